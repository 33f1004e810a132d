/*
 * Shows a form of Question items and picks a layout from each question's type. "checkbox"
 * questions get an HtmlTextHolder on item_checkbox, and all others get an InputHolder on
 * item_question. submitList replaces the whole list and redraws every row, and getEnteredData
 * gives the questions back so the caller can read what was entered.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.data.Question
import com.welvevan.ataix.R
import com.welvevan.ataix.databinding.ItemCheckboxBinding
import com.welvevan.ataix.databinding.ItemQuestionBinding
import com.welvevan.ataix.ui.holder.BindableHolder
import com.welvevan.ataix.ui.holder.HtmlTextHolder
import com.welvevan.ataix.ui.holder.InputHolder

class FormFieldAdapter(
  private val context: Context,
  private val wallet: Boolean = false) :
  RecyclerView.Adapter<BindableHolder>() {

  var TYPE_TEXTFIELD = 0;
  val TYPE_CHECKBOX = 1;
  private val items=ArrayList<Question>()
  private var onItemClick: ((Question) -> Unit)? = null
   /**
    * Returns a new list that holds the same Question objects. Changes made to those objects show
    * through it, while adding to or removing from the returned list leaves the adapter's list
    * untouched.
    */
   fun getEnteredData():ArrayList<Question>
    {
         val list= ArrayList<Question>()
         for(item in items)
            list.add(item)
        return list;
    }

  override fun getItemCount(): Int = items.size

  /**
   * Only "checkbox" yields TYPE_CHECKBOX. "textField", "multi-select" and any other value get
   * TYPE_TEXTFIELD, so a type such as "radio" gets the input layout.
   */
  override fun getItemViewType(position: Int): Int {
    val fieldType=items[position].type
    when(fieldType)
    {
      "textField" -> {
        return TYPE_TEXTFIELD
      }
      "checkbox" -> {
        return TYPE_CHECKBOX
      }
      // Multi-select questions use the text field layout
      "multi-select" -> {
        return TYPE_TEXTFIELD
      }

    }
    return  TYPE_TEXTFIELD
  }



  /**
   * There is no diffing here: notifyDataSetChanged makes every visible row bind again against the
   * new contents.
   */
  fun submitList(list: List<Question>) {
    items.clear()
    items.addAll(list)
    notifyDataSetChanged()
  }

  /**
   * The view type must come from getItemViewType, because only TYPE_CHECKBOX selects the checkbox
   * binding and every other value builds an InputHolder.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableHolder {
    val inflater=LayoutInflater.from(context)
    if(viewType==TYPE_CHECKBOX)
    {
      val checkboxItemBinding =  DataBindingUtil.inflate<ItemCheckboxBinding>(
        inflater, R.layout.item_checkbox, parent, false
      )
      return HtmlTextHolder(checkboxItemBinding)
    }
    return InputHolder(
      DataBindingUtil.inflate<ItemQuestionBinding>(
        inflater, R.layout.item_question, parent, false
      )
    )
  }

  /**
   * Binds only questions typed "textField", and casts the holder to InputHolder; rows of other
   * types are left unbound in this overload.
   */
  override fun onBindViewHolder(holder: BindableHolder, position: Int) {
    if (items[position].type == "textField") {
      (holder as InputHolder).bind(items.get(position))
    }

  }

   /**
    * Binds any holder through BindableHolder.bind, whatever the question type.
    */
   override fun onBindViewHolder(holder: BindableHolder, position: Int, payloads: MutableList<Any>) {
      val question=items.get(position)
      holder.bind(question)
   }
}
