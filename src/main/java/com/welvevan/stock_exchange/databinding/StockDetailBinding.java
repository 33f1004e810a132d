/*
 * Binds a stock detail screen to a CoinDetailViewModel. Four of the view model's LiveData fields
 * (showHistory, currency, viewState, showLoading) are observed as local fields 0 to 3, and each
 * change sets one bit in mDirtyFlags. setViewModel and invalidateAll set their own bits and
 * request a rebind. executeBindings then takes and clears the flags under the lock, re-reads only
 * the LiveData whose mask matches, and pushes formatted text and visibility into the views. Two
 * click listeners built in the constructor route through _internalCallbackOnClick to the view
 * model's link-opening methods, and the flag word is the state shared between the change callbacks
 * and the binding pass.
 */
package com.welvevan.stock_exchange.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.spark.SparkView;

import app.cashout.StateInfo;
import app.cashout.StockCurrency;
import app.cashout.StockInfo;
import extensions.CoinFormatterKt;
import extensions.TextSpanKt;
import com.welvevan.stock_exchange.BR;
import com.welvevan.stock_exchange.ResourceIds;
import com.welvevan.stock_exchange.StringResourceIds;
import com.welvevan.stock_exchange.generated.callback.ClickCallback;
import com.welvevan.stock_exchange.viewmodel.CoinDetailViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.BindingAdapters;
import state.ViewState;

public class StockDetailBinding extends ActivityStockCurrencyInfoBinding implements ClickCallback.Listener {

