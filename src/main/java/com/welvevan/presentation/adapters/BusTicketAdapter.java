/*
 * Shows paged Ticket items in a RecyclerView and forwards card taps to one optional listener.
 * PagingDataAdapter takes the pages and uses TicketDiffCallback to work out which rows changed, so
 * callers submit data rather than calling notify methods.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;

import com.welvevan.R;
import com.welvevan.common.models.Ticket;
import com.welvevan.presentation.holders.BusTicketViewHolder;

import diff.TicketDiffCallback;

public class BusTicketAdapter extends PagingDataAdapter<Ticket, BusTicketViewHolder> {

    private final Context context;
    private OnTicketClickListener onTicketClickListener;

    public BusTicketAdapter(Context context) {
        // The diff callback is fixed at construction and decides whether two tickets are the same
        // row and whether its contents changed.
        super(new TicketDiffCallback());
        this.context = context;

    }

    public Ticket getTicket(int position) {
        return getItem(position);
    }

    public void setOnTicketClickListener(OnTicketClickListener onTicketClickListener) {
        this.onTicketClickListener = onTicketClickListener;
    }

    @Override
    public void onBindViewHolder(BusTicketViewHolder holder, final int position) {
        Ticket ticket = getItem(position);
        holder.bind(ticket);

        // The listener field is read when the tap happens, not when the row is bound, so a
        // listener set or cleared later applies to rows already on screen; with no listener the
        // tap does nothing.
        holder.cardTicket.setOnClickListener(v -> {
            if (onTicketClickListener != null) {
                onTicketClickListener.onTicketClick(ticket);
            }
        });
    }

    @Override
    public BusTicketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is
        // passed only so the layout's parameters are applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bus_ticket, parent, false);
        return new BusTicketViewHolder(view);
    }

    public interface OnTicketClickListener {
        void onTicketClick(Ticket ticket);
    }
}
