/*
 * Shows a sell form for one coin, where the user enters a count and a unit price and sees their
 * product as a total, then picks limit or market pricing and places an order through
 * OrderWalletViewModel. The coin is read from the fragment arguments in onCreateView.
 * onViewCreated wires the views before the observers, and wallet balances are requested at that
 * point and again on every resume. Both input fields share one text watcher, which recalculates
 * the total and tightens their length limits. Results come back as LiveData: a loading flag,
 * balance texts, failure toasts and the launch of the success screen.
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
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.FragmentSellCoinBinding
import com.welvevan.ataix.ui.activity.TradeSuccessActivity
import com.welvevan.ataix.viewmodel.OrderWalletViewModel
import app.event.ObserverWrapper as EventObserver
import app.model.CoinDetails
import analytics.Analytics
import utils.NumberUtils
import java.math.BigDecimal

class SellCoinFragment : Fragment() {

    private lateinit var binding: FragmentSellCoinBinding
    var currency: CoinDetails? = null
    /**
     * Starts as limit to match tab 0; the tab listener and the sell button read and update it.
     */
    var priceType = PRICE_TYPE_LIMIT
    private val viewModel: OrderWalletViewModel by viewModels()

    /**
     * One instance is registered on both input fields, so an edit to either one recomputes the
     * total and resets the length limits of both fields.
     */
    private val calculateWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            calculateTotalAmount()
        }

        // Runs after each edit, so the filter built here limits the next keystroke, not the one
        // just typed.
        override fun afterTextChanged(string: Editable?) {
            binding.amountCoinValue.apply {
                val hasDot = text.toString().contains('.')
                val value = text.toString()
                updateInputMaxLength(this, hasDot, value)
            }
            binding.enterCountValue.apply {
                val hasDot = text.toString().contains('.')
                val value = text.toString()
                updateInputMaxLength(this, hasDot, value)
            }
        }
    }

    /**
     * The total is count times unit price, for example 2 × 150.0 = 300. It turns black only when
     * positive, and stays gray for zero or less.
     */
    private fun calculateTotalAmount() {
        val coinValue =
            NumberUtils.toDoubleOrEmpty(binding.enterCountValue.text.toString())
        val price = NumberUtils.toDoubleOrEmpty(binding.amountCoinValue.text.toString())
        // Any non-finite parse result gives a total of zero, which the zero-or-less rule below
        // shows in gray.
        val result = if (coinValue.isFinite() && price.isFinite()) {
            BigDecimal.valueOf(coinValue).multiply(BigDecimal.valueOf(price))
        } else BigDecimal.ZERO
        if (result.signum() > 0) {
            binding.totalAmountValue.setTextColor(Color.BLACK)
        } else{
            binding.totalAmountValue.setTextColor(Color.GRAY)
        }
        // Strips the scale padding from the product, so 2.0 × 150.0, which is 300.00, is shown as
        // 300 and not as 3E+2 or 300.00.
        binding.totalAmountValue.setText(result.stripTrailingZeros().toPlainString())
    }

    private fun setupView() {
        binding.txtTitle.setText("${currency?.code} ${currency?.title}")
        // The minimum-sum hint appears only when minTradeKzt is non-empty and otherwise keeps its
        // layout visibility.
        if (!currency?.minTradeKzt.isNullOrEmpty()) {
            binding.minInfoText.visibility = View.VISIBLE
            binding.minInfoText.text =
                "мин. сумма продажи ${currency?.minTradeKzt} ${currency?.code}"
        }
        binding.codeTv.text = currency?.code
        binding.enterCountText.text =
            getString(StringResourceIds.enter_sell_count, currency?.code)
        binding.enterPriceText.text =
            getString(StringResourceIds.enter_price_for_one, currency?.code)

        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        priceType = PRICE_TYPE_LIMIT
                        binding.amountCoinValue.isEnabled = true
                        // Clearing the price fires the shared watcher, so the total is
                        // recalculated from an empty price.
                        binding.amountCoinValue.setText("")
                        Analytics.sellSwitchTabs(Analytics.SET_PRICE)
                    }
                    1 -> {
                        priceType = PRICE_TYPE_MARKET
                        binding.amountCoinValue.isEnabled = false
                        // Fills the disabled price field with the coin's price; the watcher then
                        // recomputes the total from it.
                        binding.amountCoinValue.setText(currency?.price.toString())
                        Analytics.sellSwitchTabs(Analytics.MARKET_PRICE)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.amountCoinValue.addTextChangedListener(calculateWatcher)
        binding.enterCountValue.addTextChangedListener(calculateWatcher)
        // Both fields are parsed when the button is tapped and sent with the coin code and the
        // current priceType; the result arrives later through the observers.
        binding.btnSell.setOnClickListener {
            val price = NumberUtils.toDoubleOrEmpty(binding.enterCountValue.text.toString())
            val amount = NumberUtils.toDoubleOrEmpty(binding.amountCoinValue.text.toString())
            viewModel.createOrder(
                price,
                amount,
                currency?.code.toString(),
                priceType
            )
            // Only the analytics label depends on this check; the order call above has already
            // been made.
            if (priceType == BuyCoinFragment.PRICE_TYPE_MARKET) {
                Analytics.transactions(Analytics.TRANSACTION_SELL, Analytics.MARKET_PRICE)
            } else {
                Analytics.transactions(Analytics.TRANSACTION_SELL, Analytics.SET_PRICE)
            }
        }
    }

    private fun subscribeToViewModel() {
        viewModel.showLoading.observe(viewLifecycleOwner, { show ->
            binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
        })
        // If the fragment has no context when a result arrives, the success screen is not started.
        viewModel.navigateToResult.observe(viewLifecycleOwner, { result ->
            startActivity(
                TradeSuccessActivity.newIntent(
                    context ?: return@observe,
                    result
                )
            )
        })
        viewModel.balanceInfoCoin.observe(viewLifecycleOwner, { info ->
            binding.balanceInCoin.text = info
        })
        viewModel.balanceInfoKzt.observe(viewLifecycleOwner, { kzt ->
            binding.balanceInKzt.text = kzt
        })
        // Failure messages go through the ObserverWrapper from app.event instead of a plain lambda
        // observer.
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver { msg ->
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Must run before setupView, which reads currency for every label.
        currency = arguments?.getParcelable(ARG_CURRENCY)
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_sell_coin, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloads balances each time the screen returns to the foreground, for example after the
        // success activity closes.
        viewModel.loadWalletInfo(currency?.code.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeToViewModel()
        // Runs after subscribeToViewModel, so its results reach observers that are already
        // registered.
        viewModel.loadWalletInfo(currency?.code.toString())
    }

    /**
     * Replaces the field's whole filter array, which drops any filter set elsewhere, such as in
     * the layout.
     */
    fun updateInputMaxLength(editText: EditText, hasDot: Boolean, string: String) {
        if (hasDot) {
            val lastNumbers = 8
            // Allows eight characters after the dot. For "123.4", the dot is at index 3, so the
            // maximum length is 8 + 3 + 1 = 12.
            val maxLength =
                lastNumbers + string.indexOf(".") + 1  //+1 is used for place coma as number
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            // With no dot, the input is capped at ten characters.
            val maxLength = 10
            editText.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
    }

    companion object {
        private const val ARG_CURRENCY = "currency"

        /**
         * currency goes into the arguments here, so the system keeps it when it recreates the
         * fragment; onCreateView reads it back, and every screen text and order call reads it.
         */
        fun newInstance(currency: CoinDetails) = SellCoinFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_CURRENCY, currency) }
        }

        /**
         * These are plain vals, not const. The btnSell handler compares priceType with the market
         * value declared in BuyCoinFragment.
         */
        val PRICE_TYPE_MARKET = "market"
        val PRICE_TYPE_LIMIT = "limit"
    }
}
