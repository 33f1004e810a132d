/*
 * Shows a call entry in the conversation: the label and icon come from CallUtils, using the call
 * type and call UI type, and the timestamp shows the time of day. Views are bound in the
 * constructor, and the context is taken from the item view.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.CallType;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.components.TextViewPlus;
import com.welvevan.utils.CallUtils;

public class BaseCallMessageViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    @BindView(R.id.frame)
    public View frameLayout;

    public BaseCallMessageViewHolder(View itemView) {
        super(itemView);

        // The bound view fields stay null until this call, so drawCall is usable only after
        // construction completes.
        ButterKnife.bind(this, itemView);

        context = itemView.getContext();
    }

    @BindView(R.id.imgCall)
    ImageView imgCall;

    @BindView(R.id.message)
    TextViewPlus txtCall;

    @BindView(R.id.timestamp)
    TextView timestamp;

    /**
     * The label and the icon are both derived from the same call type and UI type pair, so they
     * match. FORMAT_SHOW_TIME gives the time of day without a date.
     */
    void drawCall(ChatMessageViewModel message) {
        CallType callType = message.getCallViewModel().getCallType();
        txtCall.setText(CallUtils.getCallTypeNameCall(context, callType, message.getCallViewModel().getCallUIType()));
        int callTypeResId = CallUtils.getCallTypeResIdLarge(callType, message.getCallViewModel().getCallUIType());
        imgCall.setImageResource(callTypeResId);
        timestamp.setText(DateUtils.formatDateTime(context, message.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
