package app.ui.dates

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.TransactionAdapter
import ui.util.DateUtils
import com.welvevan.ataix.ui.holder.TransactionHolder
import java.text.SimpleDateFormat
import java.util.Locale

/****
 * An ItemDecoration for the RecyclerView of transactions.
 *
 * For each item after the first, it compares the item's date with the previous item's date
 * using DateUtils. It does not change the item offsets.
 * @see ItemDecoration
 *
 * @see TransactionAdapter
 *
 * @see DateUtils
 *
 * @see TransactionHolder
 *
 */
class DateHeaderDecoration(
    private val adapter: TransactionAdapter
) : RecyclerView.ItemDecoration() {
    /**
     * Pattern shows the day number and full month name, e.g. "5 March", in the device locale taken
     * once at construction.
     */
    private val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Can be RecyclerView.NO_POSITION (-1) while the item is being removed or before layout;
        // the first getItem call below receives it unchecked.
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view) as TransactionHolder
        val item = adapter.getItem(position)

        // The first item has no predecessor, so comparison starts at position 1.
        if (position > 0) {
            // Guards position - 1 and position against an adapter that shrank since layout.
            if (position < adapter.itemCount) {
                val prevItem = adapter.getItem(position - 1)

                // The result is discarded and outRect is left as super set it, so no space is
                // reserved for a header.
                DateUtils.isSameDate(item.date, prevItem.date)
            }
        }
    }
}
