/*
 * Renders a message that carries a payment card: the text, with an optional tappable span that
 * opens the limits and tariffs screen, the time, and a CardLayout built in code inside frame_card.
 * One CardLayout is created per holder and reused across binds; a card with an error message
 * removes it. Subclasses call drawMessage, drawCard and drawMessageStatus, and the adapter's
 * client supplies the country code and user id.
 */
package com.welvevan.presentation.holders.messages;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.CardDetails;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.presentation.components.card_layout.CardLayout;
import com.welvevan.presentation.components.card_layout.CardLayoutType;
import com.welvevan.utils.ChatMessageUtils;
import com.welvevan.utils.IntentUtils;
import com.welvevan.utils.SpanUtils;

public abstract class BaseCardMessageViewHolder extends RecyclerView.ViewHolder {
    protected Context context;
    protected BaseConversationAdapter adapter;

    @BindView(R.id.frame)
    public View frameLayout;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.timestamp)
    TextView timestamp;

    @BindView(R.id.frame_card)
    FrameLayout frameCard;

    /**
     * Not bound from the layout: it is null until the first error-free drawCard, and null again
     * after a card with an error.
     */
    CardLayout cardLayout;

    public BaseCardMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView);

        this.context = itemView.getContext();
        this.adapter = adapter;

        ButterKnife.bind(this, itemView);
    }

    /**
     * Builds the intent for the provider's country code and does nothing when the helper returns
     * null. The item view's context must be an Activity, or the cast for the transition animation
     * throws ClassCastException.
     */
    private void navigateToLimitsAndTariffs() {
        Intent intent = IntentUtils.getLimitsAndTariffsIntent(context, adapter.getTypiClient().getProvider().getCountryCode(), false);

        if (intent != null) {
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        }
    }

    void drawCard(ChatMessageViewModel messageViewModel) {
        CardDetails cardDetails = messageViewModel.getCardInformationViewModel();
        // A card with an error drops the card view, so the row shows only the message text and
        // time.
        if (!TextUtils.isEmpty(cardDetails.getErrorMessage())) {
            if (cardLayout != null) {
                frameCard.removeView(cardLayout);
                cardLayout = null;
            }
        } else {
            // Created only once per holder; removeAllViews leaves frameCard holding this layout
            // alone.
            if (this.cardLayout == null) {
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

                this.cardLayout = new CardLayout(context, adapter.getTypiClient().getProvider().getCountryCode(), CardLayoutType.Message);
                this.cardLayout.setLayoutParams(layoutParams);

                // The user id is only the initial holder name; the cardholder chosen below
                // replaces it on every bind.
                this.cardLayout.showCardholder(adapter.getTypiClient().getUserId());

                frameCard.removeAllViews();
                frameCard.addView(cardLayout);
            }

            String cardholder;
            // Both name and surname must be non-empty; for example "Ann" and "Lee" give "ANN LEE".
            // If either is empty, the user id is shown instead.
            if (!TextUtils.isEmpty(cardDetails.getName()) && !TextUtils.isEmpty(cardDetails.getSurname())) {
                cardholder = String.format("%s %s",
                        cardDetails.getName(),
                        cardDetails.getSurname()
                ).toUpperCase();
            } else {
                cardholder = adapter.getTypiClient().getUserId();
            }

            cardLayout.showCardholder(cardholder);
            cardLayout.showCardNumber(cardDetails.getMaskedNumber());

            // Only a five-character expiry string is shown, for example "12/27"; any other length
            // clears the expiry shown by an earlier bind.
            if (cardDetails.getCardExpired().length() == 5) {
                cardLayout.showCardExpired(cardDetails.getCardExpired());
            } else {
                cardLayout.showCardExpired("");
            }
        }
    }

    void drawMessage(ChatMessageViewModel messageViewModel) {
        message.setText(messageViewModel.getText());

        // Only text containing "#" gets the span that opens limits and tariffs; link patterns are
        // added to every message.
        if (messageViewModel.getText().contains("#")) {
            SpanUtils.initSpan(message, messageViewModel.getText(), view -> {
                navigateToLimitsAndTariffs();
            });
        }

        ChatMessageUtils.addLinkPattern(message);
    }

    /**
     * Sets only the time text; no delivery-status icon is drawn here.
     */
    void drawMessageStatus(ChatMessageViewModel messageViewModel) {
        timestamp.setText(DateUtils.formatDateTime(context, messageViewModel.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
