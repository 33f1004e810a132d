/*
 * Shows or hides each transaction row's txtDate while item offsets are computed, without changing
 * outRect. Position 0 always shows its transaction's date. Later positions show it only when
 * DateUtils.isSameDate reports a different day from the previous transaction. Any other position,
 * such as RecyclerView.NO_POSITION (-1) or one past getItemCount, hides it.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.data.models.VenusTransaction;
import com.welvevan.presentation.adapters.TransactionAdapter;
import com.welvevan.presentation.holders.TransactionViewHolder;
import ui.util.DateUtils;

import java.text.SimpleDateFormat;

public class TransactionDateDecoration extends RecyclerView.ItemDecoration {

    private final TransactionAdapter adapter;
    private final SimpleDateFormat dateFormat;

    public TransactionDateDecoration(TransactionAdapter adapter) {
        this.adapter = adapter;
        // The single-argument constructor formats with the default locale: day without padding and
        // full month name.
        this.dateFormat = new SimpleDateFormat("d MMMM");

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);

        // Unchecked cast: every child of the list must hold a TransactionViewHolder.
        final TransactionViewHolder holder = (TransactionViewHolder) parent.getChildViewHolder(view);

        // показываем дату у первого элемента
        if (position == 0) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(dateFormat.format(adapter.getTransaction(position).getDate()));
        }
        // проверяем дату у остальных элементов
        else if (position > 0 && position < adapter.getItemCount()) {
            final VenusTransaction curTransaction = adapter.getTransaction(position);
            final VenusTransaction prevTransaction = adapter.getTransaction(position - 1);

            // если на данный момент числа у текущей и предыдущей транзакции одинаковые, то дата не нужна
            if (DateUtils.isSameDate(curTransaction.getDate(), prevTransaction.getDate())) {
                holder.txtDate.setVisibility(View.GONE);
                // The text is cleared along with hiding, so a recycled holder carries no stale
                // date.
                holder.txtDate.setText("");
            } else {
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.txtDate.setText(dateFormat.format(curTransaction.getDate()));
            }
        } else {
            holder.txtDate.setVisibility(View.GONE);
            holder.txtDate.setText("");
        }
    }
}
