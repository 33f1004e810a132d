/*
 * Shows a wallet summary and a currency list from DashboardViewModel, with cashout state from
 * CashoutStateViewModel, and can overlay one of two modal tooltips. Both view models poll only
 * between onResume and onPause, and their LiveData drives the wallet texts, the cashout button and
 * the adapter list. Each currencies emission may schedule the currency tooltip, and each cashout
 * state with state.state set may schedule the cashout tooltip. Both gates combine the session
 * numbers from the arguments, flags set by the parent, and shown-flags kept in this fragment and
 * in the view models. The stockTooltip field holds whichever tooltip was built last, and the
 * tooltip buttons dismiss it through that field.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.welvevan.stock_exchange.ColorRes
import com.welvevan.stock_exchange.DrawableRes
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.ResourceIds
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.StockCurrenciesFragmentBinding
import com.welvevan.stock_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.stock_exchange.ui.adapter.CurrencyAdapter
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip
import com.welvevan.stock_exchange.viewmodel.CashoutStateViewModel
import com.welvevan.stock_exchange.viewmodel.HomeActionsListener
import com.welvevan.stock_exchange.viewmodel.DashboardViewModel

import analytics.DseAnalytics
import ui.helpers.isDialogFragmentOpen
import app.event.ObserverWrapper as EventObserver
import extensions.toUsdPrice
import app.cashout.CashoutState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.HashMap
import kotlin.jvm.internal.Ref

/**
 * Create through newInstance so that both session numbers are present in the arguments when
 * onViewCreated reads them.
 */
class StockCurrenciesFragment : Fragment() {
    private val viewModel: DashboardViewModel    by viewModels()

    private val cashoutViewModel: CashoutStateViewModel by viewModels()
    /**
     * Observers that the latest walletState emission added to cashoutState, kept so the next
     * emission can remove them before adding new ones.
     */
    private var cashoutObservers = listOf<Observer<CashoutState>>()
    private var investorClickListener: HomeActionsListener? = null

    /**
     * Both stay -1 only when the fragment has no arguments bundle, and a gameDialogOpenNumSession
     * of -1 blocks the currency tooltip.
     */
    private var numSession = -1
    private var gameDialogOpenNumSession = -1

    private lateinit var adapter: CurrencyAdapter
    /**
     * Set in onAttach only when the host context implements CashoutListener; while it is null, the
     * tooltip's cashout button only dismisses.
     */
    internal var cashoutDialogListener: CashoutListener? = null

    internal lateinit var binding: StockCurrenciesFragmentBinding
    /**
     * Each flag is set when its tooltip is shown and cleared by that tooltip's buttons; a true
     * isCashoutTooltipShown blocks both availability checks.
     */
    private var isKaspiTooltipShown = false
    private var isCashoutTooltipShown = false
    /**
     * Shared by both tooltips and reassigned by every build, so a button click dismisses whichever
     * tooltip was built last.
     */
    private lateinit var stockTooltip: SimpleTooltip

    /**
     * Written by the parent through the setters below and read only by the two availability
     * checks.
     */
    private var isParentHaveOpenedDialog: Boolean = false

    private var isParentVisibleToUser: Boolean = false

    fun isParentHaveOpenedDialog(): Boolean {
        return isParentHaveOpenedDialog
    }

    fun isParentVisibleToUser(): Boolean {
        return isParentVisibleToUser
    }

    fun setParentHaveOpenedDialog(isParentHaveOpenedDialog: Boolean) {
        this.isParentHaveOpenedDialog = isParentHaveOpenedDialog
    }

    fun setParentVisibleToUser(isParentVisibleToUser: Boolean) {
        this.isParentVisibleToUser = isParentVisibleToUser
    }

