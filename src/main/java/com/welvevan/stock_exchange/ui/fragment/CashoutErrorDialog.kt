/*
 * Shows an error message in a title-less dialog that spans the screen width, with an OK button
 * that dismisses it. setErrorMessage stores the text both in a field and in the arguments bundle.
 * onViewCreated reads the argument first and falls back to the field, so the message survives when
 * the fragment is recreated from its arguments.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvevan.stock_exchange.databinding.FragmentCashoutErrorBinding

class CashoutErrorDialog : DialogFragment() {
    private var binding: FragmentCashoutErrorBinding? = null
    private var errorMessage: String? = null

    companion object {
        const val TAG = "CashoutError"
        private const val ARG_ERROR_MESSAGE = "error_message"

        fun newInstance(): CashoutErrorDialog {
            return CashoutErrorDialog()
        }
    }

    /**
     * Creates the arguments bundle when none exists yet, so it can be called on an instance from
     * newInstance before the dialog is shown.
     */
    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
        (arguments ?: Bundle().also { arguments = it }).putString(ARG_ERROR_MESSAGE, errorMessage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCashoutErrorBinding.inflate(inflater, container, false)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        if (dialog != null && dialog!!.window != null) {
            // Removes the dialog's title bar.
            dialog!!.window!!.requestFeature(STYLE_NO_TITLE)
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val displayWidth = resources.displayMetrics.widthPixels
        if (dialog != null && dialog!!.window != null) {
            // -2 is the wrap-content height. The width is set in onStart because super.onStart is
            // where the dialog window is shown.
            dialog!!.window!!.setLayout(displayWidth, -2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null result from both sources leaves the title empty.
        binding!!.titleNegative.text = arguments?.getString(ARG_ERROR_MESSAGE) ?: errorMessage
        binding!!.buttonOk.setOnClickListener {
            dismiss()
        }
        isCancelable = true
    }
}
