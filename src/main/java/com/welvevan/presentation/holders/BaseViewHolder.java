/*
 * Plain ViewHolder with no fields, serving as the parent of SectionViewHolder.
 */
package com.welvevan.presentation.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
