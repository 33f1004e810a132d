/*
 * Draws an incoming card message as body, status and then the card itself. bind calls no base
 * bind; it redraws all three parts when there are no payloads, or else handles each payload in
 * turn.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class IncomingCardMessageViewHolder extends BaseCardMessageViewHolder {

    public IncomingCardMessageViewHolder(View v, BaseConversationAdapter a) {
        super(v, a);
    }

    private void drawFullMessage(ChatMessageViewModel message) {

        drawMessage(message);

        drawMessageStatus(message);

        drawCard(message);

    }

    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {

        for(Object p : payloads){
            // Only ALL and MESSAGE_STATUS act here; a MESSAGE or any other ObjectType payload
            // changes nothing, so body or card changes need ALL.
            switch((ObjectType)p){
                case ALL:
                    drawFullMessage(message);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(message);
                    break;
            }
        }

    }

    public void bind(ChatMessageViewModel message, List<Object> payloads) {

        if(payloads.isEmpty()) {
            drawFullMessage(message);
        }else{
            drawPartialMessage(message, payloads);
        }

    }

}
