/*
 * Wires a MessagePanelLayout to its inflated child views using ButterKnife utilities. The
 * constructor looks up each required view by id, assigns it to the target's fields, and attaches
 * debounced click listeners that forward to the target's handler methods. Views that carry a
 * listener are also kept in private fields so that unbind can detach them. The binding must be
 * built after the panel's layout is in place, because every lookup is required. unbind nulls the
 * target's view fields and removes the listeners; it can succeed once, and a second call throws.
 */
package com.welvevan.presentation.components.message_area;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvevan.R;

public class MessagePanelLayout_ViewBinding implements Unbinder {
  private MessagePanelLayout target;

  /**
   * Each of these fields holds a clicked view only so unbind can remove its listener; the target's
   * own fields are nulled separately.
   */
  private View viewSendButton;

  private View viewEmojiButton;

  private View viewAttachFileButton;

  private View viewMoneyButton;

  private View viewCryptoButton;

  private View viewStockButton;

  private View viewClearReply;

  /**
   * Uses the target itself as the root for every id lookup.
   */
  public MessagePanelLayout_ViewBinding(MessagePanelLayout target) {
    this(target, target);
  }

  public MessagePanelLayout_ViewBinding(MessagePanelLayout target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent under source, so a
    // layout missing any of these ids fails at bind time rather than later.
    target.rootView = Utils.findRequiredView(source, R.ViewIds.root_view, "field 'rootView'");
    target.messageInput = Utils.findRequiredViewAsType(source, R.ViewIds.text_input, "field 'messageInput'", EditText.class);
    // One lookup serves both the typed field and the click handler; the untyped view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.ViewIds.send_button, "field 'sendButton' and method 'onSendButtonClicked'");
    target.sendButton = Utils.castView(view, R.ViewIds.send_button, "field 'sendButton'", ImageView.class);
    viewSendButton = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous click has been
    // handled, so a double tap sends once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.emoji, "field 'emojiButton' and method 'onEmojiButtonClicked'");
    target.emojiButton = Utils.castView(view, R.ViewIds.emoji, "field 'emojiButton'", ImageButton.class);
    viewEmojiButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmojiButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.attach_file, "field 'attachFileButton' and method 'onAttachButtonClicked'");
    target.attachFileButton = Utils.castView(view, R.ViewIds.attach_file, "field 'attachFileButton'", ImageButton.class);
    viewAttachFileButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The attach handler is the only one given the clicked view itself.
        target.onAttachButtonClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.money_button, "field 'moneyButton' and method 'onMoneyButtonClicked'");
    target.moneyButton = Utils.castView(view, R.ViewIds.money_button, "field 'moneyButton'", ImageButton.class);
    viewMoneyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoneyButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.crypto_button, "field 'cryptoButton' and method 'onCryptoButtonClicked'");
    target.cryptoButton = Utils.castView(view, R.ViewIds.crypto_button, "field 'cryptoButton'", ImageButton.class);
    viewCryptoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCryptoButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.ViewIds.stock_button, "field 'stockButton' and method 'onStockButtonClicked'");
    target.stockButton = Utils.castView(view, R.ViewIds.stock_button, "field 'stockButton'", ImageButton.class);
    viewStockButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStockButtonClicked();
      }
    });
    target.viewReply = Utils.findRequiredView(source, R.ViewIds.view_reply, "field 'viewReply'");
    target.rThumb = Utils.findRequiredViewAsType(source, R.ViewIds.r_thumb, "field 'rThumb'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.ViewIds.r_name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.ViewIds.r_message, "field 'message'", TextView.class);
    // The clear-reply icon has no field on the target; only its listener is bound, so
    // viewClearReply is the only reference used to detach it.
    view = Utils.findRequiredView(source, R.ViewIds.img_clear_query, "method 'onClearReplyClicked'");
    viewClearReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearReplyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MessagePanelLayout target = this.target;
    // target doubles as the "still bound" flag: once nulled below, any further unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The clear-reply icon is missing from this list because it has no target field.
    target.rootView = null;
    target.messageInput = null;
    target.sendButton = null;
    target.emojiButton = null;
    target.attachFileButton = null;
    target.moneyButton = null;
    target.cryptoButton = null;
    target.stockButton = null;
    target.viewReply = null;
    target.rThumb = null;
    target.name = null;
    target.message = null;

    // Detaching listeners stops the captured target from receiving clicks after unbind, when its
    // view fields are already null.
    viewSendButton.setOnClickListener(null);
    viewSendButton = null;
    viewEmojiButton.setOnClickListener(null);
    viewEmojiButton = null;
    viewAttachFileButton.setOnClickListener(null);
    viewAttachFileButton = null;
    viewMoneyButton.setOnClickListener(null);
    viewMoneyButton = null;
    viewCryptoButton.setOnClickListener(null);
    viewCryptoButton = null;
    viewStockButton.setOnClickListener(null);
    viewStockButton = null;
    viewClearReply.setOnClickListener(null);
    viewClearReply = null;
  }
}
