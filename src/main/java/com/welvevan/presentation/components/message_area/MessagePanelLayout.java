/*
 * Chat input panel that inflates its layout into itself, binds its views and forwards user actions
 * to a MessageAreaListener. A text watcher swaps the send and record icons, hides the feature
 * buttons while text is present and sends start-typing notices. It also runs an emoji popup, a
 * reply preview and an attachment bottom sheet opened and closed with a circular reveal. It shows
 * a chain of one-time tooltips, one per app session, saved through the AppSession. setListener
 * must be called before text changes or clicks, a set*Supported call must provide the AppSession
 * before a button is clicked, and dispose ends the bottom sheet subscription.
 */
package com.welvevan.presentation.components.message_area;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AnticipateInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvevan.R;
import com.welvevan.AppSession;
import com.welvevan.domain.AnalyticsEvents;
import com.welvevan.presentation.adapters.delegates.conversations.MessageSummary;
import com.welvevan.presentation.components.AttachListBottomSheet;
import com.welvevan.presentation.components.images.ImageLoader;
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip;
import com.vanniktech.emoji.EmojiPopup;

import io.reactivex.disposables.Disposable;

public class MessagePanelLayout extends FrameLayout {

    @BindView(R.id.message_input)
    EditText messageInput;

    @BindView(R.id.send_button)
    ImageView sendButton;

    @BindView(R.id.mc_duck_button)
    ImageButton moneyButton;

    @BindView(R.id.crypto_button)
    ImageButton cryptoButton;

    @BindView(R.id.attach_file_button)
    ImageButton attachFileButton;

    @BindView(R.id.stock_button)
    ImageButton stockButton;

    @BindView(R.id.view_reply)
    View viewReply;

