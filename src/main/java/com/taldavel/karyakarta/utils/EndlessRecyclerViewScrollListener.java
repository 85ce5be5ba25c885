/*
 * Keeps a page counter and the item count seen after the last load, and on each scroll compares
 * them with the layout manager's current count. Growth marks the pending page as arrived, a shrink
 * resets the counter to the first page, and nearing the end with nothing pending asks for the next
 * page.
 */
package com.taldavel.karyakarta.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Calls onLoadMore with the next page number once the user scrolls within visibleThreshold rows
 * of the end of the list. The first page is 0 and is loaded by the screen itself.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    // Rows left below the last visible one when the next page is asked for.
    private final int visibleThreshold = 5;
    private int currentPage = 0;
    // Item count after the last load, to see when that load has arrived.
    private int previousTotalItemCount = 0;
    /**
     * Starts true, so nothing is asked for before the first page has filled the list.
     */
    private boolean loading = true;
    private final int startingPageIndex = 0;

    private final LinearLayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition();
        int totalItemCount = mLayoutManager.getItemCount();

        // A shrunken list means it was cleared: start again from the first page.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // Only an emptied list sets loading again; a list that shrank but still has rows keeps
            // its current loading state.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // The list grew, so the page asked for has arrived.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // For example, with 20 rows and row 16 the last visible, 16 + 5 = 21 > 20, so page 1 is
        // asked for with totalItemsCount 20.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Stays true until the list grows, so further scrolling asks for no repeat page; a
            // load that adds no rows leaves it true, and no further page is asked for.
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
