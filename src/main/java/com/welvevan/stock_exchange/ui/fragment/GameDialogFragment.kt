/*
 * Shows a full-width dialog that lists game tasks from StockGamesViewModel, with a shimmer
 * placeholder until a list arrives, and lets the user start the current task or open
 * notifications. onViewCreated builds the TaskAdapter, attaches both observers and then starts
 * view-model updates, which onPause stops and onResume starts again. currentTaskId is the shared
 * state: updateCurrentTaskId sets it after each list, and both item clicks and the start button
 * read it to open StartTaskDialogFragment.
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
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import analytics.DseAnalytics
import com.welvevan.stock_exchange.StringResourceIds
import com.welvevan.stock_exchange.databinding.FragmentGameDialogBinding
import com.welvevan.stock_exchange.ui.adapter.TaskAdapter
import com.welvevan.stock_exchange.viewmodel.StockGameViewModel
import com.welvevan.stock_exchange.viewmodel.StockGamesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentGameDialogBinding
    private lateinit var taskAdapter: TaskAdapter
    private val viewModel: StockGamesViewModel by viewModels()
    private val viewModel2: StockGameViewModel by viewModels()
    /**
     * Stays 101 until a list holding an incomplete task arrives, and keeps its last value if every
     * task is completed.
     */
    private var currentTaskId = 101
    private val notificationIntentAction = "com.welvevan.intent.action.notifications"
    private val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
    private val STOCK_EXCHANGE = "stock_exchange"

    companion object {
        fun newInstance(): GameDialogFragment {
            return GameDialogFragment()
        }
        const val TAG = "GameDialogFragment"
    }

    /**
     * Sends an implicit intent that carries only the action and the type extra, then closes this
     * dialog.
     */
    fun navigateToNotifications() {
        val intent = Intent(notificationIntentAction)
        intent.putExtra(EXTRA_NOTIFICATION_TYPE, STOCK_EXCHANGE)
        startActivity(intent)

        dismiss()
    }

    private fun openStartTaskDialog(taskId: Int) {
        // Starts the task's updates on the second view model first, then shows the start dialog on
        // the parent fragment manager instead of this dialog's own.
        viewModel2.startUpdates(taskId)
        StartTaskDialogFragment.newInstance(taskId)
            .show(parentFragmentManager, "StartTaskDialogFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentGameDialogBinding.inflate(inflater, container, false)
        // The transparent background lets the layout draw its own shape, and requestFeature only
        // works before the window content is set, so both calls run here.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val width = resources.displayMetrics.widthPixels
        // Runs in onStart because the dialog window is available by then, with full screen width
        // and wrapped height.
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An item click always logs its position, but it opens the start dialog only when the
        // position equals currentTaskId. For example, with currentTaskId 102, position 102 opens
        // it and position 101 only logs.
        taskAdapter = TaskAdapter(
            onItemClick = { position ->
                val stepNumber = position.toString()
                DseAnalytics.dseGameActivityConditions(stepNumber)
                if (currentTaskId == position) openStartTaskDialog(position)
            },
            onFinishedTaskClick = {
                navigateToNotifications()
                dismiss()
            },
            getString(StringResourceIds.task_done),
            getString(StringResourceIds.advance_cashback),
            getString(StringResourceIds.advance_cashback_real)
        )
        binding.apply {
            recyclerViewTasks.adapter = taskAdapter
            confirm.apply {
                setOnClickListener {
                    DseAnalytics.dseGameActivityConditions(DseAnalytics.TASK_OK)
                    dismiss()
                }
            }
        }

        // Runs on every emission, not only the first. It replaces the adapter's tasks, recomputes
        // currentTaskId, and after 800 ms hides the shimmer and shows the content.
        viewModel.stockGamesList.observe(viewLifecycleOwner) { value ->
            taskAdapter.setTasks(value)
            updateCurrentTaskId()
            // Keep the shimmer placeholder briefly before revealing the content
            CoroutineScope(Dispatchers.Main).launch {
                delay(800)
                binding.shimmer.shimmerLayout.apply {
                    stopShimmerAnimation()
                    binding.shimmer.root.isVisible = false
                }
                binding.content.isVisible = true
            }
        }

        viewModel.stockGameState.observe(viewLifecycleOwner) { value ->
            if (!value.isAllCompleted) {
                // The listener reads currentTaskId when clicked, so it follows later list updates
                // without being set again.
                binding.startTask.setOnClickListener {
                    val action = DseAnalytics.START_TASK
                    DseAnalytics.dseGameActivityConditions(action)
                    openStartTaskDialog(currentTaskId)
                }
            } else binding.apply {
                startTask.isVisible = false
            }
        }
        // The shimmer starts before any list is observed and stops only in the list observer.
        binding.shimmer.shimmerLayout.startShimmerAnimation()
        isCancelable = true
        viewModel.startUpdates()
    }

    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    private fun updateCurrentTaskId() {
        // Walks the list in order and keeps the first incomplete task. With 101 done and 102 and
        // 103 open, it picks 102. The return inside inline forEach leaves the whole method, and a
        // null list leaves the id unchanged.
        viewModel.stockGamesList.value?.forEach { task ->
            if (!task.is_completed) {
                currentTaskId = task.id
                return
            }
        }
    }

}
