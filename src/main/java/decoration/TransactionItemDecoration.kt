package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevan.stock_exchange.ui.adapter.TransactionAdapter
import stock.StockTransactionViewHolder
import ui.util.DateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows a stock transaction's date label only on the first row of each day; no offsets are set.
 */
class TransactionItemDecoration(
    private val adapter: TransactionAdapter
) : RecyclerView.ItemDecoration() {
    private val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

    override fun getItemOffsets(
        outRect: Rect,
        view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        val holder = parent.getChildViewHolder(view) as StockTransactionViewHolder

        if (position < 0 || position >= adapter.itemCount) {
            holder.txtDate.visibility = View.GONE
            holder.txtDate.text = ""
            return
        }
        val item = adapter.getItem(position)
        if (position > 0 && DateUtils.isSameDate(item.date, adapter.getItem(position - 1).date)) {
            holder.txtDate.visibility = View.GONE
            holder.txtDate.text = ""
        } else {
            holder.txtDate.visibility = View.VISIBLE
            holder.txtDate.text = dateFormat.format(item.date)
        }
    }
}
