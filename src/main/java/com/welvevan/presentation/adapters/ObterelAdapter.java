/*
 * Shows a vertical list of SimpleCoin rows, each bound through ObterelViewHolder, with one coin
 * marked as selected. onItemSelected sets the selected flag on every row, informs the optional
 * listener and rebinds the whole list. Price refreshes are meant to go through updateItems,
 * followed by dispatching a DiffUtil result from ObterelDiffCallback. Its change payload is a
 * PriceTrend, which reaches the holder through the payload-aware bind.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.Coin;
import com.welvevan.data.models.PriceTrend;
import com.welvevan.data.models.SimpleCoin;
import com.welvevan.presentation.holders.ObterelViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ObterelAdapter extends RecyclerView.Adapter<ObterelViewHolder> {

    private Activity context;
    /**
     * The constructor and updateItems assign the caller's list by reference, so the adapter reads
     * whatever that list currently holds.
     */
    private List<SimpleCoin> models = new ArrayList<>();

    private OnItemSelectedListener onItemSelectedListener;

    public ObterelAdapter(Activity context, List<SimpleCoin> models) {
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
    public int getItemViewType(final int position) {
        // Defers to the base class, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    public List<SimpleCoin> getItems() {
        return models;
    }

    /**
     * Selection is matched by name. Every row whose name equals the chosen coin's name is marked
     * selected, and all others are cleared, so rows sharing a name are all selected together. The
     * listener is called before the full rebind.
     */
    public void onItemSelected(SimpleCoin currencyViewModel) {
        for (int index = 0; index < models.size(); index++) {
            models.get(index).setSelected(models.get(index).getName().equals(currencyViewModel.getName()) ? true : false);
        }
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(currencyViewModel);
        }
        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Replaces the list reference without notifying. Callers must notify, for example through a
     * DiffUtil result built with ObterelDiffCallback.
     */
    public void updateItems(List<SimpleCoin> currencyViewModelList) {
        this.models = currencyViewModelList;
    }

    @Override
    public ObterelViewHolder onCreateViewHolder(ViewGroup parent,
                                              int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.list_item_obterel_vertical, parent, false);
        return new ObterelViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(final ObterelViewHolder viewHolder, int position) {
        // Passes an empty payload list, the same form RecyclerView uses for a full rebind.
        SimpleCoin _item = models.get(position);
        viewHolder.bind(_item, Collections.<Object>emptyList());
    }

    @Override
    public void onBindViewHolder(ObterelViewHolder holder, int position, List<Object> payloads) {
        Log.e("ObterelAdapter", "onBindViewHolder: with payloads" );
        SimpleCoin coin = models.get(position);
        holder.bind(coin, payloads);
    }

    public static class ObterelDiffCallback extends DiffUtil.Callback {

        private final List<SimpleCoin> oldList;
        private final List<SimpleCoin> newList;

        public ObterelDiffCallback(
                List<SimpleCoin> oldList,
                List<SimpleCoin> newList
        ) {

            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        /**
         * Rows count as the same item when their ids are equal. Objects.equals also treats two
         * null ids as equal.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            Coin oldCoin = oldList.get(oldItemPosition);
            Coin newCoin = newList.get(newItemPosition);
            return Objects.equals(oldCoin.getId(), newCoin.getId());
        }

        @Override
        public boolean areContentsTheSame(final int oldPosition, final int newPosition) {
            Coin oldCoin = oldList.get(oldPosition);
            Coin newCoin = newList.get(newPosition);
            return Objects.equals(oldCoin.getCostInUsd(), newCoin.getCostInUsd());
        }

        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            Coin oldCoin = oldList.get(oldItemPosition);
            Coin newCoin = newList.get(newItemPosition);
            if (oldCoin.getCostInUsd().equals(newCoin.getCostInUsd())) {
                return PriceTrend.SAME;
            } else if (Double.parseDouble(oldCoin.getCostInUsd()) > Double.parseDouble(newCoin.getCostInUsd())) {
                return PriceTrend.DOWN;
            } else if (Double.parseDouble(oldCoin.getCostInUsd()) < Double.parseDouble(newCoin.getCostInUsd())) {
                return PriceTrend.UP;
            }
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

    /**
     * Called from onItemSelected with the coin that was chosen, after the selected flags are
     * updated.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(SimpleCoin currencyViewModel);
    }
}
