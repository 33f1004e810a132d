/*
 * A bottom sheet lets the user enter an amount of one cryptocurrency to buy or sell, shown either
 * in coin units or in USD. onCreate reads the currency, wallet state and action from the arguments
 * and builds a TradeViewModel from them. onViewCreated then labels the sheet for the action, wires
 * the unit switch and the "all" button, and subscribes to the view model's LiveData. The
 * isAmountCoin flag records which unit the fragment currently shows, and it is passed to the view
 * model's switchAmount calls. Action states drive a progress dialog, a toast, or closing the sheet
 * with a callback to the host activity.
 */
package com.welvevan.crypto_exchange.ui.fragment

import app.analytics.AnalyticsEvents
import android.app.ProgressDialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welvevan.crypto_exchange.DimenRes
import com.welvevan.crypto_exchange.DrawableRes
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.BottomSheetTradeCryptoBinding
import com.welvevan.crypto_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.crypto_exchange.viewmodel.TradeViewModel
import dialog.ProgressDialogs
import extensions.toCoinFormat
import extensions.toUsdPrice
import app.event.ObserverWrapper
import state.ActionState
import trade.TradeAction
import app.wallet.Cryptocurrency
import app.wallet.WalletState

/**
 * The currency, wallet and action travel in the arguments, so the system can rebuild this sheet
 * after process death or a config change; onCreate reads them back.
 */
class TradeBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val TAG = "TradeBottomSheet"
        private const val ARG_CURRENCY = "currency"
        private const val ARG_WALLET_STATE = "wallet_state"
        private const val ARG_TRADE_ACTION = "trade_action"

        /**
         * Currency and wallet state go in as Parcelables and the enum action as a Serializable,
         * under the same keys that onCreate reads back.
         */
        fun newInstance(currency: Cryptocurrency, walletState: WalletState, tradeAction: TradeAction) =
            TradeBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CURRENCY, currency)
                    putParcelable(ARG_WALLET_STATE, walletState)
                    putSerializable(ARG_TRADE_ACTION, tradeAction)
                }
            }
    }

    /**
     * These are assigned in onCreate and onCreateView, so reading them before those calls throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currency: Cryptocurrency
    private lateinit var walletState: WalletState
    private lateinit var tradeAction: TradeAction
    private lateinit var binding: BottomSheetTradeCryptoBinding
    private lateinit var viewModel: TradeViewModel
    /**
     * Stays null until the first Processing state arrives.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Pixel sizes loaded in onViewCreated; they stay 0 until then.
     */
    var fontSize36: Float = 0f
    var fontSize24: Float = 0f
    var fontSize16: Float = 0f
    var fontSize12: Float = 0f
    /**
     * True means the amount is entered in coin units, false means USD; onViewCreated sets it again
     * for the action.
     */
    private var isAmountCoin = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! and the cast throw if the sheet was not created through newInstance or a key is
        // missing.
        currency = requireArguments().getParcelable(ARG_CURRENCY)!!
        walletState = requireArguments().getParcelable(ARG_WALLET_STATE)!!
        tradeAction = requireArguments().getSerializable(ARG_TRADE_ACTION) as TradeAction

        val factory = TradeViewModel.Factory(requireActivity().application, currency, walletState, tradeAction)
        // The provider is scoped to this fragment, so the same TradeViewModel survives
        // configuration changes. The factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory).get(TradeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.bottom_sheet_trade_crypto, container, false)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * Set only from the buyAll button, which marks the amount as the whole available balance.
     */
    private fun setIsAll(value: Boolean) {
        viewModel.isAll = value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getDimension returns pixels, which is why the text sizes below are applied with
        // COMPLEX_UNIT_PX.
        fontSize36 = resources.getDimension(DimenRes.default_font_size)
        fontSize24 = resources.getDimension(DimenRes.font_size_24)
        fontSize16 = resources.getDimension(DimenRes.font_size_16)
        fontSize12 = resources.getDimension(DimenRes.font_size_12)

        // SELL starts in coin units and labels the switch with the unit it would switch to, USD.
        // BUY starts in USD and labels the switch with the coin code.
        when (tradeAction) {
            TradeAction.SELL -> {
                isAmountCoin = true
                viewModel.switchAmount(0.0, isAmountCoin, true)
                binding.switchCurrency.text = "USD"
                binding.txtCode.text = currency.code
                AnalyticsEvents.showInputSellEvent(currency.code)
                val available = currency.balance.toCoinFormat() + " " + currency.code
                binding.txtBalance.text = getString(StringIds.available_balance_format, available)
                binding.txtCode.text = currency.code
                binding.btnTrade.text = getString(StringIds.sell)
                binding.btnTrade.setBackgroundResource(DrawableRes.button_sell)
                binding.buyAll.text = getString(StringIds.sell_all)
            }
            TradeAction.BUY -> {
                isAmountCoin = false
                viewModel.switchAmount(0.0, isAmountCoin, true)
                binding.switchCurrency.text = currency.code
                binding.txtCode.text = "USD"
                AnalyticsEvents.showInputBuyEvent(currency.code)
                val available = walletState.balance.toUsdPrice()
                binding.txtBalance.text = getString(StringIds.available_balance_format, available)
                binding.txtCode.text = getString(StringIds.usd)
                binding.btnTrade.text = getString(StringIds.buy)
                binding.btnTrade.setBackgroundResource(DrawableRes.button_buy)
                binding.buyAll.text = getString(StringIds.buy_all)
            }
        }

        binding.switchCurrency.setOnClickListener {
            val num = binding.txtAmount.text.toString().toDouble()
            // Going from coin to USD passes the number unchanged. Going from USD to coin divides
            // by the price first: for example, 50 USD at a priceUsd of 25000 becomes 0.002 coin.
            if (isAmountCoin) {
                binding.switchCurrency.text = currency.code
                binding.txtCode.text = "USD"
                viewModel.switchAmount(num, !isAmountCoin, isManualList = false)
            } else {
                binding.switchCurrency.text = "USD"
                binding.txtCode.text = currency.code
                val updated = num / currency.priceUsd
                viewModel.switchAmount(updated, !isAmountCoin, isManualList = false)
            }
            // The flag flips only after the call, which is why the call above receives the negated
            // value.
            isAmountCoin = !isAmountCoin
        }

        binding.buyAll.setOnClickListener {
            setIsAll(true)
            if (tradeAction == TradeAction.SELL) {
                // Selling everything uses the coin balance in the currently shown unit.
                viewModel.switchAmount(currency.balance, isAmountCoin, false)
            } else {
                // Buying everything converts the USD wallet balance to coin: for example, 1000 USD
                // at a priceUsd of 20000 gives 0.05 coin.
                viewModel.switchAmount((walletState.balance / currency.priceUsd).toDouble(), isAmountCoin, false)
            }
        }

        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        viewModel.actionState.observe(viewLifecycleOwner, ObserverWrapper { resource ->
            when (resource.actionState) {
                ActionState.Processing -> {
                    // A new dialog is created on every Processing state, and only the latest one
                    // is kept for dismissing later.
                    progressDialog = ProgressDialogs.showProgressDialog(requireContext())
                }
                ActionState.Successful -> {
                    // Success dismisses the dialog and closes the sheet, then hands the result to the
                    // hosting activity. That activity must be a CurrencyInfoActivity or the cast
                    // throws.
                    progressDialog?.dismiss()
                    dismiss()
                    (requireActivity() as CurrencyInfoActivity).onTradeSuccess(resource.result)
                }
                // The sheet stays open after a failure, so the user can try again after reading
                // the toast.
                ActionState.Failure -> {
                    progressDialog?.dismiss()
                    Toast.makeText(requireContext(), resource.failureMessage, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })

        // The pair holds the coin balance first and the USD balance second.
        viewModel.updatedBalance.observe(viewLifecycleOwner) { pair ->
            updateBalanceText(pair.first, pair.second)
        }

        // Long amounts get smaller text so they fit on one line
        viewModel.amountInput.observe(viewLifecycleOwner) {
            // At 11 or more characters, such as "1234.567890", both the amount and its unit label
            // drop to the smaller sizes.
            if (it.length < 11) {
                binding.txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize36)
                binding.txtCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize16)
            } else {
                binding.txtAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize24)
                binding.txtCode.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize12)
            }
        }
    }

    /**
     * A sell shows the coin balance with the coin code, for example "0.5 BTC". A buy shows the
     * formatted USD balance followed by " USD".
     */
    private fun updateBalanceText(coinBalance: Double, usdBalance: Double) {
        val balance =
            if (tradeAction == TradeAction.SELL) (coinBalance.toCoinFormat() + " " + currency.code)
            else (usdBalance.toUsdPrice() + " USD")
        binding.txtBalance.text = getString(StringIds.available_balance_format, balance)
    }
}
