/*
 * Backs a recycler list of LiveListModel rows and chooses a holder for each row from the integer
 * view type that row's model carries. As each holder is created, the adapter hands it shared
 * state: the refresh model, the label model, the page callback and the visible-range model.
 * getItemViewType reads a row's type and, on the nearby page, reports type 15 as 12. getViewHolder
 * maps each type to a layout and a holder. onBindViewHolder binds types 30 to 33 itself and passes
 * every other type to the base class. setDatas records an exposure statistic for a row whose
 * position lies inside the tracked visible range while the adapter is visible. startPlay and
 * stopPlay forward resume and stop to the newest banner holder and the newest news holder.
 */
package com.ixdevex.uplive.main.livelist;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.base.widget.recycler.WrappedRecyclerHolder;
import com.ixdevex.uplive.feed.common.FeedGeneralHolder;
import com.ixdevex.uplive.feed.common.FeedPicHolder;
import com.ixdevex.uplive.feed.common.FeedVideoHolder;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListRefreshModel;
import com.ixdevex.uplive.main.banner.BannerMainHolder;
import com.ixdevex.uplive.main.discover.DiscoverCountryListHolder;
import com.ixdevex.uplive.main.discover.DiscoverLabelListHolder;
import com.ixdevex.uplive.main.discover.LanguageFollowUserHolder;
import com.ixdevex.uplive.main.discover.LanguageLiveListViewHolder;
import com.ixdevex.uplive.main.discover.LiveListDiscoverHolder;
import com.ixdevex.uplive.main.discover.LiveListDiscoverRecommendHolder;
import com.ixdevex.uplive.main.discover.LiveListMultiPkHolder;
import com.ixdevex.uplive.main.discover.OtherLiveListLabelListHolder;
import com.ixdevex.uplive.main.focus.FocusEmptyErrorHolder;
import com.ixdevex.uplive.main.focus.FocusRecommendUserHolder;
import com.ixdevex.uplive.main.game.GameLiveListHolder;
import com.ixdevex.uplive.main.game.GameLiveListLabelListHolder;
import com.ixdevex.uplive.main.hot.HotBottomHolder;
import com.ixdevex.uplive.main.hot.HotEmptyErrorHolder;
import com.ixdevex.uplive.main.hot.HotLiveListLabelListHolder;
import com.ixdevex.uplive.main.hot.HotNewRankHolder;
import com.ixdevex.uplive.main.hot.HotPotentialRankHolder;
import com.ixdevex.uplive.main.hot.LiveLabelListHolder;
import com.ixdevex.uplive.main.hot.LiveListADHolder;
import com.ixdevex.uplive.main.hot.LiveListHolder;
import com.ixdevex.uplive.main.hot.LiveNewsHolder;
import com.ixdevex.uplive.main.livelistnew.LiveListConstantKt;
import com.ixdevex.uplive.main.model.LiveListVisibleItemModel;
import com.ixdevex.uplive.main.nearby.NearbyLiveListHolder;
import com.ixdevex.uplive.main.social.LiveListSocialNeabyItemHolder;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.statistics.AnchorExposeUtils;
import com.ixdevex.uplive.statistics.StatisticsModelConvertImpl;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.BaseView;
import unnamed.DebugConfig2;
import unnamed.LabelSelectEvent;
import unnamed.Logger6;

/**
 * @description: 直播间通用adapter(废弃)
 */
@Deprecated
public class BaseLiveListAdapter extends RecyclerAdapter<LiveListModel> {

