/*
 * Shows live-room entries in a grid. setData replaces listModels with the response's live list and
 * appends one marker row, either empty or no-more-data. After a refresh, posted work starts or
 * stops playback depending on visibility. The column count comes from the two-column debug mode or
 * from recommendSpanCount, and getSpan sizes each view type against it. Every redraw goes through
 * diffRefresh, and isSetData is held true around refreshes driven by new data. Loading more is
 * switched off, and a network error shows either a toast or a single error row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.livelist.LiveListBaseNewDC;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.event.MainTabJumpEvent;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class LiveDiscoverFragmentDC extends LiveListBaseNewDC implements View.OnClickListener {

    /**
     * Earlier item list that isSameItemAt compares against listModels, position by position.
     */
    public List<LiveListModel> oldModels = new ArrayList<>();

    public LiveDiscoverFragmentDC(@NonNull BaseView holderManager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(holderManager, inflater, parent);
    }

    @Override
    public void initViews() {
        setSpanCount(DebugConfig.isTwoColumnMode() ? 2 : recommendSpanCount());
        setPadding(getDimensionPixelSize(R.dimen.social_left_right_margin), 0, 0, getDimensionPixelSize(R.dimen.social_left_right_margin));
        super.initViews();
    }

    @Override
    public boolean loadMore() {
        // Always false, so this list asks for no further pages.
        return false;
    }

    /**
     * In two-column mode, type 61 takes one column and every other type spans both. Otherwise,
     * type 3 takes one column and the rest span the full recommended count. For example, with a
     * count of 3, a type-19 empty row spans all 3.
     */
    @Override
    public int getSpan(int viewType) {
        if (DebugConfig.isTwoColumnMode()) {
            if (viewType == 61) {
                return 1;
            }
            return 2;
        } else {
            if (viewType == 3) {
                return 1;
            }
            return recommendSpanCount();
        }
    }

    @Override
    public int getPageFrom() {
        return 13;
    }

    @Override
    public void setRecyclerFocusLive() {
        recyclerFocusLive = (RecyclerView) view.findViewById(R.id.recyclerDiscoverLive);
    }

    public  void refreshList() {
        diffRefresh();
    }

    @Override
    public String getLiveType() {
        return "e_explore_new_click";
    }

    @Override
    public int setCacheLiveListModels() {
        return 0;
    }

    @Override
    public int getDividerResId() {
        return R.dimen.social_left_right_margin;
    }

    @Override
    public boolean needShowBackTop() {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_common_main_live_discover;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdapter();
    }
    /**
     * Does nothing unless canRefreshDatas allows it. isSetData stays true only while the rows are
     * being rebuilt.
     */
    @Override
    public void setData(LiveListResponse liveListResponse) {
        try {
            if (canRefreshDatas()) {
                isSetData = true;
                // Old rows are dropped first, so an empty live list leaves only the marker row
                // added below.
                listModels.clear();
                if (CommonUtils.isListNotEmpty(liveListResponse.getLiveList())) {
                    listModels.addAll(liveListResponse.getLiveList());
                }
                // Exactly one marker row goes at the end: the empty view when the response reports
                // empty, otherwise the no-more-data row.
                if (liveListResponse.isEmpty()) {
                    addEmptyView();
                } else {
                    addNoMoreDataView();
                }
                refreshChatRoomLiveList();
                isSetData = false;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        } finally {
            // Start or stop playback once the list has been laid out
            recyclerFocusLive.post(new Runnable() {
                @Override
                public void run() {
                    // This runs whether the refresh was skipped, succeeded or threw, so playback
                    // always follows the visibility at that moment.
                    if (!isVisible()) {
                        stopPlay();
                    } else {
                        startPlay();
                    }
                }
            });
        }
    }

    @Override
    public void addEmptyView() {
        LiveListModel liveListModel = new LiveListModel();
        // The empty row is a model with only view type 19 set, appended after any rows already
        // present.
        liveListModel.setViewType(19);
        listModels.add(liveListModel);
        diffRefresh();
    }

    public LiveListModel noMoreDataModel;

    public void addNoMoreDataView() {
        // Created once and reused, so repeated calls add the same object. setData clears the list
        // first, which normally leaves one copy.
        if (noMoreDataModel == null) {
            noMoreDataModel = new LiveListModel();
            noMoreDataModel.setViewType(33);
        }
        listModels.add(noMoreDataModel);
        diffRefresh();
    }

    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        // Tapping the try-again view posts a jump event for tab index 0.
        if (v.getId() == com.belderia.ppim.logic.R.id.txtTry) {
            EventBusUtils.post(new MainTabJumpEvent(0));
        }
    }

    public void showNetError() {
        diffRefresh();
        // If the last row already has type 17, nothing more happens. If other rows are showing,
        // only a toast appears. An empty list gets a single type-17 row.
        if (CommonUtils.isListNotEmpty(listModels) && listModels.get(listModels.size() - 1).getViewType() == 17) {

        } else {
            if (CommonUtils.isListNotEmpty(listModels)) {
                showToastShort(com.belderia.ppim.logic.R.string.net_error);
            } else {
                LiveListModel liveListModel = new LiveListModel();
                liveListModel.setViewType(17);
                listModels.clear();
                listModels.add(liveListModel);
                diffRefresh();
            }
        }
    }

    /**
     * Notifies the whole adapter instead of computing a diff, so every visible row rebinds.
     */
    public final void diffRefresh() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onConfigurationChanged() {
        recommendSpanCount();
        // Applies the stored spanCount to the grid before the adapter's notifyList.
        gridLayoutManager.setSpanCount(spanCount);
        adapter.notifyList();
    }

    /**
     * Two positions count as the same item when both view type and uid match. A position past the
     * end of either list throws.
     */
    public final boolean isSameItemAt(int oldPosition, int newPosition) {
        LiveListModel oldItem = oldModels.get(oldPosition);
        LiveListModel newItem = listModels.get(newPosition);
        return oldItem.getViewType() == newItem.getViewType() && oldItem.getUid() == newItem.getUid();
    }

    /**
     * Same redraw as diffRefresh, but with isSetData raised for its duration.
     */
    public void refreshWithSetFlag() {
        isSetData = true;
        diffRefresh();
        isSetData = false;
    }
}
