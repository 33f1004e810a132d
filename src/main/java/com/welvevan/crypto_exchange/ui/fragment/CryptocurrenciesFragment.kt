/*
 * Runs the crypto dashboard screen, which shows wallet totals, the currency list and two tooltips
 * that are shown one after the other. onCreateView inflates the data-bound layout and starts the
 * shimmer placeholders. onViewCreated wires the list adapter and the LiveData subscriptions.
 * onResume and onPause start and stop updates in both view models. Each walletState emission fills
 * the totals and colours them. Each currencies emission fills the list and may launch the Bitcoin
 * tooltip. A true cashoutState may launch the cashout tooltip, but only after the Bitcoin tooltip
 * has been marked shown in DashboardViewModel. Both tooltips are stored in the single
 * cryptoTooltip field.
 */
package com.welvevan.crypto_exchange.ui.fragment

import app.analytics.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.welvevan.crypto_exchange.R as cryptoR
import com.welvevan.crypto_exchange.databinding.FragmentCryptocurrenciesBinding
import com.welvevan.crypto_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.crypto_exchange.ui.adapter.CurrencyAdapter
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip
import com.welvevan.crypto_exchange.viewmodel.CashoutStateViewModel
import com.welvevan.crypto_exchange.viewmodel.DashboardViewModel
import app.event.ObserverWrapper as EventObserver
import app.wallet.CashoutState
import extensions.toUsdPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.util.isDialogFragmentOpen
import java.util.HashMap
import java.util.concurrent.atomic.AtomicReference

class CryptocurrenciesFragment : Fragment() {
    private val viewModel: DashboardViewModel by viewModels()
    private val cashoutViewModel: CashoutStateViewModel by viewModels()
    private lateinit var adapter: CurrencyAdapter
    /**
     * These are per-view flags. The matching flags in the view models outlive view recreation,
     * because viewModels() scopes the view models to this fragment.
     */
    private var isBitcoinTooltipShown = false
    private var isCashoutTooltipShown = false
    /**
     * This holds whichever tooltip was built most recently. The button listeners read this field
     * when they are clicked, not when they are created, so they dismiss the latest tooltip.
     */
    private lateinit var cryptoTooltip: SimpleTooltip
    private var cashoutVisibilityObserver: Observer<CashoutState>? = null

