/*
 * Renders ActionMenuItem buttons from a caller-supplied list and routes taps through the adapter.
 * Each MessageButtonViewHolder receives the adapter when it is created and calls onItemClicked,
 * which forwards the item and position to the listener set by setOnClickListener. The list is kept
 * by reference, so a caller that changes it must also notify the adapter.
 */
package com.welvevan.presentation.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.data.models.ActionMenuItem;
import com.welvevan.presentation.holders.messages.MessageButtonViewHolder;

import java.util.List;

public class MessageButtonAdapter extends RecyclerView.Adapter<MessageButtonViewHolder> {

    private Activity context;
    private List<ActionMenuItem> models;
    private OnItemSelectedListener onClickListener;

    public MessageButtonAdapter(Activity context, List<ActionMenuItem> models) {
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
        // Returns the default type, so all buttons share one layout.
        return super.getItemViewType(position);
    }

    /**
     * Called by the holders; with no listener set the tap is dropped, and the position is passed
     * on as the holder supplied it.
     */
    public void onItemClicked(ActionMenuItem item, int position){
        if(onClickListener != null) {
            onClickListener.onItemSelected(item, position);
        }
    }

    public void setOnClickListener(OnItemSelectedListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(MessageButtonViewHolder holder, int position) {
        ActionMenuItem item = models.get(position);
        holder.bind(item, position);
    }

    @Override
    public MessageButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_button, parent, false);
        // The holder gets the adapter so that taps go through onItemClicked and reach whichever
        // listener is current.
        return new MessageButtonViewHolder(view, this);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(ActionMenuItem item, int position);
    }
}
