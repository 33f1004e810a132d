package com.welvevan.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvevan.R;

/**
 * Title over sub-title header shown in a toolbar; its two TextViews are the children with the ids
 * header_view_title and header_view_sub_title.
 */
public class ToolbarHeaderView extends LinearLayout {

    public ToolbarHeaderView(Context context) {
        super(context);
    }

    public ToolbarHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindTo(String title, String subTitle) {
        ((TextView) findViewById(R.id.header_view_title)).setText(title);
        getSubTitle().setText(subTitle);
    }

    public TextView getSubTitle() {
        return findViewById(R.id.header_view_sub_title);
    }
}
