/*
 * Displays the watch history as a paged list, or as a two-column grid when DebugConfig2 grid mode
 * is on. A page is requested by sending message 100 with the page number to the manager. Results
 * come back through setData, which advances page and clears loading; failures come back through
 * showEmptyError or showNetError. The loading flag is set by onRefresh, backTop and
 * LoadMoreListener, and it keeps the scroll listener from asking again while a request is pending.
 * The toolbar's right view asks for confirmation and then sends message 105.
 */
package com.ixdevex.uplive.profile.dc;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.profile.adapter.WatchHistoryAdapter;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugConfig2;
import unnamed.EmptyStateView;
import unnamed.PageManager;

public class WatchHistoryDC extends BaseView implements SwipeRefreshLayout.OnRefreshListener {
    public UpToolBar toolBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public EmptyStateView emptyView;
    /**
     * Index sent with the next request message. onRefresh and backTop reset it to 0, resetList
     * sets it to 1, and each setData call adds one.
     */
    public int page;
    /**
     * True from the moment a request is sent until cancelRefreshing runs. The scroll listener
     * reads it directly to suppress further load-more calls.
     */
    public boolean loading;
    public RecyclerView recyclerView;
    public WatchHistoryAdapter adapter;
    /**
     * Typed as LinearLayoutManager so that one field and the scroll listener serve both modes; in
     * grid mode the grid manager is stored here and cast to GridLayoutManager where needed.
     */
    public LinearLayoutManager layoutManager;

