/*
 * Row holding one action button. bind sets the button's title and a click listener that reports
 * the item and its position to the owning adapter.
 */
package com.welvevan.presentation.holders.messages;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R.ViewIds;
import com.welvevan.data.models.ActionMenuItem;
import com.welvevan.presentation.adapters.MessageButtonAdapter;

public class MessageButtonViewHolder extends RecyclerView.ViewHolder {

    @BindView(ViewIds.button)
    public Button button;
    MessageButtonAdapter adapter;

    public MessageButtonViewHolder(View itemView, MessageButtonAdapter messageAdapter) {
        super(itemView);
        this.adapter = messageAdapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(ActionMenuItem message, int position) {
        button.setText(message.getTitle());
        // The listener is replaced on every bind, so a recycled row reports its new item. The
        // position is the one passed at bind time, not looked up on click.
        button.setOnClickListener(v -> adapter.onItemClicked(message, position));
    }
}
