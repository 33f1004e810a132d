/*
 * Bottom sheet where the user enters a buy or sell amount for one stock and submits it through
 * TradeViewModel. onCreate reads the stock, wallet and action back from the arguments and builds
 * the view model from them. onCreateView binds the layout to that view model. onViewCreated loads
 * font sizes, sets labels per action, wires the unit switch and buy-all/sell-all buttons, and then
 * subscribes to the view model's LiveData. Action states drive a progress dialog, a failure toast,
 * or on success a dismiss followed by a call into the host CurrencyInfoActivity.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.app.ProgressDialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import extensions.toCoinFormat
import extensions.toUsdPrice
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvevan.stock_exchange.DimenRes
import com.welvevan.stock_exchange.DrawableRes
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.BottomSheetStockTradeBinding
import com.welvevan.stock_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.stock_exchange.viewmodel.TradeViewModel
import dialog.ProgressDialogs as ProgressDialogHelper
import trade.TradeAction
import app.event.ObserverWrapper as EventObserver
import state.ActionState as ActionStatus
import app.cashout.StockCurrency
import app.wallet.WalletState
import analytics.DseAnalytics

/**
 * The stock, wallet and action are saved in arguments, so a recreated instance rebuilds them in
 * onCreate.
 */
class TradeBottomSheet : BottomSheetDialogFragment() {
    /**
     * These are lateinit and filled in onCreate, so reading them any earlier throws.
     */
    private lateinit var currency: StockCurrency
    private lateinit var walletState: WalletState
    private lateinit var tradeAction: TradeAction
    /**
     * Set in onCreateView. Every handler below dereferences it with !!, so they must only run once
     * the view exists.
     */
    private var binding: BottomSheetStockTradeBinding? = null

    /**
     * Updated on every global layout pass by the listeners at the end of onViewCreated, as is
     * switchCurrencyWidth.
     */
    var currencyCodeWidth: Int = 0
    /**
     * The font sizes are pixel values read in onViewCreated. The amountInput observer switches
     * between the 36/16 pair and the 24/12 pair.
     */
    var fontSize12: Float = 0f
    var fontSize16: Float = 0f
    var fontSize24: Float = 0f
    var fontSize36: Float = 0f
    /**
     * Overwritten in onCreateView with a pixel dimension, so 16f only holds before that point.
     */
    var margin16: Float = 16f
    var maxHeight: Int = 0
    var maxWidth: Int = 0
    /**
     * Holds the dialog from the latest Processing state, so that a Successful or Failure state can
     * dismiss it.
     */
    private var progressDialog: ProgressDialog? = null
    var switchCurrencyWidth: Int = 0
    /**
     * Scoped to this fragment through ViewModelProvider(this), so it outlives configuration
     * changes but not the sheet itself.
     */
    private var viewModel: TradeViewModel? = null

    /**
     * True when the amount is entered in stock units and false when it is in USD. It is set per
     * action in onViewCreated and flipped by the switch button.
     */
    private var isAmountCoin = true

