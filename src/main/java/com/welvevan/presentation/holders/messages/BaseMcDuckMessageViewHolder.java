/*
 * Renders a payment message: the formatted amount, a status line, a timestamp, an optional list of
 * action buttons and a "more" button. It extends RecyclerView.ViewHolder directly and binds its
 * own views. bind stores the model and wires the more button. The draw methods are called
 * separately, so a status change can redraw less than a full message. Taps on the frame, the more
 * button and action buttons are pushed to separate event streams on the adapter.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.McDuckPaymentStatus;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.MessageButtonAdapter;
import com.welvevan.presentation.components.McDuckMessageItem;
import com.welvevan.utils.ChatUtils;
import com.welvevan.utils.CurrencyFormatter;
import com.welvevan.utils.TransactionFormatter2;

public abstract class BaseMcDuckMessageViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_sum)
    TextView txtSum;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.buttonsRecyclerView)
    RecyclerView buttonsRecyclerView;
    @BindView(R.id.root_view)
    public View rootView;
    @BindView(R.id.frame)
    public View frameLayout;

    protected ChatMessageViewModel messageViewModel;

    MessageButtonAdapter buttonsAdapter;

    protected BaseConversationAdapter adapter;

    protected Context context;

    public BaseMcDuckMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView);
        context = itemView.getContext();
        this.adapter = adapter;
        // Binding happens here, so every field is set before bind or any draw method runs.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ChatMessageViewModel model) {
        this.messageViewModel = model;
        itemView.setTag(model.getId());
        // The listener is replaced on each bind and captures that bind's model, so a recycled
        // holder reports the current message.
        imgMore.setOnClickListener(v -> adapter.getMcDuckMoreClickEvents().onNext(new McDuckMessageItem(v, model)));
    }

    /**
     * A fresh adapter and layout manager are built on each call. buttonsRecyclerView is optional
     * in the binding, so this needs a layout that contains it. The click handler looks up the
     * button by position in the model's list at click time.
     */
    void drawButtons(ChatMessageViewModel model) {
        buttonsAdapter = new MessageButtonAdapter(adapter.getActivity(), model.getButtons());
        buttonsRecyclerView.setLayoutManager(
                new LinearLayoutManager(adapter.getActivity(), RecyclerView.VERTICAL, false));
        buttonsRecyclerView.setAdapter(buttonsAdapter);
        buttonsAdapter.setOnClickListener(
                (view, position) -> adapter.getButtonsClickEvents().onNext(model.getButtons().get(position)));
    }

    void drawMcDuck(ChatMessageViewModel model) {
        // In a support chat the more button and status text are hidden, and the amount is shown in
        // full black.
        boolean typiSupportChat = ChatUtils.isTypiSupportChat(model.getConversationId());

        if (typiSupportChat) {
            imgMore.setVisibility(View.GONE);
            txtStatus.setVisibility(View.GONE);
        } else {
            imgMore.setVisibility(View.VISIBLE);
            txtStatus.setVisibility(View.VISIBLE);
        }
        txtSum.setText(CurrencyFormatter.format(model.getMcDuckInformationViewModel().getAmount()));
        txtStatus.setText(TransactionFormatter2.getMcDuckStatus(context, adapter.getTypiClient(), model));

        // Like drawMcDuckStatus, this also treats support chats as finished when picking the sum
        // color.
        if (model.getMcDuckInformationViewModel().getStatus() == McDuckPaymentStatus.FINISHED || typiSupportChat) {
            txtSum.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            txtSum.setTextColor(ContextCompat.getColor(context, R.color.black_alpha50));
        }
    }

    /**
     * Updates only the status text and the amount colour. Amount text and view visibility stay as
     * drawMcDuck set them.
     */
    void drawMcDuckStatus(ChatMessageViewModel model) {
        txtStatus.setText(TransactionFormatter2.getMcDuckStatus(context, adapter.getTypiClient(), model));

        if (model.getMcDuckInformationViewModel().getStatus() == McDuckPaymentStatus.FINISHED
                || ChatUtils.isTypiSupportChat(model.getConversationId())) {
            txtSum.setTextColor(ContextCompat.getColor(context, R.color.black));
        } else {
            txtSum.setTextColor(ContextCompat.getColor(context, R.color.black_alpha50));
        }
    }

    void drawMessageStatus(ChatMessageViewModel model) {
        timestamp.setText(DateUtils
                .formatDateTime(context, model.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    /**
     * Wired to the frame view by the binding class. The payment-specific event is pushed first,
     * then the generic message click.
     */
    @OnClick
    protected void onMessageClicked() {
        adapter.getMcDuckClickEvents().onNext(messageViewModel);
        adapter.getMessageClickEvents().onNext(messageViewModel);
    }
}
