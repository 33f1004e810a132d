/*
 * Shows a dialog for one game task, named by an integer argument, and displays a shimmer
 * placeholder while the view model loads the task. newInstance puts the id into the arguments, and
 * onViewCreated reads it back, dismissing at once if it is absent. Once the id is known, the
 * fragment observes the task data to fill the texts and wire the start button. onResume starts
 * view-model updates for the id and onPause stops them, so updates run only while the dialog is
 * resumed. Start opens the currency info screen for the task's crypto code, and both buttons log
 * an analytics event before dismissing.
 */
package com.welvevan.crypto_exchange.ui.fragment

import app.analytics.AnalyticsEvents
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvevan.crypto_exchange.LayoutIds
import com.welvevan.crypto_exchange.databinding.FragmentDialogStartTaskCryptoBinding
import com.welvevan.crypto_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.crypto_exchange.viewmodel.CryptoGameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartTaskDialogFragment : DialogFragment() {
    internal lateinit var binding: FragmentDialogStartTaskCryptoBinding
    private val viewModel: CryptoGameViewModel by viewModels()
    /**
     * Stays -1 until onViewCreated reads the argument, and -1 means no task, so no updates are
     * started.
     */
    private var taskId: Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.fragment_dialog_start_task_crypto,
            container, false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.shimmer.shimmerLayout.startShimmerAnimation()
        isCancelable = true
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }
    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before onResume, so the id is already read by this point.
        if (taskId != -1) {
            viewModel.startUpdates(taskId)
        }
    }

    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels
        // Stretches the dialog to the full screen width, while its height follows the content.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always sets this key, so -1 results only when the arguments bundle is null.
        taskId = arguments?.getInt(ARG_TASK_ID) ?: -1
        if (taskId == -1) {
            dismiss()
            return
        }
        viewModel.taskData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Keeps the shimmer on screen for 800 ms after data arrives, then reveals the
                // content.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800)
                    binding.shimmer.shimmerLayout.stopShimmerAnimation()
                    binding.shimmer.root.visibility = View.GONE
                    binding.content.visibility = View.VISIBLE
                }

                binding.taskDesc.text = it.description
                binding.taskName.text = it.title
                // Captured so the click opens the code from this emission, and each new emission
                // replaces the listener.
                val cryptoCode = it.cryptoCode

                binding.startTask.setOnClickListener {
                    AnalyticsEvents.dceGameActivityTask(AnalyticsEvents.TASK_DETAILS)
                    val intent = Intent(requireContext(), CurrencyInfoActivity::class.java).apply {
                        putExtra("EXTRA_CURRENCY_CODE", cryptoCode)
                    }
                    startActivity(intent)
                    dismiss()
                }
            }
        }

        binding.okayClear.setOnClickListener {
            AnalyticsEvents.dceGameActivityTask(AnalyticsEvents.TASK_OK)
            dismiss()
        }
    }

    companion object {
        const val TAG = "StartTaskDialogFragment"
        private const val ARG_TASK_ID = "task_id"

        /**
         * Create the dialog through this method so the task id travels in the arguments and
         * survives fragment recreation.
         */
        fun newInstance(taskId: Int): StartTaskDialogFragment {
            val args = Bundle().apply {
                putInt(ARG_TASK_ID, taskId)
            }
            return StartTaskDialogFragment().apply {
                arguments = args
            }
        }
    }
}
