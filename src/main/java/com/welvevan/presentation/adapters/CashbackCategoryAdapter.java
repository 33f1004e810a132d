/*
 * Shows a list of cashback categories in a RecyclerView. Each row is inflated from one of two
 * layouts, chosen once by the type passed to the constructor, and bound by
 * CashbackCategoryViewHolder with its position.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.CashbackCategory;
import com.welvevan.presentation.holders.CashbackCategoryViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CashbackCategoryAdapter extends RecyclerView.Adapter<CashbackCategoryViewHolder> {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_COLORFUL = 1;

    private final Context context;
    /**
     * TYPE_COLORFUL selects the colorful layout. Any other value, TYPE_NORMAL included, gets the
     * normal one.
     */
    private final int type;

    private List<CashbackCategory> items = new ArrayList<>();

    public CashbackCategoryAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not affect the rows until the next call. Then it redraws all rows.
     */
    public void updateItems(List<CashbackCategory> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CashbackCategoryViewHolder holder, final int position) {
        CashbackCategory model = items.get(position);
        holder.bind(model, position);
    }

    @Override
    public CashbackCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The normal layout is inflated first and is replaced when type is TYPE_COLORFUL, so every
        // other type falls back to it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_cashback_category, parent, false);
        if (type == TYPE_COLORFUL) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_cashback_category_colorful, parent, false);
        }
        return new CashbackCategoryViewHolder(itemView);
    }

}
