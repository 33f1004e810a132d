/*
 * Shows monthly cashback entries in a RecyclerView, inflating one row layout and letting
 * MonthCashbackHolder bind each entry.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.CashbackMonth;
import com.welvevan.presentation.holders.MonthCashbackHolder;

import java.util.ArrayList;
import java.util.List;

public class MonthCashbackAdapter extends RecyclerView.Adapter<MonthCashbackHolder> {

    private final Context context;
    private final List<CashbackMonth> items = new ArrayList<>();

    public MonthCashbackAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given list into the adapter's own final list and redraws all rows. Later changes
     * to the caller's list do not show until the next call.
     */
    public void updateItems(List<CashbackMonth> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MonthCashbackHolder holder, final int position) {
        CashbackMonth model = items.get(position);
        holder.bind(model);
    }

    @Override
    public MonthCashbackHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_month_cashback, parent, false);
        return new MonthCashbackHolder(itemView);
    }
}
