/*
 * Shows a full-width gift dialog with a tappable link inside its info text and buttons to start a
 * task or close it. The host activity is kept in onAttach if it implements AtaixNavigator, and the
 * link uses it when tapped. The wallet view model runs updates only while the dialog is resumed,
 * and its current state goes to CurrencyInfoActivity when the task starts. Each user choice logs
 * an analytics event and then dismisses the dialog.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import analytics.DseAnalytics
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.FragmentStockGiftBinding
import com.welvevan.stock_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.stock_exchange.viewmodel.WalletStateViewModel

class StockGiftFragment : DialogFragment() {

    private lateinit var binding: FragmentStockGiftBinding
    private val viewModel: WalletStateViewModel by viewModels()
    /**
     * Stays null when the host does not implement AtaixNavigator, so a link tap then only logs and
     * dismisses.
     */
    private var ataixNavigation: AtaixNavigator? = null
    private var errorMessage: String? = null

    companion object {
        const val TAG = "StockGiftFragment"
        fun newInstance() = StockGiftFragment()
    }


    /**
     * Finds the marker text in the info string and makes only that range clickable. The span runs
     * from the marker's start to start plus its 14 characters, so a marker at index 10 covers 10
     * to 24. If indexOf returns -1, no span is added and the text view keeps its layout text.
     */
    fun ataixLink(){
        val fullText = getString(StringResourceIds.ataix_info_stock)
        val spannableString = SpannableString(fullText)
        val ataixText = "*ATAIX Eurasia"
        val startIndex = fullText.indexOf(ataixText)
        if(startIndex != -1) {
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        DseAnalytics.atxGiftDseWindow(DseAnalytics.ATX_GIFT_GO_ATAIX)
                        ataixNavigation?.navigateAtaix()
                        dismiss()
                    }
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false

                        }

                    },
                        startIndex,
                        startIndex + ataixText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    binding.textAtaix.text = spannableString
                    // Without LinkMovementMethod the ClickableSpan receives no taps.
                    binding.textAtaix.movementMethod = LinkMovementMethod.getInstance()
                    // Hides the highlight that would otherwise flash over the link when it is
                    // pressed.
                    binding.textAtaix.setHighlightColor(android.graphics.Color.TRANSPARENT)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is AtaixNavigator) {
            ataixNavigation = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{

        binding = FragmentStockGiftBinding.inflate(inflater, container, false)
            .apply{

                // Ties the binding's data observations to the view lifecycle rather than the
                // fragment lifecycle.
                setLifecycleOwner(viewLifecycleOwner)
            }

        dialog?.window?.requestFeature(STYLE_NO_TITLE)

        return binding.root
    }

    override fun onPause() {
        // Paired with startUpdates in onResume, so updates run only while the dialog is in the
        // foreground.
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    override fun onStart() {
        super.onStart()

        val display = resources.displayMetrics
        val width = display.widthPixels
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startTask.setOnClickListener {
            DseAnalytics.atxGiftDseWindow(DseAnalytics.START_TASK)
            // The wallet state is read at click time, so the activity gets whatever the view model
            // holds at that moment.
            startActivity(CurrencyInfoActivity.newIntent(requireContext(), getString(StringResourceIds.kaspi_code), null,
                viewModel.currentWalletState()))
            dismiss()
        }

        binding.okayClear.setOnClickListener {
            DseAnalytics.atxGiftDseWindow(DseAnalytics.TASK_OK)
            dismiss()
        }

        ataixLink()

        // Back press and touches outside the dialog also dismiss it.
        isCancelable = true
    }

    fun setErrorMessage(message: String){
        errorMessage = message
    }
}