    public WatchHistoryDC(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.profile_watch_history, inflater, container);
    }

    /**
     * Empties the adapter and puts the toolbar's right view back into its disabled grey state with
     * the empty view shown, the same state setData leaves for an empty list. Note that page
     * becomes 1 here, not 0.
     */
    public void resetList() {
        page = 1;
        adapter.clear();
        toolBar.getRightView().setEnabled(false);
        toolBar.getRightView().setTextColor(manager.getColor(R.color.txt_black_9));
        emptyView.show();
    }

    /**
     * Splits the horizontal spacing so each outer edge gets startOffset and the gap between
     * columns also totals startOffset. With startOffset 16 and span 2, startOffset2 is 16*3/2 =
     * 24. Column 0 gets left 16 and right 8; column 1 gets left 8 and right 16. Every item
     * therefore gives up 24 pixels, and the middle gap is 8+8. For Arabic the two sides are
     * swapped to match right-to-left order.
     */
    public final void applyGridOffsets(RecyclerView recyclerView, int startOffset, int span, boolean isArabic, Rect outRect, View view) {
        int position = recyclerView.getChildAdapterPosition(view);
        int itemWidth = startOffset;
        int startOffset2 = (itemWidth * (span + 1)) / span;
        int column = position % span;
        int leftOffset = (itemWidth * (column + 1)) - (column * startOffset2);
        int rightOffset = (startOffset2 * (column + 1)) - (itemWidth * (column + 1));
        if (isArabic) {
            outRect.left = rightOffset;
            outRect.right = leftOffset;
        } else {
            outRect.left = leftOffset;
            outRect.right = rightOffset;
        }
        // Top and bottom both get startOffset, so adjacent rows end up twice that apart.
        outRect.bottom = startOffset;
        outRect.top = startOffset;
    }

    /**
     * 精简模式下重新请求第一页并显示刷新状态
     */
    public void backTop() {
        if (!DebugConfig2.isSimpleMode()) {
            return;
        }

        // Same steps as onRefresh, but run only in simple mode. Page 0 is requested and loading is
        // set, so the scroll listener stays idle until cancelRefreshing.
        page = 0;
        this.manager.sendMessage(this.manager.obtainMessage(100, 0));

        loading = true;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    /**
     * 刷新完成
     */
    public void cancelRefreshing() {
        // Called from setData. Clearing loading lets the scroll listener trigger load-more again.
        loading = false;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }


    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.context);
        toolBar.setTitleTextRes(R.string.profile_watch_history);
        toolBar.initNavigation();
        // Grid mode uses a delete icon and list mode uses grey clear text. Either way the button
        // starts disabled until setData receives a non-empty list.
        if (DebugConfig2.isGridMode()) {
            toolBar.setRightIconRes(R.mipmap.ic_watch_history_del);
        } else {
            toolBar.setRightText(R.string.clear);
            toolBar.getRightView().setTextColor(manager.getColor(R.color.txt_black_9));
        }
        toolBar.getRightView().setEnabled(false);
        toolBar.getRightView().setOnClickListener(this);

        // In simple mode the whole toolbar is hidden.
        if (DebugConfig2.isSimpleMode()) {
            toolBar.getToolbar().setVisibility(View.GONE);
        }

        recyclerView = view.findViewById(R.id.recyclerView);
        if (DebugConfig2.isGridMode()) {
            layoutManager = new WrapContentGridLayoutManager(manager.context, 2);
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A null entry in the last position spans both columns as a full-width row,
                    // and each non-null entry takes one column. A null entry anywhere else falls
                    // through to 0.
                    if (adapter.getData().size() - 1 == position
                            && adapter.getData().get(position) == null) {
                        // 占一行
                        return 2;
                    } else if (adapter.getData().get(position) != null) {
                        // 占本来的一个
                        return 1;
                    }
                    return 0;
                }
            });
            recyclerView.setLayoutManager(layoutManager);

            // 8dp converted to pixels. applyGridOffsets uses it as the outer margin and as the
            // total gap between columns.
            int start = PixelUtils.dip2px(manager.context, 8.0F);
            // Evaluated once here, so the right-to-left swap follows the language that was set
            // when the view was created.
            boolean isArabic = !TextUtils.isEmpty(AppConfig.defaultLanguage)
                    && "ar-EG".equals(AppConfig.defaultLanguage);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull @NotNull Rect outRect, @NonNull @NotNull View view,
                                           @NonNull @NotNull RecyclerView parent, @NonNull @NotNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    applyGridOffsets(parent, start, 2, isArabic, outRect, view);
                }
            });
        } else {
            layoutManager = new WrapContentLinearLayoutManager(manager.context);
            recyclerView.setLayoutManager(layoutManager);
        }

        adapter = new WatchHistoryAdapter(manager);
        recyclerView.setAdapter(adapter);

        // Added after layoutManager is assigned, because the listener keeps that reference for its
        // end-of-list check.
        recyclerView.addOnScrollListener(new LoadMoreListener(this, layoutManager));

        // Must be looked up before the onRefresh call at the end of this method, since onRefresh
        // posts to this layout.
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));

        emptyView = new EmptyStateView(view, manager).setEmptyText(R.string.history_empty);
        // Hidden at start. After the first request, setData or the error handlers decide whether
        // it shows.
        emptyView.hide();

        // 请求
        onRefresh();
    }

    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        // Only the toolbar's right view reacts. Confirming the alert sends message 105 to the
        // manager; the cancel button has no listener.
        if (view.getId() == R.id.tv_right) {
            manager.showAlert(0, R.string.clear_watch_history, R.string.cancel, R.string.confirm, null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    manager.sendMessage(manager.obtainMessage(105));
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Both pull-to-refresh and initViews land here. The method restarts at page 0, requests
        // it, then marks loading and shows the spinner.
        page = 0;
        this.manager.sendMessage(this.manager.obtainMessage(100, page));

        loading = true;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(true);
            }
        });
    }

    public void setData(List<RoomNormalIntoHistory.IntoHistoryInfo> list) {
        adapter.setData(list);
        // Page advances on every delivery, even an empty one, so the next load-more asks for the
        // following page.
        page++;
        // The clear button follows only the list just delivered. It is enabled and highlighted
        // when that list has items, and greyed out and disabled, with the empty view shown, when
        // it has none.
        if (list.size() > 0) {
            toolBar.getRightView().setEnabled(true);
            toolBar.getRightView().setTextColor(manager.getColor(R.color.main_title_selected));
            emptyView.hide();
        } else {
            toolBar.getRightView().setEnabled(false);
            toolBar.getRightView().setTextColor(manager.getColor(R.color.txt_black_9));
            emptyView.show();
        }

        cancelRefreshing();
    }


    public void showEmptyError() {
        // When items are already shown, a toast reports that there is no more data; otherwise the
        // empty view takes the screen. This handler does not change loading or the spinner.
        if (adapter.getItemCount() > 0) {
            showToastLong(R.string.load_more_no);
        } else {
            emptyView.show();
        }
    }

    /**
     * Same split as showEmptyError, using the network-error toast or the empty view's
     * network-error state.
     */
    public void showNetError() {
        if (adapter.getItemCount() > 0) {
            showToastLong(R.string.net_error);
        } else {
            emptyView.showNetError();
        }
    }

    /**
     * Static accessors used by LoadMoreListener. getHost and getRelay both return manager.
     */
    public static unnamed.BaseView getHost(WatchHistoryDC dc) {
        return dc.manager;
    }

    public static SwipeRefreshLayout getSwipeRefreshLayout(WatchHistoryDC dc) {
        return dc.swipeRefreshLayout;
    }

    public static boolean isLoading(WatchHistoryDC dc) {
        return dc.loading;
    }

    /**
     * Returns the value it was given, not the previous one.
     */
    public static boolean setLoading(WatchHistoryDC dc, boolean loading) {
        dc.loading = loading;
        return loading;
    }

    public static int getPage(WatchHistoryDC dc) {
        return dc.page;
    }

    public static unnamed.BaseView getRelay(WatchHistoryDC dc) {
        return dc.manager;
    }


    /**
     * A non-static inner class, so it can read the enclosing view's loading flag. Subclasses must
     * be constructed with an enclosing instance, as LoadMoreListener does with historyDC.super.
     */
    public abstract class OnLoadMoreScrollListener extends RecyclerView.OnScrollListener {

        public LinearLayoutManager layoutManager;

        public OnLoadMoreScrollListener(LinearLayoutManager layoutManager) {
            this.layoutManager = layoutManager;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolls count. For example, with 20 items, load-more fires once
            // position 19 is the last visible one and no request is pending.
            if (dy > 0) {
                if (!loading && layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                    // 加载更多
                    onLoadMore();
                }
            }
        }

        /**
         * 加载更多
         */
        public abstract void onLoadMore();
    }
}
