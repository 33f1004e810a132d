package com.welvevan.ataix.ui.fragment

import analytics.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.adapter.OrderAdapter
import app.event.ObserverWrapper as EventObserver
import com.google.android.material.tabs.TabLayout
import com.welvevan.ataix.LayoutIds
import com.welvevan.ataix.StringResourceIds
import com.welvevan.ataix.databinding.FragmentOrdersBinding
import com.welvevan.ataix.viewmodel.OrdersViewModel

/**
 * The orders tab: the user's open orders, or the executed ones, chosen by the tab strip.
 */
class OrdersFragment : Fragment() {

    companion object {
        private const val STATUS_OPENED = "PENDING"
        private const val STATUS_EXECUTED = "COMPLETED"
    }

    private lateinit var binding: FragmentOrdersBinding
    private lateinit var adapter: OrderAdapter
    private val viewModel by viewModels<OrdersViewModel>()
    private var status = STATUS_OPENED

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            LayoutIds.fragment_orders,
            container,
            false
        ) as FragmentOrdersBinding
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OrderAdapter(requireContext())
        binding.recyclerView.adapter = adapter

        binding.tab.addTab(binding.tab.newTab().setText(StringResourceIds.orders_opened))
        binding.tab.addTab(binding.tab.newTab().setText(StringResourceIds.orders_executed))
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                status = if (tab.position == 0) STATUS_OPENED else STATUS_EXECUTED
                Analytics.ordersSwitch(
                    if (tab.position == 0) Analytics.ORDER_SWITCH_OPEN else Analytics.ORDER_SWITCH_COMPLETED
                )
                viewModel.loadOrders(status)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        viewModel.orders.observe(viewLifecycleOwner) {
            adapter.submitList(it)
            binding.emptyOrders.isVisible = it.isEmpty()
        }
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadOrders(status)
    }
}
