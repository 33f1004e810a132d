/*
 * Shows or hides each ticket row's txtDate while item offsets are computed, without changing
 * outRect. Position 0 always shows its ticket's date. Later positions show it only when
 * DateUtils.isSameDate reports a different day from the previous ticket. Any other position,
 * including RecyclerView.NO_POSITION (-1) or one past getItemCount, hides it. Dates use the "d
 * MMMM" pattern in the default locale.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.common.models.Ticket;
import com.welvevan.presentation.adapters.BusTicketAdapter;
import com.welvevan.presentation.holders.BusTicketViewHolder;
import ui.util.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class DateHeaderDecoration extends RecyclerView.ItemDecoration {

    private final BusTicketAdapter adapter;
    private final SimpleDateFormat dateFormat;

    public DateHeaderDecoration(BusTicketAdapter adapter) {
        this.adapter = adapter;
        this.dateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);

        // Unchecked cast: every child of the list must hold a BusTicketViewHolder.
        final BusTicketViewHolder holder = (BusTicketViewHolder) parent.getChildViewHolder(view);

        // показываем дату у первого элемента
        if (position == 0) {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(dateFormat.format(adapter.getTicket(position).getDate()));
        }
        // проверяем дату у остальных элементов
        else if (position > 0 && position < adapter.getItemCount()) {
            final Ticket curTicket = adapter.getTicket(position);
            final Ticket prevTicket = adapter.getTicket(position - 1);

            // если на данный момент числа у текущего и предыдущего билета одинаковые, то дата не нужна
            if (DateUtils.isSameDate(curTicket.getDate(), prevTicket.getDate())) {
                holder.txtDate.setVisibility(View.GONE);
                // The text is cleared along with hiding, so a recycled holder carries no stale
                // date.
                holder.txtDate.setText("");
            } else {
                holder.txtDate.setVisibility(View.VISIBLE);
                holder.txtDate.setText(dateFormat.format(curTicket.getDate()));
            }
        } else {
            holder.txtDate.setVisibility(View.GONE);
            holder.txtDate.setText("");
        }
    }
}
