/*
 * Binds the conversation screen's views to the fields of a ConversationDetailActivity and routes
 * their clicks to its handler methods, using ButterKnife helpers. The constructor looks up each
 * view by resource id under one root, checks its type, stores it on the activity, and attaches a
 * click listener where a handler is bound. Views that only carry a click listener are also kept in
 * this object's own fields so they can be reached later. unbind reverses all of this once: it
 * nulls the activity's view fields, then removes every listener this object attached. The activity
 * must call unbind at most once, after the constructor has finished.
 */
package com.welvevan.presentation.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.welvevan.R;
import com.welvevan.mlkit.google.common.CameraSourcePreview;
import com.welvevan.mlkit.google.common.GraphicOverlay;
import com.welvevan.presentation.components.CounterFab;
import com.welvevan.presentation.components.LinkPreviewLayout;
import com.welvevan.presentation.components.completion.MemberCompletionView;
import com.welvevan.presentation.components.message_area.MessagePanelLayout;
import com.welvevan.presentation.components.message_area.RecordButtonView;

public class ConversationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It stays non-null from construction until unbind, and
   * unbind uses a null value to detect a second call.
   */
  private ConversationDetailActivity target;

  /**
   * Each of the fifteen View fields below holds a view that got a click listener in the
   * constructor, including ones that have no field on the activity. unbind uses them to detach
   * those listeners, so a new click binding needs a field here, an assignment in the constructor
   * and a cleanup pair in unbind.
   */
  private View txtAddContactsView;

  private View txtReportView;

  private View txtBlockView;

  private View moneyCloseView;

  private View assetsCloseView;

  private View balanceHeaderView;

  private View cryptoSwapView;

  private View sendCryptoView;

  private View sendButtonView;

  private View toolbarView;

  private View assetsInputHintView;

  private View sendMoneyView;

  private View fabView;

  private View txtUnblockView;

  private View stickerDemoView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup (appBar) finds nothing and throws.
   */
  public ConversationDetailActivity_ViewBinding(ConversationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if any id is missing under source, or a view has the wrong class,
   * ButterKnife throws IllegalStateException. The quoted description is used only in that error
   * message. Binding stops partway, and fields bound before the failure stay set.
   */
  public ConversationDetailActivity_ViewBinding(final ConversationDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that gets a listener, so the found view can be cast,
    // remembered and wired without a second lookup.
    View view;
    // findRequiredViewAsType finds the view and then casts it to the given class, so a layout
    // element of a different type fails here rather than at first use.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // Clickable views follow a fixed sequence: find as a plain View, cast into the typed activity
    // field, keep the uncast reference for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar' and method 'onActionBarClicked'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    toolbarView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target. The listener therefore
        // keeps working even after unbind clears the field, which is why unbind detaches the
        // listener rather than relying on that field.
        target.onActionBarClicked();
      }
    });
    // findRequiredView with no class argument does no cast, so rootView receives whatever view
    // type the layout has under that id.
    target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.messagesList = Utils.findRequiredViewAsType(source, R.id.messages_list, "field 'messagesList'", RecyclerView.class);
    target.avatarImage = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarImage'", ImageView.class);
    target.conversationNameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'conversationNameView'", TextView.class);
    target.conversationInfoView = Utils.findRequiredViewAsType(source, R.id.conversation_info, "field 'conversationInfoView'", TextView.class);
    target.typeMessageArea = Utils.findRequiredViewAsType(source, R.id.type_message_area, "field 'typeMessageArea'", ViewGroup.class);
    target.cryptoRecyclerView = Utils.findRequiredViewAsType(source, R.id.crypto_recycler_view, "field 'cryptoRecyclerView'", RecyclerView.class);
    target.cryptoPanel = Utils.findRequiredViewAsType(source, R.id.crypto_panel, "field 'cryptoPanel'", ViewGroup.class);
    target.moneyPanel = Utils.findRequiredViewAsType(source, R.id.money_panel, "field 'moneyPanel'", ViewGroup.class);
    target.balancePanel = Utils.findRequiredViewAsType(source, R.id.balance_panel, "field 'balancePanel'", ViewGroup.class);
    target.frameCardSmall = Utils.findRequiredViewAsType(source, R.id.frame_card_small, "field 'frameCardSmall'", FrameLayout.class);
    target.imgBalanceArrow = Utils.findRequiredViewAsType(source, R.id.img_balance_arrow, "field 'imgBalanceArrow'", ImageView.class);
    target.txtBalance = Utils.findRequiredViewAsType(source, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    target.txtRestBalance = Utils.findRequiredViewAsType(source, R.id.txt_rest_balance, "field 'txtRestBalance'", TextView.class);
    target.txtTypiCommission = Utils.findRequiredViewAsType(source, R.id.txt_typi_commission, "field 'txtTypiCommission'", TextView.class);
    target.txtBankCommission = Utils.findRequiredViewAsType(source, R.id.txt_bank_commission, "field 'txtBankCommission'", TextView.class);
    target.viewReply = Utils.findRequiredView(source, R.id.view_reply, "field 'viewReply'");
    target.rThumb = Utils.findRequiredViewAsType(source, R.id.r_thumb, "field 'rThumb'", ImageView.class);
    // The field name does not match the id. The binding is defined only by the id passed here, so
    // renaming either one must be done in this call.
    target.name = Utils.findRequiredViewAsType(source, R.id.r_name, "field 'name'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.r_message, "field 'message'", TextView.class);
    // Cast to the app's own MemberCompletionView, so the layout must declare that class (or a
    // subclass) for text_input.
    target.messageInput = Utils.findRequiredViewAsType(source, R.id.text_input, "field 'messageInput'", MemberCompletionView.class);
    // Binds a field and a handler to the same view. The description names both so the error
    // message covers either use.
    view = Utils.findRequiredView(source, R.id.send_button, "field 'sendButton' and method 'onSendButtonClicked'");
    target.sendButton = Utils.castView(view, R.id.send_button, "field 'sendButton'", ImageView.class);
    sendButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendButtonClicked();
      }
    });
    // Same find, cast, remember and listen sequence as the send button, bound to a different
    // handler.
    view = Utils.findRequiredView(source, R.id.send_crypto, "field 'sendCrypto' and method 'onSendCryptoClicked'");
    target.sendCrypto = Utils.castView(view, R.id.send_crypto, "field 'sendCrypto'", ImageView.class);
    sendCryptoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendCryptoClicked();
      }
    });
    // The record views below are only looked up and stored. No listener is attached to them here.
    target.recordButton = Utils.findRequiredViewAsType(source, R.id.voice_record_send_button, "field 'recordButton'", ImageView.class);
    target.recordShadow = Utils.findRequiredViewAsType(source, R.id.voice_record_shadow, "field 'recordShadow'", ImageView.class);
    target.recordIcon = Utils.findRequiredViewAsType(source, R.id.voice_record_icon, "field 'recordIcon'", ImageView.class);
    target.recordPanel = Utils.findRequiredViewAsType(source, R.id.record_panel, "field 'recordPanel'", FrameLayout.class);
    target.recordImage = Utils.findRequiredViewAsType(source, R.id.record_image, "field 'recordImage'", ImageView.class);
    target.recordTime = Utils.findRequiredViewAsType(source, R.id.record_time, "field 'recordTime'", TextView.class);
    target.slideToLeftText = Utils.findRequiredViewAsType(source, R.id.slide_text, "field 'slideToLeftText'", TextView.class);
    target.recordTimePanel = Utils.findRequiredViewAsType(source, R.id.record_time_panel, "field 'recordTimePanel'", LinearLayout.class);
    target.assetsInput = Utils.findRequiredViewAsType(source, R.id.assets_input, "field 'assetsInput'", EditText.class);
    // The handler name differs from the field name. The only link between them is the listener
    // body below.
    view = Utils.findRequiredView(source, R.id.assets_input_hint, "field 'assetsInputHint' and method 'onCryptoInputHintClicked'");
    target.assetsInputHint = Utils.castView(view, R.id.assets_input_hint, "field 'assetsInputHint'", TextView.class);
    assetsInputHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCryptoInputHintClicked();
      }
    });
    target.moneyInput = Utils.findRequiredViewAsType(source, R.id.money_input, "field 'moneyInput'", EditText.class);
    target.txtCurrency = Utils.findRequiredViewAsType(source, R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    // Cast to ImageButton, unlike the ImageView casts used for the other send controls. The layout
    // element must match this class.
    view = Utils.findRequiredView(source, R.id.send_money, "field 'sendMoney' and method 'onSendMoneyClicked'");
    target.sendMoney = Utils.castView(view, R.id.send_money, "field 'sendMoney'", ImageButton.class);
    sendMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendMoneyClicked();
      }
    });
    target.chatInfo = Utils.findRequiredViewAsType(source, R.id.is_left_info, "field 'chatInfo'", TextView.class);
    target.imgBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'imgBackground'", ImageView.class);
    target.californiaStatus = Utils.findRequiredViewAsType(source, R.id.california_status, "field 'californiaStatus'", LottieAnimationView.class);
    // CounterFab is the app's own view type. The cast fails if the fab id resolves to any other
    // class.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onFabClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", CounterFab.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClicked();
      }
    });
    // Bound as a plain View with no cast, like rootView and viewReply, so any view type under this
    // id works.
    target.transparentPanel = Utils.findRequiredView(source, R.id.transparent_panel, "field 'transparentPanel'");
    target.veniceRootView = Utils.findRequiredViewAsType(source, R.id.veniceRootView, "field 'veniceRootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_unblock, "field 'txtUnblock' and method 'onUnblockClicked'");
    target.txtUnblock = Utils.castView(view, R.id.txt_unblock, "field 'txtUnblock'", TextView.class);
    txtUnblockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUnblockClicked();
      }
    });
    target.viewUnknownUser = Utils.findRequiredViewAsType(source, R.id.view_unknown_user, "field 'viewUnknownUser'", LinearLayout.class);
    target.cardVenice = Utils.findRequiredViewAsType(source, R.id.cardVenice, "field 'cardVenice'", CardView.class);
    target.cardVenice2 = Utils.findRequiredViewAsType(source, R.id.cardVenice2, "field 'cardVenice2'", CardView.class);
    // The camera preview and both overlays must be CameraSourcePreview and GraphicOverlay
    // instances. Only the lookup happens here; nothing is started.
    target.preview = Utils.findRequiredViewAsType(source, R.id.firePreview, "field 'preview'", CameraSourcePreview.class);
    target.graphicOverlay = Utils.findRequiredViewAsType(source, R.id.fireFaceOverlay, "field 'graphicOverlay'", GraphicOverlay.class);
    target.graphicOverlay2 = Utils.findRequiredViewAsType(source, R.id.fireFaceOverlay2, "field 'graphicOverlay2'", GraphicOverlay.class);
    target.viewVeniceButtons = Utils.findRequiredViewAsType(source, R.id.viewVeniceButtons, "field 'viewVeniceButtons'", RelativeLayout.class);
    // The five toggle lookups below only store references. No checked-change listener is attached
    // in this class.
    target.tbnMic = Utils.findRequiredViewAsType(source, R.id.tbnMic, "field 'tbnMic'", ToggleButton.class);
    target.tbnVolume = Utils.findRequiredViewAsType(source, R.id.tbnVolume, "field 'tbnVolume'", ToggleButton.class);
    target.tbnExpand = Utils.findRequiredViewAsType(source, R.id.tbnExpand, "field 'tbnExpand'", ToggleButton.class);
    target.indMic = Utils.findRequiredViewAsType(source, R.id.indMic, "field 'indMic'", ToggleButton.class);
    target.indSound = Utils.findRequiredViewAsType(source, R.id.indSound, "field 'indSound'", ToggleButton.class);
    target.inputPanel = Utils.findRequiredViewAsType(source, R.id.input_panel, "field 'inputPanel'", FrameLayout.class);
    target.viewShadow = Utils.findRequiredView(source, R.id.view_shadow, "field 'viewShadow'");
    target.messagePanel = Utils.findRequiredViewAsType(source, R.id.message_panel, "field 'messagePanel'", MessagePanelLayout.class);
    target.linkPreviewLayout = Utils.findRequiredViewAsType(source, R.id.link_preview_layout, "field 'linkPreviewLayout'", LinkPreviewLayout.class);
    target.recordButtonView = Utils.findRequiredViewAsType(source, R.id.record_button, "field 'recordButtonView'", RecordButtonView.class);
    target.recordButtonOverlay = Utils.findRequiredView(source, R.id.record_button_overlay, "field 'recordButtonOverlay'");
    // No cast step follows: the found View is assigned straight to the field, so that field must
    // accept a plain View.
    view = Utils.findRequiredView(source, R.id.sticker_demo, "field 'stickerDemo' and method 'onStickerDemoClicked'");
    target.stickerDemo = view;
    stickerDemoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStickerDemoClicked();
      }
    });
    // The sticker and balance views below are plain lookups with no handlers.
    target.txtStickerTitle = Utils.findRequiredViewAsType(source, R.id.sticker_title, "field 'txtStickerTitle'", TextView.class);
    target.stickerImage = Utils.findRequiredViewAsType(source, R.id.sticker_image, "field 'stickerImage'", ImageView.class);
    target.txtStickerAmount = Utils.findRequiredViewAsType(source, R.id.txt_sticker_amount, "field 'txtStickerAmount'", TextView.class);
    target.questionnairePanel = Utils.findRequiredView(source, R.id.questionnaire_panel, "field 'questionnairePanel'");
    target.recyclerMembers = Utils.findRequiredViewAsType(source, R.id.recycler_members, "field 'recyclerMembers'", RecyclerView.class);
    target.cryptoBalanceName = Utils.findRequiredViewAsType(source, R.id.cryptoBalanceName, "field 'cryptoBalanceName'", TextView.class);
    target.cryptoBalanceUsdName = Utils.findRequiredViewAsType(source, R.id.cryptoBalanceUsdName, "field 'cryptoBalanceUsdName'", TextView.class);
    target.cryptoBalance = Utils.findRequiredViewAsType(source, R.id.cryptoBalance, "field 'cryptoBalance'", TextView.class);
    target.cryptoBalanceUsd = Utils.findRequiredViewAsType(source, R.id.cryptoBalanceUsd, "field 'cryptoBalanceUsd'", TextView.class);
    target.transferAmountName = Utils.findRequiredViewAsType(source, R.id.transferAmountName, "field 'transferAmountName'", TextView.class);
    target.transferAmount = Utils.findRequiredViewAsType(source, R.id.transferAmount, "field 'transferAmount'", TextView.class);
    target.balanceAfterTransferName = Utils.findRequiredViewAsType(source, R.id.balanceAfterTransferName, "field 'balanceAfterTransferName'", TextView.class);
    target.balanceAfterTransfer = Utils.findRequiredViewAsType(source, R.id.balanceAfterTransfer, "field 'balanceAfterTransfer'", TextView.class);
    target.balanceAfterTransferInUsdName = Utils.findRequiredViewAsType(source, R.id.balanceAfterTransferInUsdName, "field 'balanceAfterTransferInUsdName'", TextView.class);
    target.balanceAfterTransferInUsd = Utils.findRequiredViewAsType(source, R.id.balanceAfterTransferInUsd, "field 'balanceAfterTransferInUsd'", TextView.class);
    target.ratesUsdName = Utils.findRequiredViewAsType(source, R.id.ratesUsdName, "field 'ratesUsdName'", TextView.class);
    target.ratesUsd = Utils.findRequiredViewAsType(source, R.id.ratesUsd, "field 'ratesUsd'", TextView.class);
    target.ratesKztName = Utils.findRequiredViewAsType(source, R.id.ratesKztName, "field 'ratesKztName'", TextView.class);
    target.ratesKzt = Utils.findRequiredViewAsType(source, R.id.ratesKzt, "field 'ratesKzt'", TextView.class);
    target.animationFrame = Utils.findRequiredViewAsType(source, R.id.animation_frame, "field 'animationFrame'", CardView.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.crypto_send_animation_view, "field 'animationView'", LottieAnimationView.class);
    // Click-only binding. The activity has no field for this view, so the reference in
    // cryptoSwapView is the only one kept, and the description mentions just the method.
    view = Utils.findRequiredView(source, R.id.crypto_swap, "method 'onCryptoSwapClicked'");
    cryptoSwapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCryptoSwapClicked();
      }
    });
    // Click-only binding like the one above. Clicking the balance header calls the activity's
    // panel-toggle handler.
    view = Utils.findRequiredView(source, R.id.balance_header, "method 'onTogglePanelClicked'");
    balanceHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTogglePanelClicked();
      }
    });
    // Click-only binding for the assets close view. Only assetsCloseView keeps the reference that
    // unbind needs.
    view = Utils.findRequiredView(source, R.id.assets_close, "method 'onAssetsCloseClicked'");
    assetsCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAssetsCloseClicked();
      }
    });
    // Click-only binding for the money close view, handled the same way as the assets close view.
    view = Utils.findRequiredView(source, R.id.money_close, "method 'onMoneyCloseClicked'");
    moneyCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoneyCloseClicked();
      }
    });
    // Click-only binding. Its counterpart txt_unblock also gets a typed field on the activity, but
    // this view does not.
    view = Utils.findRequiredView(source, R.id.txt_block, "method 'onBlockClicked'");
    txtBlockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBlockClicked();
      }
    });
    // Click-only binding kept in txtReportView.
    view = Utils.findRequiredView(source, R.id.txt_report, "method 'onReportClicked'");
    txtReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReportClicked();
      }
    });
    // Last click-only binding. The field name says contacts and the id says to_contacts; only the
    // id is used for the lookup.
    view = Utils.findRequiredView(source, R.id.txt_add_to_contacts, "method 'onAddContactClicked'");
    txtAddContactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddContactClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // the activity's fields after the binding marks itself cleared.
    ConversationDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call that re-enters unbind while this one is running
    // also hits the exception instead of clearing things twice.
    this.target = null;

    // Nulls every view field the constructor set on the activity, so the activity no longer holds
    // these views. This list must match the constructor's assignments, or a stale view stays
    // referenced.
    target.appBar = null;
    target.toolbar = null;
    target.rootView = null;
    target.messagesList = null;
    target.avatarImage = null;
    target.conversationNameView = null;
    target.conversationInfoView = null;
    target.typeMessageArea = null;
    target.cryptoRecyclerView = null;
    target.cryptoPanel = null;
    target.moneyPanel = null;
    target.balancePanel = null;
    target.frameCardSmall = null;
    target.imgBalanceArrow = null;
    target.txtBalance = null;
    target.txtRestBalance = null;
    target.txtTypiCommission = null;
    target.txtBankCommission = null;
    target.viewReply = null;
    target.rThumb = null;
    target.name = null;
    target.message = null;
    target.messageInput = null;
    target.sendButton = null;
    target.sendCrypto = null;
    target.recordButton = null;
    target.recordShadow = null;
    target.recordIcon = null;
    target.recordPanel = null;
    target.recordImage = null;
    target.recordTime = null;
    target.slideToLeftText = null;
    target.recordTimePanel = null;
    target.assetsInput = null;
    target.assetsInputHint = null;
    target.moneyInput = null;
    target.txtCurrency = null;
    target.sendMoney = null;
    target.chatInfo = null;
    target.imgBackground = null;
    target.californiaStatus = null;
    target.fab = null;
    target.transparentPanel = null;
    target.veniceRootView = null;
    target.txtUnblock = null;
    target.viewUnknownUser = null;
    target.cardVenice = null;
    target.cardVenice2 = null;
    target.preview = null;
    target.graphicOverlay = null;
    target.graphicOverlay2 = null;
    target.viewVeniceButtons = null;
    target.tbnMic = null;
    target.tbnVolume = null;
    target.tbnExpand = null;
    target.indMic = null;
    target.indSound = null;
    target.inputPanel = null;
    target.viewShadow = null;
    target.messagePanel = null;
    target.linkPreviewLayout = null;
    target.recordButtonView = null;
    target.recordButtonOverlay = null;
    target.stickerDemo = null;
    target.txtStickerTitle = null;
    target.stickerImage = null;
    target.txtStickerAmount = null;
    target.questionnairePanel = null;
    target.recyclerMembers = null;
    target.cryptoBalanceName = null;
    target.cryptoBalanceUsdName = null;
    target.cryptoBalance = null;
    target.cryptoBalanceUsd = null;
    target.transferAmountName = null;
    target.transferAmount = null;
    target.balanceAfterTransferName = null;
    target.balanceAfterTransfer = null;
    target.balanceAfterTransferInUsdName = null;
    target.balanceAfterTransferInUsd = null;
    target.ratesUsdName = null;
    target.ratesUsd = null;
    target.ratesKztName = null;
    target.ratesKzt = null;
    target.animationFrame = null;
    target.animationView = null;

    // Detaching each listener drops the views' references to the listener objects, which capture
    // the activity. The click-only views are reachable only through these fields, so this is the
    // only place their listeners can be removed.
    toolbarView.setOnClickListener(null);
    toolbarView = null;
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;
    sendCryptoView.setOnClickListener(null);
    sendCryptoView = null;
    assetsInputHintView.setOnClickListener(null);
    assetsInputHintView = null;
    sendMoneyView.setOnClickListener(null);
    sendMoneyView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    txtUnblockView.setOnClickListener(null);
    txtUnblockView = null;
    stickerDemoView.setOnClickListener(null);
    stickerDemoView = null;
    cryptoSwapView.setOnClickListener(null);
    cryptoSwapView = null;
    balanceHeaderView.setOnClickListener(null);
    balanceHeaderView = null;
    assetsCloseView.setOnClickListener(null);
    assetsCloseView = null;
    moneyCloseView.setOnClickListener(null);
    moneyCloseView = null;
    txtBlockView.setOnClickListener(null);
    txtBlockView = null;
    txtReportView.setOnClickListener(null);
    txtReportView = null;
    // After this line every binding field is null. The object cannot be rebound and is kept only
    // until it is released.
    txtAddContactsView.setOnClickListener(null);
    txtAddContactsView = null;
  }
}
