/*
 * Lists Coin models in rows whose holders are given this adapter. onItemSelected marks as selected
 * only the models whose name equals the chosen one, notifies the optional listener and redraws
 * every row. updateItems swaps in a new list and redraws.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.Coin;
import com.welvevan.presentation.holders.CryptoViewHolder;

import java.util.List;

public class CryptoListAdapter<T extends Coin>  extends RecyclerView.Adapter<CryptoViewHolder> {

    private Activity context;
    private List<T> models;
    private OnItemSelectedListener onItemSelectedListener;

    public CryptoListAdapter(Activity context, List<T> models) {
        this.context = context;
        // Keeps the given list itself rather than a copy, so selection flags set later by
        // onItemSelected land on the caller's objects.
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

    public List<T> getModels() {
        return models;
    }

    public void onItemSelected(T item){
        // Matches by name rather than by identity and clears every other model, so two models
        // sharing a name are both marked.
        for (int i = 0; i < models.size(); i++) {
            models.get(i).setSelected(models.get(i).getName().equals(item.getName()));
        }

        if (onItemSelectedListener != null){
            onItemSelectedListener.onItemSelected(item);
        }

        notifyDataSetChanged();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void updateItems(List<T> items) {
        models = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CryptoViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public CryptoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_crypto, parent, false);
        return new CryptoViewHolder<>(view, this);
    }

    /**
     * Generic in T, but both adapters store it raw, so items reach the listener unchecked.
     */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item);
    }
}
