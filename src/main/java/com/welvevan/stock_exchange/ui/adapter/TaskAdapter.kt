/*
 * Displays game tasks in three styles: completed, the next task to do, and upcoming. setTasks
 * replaces the whole list and marks the first incomplete task as the next one, then redraws every
 * row. A row tap sends the task id to one of two constructor callbacks, depending on whether that
 * task is completed. Text pieces such as the done suffix and the cashback prefix come in through
 * the constructor.
 */
package com.welvevan.stock_exchange.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cashout.StockGamesList
import com.welvevan.stock_exchange.DrawableRes
import com.welvevan.stock_exchange.databinding.ItemTaskBinding

class TaskAdapter(
    private val onItemClick: (Int) -> Unit,
    private val onFinishedTaskClick: (Int) -> Unit,
    private val taskDone: String,
    private val cashbackText: String,
    private val typiPayText: String
) : RecyclerView.Adapter<TaskAdapter.TaskViewHolder>() {

    private var taskList: List<StockGamesList> = emptyList()
    /**
     * Stays -1 when the list is empty or every task is completed, and then no row gets the
     * next-task style. For completion flags [true, false, false] it becomes 1.
     */
    private var currentTaskIndex = -1

    private fun calculateCurrentTaskIndex() {
        currentTaskIndex = taskList.indexOfFirst { it.is_completed.not() }
    }

    fun setTasks(tasks: List<StockGamesList>) {
        this.taskList = tasks
        calculateCurrentTaskIndex()
        // A full refresh is needed because the next index can move to any row, which changes the
        // style of two rows.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = taskList.size

    override fun onBindViewHolder(holder: TaskViewHolder, position: Int) {
        val isNextTask = position == currentTaskIndex
        holder.bind(taskList[position], isNextTask)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val binding = ItemTaskBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    inner class TaskViewHolder(private val binding: ItemTaskBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(task: StockGamesList, isNext: Boolean) {
            binding.rootView.setOnClickListener {
                // The position is read at tap time, not when the row was bound. Taps during a
                // pending layout or removal report NO_POSITION and are ignored. The id comes from
                // taskList at that position, while the completion check uses the task captured at
                // bind time.
                val itemIndex = adapterPosition
                if (itemIndex == RecyclerView.NO_POSITION) return@setOnClickListener
                val itemId = taskList[itemIndex].id

                if (task.is_completed) {
                    onFinishedTaskClick.invoke(itemId)
                } else {
                    onItemClick.invoke(itemId)
                }
            }

            // Completed is tested first. The next row is by definition the first incomplete one,
            // so it can never also be completed.
            if (task.is_completed) {
                updateTaskFinishedAppearance(task)
            } else if (isNext) {
                updateTaskNextAppearance(task)
            } else {
                updateTaskUpcomingAppearance(task)
            }
        }

        /**
         * Upcoming rows differ from the next row only in weight and alpha: the title is normal
         * rather than bold, and the title and emoji are at 0.25 rather than 1.0.
         */
        private fun updateTaskUpcomingAppearance(task: StockGamesList) {
            binding.txtName.visibility = View.VISIBLE
            binding.taskFinished.visibility = View.GONE
            binding.txtName.text = task.title
            binding.root.setBackgroundResource(DrawableRes.rounded_prize_item)
            binding.achievement.text = "🎁"
            binding.achievement.alpha = 0.25f
            binding.txtName.setTypeface(null, Typeface.NORMAL)
            binding.txtName.alpha = 0.25f
        }

        private fun updateTaskNextAppearance(task: StockGamesList) {
            binding.txtName.visibility = View.VISIBLE
            binding.taskFinished.visibility = View.GONE
            binding.txtName.text = task.title
            binding.root.setBackgroundResource(DrawableRes.rounded_prize_item)
            binding.achievement.text = "🎁"
            binding.achievement.alpha = 1.0f
            binding.txtName.setTypeface(null, Typeface.BOLD)
            binding.txtName.alpha = 1.0f
        }

        private fun updateTaskFinishedAppearance(task: StockGamesList) {
            if (task.depositType == 1) {
                binding.avansCashback.text = cashbackText + task.motivatioAmount + "\u20B8"
            } else {
                binding.avansCashback.text = cashbackText + "$" + task.motivatioAmount
            }
            // Finished rows hide txtName and show the taskFinished view; the other two appearances
            // set these visibilities back.
            binding.txtName.visibility = View.GONE
            binding.taskFinished.visibility = View.VISIBLE
            // The title is followed by a space and then the taskDone text, shown in the separate
            // finished-title view.
            binding.txtNameFinished.text = task.title + " " + taskDone
            binding.root.setBackgroundResource(DrawableRes.rounded_prize_finished_task)
            binding.achievement.text = "✅"
            binding.achievement.alpha = 1.0f
            binding.txtNameFinished.setTypeface(null, Typeface.BOLD)
            binding.txtNameFinished.alpha = 1.0f
        }
    }
}