    /**
     * Built from the view's context in the constructor and reused to inflate every holder layout.
     */
    public LayoutInflater inflater;
    /**
     * The newest banner holder (type 5) and the newest news holder (type 32). Each new holder of
     * either kind replaces the previous one here, so startPlay and stopPlay reach only the latest.
     */
    public RecyclerAdapter.LifecycleCallback onStateUpdateListener, onStateUpdateInfoListener;
    /**
     * Set whenever a type 5 holder is created; it always refers to the latest banner holder.
     */
    public BannerMainHolder bannerHolder;
    /**
     * Handed to most holders, and compared with two fixed tags in the constructor to set
     * isExploreNew and isNearby.
     */
    public final String eventTag;//事件
    /**
     * True only for the e_explore_new_click tag. It selects the discover banner layout for type 5
     * and is passed on to BannerMainHolder.
     */
    public boolean isExploreNew = false;
    /**
     * True only for the e_explore_nearby_click tag. getItemViewType then reports types 12 and 15
     * both as 12.
     */
    public boolean isNearby = false;
    /**
     * This single instance is shared with the holders of types 6 and 27. setVisibleItem and
     * updateVisible change it in place, so those holders see the same range and visibility.
     */
    public final LiveListVisibleItemModel visibleItem;
    /**
     * Gates exposure recording in setDatas. updateVisible keeps it in step with visibleItem.
     */
    public boolean visible = true;
    /**
     * Passed unchanged to saveEventForLiveList. It stays 0 until setEventList is called.
     */
    public int eventList;
    /**
     * Read only inside getViewHolder, by types 3, 15 and 40. Replacing it later does not reach
     * holders that already exist.
     */
    public LanguageLabelModel labelModel;
    /**
     * Passed to the holders of types 12, 16, 21, 24 and 50.
     */
    public LabelSelectEvent pageCallback;
    /**
     * Passed to the holders of types 3, 6 and 12 when they are created.
     */
    public LiveListRefreshModel liveRefreshModel;
    /**
     * Read when a type 40 holder is created. Defaults to true.
     */
    public boolean showLiveName = true;

    /**
     * A null or empty tag leaves isExploreNew and isNearby both false. The two tags differ, so at
     * most one flag is ever true.
     */
    public BaseLiveListAdapter(List<LiveListModel> datas, BaseView fr, String eventtag, LabelSelectEvent pageCallback) {
        super(datas, fr);
        this.eventTag = eventtag;
        this.pageCallback = pageCallback;
        inflater = LayoutInflater.from(fr.context);
        isExploreNew = !TextUtils.isEmpty(eventtag) && eventtag.equals("e_explore_new_click");
        isNearby = !TextUtils.isEmpty(eventtag) && eventtag.equals("e_explore_nearby_click");
        // The field is final, so this is the one instance for the adapter's lifetime, and holders
        // that received it stay in sync.
        visibleItem = new LiveListVisibleItemModel(0, 20);
    }