    companion object {
        const val TAG = "TradeBottomSheet"
        private const val ARG_CURRENCY = "currency"
        private const val ARG_WALLET_STATE = "wallet_state"
        private const val ARG_TRADE_ACTION = "trade_action"

        /**
         * Supplies the arguments that onCreate requires; requireArguments throws for an instance
         * built any other way.
         */
        fun newInstance(currency: StockCurrency, walletState: WalletState, tradeAction: TradeAction) =
            TradeBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CURRENCY, currency)
                    putParcelable(ARG_WALLET_STATE, walletState)
                    putSerializable(ARG_TRADE_ACTION, tradeAction)
                }
            }
    }

    private fun setIsAll(value: Boolean) {
        // Only the buy-all/sell-all button in this class sets this flag.
        viewModel!!.isAll = value
    }

    private fun subscribeToViewModel() {
        viewModel!!.actionState.observe(viewLifecycleOwner, EventObserver { actionState ->
            when (actionState.actionState) {
                // Each Processing state shows a new progress dialog.
                ActionStatus.Processing -> {
                    progressDialog = ProgressDialogHelper.showProgressDialog(requireContext())
                }
                // On success both the progress dialog and the sheet close, then the result goes to
                // the host activity. The cast throws ClassCastException under any host other than
                // CurrencyInfoActivity.
                ActionStatus.Successful -> {
                    progressDialog?.dismiss()
                    dismiss()
                    (requireActivity() as CurrencyInfoActivity).onTradeSuccess(actionState.result)
                }
                // On failure the sheet stays open, so the user can edit the amount and try again.
                ActionStatus.Failure -> {
                    progressDialog?.dismiss()
                    Toast.makeText(requireContext(), actionState.failureMessage, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
        // The first value is the stock-unit balance and the second the USD balance;
        // updateBalanceText shows one of them depending on the action.
        viewModel!!.updatedBalance.observe(viewLifecycleOwner) { balance ->
            updateBalanceText(balance.first, balance.second)
        }
        viewModel!!.amountInput.observe(viewLifecycleOwner) { input ->
            if (input.length < 11) {
                binding!!.txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize36)
                binding!!.txtCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize16)
            } else {
                binding!!.txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize24)
                binding!!.txtCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize12)
            }
        }
    }

    private fun updateBalanceText(d1: Double, d2: Double) {
        // SELL shows the stock balance followed by the stock code, and any other action shows the
        // USD balance.
        val availableBalance = if (tradeAction == TradeAction.SELL) {
            d1.toCoinFormat() + " " + currency.code
        } else {
            d2.toUsdPrice() + " USD"
        }
        binding!!.txtBalance.text = getString(StringResourceIds.available_balance_format, availableBalance)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! checks and the cast throw for arguments that newInstance did not fill.
        currency = requireArguments().getParcelable(ARG_CURRENCY)!!
        walletState = requireArguments().getParcelable(ARG_WALLET_STATE)!!
        tradeAction = requireArguments().getSerializable(ARG_TRADE_ACTION) as TradeAction
        // The factory hands the restored stock, wallet and action to the view model when it is
        // created.
        viewModel = ViewModelProvider(this,
            TradeViewModel.Factory(
                requireActivity().application,
                currency,
                walletState,
                tradeAction
            )
        )[TradeViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding2 = DataBindingUtil.inflate<BottomSheetStockTradeBinding>(inflater, LayoutRes.bottom_sheet_stock_trade, container, false)
        binding = binding2
        // With the view lifecycle owner, LiveData bindings stop updating once the view is
        // destroyed.
        binding2.setLifecycleOwner(viewLifecycleOwner)
        binding2.setViewModel(viewModel!!)
        margin16 = resources.getDimension(DimenRes.simpletooltip_arrow_width)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The default font size serves as the 36 size.
        fontSize36 = resources.getDimension(DimenRes.default_font_size)
        fontSize24 = resources.getDimension(DimenRes.font_size_24)
        fontSize16 = resources.getDimension(DimenRes.font_size_16)
        fontSize12 = resources.getDimension(DimenRes.font_size_12)
        when (tradeAction) {
            // BUY starts the amount in USD. The switch button shows the stock code, which is the
            // unit a tap changes to, and the balance comes from the wallet.
            TradeAction.BUY -> {
                isAmountCoin = false
                // Starts the view model at 0.0 with the USD flag, matching the labels set below.
                viewModel!!.switchAmount(0.0, isAmountCoin, true)
                binding!!.switchCurrency.text = currency.code
                binding!!.txtCode.text = "USD"
                DseAnalytics.showInputBuyEvent(currency.code)
                val availableBalance = walletState.balance.toUsdPrice()
                binding!!.txtBalance.text = getString(StringResourceIds.available_balance_format, availableBalance)
                binding!!.txtCode.text = getString(StringResourceIds.usd)
                binding!!.btnTrade.text = getString(StringResourceIds.buy)
                binding!!.btnTrade.setBackgroundResource(DrawableRes.button_buy)
                binding!!.buyAll.text = getString(StringResourceIds.buy_all)
            }
            // SELL starts the amount in stock units, with the balance taken from the stock's own
            // balance.
            TradeAction.SELL -> {
                isAmountCoin = true
                viewModel!!.switchAmount(0.0, isAmountCoin, true)
                binding!!.switchCurrency.text = "USD"
                binding!!.txtCode.text = currency.code
                DseAnalytics.showInputSellEvent(currency.code)
                val availableBalance = currency.balance.toCoinFormat() + " " + currency.code
                binding!!.txtBalance.text = getString(StringResourceIds.available_balance_format, availableBalance)
                binding!!.txtCode.text = currency.code
                binding!!.btnTrade.text = getString(StringResourceIds.sell)
                binding!!.btnTrade.setBackgroundResource(DrawableRes.button_sell)
                binding!!.buyAll.text = getString(StringResourceIds.sell_all)
            }
            else -> {}
        }
        binding!!.switchCurrency.setOnClickListener {
            // The view model receives !isAmountCoin as the new unit. A stock amount is passed
            // unchanged, while a USD amount is divided by priceUsd; for example, 50 USD at a price
            // of 25 becomes 2.0 units.
            val amount = binding!!.txtAmount.text.toString().toDouble()
            if (isAmountCoin) {
                binding!!.switchCurrency.text = currency.code
                binding!!.txtCode.text = "USD"
                viewModel!!.switchAmount(amount, !isAmountCoin, false)
            } else {
                binding!!.switchCurrency.text = "USD"
                binding!!.txtCode.text = currency.code
                viewModel!!.switchAmount(amount / currency.priceUsd, !isAmountCoin, false)
            }
            // The flag is flipped only after the call, so the call above receives the new unit
            // through !isAmountCoin.
            isAmountCoin = !isAmountCoin
        }
        binding!!.buyAll.setOnClickListener {
            setIsAll(true)
            // SELL uses the whole stock balance. BUY converts the wallet's USD balance into units;
            // for example, a balance of 100 at a price of 25 gives 4.0.
            if (tradeAction == TradeAction.SELL) {
                viewModel!!.switchAmount(currency.balance, isAmountCoin, false)
            } else {
                viewModel!!.switchAmount((walletState.balance / currency.priceUsd).toDouble(), isAmountCoin, false)
            }
        }
        // Subscribes after the binding and initial labels are in place, because every observer
        // writes into the binding.
        subscribeToViewModel()
        binding!!.switchCurrency.viewTreeObserver.addOnGlobalLayoutListener { switchCurrencyWidth = binding!!.switchCurrency.width }
        binding!!.txtCode.viewTreeObserver.addOnGlobalLayoutListener { currencyCodeWidth = binding!!.txtCode.width }
    }
}
