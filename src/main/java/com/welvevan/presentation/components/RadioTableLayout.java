/*
 * Keeps a single selection among radio buttons spread over several table rows. When a row is
 * added, its direct RadioButton children get this layout as their click listener. A click checks
 * the tapped button, unchecks the previously active one, and reports the new id to the optional
 * listener. The active button is the only selection state, and getCheckedRadioButtonId reads its
 * id.
 */
package com.welvevan.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;

public class RadioTableLayout extends TableLayout implements View.OnClickListener {

    /**
     * Null until the first click or setChecked call.
     */
    private RadioButton activeRadioButton;

    private OnCheckedChangeListener onCheckedChangeListener;

    public RadioTableLayout(Context context) {
        super(context);
    }


    public RadioTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Each child must be a TableRow, since any other view type fails this cast.
        setChildrenOnClickListener((TableRow) child);
    }


    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        setChildrenOnClickListener((TableRow) child);
    }


    /**
     * Only buttons already in the row when it is added are wired; buttons added to the row later,
     * or nested deeper, are not managed.
     */
    private void setChildrenOnClickListener(TableRow tableRow) {
        final int childCount = tableRow.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = tableRow.getChildAt(i);
            if (view instanceof RadioButton) {
                view.setOnClickListener(this);
            }
        }
    }


    public int getCheckedRadioButtonId() {
        if (activeRadioButton != null) {
            return activeRadioButton.getId();
        }
        // -1 means nothing is checked yet.
        return -1;
    }


    @Override
    public void onClick(View v) {
        setChecked((RadioButton) v);
    }


    /**
     * Selecting the active button again unchecks and rechecks it and still notifies the listener;
     * calls made in code notify the listener too.
     */
    public void setChecked(RadioButton radioButton) {
        if (activeRadioButton != null) {
            activeRadioButton.setChecked(false);
        }
        radioButton.setChecked(true);
        activeRadioButton = radioButton;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, radioButton.getId());
        }
    }


    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }


    public interface OnCheckedChangeListener {

        void onCheckedChanged(RadioTableLayout group, int checkedId);

    }
}