    /**
     * No included layouts are declared here; the shimmer view is found through its id in the table
     * below and then wrapped in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 27 to 64 of the bindings array, for views located by id rather
        // than by binding tag; slots 0 to 26 hold the views that carry binding expressions, which
        // together gives the 65 entries requested from mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.shimmer, 27);
        sViewsWithIds.put(ResourceIds.content, 28);
        sViewsWithIds.put(ResourceIds.img_logo, 29);
        sViewsWithIds.put(ResourceIds.lottie_chart, 30);
        sViewsWithIds.put(ResourceIds.layout_chart, 31);
        sViewsWithIds.put(ResourceIds.sparkView, 32);
        sViewsWithIds.put(ResourceIds.layout_chart_step, 33);
        sViewsWithIds.put(ResourceIds.step_hour, 34);
        sViewsWithIds.put(ResourceIds.tvHour, 35);
        sViewsWithIds.put(ResourceIds.step_day, 36);
        sViewsWithIds.put(ResourceIds.tvDay, 37);
        sViewsWithIds.put(ResourceIds.step_week, 38);
        sViewsWithIds.put(ResourceIds.tvWeek, 39);
        sViewsWithIds.put(ResourceIds.step_month, 40);
        sViewsWithIds.put(ResourceIds.tvMonth, 41);
        sViewsWithIds.put(ResourceIds.step_year, 42);
        sViewsWithIds.put(ResourceIds.tvYear, 43);
        sViewsWithIds.put(ResourceIds.margin_invested, 44);
        sViewsWithIds.put(ResourceIds.text_invested, 45);
        sViewsWithIds.put(ResourceIds.layout_balance, 46);
        sViewsWithIds.put(ResourceIds.text_balance, 47);
        sViewsWithIds.put(ResourceIds.txt_balance, 48);
        sViewsWithIds.put(ResourceIds.text_balance_usd, 49);
        sViewsWithIds.put(ResourceIds.text_profit_loss, 50);
        sViewsWithIds.put(ResourceIds.btn_show_more, 51);
        sViewsWithIds.put(ResourceIds.founderIv, 52);
        sViewsWithIds.put(ResourceIds.text_marketcap, 53);
        sViewsWithIds.put(ResourceIds.text_ticker, 54);
        sViewsWithIds.put(ResourceIds.text_name, 55);
        sViewsWithIds.put(ResourceIds.text_exchange, 56);
        sViewsWithIds.put(ResourceIds.text_circulating_offer, 57);
        sViewsWithIds.put(ResourceIds.text_maximum_offer, 58);
        sViewsWithIds.put(ResourceIds.text_general_offer, 59);
        sViewsWithIds.put(ResourceIds.text_issue_date, 60);
        sViewsWithIds.put(ResourceIds.tv_founder_name, 61);
        sViewsWithIds.put(ResourceIds.btn_sell, 62);
        sViewsWithIds.put(ResourceIds.btn_buy, 63);
        sViewsWithIds.put(ResourceIds.standard_bottom_sheet, 64);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout successLayout;
    @NonNull
    private final FrameLayout extraFrame;
    @NonNull
    private final FrameLayout loadingLayout;
    /**
     * Created once in the constructor and attached to its view only in a pass where the
     * invalidate-all bit is set.
     */
    @Nullable
    private final View.OnClickListener companyClickListener;
    @Nullable
    private final View.OnClickListener founderClickListener;
    /**
     * One bit per source: 0x1 showHistory, 0x2 currency, 0x4 viewState, 0x8 showLoading, 0x10 the
     * view model itself, 0x20 full invalidation. It starts as all ones until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public StockDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 65 views of the inflated hierarchy into an array indexed as in
        // sViewsWithIds and hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 65,
                sIncludes, sViewsWithIds));
    }
    private StockDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many LiveData local fields to track, matching ids 0 to 3
        // handled in onFieldChange. Each following argument casts one slot of the bindings array
        // to the view type the base class expects. The shimmer slot is wrapped with
        // StockInfoShimmerBinding only when that view exists, otherwise null is passed.
        super(bindingComponent, root, 4
                , (Button) bindings[63]
                , (Button) bindings[62]
                , (Button) bindings[51]
                , (LinearLayout) bindings[28]
                , (ImageView) bindings[52]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[46]
                , (LinearLayout) bindings[8]
                , (FrameLayout) bindings[31]
                , (LinearLayout) bindings[33]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[10]
                , (LottieAnimationView) bindings[30]
                , (LinearLayout) bindings[44]
                , (ProgressBar) bindings[5]
                , bindings[27] != null ? StockInfoShimmerBinding.bind((View) bindings[27]) : null
                , (SparkView) bindings[32]
                , (FrameLayout) bindings[64]
                , (FrameLayout) bindings[36]
                , (FrameLayout) bindings[34]
                , (FrameLayout) bindings[40]
                , (FrameLayout) bindings[38]
                , (FrameLayout) bindings[42]
                , (TextView) bindings[3]
                , (TextView) bindings[47]
                , (TextView) bindings[49]
                , (TextView) bindings[57]
                , (TextView) bindings[56]
                , (TextView) bindings[25]
                , (TextView) bindings[59]
                , (TextView) bindings[45]
                , (TextView) bindings[60]
                , (TextView) bindings[53]
                , (TextView) bindings[58]
                , (TextView) bindings[55]
                , (TextView) bindings[50]
                , (TextView) bindings[54]
                , (TextView) bindings[37]
                , (TextView) bindings[61]
                , (TextView) bindings[35]
                , (TextView) bindings[41]
                , (TextView) bindings[39]
                , (TextView) bindings[43]
                , (TextView) bindings[48]
                , (TextView) bindings[9]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[20]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[23]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[24]
                , (TextView) bindings[17]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[19]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
        );
        // Clears the binding tags on the bound views now that each is held in a field.
        this.layoutBalanceUsd.setTag(null);
        this.layoutInvested.setTag(null);
        this.layoutProfitLoss.setTag(null);
        // These four views are held only in this class, not in the base, so they are kept as
        // private fields here.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.successLayout = (LinearLayout) bindings[1];
        this.successLayout.setTag(null);
        this.extraFrame = (FrameLayout) bindings[2];
        this.extraFrame.setTag(null);
        this.loadingLayout = (FrameLayout) bindings[26];
        this.loadingLayout.setTag(null);
        this.progressBar.setTag(null);
        this.stockName.setTag(null);
        this.textFounderName.setTag(null);
        this.txtBalanceUsd.setTag(null);
        this.txtCirculatingOffer.setTag(null);
        this.txtDescription.setTag(null);
        this.txtExchange.setTag(null);
        this.txtFounderName.setTag(null);
        this.txtFounderPosition.setTag(null);
        this.txtGeneralOffer.setTag(null);
        this.txtHistory.setTag(null);
        this.txtInvested.setTag(null);
        this.txtIssueDate.setTag(null);
        this.txtMarketcap.setTag(null);
        this.txtMaximumOffer.setTag(null);
        this.txtMore.setTag(null);
        this.txtName.setTag(null);
        this.txtPrice.setTag(null);
        this.txtProfitLoss.setTag(null);
        this.txtTicker.setTag(null);
        setRootTag(root);
        // listeners
        this.companyClickListener = new ClickCallback(this, 2);
        this.founderClickListener = new ClickCallback(this, 1);
        // Sets the 0x20 bit, so the first binding pass reads every LiveData and also attaches the
        // two listeners.
        invalidateAll();
    }
    /**
     * Reacts only to BR._all, the id sent when the whole LiveData value changes; returning true
     * tells the base class a rebind is needed. The three handlers below follow the same pattern
     * with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelShowHistory(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowHistory, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCurrency(androidx.lifecycle.MutableLiveData<StockCurrency> ViewModelCurrency, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelViewState(androidx.lifecycle.MutableLiveData<ViewState> ViewModelViewState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModelShowLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.viewModel, so a caller setting variables by id
        // can tell that the value was not taken.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CoinDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CoinDetailViewModel ViewModel) {
        // Bit 0x10 makes every LiveData branch in executeBindings re-fetch from the new view
        // model. notifyPropertyChanged informs observers of this binding, and requestRebind
        // schedules the pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                CoinDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // A null view model makes the click do nothing; case 2 below applies the same
                // check before opening the company link.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openFounderLink();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CoinDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openCompanyLink();
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoinDetailViewModel vm = mViewModel;
        // Every local starts at a default, so a null view model, null LiveData or null value falls
        // through to 0, false or null in the code below.
        LiveData<Boolean> vmShowHistory = null;
        LiveData<StockCurrency> vmCurrency = null;
        LiveData<ViewState> vmViewState = null;
        LiveData<Boolean> vmShowLoading = null;
        boolean vmShowHistoryValue = false;
        boolean vmShowLoadingValue = false;
        StockCurrency currencyValue = null;
        ViewState viewStateValue = null;
        boolean viewStateSuccessful = false;
        boolean viewStateLoading = false;
        double totalPriceUsd = 0;
        double balance = 0;
        float priceUsd = 0f;
        java.lang.String title = null;
        StockInfo stockInfo = null;
        StateInfo stateInfo = null;
        boolean hasBalance = false;
        java.lang.String totalPriceUsdText = null;
        java.lang.String priceUsdText = null;
        java.lang.String moreText = null;
        java.lang.String foundedDate = null;
        java.lang.String exchange = null;
        java.lang.String generalDirector = null;
        java.lang.String name = null;
        java.lang.String stockType = null;
        java.lang.String founderPosition = null;
        java.lang.String ticker = null;
        java.lang.String stockCurrency = null;
        double capitalization = 0;
        java.lang.String description = null;
        java.lang.String headquarters = null;
        float profitLoss = 0f;
        float invested = 0f;
        SpannableString priceText = null;
        SpannableString generalDirectorUnderlined = null;
        SpannableString nameUnderlined = null;
        java.lang.String capitalizationText = null;
        java.lang.String profitLossText = null;
        java.lang.String investedText = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each inner mask joins one LiveData bit with 0x10 and 0x20. A new view model or full
            // invalidation therefore re-reads all four, while a single change re-reads one: a
            // currency update sets only 0x2, so only the 0x32 branches run.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.showHistory
                        vmShowHistory = vm.getShowHistory();
                    }
                // Registers the observer for local field 0 on the current LiveData, replacing any
                // earlier one; with a null view model it passes null, which drops the
                // registration, and safeUnbox then turns a missing value into false.
                updateLiveDataRegistration(0, vmShowHistory);

                // read vm.showHistory.getValue()
                vmShowHistoryValue = ViewDataBinding.safeUnbox(vmShowHistory != null ? vmShowHistory.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.currency
                        vmCurrency = vm.getCurrency();
                    }
                updateLiveDataRegistration(1, vmCurrency);


                if (vmCurrency != null) {
                    // read vm.currency.getValue()
                    currencyValue = vmCurrency.getValue();
                }
                // With no current StockCurrency the numbers stay 0 and the texts null, so the
                // prices below format zero and the nested info and state reads are skipped.
                if (currencyValue != null) {
                    totalPriceUsd = currencyValue.getTotalPriceUsd();
                    balance = currencyValue.getBalance();
                    priceUsd = currencyValue.getPriceUsd();
                    title = currencyValue.getTitle();
                    stockInfo = currencyValue.getInfo();
                    stateInfo = currencyValue.getState();
                }
                // These are computed even when currency is absent. hasBalance is true for any
                // nonzero balance, negative ones included, and it drives the visibility of the
                // three balance layouts below.
                totalPriceUsdText = CoinFormatterKt.toUsdPrice(totalPriceUsd);
                // balance != 0
                hasBalance = balance != 0.0;
                priceUsdText = CoinFormatterKt.toUsdPrice(priceUsd);
                // Formats the more_format string resource with the title, using the resources of
                // the TextView that will show it.
                moreText = this.txtMore.getResources().getString(StringResourceIds.more_format, title);

                if (stockInfo != null) {
                    foundedDate = stockInfo.getFoundedDate();
                    exchange = stockInfo.getExchange();
                    generalDirector = stockInfo.getGeneralDirector();
                    name = stockInfo.getName();
                    stockType = stockInfo.getStockType();
                    founderPosition = stockInfo.getFounderPosition();
                    ticker = stockInfo.getTicker();
                    stockCurrency = stockInfo.getStockCurrency();
                    capitalization = stockInfo.getCapitalization();
                    description = stockInfo.getDescription();
                    headquarters = stockInfo.getHeadquarters();
                }
                if (stateInfo != null) {
                    profitLoss = stateInfo.getProfitLoss();
                    invested = stateInfo.getInvested();
                }

                // Builds the styled texts: the price goes through changeFractionSize, and the
                // director and the company name are underlined; those two views are also the ones
                // that receive the click listeners.
                priceText = TextSpanKt.changeFractionSize(priceUsdText);
                generalDirectorUnderlined = TextSpanKt.toUnderline(generalDirector);
                nameUnderlined = TextSpanKt.toUnderline(name);
                capitalizationText = CoinFormatterKt.toUsdPrice(capitalization);
                profitLossText = CoinFormatterKt.toUsdPrice(profitLoss);
                investedText = CoinFormatterKt.toUsdPrice(invested);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.viewState
                        vmViewState = vm.getViewState();
                    }
                // Local field 2, registered the same way as field 0.
                updateLiveDataRegistration(2, vmViewState);


                if (vmViewState != null) {
                    // read vm.viewState.getValue()
                    viewStateValue = vmViewState.getValue();
                }
                // A null or other state matches neither constant, so both flags stay false.
                viewStateSuccessful = viewStateValue == ViewState.Successful;
                viewStateLoading = viewStateValue == ViewState.Loading;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.showLoading
                        vmShowLoading = vm.getShowLoading();
                    }
                // Local field 3, read the same way as showHistory, with a missing value unboxed to
                // false.
                updateLiveDataRegistration(3, vmShowLoading);

                // read vm.showLoading.getValue()
                vmShowLoadingValue = ViewDataBinding.safeUnbox(vmShowLoading != null ? vmShowLoading.getValue() : null);
            }
        }

        // Text and visibility are pushed only when the currency source, the view model or full
        // invalidation changed, so a loading toggle alone leaves these views untouched.
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.bindVisibility(this.layoutBalanceUsd, hasBalance);
            BindingAdapters.bindVisibility(this.layoutInvested, hasBalance);
            BindingAdapters.bindVisibility(this.layoutProfitLoss, hasBalance);
            TextViewBindingAdapter.setText(this.stockName, title);
            TextViewBindingAdapter.setText(this.textFounderName, generalDirector);
            TextViewBindingAdapter.setText(this.txtBalanceUsd, totalPriceUsdText);
            TextViewBindingAdapter.setText(this.txtCirculatingOffer, stockType);
            TextViewBindingAdapter.setText(this.txtDescription, description);
            TextViewBindingAdapter.setText(this.txtExchange, exchange);
            TextViewBindingAdapter.setText(this.txtFounderName, generalDirectorUnderlined);
            TextViewBindingAdapter.setText(this.txtFounderPosition, founderPosition);
            TextViewBindingAdapter.setText(this.txtGeneralOffer, foundedDate);
            TextViewBindingAdapter.setText(this.txtInvested, investedText);
            TextViewBindingAdapter.setText(this.txtIssueDate, headquarters);
            TextViewBindingAdapter.setText(this.txtMarketcap, capitalizationText);
            TextViewBindingAdapter.setText(this.txtMaximumOffer, stockCurrency);
            TextViewBindingAdapter.setText(this.txtMore, moreText);
            TextViewBindingAdapter.setText(this.txtName, nameUnderlined);
            TextViewBindingAdapter.setText(this.txtPrice, priceText);
            TextViewBindingAdapter.setText(this.txtProfitLoss, profitLossText);
            TextViewBindingAdapter.setText(this.txtTicker, ticker);
        }
        // successLayout follows Successful and loadingLayout follows Loading; any other state
        // passes false to both.
        if ((dirtyFlags & 0x34L) != 0) {
            BindingAdapters.bindVisibility(this.successLayout, viewStateSuccessful);
            BindingAdapters.bindVisibility(this.loadingLayout, viewStateLoading);
        }
        // The progress bar follows showLoading independently of the view state.
        if ((dirtyFlags & 0x38L) != 0) {
            BindingAdapters.bindVisibility(this.progressBar, vmShowLoadingValue);
        }
        // Only the 0x20 bit from invalidateAll attaches the listeners; setViewModel does not
        // reattach them, because the callbacks read mViewModel at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.txtFounderName.setOnClickListener(founderClickListener);
            this.txtName.setOnClickListener(companyClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // txtHistory visibility comes from showHistory and is applied last.
            BindingAdapters.bindVisibility(this.txtHistory, vmShowHistoryValue);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change during the last pass, means another pass
            // is due.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: 0x20 on its own is enough, because every mask in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the indices given to updateLiveDataRegistration: 0 showHistory, 1
        // currency, 2 viewState, 3 showLoading; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistory((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrency((androidx.lifecycle.MutableLiveData<StockCurrency>) object, fieldId);
            case 2 :
                return onChangeViewModelViewState((androidx.lifecycle.MutableLiveData<ViewState>) object, fieldId);
            case 3 :
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

}
