/*
 * Draws an outgoing video message as text, status, video file and file status, with no buttons.
 * bind binds through the base class, then redraws all parts on an empty payload list or only the
 * named parts otherwise. Its drawMessageStatus adds a status icon after the base status drawing,
 * so every status redraw, full or partial, shows it on both timestamp views.
 */
package com.welvevan.presentation.holders.messages;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.ObjectType;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatMessageUtils;

import java.util.List;

public class OutgoingVideoMessageViewHolder extends BaseVideoMessageViewHolder {

    public OutgoingVideoMessageViewHolder(View v, BaseConversationAdapter a, BaseConversationAdapter.ImageClickListener l) {
        super(v,a,l);
    }

    private void drawFullMessage(ChatMessageViewModel message) {

        drawMessage(message);
        drawMessageStatus(message);
        drawFile(message);
        drawFileStatus(message);

    }

    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {

        for (Object p : payloads) {
            // Each part is drawn once per payload occurrence; [MESSAGE, FILE] draws the message,
            // then the file, with no fall-through between cases.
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
                case FILE_STATUS:
                    drawFileStatus(message);
                    break;
                case FILE:
                    drawFile(message);
                    break;
            }
        }

    }

    @Override
    void drawMessageStatus(ChatMessageViewModel mMessage) {

        super.drawMessageStatus(mMessage);

        // The indicator is a drawable resource id chosen from the message by ChatMessageUtils; the
        // drawable is loaded with no theme.
        int statusIcon = ChatMessageUtils.getStatusIndicator(mMessage);
        Drawable statusDrawable = ResourcesCompat.getDrawable(adapter.getActivity().getResources(), statusIcon, null);

        // Puts the icon in the right slot and clears the other three compound drawables, on both
        // timestamp views.
        timestamp.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                statusDrawable,
                null);

        timestampCaption.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                statusDrawable,
                null);

    }

    public void bind(ChatMessageViewModel message, List<Object> payloads) {

        super.bind(message);

        if(payloads.isEmpty()) {
            drawFullMessage(message);
        }else{
            drawPartialMessage(message, payloads);
        }

    }

}
