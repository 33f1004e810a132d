/*
 * Binds a coin-detail screen to a CoinDetailViewModel by observing four LiveData values:
 * showHistory, currency, viewState and showLoading. It writes formatted prices, supply figures,
 * founder details and visibility flags into the views that the base class holds. Each change sets
 * a bit in mDirtyFlags and requests a rebind; the bit comes from setViewModel, from invalidateAll,
 * or from the onChange handlers that onFieldChange reaches. executeBindings then copies and clears
 * those bits and refreshes only the groups of views whose bits are set. A click on the founder
 * name comes back through _internalCallbackOnClick to the view model's openFounderLink.
 */
package com.welvevan.crypto_exchange.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvevan.crypto_exchange.BindingVariables;
import com.welvevan.crypto_exchange.ViewIds;
import com.welvevan.crypto_exchange.StringIds;
import com.welvevan.crypto_exchange.generated.callback.BindingClickCallbacks;
import com.welvevan.crypto_exchange.viewmodel.CoinDetailViewModel;
import bindingadapter.BindingAdapters;
import extensions.CoinFormatterKt;
import extensions.TextSpanKt;
import app.wallet.Cryptocurrency;
import app.wallet.CurrencyInfo;
import app.wallet.StateInfo;
import state.ViewState;

/**
 * Implements ClickHandler so the single listener built in the constructor can call back into
 * _internalCallbackOnClick.
 */
