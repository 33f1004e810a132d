/*
 * Row for messages the app cannot display. It shows a fixed not-supported string and turns the
 * "Google Play" words inside it into a link that opens the app's store page, then shows the
 * message time. The message and timestamp fields are filled through ButterKnife.bind in the
 * constructor.
 */
package com.welvevan.presentation.holders.messages;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.R.ViewIds;
import com.welvevan.data.models.ChatMessageViewModel;
import com.welvevan.presentation.adapters.BaseConversationAdapter;
import com.welvevan.utils.IntentUtils;

public class BaseUnknownMessageViewHolder extends BaseMessageViewHolder {
    private static final String GOOGLE_PLAY = "Google Play";

    @BindView(ViewIds.message)
    TextView message;

    @BindView(ViewIds.timestamp)
    TextView timestamp;
    /**
     * One span instance serves every bind of this holder. A click opens the store page using the
     * adapter's activity.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            IntentUtils.startOpenAppInPlayMarketIntent(adapter.getActivity());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
        }
    };

    public BaseUnknownMessageViewHolder(View itemView, BaseConversationAdapter adapter) {
        super(itemView, adapter);
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, ChatMessageViewModel message) {
        super.bind(message);

        final String textString = context.getString(R.string.not_supported_message);

        // Falls back to plain text when the store name is not part of the text
        try {
            Spannable wordtoSpan = new SpannableString(textString);

            // If the string lacks the name, indexOf gives -1, so start is -1 and end is 10, and
            // setSpan throws, which sends control to the catch.
            int start = textString.indexOf(GOOGLE_PLAY);
            int end = start + GOOGLE_PLAY.length();
            wordtoSpan.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            this.message.setText(wordtoSpan);
        } catch (Exception e) {
            this.message.setText(textString);
        }

        // Without LinkMovementMethod the span would be drawn but taps would not reach onClick. It
        // is set in the plain-text fallback too.
        this.message.setMovementMethod(LinkMovementMethod.getInstance());
        // FORMAT_SHOW_TIME shows only the clock time, not the date.
        timestamp.setText(DateUtils.formatDateTime(context, message.getTime(), DateUtils.FORMAT_SHOW_TIME));
    }
}
