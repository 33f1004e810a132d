/*
 * Renders a crypto transfer message: the amount and coin, their USD and KZT equivalents, a status
 * line, a bubble tinted with the coin's color, the coin logo, and a vertical list of action
 * buttons. bind stores the message and tags the item view with its id. The click handler and
 * setColorAndIcon read that stored message, so bind must come first. Clicks on the row and on the
 * buttons are pushed to the adapter's event streams with onNext.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import com.welvevan.data.models.ActionMenuItem;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.CoinRate;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.adapters.MessageButtonAdapter;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.MoneyFormatter;

public class BaseCryptoMessageViewHolder extends RecyclerView.ViewHolder {

    protected Context context;
    /**
     * Null until the first bind; read by onMessageClicked and by the fallback color choice.
     */
    protected ChatMessageViewModel messageViewModel;
    protected BaseConversationAdapter adapter;

    MessageButtonAdapter buttonsAdapter;

    @BindView(R.id.frame)
    public View frameLayout;
    @BindView(R.id.row)
    public View rootView;
    @BindView(R.id.status)
    TextView txtStatus;
    @BindView(R.id.sum)
    TextView txtSum;
    @BindView(R.id.exch_rates)
    TextView exchRates;
    @BindView(R.id.logo)
    ImageView logoIv;
    @BindView(R.id.timestamp)
    TextView timestamp;
    @BindView(R.id.message_buttons)
    RecyclerView buttonsRecyclerView;

    public BaseCryptoMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView);

        this.context = itemView.getContext();
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);
    }

    public void bind(ChatMessageViewModel messageViewModel) {
        this.messageViewModel = messageViewModel;
        itemView.setTag(messageViewModel.getId());
    }

    /**
     * A new adapter and layout manager are made on each draw. A click at a given position looks up
     * that index in the same button list that was passed to the adapter.
     */
    void drawButtons(ChatMessageViewModel messageViewModel) {
        buttonsAdapter = new MessageButtonAdapter(adapter.getActivity(), messageViewModel.getButtons());
        buttonsRecyclerView.setLayoutManager(new LinearLayoutManager(adapter.getActivity(), RecyclerView.VERTICAL, false));
        buttonsRecyclerView.setAdapter(buttonsAdapter);
        buttonsAdapter.setOnClickListener((item, position) -> adapter.getButtonsClickEvents().onNext(messageViewModel.getButtons().get(position)));
    }

    /**
     * The icon and color are chosen in this order: the message's own color and icon, when both are
     * non-empty; then the coin looked up by code in the client; then no tint with the placeholder
     * logo. Example: a message with a color but an empty icon falls through to the coin lookup.
     */
    void drawCrypto(ChatMessageViewModel messageViewModel) {
        logoIv.setImageDrawable(ContextCompat.getDrawable(logoIv.getContext(), R.drawable.crypto_placeholder));

        Coin coin = adapter.getTypiClient().getCryptoViewModelByCode(
                messageViewModel.getCryptoInformationViewModel().getCoin()
        );

        CoinRate cryptoViewModel = messageViewModel.getCryptoInformationViewModel();
        if (cryptoViewModel.getColor() != null && !cryptoViewModel.getColor().isEmpty()
                && cryptoViewModel.getIcon() != null && !cryptoViewModel.getIcon().isEmpty()) {
            setColorAndIcon(cryptoViewModel.getColor(), cryptoViewModel.getIcon());
        } else if (coin != null) {
            setColorAndIcon(coin.getColor(), coin.getIcon());
        } else {
            frameLayout.setBackgroundTintList(null);
            logoIv.setImageDrawable(ContextCompat.getDrawable(logoIv.getContext(), R.drawable.crypto_placeholder));
        }
        // The values are joined by plain concatenation with no number formatting; for example
        // amount "0.5" and coin "BTC" give "0.5 BTC". The rates text ends with a newline after the
        // KZT line.
        txtSum.setText(cryptoViewModel.getAmount() + " " + cryptoViewModel.getCoin());
        exchRates.setText(
            cryptoViewModel.getAmount() + " " + cryptoViewModel.getCoin() + " = " + cryptoViewModel.getUsd() + " USD\n" +
                cryptoViewModel.getAmount() + " " + cryptoViewModel.getCoin() + " = " + cryptoViewModel.getKzt() + " KZT\n"
        );
    }

    void drawCryptoStatus(ChatMessageViewModel messageViewModel) {
        txtStatus.setText(MoneyFormatter.getCryptoStatus(context, messageViewModel));
    }

    void drawMessageStatus(ChatMessageViewModel messageViewModel) {
        timestamp.setText(DateUtils.formatDateTime(context, messageViewModel.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }

    /**
     * With no id given, this handler is bound to the holder's item view, so a tap on the row sends
     * the current message to the adapter.
     */
    @OnClick
    protected void onMessageClicked() {
        adapter.getMessageClickEvents().onNext(messageViewModel);
    }

    /**
     * If parseColor throws IllegalArgumentException, the tint falls back to one fixed color for
     * the user's own messages and another for the rest; this needs messageViewModel set by bind.
     * The tint is applied before the logo load starts, and neither load callback does anything.
     */
    void setColorAndIcon(String color, String url) {
        int colorInt;
        try {
            colorInt = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            if (ChatMessageUtils.isOwnTextMessage(adapter.getTypiClient(), messageViewModel)) {
                colorInt = Color.parseColor("#dcf7c9");
            } else {
                colorInt = Color.parseColor("#FFFFFF");
            }
        }
        frameLayout.setBackgroundTintList(ColorStateList.valueOf(colorInt));
        ImageLoader.loadImageWithListener(logoIv, url, new ImageLoader.LoadResultListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure() {
            }
        });
    }
}
