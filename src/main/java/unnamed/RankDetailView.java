package unnamed;

import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankBaseAdapter;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of one ranking (a RankTypeModel): a pull-to-refresh list that loads page by page through
 * its manager (102 reloads the first page, 103 with the page number loads more; the manager answers
 * with setData), an empty or error state, and the countdown to the ranking's end.
 *
 * @param <T> one row of the ranking
 * @param <P> the page that the manager hands to setData
 */
public abstract class RankDetailView<T, P> extends BaseView {

    public RankTypeModel model;
    /** The ranking's key (its area or period), the page's last constructor argument. */
    public String rankAreaCode;
    public RankBaseAdapter<T> adapter;
    public VSwipRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public EmptyStateView errorView;
    public TextView txtDeadTime;
    public TextView txtDeadTimeLable;
    public CountDownTimer countDownTimer;
    /** The page that the next load-more asks for. */
    public int currentIndex = 2;
    public boolean isRequesting;

    public RankDetailView(@NonNull unnamed.BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container,
                          RankTypeModel model, String rankAreaCode) {
        super(manager, inflater, container);
        this.model = model;
        this.rankAreaCode = rankAreaCode;
        if (getLayoutId() != 0) {
            setView(getLayoutId(), inflater, container);
        }
    }

    /** The page's layout; 0 for a page that sets its view itself. */
    public int getLayoutId() {
        return 0;
    }

    public RankBaseAdapter<T> getAdapter() {
        return null;
    }

    /** The rows shown: the adapter's own list. */
    public List<T> getList() {
        return adapter != null ? adapter.datas : new ArrayList<>();
    }

    /** A page arrived: index 1 is the first page. */
    public void setData(P response, int index) {
    }

    public void showRefreshTxt(boolean show) {
    }

    public void setRankAreaCode(String rankAreaCode) {
        this.rankAreaCode = rankAreaCode;
    }

    public void startCountDown(long leftTime) {
        if (countDownTimer != null) countDownTimer.cancel();
        getCountDownTimer(leftTime);
    }

    public void updateDeadTimeText(boolean isFinished, long leftTime) {
    }

    public void onStop() {
        destroy();
    }

    public void setRefresh(boolean refreshing) {
        isRequesting = refreshing;
        if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        recyclerView = view.findViewById(R.id.recyclerCommon);
        adapter = getAdapter();
        if (recyclerView != null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                    // At the last row, with no request running, the next page is asked for.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !isRequesting && adapter != null
                            && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
                        manager.sendMessage(manager.obtainMessage(103, currentIndex));
                    }
                }
            });
        }
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(() -> manager.sendEmptyMessage(102));
        }
    }

    /** Adds the rows that the list doesn't show yet. */
    public void removeRepeat(List<T> rows) {
        List<T> list = getList();
        for (T row : rows) {
            if (!list.contains(row)) {
                list.add(row);
            }
        }
    }

    /** Starts the countdown to the ranking's end; each second and the end go to updateDeadTimeText. */
    public CountDownTimer getCountDownTimer(long leftTime) {
        countDownTimer = new CountDownTimer(leftTime * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateDeadTimeText(false, millisUntilFinished / 1000L);
            }

            @Override
            public void onFinish() {
                updateDeadTimeText(true, 0L);
            }
        };
        countDownTimer.start();
        return countDownTimer;
    }

    /** Clears the list before a reload. */
    public void empty() {
        currentIndex = 2;
        getList().clear();
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public void showLayout() {
        if (errorView != null) errorView.showLayout();
    }

    public void showEmptyError() {
        if (errorView != null) errorView.showEmpty();
    }

    public void showNetError() {
        if (errorView != null) errorView.showNetError();
    }

    public void destroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
