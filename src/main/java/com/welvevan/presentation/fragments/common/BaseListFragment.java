/*
 * Abstract base for list screens. It holds an optional RecyclerView scroll listener and a flag
 * telling whether the screen was resumed by switching tabs. Subclasses must supply the floating
 * action button's click action and icon resource.
 */
package com.welvevan.presentation.fragments.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvevan.presentation.fragments.BaseFragment;

public abstract class BaseListFragment extends BaseFragment {

    protected RecyclerView.OnScrollListener onScrollListener;
    protected boolean resumedFromTab = false;

    public boolean isResumedFromTab() {
        return resumedFromTab;
    }

    public void setOnScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setResumedFromTab(boolean resumedFromTab) {
        this.resumedFromTab = resumedFromTab;
    }
    
    public abstract View.OnClickListener getFabButtonAction();

    public abstract int getFabButtonIcon();
}
