/*
 * Turns a list of PermanentRoomModel entries into search result rows, taking each row's view type
 * from the model itself. Title, history, live-list and top-user types get their own layouts and
 * holders, and any other type gets a room card. Live-list rows are bound here from the embedded
 * LiveListModel, and the first bind of each such model saves an anchor exposure statistic. Every
 * other row, and a live-list row without a model, binds through the base adapter.
 */
package com.ixdevex.uplive.main.search.search2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.main.hot.LiveListHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import java.util.List;

import unnamed.BaseView;

/**
 * Search page -  search result
 */
public class SearchUserRoomAdapter extends RecyclerAdapter<PermanentRoomModel> {
    public static final int TYPE_ROOM = 4;
    public static int TYPE_HISTORY = 5;
    public static final int TYPE_TITLE = 6;
    public static final int TYPE_LIVE_LIST = 7;
    public static final int TYPE_TOP_USER = 8;

    public boolean reportEnabled = false;

    public SearchUserRoomAdapter(List<PermanentRoomModel> datas, BaseView manager) {
        super(datas, manager);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read from the model, so each entry must carry one of the TYPE_ values. A
        // value that none of the branches in getViewHolder matches, TYPE_ROOM included, falls
        // through to the room card holder.
        return datas.get(position).getViewType();
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_TITLE){
            return createTitleHolder();
        }
        if (viewType == TYPE_HISTORY) {
            View searchHistoryView = View.inflate(parent.getContext(), R.layout.item_search_history, null);
            SearchHistoryRoomHolder searchHistoryRoomHolder = new SearchHistoryRoomHolder(manager, searchHistoryView);
            return searchHistoryRoomHolder;
        } else if (viewType == TYPE_LIVE_LIST) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_live_list, parent, false);
            return new LiveListHolder(manager, view, "e_explore_hot_click", null);
        } else if(viewType == TYPE_TOP_USER){
            View view = View.inflate(parent.getContext(), R.layout.item_search_top_user_list, null);
            RoomTopUserViewHolder roomTopUserViewHolder = new RoomTopUserViewHolder(manager,view);
            return roomTopUserViewHolder;
        }else {
            View view = View.inflate(parent.getContext(), R.layout.item_live_room_list, null);
            return new SearchUserRoomHolder(manager, view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        if (getItemViewType(position) == TYPE_LIVE_LIST && holder instanceof LiveListHolder) {
            // A live-list row whose entry has no LiveListModel is handed to the base adapter's
            // binding instead.
            if (datas.get(getPosition(position)).getLiveListModel() == null) {
                super.onBindViewHolder(holder, position);
                return;
            }
            PermanentRoomModel permanentRoomModel = datas.get(getPosition(position));
            LiveListModel model = permanentRoomModel.getLiveListModel();
            int realPosition = permanentRoomModel.getRealPosition();
            // A real position of -1 or below leaves the holder without new data and saves no
            // exposure event.
            if (realPosition > -1 && datas.get(getPosition(position)).getLiveListModel() != null) {
                holder.setDatas(model, realPosition);
                reportExposure(datas.get(getPosition(position)).getLiveListModel(), realPosition);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    // Reports the anchor exposure once per live model
    public final void reportExposure(LiveListModel model, int position) {
        // The isHadReport flag on the model makes exposure reporting happen once per model
        // instance, so binding the same model again after scrolling returns here.
        if (model == null || model.isHadReport()) {
            return;
        }
        // The event carries the anchor's uid as key2, with a fixed event type of 2 and fixed keys
        // 1 and 3.
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                .buildEventId("anchor_exposure")
                .buildEventType(2)
                .buildKey1(11)
                .buildKey2(model.getUid())
                .buildKey3(0));

        // The flag is set only after the statistic is saved, so each later call for this model
        // returns early.
        model.setHadReport(true);
    }

    public final RecyclerHolder createTitleHolder(){
        View titleView = LayoutInflater.from(manager.getContext()).inflate(R.layout.item_search_recommend_title,null,false);
        return new RecyclerHolder<>(titleView);
    }

    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }
}
