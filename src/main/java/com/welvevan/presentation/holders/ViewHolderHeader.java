package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * Header row that wraps the load-more layout.
 */
public class ViewHolderHeader extends RecyclerView.ViewHolder {

    @BindView
    public LinearLayout linearLayout;

    public ViewHolderHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
