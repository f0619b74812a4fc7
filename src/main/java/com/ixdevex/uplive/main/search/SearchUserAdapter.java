/*
 * Feeds a search result list in which each FollowUserModel carries its own view type, so one list
 * can mix titles, search history, live rooms, a top-user row and plain user rows. getViewHolder
 * picks the layout and holder from that type. Any unmatched type, including VIEW_TYPE_USER, falls
 * to a SearchUserHolder. onBindViewHolder binds live rows itself and leaves the rest to the base
 * class. recommendMode decides whether user holders report clicks, and which source code follow
 * exposure statistics carry.
 */
package com.ixdevex.uplive.main.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.hot.LiveListHolder;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseHolder;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseOccidentHolder;
import com.ixdevex.uplive.main.search.search2.UserTopUserViewHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.statistics.AnchorExposeUtils;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.statistics.StatisticsFollowModelConvertImpl;

import java.util.List;

import unnamed.BaseView;

public class SearchUserAdapter extends RecyclerAdapter<FollowUserModel> {
    /**
     * Copied into each user holder when it is created and read on every setDatas call, so changing
     * it later does not reach holders that already exist.
     */
    public boolean recommendMode = false;
    /**
     * View type codes are stored on each FollowUserModel and returned unchanged by
     * getItemViewType.
     */
    public final static int VIEW_TYPE_HISTORY = 5;
    public final static int VIEW_TYPE_TITLE = 6;
    public final static int VIEW_TYPE_LIVE_LIST = 7;
    public final static int VIEW_TYPE_USER = 4;
    public final static int VIEW_TYPE_TOP_USER = 8;

    public SearchUserAdapter(List<FollowUserModel> mDatas, BaseView manager) {
        super(mDatas, manager);
    }

    public final RecyclerHolder createTitleHolder() {
        RecyclerHolder viewHolder;
        // Inflated with no parent, so layout parameters on the title layout's root element are not
        // applied.
        View view = LayoutInflater.from(manager.getContext())
                .inflate(R.layout.item_search_recommend_title, null, false);
        viewHolder = new RecyclerHolder(view);
        return viewHolder;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int type) {
        if (type == VIEW_TYPE_TITLE) {
            return createTitleHolder();
        } else if (type == VIEW_TYPE_HISTORY) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_search_history, null);
            return new SearchHistoryHolder(manager, itemView);
        } else if (type == VIEW_TYPE_LIVE_LIST) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Occident style uses its own layout and holder; both live holders get the same click
            // event name.
            if (UserConfigs.isOccidentStyle()) {
                View view = inflater.inflate(R.layout.item_main_live_list_occident, parent, false);
                return new LiveListBaseOccidentHolder(manager, view, "e_explore_hot_click");
            } else {
                View view = inflater.inflate(R.layout.item_main_live_list, parent, false);
                return new LiveListHolder(manager, view, "e_explore_hot_click", null);
            }
        } else if (type == VIEW_TYPE_TOP_USER) {
            View itemView = View.inflate(parent.getContext(), R.layout.item_search_top_user_list, null);
            return new UserTopUserViewHolder(manager, itemView);
        } else {
            View view = View.inflate(parent.getContext(), R.layout.item_fans_list, null);
            SearchUserHolder searchUserHolder = new SearchUserHolder(manager, view);
            // Only plain user rows get the report flag, fixed at the moment the holder is made.
            searchUserHolder.setReportEnabled(recommendMode);
            return searchUserHolder;
        }
    }

    /**
     * Redraws the first item whose view type is VIEW_TYPE_TOP_USER and stops there; if no item has
     * that type, nothing is notified.
     */
    public final void refreshTopUserItem(long uid) {
        for (int i = 0; i < datas.size(); i++) {
            FollowUserModel data = datas.get(i);
            if (data.getViewType() == VIEW_TYPE_TOP_USER) {
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Saves one anchor exposure per live model. hadReport is set after saving, so binding the same
     * model again, for example after scrolling back to it, saves nothing more. A null model is
     * ignored.
     */
    public final void reportLiveExposure(LiveListModel data, int positions) {
        if (data == null) {
            return;
        }
        if (!data.isHadReport()) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("anchor_exposure")
                    .buildEventType(2).buildKey1(11)
                    .buildKey2(data.getUid()).buildKey3(0));
            data.setHadReport(true);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position) {
        // Live rows are bound here only when the type is live, the holder is a LiveListBaseHolder
        // and the item has a live model; any other case goes to the base binding.
        if (getItemViewType(position) == VIEW_TYPE_LIVE_LIST && holder instanceof LiveListBaseHolder
                && datas.get(getPosition(position)).getLiveListModel() != null) {
            FollowUserModel followUserModel = datas.get(getPosition(position));
            LiveListModel data = followUserModel.getLiveListModel();
            // The holder gets the model's real position rather than the adapter position. For
            // example, a live row at adapter index 3 behind a title and two history rows, with
            // realPosition 0, binds as the first live item.
            int realPostion = followUserModel.getRealPosition();
            ((LiveListBaseHolder) holder).setDatas(data, realPostion);
            reportLiveExposure(datas.get(getPosition(position)).getLiveListModel(), realPostion);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void setDatas(@NonNull FollowUserModel data, int position) {
        // Saves a follow exposure event for the item with source 11 in recommend mode and 12
        // otherwise.
        AnchorExposeUtils.saveEventForLiveListFollow(new StatisticsFollowModelConvertImpl(data), recommendMode ? 11 : 12);
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the data, so a value matching none of the constants still
        // yields a plain user row.
        return datas.get(position).getViewType();
    }

    public boolean isRecommendMode() {
        return recommendMode;
    }

    public void setRecommendMode(boolean recommendMode) {
        this.recommendMode = recommendMode;
    }
}
