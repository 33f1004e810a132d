/*
 * Message row that redraws either everything or only the parts named in the RecyclerView payloads,
 * using the base holder's drawing steps.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;

import com.welvevan.data.models.ObjectType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

import java.util.List;

public class McDuckMessageViewHolder extends BaseMcDuckMessageViewHolder {
    public McDuckMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
    }

    /**
     * A full draw covers the message status, the main content and the buttons, in that order.
     */
    private void drawFullMessage(ChatMessageViewModel message) {
        drawMessageStatus(message);
        drawMcDuck(message);
        drawButtons(message);
    }

    private void drawPartialMessage(ChatMessageViewModel message, List<Object> payloads) {
        for (Object payload : payloads) {
            // Each payload must be an ObjectType, or the cast fails. Types without a case here,
            // such as FILE, are skipped. For example, payloads [MESSAGE_STATUS, MC_DUCK_STATUS]
            // redraw just those two parts.
            switch ((ObjectType) payload) {
                case ALL:
                    drawFullMessage(message);
                    break;
                case MESSAGE_STATUS:
                    drawMessageStatus(message);
                    break;
                case MC_DUCK:
                    drawMcDuck(message);
                    break;
                case MC_DUCK_STATUS:
                    drawMcDuckStatus(message);
                    break;
            }
        }
    }

    public void bind(ChatMessageViewModel message, List<Object> payloads) {
        super.bind(message);

        // An empty payload list means a full bind, as for a new or recycled row.
        if (payloads.isEmpty()) {
            drawFullMessage(message);
        } else {
            drawPartialMessage(message, payloads);
        }
    }
}
