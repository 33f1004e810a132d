/*
 * Shows a message that carries an obterel transaction. After the constructor's ButterKnife
 * binding, bind remembers the message, and the draw methods fill the logo, amount, rates, status,
 * time and an optional list of buttons. The logo comes from looking up the transaction's code in
 * the adapter's client. Button clicks and frame clicks are pushed into the adapter's event
 * streams.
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
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.Transaction;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.MessageButtonAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ObterelFormatter;

/**
 * Holder for obterel messages; fields are filled by the generated binding, and draw methods
 * read the adapter's client and event subjects.
 */
public class BaseObterelMessageViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.root_view)
    public View rootView;
    @BindView(R.id.frame)
    public View frameLayout;
    @BindView(R.id.logoIv)
    ImageView logoIv;
    @BindView(R.id.txt_sum)
    TextView txtSum;
    @BindView(R.id.exchange_rates)
    TextView exchRates;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.timestamp)
    TextView timestamp;
    /**
     * The binding looks this view up as optional, so it is null when the layout lacks it, and
     * drawButtons then needs it to be present.
     */
    @BindView(R.id.buttonsRecyclerView)
    RecyclerView buttonsRecyclerView;
    /**
     * Replaced by a new adapter on every drawButtons call.
     */
    MessageButtonAdapter buttonsAdapter;
    protected ChatMessageViewModel messageViewModel;
    protected Context context;
    protected BaseConversationAdapter adapter;

    public BaseObterelMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView);
        this.context = itemView.getContext();
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(ChatMessageViewModel message) {
        this.messageViewModel = message;
        itemView.setTag(message.getId());
    }

    void drawButtons(ChatMessageViewModel chatMessage) {
        // A new adapter on each draw means a recycled row never keeps the previous message's
        // buttons.
        buttonsAdapter = new MessageButtonAdapter(adapter.getActivity(), chatMessage.getButtons());
        buttonsRecyclerView.setLayoutManager(new LinearLayoutManager(adapter.getActivity(), RecyclerView.VERTICAL, false));
        buttonsRecyclerView.setAdapter(buttonsAdapter);
        // The clicked position indexes this message's button list, and the matching button is
        // emitted to the adapter.
        buttonsAdapter.setOnClickListener((item, position) -> adapter.getButtonsClickEvents().onNext(chatMessage.getButtons().get(position)));
    }

    void drawObterel(ChatMessageViewModel chatMessage) {
        // The placeholder is set first so a recycled row never shows the previous logo while
        // loading, or when no obterel matches.
        logoIv.setImageDrawable(ContextCompat.getDrawable(logoIv.getContext(), R.drawable.stock_placeholder));

        // getObterelInformationViewModel must be non-null here. A null result from the lookup
        // leaves the placeholder in place.
        Coin obterel = adapter.getTypiClient().getObterelViewModelByCode(chatMessage.getObterelInformationViewModel().getCode());

        if (obterel != null) {
            ImageLoader.loadImageWithListener(logoIv, obterel.getIcon(), new ImageLoader.LoadResultListener() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onFailure() {
                }
            });
        }

        Transaction transaction = chatMessage.getObterelInformationViewModel();
        txtSum.setText(transaction.getAmount() + " " + transaction.getCode());
        // Each line repeats the amount and code. For example, amount 2 with code ABC, usd 10 and
        // kzt 4800 gives "2 ABC = 10 USD" and then "2 ABC = 4800 KZT", each line ending in a
        // newline.
        exchRates.setText(
                transaction.getAmount() + " " + transaction.getCode() + " = " + transaction.getUsd() + " USD\n" +
                transaction.getAmount() + " " + transaction.getCode() + " = " + transaction.getKzt() + " KZT\n");
    }

    void drawObterelStatus(ChatMessageViewModel chatMessage) {
        // The status text comes from ObterelFormatter, which receives the whole message.
        txtStatus.setText(ObterelFormatter.getObterelStatus(context, chatMessage));
    }

    void drawMessageStatus(ChatMessageViewModel chatMessage) {
        // Shows only the time of day; unlike the file holder, it draws no status icon.
        timestamp.setText(DateUtils.formatDateTime(context, chatMessage.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    @OnClick
    protected void onMessageClicked() {
        // Emits the message last passed to bind.
        adapter.getMessageClickEvents().onNext(messageViewModel);
    }
}
