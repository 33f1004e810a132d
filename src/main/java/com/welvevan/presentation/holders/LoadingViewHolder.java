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
     * Hides the spinner once loading is completed and shows it otherwise, so a recycled holder is
     * always updated.
     */
    public void bind(Object obj, boolean completed) {
        progressBar.setVisibility(completed ? View.GONE : View.VISIBLE);
    }
}