    /**
     * The host activity supplies the listeners by implementing the interfaces; a host that
     * implements neither leaves both null, and the related clicks then do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        (context as? CashoutListener)?.let { this.cashoutDialogListener = it }
        (context as? HomeActionsListener)?.let { this.investorClickListener = it }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, LayoutRes.fragment_stockcurrencies, container, false)
        // The shimmer placeholders keep running until the first currencies emission hides them.
        binding.shimmer.shimmerLayout.startShimmerAnimation()
        binding.shimmer2.shimmerLayout.startShimmerAnimation()
        // The layout reads viewModel through data binding, tied to the view lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        // Polling stops before super.onPause and starts after super.onResume, so updates run only
        // while the fragment is resumed.
        viewModel.stopUpdates()
        cashoutViewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
        cashoutViewModel.startUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        numSession = arguments?.getInt(EXTRA_NUM_SESSION) ?: -1
        gameDialogOpenNumSession = arguments?.getInt(EXTRA_GAME_NUM_SESSION) ?: -1

        adapter = CurrencyAdapter(requireContext())
        // A click logs the currency code and opens the detail screen; a null chart is replaced by
        // an empty map first, so the currency passed on always has a chart.
        adapter.onItemClick = { currency ->
            DseAnalytics.chooseEvent(currency.code)

            if(currency.chart == null) {
                currency.chart = HashMap()
            }

            startActivity(CurrencyInfoActivity.newIntent(requireContext(),currency.code,currency,viewModel.currentWalletState))
        }
        // The lateinit adapter must be assigned before subscribing, because the currencies
        // observer calls it.
        binding.recyclerView.adapter = adapter
        subscribeToViewModel()
        subscribeToCashoutViewModel()

        binding.investorFriends.setOnClickListener {
            investorClickListener?.onInvestorFriendsClicked()
        }

        binding.topInvestors.setOnClickListener {
            investorClickListener?.onTopInvestorClicked()

        }
    }

    /**
     * Gate for the currency tooltip. For example, numSession 5 with gameDialogOpenNumSession 3
     * passes the last two terms, while 5 with 5, or a gameDialogOpenNumSession of -1, fails them.
     * It is also false while the cashout tooltip's local flag is set or the view model reports the
     * currency tooltip as shown.
     */
    internal fun checkAvailabilityForShow(): Boolean {
            return !isCashoutTooltipShown
                && !isParentHaveOpenedDialog()
                && isParentVisibleToUser()
                && isVisible
                && isAdded
                && !isDialogFragmentOpen()
                && !viewModel.isKaspiTooltipShown()
                && context != null
                && gameDialogOpenNumSession != -1
                && gameDialogOpenNumSession != numSession
    }


    /**
     * Gate for the cashout tooltip: the view model must report the currency tooltip as shown, in a
     * session other than the current one. For example, a recorded session of 4 with numSession 5
     * passes, and 5 with 5 fails. Both local flags and the cashout view model's flag must also be
     * clear.
     */
    internal fun checkAvailabilityForCashoutShow(): Boolean {
        return !isCashoutTooltipShown
            && !isParentHaveOpenedDialog()
            && isParentVisibleToUser()
            && isVisible
            && isAdded
            && !isDialogFragmentOpen()
            && viewModel.isKaspiTooltipShown()
            && viewModel.getKaspiTooltipShownSessionNum() != numSession
            && !isKaspiTooltipShown
            && !cashoutViewModel.isCashoutTooltipShown()
            && context != null
    }

