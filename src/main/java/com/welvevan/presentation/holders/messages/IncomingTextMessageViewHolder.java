/*
 * Incoming one-to-one text row. After the base bind it shows the text, any action buttons for the
 * message, and its time.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R.ViewIds;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;

public class IncomingTextMessageViewHolder extends BaseTextMessageViewHolder {
    @BindView(ViewIds.timestamp)
    TextView timestamp;

    public IncomingTextMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, ChatMessageViewModel message) {
        super.bind(message);

        showMessage(message);
        drawButtons(message);

        // Only the clock time is shown, not the date.
        timestamp.setText(DateUtils.formatDateTime(context,
                message.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
