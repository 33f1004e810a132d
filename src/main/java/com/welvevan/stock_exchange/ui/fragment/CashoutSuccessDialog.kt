/*
 * Shows a full-width, untitled dialog after a cashout and fills one message string from three
 * doubles. newInstance packs the values into the fragment arguments, and onViewCreated reads them
 * back. If the host context implements CashoutSuccessNavigation, onAttach keeps it, and the
 * navigation button calls it. Both buttons log an analytics event and then dismiss the dialog.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.CashoutSuccessDialogBinding
import analytics.DseAnalytics
import ui.helpers.HapticHelper

class CashoutSuccessDialog : DialogFragment() {
    private lateinit var binding: CashoutSuccessDialogBinding
    /**
     * Stays null when the host context does not implement the interface; the navigation button
     * then only logs and dismisses.
     */
    private var cashoutSuccessNavigation: CashoutSuccessNavigation? = null

    companion object {
        private const val ARG_PROFIT_AMOUNT = "ARG_PROFIT_AMOUNT"
        private const val ARG_CASHOUT_AMOUNT = "ARG_CASHOUT_AMOUNT"
        private const val ARG_CASHOUT_RATE = "ARG_CASHOUT_RATE"
        const val TAG = "CashoutSuccess"

        /**
         * The values travel in the arguments Bundle rather than in constructor parameters, so they
         * are still there when the system recreates the fragment.
         */
        fun newInstance(profitAmount: Double, cashoutAmount: Double, cashoutRate: Double): CashoutSuccessDialog {
            val dialog = CashoutSuccessDialog()
            val args = Bundle()
            args.putDouble(ARG_PROFIT_AMOUNT, profitAmount)
            args.putDouble(ARG_CASHOUT_AMOUNT, cashoutAmount)
            args.putDouble(ARG_CASHOUT_RATE, cashoutRate)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CashoutSuccessNavigation) {
            cashoutSuccessNavigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context?.let {
            HapticHelper.vibrate(it, 400)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CashoutSuccessDialogBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The no-title feature is requested here, before the dialog's content is set; window
        // features can't be requested once content has been added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists. The dialog spans the full display width
        // (for example 1080 px on a 1080 px wide screen), and its height wraps the content.
        val width = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Missing arguments fall back to 0.0, so the message shows "0.0" instead of failing.
        val profitAmount = arguments?.getDouble(ARG_PROFIT_AMOUNT, 0.0) ?: 0.0
        val cashoutAmount = arguments?.getDouble(ARG_CASHOUT_AMOUNT, 0.0) ?: 0.0
        val cashoutRate = arguments?.getDouble(ARG_CASHOUT_RATE, 0.0) ?: 0.0

        // cashoutAmount fills two of the four format slots. Double.toString always keeps a
        // decimal, so 10.0 prints as "10.0", unlike the tooltip's whole-number formatting.
        binding.descCashout.text = getString(
            StringResourceIds.cashout_success_mes,
            cashoutAmount.toString(),
            profitAmount.toString(),
            cashoutAmount.toString(),
            cashoutRate.toString()
        )

        binding.buttonLook.setOnClickListener {
            DseAnalytics.dseChangeProfitWindowSuccess(DseAnalytics.GO_NOTIFICATION)
            cashoutSuccessNavigation?.cashoutNavigateTypiPay()
            dismiss()
        }

        binding.buttonOk.setOnClickListener {
            DseAnalytics.dseChangeProfitWindowSuccess(DseAnalytics.WELCOME_OK)
            dismiss()
        }

        // Back press can also close the dialog, and that path logs no analytics event.
        isCancelable = true
    }
}
