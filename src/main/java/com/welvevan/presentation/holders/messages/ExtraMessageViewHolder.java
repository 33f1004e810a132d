/*
 * Draws an extra-type chat message in a conversation row, with a title and body on a full redraw.
 * bind lets the base class bind the message first, then redraws everything when the update carries
 * no payloads, or otherwise redraws only the parts each payload names.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class ExtraMessageViewHolder extends BaseExtraMessageViewHolder {

    public ExtraMessageViewHolder(View v, BaseConversationAdapter a) {
        super(v, a);
    }

    private void drawFullMessage(ChatMessageViewModel message) {
        drawTitle(message);
        drawMessage(message);
    }

    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {
        for (Object p : payloads) {
            // Each payload must be an ObjectType or the cast throws; values other than the three
            // listed are ignored, and only ALL redraws the title.
            switch ((ObjectType) p) {
                case ALL:
                    drawFullMessage(message);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(message);
                    break;
                case MESSAGE:
                    drawMessage(message);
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
