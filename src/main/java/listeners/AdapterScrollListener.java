package listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.common.models.Ticket;
import com.welvevan.presentation.adapters.BusTicketAdapter;
import com.welvevan.presentation.holders.BusTicketViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ui.util.DateUtils;

/**
 * Shows the date above the first ticket of each day in the bus ticket history.
 */
public class AdapterScrollListener extends RecyclerView.ItemDecoration {

    private final BusTicketAdapter adapter;
    private final SimpleDateFormat dateFormat;

    public AdapterScrollListener(BusTicketAdapter adapter) {
        this.adapter = adapter;
        this.dateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        final BusTicketViewHolder holder = (BusTicketViewHolder) parent.getChildViewHolder(view);

        if (position < 0 || position >= adapter.getItemCount() || adapter.getTicket(position) == null) {
            holder.txtDate.setVisibility(View.GONE);
            holder.txtDate.setText("");
            return;
        }
        final Ticket current = adapter.getTicket(position);
        final Ticket previous = position > 0 ? adapter.getTicket(position - 1) : null;
        if (previous != null && DateUtils.isSameDate(current.getDate(), previous.getDate())) {
            holder.txtDate.setVisibility(View.GONE);
            holder.txtDate.setText("");
        } else {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(dateFormat.format(current.getDate()));
        }
    }
}
