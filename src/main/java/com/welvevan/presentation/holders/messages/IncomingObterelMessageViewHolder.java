/*
 * Draws an incoming obterel message with its message status, obterel status and action buttons.
 * bind lets the base class bind the message, then picks a full redraw when the payload list is
 * empty or a per-payload redraw otherwise. drawObterelStatus is overridden only to call the base
 * version.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class IncomingObterelMessageViewHolder extends BaseObterelMessageViewHolder {

    public IncomingObterelMessageViewHolder(View v, BaseConversationAdapter a) {
        super(v, a);
    }

    /**
     * The order is obterel body, message status, obterel status, then buttons.
     */
    private void drawFullMessage(ChatMessageViewModel message) {

        drawObterel(message);
        drawMessageStatus(message);
        drawObterelStatus(message);
        drawButtons(message);

    }

    /**
     * Buttons are only drawn by ALL or a full redraw; OBTEREL_STATUS alone leaves them
     * unchanged.
     */
    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {

        for (Object payload : payloads) {

            // Each payload must be an ObjectType or the cast throws; values with no case here are
            // skipped, and a repeated payload redraws its part again.
            switch ((ObjectType) payload) {
                case ALL:
                    drawFullMessage(message);
                    break;

                case MESSAGE_STATUS :
                    drawMessageStatus(message);
                    break;

                case OBTEREL:
                    drawObterel(message);
                    break;

                case OBTEREL_STATUS:
                    drawObterelStatus(message);
                    break;



            }

        }


    }

    public void bind(ChatMessageViewModel message, List<Object> payloads) {

        // The base bind runs before any drawing, on both the full and the partial path.
        super.bind(message);

        if (payloads.isEmpty()) {
            drawFullMessage(message);
        } else {
            drawPartialMessage(message, payloads);
        }


    }

    @Override
     void drawObterelStatus(ChatMessageViewModel mMessage) {
        super.drawObterelStatus(mMessage);
    }


}
