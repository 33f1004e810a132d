/*
 * Shows the wallet screen: a total balance in USDT, a first-purchase info line, a list of wallets
 * and a gift badge, all driven by DashboardViewModel LiveData observed on the view lifecycle.
 * onResume calls loadData and getAccountInfo, so the data reloads every time the screen returns to
 * the foreground. onViewCreated must build the adapter before subscribeToViewModel, because the
 * wallets observer calls submitList on it. Tapping an asset opens WalletOperationActivity, and
 * tapping the gift badge opens GiftDialogFragment with two of the four condition flags.
 */
package com.welvevan.ataix.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.adapter.WalletAdapter
import extensions.changeFractionSize
import app.model.VerificationStatus
import com.welvevan.ataix.ColorIds
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.FragmentWalletBinding
import com.welvevan.ataix.ui.activity.WalletOperationActivity
import com.welvevan.ataix.viewmodel.DashboardViewModel
import app.event.ObserverWrapper as EventObserver
import analytics.Analytics

class WalletFragment : Fragment() {

    private lateinit var binding: FragmentWalletBinding
    private lateinit var adapter: WalletAdapter
    private val viewModel by viewModels<DashboardViewModel>()

    private fun subscribeToViewModel() {
        viewModel.totalBalance.observe(viewLifecycleOwner) {
            val balanceSpannableString = SpannableStringBuilder(it.changeFractionSize())
                .append(" USDT")
            binding.balance.text = balanceSpannableString
        }

        viewModel.firstPurchaceBalance.observe(viewLifecycleOwner) {
            binding.fiveUsdtInfoTv.text = getString(StringResourceIds.first_purchase_info, it)
        }

        // The status observer below also hides this line for verified accounts, and whichever of
        // the two emits last decides its visibility.
        viewModel.firstPurchaceState.observe(viewLifecycleOwner) {
            binding.fiveUsdtInfoTv.isVisible = it
        }


        viewModel.wallets.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })

        viewModel.status.observe(viewLifecycleOwner) {
            // Any status other than VERIFIED dims the balance to 0.28 alpha and turns the info
            // line red. VERIFIED restores 0.87 alpha and hides the info line.
            if (it != VerificationStatus.VERIFIED) {
                binding.balance.setTextColor(
                    ContextCompat.getColor(requireContext(), ColorIds.black)
                )
                binding.balance.alpha = 0.28f
                binding.fiveUsdtInfoTv.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorIds.color_red
                    )
                )
            } else {
                binding.balance.alpha = 0.87f;
                binding.balance.setTextColor(
                    ContextCompat.getColor(requireContext(), ColorIds.black)
                )
                binding.fiveUsdtInfoTv.isVisible = false
            }
        }

        // The conditions are read by position: 0 typiPay, 1 stock, 2 hasGift, 3 hasCashBack. A
        // value with fewer than four entries throws on indexing.
        viewModel.conditions.observe(viewLifecycleOwner) { it ->
            val typiPay = it[0]
            val stock = it[1]
            val hasGift = it[2]
            val hasCashBack = it[3]
            // The badge shows only when there is no gift yet, cashback exists and at least one of
            // typiPay and stock is false. For example, typiPay=true, stock=false, hasGift=false
            // and hasCashBack=true shows usdt_1, while both flags false show usdt_2.
            if (!hasGift && hasCashBack && !(typiPay && stock)) {
                binding.balanceGift.isVisible = true
                if (!typiPay && !stock) {
                    binding.balanceGift.text = getString(StringResourceIds.usdt_2)
                } else {
                    binding.balanceGift.text = getString(StringResourceIds.usdt_1)
                }

                // The listener is replaced on each emission, so the dialog always gets the flag
                // values from the latest conditions.
                binding.balanceGift.setOnClickListener {
                    Analytics.atxGiftButtonTap(binding.balanceGift.text.toString())
                    val giftInfo = GiftDialogFragment.newInstance()
                    giftInfo.setTypiPay(typiPay)
                    giftInfo.setStock(stock)
                    giftInfo.show(parentFragmentManager, GiftDialogFragment.TAG)
                }
            } else {
                binding.balanceGift.isVisible = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The generic inflate result is cast to the generated binding for this layout.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutIds.fragment_wallet,
            container,
            false
        ) as FragmentWalletBinding
        binding.lifecycleOwner = viewLifecycleOwner
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
        return binding.root

    }

    override fun onResume() {
        super.onResume()
        viewModel.loadData()
        viewModel.getAccountInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before subscribeToViewModel registers the wallets observer that
        // feeds it.
        adapter = WalletAdapter(requireContext())
            .apply {
                // Logs the asset code, then opens the operation screen with that code and the
                // tapped item.
                onItemClick = {
                    Analytics.chooseAsset(it.code)
                    startActivity(
                        WalletOperationActivity.newIntent(
                            requireContext(),
                            it.code ?: "",
                            it
                        )
                    )
                }
            }
        binding.recyclerView.adapter = adapter


        subscribeToViewModel()
    }

    companion object {
        fun newInstance(): WalletFragment = WalletFragment()
    }
}
