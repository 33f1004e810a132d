/*
 * Connects FinanceKzFragment to its inflated layout. The constructor looks up each view by
 * resource ID under the given root and stores it into a field of the fragment. For fourteen of
 * those views it also attaches debouncing click listeners that forward to the fragment's handler
 * methods. Each clicked view is kept in a field here, because unbind later needs it to detach the
 * listener. The constructor must run after the layout exists, and unbind clears the fragment's
 * view fields and every listener; a second unbind call throws.
 */
package com.welvevan.presentation.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.welvevan.R;
import butterknife.internal.Utils;

public class FinanceKzFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in. unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private FinanceKzFragment target;

  /**
   * Each view that received a click listener is held here, one field per listener, so unbind can
   * remove every listener. For view_ziada and view_transfer_card these fields are the only
   * references, since the fragment has no field for them.
   */
  private View balanceClickedView;

  private View moreClickedView;

  private View monthCashbackClickedView;

  private View transfersChatClickedView;

  private View myCardClickedView;

  private View transcardClickedView;

  private View limitsAndTariffsClickedView;

  private View loanClickedView;

  private View googlePayClickedView;

  private View historyClickedView;

  private View requisitesClickedView;

  private View topUpCardClickedView;

  private View ziadaClickedView;

  private View transferCardClickedView;

  /**
   * Each required lookup throws when the ID is absent from source or the view has another type.
   * The quoted description names the field or method in that message, so a layout missing any of
   * these IDs makes construction fail rather than leave a field null.
   */
  public FinanceKzFragment_ViewBinding(final FinanceKzFragment target, View source) {
    this.target = target;

    View view;
    target.asarUme = Utils.findRequiredViewAsType(source, R.id.asarume_promo, "field 'asarUme'", ImageView.class);
    target.txtBalanceInfo = Utils.findRequiredViewAsType(source, R.id.txt_balance_info, "field 'txtBalanceInfo'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. The same instance is therefore stored in the fragment and in
    // balanceClickedView.
    view = Utils.findRequiredView(source, R.id.txt_balance, "field 'txtBalance' and method 'onBalanceClicked'");
    target.txtBalance = Utils.castView(view, R.id.txt_balance, "field 'txtBalance'", TextView.class);
    balanceClickedView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no debouncing click has been
    // handled since its last posted reset on the main thread. A rapid double tap, or taps on two
    // of these views within the same frame, therefore reach only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures the final constructor parameter target, not the field, so it keeps
        // calling the fragment even after this.target is cleared. That is why unbind removes the
        // listeners as well.
        target.onBalanceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onMoreClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", TextView.class);
    moreClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_month_cashback, "field 'txtMonthCashback' and method 'onMonthCashbackClicked'");
    target.txtMonthCashback = Utils.castView(view, R.id.txt_month_cashback, "field 'txtMonthCashback'", TextView.class);
    monthCashbackClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMonthCashbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_transfer_chat, "field 'viewTransfers' and method 'onTransfersChatClicked'");
    target.viewTransfers = Utils.castView(view, R.id.view_transfer_chat, "field 'viewTransfers'", TextView.class);
    transfersChatClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransfersChatClicked();
      }
    });
    // viewActivate holds view_my_card as a FrameLayout, and castView fails if the layout declares
    // that ID on another view type.
    view = Utils.findRequiredView(source, R.id.view_my_card, "field 'viewActivate' and method 'onMyCardClicked'");
    target.viewActivate = Utils.castView(view, R.id.view_my_card, "field 'viewActivate'", FrameLayout.class);
    myCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyCardClicked();
      }
    });
    // Fields without listeners use findRequiredViewAsType, which looks up and casts in one step
    // and keeps no reference in this class.
    target.cardOperationPanel = Utils.findRequiredViewAsType(source, R.id.cardOperationPanel, "field 'cardOperationPanel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.view_transcard, "field 'viewTranscard' and method 'onTranscardClicked'");
    target.viewTranscard = Utils.castView(view, R.id.view_transcard, "field 'viewTranscard'", LinearLayout.class);
    transcardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTranscardClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_limits_and_tariffs, "field 'viewLimitsAndTariffs' and method 'onLimitsAndTariffsClicked'");
    target.viewLimitsAndTariffs = Utils.castView(view, R.id.view_limits_and_tariffs, "field 'viewLimitsAndTariffs'", LinearLayout.class);
    limitsAndTariffsClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLimitsAndTariffsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_loan, "field 'viewLoan' and method 'onLoanClicked'");
    target.viewLoan = Utils.castView(view, R.id.view_loan, "field 'viewLoan'", LinearLayout.class);
    loanClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLoanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_google_pay, "field 'viewGooglePay' and method 'onGooglePayClicked'");
    target.viewGooglePay = Utils.castView(view, R.id.view_google_pay, "field 'viewGooglePay'", LinearLayout.class);
    googlePayClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGooglePayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_history, "field 'viewHistory' and method 'onHistoryClicked'");
    target.viewHistory = Utils.castView(view, R.id.view_history, "field 'viewHistory'", FrameLayout.class);
    historyClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHistoryClicked();
      }
    });
    target.imgQrPayments = Utils.findRequiredViewAsType(source, R.id.img_qr_payments, "field 'imgQrPayments'", ImageView.class);
    target.imgLimitsAndTariffs = Utils.findRequiredViewAsType(source, R.id.img_limits_and_tariffs, "field 'imgLimitsAndTariffs'", ImageView.class);
    target.imgLoan = Utils.findRequiredViewAsType(source, R.id.img_loan, "field 'imgLoan'", ImageView.class);
    target.txtMyCard = Utils.findRequiredViewAsType(source, R.id.txt_my_card, "field 'txtMyCard'", TextView.class);
    target.txtLimitsAndTariffs = Utils.findRequiredViewAsType(source, R.id.txt_limits_and_tariffs, "field 'txtLimitsAndTariffs'", TextView.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_card_number, "field 'txtCardNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_requisites, "field 'viewRequisites' and method 'onRequisitesClicked'");
    target.viewRequisites = Utils.castView(view, R.id.view_requisites, "field 'viewRequisites'", FrameLayout.class);
    requisitesClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRequisitesClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.top_up_card, "field 'topUpCard' and method 'onTopUpCardClicked'");
    target.topUpCard = Utils.castView(view, R.id.top_up_card, "field 'topUpCard'", TextView.class);
    topUpCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTopUpCardClicked();
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.heartAnimation = Utils.findRequiredViewAsType(source, R.id.heartAnimation, "field 'heartAnimation'", LottieAnimationView.class);
    target.heartFinik = Utils.findRequiredViewAsType(source, R.id.heartFinik, "field 'heartFinik'", ImageView.class);
    target.typipayBanner = Utils.findRequiredViewAsType(source, R.id.typipay_banner, "field 'typipayBanner'", LinearLayout.class);
    // view_ziada has a click handler but no fragment field, so the description names only the
    // method and nothing is written to target.
    view = Utils.findRequiredView(source, R.id.view_ziada, "method 'onZiadaClicked'");
    ziadaClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onZiadaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_transfer_card, "method 'onTransferCardClicked'");
    transferCardClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferCardClicked();
      }
    });
  }

  /**
   * Copies target to a local before clearing this.target. Any later call then sees null, while the
   * local is still used here to clear the fragment's fields.
   */
  @Override
  public void unbind() {
    FinanceKzFragment target = this.target;
    // A second call throws IllegalStateException instead of doing nothing, because target is null
    // after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view hierarchy, so the
    // fragment can outlive its view without holding on to it.
    target.asarUme = null;
    target.txtBalanceInfo = null;
    target.txtBalance = null;
    target.more = null;
    target.txtMonthCashback = null;
    target.viewTransfers = null;
    target.viewActivate = null;
    target.cardOperationPanel = null;
    target.viewTranscard = null;
    target.viewLimitsAndTariffs = null;
    target.viewLoan = null;
    target.viewGooglePay = null;
    target.viewHistory = null;
    target.imgQrPayments = null;
    target.imgLimitsAndTariffs = null;
    target.imgLoan = null;
    target.txtMyCard = null;
    target.txtLimitsAndTariffs = null;
    target.txtCardNumber = null;
    target.viewRequisites = null;
    target.topUpCard = null;
    target.container = null;
    target.heartAnimation = null;
    target.heartFinik = null;
    target.typipayBanner = null;

    // Each stored view loses its listener before the reference is dropped. The listener captured
    // the fragment, so leaving it in place would keep the fragment reachable from the view and let
    // a late click call a handler whose fields are now null.
    balanceClickedView.setOnClickListener(null);
    balanceClickedView = null;
    moreClickedView.setOnClickListener(null);
    moreClickedView = null;
    monthCashbackClickedView.setOnClickListener(null);
    monthCashbackClickedView = null;
    transfersChatClickedView.setOnClickListener(null);
    transfersChatClickedView = null;
    myCardClickedView.setOnClickListener(null);
    myCardClickedView = null;
    transcardClickedView.setOnClickListener(null);
    transcardClickedView = null;
    limitsAndTariffsClickedView.setOnClickListener(null);
    limitsAndTariffsClickedView = null;
    loanClickedView.setOnClickListener(null);
    loanClickedView = null;
    googlePayClickedView.setOnClickListener(null);
    googlePayClickedView = null;
    historyClickedView.setOnClickListener(null);
    historyClickedView = null;
    requisitesClickedView.setOnClickListener(null);
    requisitesClickedView = null;
    topUpCardClickedView.setOnClickListener(null);
    topUpCardClickedView = null;
    ziadaClickedView.setOnClickListener(null);
    ziadaClickedView = null;
    transferCardClickedView.setOnClickListener(null);
    transferCardClickedView = null;
  }
}
