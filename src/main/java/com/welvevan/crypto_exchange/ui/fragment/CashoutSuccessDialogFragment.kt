/*
 * Shows a full-width, title-less dialog that confirms a cashout and vibrates once when the
 * fragment is created. newInstance stores the profit, the cashout amount and the rate as doubles
 * in the arguments, and onViewCreated reads them back into one formatted description. The dialog
 * cannot be cancelled, so it closes only through its two buttons. Each button logs an analytics
 * event and then dismisses the dialog; the "look" button first starts an activity through an
 * implicit intent carrying a notification action and a type extra.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsEvents
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.CashoutSuccessBinding
import ui.util.VibrationHelper

class CashoutSuccessDialogFragment : DialogFragment() {
    private var binding: CashoutSuccessBinding? = null
    /**
     * Set in onAttach only when the host context implements CashoutListener; otherwise it stays
     * null.
     */
    private var cashoutSuccessNavigation: CashoutListener? = null
    val intentActionPrefix = "com.welvevan.intent.action."
    /**
     * Resolves to the prefix followed by "notifications"; the activity is matched by this action
     * alone, with no explicit component.
     */
    val notificationIntentAction =
        "$intentActionPrefix" + "notifications"
    val TYPI_PAY_NOTIFICATION = "typi_pay"

    private val EXTRA_NOTIFICATION_TYPE: String = "EXTRA_NOTIFICATION_TYPE"



    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is CashoutListener) {
            cashoutSuccessNavigation = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated fragment vibrates again; it is skipped if the
        // fragment has no context.
        context?.let { VibrationHelper.vibrate(it, 400) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CashoutSuccessBinding.inflate(inflater, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        // Must run before the dialog's content is set, because Window.requestFeature throws once
        // content has been added.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val dialogWidth = displayMetrics.widthPixels
        // Done in onStart because the dialog window exists by then; this overrides the default
        // dialog width with the full screen width, while the height wraps the content.
        dialog?.window?.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments and missing keys both yield 0.0, so the text still renders when the
        // fragment was not built through newInstance.
        val profitAmount = arguments?.getDouble(ARG_PROFIT_AMOUNT, 0.0) ?: 0.0
        val cashoutAmount = arguments?.getDouble(ARG_CASHOUT_AMOUNT, 0.0) ?: 0.0
        val cashoutRate = arguments?.getDouble(ARG_CASHOUT_RATE, 0.0) ?: 0.0

        // Four positional values are passed, with cashoutAmount used twice. Double.toString is
        // used without locale formatting, so 100.0 shows as "100.0" and 12.5 as "12.5".
        binding?.descCashout?.text = getString(
            com.welvevan.crypto_exchange.StringIds.cashout_success_mes,
            cashoutAmount.toString(),
            profitAmount.toString(),
            cashoutAmount.toString(),
            cashoutRate.toString()
        )

        binding?.buttonLook?.setOnClickListener {
            AnalyticsEvents.dceChangeProfitWindowSuccess(AnalyticsEvents.GO_NOTIFICATION)
            // If no activity handles this action, startActivity throws ActivityNotFoundException
            // before dismiss is reached.
            val intent = Intent(notificationIntentAction)
            intent.putExtra(EXTRA_NOTIFICATION_TYPE, TYPI_PAY_NOTIFICATION)

            startActivity(intent)
            dismiss()
        }

        binding?.buttonOk?.setOnClickListener {
            AnalyticsEvents.dceChangeProfitWindowSuccess(AnalyticsEvents.WELCOME_OK)
            dismiss()
        }

        // Blocks both the back press and outside touches.
        isCancelable = false
    }

    companion object {
        private const val ARG_PROFIT_AMOUNT = "ARG_PROFIT_AMOUNT"
        private const val ARG_CASHOUT_AMOUNT = "ARG_CASHOUT_AMOUNT"
        private const val ARG_CASHOUT_RATE = "ARG_CASHOUT_RATE"

        const val TAG = "CashoutSuccessCrypto"

        /**
         * Values kept in the arguments Bundle survive fragment recreation, unlike constructor
         * parameters.
         */
        fun newInstance(
            profitAmount: Double,
            cashoutAmount: Double,
            cashoutRate: Double
        ): CashoutSuccessDialogFragment {
            return CashoutSuccessDialogFragment().apply {
                arguments = Bundle().apply {
                    putDouble(ARG_PROFIT_AMOUNT, profitAmount)
                    putDouble(ARG_CASHOUT_AMOUNT, cashoutAmount)
                    putDouble(ARG_CASHOUT_RATE, cashoutRate)
                }
            }
        }
    }
}
