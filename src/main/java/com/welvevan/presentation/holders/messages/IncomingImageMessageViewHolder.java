/*
 * Draws an incoming image message as text, status, image file, file status and buttons. bind binds
 * through the base class, then redraws all of it when no payloads come, or walks the ObjectType
 * payloads and redraws the parts they name.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class IncomingImageMessageViewHolder extends BaseImageMessageViewHolder {

    public IncomingImageMessageViewHolder(View v, BaseConversationAdapter a,BaseConversationAdapter.ImageClickListener l) {
        super(v, a, l);
    }

    /**
     * Buttons are drawn last, after the file and its status.
     */
    private void drawFullMessage(ChatMessageViewModel message) {

        drawMessage(message);
        drawMessageStatus(message);
        drawFile(message);
        drawFileStatus(message);
        drawButtons(message);

    }

    /**
     * Payloads are handled in order and may repeat work: [MESSAGE, FILE] draws the message once
     * and the file twice, because MESSAGE also reaches the FILE case. Buttons are drawn only by
     * ALL.
     */
    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {

        for (Object p : payloads) {
            switch ((ObjectType)p) {
                case ALL:
                    drawFullMessage(message);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(message);
                    break;
                case MESSAGE:
                    drawMessage(message);
                    // falls through: the file is redrawn together with the message
                case FILE:
                    drawFile(message);
                    break;
                case FILE_STATUS:
                    drawFileStatus(message);
                    break;
            }
        }

    }

    public void bind(ChatMessageViewModel message, List<Object> payloads) {

        super.bind(message);

        if (payloads.isEmpty()) {
            drawFullMessage(message);
        } else {
            drawPartialMessage(message, payloads);
        }

    }

}
