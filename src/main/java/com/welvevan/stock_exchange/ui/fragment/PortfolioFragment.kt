/*
 * Shows the wallet totals and a currency list bound to WalletViewModel, and can offer a one-time
 * tooltip that links to a currency screen. onCreateView inflates the data-bound layout and hands
 * it the view model, and onViewCreated sets up the adapter and placeholders and then subscribes.
 * Live updates run only between onResume and onPause. Wallet emissions fill the totals and colour
 * the profit, currency emissions fill the list and later reveal the content, and failure events
 * become toasts. The tooltip anchors to a list row and appears only when the parent's flags and
 * the fragment's own state allow it.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import extensions.toUsdPrice
import com.welvevan.stock_exchange.ColorRes
import com.welvevan.stock_exchange.DrawableRes
import com.welvevan.stock_exchange.LayoutRes
import com.welvevan.stock_exchange.ResourceIds
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.FragmentStockPortfolioBinding
import com.welvevan.stock_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.stock_exchange.ui.adapter.CurrencyAdapter
import com.welvevan.utils.widets.simpletooltip.SimpleTooltip
import com.welvevan.stock_exchange.viewmodel.WalletViewModel
import ui.helpers.isDialogFragmentOpen
import app.event.ObserverWrapper as EventObserver
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import analytics.DseAnalytics

class PortfolioFragment : Fragment() {
    companion object {
        fun newInstance(): PortfolioFragment {
            return PortfolioFragment()
        }
    }

    private lateinit var binding: FragmentStockPortfolioBinding
    /**
     * These two flags are only read here, by checkAvailabilityForShow, which needs no open parent
     * dialog and a visible parent before the tooltip may show.
     */
    var isParentHaveOpenedDialog = false
    var isParentVisibleToUser = false

    private val viewModel: WalletViewModel by viewModels()
    private lateinit var adapter: CurrencyAdapter
    /**
     * Assigned in showTooltip. The close button's listener only touches it after it has been built
     * and shown.
     */
    private lateinit var stockTooltip: SimpleTooltip

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, LayoutRes.fragment_stock_portfolio, container, false
        )
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh or stop
        // with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onPause() {
        // Paired with startUpdates in onResume, so updates run only while the fragment is resumed.
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CurrencyAdapter(requireContext(), true)
        // A click logs the asset code, then opens the info screen with the item and a snapshot of
        // the current wallet state.
        adapter.onItemClick = {
            DseAnalytics.assetEvent(it.code)
            startActivity(
                CurrencyInfoActivity.newIntent(
                    requireContext(), it.code, it, viewModel.getCurrentWalletState()
                )
            )
        }

        // Both placeholders keep animating until the first currencies emission hides them.
        binding.shimmer.shimmerLayout.startShimmerAnimation()
        binding.shimmer2.shimmerLayout.startShimmerAnimation()

        binding.recyclerView.setAdapter(adapter)

        subscribeToViewModel()
    }

    private fun subscribeToViewModel() {
        viewModel.walletState.observe(viewLifecycleOwner) {
            binding.txtInvested.setText(it.invested.toUsdPrice())
            binding.txtInvestmentCost.setText(it.investmentCost.toUsdPrice())
            binding.txtProfitLoss.setText(it.profitLoss.toUsdPrice())

            // Zero counts as profit: 0 gives green and the up background, while -0.01 gives red
            // and the down background.
            val color =
                if (it.profitLoss >= 0) ColorRes.color_green
                else ColorRes.color_red

            binding.txtProfitLoss.setTextColor(ContextCompat.getColor(requireContext(), color))

            val background =
                if (it.profitLoss >= 0) DrawableRes.background_profit_up
                else DrawableRes.background_profit_down
            binding.profitLayout.setBackground(
                ContextCompat.getDrawable(
                    requireContext(),
                    background
                )
            )
        }

        viewModel.currencies.observe(viewLifecycleOwner) {
            // Keep the shimmer placeholders visible briefly before showing the content
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1250)

                binding.shimmer.shimmerLayout.stopShimmerAnimation()
                binding.shimmer.root.visibility = View.GONE

                binding.shimmer2.shimmerLayout.stopShimmerAnimation()
                binding.shimmer2.root.visibility = View.GONE

                binding.content.visibility = View.VISIBLE
            }

            // The list is handed over at once, and only its visibility waits for the delay.
            adapter.submitList(it)
        }

        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }

    private fun showTooltip() {
        // If no item is fully visible this is -1, so the anchor below becomes child 0.
        val cursor = (binding.recyclerView.layoutManager as LinearLayoutManager)
            .findFirstCompletelyVisibleItemPosition()
        val child = (binding.recyclerView.layoutManager as LinearLayoutManager)
            .getChildAt(cursor + 1) ?: return

        val tooltipView =
            LayoutInflater.from(context).inflate(LayoutRes.tooltip_freedom, null)

        val closeButton = tooltipView.findViewById<Button>(ResourceIds.primary_button)!!
        closeButton.setOnClickListener {
            // Once detached, a click only dismisses the tooltip, because requireContext would
            // throw.
            if (context == null) {
                stockTooltip.dismiss()
                return@setOnClickListener
            }

            DseAnalytics.dseTooltipsEvent(DseAnalytics.DSE_TOOLTIP_BUY_IN_PORTFOLIO)
            startActivity(
                CurrencyInfoActivity.newIntent(
                    requireContext(),
                    getString(StringResourceIds.freedom_code),
                    null,
                    viewModel.getCurrentWalletState()
                )
            )
            stockTooltip.dismiss()
        }

        // Each `context ?: return` abandons the build if the fragment loses its context midway.
        stockTooltip = SimpleTooltip.SimpleTooltipBuilder(context)
            .anchorView(child)
            .arrowColor(ContextCompat.getColor(context ?: return, ColorRes.white))
            .text(StringResourceIds.freedom_name)
            .contentView(tooltipView, ResourceIds.brand_name)
            .gravity(Gravity.TOP)
            .animated(false)
            .transparentOverlay(false)
            .overlayWindowBackgroundColor(
                ContextCompat.getColor(context ?: return, ColorRes.black_transparent_75)
            )
            .highlightShape(1)
            .dismissOnOutsideTouch(true)
            .dismissOnInsideTouch(false)
            .modal(true)
            .build()

        if (checkAvailabilityForShow()) {
            // The tooltip is recorded as shown before it is displayed, so isFreedomTooltipShown
            // blocks every later attempt.
            viewModel.setFreedomTooltipShown(true)
            stockTooltip.show()
        }
    }

    /**
     * All six conditions must hold; any open dialog, hidden parent or earlier showing suppresses
     * the tooltip.
     */
    private fun checkAvailabilityForShow(): Boolean =
        !isParentHaveOpenedDialog
                && isParentVisibleToUser
                && isVisible
                && isAdded
                && !isDialogFragmentOpen()
                && !viewModel.isFreedomTooltipShown()
}
