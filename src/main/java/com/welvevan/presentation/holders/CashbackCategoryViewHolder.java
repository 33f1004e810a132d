/*
 * Row holder for a cashback category, showing its name and percentage. Backgrounds alternate with
 * the row position.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvevan.R;
import com.welvevan.data.models.CashbackCategory;

import java.text.DecimalFormat;

public class CashbackCategoryViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.txt_name)
    TextView txtName;

    @BindView(R.id.txt_percent)
    TextView txtPercent;

    @BindView(R.id.root_view)
    LinearLayout rootView;

    @BindView(R.id.divider)
    View divider;

    public CashbackCategoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bind(CashbackCategory category, int position) {
        txtName.setText(category.getName());
        // The #.## pattern keeps at most two decimals and drops trailing zeros. For example, 5.0
        // gives "5%", 2.5 gives "2.5%" and 1.256 gives "1.26%".
        DecimalFormat tempDec = new DecimalFormat("#.##");
        String percentText = tempDec.format(category.getPercent()) + "%";
        txtPercent.setText(percentText);

        // Odd positions get one background and hide the divider, while even positions, including
        // 0, get the other background and show it. Both branches set both values, so a reused row
        // never keeps its earlier look.
        if (position % 2 == 1) {
            rootView.setBackgroundResource(R.drawable.rect_ecf5fa);
            divider.setVisibility(View.GONE);
        } else {
            rootView.setBackgroundResource(R.drawable.rect_fbfbfb);
            divider.setVisibility(View.VISIBLE);
        }
    }
}
