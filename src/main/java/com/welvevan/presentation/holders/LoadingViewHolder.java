package com.welvevan.presentation.holders;

import com.welvevan.R;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LoadingViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.progress_bar) ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Hides the spinner when more pages exist. It never shows it again, so a recycled holder stays
     * hidden.
     */
    public void bind(Object obj, boolean hasNext) {
        if (hasNext) progressBar.setVisibility(View.GONE);
    }
}
