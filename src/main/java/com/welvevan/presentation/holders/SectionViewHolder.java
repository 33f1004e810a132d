/*
 * Holds a section row whose root view must be a TextView, exposed as sectionText.
 */
package com.welvevan.presentation.holders;

import android.view.View;
import android.widget.TextView;

public class SectionViewHolder extends BaseViewHolder {

    public TextView sectionText;


    public SectionViewHolder(View itemView) {
        super(itemView);
        sectionText = (TextView) itemView;
    }
}
