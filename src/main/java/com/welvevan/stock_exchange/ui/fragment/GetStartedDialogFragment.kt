package com.welvevan.stock_exchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvevan.stock_exchange.databinding.FragmentDialogGetStartedStockBinding
import com.welvevan.stock_exchange.viewmodel.WelcomeViewModel
import extensions.toUsdPrice
import app.event.ObserverWrapper as EventObserver

/**
 * The get-started dialog a new user's demo stock exchange shows once (NotificationsViewModel decides):
 * WelcomeViewModel loads the start pack, whose USD it shows, and marks the intro shown.
 */
class GetStartedDialogFragment : DialogFragment() {

    private val viewModel: WelcomeViewModel by viewModels()
    private lateinit var binding: FragmentDialogGetStartedStockBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDialogGetStartedStockBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.OkBtn.setOnClickListener { dismiss() }
        binding.btnFinish.setOnClickListener { dismiss() }
        viewModel.currencies.observe(viewLifecycleOwner, EventObserver {
            binding.txtInvested.text = it.balance.toUsdPrice()
        })
        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            dismiss()
        })
    }

    companion object {
        const val TAG = "GetStartedDialogFragment"
    }
}
