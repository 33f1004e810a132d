/*
 * Renders section header rows of the send list: any ListItem flagged as a header gets a
 * SectionViewHolder over the section header layout, which shows the wrapped item's text.
 */
package com.welvevan.presentation.adapters.delegates.send;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.presentation.holders.ListItem;
import com.welvevan.presentation.holders.SectionViewHolder;

import java.util.List;

public class SendSectionHeaderDelegate extends AbsListItemAdapterDelegate<ListItem, ListItem, SectionViewHolder> {

    @Override
    protected boolean isForViewType(ListItem item,
                                    List<ListItem> items,
                                    int position) {
        // Chosen by the header flag alone, whatever object the ListItem wraps.
        return item.isHeader();
    }

    @Override
    protected void onBindViewHolder(ListItem item,
                                    SectionViewHolder holder,
                                    List<Object> payloads) {
        // Uses toString of the wrapped item as the label and ignores payloads, so every bind
        // redraws the full text.
        holder.sectionText.setText(item.getItem().toString());
    }

    @Override
    protected SectionViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_section_header, parent, false);
        return new SectionViewHolder(view);
    }
}