    /**
     * Returns the view type stored on the model at that position. It returns 0 when the list is
     * empty, when the position is past the end, or when reading throws, and that exception is
     * logged. Example: on the nearby page a row of type 15 reports 12 and so gets a
     * NearbyLiveListHolder instead of a LiveListHolder; all other types pass through unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        if (CommonUtils.isListNotEmpty(datas) && datas.size() > position) {
            try {
                int viewType = datas.get(position).getViewType();
                // 附近页统一使用附近列表样式
                if (isNearby && (viewType == 12 || viewType == 15)) {
                    return 12;
                }
                return datas.get(position).getViewType();
            } catch (Exception e) {
                Logger6.error(e.toString());
            }
        }
        // getViewHolder has no branch for 0, so it returns null for this type.
        return 0;
    }

    /**
     * Maps each view type to a layout and a holder, and returns null for any type without a
     * branch. Some types share a layout but differ in holder or flag: 16 and 17 both use the
     * social empty layout, but 16 gets the page callback and 17 passes true; 18 and 19 share the
     * common error layout; 34 and 45 differ only in the boolean given to LiveListADHolder; 35 and
     * 57 share one holder that is told its type.
     */
    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            View view = inflater.inflate(R.layout.fragment_main_live_hot_bottom, parent, false);
            return new HotBottomHolder(manager, view);
        } else if (viewType == 5) {
            // The explore page gets the discover banner layout, and every other page the scrolling
            // pager layout.
            int resId = isExploreNew ? R.layout.discover_banner : R.layout.viewpager_scroll;
            View view = inflater.inflate(resId, parent, false);
            // Registers the new banner as the lifecycle target, replacing any earlier banner.
            setOnStateUpdateListener(bannerHolder = new BannerMainHolder(manager, view, isExploreNew, eventTag));
            return bannerHolder;
        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.include_discover_language_live_list, parent, false);
            LanguageLiveListViewHolder holder = new LanguageLiveListViewHolder(manager, view);
            // The models are handed over only here, so a later setCanRefreshModel does not reach
            // this holder.
            holder.setLiveRefreshModel(liveRefreshModel);
            holder.setVisibleItemModel(visibleItem);
            return holder;
        } else if (viewType == 7) {
            View view = inflater.inflate(R.layout.item_main_discover_title, parent, false);
            return new RecyclerHolder(view);
        } else if (viewType == 3) {
            View view = inflater.inflate(R.layout.item_main_live_list_discover, parent, false);
            LiveListDiscoverHolder holder = new LiveListDiscoverHolder(manager, view, eventTag, datas);
            holder.setLiveRefreshModel(liveRefreshModel);
            holder.setLabelModel(labelModel);
            return holder;
        } else if (viewType == 9) {
            View view = inflater.inflate(R.layout.include_language_follow, parent, false);
            return new LanguageFollowUserHolder(manager, view);
        } else if (viewType == 16) {
            View view = inflater.inflate(R.layout.common_error_social_empty, parent, false);
            HotEmptyErrorHolder holder = new HotEmptyErrorHolder(manager, view);
            holder.setDataModel(pageCallback);
            return holder;
        } else if (viewType == 17) {
            View view = inflater.inflate(R.layout.common_error_social_empty, parent, false);
            return new HotEmptyErrorHolder(manager, view, true);
        } else if (viewType == 18) {
            View view = inflater.inflate(R.layout.common_error, parent, false);
            return new FocusEmptyErrorHolder(manager, view);
        } else if (viewType == 19) {
            View view = inflater.inflate(R.layout.common_error, parent, false);
            return new HotEmptyErrorHolder(manager, view, false);
        } else if (viewType == 12) {
            View view = inflater.inflate(R.layout.item_main_live_list_nearby, parent, false);
            NearbyLiveListHolder nearbyLiveListHolder = new NearbyLiveListHolder(manager, view, eventTag, datas, pageCallback);
            nearbyLiveListHolder.setLiveRefreshModel(liveRefreshModel);
            return nearbyLiveListHolder;
        } else if (viewType == 15) {
            View view = inflater.inflate(R.layout.item_main_live_list, parent, false);
            LiveListHolder liveHolder = new LiveListHolder(manager, view, eventTag, datas);
            liveHolder.setLabelModel(labelModel);
            return liveHolder;
        } else if (viewType == 14) {
            View view = inflater.inflate(R.layout.item_main_live_button_list, parent, false);
            return new LiveLabelListHolder(manager, view);
        } else if (viewType == 20) {
            View view = inflater.inflate(R.layout.item_discover_label_list, parent, false);
            return new DiscoverLabelListHolder(manager, view);
        } else if (viewType == 50) {
            View view = inflater.inflate(R.layout.item_other_hot_label_list, parent, false);
            return new HotLiveListLabelListHolder(manager, view, pageCallback);
        } else if (viewType == 24) {
            View view = inflater.inflate(R.layout.item_other_label_list, parent, false);
            return new GameLiveListLabelListHolder(manager, view, pageCallback);
        } else if (viewType == 49) {
            View view = inflater.inflate(R.layout.item_other_label_list_pk, parent, false);
            return new WrappedRecyclerHolder(view);
        } else if (viewType == 21) {
            View view = inflater.inflate(R.layout.item_other_label_list, parent, false);
            return new OtherLiveListLabelListHolder(manager, view, pageCallback);
        } else if (viewType == 23) {
            View view = inflater.inflate(R.layout.item_game_live_list, parent, false);
            return new GameLiveListHolder(manager, view, eventTag, datas);
        } else if (viewType == 27) {
            View view = inflater.inflate(R.layout.item_focus_recommend_user_list, parent, false);
            FocusRecommendUserHolder holder = new FocusRecommendUserHolder(manager, view);
            holder.setVisibleItem(visibleItem);
            return holder;
        } else if (viewType == 28) {
            View view = inflater.inflate(R.layout.include_focus_feed, parent, false);
            return new RecyclerHolder(manager, view);
        } else if (viewType == 30) {
            View view = inflater.inflate(R.layout.feedlist_item, parent, false);
            return new FeedPicHolder(manager, view, 0);
        } else if (viewType == 31) {
            View view = inflater.inflate(R.layout.feedlist_item, parent, false);
            return new FeedVideoHolder(manager, view, 0);
        } else if (viewType == 32) {
            View view = inflater.inflate(R.layout.item_main_live_information, parent, false);
            LiveNewsHolder infoHolder = new LiveNewsHolder(manager, view);
            // The news holder becomes the second lifecycle target, alongside the banner.
            setOnStateUpdateInfoListener(infoHolder);
            return infoHolder;
        } else if (viewType == 33) {
            View view = inflater.inflate(R.layout.item_main_live_load_more, parent, false);
            return new WrappedRecyclerHolder(view);
        } else if (viewType == 34) {
            return new LiveListADHolder(manager, inflater.inflate(R.layout.item_main_live_list_ad, parent, false), false, eventTag);
        } else if (viewType == 45) {
            return new LiveListADHolder(manager, inflater.inflate(R.layout.item_main_live_list_ad, parent, false), true, eventTag);
        } else if (viewType == 36) {
            return new LiveListMultiPkHolder(manager, inflater.inflate(R.layout.item_main_live_list_pk_multi, parent, false), "");
        } else if (viewType == 40) {
            LiveListSocialNeabyItemHolder socialNearbyItemHolder = new LiveListSocialNeabyItemHolder(manager, inflater.inflate(R.layout.item_social_main_live_list, parent, false));
            socialNearbyItemHolder.setLabelModel(labelModel);
            socialNearbyItemHolder.setShowLiveName(showLiveName);
            return socialNearbyItemHolder;
        } else if (viewType == 42) {
            View view = inflater.inflate(R.layout.main_live_list_pk_empty, parent, false);
            return new RecyclerHolder(view);
        } else if (viewType == 47) {
            View view = inflater.inflate(R.layout.main_live_language_empty, parent, false);
            return new RecyclerHolder(view);
        } else if (viewType == 46) {
            View view = inflater.inflate(R.layout.item_main_discover_title, parent, false);
            TextView txtTitle = view.findViewById(R.id.txtTitle);
            // Type 46 reuses the type 7 title layout but sets the hot title text here. Type 7
            // keeps the layout's own text.
            txtTitle.setText(R.string.main_title_hot);
            return new RecyclerHolder(view);
        } else if (viewType == 48) {
            View view = inflater.inflate(R.layout.item_main_live_discover_country, parent, false);
            return new DiscoverCountryListHolder(manager, view);
        } else if (viewType == 22) {
            View view = inflater.inflate(R.layout.item_main_discover_language_empty, parent, false);
            return new RecyclerHolder(view);
        } else if (viewType == 41) {
            // Type 41 reuses the type 6 holder class with a true flag. Unlike type 6, it receives
            // neither the refresh model nor the visible-range model.
            return new LanguageLiveListViewHolder(manager, inflater.inflate(R.layout.include_social_neayby_live_list, parent, false), true);
        }else if (viewType == 56) {
            View view = inflater.inflate(R.layout.item_main_new_user_rank1, parent, false);
            return new HotNewRankHolder(manager, view);
        } else if (viewType == 58) {
            View view = inflater.inflate(R.layout.item_main_new_user_rank1, parent, false);
            return new HotPotentialRankHolder(manager, view);
        }else if (viewType == 35||viewType == 57) {
            LiveListDiscoverRecommendHolder holder = new LiveListDiscoverRecommendHolder(manager, inflater.inflate(R.layout.include_discover_recommend_live_list, parent, false), eventTag);
            // Tells the shared holder whether it is showing type 35 or type 57.
            holder.setViewType(viewType);
            return holder;
        } else {
            return null;
        }
    }


    /**
     * Types 30 to 33 are bound here and never reach the base binding. A feed holder gets the row
     * and its position. The news holder gets the row only when that row has news items. Holders of
     * neither kind in that range are left unbound. An exception while binding is logged and ends
     * the bind.
     */
    @Override
    public void onBindViewHolder(RecyclerHolder holder, int position) {
        try {
            int type = getItemViewType(position);
            if (type >= 30 && type < 34) {
                if (holder instanceof FeedGeneralHolder) {
                    ((FeedGeneralHolder) holder).setDatas(datas.get(position), position);
                }
                if (holder instanceof LiveNewsHolder) {
                    // A row with an empty or missing news list is not passed to the holder.
                    if (CommonUtils.isListNotEmpty(LiveListConstantKt.getNews(datas.get(position)))) {
                        holder.setDatas(datas.get(position));
                    }
                }
                // Returning here keeps these rows out of super.onBindViewHolder.
                return;
            }
        } catch (Exception e) {
            Logger6.printException(e);
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    /**
     * Redraws the whole list, then logs the owner's class and the list size, which is 0 when datas
     * is null. A failure is logged, not thrown.
     */
    public void notifyList() {
        try {
            notifyDataSetChanged();
            Logger6.debug("BaseLiveListAdapter", manager.getClass().getSimpleName() + " " + getClass().getSimpleName() + " list size " + (datas == null ? 0 : datas.size()));
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * setDatas treats a position as visible when first <= position <= last. Example: after
     * setVisibleItem(3, 7), positions 3 to 7 qualify and 8 does not.
     */
    public void setVisibleItem(int first, int last) {
        this.visibleItem.setFirstVisibleItem(first);
        this.visibleItem.setLastVisibleItem(last);
    }

    /**
     * Records an exposure for the row, tagged with eventList, only when the adapter is visible and
     * the position lies inside the tracked range. Any exception, including one from the debug log,
     * is caught and logged.
     */
    @Override
    public void setDatas(@NonNull LiveListModel model, int position) {
        try {
            if (DebugConfig2.isDebug()) {
                Logger6.debug("BaseLiveListAdapter", manager.getClass().getSimpleName() + " " + getClass().getSimpleName() + " viewType " + model.getViewType() + " isVisible " + visible + " position " + position + " first " + visibleItem.getFirstVisibleItem() + " last " + visibleItem.getLastVisibleItem());
            }
            if (model != null) {
                if (visible
                        && position >= visibleItem.getFirstVisibleItem() && position <= visibleItem.getLastVisibleItem()) {
                    AnchorExposeUtils.saveEventForLiveList(new StatisticsModelConvertImpl(model), eventList);
                }
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * Resumes whichever of the banner and news holders exist. It does nothing if neither has been
     * created yet.
     */
    public void startPlay() {
        if (onStateUpdateListener != null) {
            onStateUpdateListener.onResume();
        }

        if (onStateUpdateInfoListener != null) {
            onStateUpdateInfoListener.onResume();
        }
    }

    /**
     * The counterpart of startPlay: stops the same two holders.
     */
    public void stopPlay() {
        if (onStateUpdateListener != null) {
            onStateUpdateListener.onStop();
        }

        if (onStateUpdateInfoListener != null) {
            onStateUpdateInfoListener.onStop();
        }
    }

    private void setOnStateUpdateListener(RecyclerAdapter.LifecycleCallback l) {
        onStateUpdateListener = l;
    }

    private void setOnStateUpdateInfoListener(RecyclerAdapter.LifecycleCallback l) {
        onStateUpdateInfoListener = l;
    }

    /**
     * Returns the adapter's own list reference, so changes made through it show after notifyList.
     */
    public List<LiveListModel> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        // Reports 0 for a null list as well as an empty one.
        return CommonUtils.isListEmpty(datas) ? 0 : datas.size();
    }

    /**
     * Updates both the adapter flag and the shared visibleItem, so holders holding that model see
     * the same state. While the flag is false, setDatas records nothing.
     */
    public void updateVisible(boolean visible) {
        try {
            this.visible = visible;
            if (visibleItem != null) {
                visibleItem.setVisible(visible);
            }
        } catch (Exception e) {
            Logger6.printException(e);
        }
    }

    /**
     * Affects only the holders of types 3, 6 and 12 created after this call.
     */
    public void setCanRefreshModel(LiveListRefreshModel liveRefreshModel) {
        this.liveRefreshModel = liveRefreshModel;
    }

    public void setEventList(int eventList) {
        this.eventList = eventList;
    }

    /**
     * Affects only the holders of types 3, 15 and 40 created after this call.
     */
    public void setLabelModel(LanguageLabelModel labelModel) {
        this.labelModel = labelModel;
    }

    /**
     * Affects only type 40 holders created after this call.
     */
    public void setShowLiveName(boolean showLiveName) {
        this.showLiveName = showLiveName;
    }
}
