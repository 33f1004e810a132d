/*
 * Renders a list of CryptoGamesList tasks in three styles: completed, the next pending task, and
 * later pending tasks. setTasks stores the list, finds the index of the first incomplete task and
 * redraws every row. Each bind compares its position with that index to pick a style. A tap passes
 * the task id to one of two callbacks, chosen by whether the bound task is completed.
 */
package com.welvevan.crypto_exchange.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallet.CryptoGamesList
import com.welvevan.crypto_exchange.DrawableRes
import com.welvevan.crypto_exchange.databinding.TaskItemBinding

class TaskAdapter(
    private val onItemClick: (Int?) -> Unit,
    private val onFinishedTaskClick: (Int?) -> Unit,
    private val taskDone: String,
    private val cashbackText: String,
    private val typiPayText: String
) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {

    private var taskList: List<CryptoGamesList> = listOf()
    /**
     * Index of the next task. For tasks [done, done, open, open] it is 2, so row 2 gets the next
     * style and row 3 the upcoming style.
     */
    private var currentTaskIndex: Int = -1

    // The current task is the first one not yet completed, or -1 if all are done.
    private fun calculateCurrentTaskIndex() {
        currentTaskIndex = taskList.indexOfFirst { !it.isCompleted }
    }

    override fun getItemCount(): Int = taskList.size

    fun setTasks(taskList: List<CryptoGamesList>) {
        this.taskList = taskList
        calculateCurrentTaskIndex()
        // Moving the current index changes the style of rows whose data did not change, so every
        // row is refreshed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        holder.bind(taskList[position], position == currentTaskIndex)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = TaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    inner class TaskViewHolder(private val binding: TaskItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(task: CryptoGamesList, isCurrent: Boolean) {
            binding.rootView.setOnClickListener {
                // The id is read from the row's adapter position at click time. Nothing runs when
                // the holder has no adapter position.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val taskId = taskList[position].id
                // The completed check uses the task captured at bind time, not the one looked up
                // by position.
                if (task.isCompleted) {
                    onFinishedTaskClick(taskId)
                } else {
                    onItemClick(taskId)
                }
            }

            when {
                task.isCompleted -> updateTaskFinishedAppearance(task)
                isCurrent -> updateTaskNextAppearance(task)
                else -> updateTaskUpcomingAppearance(task)
            }
        }

        private fun updateTaskFinishedAppearance(task: CryptoGamesList) {
            // A depositType of 1 puts ₸ after the amount, and any other value puts $ before it.
            // With an amount of 50 the text is cashbackText followed by 50₸ or by $50.
            if (task.depositType == 1){
                binding.avansCashback.text = "$cashbackText${task.motivatioAmount}₸"
            } else {
                binding.avansCashback.text = "$cashbackText\$${task.motivatioAmount}"
            }
            // Finished rows hide txtName, and the other two styles make it visible again and hide
            // the finished label.
            binding.txtName.visibility = View.GONE
            binding.taskFinished.visibility = View.VISIBLE
            binding.txtNameFinished.text = "${task.title} $taskDone"
            binding.root.setBackgroundResource(DrawableRes.rounded_prize_finished_task)
            binding.achievement.text = "✅"
            binding.achievement.alpha = 1f
            binding.txtNameFinished.setTypeface(null, Typeface.BOLD)
            binding.txtNameFinished.alpha = 1f
        }

        private fun updateTaskNextAppearance(task: CryptoGamesList) {
            binding.txtName.visibility = View.VISIBLE
            binding.taskFinished.visibility = View.GONE
            binding.txtName.text = task.title
            binding.root.setBackgroundResource(DrawableRes.rounded_prize_item)
            binding.achievement.text = "🎁"
            binding.achievement.alpha = 1f
            binding.txtName.setTypeface(null, Typeface.BOLD)
            binding.txtName.alpha = 1f
        }

        private fun updateTaskUpcomingAppearance(task: CryptoGamesList) {
            binding.txtName.visibility = View.VISIBLE
            binding.taskFinished.visibility = View.GONE
            binding.txtName.text = task.title
            binding.root.setBackgroundResource(DrawableRes.rounded_prize_item)
            binding.achievement.text = "🎁"
            // Upcoming rows share the next-task layout but dim the icon and title to a quarter
            // opacity and use a normal typeface.
            binding.achievement.alpha = 0.25f
            binding.txtName.setTypeface(null, Typeface.NORMAL)
            binding.txtName.alpha = 0.25f
        }
    }
}
