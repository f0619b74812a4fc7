/*
 * Shows the user's room watch history in a RecyclerView, with each non-null entry drawn as a
 * history row and each null entry as a no-more row. setData and clear replace the contents and
 * redraw everything. The location flag read at construction is applied to every row holder when it
 * is created.
 */
package com.ixdevex.uplive.profile.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.profile.adapter.holder.WatchHistoryEmptyViewHolder;
import com.ixdevex.uplive.profile.adapter.holder.WatchHistoryViewHolder;
import com.ixdevex.uplive.proto.RoomNormalIntoHistory;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.Logger6;
import unnamed.UserSession;

public class WatchHistoryAdapter extends RecyclerView.Adapter<WatchHistoryViewHolder> {
    public List<RoomNormalIntoHistory.IntoHistoryInfo> historyList = new ArrayList<>();
    public BaseView host;
    public boolean showLocation;
    public static final int VIEW_TYPE_ITEM = 0;
    public static final int VIEW_TYPE_EMPTY = 1;


    public WatchHistoryAdapter(BaseView manager) {
        this.host = manager;
        historyList = new ArrayList<>();
        // showLocation stays false unless debug config is enabled and the profile switch reads 0;
        // an exception while reading the profile is logged and leaves it false.
        if (DebugConfig2.isEnabled()) {
            try {
                int switchStatus = UserSession.getProfileModel().getProfileSettingsModel().getLocationShowSwitch();

                if (switchStatus == 0) {
                    showLocation = true;
                } else {
                    showLocation = false;
                }
                Logger6.log("showLocationSwitch=" + showLocation);
            } catch (Exception e) {
                Logger6.logError(e);
            }
        }
    }

    public void clear(){
        historyList.clear();
        this.notifyDataSetChanged();
    }

    public void setData(List<RoomNormalIntoHistory.IntoHistoryInfo> list) {
        historyList.clear();
        //不空
        if(CommonUtils.isListNotEmpty(list)) historyList.addAll(list);

        this.notifyDataSetChanged();
    }

    @Override
    public WatchHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Item rows receive showLocation once at creation, so a later change to the flag does not
        // reach holders already built.
        if(viewType==VIEW_TYPE_ITEM) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.watch_history_item, parent, false);
            WatchHistoryViewHolder holder = new WatchHistoryViewHolder(itemView, host);
            holder.setChecked(showLocation);
            return holder;
        }

        else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.watch_history_no_more, parent, false);
            WatchHistoryEmptyViewHolder holder = new WatchHistoryEmptyViewHolder(itemView, host);
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        return historyList == null ? 0 : historyList.size();
    }

    @Override
    public void onBindViewHolder(WatchHistoryViewHolder holder, int position) {
        holder.bindData(historyList.get(position));
    }

    /**
     * Returns the live list; callers that modify it must notify the adapter themselves.
     */
    public List<RoomNormalIntoHistory.IntoHistoryInfo> getData(){
        return historyList;
    }

    @Override
    public int getItemViewType(int position) {
        RoomNormalIntoHistory.IntoHistoryInfo info = getData().get(position);
        // A null entry in the list renders the no-more layout, and onBindViewHolder still passes
        // that null to bindData.
        if(info != null)
            return VIEW_TYPE_ITEM;
        else
            return VIEW_TYPE_EMPTY;
    }
}
