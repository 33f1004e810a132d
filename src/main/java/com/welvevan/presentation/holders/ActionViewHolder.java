/*
 * Wraps a row whose root view must itself be a TextView, cast once and exposed as actionText.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ActionViewHolder extends RecyclerView.ViewHolder {

    public TextView actionText;

    public ActionViewHolder(View itemView) {
        super(itemView);
        actionText = (TextView) itemView;
    }
}
