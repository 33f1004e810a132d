/*
 * Shows a placeholder row for an empty section of the group list: any Title item is matched, the
 * empty-section layout is inflated into a plain BaseViewHolder, and binding does nothing, so the
 * Title's content never reaches the view.
 */
package com.welvevan.presentation.adapters.delegates.groups;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.welvevan.R;
import com.welvevan.data.models.Title;
import com.welvevan.presentation.holders.BaseViewHolder;

import java.util.List;

public class EmptySectionDelegate extends AbsListItemAdapterDelegate<Title, Object, BaseViewHolder> {

    @Override
    protected boolean isForViewType(Object item, List<Object> items, int position) {
        // Matches on type alone, so every Title in the list becomes an empty-section row.
        return item instanceof Title;
    }

    @Override
    protected BaseViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_section_empty, parent, false);
        return new BaseViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(Title item, BaseViewHolder holder, List<Object> payloads) {
        // Nothing to bind
    }
}
