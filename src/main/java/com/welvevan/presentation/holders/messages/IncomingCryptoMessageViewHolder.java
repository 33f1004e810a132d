/*
 * Draws an incoming crypto message with its message status, crypto status and buttons. bind binds
 * through the base class first, then either redraws everything when no payloads arrive or redraws
 * only the parts each ObjectType payload names.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class IncomingCryptoMessageViewHolder extends BaseCryptoMessageViewHolder {

    public IncomingCryptoMessageViewHolder(View v, BaseConversationAdapter a) {
        super(v, a);
    }

    /**
     * Message status is drawn before crypto status, and buttons come last.
     */
    private void drawFullMessage(ChatMessageViewModel message) {

        drawCrypto(message);
        drawMessageStatus(message);
        drawCryptoStatus(message);
        drawButtons(message);

    }

    /**
     * Buttons are redrawn only by ALL; CRYPTO, CRYPTO_STATUS and MESSAGE_STATUS each redraw one
     * part, and other values are ignored.
     */
    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {

        for (Object payload : payloads) {
            switch ((ObjectType) payload) {
                case ALL:
                    drawFullMessage(message);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(message);
                    break;
                case CRYPTO:
                    drawCrypto(message);
                    break;
                case CRYPTO_STATUS:
                    drawCryptoStatus(message);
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

    /**
     * Adds no behaviour; it calls the base drawing unchanged.
     */
    @Override
    void drawCryptoStatus(ChatMessageViewModel mMessage) {

        super.drawCryptoStatus(mMessage);

    }

}
