/*
 * Adapter for a horizontal row of live rooms that picks a holder layout by the kind of row it sits
 * in. The owning row holder sets defaultViewType from its label type, so getItemViewType returns
 * that value for every item except a placeholder marked DISCOVER_MULTIPLE_FIND, and getViewHolder
 * maps the type to a layout and holder class. The cache list and the refresh model are handed to
 * holders when they are created, so setLiveListCacheData and setLiveRefreshModel must run before
 * new holders are built. Binding here only records an exposure statistic for each item.
 */
package com.ixdevex.uplive.main.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListRefreshModel;
import com.ixdevex.uplive.main.social.LiveListSocialNearbyHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.statistics.AnchorExposeUtils;
import com.ixdevex.uplive.statistics.StatisticsModelConvertImpl;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.DebugConfig;
import unnamed.Logger6;

public class LanguageLiveListAdapter extends RecyclerAdapter<LiveListModel> {
    public LayoutInflater inflater;
    /**
     * Label type value returned for every item that is not the multi-live start placeholder; the
     * row holder sets it on each bind.
     */
    public int defaultViewType;
    public LiveListRefreshModel liveRefreshModel;
    public List<LiveListModel> cacheLiveList;
    /**
     * Whether the owning row lies in the outer list's visible range; in this class it is read only
     * for the debug log in setDatas.
     */
    public boolean visible;

    /**
     * Read once when the adapter is built; it picks the occident layout in the fallback branch of
     * getViewHolder.
     */
    public boolean isOccStyle = UserConfigs.isOccidentStyle();

    public LanguageLiveListAdapter(List<LiveListModel> data, BaseView manager) {
        super(data, manager);
        inflater = LayoutInflater.from(manager.context);
        cacheLiveList = new ArrayList<>();
        Logger6.info("LanguageLiveListAdapter isOccStyle== " + isOccStyle);
    }

    /**
     * 设置缓存的直播间数据
     *
     * @param cacheLiveList
     */
    public void setLiveListCacheData(List<LiveListModel> cacheLiveList) {
        // Refilled in place rather than replaced, so the list object handed to holders in
        // getViewHolder stays the same one; null or empty input leaves it empty.
        this.cacheLiveList.clear();
        if (CommonUtils.isListNotEmpty(cacheLiveList)) {
            this.cacheLiveList.addAll(cacheLiveList);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the placeholder the row prepends for multi-live gets its own type; every real item
        // uses defaultViewType, e.g. in a DISCOVER_PK row every item gets the PK holder.
        int contentType = datas.get(position).getViewType();
        if(LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue() == contentType){
            return LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue();
        }
        return defaultViewType;
    }


    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == LanguageLabelModel.LabelType.DISCOVER_GAME.getValue()) {
            View itemMain = inflater.inflate(R.layout.item_game_live_list_discover, parent, false);
            LiveListDiscoverHolder holder = new LiveListDiscoverGameHolder(manager, itemMain, "e_explore_new_click");
            holder.setLiveListCacheData(cacheLiveList);
            holder.setLiveRefreshModel(liveRefreshModel);
            holder.setLanguageLiveList(true);
            return holder;
        } else if (viewType == LanguageLabelModel.LabelType.DISCOVER_PK.getValue()) {
            View itemMain = inflater.inflate(R.layout.item_discover_live_list_pk, parent, false);
            return new LiveListPkHolder(manager, itemMain, "e_explore_new_click");
        }else if(viewType == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE.getValue()){
            View itemMain = inflater.inflate(R.layout.item_main_live_list_multilive, parent, false);
            LiveListMultiLiveHolder multiLiveHolder = new LiveListMultiLiveHolder(manager, itemMain,"e_explore_new_click");
            multiLiveHolder.setLiveListCacheData(cacheLiveList);
            return multiLiveHolder;
        }else if(viewType == LanguageLabelModel.LabelType.DISCOVER_MULTIPLE_FIND.getValue()){
            View itemMain = inflater.inflate(R.layout.item_main_live_list_multilive_start, parent, false);
            LiveListMultiLiveStartHolder multiLiveStartHolder = new LiveListMultiLiveStartHolder(manager, itemMain);
            multiLiveStartHolder.setLiveListCacheData(cacheLiveList);
            return multiLiveStartHolder;
        } else if(viewType == LanguageLabelModel.LabelType.SOCIAL_NEARBY.getValue()){
            View itemMain = inflater.inflate(R.layout.item_social_live_list_nearby_item, parent, false);
            LiveListSocialNearbyHolder holder = new LiveListSocialNearbyHolder(manager, itemMain);
            holder.setCacheLiveList(cacheLiveList);

            return holder;
        } else {
            if (isOccStyle) {
                View itemMain = inflater.inflate(R.layout.item_discover_live_list_occident_layout, parent, false);
                LiveListDiscoverOccidenHolder holder = new LiveListDiscoverOccidenHolder(manager, itemMain);
                holder.setLiveListCacheData(cacheLiveList);

                return holder;
            }else {
                View itemMain = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);

                LiveListDiscoverLanguageHolder languageHolder = new LiveListDiscoverLanguageHolder(manager, itemMain, "e_explore_new_click", true);
                languageHolder.setLiveListCacheData(cacheLiveList);
                languageHolder.setLiveRefreshModel(liveRefreshModel);
                languageHolder.setLanguageLiveList(true);

                return languageHolder;
            }
        }
    }

    @Override
    public void setDatas(@NonNull LiveListModel t, int position) {
        // Errors from the log line or the statistics call are logged and swallowed, so binding an
        // item never throws out of this method.
        try {
            if (DebugConfig.isDebug()) {
                Logger6.debug("BaseLiveListAdapter", manager.getClass().getSimpleName() + " " + getClass().getSimpleName() + " viewType " + t.getViewType() + " isVisible " + visible);
            }

            if (t != null) {
                // Records that this live room was shown, passing the fixed source value 8.
                AnchorExposeUtils.saveEventForLiveList(new StatisticsModelConvertImpl(t), 8);
            }

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void setLiveRefreshModel(LiveListRefreshModel refreshModel) {
        liveRefreshModel = refreshModel;
    }

    public void setDefaultViewType(int defaultViewType) {
        this.defaultViewType = defaultViewType;
    }

    public void updateVisible(boolean visible) {
        this.visible = visible;
    }
}
