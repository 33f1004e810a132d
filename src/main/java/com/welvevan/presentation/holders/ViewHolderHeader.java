/*
 * Holds a header row. ButterKnife fills its linearLayout field from ll_header_load_more through
 * the matching ViewHolderHeader_ViewBinding.
 */
package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ViewHolderHeader extends RecyclerView.ViewHolder {

    @BindView(R.id.ll_header_load_more)
    public LinearLayout linearLayout;

    public ViewHolderHeader(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
