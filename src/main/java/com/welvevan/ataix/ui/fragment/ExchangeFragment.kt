package com.welvevan.ataix.ui.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.adapter.ExchangeAdapter
import app.event.ObserverWrapper as EventObserver
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.databinding.ExchangeFragmentBinding
import com.welvevan.ataix.ui.activity.CurrencyInfoActivity
import com.welvevan.ataix.viewmodel.CryptoListViewModel

/**
 * The exchange tab: the coins with their prices, refreshed while the tab is shown; a coin opens
 * its detail screen.
 */
class ExchangeFragment : Fragment() {

    private lateinit var binding: ExchangeFragmentBinding
    private lateinit var adapter: ExchangeAdapter
    private val viewModel by viewModels<CryptoListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutIds.fragment_exchange,
            container,
            false
        ) as ExchangeFragmentBinding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ExchangeAdapter(requireContext()).apply {
            onItemClick = {
                Analytics.chooseCoin(it.code)
                startActivity(CurrencyInfoActivity.newIntent(requireContext(), it.code, it))
            }
        }
        binding.recyclerView.adapter = adapter

        viewModel.cryptoList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    override fun onPause() {
        super.onPause()
        viewModel.stopUpdates()
    }
}
