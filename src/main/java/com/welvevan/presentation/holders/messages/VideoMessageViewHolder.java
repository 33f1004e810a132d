/*
 * Picture message row that on bind either redraws everything or only the parts named in the
 * payloads, using the drawing steps of its base holder.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class VideoMessageViewHolder extends BaseVideoMessageViewHolder {

    public VideoMessageViewHolder(View itemView, BaseConversationAdapter adapter,
                                  BaseConversationAdapter.ImageClickListener onImageItemClickListener) {
        super(itemView, adapter, onImageItemClickListener);
    }

    /**
     * Runs all four drawing steps: caption and timestamp visibility, time text, image source, then
     * load controls.
     */
    private void drawFullMessage(ChatMessageViewModel chatMessage) {
        drawMessage(chatMessage);
        drawMessageStatus(chatMessage);
        drawFile(chatMessage);
        drawFileStatus(chatMessage);
    }

    private void drawPartialMessage(ChatMessageViewModel chatMessage, List<Object> payloads) {
        for (Object payload : payloads) {
            // Payloads must be ObjectType values; unmatched ones hit default and are skipped. For
            // example, [FILE_STATUS] during a download updates only the progress controls and
            // leaves the image alone, so it is not loaded again, while [ALL] does the full draw.
            switch ((ObjectType) payload) {
                case ALL:
                    drawFullMessage(chatMessage);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(chatMessage);
                    break;
                case MESSAGE:
                    drawMessage(chatMessage);
                    break;
                case FILE:
                    drawFile(chatMessage);
                    break;
                case FILE_STATUS:
                    drawFileStatus(chatMessage);
                    break;
                default:
                    break;
            }
        }
    }

    public void bind(ChatMessageViewModel chatMessage, List<Object> payloads) {
        super.bind(chatMessage);
        // With no payloads, everything is drawn.
        if (payloads.isEmpty()) {
            drawFullMessage(chatMessage);
        } else {
            drawPartialMessage(chatMessage, payloads);
        }
    }
}
