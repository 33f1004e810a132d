/*
 * Pages VenusTransaction items into a RecyclerView, diffing with TransactionDiffCallback and
 * binding each row through TransactionViewHolder. The click listener is handed to each holder when
 * the holder is created. setOnTransactionClickListener must therefore be called before rows are
 * created; holders made earlier keep the listener, possibly null, that was set at that time.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.PagingDataAdapter;

import com.welvevan.R;
import com.welvevan.data.models.VenusTransaction;
import com.welvevan.presentation.holders.TransactionViewHolder;


public class TransactionAdapter extends PagingDataAdapter<VenusTransaction, TransactionViewHolder> {

    private final Context context;
    private OnTransactionClickListener onTransactionClickListener;

    public TransactionAdapter(Context context) {
        // The diff callback lets paging updates change only the rows that differ.
        super(new TransactionDiffCallback());
        this.context = context;

    }

    public VenusTransaction getTransaction(int position) {
        return getItem(position);
    }

    public void setOnTransactionClickListener(OnTransactionClickListener onTransactionClickListener) {
        this.onTransactionClickListener = onTransactionClickListener;
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, final int position) {
        holder.bind(getItem(position));
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_transaction, parent, false);
        // Passing the listener here, not in onBindViewHolder, is why it has to be set before the
        // first rows are created.
        return new TransactionViewHolder(view, onTransactionClickListener);
    }
}