public class CoinDetailBinding extends ActivityCryptoCurrencyInfoBinding implements BindingClickCallbacks.ClickHandler {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a fixed slot in the array that mapBindings builds, here 23 to 58. The
     * constructor casts each slot to a specific view type, so changing a number here also means
     * changing the matching cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.shimmer, 23);
        sViewsWithIds.put(ViewIds.content, 24);
        sViewsWithIds.put(ViewIds.img_logo, 25);
        sViewsWithIds.put(ViewIds.lottie_chart, 26);
        sViewsWithIds.put(ViewIds.layout_chart, 27);
        sViewsWithIds.put(ViewIds.sparkView, 28);
        sViewsWithIds.put(ViewIds.layout_chart_step, 29);
        sViewsWithIds.put(ViewIds.step_hour, 30);
        sViewsWithIds.put(ViewIds.tvHour, 31);
        sViewsWithIds.put(ViewIds.step_day, 32);
        sViewsWithIds.put(ViewIds.tvDay, 33);
        sViewsWithIds.put(ViewIds.step_week, 34);
        sViewsWithIds.put(ViewIds.tvWeek, 35);
        sViewsWithIds.put(ViewIds.step_month, 36);
        sViewsWithIds.put(ViewIds.tvMonth, 37);
        sViewsWithIds.put(ViewIds.step_year, 38);
        sViewsWithIds.put(ViewIds.tvYear, 39);
        sViewsWithIds.put(ViewIds.layout_margin_invested, 40);
        sViewsWithIds.put(ViewIds.text_invested, 41);
        sViewsWithIds.put(ViewIds.layout_balance, 42);
        sViewsWithIds.put(ViewIds.text_balance, 43);
        sViewsWithIds.put(ViewIds.txt_balance, 44);
        sViewsWithIds.put(ViewIds.text_balance_usd, 45);
        sViewsWithIds.put(ViewIds.text_profit_loss, 46);
        sViewsWithIds.put(ViewIds.btn_show_more, 47);
        sViewsWithIds.put(ViewIds.founderIv, 48);
        sViewsWithIds.put(ViewIds.text_capitalization, 49);
        sViewsWithIds.put(ViewIds.text_circulating_offer, 50);
        sViewsWithIds.put(ViewIds.text_maximum_offer, 51);
        sViewsWithIds.put(ViewIds.text_general_offer, 52);
        sViewsWithIds.put(ViewIds.txt_issue_date, 53);
        sViewsWithIds.put(ViewIds.text_issue_date, 54);
        sViewsWithIds.put(ViewIds.text_issue_price, 55);
        sViewsWithIds.put(ViewIds.btn_sell, 56);
        sViewsWithIds.put(ViewIds.btn_buy, 57);
        sViewsWithIds.put(ViewIds.standard_bottom_sheet, 58);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while viewState is Successful.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Shown only while viewState is Loading.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // bits 0-3: showHistory, currency, viewState, showLoading; bit 4: viewModel; bit 5: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 59-entry array, indices 0 to 58. The private constructor
     * then unpacks that array.
     */
    public CoinDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private CoinDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, which matches local field ids 0 to 3
        // used by updateLiveDataRegistration and onFieldChange. Each argument is a fixed slot cast
        // to the base constructor's parameter type, so the order must match that constructor. The
        // shimmer slot is wrapped in ShimmerBinding only when it is present; otherwise null is
        // passed.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[57]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[26]
            , (android.widget.ProgressBar) bindings[5]
            , bindings[23] != null ? ShimmerBinding.bind((android.view.View) bindings[23]) : null
            , (com.robinhood.spark.SparkView) bindings[28]
            , (android.widget.FrameLayout) bindings[58]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate these views. The root's tag is set
        // afterwards by setRootTag.
        this.coinName.setTag(null);
        this.layoutBalanceUsd.setTag(null);
        this.layoutInvested.setTag(null);
        this.layoutProfitLoss.setTag(null);
        // The root and three containers are kept privately. Of these, only mboundView1 and
        // mboundView22 are written later, by the view-state visibility bindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.progressBar.setTag(null);
        this.txtBalanceUsd.setTag(null);
        this.txtCapitalization.setTag(null);
        this.txtCirculatingOffer.setTag(null);
        this.txtDescription.setTag(null);
        this.txtFounderName.setTag(null);
        this.txtFounderPosition.setTag(null);
        this.txtGeneralOffer.setTag(null);
        this.txtHistory.setTag(null);
        this.txtInvested.setTag(null);
        this.txtIssuePrice.setTag(null);
        this.txtMaximumOffer.setTag(null);
        this.txtMore.setTag(null);
        this.txtPrice.setTag(null);
        this.txtProfitLoss.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickCallbacks(this, 1);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listener.
        invalidateAll();
    }

    /**
     * Assigns bit 0x20 instead of OR-ing it in. Every mask in executeBindings includes 0x20, so
     * this one bit refreshes every group, and the other bits it overwrites are covered by it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including the full-rebind bit, counts as pending. The check uses the same lock
     * as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each of the four LiveData handlers marks its own bit and returns true so a rebind follows;
     * this one marks 0x1 for showHistory. A handler does this only when fieldId equals
     * BindingVariables._all; any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelShowHistory(MutableLiveData<Boolean> ViewModelShowHistory, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x2, so the currency block recomputes all text and the balance visibility.
     */
    private boolean onChangeViewModelCurrency(MutableLiveData<Cryptocurrency> ViewModelCurrency, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x4, so both view-state containers re-evaluate their visibility.
     */
    private boolean onChangeViewModelViewState(MutableLiveData<ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks 0x8, so only the progress bar's visibility is refreshed.
     */
    private boolean onChangeViewModelShowLoading(MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel variable. Any other id leaves the binding unchanged and returns
     * false, so the caller can tell the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BindingVariables.viewModel == variableId) {
                setViewModel((CoinDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the model and then marks bit 0x10. Every read mask includes 0x10, so a new model, or
     * null, makes the next pass re-read and re-register all four LiveData values.
     */
    @Override
    public void setViewModel(@Nullable CoinDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind.
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a LiveData change to its handler by the slot given to updateLiveDataRegistration: 0
     * is showHistory, 1 currency, 2 viewState and 3 showLoading. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistory((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrency((MutableLiveData<Cryptocurrency>) object, fieldId);
            case 2 :
                return onChangeViewModelViewState((MutableLiveData<ViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }


    /**
     * Reads each LiveData whose own bit, the 0x10 model bit or the 0x20 full bit is set, then
     * writes the matching views. For example, a currency change sets only 0x2. Only the 0x32 masks
     * match, so the currency block runs while the history, view-state and loading views are left
     * untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives during this pass then
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at false, null or zero, so a null model or an empty LiveData still yields
        // defined output for every view.
        CoinDetailViewModel viewModel = mViewModel;
        boolean viewModelShowHistoryGetValue = false;
        boolean viewModelShowLoadingGetValue = false;
        boolean viewModelViewStateSuccessful = false;
        boolean viewModelViewStateLoading = false;
        boolean viewModelCurrencyHasBalance = false;
        String viewModelCurrencyTitle = null;
        String viewModelCurrencyInfoDescription = null;
        String viewModelCurrencyInfoFounderPosition = null;
        String moreText = null;
        String balanceUsdText = null;
        String capitalizationText = null;
        String circulatingOfferText = null;
        String generalOfferText = null;
        String maximumOfferText = null;
        String issuePriceText = null;
        String investedText = null;
        String profitLossText = null;
        SpannableString priceText = null;
        SpannableString founderNameText = null;

        // Mask 0x31 matches the showHistory bit, the model bit or the full bit.
        if ((dirtyFlags & 0x31L) != 0) {
            LiveData<Boolean> viewModelShowHistory = null;
            if (viewModel != null) {
                // read viewModel.showHistory
                viewModelShowHistory = viewModel.getShowHistory();
            }
            // Points observation slot 0 at the current LiveData, so later changes reach
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, viewModelShowHistory);
            // safeUnbox turns a missing value into false, so the history view's flag stays false
            // until a value arrives.
            viewModelShowHistoryGetValue = ViewDataBinding.safeUnbox(viewModelShowHistory != null ? viewModelShowHistory.getValue() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            LiveData<Cryptocurrency> viewModelCurrency = null;
            if (viewModel != null) {
                // read viewModel.currency
                viewModelCurrency = viewModel.getCurrency();
            }
            updateLiveDataRegistration(1, viewModelCurrency);
            Cryptocurrency viewModelCurrencyGetValue = null;
            if (viewModelCurrency != null) {
                viewModelCurrencyGetValue = viewModelCurrency.getValue();
            }

            // These are the defaults when no currency value is loaded: every amount is zero and
            // the title stays null.
            double totalPriceUsd = 0.0;
            double balance = 0.0;
            float priceUsd = 0.0F;
            CurrencyInfo info = null;
            StateInfo state = null;
            if (viewModelCurrencyGetValue != null) {
                totalPriceUsd = viewModelCurrencyGetValue.getTotalPriceUsd();
                balance = viewModelCurrencyGetValue.getBalance();
                priceUsd = viewModelCurrencyGetValue.getPriceUsd();
                viewModelCurrencyTitle = viewModelCurrencyGetValue.getTitle();
                info = viewModelCurrencyGetValue.getInfo();
                state = viewModelCurrencyGetValue.getState();
            }
            // Formatting runs even with no currency, so the amount fields show toUsdPrice of zero
            // rather than older text.
            balanceUsdText = CoinFormatterKt.toUsdPrice(totalPriceUsd);
            // Any nonzero balance, negative included, counts as holding the coin. Exactly 0.0
            // hides the balance, invested and profit/loss rows.
            viewModelCurrencyHasBalance = balance != 0.0;
            String priceUsdText = CoinFormatterKt.toUsdPrice(priceUsd);
            // Fills the more_format string with the title, which is null when no currency is
            // loaded.
            moreText = txtMore.getResources().getString(StringIds.more_format, viewModelCurrencyTitle);

            double generalOffer = 0.0;
            double circulatingOffer = 0.0;
            double maximumOffer = 0.0;
            double issuePrice = 0.0;
            double capitalization = 0.0;
            String founderFullName = null;
            // info and state are read separately and either may be null. A null one leaves its
            // figures at zero and its founder texts null.
            if (info != null) {
                generalOffer = info.getGeneralOffer();
                circulatingOffer = info.getCirculatingOffer();
                viewModelCurrencyInfoFounderPosition = info.getFounder_position();
                maximumOffer = info.getMaximumOffer();
                founderFullName = info.getFounder_full_name();
                issuePrice = info.getIssuePrice();
                capitalization = info.getCapitalization();
                viewModelCurrencyInfoDescription = info.getDescription();
            }

            float profitLoss = 0.0F;
            float invested = 0.0F;
            if (state != null) {
                profitLoss = state.getProfitLoss();
                invested = state.getInvested();
            }
            // The unit price becomes a SpannableString through changeFractionSize, and the founder
            // name through toUnderline. The remaining figures are plain strings from toUsdPrice or
            // toCoinFormat.
            priceText = TextSpanKt.changeFractionSize(priceUsdText);
            generalOfferText = CoinFormatterKt.toCoinFormat(generalOffer);
            circulatingOfferText = CoinFormatterKt.toCoinFormat(circulatingOffer);
            maximumOfferText = CoinFormatterKt.toCoinFormat(maximumOffer);
            founderNameText = TextSpanKt.toUnderline(founderFullName);
            issuePriceText = CoinFormatterKt.toUsdPrice(issuePrice);
            capitalizationText = CoinFormatterKt.toUsdPrice(capitalization);
            profitLossText = CoinFormatterKt.toUsdPrice(profitLoss);
            investedText = CoinFormatterKt.toUsdPrice(invested);
        }
        // Mask 0x34 matches the viewState bit, the model bit or the full bit.
        if ((dirtyFlags & 0x34L) != 0) {
            LiveData<ViewState> viewModelViewState = null;
            if (viewModel != null) {
                // read viewModel.viewState
                viewModelViewState = viewModel.getViewState();
            }
            updateLiveDataRegistration(2, viewModelViewState);
            ViewState viewModelViewStateGetValue = null;
            if (viewModelViewState != null) {
                viewModelViewStateGetValue = viewModelViewState.getValue();
            }
            // Compares against the enum constants by identity. A null state, or any state other
            // than these two, makes both flags false, which hides both containers.
            viewModelViewStateSuccessful = viewModelViewStateGetValue == ViewState.Successful;
            viewModelViewStateLoading = viewModelViewStateGetValue == ViewState.Loading;
        }
        // Mask 0x38 matches the showLoading bit, the model bit or the full bit.
        if ((dirtyFlags & 0x38L) != 0) {
            LiveData<Boolean> viewModelShowLoading = null;
            if (viewModel != null) {
                // read viewModel.showLoading
                viewModelShowLoading = viewModel.getShowLoading();
            }
            updateLiveDataRegistration(3, viewModelShowLoading);
            viewModelShowLoadingGetValue = ViewDataBinding.safeUnbox(viewModelShowLoading != null ? viewModelShowLoading.getValue() : null);
        }

        // Each write block uses the same mask as its read block, so views are changed only when
        // their values were just recomputed.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.coinName, viewModelCurrencyTitle);
            BindingAdapters.bindVisibility(this.layoutBalanceUsd, viewModelCurrencyHasBalance);
            BindingAdapters.bindVisibility(this.layoutInvested, viewModelCurrencyHasBalance);
            BindingAdapters.bindVisibility(this.layoutProfitLoss, viewModelCurrencyHasBalance);
            TextViewBindingAdapter.setText(this.txtBalanceUsd, balanceUsdText);
            TextViewBindingAdapter.setText(this.txtCapitalization, capitalizationText);
            TextViewBindingAdapter.setText(this.txtCirculatingOffer, circulatingOfferText);
            TextViewBindingAdapter.setText(this.txtDescription, viewModelCurrencyInfoDescription);
            TextViewBindingAdapter.setText(this.txtFounderName, founderNameText);
            TextViewBindingAdapter.setText(this.txtFounderPosition, viewModelCurrencyInfoFounderPosition);
            TextViewBindingAdapter.setText(this.txtGeneralOffer, generalOfferText);
            TextViewBindingAdapter.setText(this.txtInvested, investedText);
            TextViewBindingAdapter.setText(this.txtIssuePrice, issuePriceText);
            TextViewBindingAdapter.setText(this.txtMaximumOffer, maximumOfferText);
            TextViewBindingAdapter.setText(this.txtMore, moreText);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            TextViewBindingAdapter.setText(this.txtProfitLoss, profitLossText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The state cannot equal both constants at once, so at most one of the two containers
            // is shown.
            BindingAdapters.bindVisibility(this.mboundView1, viewModelViewStateSuccessful);
            BindingAdapters.bindVisibility(this.mboundView22, viewModelViewStateLoading);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindVisibility(this.progressBar, viewModelShowLoadingGetValue);
        }
        // The listener never changes, so it is attached only on a full rebind. The model is looked
        // up at click time instead.
        if ((dirtyFlags & 0x20L) != 0) {
            this.txtFounderName.setOnClickListener(mCallback1);
        }
        // Uses the showHistory value read under the same 0x31 mask above.
        if ((dirtyFlags & 0x31L) != 0) {
            BindingAdapters.bindVisibility(this.txtHistory, viewModelShowHistoryGetValue);
        }
    }

    /**
     * Ignores sourceId because mCallback1 is the only callback. The model is read at click time,
     * so a model set after binding is used, and a null model makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.welvevan.crypto_exchange.viewmodel.CoinDetailViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.openFounderLink();
        }
    }
}
