/*
 * Holds the single header TextView of a labelled section row; ButterKnife binds it in the
 * constructor, and callers set its text through the public field.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LabelHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.header)
    public TextView header;

    public LabelHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
