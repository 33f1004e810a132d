/*
 * Renders date separator rows in the message list. Any DateSeparatorItem is matched and the
 * date_header layout is inflated. Its holder writes the separator's date text into a TextView
 * found by Butter Knife. Payloads are ignored, so every bind sets the full text.
 */
package com.welvevan.presentation.adapters.delegates.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.ChatMessageViewModel;

import java.util.List;

public class DateHeaderDelegate extends AbsListItemAdapterDelegate<ChatMessageViewModel, ChatMessageViewModel, DateHeaderDelegate.DateHeaderViewHolder> {

    @Override
    protected boolean isForViewType(ChatMessageViewModel item, List<ChatMessageViewModel> items, int position) {
        // Type check only; any DateSeparatorItem in the list takes this row type whatever its
        // contents.
        return item instanceof DateSeparatorItem;
    }

    @Override
    protected void onBindViewHolder(ChatMessageViewModel item, DateHeaderViewHolder holder, List<Object> payloads) {
        holder.bind(item);
    }

    @Override
    protected DateHeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.date_header, parent, false);
        return new DateHeaderViewHolder(v);
    }

    static class DateHeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView date;

        DateHeaderViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView field; date stays null until this runs.
            ButterKnife.bind(this, itemView);
        }

        public void bind(ChatMessageViewModel item) {
            // The type check keeps bind harmless if the holder is ever given a different
            // ChatMessageViewModel.
            if (item instanceof DateSeparatorItem) {
                date.setText(((DateSeparatorItem) item).getDate());
            }
        }
    }
}
