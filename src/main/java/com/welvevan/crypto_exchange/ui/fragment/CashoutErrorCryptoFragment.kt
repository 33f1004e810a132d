/*
 * A non-cancelable dialog that spans the full screen width, shows an error message taken from its
 * arguments bundle and closes when OK is tapped. The message must be set on the instance returned
 * by newInstance before the dialog is shown. onCreateView inflates the binding, and onViewCreated
 * then puts the message into the title view.
 */
package com.welvevan.crypto_exchange.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.welvevan.crypto_exchange.databinding.CashoutErrorCryptoBinding

class CashoutErrorCryptoFragment : DialogFragment() {
    private var binding: CashoutErrorCryptoBinding? = null
    /**
     * Reads and writes through the arguments bundle and creates one on the first set, so the value
     * outlives fragment recreation. The getter returns null if no message was ever set.
     */
    var errorMessage: String?
        get() = arguments?.getString(ARG_ERROR_MESSAGE)
        set(value) {
            (arguments ?: Bundle().also { arguments = it }).putString(ARG_ERROR_MESSAGE, value)
        }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CashoutErrorCryptoBinding.inflate(inflater, container, false)
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Runs before the dialog's content is installed, which the no-title request requires.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }
    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists: full screen width in pixels, with the
        // height wrapping the content.
        val width = resources.displayMetrics.widthPixels
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            titleNegative.setText(errorMessage)
            buttonOk.setOnClickListener{
                dismiss()
            }

        }
        isCancelable = false
    }
    companion object {
        const val TAG = "CashoutErrorCrypto"
        private const val ARG_ERROR_MESSAGE = "error_message"
        fun newInstance(): CashoutErrorCryptoFragment = CashoutErrorCryptoFragment()
    }
}