    private fun subscribeToViewModel() {
        // Every wallet emission rewrites the summary and rebuilds the two cashout observers, so
        // these always use the profit of the latest emission.
        viewModel.walletState.observe(viewLifecycleOwner) { wallet ->
            binding.txtBalance.text = wallet.balance.toUsdPrice()
            binding.txtInvested.text = wallet.invested.toUsdPrice()
            binding.txtInvestmentCost.text = wallet.investmentCost.toUsdPrice()
            binding.txtProfitLoss.text = wallet.profitLoss.toUsdPrice()
            // A profitLoss of 0 counts as a gain and gets the green colour and up backgrounds;
            // -0.01 gets red and the down backgrounds.
            binding.txtProfitLoss.setTextColor(ContextCompat.getColor(requireContext(), if (wallet.profitLoss >= 0) ColorRes.color_green else ColorRes.color_red))
            binding.profitLayout.background = ContextCompat.getDrawable(requireContext(), if (wallet.profitLoss >= 0) DrawableRes.background_profit_up else DrawableRes.background_profit_down)
            binding.textCashout.background = ContextCompat.getDrawable(requireContext(), if (wallet.profitLoss >= 0) DrawableRes.background_cashout_up else DrawableRes.background_cashout_down)

            var profitLoss: Double = wallet.profitLoss.toDouble()
            // The observers of the previous emission are removed, so they do not pile up.
            cashoutObservers.forEach { cashoutViewModel.cashoutState.removeObserver(it) }
            // The handler gets its own DoubleRef box holding this emission's profit, separate from
            // the local var that the first observer captures.
            val handler = CashoutVisibilityHandler(this, Ref.DoubleRef().also { it.element = profitLoss })
            cashoutObservers = listOf(Observer<CashoutState> { state ->
                binding.textCashout.apply {
                    // Enabled only with a strictly positive profit, no cashout in progress and no
                    // cashout message. For example, a profit of 0 shows green but leaves the
                    // button disabled.
                    isEnabled = profitLoss > 0 && !state.state && state.cashoutMessage == null
                    // The in-progress text takes precedence over the completed text when both
                    // state.state and a message are present.
                    text = getText(when {
                        state.state -> StringResourceIds.cashout_progress
                        state.cashoutMessage != null -> StringResourceIds.cashout_completed
                        else -> StringResourceIds.cashout
                    })
                }
            }, Observer<CashoutState> { handler(it) })
            // Both new observers use the view lifecycle, so they are also removed when the view is
            // destroyed.
            cashoutObservers.forEach { cashoutViewModel.cashoutState.observe(viewLifecycleOwner, it) }
        }
        viewModel.currencies.observe(viewLifecycleOwner) {
            adapter.submitList(it)

            // The shimmers are hidden on every emission, including an empty list.
            CoroutineScope(Dispatchers.Main).launch {
                binding.shimmer.shimmerLayout.visibility = View.GONE
                binding.shimmer2.shimmerLayout.visibility = View.GONE
            }

            // Evaluated on each emission; showTooltip evaluates the same gate again before it
            // shows anything.
            if(checkAvailabilityForShow()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        showTooltip()
                    }
                }
            }
        }
        // Each failure message is shown as a short toast through the EventObserver wrapper.
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver { message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    private fun subscribeToCashoutViewModel() {
        // This observer is separate from the per-wallet observers and acts only when state.state
        // is true, the same flag that puts the in-progress text on the button.
        cashoutViewModel.cashoutState.observe(viewLifecycleOwner) { state ->
            if(state.state && checkAvailabilityForCashoutShow()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        showCashoutTooltip()
                    }
                }
            }

        }
    }

    /**
     * Shown when the tooltip's cashout button finds no positive profit; the dialog goes to
     * parentFragmentManager under the tag "CashoutError".
     */
    internal fun negativeProfitDialog() {
        val dialog = CashoutErrorDialog.newInstance()
        dialog.setErrorMessage(getString(StringResourceIds.cashout_negative_balance))
        dialog.show(parentFragmentManager, "CashoutError")

        DseAnalytics.dseChangeProfitMinus(DseAnalytics.WELCOME_OK)
    }

    internal fun showCashoutTooltip() {
        val anchorView = binding.profitLayout
        val layout = LayoutInflater.from(context).inflate(LayoutRes.tooltip_cashout, null)
        val titleTextView = layout.findViewById<TextView>(ResourceIds.title)!!
        val exampleTextView = layout.findViewById<TextView>(ResourceIds.text)!!

        viewLifecycleOwner.lifecycleScope.launch {
            // Each call adds another observer that refreshes the tooltip's title and example text
            // from the cashout state for as long as the view lives.
            cashoutViewModel.cashoutState.observe(viewLifecycleOwner) { state ->
                CashoutTooltipTextUpdater(this@StockCurrenciesFragment, titleTextView, exampleTextView)(state)
            }
        }
        layout.findViewById<Button>(ResourceIds.cashout_button)!!.setOnClickListener {
            isCashoutTooltipShown = false
            DseAnalytics.dseTooltipsEvent(DseAnalytics.CHANGE_PROFIT)

            // profitLoss starts at 0.0 and changes only when the walletState observer registered
            // here runs. The branch below uses whatever value it holds at that moment, and 0.0
            // leads to the negative-profit dialog.
            var profitLoss = 0.0

            viewModel.walletState.observe(viewLifecycleOwner) { wallet ->
                profitLoss = wallet.profitLoss.toDouble()
            }

            // A positive profit hands off to the host's cashout dialog, and zero or a loss shows
            // CashoutErrorDialog; both paths dismiss the tooltip.
            if(profitLoss > 0) {
                cashoutDialogListener?.cashoutDialog()
                stockTooltip.dismiss()
            } else {
                negativeProfitDialog()
                stockTooltip.dismiss()
            }
        }
        layout.findViewById<Button>(ResourceIds.secondary_button)!!.setOnClickListener {
            isCashoutTooltipShown = false
            DseAnalytics.dseTooltipsEvent(DseAnalytics.CHANGE_PROFIT_OK)
            stockTooltip.dismiss()
        }

        // If context is null while the builder runs, the return leaves stockTooltip unchanged and
        // nothing is shown.
        stockTooltip = SimpleTooltip.SimpleTooltipBuilder(context)
                .anchorView(anchorView)
                .arrowColor(ContextCompat.getColor(context ?: return, ColorRes.white))
                .contentView(layout, ResourceIds.brand_name)
                .gravity(Gravity.BOTTOM)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(context ?: return, ColorRes.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build()

        // The gate is checked again after building. Setting the local flag before show makes both
        // gates fail until one of this tooltip's buttons clears it.
        if (checkAvailabilityForCashoutShow()) {
            isCashoutTooltipShown = true
            cashoutViewModel.setCashoutTooltipShown(true)
            stockTooltip.show()
        }
    }



    internal fun showTooltip() {
        // The anchor is the first row that is fully on screen. If no row qualifies,
        // findViewByPosition returns null and no tooltip is shown.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstCompletelyVisibleItemPosition()
        val anchorView = (binding.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position) ?: return
        val layout = LayoutInflater.from(context).inflate(LayoutRes.tooltip_kaspi, null)

        // Opens the detail screen for the code in the kaspi_code string, passing no currency
        // object; if the fragment has lost its context, the click only dismisses.
        layout.findViewById<Button>(ResourceIds.primary_button)!!.setOnClickListener {
            isKaspiTooltipShown = false
            DseAnalytics.dseTooltipsEvent(DseAnalytics.DSE_TOOLTIP_BUY_IN_STOCK)

            context ?: run {
                stockTooltip.dismiss()
                return@setOnClickListener
            }

            startActivity(CurrencyInfoActivity.newIntent(requireContext(), getString(StringResourceIds.kaspi_code), null, viewModel.currentWalletState))
            stockTooltip.dismiss()
        }

        // Unlike the cashout tooltip, which sits below the profit layout, this one is placed above
        // the anchor row.
        stockTooltip = SimpleTooltip.SimpleTooltipBuilder(context)
                .anchorView(anchorView)
                .arrowColor(ContextCompat.getColor(context ?: return, ColorRes.white))
                .text(StringResourceIds.kaspi_name)
                .contentView(layout, ResourceIds.brand_name)
                .gravity(Gravity.TOP)
                .animated(false)
                .transparentOverlay(false)
                .overlayWindowBackgroundColor(ContextCompat.getColor(context ?: return, ColorRes.black_transparent_75))
                .highlightShape(1)
                .dismissOnOutsideTouch(true)
                .dismissOnInsideTouch(false)
                .modal(true)
                .build()

        // Records numSession in the view model; checkAvailabilityForCashoutShow compares against
        // this stored session, so the cashout tooltip can only follow in a different session.
        if (checkAvailabilityForShow()) {
            isKaspiTooltipShown = true
            viewModel.setKaspiTooltipShown(numSession)
            stockTooltip.show()
        }
    }

    companion object {

        private const val EXTRA_NUM_SESSION = "EXTRA_NUM_SESSION"
        private const val EXTRA_GAME_NUM_SESSION = "EXTRA_GAME_NUM_SESSION"

        /**
         * Both ints go into the arguments bundle, so onViewCreated can read them back after the
         * fragment is recreated.
         */
        fun newInstance(numSession: Int, gameNumSession: Int): StockCurrenciesFragment {
            val bundle = Bundle()
            bundle.putInt(EXTRA_NUM_SESSION, numSession)
            bundle.putInt(EXTRA_GAME_NUM_SESSION, gameNumSession)

            val fragment = StockCurrenciesFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
