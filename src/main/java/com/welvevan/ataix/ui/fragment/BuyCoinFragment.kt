/*
 * Lets the user place a buy order for one coin and shows their coin and KZT balances. onCreateView
 * reads the coin from the fragment arguments and inflates the binding; onViewCreated then uses
 * both to label the screen, wire up the price tabs, input watchers and buy button, subscribe to
 * the view model and request wallet info. The two inputs feed calculateTotalAmount and the length
 * filters. The buy button sends the parsed count, price, coin code and priceType to
 * BuyCoinViewModel.createOrder. Results come back through LiveData as loading state, balances, a
 * success response that opens TradeSuccessActivity, and failure messages shown as toasts.
 */
package com.welvevan.ataix.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.BuyCoinFragmentBinding
import com.welvevan.ataix.ui.activity.TradeSuccessActivity
import com.welvevan.ataix.viewmodel.BuyCoinViewModel
import utils.NumberUtils.toDoubleOrEmpty
import app.event.ObserverWrapper as EventObserver
import app.model.CoinDetails
import app.data.OrderResponse
import analytics.Analytics
import java.math.BigDecimal

class BuyCoinFragment : Fragment() {

    /**
     * Set from the arguments in onCreateView; stays null if the fragment was built without
     * newInstance.
     */
    var currency: CoinDetails? = null
    /**
     * Starts as limit to match tab 0, is changed only by the tab listener, and is sent with every
     * order.
     */
    var priceType = PRICE_TYPE_LIMIT

    private val viewModel: BuyCoinViewModel by viewModels()
    private lateinit var binding: BuyCoinFragmentBinding

    companion object {
        val PRICE_TYPE_MARKET = "market"
        val PRICE_TYPE_LIMIT = "limit"
        private const val ARG_CURRENCY = "currency"

        /**
         * Currency goes into the arguments, so the system keeps it when it recreates the fragment;
         * onCreateView reads it back.
         */
        fun newInstance(currency: CoinDetails): BuyCoinFragment {
            return BuyCoinFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_CURRENCY, currency) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Read here rather than in onViewCreated because onCreateView runs first, so setupView
        // already sees the coin.
        currency = arguments?.getParcelable(ARG_CURRENCY)
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_buy_coin, container, false)
        // Tying LiveData-backed bindings to the view lifecycle stops updates once the view is
        // destroyed, even though the fragment can outlive it.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example when returning from TradeSuccessActivity, so balances
        // are re-requested after an order.
        viewModel.loadWalletInfo(currency?.code.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeToViewModel()
        viewModel.loadWalletInfo(currency?.code.toString())
    }

    private fun setupView() {
        with(binding) {
            txtTitle.text = "${currency?.code} ${currency?.title}"

            // The minimum-amount hint is made visible only when minTradeKzt is non-null and
            // non-empty; otherwise it keeps its visibility from the layout.
            if (currency?.minTradeKzt.isNullOrEmpty().not()){
                minInfoText.visibility = View.VISIBLE
                minInfoText.text = "мин. сумма покупки ${currency?.minTradeKzt} ${currency?.code}"
            }

            codeTv.text = currency?.code
            enterCountText.text = getString(R.string.enter_buy_count, currency?.code)
            enterPriceText.text = getString(R.string.enter_price_for_one, currency?.code)

            tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Tab 0 lets the user type a price and clears the field. Tab 1 locks the field
                    // and fills it with the coin's current price. Both setText calls fire
                    // calculateWatcher, so the total updates at once. Any other position changes
                    // nothing.
                    when (tab.position) {
                        0 -> {
                            priceType = PRICE_TYPE_LIMIT
                            amountCoinValue.isEnabled = true
                            amountCoinValue.setText("")
                            Analytics.buySwitchTabs(Analytics.SET_PRICE)
                        }

                        1 -> {
                            priceType = PRICE_TYPE_MARKET
                            amountCoinValue.isEnabled = false
                            amountCoinValue.setText(currency?.price.toString())
                            Analytics.buySwitchTabs(Analytics.MARKET_PRICE)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // Both inputs share one watcher, so an edit to either field recomputes the total and
            // refreshes the length filters of both fields.
            amountCoinValue.addTextChangedListener(calculateWatcher)
            enterCountValue.addTextChangedListener(calculateWatcher)

            btnBuy.setOnClickListener {
                with(binding) {
                    viewModel.createOrder(
                            toDoubleOrEmpty(enterCountValue.text.toString()),
                            toDoubleOrEmpty(amountCoinValue.text.toString()),
                            currency?.code.toString(),
                            priceType
                    )
                    // The analytics event is logged right after createOrder is called, before any
                    // result arrives, so it records the attempt and not its outcome.
                    if (priceType == PRICE_TYPE_MARKET)
                        Analytics.transactions(Analytics.TRANSACTION_BUY, Analytics.MARKET_PRICE)
                    else
                        Analytics.transactions(Analytics.TRANSACTION_BUY, Analytics.SET_PRICE)
                }
            }
        }
    }

    private val calculateWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        // Runs on every keystroke and on programmatic setText, including the tab switches.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            calculateTotalAmount()
        }

        // Both fields are rechecked on each change, because the watcher cannot tell which field
        // fired.
        override fun afterTextChanged(s: Editable?) {
            var isDecimal = binding.amountCoinValue.text.toString().contains('.')
            updateInputMaxLength(
                binding.amountCoinValue,
                isDecimal,
                binding.amountCoinValue.text.toString()
            )
            isDecimal = binding.enterCountValue.text.toString().contains('.')
            updateInputMaxLength(
                binding.enterCountValue,
                isDecimal,
                binding.enterCountValue.text.toString()
            )
        }
    }

