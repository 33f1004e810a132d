/*
 * Pages a linear RecyclerView list by watching its first visible position and asking the subclass
 * for another page when that position nears the top. One loading flag, the last seen item count
 * and a page counter are shared across scroll callbacks, so each onLoadMore call must be followed
 * by items being added before another page is requested.
 */
package com.welvevan.presentation.components.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessLinearScrollListener extends RecyclerView.OnScrollListener {

    private final int visibleThreshold = 10;
    private int currentPage = 0;
    private int previousTotalItemCount = 0;
    private boolean loading = true;
    private int startingPageIndex = 0;

    private RecyclerView.LayoutManager mLayoutManager;

    protected EndlessLinearScrollListener(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findFirstVisibleItemPosition();
        }

        // A smaller count than last time means the data was replaced, so paging restarts from
        // startingPageIndex; an empty list also re-arms loading so the first items that arrive
        // count as a finished load.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex;
            previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }

        // A load counts as finished only when the item count grows past the stored total; if a
        // page brings no new items, loading stays true and no further page is requested.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // Loads the next page once the first visible item comes within the threshold of the top
        if (!loading && lastVisibleItemPosition - visibleThreshold <= 0) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            loading = true;
        }
    }

    /**
     * Call this when the list is cleared outside scrolling, so the next growth in item count is
     * taken as the first page again.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
