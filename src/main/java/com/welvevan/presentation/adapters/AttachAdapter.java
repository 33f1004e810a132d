/*
 * Shows a grid of attachment choices, each an icon and a label from an AttachItem, and reports
 * taps by adapter position to one optional listener. The list given to the constructor is stored
 * as is, so the caller's later changes show only after the adapter is notified.
 */
package com.welvevan.presentation.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.R;
import com.welvevan.presentation.components.attach.AttachItem;

import java.util.List;

public class AttachAdapter extends RecyclerView.Adapter<AttachAdapter.AttachViewHolder> {

    private List<AttachItem> mData;
    private LayoutInflater mInflater;
    /**
     * Package-private and read on every tap, so a listener set after the holders exist still takes
     * effect; while it is null, taps are ignored.
     */
    OnItemClickListener mClickListener;

    // data is passed into the constructor
    public AttachAdapter(Context context, List<AttachItem> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
    }

    // convenience method for getting data at click position
    AttachItem getItem(int id) {
        return mData.get(id);
    }

    // total number of items
    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class AttachViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView icon;
        TextView text;

        AttachViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            text = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return NO_POSITION (-1) during a layout update; the value is
            // passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    // allows clicks events to be caught
    public void setClickListener(OnItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onBindViewHolder(AttachViewHolder holder, int position) {
        // The icon is applied as a background resource, so getIcon must return a drawable resource
        // id.
        holder.icon.setBackgroundResource(mData.get(position).getIcon());
        holder.text.setText(mData.get(position).getText());
    }

    @Override
    public AttachViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.grid_item_attach, parent, false);
        return new AttachViewHolder(view);
    }

}
