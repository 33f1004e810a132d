/*
 * Shows an error message and a single button in a bottom sheet that closes when the button is
 * tapped. The texts travel through the fragment arguments set in newInstance and are read back
 * when the view is created, so they are still there after the fragment is recreated.
 */
package com.ixrevan.sns.presentation.screen.error.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixrevan.internal.R

internal class ErrorDialogFragment : BottomSheetDialogFragment() {

    companion object {
        private const val argMessage = "arg_message"
        private const val argButton = "arg_button"

        /**
         * Either text may be null; the matching view then shows no text.
         */
        fun newInstance(
            message: CharSequence?,
            buttonText: CharSequence?
        ): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(argMessage, message)
                    putCharSequence(argButton, buttonText)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.sns_fragment_error_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls skip a view the layout lacks instead of throwing.
        view.findViewById<TextView>(R.id.sns_text)?.text = arguments?.getCharSequence(argMessage)
        view.findViewById<Button>(R.id.sns_button)?.apply {
            text = arguments?.getCharSequence(argButton)
            setOnClickListener { dismissOnClick(this@ErrorDialogFragment, it) }
        }
    }

    private fun dismissOnClick(fragment: ErrorDialogFragment, view: View) {
        fragment.dismiss()
    }
}
