/*
 * Shows a full-width dialog with a transparent background and no title, listing game tasks. A
 * shimmer placeholder shows until the task list arrives. The user can start the current task or go
 * to notifications. Updates on the games view model start in onViewCreated and onResume and stop
 * in onPause. Its task list fills the adapter and sets currentTaskId to the first unfinished task.
 * Opening a task first starts per-task updates on the second view model, then shows
 * StartTaskDialogFragment. The start button is hidden once the game state reports every task
 * completed.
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
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.welvevan.crypto_exchange.StringIds
import com.welvevan.crypto_exchange.databinding.CryptoGameDialogBinding
import com.welvevan.crypto_exchange.ui.adapter.TaskAdapter
import com.welvevan.crypto_exchange.viewmodel.CryptoGameViewModel
import com.welvevan.crypto_exchange.viewmodel.CryptoGamesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.wallet.CryptoGameState
import app.wallet.CryptoGamesList

class CryptoGameDialogFragment : DialogFragment() {
    var binding: CryptoGameDialogBinding? = null
    private val viewModel: CryptoGamesViewModel by viewModels()
    private val cryptoGameViewModel: CryptoGameViewModel by viewModels()

    private var taskAdapter: TaskAdapter? = null
    /**
     * Starts at 101 and changes only when the list holds an unfinished task; when every task is
     * done it keeps its last value.
     */
    private var currentTaskId: Int = 101

    companion object {
        const val TAG = "CryptoGameDialogFragment"
        fun newInstance(): CryptoGameDialogFragment {
            return CryptoGameDialogFragment()
        }
    }
    private val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"
    private val intentActionPrefix = "com.welvevan.intent.action."
    private val notificationIntentAction = intentActionPrefix + "notifications"
    private val EXTRA_NOTIFICATION_TYPE = "EXTRA_NOTIFICATION_TYPE"
    val CRYPTO_EXCHANGE = "crypto_exchange"
    /**
     * Starts updates for this task id in this fragment's game view model, then shows the start
     * dialog on the parent fragment manager, tagged with its class name.
     */
    private fun openStartTaskDialog(taskId: Int) {
                cryptoGameViewModel.startUpdates(taskId)
         StartTaskDialogFragment.newInstance(taskId)
            .show(parentFragmentManager, "StartTaskDialogFragment")
    }
    private fun updateCurrentTaskId() {
        // Takes the first task in list order whose isCompleted is false; a null or empty list
        // leaves currentTaskId unchanged.
        val currentTask = viewModel.cryptoGamesList.value?.firstOrNull { !it.isCompleted }
        currentTask?.let {
            currentTaskId = it.id
        }
    }
    /**
     * Sends an implicit intent whose action is the prefix plus "notifications", with the
     * crypto_exchange type as an extra, then closes this dialog.
     */
    fun navigateToNotifications() {
        Intent(notificationIntentAction).apply {
            putExtra(EXTRA_NOTIFICATION_TYPE, CRYPTO_EXCHANGE)
            startActivity(this)
        }
        dismiss()
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = CryptoGameDialogBinding.inflate(inflater, container, false)
        // The transparent background lets the layout's own shape show, and the title feature is
        // removed while the view is built.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return binding?.root
    }
    /**
     * Updates stop while the dialog is paused and restart in onResume; the first show also calls
     * startUpdates from onViewCreated.
     */
    override fun onPause() {
        viewModel.stopUpdates()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startUpdates()
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width in pixels, so 1080 on a 1080-pixel-wide display, while the
        // height follows the content.
        val width = resources.displayMetrics.widthPixels
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An item click is always logged, but it opens the start dialog only when its id equals
        // currentTaskId; a click on a finished task goes to notifications.
        taskAdapter = TaskAdapter(
            onItemClick = { taskId ->
                AnalyticsEvents.dceGameActivityConditions(taskId.toString())
                if (currentTaskId == taskId) {
                    openStartTaskDialog(taskId)
                }
            },
            onFinishedTaskClick = {navigateToNotifications()
                dismiss()},

            taskDone = getString(StringIds.task_done),
  cashbackText = getString(StringIds.advance_cashback),
        typiPayText = getString(StringIds.advance_cashback_real),
        )
        binding!!.recyclerViewTasks.adapter = taskAdapter

        binding!!.confirm.setOnClickListener {
            AnalyticsEvents.dceGameActivityConditions(AnalyticsEvents.TASK_OK)
            dismiss()
        }
        // Each emission refreshes the adapter and the current id, then launches its own
        // main-thread coroutine that waits 800 ms before hiding the shimmer and showing the
        // content.
        viewModel.cryptoGamesList.observe(viewLifecycleOwner, { tasks: List<CryptoGamesList> ->
            taskAdapter?.setTasks(tasks)
            updateCurrentTaskId()
            // Keep the shimmer placeholder briefly, then reveal the content
            CoroutineScope(Dispatchers.Main).launch {
                delay(800)
                binding!!.shimmer.shimmerLayout.stopShimmerAnimation()
                binding!!.shimmer.root.visibility = View.GONE
                binding!!.content.visibility = View.VISIBLE
            }
        })

        // The listener is set again on every state emission and opens whichever task currentTaskId
        // holds at click time.
        viewModel.cryptoGameState.observe(viewLifecycleOwner, { state: CryptoGameState ->
            val allCompleted = state.isAllCompleted
            binding!!.startTask.visibility =
                if (allCompleted) View.GONE else View.VISIBLE
            binding!!.startTask.setOnClickListener {
                AnalyticsEvents.dceGameActivityConditions(AnalyticsEvents.START_TASK)
                openStartTaskDialog(currentTaskId)
            }
        })
        // The shimmer runs from here until 800 ms after the first task list emission.
        binding!!.shimmer.shimmerLayout.startShimmerAnimation()
        setCancelable(true)
        viewModel.startUpdates()
    }
}
