/*
 * Shows a dialog for one task whose integer id comes from the fragment arguments set in
 * newInstance. onViewCreated reads the id and dismisses the dialog if there is none; otherwise it
 * observes the view model's task data. onResume starts the view model's updates for that id, and
 * onPause stops them. When data arrives, the shimmer placeholder gives way to the title and
 * description. The start button logs an analytics event, opens CurrencyInfoActivity with the
 * task's stock code and dismisses; the okay button logs an event and dismisses.
 */
package com.welvevan.stock_exchange.ui.fragment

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
import analytics.DseAnalytics
import com.welvevan.stock_exchange.R
import com.welvevan.stock_exchange.databinding.StartTaskDialogBinding
import com.welvevan.stock_exchange.ui.activity.CurrencyInfoActivity
import com.welvevan.stock_exchange.viewmodel.StockGameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StartTaskDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "StartTaskDialogFragment"
        private const val ARG_TASK_ID = "task_id"
        fun newInstance(taskId: Int): StartTaskDialogFragment {
            val fragment = StartTaskDialogFragment()
            val args = Bundle()
            args.putInt(ARG_TASK_ID, taskId)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: StockGameViewModel by viewModels()
    /**
     * A value of -1 means no task. The lifecycle runs onViewCreated before onResume, so the id is
     * set before updates start.
     */
    private var taskId: Int = -1

    var binding: StartTaskDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_dialog_start_task_stock,
            container,
            false
        )
        // Lets LiveData bound in the layout refresh only while the view lifecycle is active.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.viewModel = viewModel
        binding?.shimmer?.shimmerLayout?.startShimmerAnimation()
        isCancelable = true
        dialog?.window
            ?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding!!.root
    }

    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (taskId != -1) {
            viewModel.startUpdates(taskId)
        }
    }

    /**
     * The dialog window is sized here, once it exists: the full screen width and its content's
     * height.
     */
    override fun onStart() {
        super.onStart()
        val displayMetrics = resources.displayMetrics
        val width = displayMetrics.widthPixels
        dialog?.window
            ?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // This falls back to -1 only when the arguments bundle itself is null.
        taskId = arguments?.getInt(ARG_TASK_ID) ?: -1
        if (taskId == -1) {
            dismiss()
            return
        }
        // The observer is tied to the view lifecycle, and null emissions leave the shimmer
        // showing.
        viewModel.taskData.observe(viewLifecycleOwner) {
            if (it != null) {
                // Keep the shimmer placeholder briefly, then reveal the content
                CoroutineScope(Dispatchers.Main).launch {
                    delay(800)
                    binding?.shimmer?.shimmerLayout?.stopShimmerAnimation()
                    binding?.shimmer?.root?.visibility = View.GONE
                    binding?.content?.visibility = View.VISIBLE
                }
                binding?.taskDesc?.text = it.description
                binding?.taskName?.text = it.title
                // The stock code is captured per emission, so each new emission installs a
                // listener carrying its own code.
                val code = it.stock_code
                binding?.startTask?.setOnClickListener {
                    DseAnalytics.dseGameActivityTask(DseAnalytics.TASK_DETAILS)
                    val intent = Intent(requireContext(), CurrencyInfoActivity::class.java).apply {
                        putExtra("EXTRA_CURRENCY_CODE", code)
                    }
                    startActivity(intent)
                    // Dismissing after startActivity closes the dialog once the activity launch
                    // has been requested.
                    dismiss()
                }
            }

        }
        binding?.okayClear?.setOnClickListener {
            DseAnalytics.dseGameActivityTask(DseAnalytics.TASK_OK)
            dismiss()
        }
    }

}
