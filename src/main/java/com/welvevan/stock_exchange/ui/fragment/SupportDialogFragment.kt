/*
 * A dialog whose OK button asks SupportViewModel to start its updates, then reacts to what comes
 * back. A false supportGroupCreated value navigates to chats through the host's ChatNavigator, a
 * true one opens SupportDialogErrorFragment, and a failure event shows a toast; each of these
 * outcomes dismisses this dialog. Observers are registered in onViewCreated against
 * viewLifecycleOwner, and onPause stops the view model's updates.
 */
package com.welvevan.stock_exchange.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvevan.stock_exchange.databinding.SupportDialogBinding
import com.welvevan.stock_exchange.viewmodel.SupportViewModel
import app.event.ObserverWrapper as EventObserver

class SupportDialogFragment : DialogFragment() {

    private var binding: SupportDialogBinding? = null
    private val viewModel: SupportViewModel by viewModels()
    private var supportDialogNavigation: ChatNavigator? = null

    private fun subscribeToViewModel() {
        viewModel.supportGroupCreated.observe(viewLifecycleOwner) {
            if (!it) {
                // The navigator is null when the host does not implement ChatNavigator, so the
                // dialog still dismisses without navigating.
                supportDialogNavigation?.supportNavigateChats()
                dismiss()
            } else {
                SupportDialogErrorFragment.newInstance()
                    .show(parentFragmentManager, "SupportDialogErrorFragment")
                dismiss()
            }
        }

        viewModel.failureMessage.observe(viewLifecycleOwner, EventObserver {
            Toast.makeText(requireContext(), "Ошибка при создании группы", Toast.LENGTH_SHORT)
                .show()
            dismiss()
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChatNavigator) {
            supportDialogNavigation = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportDialogBinding.inflate(inflater, container, false).apply {
            // Lets data-binding expressions in the layout observe LiveData for as long as the view
            // exists.
            lifecycleOwner = viewLifecycleOwner
        }
        // Window.requestFeature must run before the dialog's content is set, so it is requested
        // here.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        (dialog?.window)?.setLayout(width, height)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.buttonOk.setOnClickListener {
            viewModel.startUpdates()
        }

        binding!!.buttonCancel.setOnClickListener {
            dismiss()
        }

        subscribeToViewModel()
        // Back press or an outside touch can close the dialog.
        isCancelable = true
    }

    companion object {
        const val TAG = "SupportDialogFragment"
        fun newInstance() = SupportDialogFragment()
    }
}
