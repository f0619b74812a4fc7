package com.ixdevex.uplive.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a list's owner to load the next page when the list is scrolled down to its end.
 */
public class ScrollLoadMoreListener extends RecyclerView.OnScrollListener {

    public interface OnScrollEndListener {
        void onScrollToEnd(RecyclerView recyclerView);
    }

    private final OnScrollEndListener listener;

    public ScrollLoadMoreListener(OnScrollEndListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Only a scroll towards the end that cannot go any further counts.
        if (dy > 0 && !recyclerView.canScrollVertically(1) && listener != null) {
            listener.onScrollToEnd(recyclerView);
        }
    }
}
