/*
 * Lists SimpleMessage items, each carrying a USD cost, with the same name-based selection as the
 * coin list plus a DiffUtil callback for price updates. CryptoWalletDiffCallback matches rows by
 * id, treats a row as changed only when its cost string differs, and hands a TrendDirection
 * payload to the holder. Every bind goes through the payload-aware overload, with an empty list
 * standing for a full bind. updateItems only swaps the list reference and sends no notification of
 * its own, so rows change once a diff result or a notify call reaches this adapter.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.SimpleMessage;
import com.welvevan.data.models.TrendDirection;
import com.welvevan.presentation.holders.CryptoWalletViewHolder;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CryptoWalletAdapter extends RecyclerView.Adapter<CryptoWalletViewHolder> {

    private Activity context;
    private List<SimpleMessage> models;
    private CryptoListAdapter.OnItemSelectedListener onItemSelectedListener;

    public CryptoWalletAdapter(Activity context, List<SimpleMessage> models) {
        this.context = context;
        this.models = models;
    }

    public Activity getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public List<SimpleMessage> getItems() {
        return models;
    }

    public void onItemSelected(SimpleMessage item){
        for (int i = 0; i < models.size(); i++) {
            // Selection matches by name, so every model with that name is marked and all others
            // are cleared.
            models.get(i).setSelected(models.get(i).getName().equals(item.getName()));
        }

        if (onItemSelectedListener != null){
            onItemSelectedListener.onItemSelected(item);
        }

        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(CryptoListAdapter.OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void updateItems(List<SimpleMessage> items) {
        models = items;
    }

    @Override
    public CryptoWalletViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_crypto_vertical, parent, false);
        return new CryptoWalletViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull CryptoWalletViewHolder holder, int position) {
        // Passes an empty payload list, the same form RecyclerView uses for a full bind.
        holder.bind(models.get(position), Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull CryptoWalletViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this overload for every bind. Payloads carry values returned by
        // getChangePayload, or are empty for a full bind.
        Log.e("CryptoWalletAdapter", "onBindViewHolder: with payloads" );
        holder.bind(models.get(position), payloads);
    }

    public static class CryptoWalletDiffCallback extends DiffUtil.Callback {
        private final List<SimpleMessage> oldList;
        private final List<SimpleMessage> newList;

        public CryptoWalletDiffCallback(List<SimpleMessage> oldList, List<SimpleMessage> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            SimpleMessage oldItem = oldList.get(oldItemPosition);
            SimpleMessage newItem = newList.get(newItemPosition);
            // Only the cost string is compared, null-safely; changes to any other field do not
            // count as a content change.
            return Objects.equals(oldItem.getCostInUsd(), newItem.getCostInUsd());
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            SimpleMessage oldItem = oldList.get(oldItemPosition);
            SimpleMessage newItem = newList.get(newItemPosition);
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            SimpleMessage oldItem = oldList.get(oldItemPosition);
            SimpleMessage newItem = newList.get(newItemPosition);

            // Equal strings give SAME; otherwise both are parsed as doubles, so "10.5" to "9.75"
            // gives DOWN and the reverse gives UP. Strings that differ but parse equal, such as
            // "1.0" and "1.00", fall through to the default null payload. A null or non-numeric
            // cost throws here.
            if (oldItem.getCostInUsd().equals(newItem.getCostInUsd())) {
                return TrendDirection.SAME;
            }
            else if (Double.parseDouble(oldItem.getCostInUsd()) > Double.parseDouble(newItem.getCostInUsd())) {
                return TrendDirection.DOWN;
            }
            else if(Double.parseDouble(oldItem.getCostInUsd()) < Double.parseDouble(newItem.getCostInUsd())) {
                return TrendDirection.UP;
            }
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }
}
