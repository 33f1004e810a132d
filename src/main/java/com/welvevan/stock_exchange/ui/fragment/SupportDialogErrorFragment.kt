/*
 * Shows a title-less error dialog stretched to full screen width. Its OK button asks the host to
 * open support chats and then closes the dialog. The host is stored in onAttach only if it
 * implements SupportDialogErrorNavigation; otherwise OK just dismisses. Back press or a touch
 * outside also cancels it.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.welvevan.stock_exchange.databinding.SupportDialogErrorBinding

class SupportDialogErrorFragment : DialogFragment() {

    private var supportDialogErrorNavigation: SupportDialogErrorNavigation? = null

    private lateinit var binding: SupportDialogErrorBinding

    companion object {
        const val TAG = "SupportDialogErrorFragment"
        fun newInstance() = SupportDialogErrorFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is SupportDialogErrorNavigation) {
            supportDialogErrorNavigation = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SupportDialogErrorBinding.inflate(inflater, container, false)
            .apply{
                // Ties the binding's data observations to the view lifecycle.
                setLifecycleOwner(viewLifecycleOwner)
            }

        dialog?.window?.requestFeature(STYLE_NO_TITLE)

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        val display = resources.displayMetrics
        val width = display.widthPixels
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonOk.setOnClickListener {
            // Navigation is requested before dismiss, while the fragment is still attached.
            supportDialogErrorNavigation?.supportNavigateChats()
            dismiss()
        }

        isCancelable = true
    }
}