    @BindView(R.id.r_thumb)
    ImageView rThumb;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.rootView)
    View rootView;

    @BindView(R.id.emojiButton)
    ImageButton emojiButton;

    /**
     * Support flags and countryCode are kept so the text watcher can restore the buttons and the
     * bottom sheet can list matching items.
     */
    private boolean isMcDuckSupported = false;
    private boolean isCryptoSupported = false;
    private boolean isObterelSupported = false;
    /**
     * Checked only when a tooltip is about to be scheduled; a tooltip already posted still runs
     * after this turns false.
     */
    private boolean isFragmentActive = true;
    private MessageAreaListener listener;
    private InputTextWatcher watcher;
    private String countryCode;
    SimpleTooltip chatToolTip;
    private AppSession client;
    private AttachListBottomSheet bottomSheet;
    /**
     * True while a close animation is running, so a back press or outside touch cannot start a
     * second one; onAnimationEnd clears it.
     */
    boolean animate = false;
    private Disposable attachItemPressDisposable;

    private EmojiPopup emojiPopup;

    public MessagePanelLayout(Context context) {
        super(context);
        initializeView();
    }

    public MessagePanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    /**
     * Ends the bottom sheet click subscription; with no live subscription it does nothing.
     */
    public void dispose() {
        if (attachItemPressDisposable != null && !attachItemPressDisposable.isDisposed()) {
            attachItemPressDisposable.dispose();
        }
    }

    /**
     * Views exist only after the inflate attaches the layout to this view, so ButterKnife.bind
     * must come after it; the emoji popup then takes messageInput as its target.
     */
    private void initializeView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_message_panel, this, true);
        ButterKnife.bind(this);
        watcher = new InputTextWatcher();

        messageInput.addTextChangedListener(watcher);

        emojiPopup = EmojiPopup.Builder.fromRootView(rootView)
                .setOnEmojiPopupDismissListener(() -> {
                    emojiButton.setImageResource(R.drawable.ic_message_keyboard);
                })
                .setOnEmojiPopupShownListener(() -> {
                    emojiButton.setImageResource(R.drawable.ic_message_emoji);
                })
                .setIconColor(getResources().getColor(R.color.grey_500))
                .build(messageInput);
    }

    /**
     * Reveals or hides the sheet's content with a circle centred on the attach button's horizontal
     * middle and the view's bottom edge. The full radius is the view's diagonal, for example
     * hypot(300, 400) = 500, so the circle covers the whole view. Revealing grows the circle from
     * 0 to that radius; hiding shrinks it to 0 and then hides the view, clears animate and
     * dismisses the dialog. The dialog is used only when hiding, so null is passed when revealing.
     */
    private boolean showAttachDialog(final View contentView, final boolean shouldReveal, Dialog dialog) {
        // Reads the bottomSheet field rather than the dialog argument, so the sheet must already
        // be built.
        bottomSheet.getWindow().setWindowAnimations(R.style.dialog_animation);

        final View view = contentView.findViewById(R.id.bottom_sheed_dialog);
        final Animator animator;
        int x = (int) attachFileButton.getX() + attachFileButton.getWidth() / 2;
        int y = view.getHeight();
        int startRadius = (int) Math.hypot(view.getWidth(), view.getHeight());
        int endRadius = 0;

        if (shouldReveal) {

            animator = ViewAnimationUtils.createCircularReveal(view, x, y, endRadius, startRadius);
            // The view has to be visible for the growing reveal to be seen.
            view.setVisibility(View.VISIBLE);
        } else
            animator = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);

        animator.setDuration(300);

        if (shouldReveal) {
            animator.setInterpolator(new AnticipateInterpolator());
            animator.start();
        } else {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    animate = false;
                    view.setVisibility(View.GONE);
                    dialog.dismiss();
                }
            });
            animator.start();
        }

        return true;
    }

    /**
     * Builds and wires the sheet only on the first call; later calls just refresh its items and
     * show it again.
     */
    public void showBottomSheetDialog() {
        if (bottomSheet == null) {
            bottomSheet = AttachListBottomSheet.getInstance(getContext());
            // Ends any earlier subscription before subscribing again, so a selection is not
            // handled twice.
            if (attachItemPressDisposable != null && !attachItemPressDisposable.isDisposed()) {
                attachItemPressDisposable.dispose();
            }
            // A chosen attach action goes to the listener and closes the sheet at once, without
            // the hiding animation.
            attachItemPressDisposable = bottomSheet.getOnItemClickActions()
                    .subscribe(attachAction -> {
                        listener.onAttachActionSelected(attachAction);
                        bottomSheet.dismiss();
                    });
            bottomSheet.initializeDialog();
            ((View) bottomSheet.getView().getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

            bottomSheet.setOnShowListener(dialogInterface -> {
                showAttachDialog(bottomSheet.getView(), true, null);
            });
            // The hiding animation starts only on a back-key ACTION_UP that was not canceled and
            // only when no animation is running. It returns true to consume that event, so the
            // dialog is dismissed when the animation ends; any other key event returns false.
            bottomSheet.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                boolean result = false;
                if (i == KeyEvent.KEYCODE_BACK && !animate) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP && !keyEvent.isCanceled()) {
                        animate = true;
                        result = showAttachDialog(bottomSheet.getView(), false, bottomSheet);
                    }
                }
                return result;
            });
            bottomSheet.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                    WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

            // An outside touch uses the same animate guard, so repeated taps start only one
            // closing animation.
            bottomSheet.setOutsideTouchListener(view -> {
                if (!animate) {
                    animate = true;
                    if (!showAttachDialog(bottomSheet.getView(), false, bottomSheet)) bottomSheet.dismiss();
                }
            });
        }
        // Runs on every show, so changes to the support flags or country made since the last show
        // are applied.
        bottomSheet.updateItems(isObterelSupported, isCryptoSupported, isMcDuckSupported, countryCode);
        bottomSheet.show();
    }

    /**
     * The thumbnail is loaded and shown only when the message has an image URL; otherwise it is
     * hidden.
     */
    public void showReplyView(MessageSummary message) {
        if (message.getImageUrl() != null) {
            ImageLoader.loadReplyImage(rThumb, message.getImageUrl());
            rThumb.setVisibility(View.VISIBLE);
        } else {
            rThumb.setVisibility(View.GONE);
        }
        name.setText(message.getAuthor());
        this.message.setText(message.getText());
        this.message.setCompoundDrawablesWithIntrinsicBounds(message.getDrawable(), null, null, null);
        viewReply.setVisibility(VISIBLE);
    }

    /**
     * Clears the image, texts and drawable as well as hiding the view, so the next reply does not
     * show old content.
     */
    public void clearReplyView() {
        viewReply.setVisibility(View.GONE);
        rThumb.setImageDrawable(null);
        name.setText("");
        message.setText("");
        message.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public boolean isViewReplyVisible() {
        return viewReply.getVisibility() == View.VISIBLE;
    }

    public void setListener(MessageAreaListener listener) {
        this.listener = listener;
    }

    /**
     * Whitespace counts as content here, while the send button and the watcher trim; "  " is not
     * empty for this check, but sending it does nothing.
     */
    public boolean isInputEmpty() {
        return messageInput.getText().length() == 0;
    }

    public String getInputText() {
        return messageInput.getText().toString();
    }

    public void setInputText(String text) {
        this.messageInput.setText(text);
    }

    /**
     * The crypto tooltip is last in the chain: it shows only after the stock tooltip, only once,
     * and only in a later session than the last tooltip shown. It is posted with a 1000 ms delay
     * and then records the current session, so no other tooltip follows in the same session.
     */
    public void setCryptoSupported(boolean isSupported, AppSession client) {
        this.isCryptoSupported = isSupported;
        this.client = client;
        cryptoButton.setVisibility(isSupported ? VISIBLE : GONE);
        if (isCryptoSupported && client.getTooltipProvider().isChatStockTooltipShown() && !client.getTooltipProvider().isChatCryptoTooltipShown()) {
            if (client.getProvider().getOpenAppCount() > client.getProvider().getLastTooltipShownSession() && isFragmentActive) {
                try {
                    // new Handler() uses the calling thread's Looper; the outer catch takes the
                    // exception thrown when that thread has none.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                showCryptoTooltip();
                                client.getTooltipProvider().setChatCryptoTooltipShown(true);
                                client.getProvider().setLastTooltipShownSession(client.getProvider().getOpenAppCount());
                            } catch (Exception e) {
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * The stock tooltip follows the money tooltip under the same rules: once, in a later session
     * than the last tooltip, after 1000 ms, and it then records the session.
     */
    public void setObterelSupported(boolean isSupported, AppSession client) {
        this.isObterelSupported = isSupported;
        this.client = client;
        stockButton.setVisibility(isSupported ? VISIBLE : GONE);
        if (isObterelSupported && client.getTooltipProvider().isMoneyTooltipShown() && !client.getTooltipProvider().isChatStockTooltipShown()) {
            if (client.getProvider().getOpenAppCount() > client.getProvider().getLastTooltipShownSession() && isFragmentActive) {
                try {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                showStockTooltip();
                                client.getTooltipProvider().setChatStockTooltipShown(true);
                                client.getProvider().setLastTooltipShownSession(client.getProvider().getOpenAppCount());
                            } catch (Exception e) {
                            }
                        }
                    }, 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Sets the money button by support and country, and may start the first two tooltips in the
     * chain. The country switch on countryCode throws a NullPointerException when it is null. "RU"
     * hides the crypto and stock buttons whatever their flags, so this must run after
     * setCryptoSupported and setObterelSupported, which set those buttons by flag alone.
     */
    public void setMcDuckSupported(boolean isSupported, String countryCode, AppSession client) {
        this.isMcDuckSupported = isSupported;
        this.client = client;
        this.countryCode = countryCode;
        moneyButton.setVisibility(isSupported ? VISIBLE : GONE);

        // The clip tooltip opens the chain and ignores the session check, but records the session
        // so the money tooltip waits for a later one.
        if (isMcDuckSupported && !client.getTooltipProvider().isClipTooltipShown() && isFragmentActive) {
            try {
                new Handler().postDelayed(() -> {
                    try {
                        showClipTooltip();
                        client.getTooltipProvider().setClipTooltipShown(true);
                        client.getProvider().setLastTooltipShownSession(client.getProvider().getOpenAppCount());
                    } catch (Exception ignore) {
                    }
                }, 1000);
            } catch (Exception e) {
            }
        } else if (isMcDuckSupported && client.getTooltipProvider().isClipTooltipShown() && client.getProvider().getOpenAppCount() > client.getProvider().getLastTooltipShownSession() && !client.getTooltipProvider().isMoneyTooltipShown() && isFragmentActive) {
            try {
                new Handler().postDelayed(() -> {
                    try {
                        showMoneyTooltip();
                        client.getTooltipProvider().setMoneyTooltipShown(true);
                        client.getProvider().setLastTooltipShownSession(client.getProvider().getOpenAppCount());
                    } catch (Exception ignore) {
                    }
                }, 1000);
            } catch (Exception e) {
            }
        }

        // "KZ" keeps the money button with the KZT icon, "RU" uses the RUB icon, and any other
        // code hides the money button even when it is supported.
        switch (countryCode) {
            case "KZ":
                moneyButton.setImageResource(R.drawable.ic_message_money_kzt);
                break;
            case "RU":
                moneyButton.setImageResource(R.drawable.ic_message_money_rub);
                cryptoButton.setVisibility(View.GONE);
                stockButton.setVisibility(View.GONE);
                break;
            default:
                moneyButton.setVisibility(View.GONE);
        }
    }

    public void setFragmentActive(boolean fragmentActive) {
        isFragmentActive = fragmentActive;
    }

    /**
     * The click handlers tag analytics by client.isTypiPayEnabled(), so the client must already be
     * set through a set*Supported call.
     */
    @OnClick(R.id.stock_button)
    public void onStockButtonClicked() {
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_STOCK, client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
        listener.onStockButtonClicked();
    }

    @OnClick(R.id.crypto_button)
    public void onCryptoButtonClicked() {
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_CRYPTO, client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
        listener.onCryptoButtonClicked();
    }

    @OnClick(R.id.mc_duck_button)
    public void onMoneyButtonClicked() {
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_TENGE, client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
        listener.onMoneyButtonClicked();
    }

    @OnClick(R.id.attach_file_button)
    public void onAttachButtonClicked(View view) {
        AnalyticsEvents.inputButtonsClickEvent(AnalyticsEvents.INPUT_BUTTON_CLIP, client.isTypiPayEnabled() ? AnalyticsEvents.CARDHOLDERS : AnalyticsEvents.CARDLESS);
        showBottomSheetDialog();
    }

    /**
     * Sends the trimmed text and ignores blank input. Clearing the field then runs the watcher
     * again with empty text, which restores the buttons and the record icon.
     */
    @OnClick(R.id.send_button)
    public void onSendButtonClicked() {
        String message = messageInput.getText().toString().trim();
        if (message.isEmpty()) {
            return;
        }
        listener.onSendButtonClicked(message);
        messageInput.setText("");
    }

    @OnClick(R.id.emojiButton)
    public void onEmojiButtonClicked() {
        emojiPopup.toggle();
    }

    @OnClick(R.id.clear_reply)
    public void onClearReplyClicked() {
        clearReplyView();
    }

    /**
     * INVISIBLE hides the send button but keeps its space in the layout.
     */
    public void showRecordView() {
        sendButton.setVisibility(INVISIBLE);
        sendButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_message_record));
    }

    public void showSendView() {
        sendButton.setVisibility(VISIBLE);
        sendButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_message_send));
    }

    public void dismissEmojiPopup() {
        if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }
    }

    /**
     * Drives the panel from the input text. It swaps the send and record icons, hides or restores
     * the feature buttons, and limits onStartTyping calls. A notice goes out on the first
     * non-empty text and again while text stays non-empty once 4500 ms have passed. For example,
     * typing at 0 ms, 3000 ms and 4600 ms sends notices at 0 ms and 4600 ms. Clearing the text
     * resets the throttle, so the next character notifies at once.
     */
    public class InputTextWatcher implements TextWatcher {


        private long lastTypingTime = 0;
        private boolean typing;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        private void startTyping() {
            this.lastTypingTime = System.currentTimeMillis();
            typing = true;
            listener.onStartTyping();
        }

        @Override
        public void afterTextChanged(Editable s) {

            // While recording, typed text is thrown away, so the checks below see an empty
            // editable and keep the record view without sending a typing notice.
            if (listener.isRecording()) {
                s.clear();
            }

            // Runs before the check below, so when both could apply only one notice is sent:
            // startTyping sets typing, which rules out the next branch.
            if (s.length() > 0 && typing && System.currentTimeMillis() - lastTypingTime >= 4500) {
                startTyping();
            }

            if (s.length() > 0 && !typing) {
                startTyping();
            } else if (s.length() == 0 && typing) {
                typing = false;
            }

            // Text of only spaces counts as empty here, so the feature buttons and record icon
            // stay.
            if (s.length() != 0 && !s.toString().trim().isEmpty()) {
                moneyButton.setVisibility(GONE);
                cryptoButton.setVisibility(GONE);
                stockButton.setVisibility(GONE);
                listener.onInputNotEmpty();
                showSendView();
            } else {
                // Restores the visibility by support flags, reapplying the country rules used in
                // setMcDuckSupported.
                moneyButton.setVisibility(isMcDuckSupported && ("KZ".equals(countryCode) || "RU".equals(countryCode)) ? VISIBLE : GONE);
                cryptoButton.setVisibility(isCryptoSupported && !"RU".equals(countryCode) ? VISIBLE : GONE);
                stockButton.setVisibility(isObterelSupported && !"RU".equals(countryCode) ? VISIBLE : GONE);
                listener.onInputEmpty();
                showRecordView();
            }
        }
    }

    public void showClipTooltip() {
        showTooltip(attachFileButton, R.layout.tooltip_chat_clip, AnalyticsEvents.INPUT_BUTTON_CLIP);
    }

    public void showCryptoTooltip() {
        showTooltip(cryptoButton, R.layout.tooltip_chat_crypto, AnalyticsEvents.INPUT_BUTTON_CRYPTO);
    }

    public void showMoneyTooltip() {
        showTooltip(moneyButton, R.layout.tooltip_chat_money, AnalyticsEvents.INPUT_BUTTON_TENGE);
    }

    public void showStockTooltip() {
        showTooltip(stockButton, R.layout.tooltip_chat_stock, AnalyticsEvents.INPUT_BUTTON_STOCK);
    }

    /**
     * Does nothing without an anchor view. Otherwise it shows a modal tooltip above the anchor
     * that closes on an outside touch or its primary button, which also logs the given tips event.
     * The tooltip is kept in chatToolTip so that button can dismiss it; each call replaces the
     * reference to any earlier one.
     */
    private void showTooltip(View view, int tooltipLayout, String event) {
        if (view == null) return;
        chatToolTip = new SimpleTooltip.SimpleTooltipBuilder(getContext())
                .anchorView(view)
                .arrowColor(ContextCompat.getColor(getContext(), R.color.white))
                .contentView(tooltipLayout)
                .setOnPrimaryButtonClickListener(v -> {
                    AnalyticsEvents.tipsEvent(event);
                    chatToolTip.dismiss();
                })
                .gravity(Gravity.TOP)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(getContext(), R.color.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build();

        chatToolTip.show();
    }
}
