package com.selrovio.mobileapp.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page of a list when it is scrolled down to its last rows, unless a page is
 * already loading or the list already holds all {@link #getTotalPageCount()} items.
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 2;

    private final LinearLayoutManager mLayoutManager;

    public PaginationScrollListener(@NonNull LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || isLoading()) {
            return;
        }
        int visibleItemCount = mLayoutManager.getChildCount();
        int totalItemCount = mLayoutManager.getItemCount();
        int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
        if (firstVisibleItemPosition >= 0
                && visibleItemCount + firstVisibleItemPosition + VISIBLE_THRESHOLD >= totalItemCount
                && totalItemCount < getTotalPageCount()) {
            loadMoreItems();
        }
    }

    /**
     * Starts loading the next page.
     */
    protected abstract void loadMoreItems();

    /**
     * @return the number of items the whole list has on the server.
     */
    public abstract int getTotalPageCount();

    /**
     * @return true while a page is being loaded.
     */
    public abstract boolean isLoading();
}
