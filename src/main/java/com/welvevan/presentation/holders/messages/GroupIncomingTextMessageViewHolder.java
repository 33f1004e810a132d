/*
 * Incoming text row for group chats. On top of the base text binding, it shows the sender's name
 * in a color given by the caller, then the message text and the time.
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
import com.welvevan.utils.ChatUtils;

public class GroupIncomingTextMessageViewHolder extends BaseTextMessageViewHolder {
    @BindView(ViewIds.timestamp)
    TextView timestamp;

    public GroupIncomingTextMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, ChatMessageViewModel message, int color) {
        super.bind(message);

        // When getFullNameOrId returns an empty string, the raw user id is shown instead. The
        // helper is called once for the check and again for the value.
        if (ChatUtils.getFullNameOrId(message.getUserViewModel()).isEmpty()) {
            user.setText(message.getUserViewModel().getId());
        } else {
            user.setText(ChatUtils.getFullNameOrId(message.getUserViewModel()));
        }

        // color is a color value, not a resource id, since setTextColor(int) takes the color
        // itself.
        user.setTextColor(color);

        showMessage(message);

        timestamp.setText(DateUtils.formatDateTime(context,
                message.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
