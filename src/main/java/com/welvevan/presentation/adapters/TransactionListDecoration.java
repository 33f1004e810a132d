package com.welvevan.presentation.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.data.models.VenusTransaction;
import com.welvevan.presentation.holders.TransactionViewHolder;

import java.text.SimpleDateFormat;
import java.util.Locale;

import ui.util.DateUtils;

/**
 * Shows the date above the first transaction of each day in the history list.
 */
public class TransactionListDecoration extends RecyclerView.ItemDecoration {

    private final TransactionAdapter adapter;
    private final SimpleDateFormat dateFormat;

    public TransactionListDecoration(TransactionAdapter adapter) {
        this.adapter = adapter;
        this.dateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int position = parent.getChildAdapterPosition(view);
        final TransactionViewHolder holder = (TransactionViewHolder) parent.getChildViewHolder(view);

        if (position < 0 || position >= adapter.getItemCount() || adapter.getTransaction(position) == null) {
            holder.txtDate.setVisibility(View.GONE);
            holder.txtDate.setText("");
            return;
        }
        final VenusTransaction current = adapter.getTransaction(position);
        final VenusTransaction previous = position > 0 ? adapter.getTransaction(position - 1) : null;
        if (previous != null && DateUtils.isSameDate(current.getDate(), previous.getDate())) {
            holder.txtDate.setVisibility(View.GONE);
            holder.txtDate.setText("");
        } else {
            holder.txtDate.setVisibility(View.VISIBLE);
            holder.txtDate.setText(dateFormat.format(current.getDate()));
        }
    }
}
