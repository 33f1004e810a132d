/*
 * Binds a Question to a text field that either edits the value directly or, for multi-select
 * questions, opens a dialog listing the answers. A watcher tied to the bound item writes each text
 * change back into item.value. For multi-select, the dialog's OK first rebuilds selectedAnswers
 * and then sets the text. That setText fires the watcher, which stores the new list as JSON, so
 * the list must be rebuilt before setText.
 */
package com.welvevan.ataix.ui.holder

import android.app.AlertDialog
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.widget.ListView
import com.google.gson.Gson
import com.welvevan.ataix.databinding.QuestionItemBinding
import app.adapter.MultiSelectAdapter
import app.data.Answer
import app.data.Question

class InputHolder(private val binding: QuestionItemBinding) :
    BindableHolder(binding.root) {

    private val context = binding.root.context
    /**
     * Answers picked by the last OK in the dialog; for multi-select fields the watcher serializes
     * this list, not the typed text, into item.value.
     */
    private var selectedAnswers = listOf<Answer>()
    private var textWatcher: InputTextWatcher? = null

    /**
     * The watcher from the previous bind is removed before a new one is added, so a recycled view
     * only writes to its current item.
     */
    override fun bind(item: Question) {
        binding.title.text = item.title
        // The text is set before the new watcher is attached, so loading the stored value does not
        // fire this item's watcher. A multi-select value is the stored JSON list of answers, shown
        // as the picked values, as the dialog's OK shows them.
        textWatcher?.let { binding.inputArea.removeTextChangedListener(it) }
        binding.inputArea.setText(
            if (item.type == "multi-select") Gson().fromJson(item.value, Array<Answer>::class.java)
                ?.joinToString("") { "${it.fieldValue}," } ?: item.value
            else item.value
        )
        textWatcher = InputTextWatcher(item)
        binding.inputArea.addTextChangedListener(textWatcher)
        // The field is tagged with the question's field name, or an empty string when that is
        // null.
        initView(binding.inputArea, item.fieldName ?: "")


        // Focus in touch mode and the click listener are reset on every bind because a recycled
        // view may come from a multi-select row. Multi-select then turns focus off, so a tap goes
        // to the click listener instead of starting an edit.
        binding.inputArea.isFocusableInTouchMode = true
        binding.inputArea.setOnClickListener(null)
        if (item.type == "multi-select") {
            binding.inputArea.isFocusable = false
            val selectedList = hashSetOf<Any>()
            binding.inputArea.setOnClickListener {

                // Adapter:
                val adapter = MultiSelectAdapter(
                    context = context,
                    resource = android.R.layout.simple_list_item_multiple_choice,
                    items =  item.answers
                )
                // View:
                val view = ListView(context).apply {
                    this.adapter = adapter
                    choiceMode = ListView.CHOICE_MODE_MULTIPLE
                }

                val builder = AlertDialog.Builder(context)
                builder.setTitle("Выберите из списка")
                builder.setView(view)

                builder.setPositiveButton("OK") { dialog, _ ->
                    selectedList.clear()

                    selectedAnswers = listOf()

                    var itemValue: String = ""

                    // Each selected answer appends its value and a comma, e.g. picks A and B give
                    // "A,B,", the same format bind uses to show a stored list.
                    adapter.selectedItems.forEach {
                        itemValue += "${it.fieldValue},"
                        selectedAnswers = selectedAnswers.plus(Answer(it.fieldName, it.fieldValue))
                    }


                    // This fires the watcher, which writes the JSON of the rebuilt selectedAnswers
                    // into item.value.
                    binding.inputArea.setText(itemValue)

                    dialog.dismiss()
                }

                builder.setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }

                val dialog = builder.create()
                dialog.show()
            }
        } else if (item.type == "checkbox") {

        }
    }

    inner class InputTextWatcher(private val item: Question) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?, start: Int, count: Int, after: Int
        ) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For multi-select the changed text itself is ignored; the stored value always comes
            // from selectedAnswers.
            if (item.type == "multi-select") {
                Log.e("TAG", "bind: ${Gson().toJson(selectedAnswers)}")
                item.value = "${Gson().toJson(selectedAnswers)}"
            } else {
                item.value = s.toString()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }
}