    /**
     * This is assigned in onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentCryptocurrenciesBinding

    /**
     * Activities are reached by implicit action strings built from this prefix. For example, it
     * gives "com.welvevan.intent.action.top_investors".
     */
    private val intentActionPrefix: String = "com.welvevan.intent.action."
    /**
     * The intent carries only an action. If no activity resolves it, startActivity throws
     * ActivityNotFoundException.
     */
    private val investorFriendsIntentAction: String =
        intentActionPrefix + "investor_friends"
    private val topInvestorsIntentAction: String =
        intentActionPrefix + "top_investors"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, cryptoR.layout.fragment_cryptocurrencies, container,
            false
        )
        // Both shimmers keep running until a currencies emission launches the shimmer-hiding
        // coroutine.
        binding.cryptocurrenciesShimmer.shimmerLayout.startShimmerAnimation()
        binding.shimmer2.shimmerLayout.startShimmerAnimation()
        // The view lifecycle owner lets layout expressions stop observing when the view is
        // destroyed, even if the fragment itself survives.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onPause() {
        // Updates are stopped before super.onPause and started after super.onResume. Polling
        // therefore only runs while the fragment is resumed.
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

        adapter = CurrencyAdapter(requireContext())
        adapter.setOnItemClick { item ->
            AnalyticsEvents.chooseEvent(item.code)
            // The item is changed in place so that the chart passed on is never null. This change
            // also stays in the adapter's list.
            if (item.chart == null) {
                item.chart = HashMap()
            }
            startActivity(
                CurrencyInfoActivity.newIntent(
                    requireContext(),
                    item.code,
                    item,
                    viewModel.walletStateValue!!
                )
            )
        }

        binding.recyclerView.adapter = adapter
        subscribeToViewModel()
        subscribeToCashoutViewModel()

        binding.investorFriends.setOnClickListener {
            val intent = Intent(investorFriendsIntentAction)
            // Both buttons send the same "CRYPTO" extra and differ only in the action string.
            intent.putExtra("EXTRA_WHICH", "CRYPTO")
            startActivity(intent)
        }

        binding.topInvestors.setOnClickListener {
            val intent = Intent(topInvestorsIntentAction)
            intent.putExtra("EXTRA_WHICH", "CRYPTO")
            startActivity(intent)
        }

    }

    private fun subscribeToViewModel() {
        // A null emission throws at the !! below.
        viewModel.walletState.observe(viewLifecycleOwner) { newState ->
            binding.txtBalance.text = newState!!.balance.toUsdPrice()
            binding.txtInvested.text = newState.invested.toUsdPrice()
            binding.txtInvestmentCost.text = newState.investmentCost.toUsdPrice()
            binding.txtProfitLoss.text = newState.profitLoss.toUsdPrice()
            // Zero counts as profit. A profitLoss of 0.0 gives green, and -0.01 gives red. The
            // same test picks both backgrounds below.
            val textColor: Int =
                if (newState.profitLoss >= 0f) cryptoR.color.color_green else cryptoR.color.color_red
            binding.txtProfitLoss.setTextColor(ContextCompat.getColor(requireContext(), textColor))

            val backgroundProfit = if (newState.profitLoss >= 0f) {
                cryptoR.drawable.background_profit_up
            } else {
                cryptoR.drawable.background_profit_down
            }

            binding.profitLayout.background =
                ContextCompat.getDrawable(requireContext(), backgroundProfit)

            // Set background for the cashout text view
            val cashoutBackground = if (newState.profitLoss >= 0f) {
                cryptoR.drawable.background_cashout_up
            } else {
                cryptoR.drawable.background_cashout_down
            }
            binding.textCashoutCrypto.background =
                ContextCompat.getDrawable(requireContext(), cashoutBackground)

            val myProfit = AtomicReference<Double?>(newState.profitLoss.toDouble())

            // Each walletState emission replaces the previous cashoutState visibility observer
            // with a new one. The snapshot of profitLoss goes in as a Double wrapped in an
            // AtomicReference.
            // The Observer itself is kept, since removing the handler would only remove a new
            // wrapper of it.
            cashoutVisibilityObserver?.let { cashoutViewModel.cashoutState.removeObserver(it) }
            val handler = CashoutVisibilityHandler(this@CryptocurrenciesFragment, myProfit)
            val observer = Observer<CashoutState> { handler(it) }
            cashoutVisibilityObserver = observer
            cashoutViewModel.cashoutState.observe(
                viewLifecycleOwner,
                observer
            )
        }

        viewModel.currencies.observe(viewLifecycleOwner) {
            // A new Main-dispatcher scope is created on every emission. Unlike the lifecycleScope
            // used below, it is not bound to the view lifecycle.
            val coroutineScope = CoroutineScope(Dispatchers.Main)
            coroutineScope.launch(block = ShimmerHideCoroutine(this@CryptocurrenciesFragment))

            // This is checked here before launching, and showTooltip checks it again before
            // showing, because conditions can change in between.
            if (checkAvailabilityForShow()) {
                viewLifecycleOwner.lifecycleScope.launch(block = TooltipCoroutine(this@CryptocurrenciesFragment))
            }

            // The list is submitted after the coroutines are launched. Both launches only post
            // work to the main thread, so the list is already submitted when that work runs.
            adapter.submitList(it)
        }
        // The wrapped lambda receives the message as a String and shows it as a short toast.
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver { message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })
    }

    private fun subscribeToCashoutViewModel() {
        cashoutViewModel.cashoutState.observe(viewLifecycleOwner) {
            // The !! throws on a null state. The tooltip is only considered while the state is
            // true.
            if (it!!.state) {
                if (checkAvailabilityForCashoutShow()) {
                    viewLifecycleOwner.lifecycleScope.launch(block = CashoutTooltipCoroutine(this@CryptocurrenciesFragment))
                }
            }
        }
    }

    internal fun showTooltip() {
        // The cast throws if the RecyclerView has no LinearLayoutManager or has a different kind.
        val firstVisiblePosition =
            (binding.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // findFirstCompletelyVisibleItemPosition returns an adapter position, which
        // findViewByPosition maps to its view. If no item is fully visible, the position is -1,
        // findViewByPosition gives null, and no tooltip is shown.
        val anchorView =
            (binding.recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(firstVisiblePosition)
                ?: return

        val contentView = LayoutInflater.from(context).inflate(
            cryptoR.layout.tooltip_bitcoin,
            null
        )

        // The local flag is cleared before navigation. The view-model flag stays true, so the
        // Bitcoin tooltip is not offered again.
        contentView.findViewById<Button>(cryptoR.id.primary_button)!!.setOnClickListener {
            isBitcoinTooltipShown = false
            AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.DCE_TOOLTIP_BUY_IN_CRYPTO)
            // This is null only when the fragment has no context. The check below then just
            // dismisses the tooltip.
            val bitcoinText = context?.let { context ->
                getString(cryptoR.string.btc_code)
            }
            if (context == null) {
                cryptoTooltip.dismiss()
                return@setOnClickListener
            } else {
                startActivity(
                    CurrencyInfoActivity.newIntent(
                        requireContext(),
                        bitcoinText!!,
                        null,
                        viewModel.walletStateValue
                    )
                )
            }
            cryptoTooltip.dismiss()
        }
        contentView.findViewById<Button>(cryptoR.id.secondary_button)!!.setOnClickListener {
            AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.DCE_TOOLTIP_BUY_IN_CRYPTO_OK)
            cryptoTooltip.dismiss()
        }

        // If context becomes null while the builder runs, the method returns before assigning
        // cryptoTooltip. The listeners already set on contentView then still refer to the earlier
        // tooltip.
        cryptoTooltip = SimpleTooltip.SimpleTooltipBuilder(context)
            .anchorView(anchorView)
            .arrowColor(
                ContextCompat.getColor(
                    context ?: return,
                    cryptoR.color.white
                )
            )
            .text(cryptoR.string.bitcoin_name)
            .contentView(contentView, cryptoR.id.brand_name)
            .gravity(Gravity.TOP)
            .animated(false)
            .transparentOverlay(false)
            .overlayWindowBackgroundColor(
                ContextCompat.getColor(
                    context ?: return,
                    cryptoR.color.black_transparent_75
                )
            )
            .highlightShape(1)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .modal(true)
            .build()

        // Both flags are set before show. The view-model flag is what lets
        // checkAvailabilityForCashoutShow pass afterwards.
        if (checkAvailabilityForShow()) {
            isBitcoinTooltipShown = true
            viewModel.isBitcoinTooltipShown = true
            cryptoTooltip.show()
        }
    }

    /**
     * The Bitcoin tooltip needs viewModel.isBitcoinTooltipShown to be false. The cashout check
     * below needs it to be true. This forces the order. On the first run, the Bitcoin tooltip
     * passes and sets the flag, and only then can a true cashoutState open the cashout tooltip.
     */
    internal fun checkAvailabilityForShow(): Boolean {
        return isVisible
                && isAdded
                && !isDialogFragmentOpen()
                && !viewModel.isBitcoinTooltipShown
                && context != null
    }

    internal fun checkAvailabilityForCashoutShow(): Boolean {
        return !isCashoutTooltipShown
                && isVisible
                && isAdded
                && !isDialogFragmentOpen()
                && viewModel.isBitcoinTooltipShown
                && !cashoutViewModel.isCashoutTooltipShown
                && context != null
    }

    internal fun showCashoutTooltip() {
        // This is anchored below the profit panel, unlike the Bitcoin tooltip, which sits above a
        // list row.
        val anchorView = binding.profitLayout
        val contentView = LayoutInflater.from(context).inflate(
            cryptoR.layout.tooltip_cashout_crypto,
            null
        )
        val titleTextView = contentView.findViewById<TextView>(cryptoR.id.title)!!
        val exampleTextView = contentView.findViewById<TextView>(cryptoR.id.text)!!

        // Every call registers another observer for the tooltip's title and text views. Each one
        // stays active until the view lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            cashoutViewModel.cashoutState.observe(
                viewLifecycleOwner,
                CashoutTooltipUpdater(this@CryptocurrenciesFragment, titleTextView, exampleTextView)
            )
        }

        contentView.findViewById<Button>(cryptoR.id.cashout_button)!!.setOnClickListener {
            isCashoutTooltipShown = false
            AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.CHANGE_PROFIT)
            // The reference starts at 0.0. The test below reads it right after observe returns. If
            // ProfitUpdater has not changed it by then, 0.0 > 0 is false and the negative-profit
            // dialog opens.
            val myProfit = AtomicReference<Double?>(0.0)
            viewModel.walletState.observe(viewLifecycleOwner, ProfitUpdater(myProfit))

            if (myProfit.get()!! > 0) {
                cashoutProfitDialog()
                cryptoTooltip.dismiss()
            } else {
                negativeProfitDialog()
                cryptoTooltip.dismiss()
            }
        }

        // The dismiss button clears only the local flag. The view-model flag keeps the cashout
        // tooltip from being shown again.
        contentView.findViewById<Button>(cryptoR.id.secondary_button)!!.setOnClickListener {
            isCashoutTooltipShown = false
            AnalyticsEvents.dceTooltipsEvent(AnalyticsEvents.CHANGE_PROFIT_OK)
            cryptoTooltip.dismiss()
        }

        cryptoTooltip = SimpleTooltip.SimpleTooltipBuilder(context)
            .anchorView(anchorView)
            .arrowColor(ContextCompat.getColor(context ?: return, cryptoR.color.white))
            .contentView(contentView, cryptoR.id.brand_name)
            .gravity(Gravity.BOTTOM)
            .animated(false)
            .transparentOverlay(false)
            .overlayWindowBackgroundColor(
                ContextCompat.getColor(
                    context ?: return,
                    cryptoR.color.black_transparent_75
                )
            )
            .highlightShape(1)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .modal(true)
            .build()

        // The check runs again after building, so a dialog opened in the meantime still blocks the
        // tooltip.
        if (checkAvailabilityForCashoutShow()) {
            isCashoutTooltipShown = true
            cashoutViewModel.isCashoutTooltipShown = true
            cryptoTooltip.show()
        }
    }

    internal fun cashoutProfitDialog() {
        val cashoutDialog = CryptoCashoutDialogFragment.newInstance()
        // The tag given here names the dialog in the parent fragment manager.
        cashoutDialog.show(parentFragmentManager, "CryptoCashoutDialogFragment")
    }

    internal fun negativeProfitDialog() {
        val cashoutErrorSharesDialog = CashoutErrorCryptoFragment.newInstance()
        // The message is set before show, so the dialog already has it when it is displayed.
        cashoutErrorSharesDialog.errorMessage = getString(cryptoR.string.cashout_negative_balance)
        cashoutErrorSharesDialog.show(parentFragmentManager, "CashoutErrorCrypto")
        AnalyticsEvents.dceChangeProfitMinus(AnalyticsEvents.WELCOME_OK)
    }

    private fun openGameDialog() {
        // The banner event is logged before the game dialog is shown under its own tag.
        AnalyticsEvents.dceGameActivity(AnalyticsEvents.BANNER_CRYPTO)
        CryptoGameDialogFragment.newInstance().show(parentFragmentManager, "CryptoGameDialogFragment")
    }
}
