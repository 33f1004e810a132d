/*
 * Builds a checkbox list over Answer items for an AdapterView and records the ticked answers in
 * selectedItems. Each call to getView creates a new vertical LinearLayout. It holds a CheckBox
 * labelled with the answer's fieldValue and tagged with its fieldName, followed by an inflated
 * custom_item_layout.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.LinearLayout
import app.data.Answer
import com.welvevan.ataix.R

class MultiSelectAdapter(
  context: Context,
  private val resource: Int,
  private val items: List<Answer>
) : ArrayAdapter<Answer>(context, resource, items) {
  /**
   * Outlives the row views, so a row built again shows its earlier tick; membership follows
   * Answer's equality.
   */
  val selectedItems: MutableSet<Answer> = mutableSetOf()

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val ans = items[position]
    val convertView=LayoutInflater.from(context).inflate(R.layout.custom_item_layout, parent, false)
    val checkbox = CheckBox(context).apply {
      tag = items.get(position).fieldName
      text = items.get(position).fieldValue
      isChecked = selectedItems.contains(ans)
    }
    val linearLayout= LinearLayout(context).apply {
      orientation=LinearLayout.VERTICAL
      addView(checkbox)
    }
    linearLayout.addView(convertView)
    // Attached after isChecked is set, so setting the restored state above adds or removes
    // nothing.
    checkbox.setOnCheckedChangeListener { _, isChecked ->
      if (isChecked) {
        selectedItems.add(ans)
      } else {
        selectedItems.remove(ans)
      }

    }


    return linearLayout
  }


}