    private fun calculateTotalAmount() = with(binding) {
        val count = toDoubleOrEmpty(enterCountValue.text.toString())
        val price = toDoubleOrEmpty(amountCoinValue.text.toString())

        // BigDecimal.valueOf throws on NaN or infinity, so non-finite input yields a zero total.
        // Example: count 0.5 and price 2000 give 1000.0, which stripTrailingZeros with
        // toPlainString shows as "1000".
        val total = if (count.isFinite() && price.isFinite()) {
            BigDecimal.valueOf(count).multiply(BigDecimal.valueOf(price))
        } else BigDecimal.ZERO
        // Zero and negative totals are grey; only a positive total turns black.
        if (total.signum() > 0) {
            totalAmountValue.setTextColor(Color.BLACK)
        } else {
            totalAmountValue.setTextColor(Color.GRAY)
        }
        totalAmountValue.setText(total.stripTrailingZeros().toPlainString())
    }

    // With a decimal point, allows up to eight digits after it; otherwise ten characters in total.
    fun updateInputMaxLength(text: EditText, isDecimal: Boolean, value: String) {
        if (isDecimal) {
            // Example: for "123.4" the point is at index 3, so the limit is 12, which is "123."
            // plus eight fraction digits. Like any InputFilter, the new limit applies to later
            // edits, not to text already entered.
            val pointIndex = value.indexOf(".")
            text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(pointIndex + 9))
        } else {
            text.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        }
    }

    private fun subscribeToViewModel() {
        // The observers are inner classes so they can reach binding. Observing with
        // viewLifecycleOwner removes them when the view is destroyed.
        val loadingObserver = LoadingObserver()
        viewModel.showLoading.observe(viewLifecycleOwner, loadingObserver::invoke)

        val navigateObserver = NavigateToResultObserver()
        viewModel.navigateToResult.observe(viewLifecycleOwner, navigateObserver::invoke)

        val coinObserver = CoinBalanceObserver()
        viewModel.balanceInfoCoin.observe(viewLifecycleOwner, coinObserver::invoke)

        val kzeObserver = KztBalanceObserver()
        viewModel.balanceInfoKzt.observe(viewLifecycleOwner, kzeObserver::invoke)

        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver(FailureMessageObserver()))

    }

    private inner class LoadingObserver : (Boolean) -> Unit {
        override fun invoke(isLoading: Boolean) {
            binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private inner class NavigateToResultObserver : (OrderResponse) -> Unit {
        override fun invoke(data: OrderResponse) {
            // context is null once the fragment is detached; in that case the result is dropped
            // without navigating.
            val context = context ?: return
            startActivity(TradeSuccessActivity.newIntent(context, data))
        }
    }

    private inner class CoinBalanceObserver : (String) -> Unit {
        override fun invoke(balance: String) {
            // The balance string is shown exactly as the view model formats it.
            binding.balanceInCoin.text = balance
        }
    }

    private inner class KztBalanceObserver : (String) -> Unit {
        override fun invoke(balance: String) {
            binding.balanceInKzt.text = balance
        }
    }

    private inner class FailureMessageObserver : (String) -> Unit {
        override fun invoke(message: String) {
            // Uses the fragment's nullable context, the same lookup that NavigateToResultObserver
            // guards against null.
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
    }

}
