package com.welvevan.crypto_exchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvevan.crypto_exchange.R
import com.welvevan.crypto_exchange.ViewIds
import com.welvevan.crypto_exchange.databinding.FragmentDialogGetStartedCryptoBinding
import com.welvevan.crypto_exchange.viewmodel.IntroViewModel
import extensions.toUsdPrice
import app.event.ObserverWrapper as EventObserver

/**
 * The get-started dialog a new user's demo crypto exchange shows once (GetStartedViewModel decides):
 * IntroViewModel loads the start pack, whose USD it shows, and marks the intro shown.
 */
class GetStartedDialogFragment : DialogFragment() {

    private val viewModel: IntroViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<FragmentDialogGetStartedCryptoBinding>(
            inflater, R.layout.fragment_dialog_get_started_crypto, container, false)
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(ViewIds.OkBtn)!!.setOnClickListener { dismiss() }
        view.findViewById<View>(ViewIds.btn_finish)!!.setOnClickListener { dismiss() }
        viewModel.currencies.observe(viewLifecycleOwner, EventObserver {
            view.findViewById<TextView>(ViewIds.txt_invested)!!.text = it.balance.toUsdPrice()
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
