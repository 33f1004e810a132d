/*
 * Outgoing text row. After the base bind it shows the text and time, and puts a delivery-status
 * icon at the right end of the timestamp.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R.ViewIds;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.ChatMessageUtils;

public class OutgoingTextMessageViewHolder extends BaseTextMessageViewHolder {
    @BindView(ViewIds.timestamp)
    TextView timestamp;

    public OutgoingTextMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, ChatMessageViewModel message) {
        super.bind(message);

        showMessage(message);

        timestamp.setText(DateUtils.formatDateTime(context,
                message.getTime(), DateUtils.FORMAT_SHOW_TIME));

        // getStatusIndicator returns a drawable resource id chosen from the message.
        int indicatorId = ChatMessageUtils.getStatusIndicator(message);

        Drawable indicator = ResourcesCompat.getDrawable(context.getResources(), indicatorId, null);

        // The icon goes in the right slot and the other three are set to null, so a recycled row
        // loses any earlier icons. With intrinsic bounds, the icon keeps its own size.
        timestamp.setCompoundDrawablesWithIntrinsicBounds(null, null, indicator, null);
    }
}
