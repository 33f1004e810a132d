/*
 * Shows wallet totals and a list of currencies from WalletViewModel, with shimmer placeholders
 * until the list first arrives. The view model's updates run only between onResume and onPause.
 * Observers bound to the view lifecycle do four things: they fill the invested, cost and
 * profit/loss texts, colour the profit block by sign, submit the list, and show failures as
 * toasts. Tapping a currency opens its detail activity with the wallet state at that moment, and
 * tapping the banner opens the game dialog.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsEvents
import extensions.toUsdPrice
import com.welvevan.crypto_exchange.CryptoColors
import com.welvevan.crypto_exchange.DrawableRes
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.databinding.AssetsFragmentBinding
import com.welvevan.crypto_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.crypto_exchange.ui.adapter.CurrencyAdapter
import com.welvevan.crypto_exchange.viewmodel.WalletViewModel
import app.event.ObserverWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Фрагмент-кошелек с ценами
 */
class PortfolioFragment : Fragment() {
    /**
     * Scoped to this fragment, so it outlives configuration changes but not the removal of the
     * fragment.
     */
    private val viewModel: WalletViewModel by viewModels()
    internal var binding: AssetsFragmentBinding? = null
    private var adapter: CurrencyAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, LayoutIds.fragment_assets, container, false)
        // Both placeholders start animating at inflation and stop only after the first currencies
        // emission plus the delay below.
        binding?.shimmer?.shimmerLayout?.startShimmerAnimation()
        binding?.shimmer2?.shimmerLayout?.startShimmerAnimation()
        binding?.lifecycleOwner = viewLifecycleOwner
        // Lets the layout's binding expressions read from the view model directly.
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onPause() {
        // Stops updates before super.onPause so that no refresh starts while the fragment is
        // leaving the foreground.
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CurrencyAdapter(requireContext(), true).apply {
            setOnItemClick { currency ->
                AnalyticsEvents.assetEvent(currency.code)
                startActivity(
                    CurrencyInfoActivity.newIntent(
                        requireContext(),
                        currency.code,
                        currency,
                        viewModel.getWalletStateValue()
                    )
                )
            }
        }
        binding?.recyclerView?.adapter = adapter
        // Opens the game dialog through the parent fragment manager under a fixed tag.
        binding?.cryptoBanner?.setOnClickListener { openGameDialog() }
        subscribeToViewModel()
    }


    private fun openGameDialog() {
        AnalyticsEvents.dceGameActivity(AnalyticsEvents.BANNER_CRYPTO)
        CryptoGameDialogFragment.newInstance().show(
            parentFragmentManager,
            "CryptoGameDialogFragment"
        )
    }

    /**
     * Подписка на состояние ViewModel для отображения данных и ошибок.
     */
    private fun subscribeToViewModel() {
        // Each emission rewrites all three texts and recomputes the colour and background from
        // profitLoss.
        viewModel.walletState.observe(viewLifecycleOwner) { walletState ->
            binding?.txtInvested?.text = walletState.invested.toUsdPrice()
            binding?.txtInvestmentCost?.text = walletState.investmentCost.toUsdPrice()
            binding?.txtProfitLoss?.text = walletState.profitLoss.toUsdPrice()
            // Определение цвета в зависимости от прибыли или убытка
            val colorPosNeg = if (walletState.profitLoss >= 0) {
                // Zero counts as profit: a profitLoss of 0.0 gets green and the "up" background,
                // while -0.01 gets red and the "down" background.
                CryptoColors.color_green
            } else {
                CryptoColors.color_red
            }
            binding?.txtProfitLoss?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    colorPosNeg
                )
            )
            // Определение фона в зависимости от прибыли или убытка
            val backgroundPosNeg = if (walletState.profitLoss >= 0) {
                DrawableRes.background_profit_up
            } else {
                DrawableRes.background_profit_down
            }

            // Uses the same sign test as the text colour, so the colour and background always
            // agree.
            binding?.profitLayout?.background = ContextCompat.getDrawable(
                requireContext(),
                backgroundPosNeg
            )
        }
        // The list is submitted at once, but the shimmer hides only 1250 ms later. This coroutine
        // is tied to the view lifecycle, so it is cancelled with the view.
        viewModel.currencies.observe(viewLifecycleOwner) { currencies ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Скрываем шиммер и показываем содержимое с задержкой
                delay(1250)
                binding?.shimmer?.shimmerLayout?.stopShimmerAnimation()
                binding?.shimmer?.root?.visibility = View.GONE
                binding?.shimmer2?.shimmerLayout?.stopShimmerAnimation()
                binding?.shimmer2?.root?.visibility = View.GONE
                // Content stays hidden until this runs, so an empty list still reveals the content
                // area after the delay.
                binding?.content?.visibility = View.VISIBLE
            }
            // Runs at once, before the delayed coroutine. Every emission launches another delayed
            // coroutine, and hiding views that are already gone changes nothing further.
            adapter?.submitList(currencies)
        }
        // Отображение ошибки запроса
        viewModel.failureMessage.observe(viewLifecycleOwner, ObserverWrapper({ message: String ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }))
    }

    companion object {
        /**
         * Takes no arguments; all data comes from the view model.
         */
        fun newInstance(): PortfolioFragment {
            return PortfolioFragment()
        }
    }
}
