/*
 * Drives a feed list screen. It queues feed, follow, nearby and square page requests on the
 * manager's handler, then merges each response into itemList, the one list that FeedAdapter
 * renders. It keeps that list's special rows (load-more, recommend header, local publishing
 * header, empty placeholders) in a fixed order. setData writes the paging state (pageIndex,
 * lastRid, totalCount), and the next-page request path reads it. The scroll listener and the
 * lifecycle callbacks choose one active row and start, stop or preload its video. Share, delete,
 * shield, report, like and comment results come back through the on...Response methods, which find
 * the affected row by rid and redraw it.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.common.FeedAdapter;
import com.ixdevex.uplive.feed.common.FeedGeneralHolder;
import com.ixdevex.uplive.feed.common.FeedVideoHolder;
import com.ixdevex.uplive.feed.common.ReportDialogHelper;
import com.ixdevex.uplive.feed.list.FeedFilterHolder;
import com.ixdevex.uplive.feed.list.FeedRecommendAdapter;
import com.ixdevex.uplive.feed.list.FeedTopFilterHolder;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.FeedFilterConfig;
import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.feed.model.db.FeedUserModel;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.model.LiveShareModel;
import com.ixdevex.uplive.live.player.HttpProxyCacheServerDelegate;
import com.ixdevex.uplive.main.focussquare.report.FeedMoreMenuDialogFragment;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.event.FeedHeightEvent;
import com.ixdevex.uplive.proto.DynamicDelete;
import com.ixdevex.uplive.proto.DynamicList;
import com.ixdevex.uplive.proto.DynamicReport;
import com.ixdevex.uplive.proto.DynamicShare;
import com.ixdevex.uplive.proto.DynamicSquareReginoCodeList;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.video.model.LoadMoreVideoEvent;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.ixdevex.uplive.gd.FeedInfoModelDao;

public class FeedListView extends BaseView implements View.OnClickListener {

    /**
     * Taken from model.getNextId() on a first-page response (rid 0). While it is 0, scroll paging
     * stays off. Below 10 on the user-0 non-square list, message 25 is sent instead of paging.
     */
    public long totalCount;
    public FeedFilterConfig filterConfig;
    public EmptyStateView emptyView;
    public FeedFilterHolder filterHolder;
    public LinearLayout noFeedLayout;
    public LiveShareModel shareModel;
    /**
     * Last share URL response, kept so share() can reuse it when the same rid is shared again
     * without sending a new request.
     */
    public ShareUrlResponse shareUrlInfo;
    public Button attentionButton;
    /**
     * Set by showSharePop. share() returns early while it is null, and a successful share clears
     * it.
     */
    public FeedInfoModel shareFeedInfo;
    public LiveSharePreference preferences;
    /**
     * One wrapper reused by onFeedPublished, so a repeat publish updates the row in place instead
     * of adding a second row while it is still in itemList.
     */
    public FeedItemWrapper publishedItem;
    public FeedMoreMenuDialogFragment moreMenuDialog;
    /**
     * Set by updateParentVisible; updateVisibleVideo keeps rows running only while this and
     * resumed are both true.
     */
    public boolean parentVisible;
    public UpToolBar toolBar;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * Created in initViews and handed to FeedAdapter by reference. Every method changes this same
     * list in place and must then refresh or notify the adapter for the screen to match.
     */
    public List<FeedItemWrapper> itemList;
    public List<FeedUserModel> recommendUsers;
    /**
     * Last recommended-feed response. It is cleared on any successful feed page that does not send
     * message 25.
     */
    public FeedActionEvent feedListData;
    public FeedAdapter adapter;
    public View recommendView;
    public FeedMediaChooser permissionHelper;
    public LinearLayoutManager layoutManager;
    public SharePopup sharePopup;
    /**
     * Cursor for rid-paged requests (feed and follow lists), copied from model.getLastTime() in
     * setData; 0 asks for the first page.
     */
    public long lastRid;
    public RecyclerView recommendRecycler;
    /**
     * Feed infos of the type-1 rows in list order, used by prepareVideoList and preloadNearBy. It
     * is rebuilt on first pages and appended to on later ones.
     */
    public List<FeedInfoModel> feedInfoList;

    public String logTag = "feedlistdc";
    public String doubleClickKey = "feed_double_click";
    public String sendHintKey = "feed_send_hint";

    /**
     * Blocks requestNextPageData from queuing a second next-page request until stopRefresh clears
     * it.
     */
    public boolean requestingNext = false;
    /**
     * Lets an empty later-page response add a loading row only once per refresh cycle; refresh()
     * resets it.
     */
    public boolean emptyRetried = false;
    /**
     * Page counter for square and nearby requests. setData overwrites it with model.getType(), and
     * in nearby filter mode -1 clears the list.
     */
    public int pageIndex = 1;
    /**
     * True until the double-click hint has been shown once; the stored preference flag can also
     * clear it.
     */
    public boolean firstLoad = true;
    public boolean refreshing = false;
    /**
     * Set in onResume and cleared in onPause. setData and the list overload of setRecommendVisible
     * skip the adapter redraw while it is false.
     */
    public boolean resumed = false;
    /**
     * Last user id seen by checkUserSwitch; 0 means none has been recorded yet.
     */
    public long lastCheckedRid = 0L;
    /**
     * Posted with a 5-second delay from setData to take the hint off the first row.
     */
    public Runnable hideHintRunnable = new Runnable() {
        @Override
        public void run() {
            hideRecommendHint();
        }
    };
    public FeedConfig feedConfig;

    public FeedListView(@NonNull unnamed.BaseView baseManager, @NonNull LayoutInflater inflater,
                        ViewGroup container, FeedConfig feedConfig) {
        super(baseManager, inflater, container);
        this.feedConfig = feedConfig;
        // The preferences are created and read on a background thread; the stored flag and the
        // preferences are handed back to the main thread, where firstLoad is updated.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            LiveSharePreference prefs = new LiveSharePreference(baseManager.getContext());
            boolean stored = prefs.getBoolean(doubleClickKey, true);
            manager.post(() -> {
                preferences = prefs;
                if (!stored) {
                    firstLoad = false;
                } else if (!firstLoad) {
                    prefs.putBoolean(doubleClickKey, false);
                }
            });
        });
        // setView must come before initViews, because initViews looks up every child view from
        // view.
        setView(R.layout.feedlist, inflater, container);
        initViews();
    }

    /**
     * Loads the row by its key and deletes it if found. removeFeedById runs this on a background
     * thread. Any exception is only logged, so a missing row or a database error does not affect
     * the list update.
     */
    public static void deleteFeedInfoById(long rid) {
        try {
            FeedInfoModelDao feedInfoModelDao = DaoManager3.getDefaultSession().getFeedInfoModelDao();
            FeedInfoModel model = feedInfoModelDao.load(rid);
            if (model != null) {
                feedInfoModelDao.delete(model);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Queues message 0 with a request for feedConfig's user. A rid of 0 asks for the first page;
     * later calls pass the lastRid cursor written by setData.
     */
    public void requestFeedList(long rid) {
        manager.sendMessage(manager.obtainMessage(0,
                DynamicList.Request.newBuilder().setVuid(feedConfig.getUserId()).setLastRid(rid).build()));
    }

    /**
     * Sends the same message as requestFeedList but with vuid 0, and shows the refresh spinner
     * first.
     */
    public void requestFollowList(long rid) {
        showRefreshing();
        manager.sendMessage(manager.obtainMessage(0,
                DynamicList.Request.newBuilder().setVuid(0L).setLastRid(rid).build()));
    }

    /**
     * Callers pass 1 on refresh and the pre-incremented pageIndex for later pages.
     */
    public void requestNearbyList(int page) {
        manager.sendMessage(manager.obtainMessage(36, Integer.valueOf(page)));
    }

    public void requestSquareList(int page) {
        manager.sendMessage(manager.obtainMessage(30, Integer.valueOf(page)));
    }

    /**
     * Copies the loaded video feeds into the shared video list.
     *
     * @return index of the given feed in that list, or 0 if it is not there
     */
    public int prepareVideoList(FeedInfoModel model) {
        try {
            if (CommonUtils.isNotEmpty(feedInfoList)) {
                if (FeedCache.feedList == null) {
                    FeedCache.feedList = new ArrayList<>();
                }
                FeedCache.feedList.clear();
                FeedCache.feedList.addAll(feedInfoList);
                // indexOf matches with FeedInfoModel.equals. For example, feedInfoList [A, B, C]
                // with model B returns 1, and the cache keeps all three.
                int index = FeedCache.feedList.indexOf(model);
                if (index > -1) {
                    return index;
                }
                // When the feed is not in the list, the cache is emptied so no unrelated list is
                // left behind, and the method falls through to return 0.
                FeedCache.feedList.clear();
            } else if (CommonUtils.isNotEmpty(FeedCache.feedList)) {
                FeedCache.feedList.clear();
            }
        } catch (Exception e) {
            // An exception also empties the cache before 0 is returned.
            if (CommonUtils.isNotEmpty(FeedCache.feedList)) {
                FeedCache.feedList.clear();
            }
            Logger6.logException(e);
        }
        return 0;
    }

    /**
     * A null response only adds a loading row, and a zero count leaves the list as it is.
     * Otherwise trailing loading, header and empty rows are stripped, then a type-7 header, the
     * response items and a new load-more row are appended.
     */
    public void onRecommendFeedResponse(FeedActionEvent data) {
        try {
            if (data == null) {
                addLoadingItem();
                return;
            }
            this.feedListData = data;
            if (data.getCount() == 0) {
                return;
            }
            if (CommonUtils.isNotEmpty(itemList)) {
                // drop trailing loading, recommend header and empty items
                List<FeedItemWrapper> removed = new ArrayList<>();
                // Scans from the end and stops at the first row of another type. For example,
                // [feed, 7, 6] loses 6 and 7 and keeps feed.
                for (int i = itemList.size() - 1; i >= 0
                        && (itemList.get(i).type == 6 || itemList.get(i).type == 7 || itemList.get(i).type == 8); i--) {
                    removed.add(itemList.get(i));
                }
                if (removed.size() > 0) {
                    itemList.removeAll(removed);
                }
            }
            FeedItemWrapper header = new FeedItemWrapper();
            header.type = 7;
            itemList.add(header);
            List<FeedItemWrapper> items = data.getItems();
            if (CommonUtils.isNotEmpty(items)) {
                itemList.addAll(items);
            }
            itemList.add(FeedItemWrapper.ofLoadMore());
            adapter.refreshData();
            // Posted to the handler so the height event goes out after this call has returned.
            manager.post(() -> updateFeedHeight());
        } catch (Exception e) {
            Logger6.log(e.toString());
        }
    }

    public void onFeedPublished(FeedInfoModel model) {
        try {
            if (publishedItem == null) {
                publishedItem = new FeedItemWrapper();
            }
            publishedItem.setFeedInfo(model);
            // Resource feeds become type 1 and the active row (display state 0); all other feeds
            // become type 0.
            if (FeedTypes.isResourceType(model.getDynamicType())) {
                publishedItem.type = 1;
                publishedItem.setDisplayState(0);
            } else {
                publishedItem.type = 0;
            }
            if (!itemList.contains(publishedItem)) {
                // keep the local publishing header on top
                int index = itemList.size() <= 0 || itemList.get(0).getType() != 9 ? 0 : 1;
                itemList.add(index, publishedItem);
            }
            adapter.refreshData();
            manager.post(() -> updateFeedHeight());
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void onRegionCodeListResponse(DynamicSquareReginoCodeList.Response response) {
        if (response == null) {
            return;
        }
        try {
            if (filterHolder != null) {
                filterHolder.setRegionCodeList(new ArrayList<>(response.getRegionCodeListList()));
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * When itemList is empty, lists that carry the publishing header get a type-9 header (if
     * uploads are pending) and an empty placeholder; other lists show their empty view. When
     * itemList has rows, only a type-9 header already at index 0 gets its pending items replaced.
     */
    public void onPublishLocalList(List<FeedPublishLocalModel> feedPublishLocalModels) {
        if (CommonUtils.isEmpty(itemList)) {
            if (feedConfig != null) {
                // && binds tighter than ||, so this reads as (not square and user 0) or (current
                // session user and enabled).
                if ((feedConfig.getSortOrder() != 2
                        && feedConfig.getUserId() == 0)
                        || feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled()) {
                    if (CommonUtils.isNotEmpty(feedPublishLocalModels)) {
                        FeedItemWrapper item = new FeedItemWrapper();
                        item.type = 9;
                        item.publishingItems = feedPublishLocalModels;
                        itemList.add(0, item);
                    }

                    itemList.add(createEmptyItem());
                    adapter.refreshData();
                } else {
                    if (feedConfig.isShowAll()) {
                        noFeedLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.show();
                    }
                }
            } else {
                emptyView.show();
            }
        } else {
            if (CommonUtils.isNotEmpty(feedPublishLocalModels)) {
                if (feedConfig.getUserId() == 0
                        || feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled()
                        || feedConfig.getSortOrder() == 2) {
                    // Assumes a non-empty list, which the outer branch guarantees; only a header
                    // of type 9 is changed.
                    FeedItemWrapper headerItem = itemList.get(0);
                    if (headerItem.type == 9) {
                        itemList.get(0).publishingItems.clear();
                        itemList.get(0).publishingItems.addAll(feedPublishLocalModels);
                    }
                }
            }
        }
    }

    public void insertFeedItem(FeedItemWrapper item, FeedPublishLocalHolder feedPublishLocalHolder) {
        if (feedConfig.getUserId() == 0
                || feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled()
                || feedConfig.getSortOrder() == 2) {
            CommonUtils.isEmpty(itemList);
            // If a type-9 header exists, a null item removes it and redraws everything, while a
            // non-null item replaces its pending items and redraws only row 0. With no header, a
            // non-null item becomes the new top row.
            if (itemList.size() > 0 && itemList.get(0).type == 9) {
                itemList.get(0).publishingItems.clear();
                if (item == null) {
                    itemList.remove(0);
                    adapter.refreshData();
                } else {
                    if (CommonUtils.isNotEmpty(item.publishingItems)) {
                        itemList.get(0).publishingItems.addAll(item.publishingItems);
                    }
                    adapter.notifyItemChanged(0);
                }
            } else if (item != null) {
                itemList.add(0, item);
                adapter.refreshData();
            }
        }
    }

    public void scrollToTopIfNeeded(FeedPublishLocalHolder feedPublishLocalHolder) {
        // Applies only to the user-0 list or the current session user's enabled list. A failed
        // scroll is logged, not thrown.
        if (feedConfig.getUserId() == 0
                || feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled()) {
            if (adapter != null) {
                adapter.refreshData();
            }
            try {
                recyclerView.scrollToPosition(0);
            } catch (Exception e) {
                Logger6.logException(e);
            }

        }
    }

    /**
     * Replaces every row with the given ones. A null or empty argument leaves the list unchanged,
     * and the redraw waits until the view is resumed.
     */
    public void setRecommendVisible(List<FeedItemWrapper> feedInfos) {
        if (CollectionUtils.isNotEmpty(feedInfos)) {
            itemList.clear();
            itemList.addAll(feedInfos);
            manager.post(() -> {
                updateFeedHeight();
            });
            if (resumed) {
                adapter.refreshData();
            }
        }
    }

    public void setRecommendVisible(boolean visible) {
        if (visible) {
            recommendView.setVisibility(View.VISIBLE);
        } else {
            recommendView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds at most one trailing load-more row; if the last row is already type 6, nothing changes.
     */
    public void addLoadingItem() {
        if (CollectionUtils.isNotEmpty(itemList) && itemList.get(itemList.size() - 1).getType() == 6) {
            return;
        }
        FeedItemWrapper loadMore = FeedItemWrapper.ofLoadMore();
        itemList.add(loadMore);
        adapter.refreshData();
    }

    public void openPublish() {
        // openGuestLogin returning true stops the publish flow. The chooser is created once and
        // kept, so later permission and activity results reach the same instance.
        if (LoginLaunchHelper.openGuestLogin(manager.getContext())) {
            return;
        }
        if (permissionHelper == null) {
            permissionHelper = new FeedMediaChooser(manager, feedConfig, view);
        }
        permissionHelper.publishFeed();
    }

    public void attentionRecommendUsers() {
        StatisticsManager.reportEventByCountry(manager.getContext(), "feed_recommended_users_attention_click");
        List<Long> selectUserIds = getSelectedUserIds();
        // Returns when getSelectedUserIds gives null or an empty list; otherwise message 6 carries
        // the selected uids.
        if (CollectionUtils.isEmpty(selectUserIds)) {
            return;
        }
        manager.sendMessage(manager.obtainMessage(6, getSelectedUserIds()));
    }

    /**
     * Does nothing before initViews has created the adapter, or when the list is already empty.
     */
    public final void clearItems() {
        if (CollectionUtils.isNotEmpty(itemList) && adapter != null) {
            itemList.clear();
            adapter.refreshData();
        }
    }

    public void removeLoadingItem() {
        // Removes only the first type-6 row. The iterator's own remove avoids a
        // ConcurrentModificationException during the walk.
        Iterator<FeedItemWrapper> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            FeedItemWrapper next = iterator.next();
            if (next.getType() == 6) {
                iterator.remove();
                break;
            }
        }
    }

    public void showMoreMenu(FeedItemWrapper item) {
        try {
            // Rows without feed info or author info are ignored. Menu clicks come back to
            // onMoreMenuClick with the same wrapper.
            if (item == null || item.getFeedInfo() == null || item.getFeedInfo().getUserInfo() == null) {
                return;
            }
            FeedMoreMenuDialogFragment fragment = FeedMoreMenuDialogFragment.Companion.newInstance(item.getFeedInfo());
            fragment.setOnMoreMenuItemClickListener((id) -> onMoreMenuClick(item, id));
            fragment.show(manager.getContext().getSupportFragmentManager());

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    private void onMoreMenuClick(FeedItemWrapper item, int id) {
        // Ids other than the three listed do nothing.
        switch (id) {
            case R.id.llShield:
                blockFeedItem(item);
                break;
            case R.id.llDelete:
                showDeleteDialog(item);
                break;
            case R.id.llReport:
                showReporstListDialog(item.getFeedInfo());
                break;
        }
    }

    public void blockFeedItem(FeedItemWrapper item) {
        // A feed with a null rid and dynamic id 0 is just dropped from the list; any other feed
        // sends message 37 with its rid.
        if (item.getFeedInfo().getRid() == null && item.getFeedInfo().getDynamicId() == 0L) {
            itemList.remove(item);
            adapter.refreshData();
            return;
        }
        manager.sendMessage(manager.obtainMessage(37, item.getFeedInfo().getRid()));
    }

    public void removeFeedById(long rid) {
        // The database delete runs on a background thread and is not awaited; the in-memory
        // removal below happens at once.
        TaskExecutor.getInstance().executeOnBackgroundThread(() -> {
            deleteFeedInfoById(rid);
        });
        Iterator<FeedItemWrapper> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            FeedItemWrapper next = iterator.next();
            // Only the first row with this rid is removed.
            if (next.getFeedInfo() != null && next.getFeedInfo().getRid().longValue() == rid) {
                iterator.remove();
                Logger6.d(logTag, "删除回调  列表找到 且已删除");

                adapter.refreshData();
                refreshVisibleItem();
                break;
            }
        }

        // Repairs the special rows after a removal. A lone load-more row is dropped. If the
        // recommend header (type 7) is now at the top, or directly follows the publishing header,
        // an empty placeholder goes before it; for example, [9, 7, ...] becomes [9, empty, 7,
        // ...].
        if (CollectionUtils.isNotEmpty(itemList)) {
            if (itemList.size() == 1) {
                if (itemList.get(0).getType() == 6) {
                    itemList.remove(0);
                    adapter.refreshData();
                }
            } else {
                if (itemList.get(0).getType() == 7) {
                    itemList.add(0, createEmptyItem());
                    adapter.refreshData();
                } else if (itemList.get(0).getType() == 9
                        && itemList.get(1).getType() == 7) {
                    itemList.add(1, createEmptyItem());
                    adapter.refreshData();
                }
            }
        }

        // An emptied list triggers a fresh first-page load with the spinner showing.
        if (CollectionUtils.isEmpty(itemList)) {
            showRefreshing();
            refresh();
        }
    }


    public void onStop() {
        if (CollectionUtils.isNotEmpty(itemList)) {
            // Every row is set inactive (state 8), so no row is left marked as playing after stop.
            for (FeedItemWrapper item : itemList) {
                item.setDisplayState(8);
            }
            adapter.refreshData();
        }
    }

    public void loadNextPage() {
        // Guarded by refreshing rather than requestingNext; stopRefresh clears both. Each accepted
        // call moves to the next square page.
        if (!refreshing) {
            refreshing = true;
            requestSquareList(++pageIndex);
        }
    }

    public List<Long> getSelectedUserIds() {
        // Returns null, not an empty list, when there are no recommended users, so callers must
        // check for null.
        if (CollectionUtils.isNotEmpty(recommendUsers)) {
            List<Long> ids = new ArrayList<>();
            for (FeedUserModel recommendUser : recommendUsers) {
                if (recommendUser.isSelected()) {
                    ids.add(recommendUser.getUid());
                }
            }
            return ids;
        }
        return null;
    }

    public void updateAttentionButton() {
        if (CollectionUtils.isEmpty(getSelectedUserIds())) {
            attentionButton.setText(R.string.finish);
            attentionButton.setEnabled(false);
        } else {
            // For example, with 3 recommended users, 3 selected shows attention_all, while 1 or 2
            // selected shows finish; in both cases the button is enabled.
            if (getSelectedUserIds().size() == recommendUsers.size()) {
                attentionButton.setText(R.string.attention_all);
            } else {
                attentionButton.setText(R.string.finish);
            }
            attentionButton.setEnabled(true);
        }
    }

    public final void updateFeedHeight() {
        // An empty or null list reports 300dp converted to pixels.
        if (itemList == null || itemList.size() == 0) {
            EventBusUtils.post(new FeedHeightEvent(PixelUtils.dip2px(manager.getContext(), 300)));
        } else {
            // With fewer than 3 rows: -1 (the numeric value of LayoutParams.MATCH_PARENT) if the
            // first row's feed has a non-empty first resource URL, otherwise the layout manager's
            // current height, or WRAP_CONTENT if there is no layout manager. With 3 or more rows:
            // always -1.
            if (itemList.size() < 3) {
                if (layoutManager != null) {

                    boolean isFirstVideo = itemList.size() > 0
                            && itemList.get(0) != null
                            && itemList.get(0).feedInfo != null
                            && itemList.get(0).feedInfo.getContent() != null
                            && CollectionUtils.isNotEmpty(itemList.get(0).feedInfo.getContent().getResourceUrls())
                            && !TextUtils.isEmpty(itemList.get(0).feedInfo.getContent().getResourceUrls().get(0));

                    if (isFirstVideo) {
                        EventBusUtils.post(new FeedHeightEvent(-1));
                    } else {
                        EventBusUtils.post(new FeedHeightEvent(layoutManager.getHeight()));
                    }
                } else {
                    EventBusUtils.post(new FeedHeightEvent(ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                EventBusUtils.post(new FeedHeightEvent(-1));
            }
        }
    }

    public final void stopVideoHolders() {
        try {
            // Walks every adapter position. findViewHolderForLayoutPosition gives null where no
            // holder is laid out, and those positions are only logged. Any exception, such as a
            // null adapter, is logged.
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForLayoutPosition(i);
                if (holder != null && holder instanceof FeedVideoHolder) {
                    Logger6.d(logTag, "onDestroy.i=" + i + ",FeedVideoHolder.stop=" + holder);
                    ((FeedVideoHolder) holder).stopPlayback();
                } else {
                    Logger6.d(logTag, "onDestroy.i=" + i + ",stop=" + holder);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public final FeedItemWrapper createEmptyItem() {
        FeedItemWrapper item = new FeedItemWrapper();
        // 10 for the user-0 list and 11 for any other user. removeFeedById and setData insert
        // these as placeholders.
        item.type = feedConfig.getUserId() == 0L ? 10 : 11;
        return item;
    }

    @Override
    public void initViews() {
        StatisticsManager.reportEventByCountry(manager.getContext(), "feed_list_show");
        if (AppVariantConfig.isSquareMode()) {
            view.findViewById(R.id.publishBtn).setVisibility(View.GONE);
        }
        // A toolbar failure is only logged and setup goes on, so toolBar can stay null; later code
        // checks it for null before use.
        if (feedConfig != null && feedConfig.isEnabled()) {
            try {
                toolBar = new UpToolBar(view, manager.getContext(), feedConfig.isMarked());

                if (AppVariantConfig.isSquareMode()) {
                    toolBar.setTitleTextRes(R.string.square);
                } else {
                    toolBar.setTitleTextRes(R.string.friends_feed_title);
                }

                toolBar.setCenterClickListener(this);
            } catch (Exception e) {
                Logger6.logException(e);
            }

            view.findViewById(R.id.publishLayout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.publishBtn).setOnClickListener(this);
        } else {
            view.findViewById(R.id.feedToolBar).setVisibility(View.GONE);
        }

        // Only square lists (sort order 2) get filterConfig and filterHolder. Elsewhere both stay
        // null, which refresh and requestNextPageData treat as the plain feed path.
        if (feedConfig != null && feedConfig.getSortOrder() == 2) {
            view.findViewById(R.id.publishIcon).setVisibility(View.VISIBLE);
            view.findViewById(R.id.publishIcon).setOnClickListener(this);
            filterConfig = new FeedFilterConfig();
            filterHolder = new FeedFilterHolder(manager, filterConfig);
            filterHolder.initViews(view);

            if (AppVariantConfig.isFilterEnabled()) {
                new FeedTopFilterHolder(manager, filterConfig).initViews(view);
            }
        }

        // preferences is set only by the main-thread callback posted from the constructor. If that
        // has not run yet, this read is skipped and the callback settles firstLoad itself.
        if (preferences != null) {
            firstLoad = preferences.getBoolean(doubleClickKey, true);
        }

        noFeedLayout = view.findViewById(R.id.profileNoFeed);

        emptyView = new EmptyStateView(view, manager);
        recyclerView = view.findViewById(R.id.rvFeed);
        recyclerView.setTag("profileScrollView");
        recommendRecycler = view.findViewById(R.id.rvRecomond);
        attentionButton = view.findViewById(R.id.btnAttention);
        recommendView = view.findViewById(R.id.recomondView);
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);

        sharePopup = new SharePopup(manager, view);
        sharePopup.setListener(shareListener);

        // The empty hint depends on the list kind. The user-0 list uses the square or follow text.
        // The current session user's own list shows noFeedLayout instead when isShowAll is true.
        // Any other user's list uses the friends text.
        if (feedConfig != null && feedConfig.getUserId() == 0) {
            if (feedConfig.getSortOrder() == 2) {
                emptyView.setHint(R.string.no_dynamic_data);
            } else {
                emptyView.setHint(R.string.feed_empty_follow);
            }

        } else if (feedConfig != null && feedConfig.getUserId() == UserSession.getUserId()) {
            if (feedConfig.isShowAll()) {
                emptyView.dismiss();
                noFeedLayout.setVisibility(View.VISIBLE);
            } else {
                noFeedLayout.setVisibility(View.GONE);
                emptyView.setHint(R.string.feed_empty_self);
            }

            if (toolBar != null) {
                toolBar.setTitleTextRes(R.string.feed_myself_title);
            }
        } else {
            emptyView.setHint(R.string.feed_empty_friends);
        }

        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        // Pull-to-refresh is enabled only when a config exists and reports itself available.
        refreshLayout.setEnabled(feedConfig != null && feedConfig.isAvailable());
        refreshLayout.setOnRefreshListener(refreshListener);
        itemList = new ArrayList<>();
        adapter = new FeedAdapter(filterConfig, itemList, manager, 0);
        layoutManager = new WrapContentLinearLayoutManager(manager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        if (AppVariantConfig.isFilterEnabled() && manager.getContext() instanceof MainActivity) {
            adapter.setExpanded(true);
        }

        // Removing the listener before adding it keeps a single scroll listener if initViews runs
        // again.
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        attentionButton.setOnClickListener(this);
    }

    @Override
    public void onClicked(View view) {
        // The base class handles the click first. The toolbar title scrolls to the top and
        // reloads, and both publish controls open the publish flow.
        super.onClicked(view);
        switch (view.getId()) {
            case R.id.btnAttention:
                attentionRecommendUsers();
                break;
            case R.id.toolbar_title:
                scrollToTopAndRefresh();
                break;
            case R.id.publishBtn:
            case R.id.publishIcon:
                openPublish();
                break;
            default:
                break;
        }
    }

    public void scrollToTopAndRefresh() {
        recyclerView.scrollToPosition(0);
        // The request is queued before the spinner is shown; both happen in the same call.
        refresh();
        showRefreshing();
    }

    public void showRefreshing() {
        refreshLayout.setRefreshing(true);
    }

    public void resetLastRid() {
        lastRid = 0L;
    }

    public void refresh() {
        Logger6.d(logTag, "refresh");
        // Resets the retry flag so the next empty page may add a loading row again. The first-page
        // request depends on the mode: square page 1 (sort order 2, unless a filter picks another
        // mode), follow list with rid 0, nearby page 1, or this user's feed with rid 0.
        emptyRetried = false;
        if (feedConfig != null
                && feedConfig.getSortOrder() == 2
                && (filterConfig == null || filterConfig.isRequestSquare())) {
            Logger6.d(logTag, "refresh requestSquareList");
            requestSquareList(1);
        } else if (filterConfig != null && filterConfig.isRequestFocus()) {
            Logger6.d(logTag, "refresh requestFeedList");
            requestFollowList(0);
        } else if (filterConfig != null && filterConfig.isRequestNearby()) {
            Logger6.d(logTag, "refresh requestNearbyList");
            requestNearbyList(1);
        } else {
            requestFeedList(0);
        }

    }


    public final void requestNextPageData() {

        // Requests when fewer than 3 rows remain past the last visible one. For example, with 20
        // rows and last visible 18, 2 < 3 sends a request; with last visible 15, 5 rows remain and
        // nothing is sent.
        if (!requestingNext && itemList.size() - layoutManager.findLastVisibleItemPosition() < 3
        ) {
            requestingNext = true;


            Logger6.d(logTag, "request next page lastRid " + lastRid + " uid " + feedConfig.getUserId());

            showRefreshing();

            // Square and nearby modes page by ++pageIndex; follow and feed modes page by the
            // lastRid cursor.
            if (feedConfig != null && feedConfig.getSortOrder() == 2
                    && (filterConfig == null || filterConfig.isRequestSquare())) {
                requestSquareList(++pageIndex);
            } else if (filterConfig != null && filterConfig.isRequestFocus()) {
                requestFollowList(lastRid);
            } else if (filterConfig != null && filterConfig.isRequestNearby()) {
                requestNearbyList(++pageIndex);
            } else {
                requestFeedList(lastRid);
            }
        }
    }

    /**
     * 锁定视频位置
     *
     * @return 如果位置相同，返回是否能播放当前视频
     */
    public boolean refreshVisibleItem() {
        int menIndex = -1;
        int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        View itemView = layoutManager.findViewByPosition(position);
        // top is how far the first visible row is scrolled off the top. When less than half of
        // that row is still visible, the next row is chosen instead. For example, height 600 and
        // top -400 leave 200 visible, below 300, so position + 1. If no view is found, the index
        // stays -1.
        if (itemView != null) {
            int top = Math.abs(itemView.getTop());
            int height = itemView.getMeasuredHeight();
            if (Math.abs(height - top) < height / 2) {
                position++;
            }
            menIndex = position;
        }


        Logger6.d(logTag, "当前可见位置 " + getVisiablePosition() + " 找到的可见位置 " + menIndex);

        // If the chosen row differs from the active one, positions are renumbered to list indices,
        // only the chosen row gets state 0, the list is redrawn, its neighbours' videos are
        // preloaded, and false is returned. If they match, a video holder at that row is told to
        // play or show its cover, and true is returned.
        if (menIndex != getVisiablePosition()) {
            for (int i = 0; i < itemList.size(); i++) {
                FeedItemWrapper item = itemList.get(i);
                item.setPosition(i);
                if (item.getPosition() == menIndex) {
                    item.setDisplayState(0);
                } else {
                    item.setDisplayState(8);
                }
            }
            adapter.refreshData();
            preloadNearBy(menIndex);
            return false;
        } else {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(menIndex);
            if (viewHolder != null
                    && viewHolder instanceof FeedVideoHolder) {
                ((FeedVideoHolder) viewHolder).playOrShowCover();
            }
            return true;
        }
    }

    public int getVisiablePosition() {
        // Reads the positions written by refreshVisibleItem and returns that of the first row in
        // state 0, or -1 when no row is active.
        for (FeedItemWrapper item : itemList) {
            if (item.getDisplayState() == 0) {
                return item.getPosition();
            }
        }
        return -1;
    }

    public void refreshItemView(FeedItemWrapper item) {
        // An active row with an attached video holder is refreshed in place; every other case
        // redraws the whole list.
        if (item.getDisplayState() == 0
                && recyclerView.findViewHolderForAdapterPosition(item.getPosition())
                instanceof FeedVideoHolder) {
            ((FeedVideoHolder) recyclerView.findViewHolderForAdapterPosition(item.getPosition())).refreshItem();
        } else {
            adapter.refreshData();
        }
    }

    public void onPermissionResult(ActivityResult result) {
        if (permissionHelper != null) {
            permissionHelper.onActivityResult(result);
        }
    }

    public void onCommentCountChanged(CommentCountEvent event) {
        // Updates only the first row whose rid matches, then redraws the list.
        if (CollectionUtils.isNotEmpty(itemList) && event != null) {
            for (FeedItemWrapper item : itemList) {
                if (item.getFeedInfo() != null && item.getFeedInfo().getRid().longValue() == event.getRid()) {
                    item.getFeedInfo().setCommentNum(event.getCommentNum());
                    Logger6.d(logTag, "评论 更新了数量" + event.getCommentNum());
                    adapter.refreshData();
                    break;
                }
            }
        }
    }

    public void onDeleteResponse(CommentEvent event) {
        Logger6.d(logTag, "删除回调 " + event.getRid());

        // Only a success code removes the row, which also deletes its stored copy. feedInfoList
        // loses its first row with that rid whatever the code.
        if (CollectionUtils.isNotEmpty(itemList) && ResultResponse.Code.SC_SUCCESS == event.getCode()) {
            removeFeedById(event.getRid());
        }
        if (CommonUtils.isNotEmpty(feedInfoList)) {
            for (int i = 0; i < feedInfoList.size(); i++) {
                if (feedInfoList.get(i).getRid() == event.getRid()) {
                    feedInfoList.remove(feedInfoList.get(i));
                    return;
                }
            }
        }
    }

    public void onFollowResponse(ResponseBaseModel baseModel) {
        // Hides the recommend panel for any result; only success reloads the first page with the
        // spinner.
        setRecommendVisible(false);
        if (baseModel != null && ResultResponse.Code.SC_SUCCESS == baseModel.getCode()) {
            showRefreshing();
            refresh();
        }
    }

    public void onLikeResponse(DynamicClickLikeResponse response) {
        Logger6.d(logTag, "点赞返回 rid" + response.getRid() + " isliked " + response.isLiked() + " num " + response.getLikeNum() + " code " + response.getCode());

        if (CollectionUtils.isNotEmpty(itemList)) {
            for (FeedItemWrapper item : itemList) {
                if (item.getFeedInfo() != null && item.getFeedInfo().getRid().longValue() == response.getRid()) {
                    // On failure only the liked flag is inverted from its current value, and the
                    // like count is left untouched.
                    if (ResultResponse.Code.SC_SUCCESS == response.getCode()) {
                        item.getFeedInfo().setLiked(response.isLiked());
                        item.getFeedInfo().setLikeNum(response.getLikeNum());
                    } else {
                        item.getFeedInfo().setLiked(!item.getFeedInfo().isLiked());
                    }
                    Logger6.d(logTag, "点赞列表找到位置且已更新界面");
                    refreshItemView(item);
                    break;
                }
            }
        }
    }

    public void onDeleteHint(ResultResponse.Code code) {
        if (ResultResponse.Code.SC_SUCCESS == code) {
            showToastShort(R.string.feed_delete_success);
        } else {
            showToastShort(R.string.feed_delete_fail);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the attached video holders after the base class has run its teardown.
        stopVideoHolders();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cleared before stopping videos, so setData no longer redraws while paused.
        resumed = false;
        stopVideoHolders();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // true means the active row did not change and has already been told to play, so the list
        // is redrawn here; on false, refreshVisibleItem has already redrawn it.
        if (refreshVisibleItem()) {
            adapter.refreshData();
        }
        if (AppVariantConfig.isFilterEnabled()) {
            checkUserSwitch();
        }
    }

    public final void checkUserSwitch() {
        // The first call only records the current user id; a later call that sees a different id
        // records it and reloads the list.
        if (lastCheckedRid == 0) {
            lastCheckedRid = UserSession.getUserId();
        } else if (lastCheckedRid != UserSession.getUserId()) {
            lastCheckedRid = UserSession.getUserId();
            refresh();
        }
    }

    public void onShareUrlResponse(ShareUrlResponse response) {
        shareUrlInfo = response;
        if (shareModel != null && response != null) {
            // The channel-specific URL from the response comes first. When it is empty, the feed's
            // own Facebook share URL is used for the Facebook channel and its general share URL
            // for every other channel.
            String url = response.getShareUrl(shareModel.getChannel());
            if (TextUtils.isEmpty(url)) {
                if (shareModel.getChannel() == PP_SHARE_CHANNEL.FACEBOOK) {
                    url = shareFeedInfo.getShareModel().getFacebookShareUrl();
                } else {
                    url = shareFeedInfo.getShareModel().getShareUrl();
                }
            }
            if (!TextUtils.isEmpty(url)) {
                Logger6.log("onShareUrlResponse old url = " + url);
                // In the two build variants the host part is swapped by plain string replacement;
                // other builds keep the URL as it is.
                if (DebugConfig.isVariantB()) {
                    url = url.replace("share.main.example", "share.second.example");
                } else if (AppVariantConfig.isVariantC()) {
                    url = url.replace("share.main.example", "share.third.example");
                }
                Logger6.log("onShareUrlResponse new url = " + url);
            }

            Logger6.d(logTag, " channel " + shareModel.getChannel() + "\n title " + shareFeedInfo.getShareModel().getTitle()
                    + "\n desc " + shareFeedInfo.getShareModel().getDesc()
                    + "\n facebookurl " + shareFeedInfo.getShareModel().getFacebookShareUrl()
                    + "\n shareurl " + shareFeedInfo.getShareModel().getShareUrl()
                    + "\n image " + shareFeedInfo.getShareImageUrl(shareModel.getChannel())
                    + "\n" + "video " + FeedTypes.getResourceUrl(shareFeedInfo));

            LiveRoomUtils.shareWithThirdType(manager, shareModel.getChannel(), response.getTitle(),
                    response.getDesc(), url,
                    shareFeedInfo.getShareImageUrl(shareModel.getChannel()),
                    FeedTypes.getResourceUrl(shareFeedInfo),
                    new ShareListener() {
                        @Override
                        public void onResult(PP_SHARE_CHANNEL channel) {
                            // Success shows a toast, queues message 16 with the feed's rid and m1,
                            // and then clears shareFeedInfo, so another share needs showSharePop
                            // again.
                            manager.showToastSys(R.string.share_success);
                            manager.sendMessage(manager.obtainMessage(16,
                                    DynamicShare.Request.newBuilder()
                                            .setRid(shareFeedInfo.getRid())
                                            .setAb(shareFeedInfo.getM1())
                                            .build()));
                            shareFeedInfo = null;
                        }

                        @Override
                        public void onCancel(PP_SHARE_CHANNEL channel) {

                        }

                        @Override
                        public void onError(PP_SHARE_CHANNEL channel, Throwable e) {
                            manager.showToastSys(R.string.live_share_error);
                        }
                    }, UserSession.getUpLiveCode());
        }
    }

    public void onFeedDetailResponse(DynamicAddResponse addFeedResponse) {
        // Square lists ignore this. Otherwise a successful publish of a supported type reloads
        // from the top, when the list is the current session user's or that user has publish
        // rights.
        if (feedConfig != null && feedConfig.getSortOrder() == 2) {
            return;
        }

        if (ResultResponse.Code.SC_SUCCESS == addFeedResponse.getCode()
                && FeedTypes.isSupportedType(addFeedResponse.getDynamic().getDynamicType())
                && (feedConfig.getUserId() == UserSession.getUserId() || UserConfigs.isPublishRight())) {
            scrollToTopAndRefresh();
        }
    }

    public void onFeedListResponse(FeedListModel model) {
        // The spinner and both paging guards are reset before any early return, so even a null
        // model ends the loading state.
        stopRefresh();
        if (model == null) {
            return;
        }
        if (ResultResponse.Code.SC_SUCCESS == model.getCode()) {
            if (feedConfig != null && feedConfig.isShowAll()) {
                noFeedLayout.setVisibility(View.GONE);
            } else {
                emptyView.hide();
            }
            Logger6.d(logTag, "rid " + model.getRid() + " totalCount " + model.getNextId() + " pageIndex " + model.getType());
            // rid 0 marks a first-page response; only then is totalCount taken from getNextId.
            if (model.getRid() == 0) {
                totalCount = model.getNextId();
                if (VideoSettings.getDynamicPosition() == 0) {
                    EventBusUtils.post(new MainTapEvent(0));
                }
            }
            if (CollectionUtils.isNotEmpty(model.getFeeds())) {
                Logger6.d(logTag, "onlist response size " + model.getFeeds().size() + " lastone " + model.getFeeds().get(model.getFeeds().size() - 1).getRid() + " last rid " + lastRid);
                if (model.getRid() == 0) {
                    setRecommendVisible(false);
                }
                setData(model);
                // The user-0 non-square list with fewer than 10 items in total sends message 25;
                // every other successful page clears feedListData.
                if (feedConfig != null && feedConfig.getSortOrder() != 2 && feedConfig.getUserId() == 0
                        && totalCount < 10) {
                    manager.sendEmptyMessage(25);
                } else {
                    feedListData = null;
                }
            } else if (feedConfig != null && model.getRid() == 0 && model.getType() == 1) {
                if (feedConfig.getUserId() == 0
                        || feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled()) {
                    clearItems();
                    if (feedConfig.getUserId() == 0 && feedConfig.getSortOrder() != 2) {
                        totalCount = 0;
                        manager.sendEmptyMessage(25);
                    }
                }
                setData(model);

            } else {
                // Any other empty page adds one loading row per refresh cycle.
                if (!emptyRetried) {
                    addLoadingItem();
                    emptyRetried = true;
                }

            }
        } else if (ResultResponse.Code.SC_DYNAMIC_EMPTY_NEED_GET_RECOMMEND_ANCHOR == model.getCode()) {
            clearItems();
            if (CollectionUtils.isNotEmpty(model.getFeeds())) {
                Logger6.d(logTag, "onlist response size " + model.getFeeds().size() + " lastone " + model.getFeeds().get(model.getFeeds().size() - 1).getRid() + " last rid " + lastRid);
                if (model.getRid() == 0) {
                    setRecommendVisible(false);
                    if (feedConfig != null && feedConfig.isShowAll()) {
                        noFeedLayout.setVisibility(View.GONE);
                    } else {
                        emptyView.hide();
                    }
                    if (VideoSettings.getDynamicPosition() == 0) {
                        EventBusUtils.post(new MainTapEvent(0));
                    }
                }

                setData(model);
            } else {
                if (feedConfig != null && feedConfig.isShowAll()) {
                    noFeedLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyView.show();
                }
            }
            manager.sendMessage(manager.obtainMessage(2));
        } else if (CollectionUtils.isEmpty(itemList)) {
            setData(model);
        } else {
            showToastShort(R.string.feed_list_error);
        }
    }


    public final void preloadNearBy(int position) {
        try {

            // Maps the row to its index in feedInfoList and preloads the videos on either side.
            // Index 0 preloads only the next one and the last index only the previous one; for
            // example, with size 5, index 2 preloads indices 1 and 3.
            if (CommonUtils.isEmpty(feedInfoList) || itemList.size() <= position) {
                return;
            }
            FeedItemWrapper currentItem = itemList.get(position);
            if (currentItem == null || currentItem.getFeedInfo() == null) {
                return;
            }

            int index = feedInfoList.indexOf(currentItem.getFeedInfo());

            if (index < 0) {
                return;
            }

            if (index == 0) {
                if (feedInfoList.size() > 1) {
                    preloadVideo(feedInfoList.get(1));
                }
            } else if (index == feedInfoList.size() - 1) {
                preloadVideo(feedInfoList.get(index - 1));
            } else {
                preloadVideo(feedInfoList.get(index - 1));

                if (feedInfoList.size() > index + 1) {
                    preloadVideo(feedInfoList.get(index + 1));
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public final void preloadVideo(FeedInfoModel feedInfo) {
        // Preloads only the first resource URL, and only for resource-type feeds that have
        // content.
        if (feedInfo != null && feedInfo.content != null && FeedTypes.isResourceType(feedInfo.getDynamicType())
                && CommonUtils.isNotEmpty(feedInfo.content.getResourceUrls())) {
            HttpProxyCacheServerDelegate.INSTANCE.preload(feedInfo.content.getResourceUrls().get(0));
        }
    }

    public void onStatisticsResponse(DynamicShareResponse response) {
        Logger6.d(logTag, "分享返回 rid " + response.getRequest().getRid() + " num " + response.getShareNum());
        // Updates the share count of the first row whose rid matches the original request, and
        // only on success.
        if (CollectionUtils.isNotEmpty(itemList) && ResultResponse.Code.SC_SUCCESS == response.getCode()) {
            for (FeedItemWrapper item : itemList) {
                if (item.getFeedInfo() != null && item.getFeedInfo().getRid() == response.getRequest().getRid()) {
                    item.getFeedInfo().setShareNum(response.getShareNum());
                    Logger6.d(logTag, "分享 列表找到且更新了数量");
                    refreshItemView(item);
                    break;
                }
            }
        }
    }

    public final void setData(FeedListModel model) {
        // model.getType() carries the page number and getLastTime() the rid cursor for the next
        // request.
        pageIndex = model.getType();
        lastRid = model.getLastTime();
        List<FeedItemWrapper> list = model.getItems();
        // rid 0 with page 1 is a fresh first page, so the list is cleared and rebuilt. Any other
        // page drops the load-more row and appends its items.
        if (model.getRid() == 0 && pageIndex == 1) {
            if (CommonUtils.isNotEmpty(list)) {

                itemList.clear();
                // The first row of a new first page becomes the active one.
                list.get(0).setDisplayState(0);

                if (firstLoad) {
                    // show the double-click hint once, then hide it after 5 seconds
                    list.get(0).setChecked(true);
                    if (preferences != null) {
                        preferences.putBoolean(doubleClickKey, false);
                    }
                    firstLoad = false;
                    manager.removeCallbacks(hideHintRunnable);
                    manager.postDelayed(hideHintRunnable, 5000);
                }

                // On another user's list with fewer than 10 items in total, a load-more row ends
                // the first page.
                if (feedConfig != null && feedConfig.getUserId() > 0
                        && totalCount < 10) {
                    list.add(FeedItemWrapper.ofLoadMore());
                }

                model.buildLocalPublishItem();
            } else {
                // An empty first page on the user-0 non-square list or the current session user's
                // enabled list becomes the publishing header (when buildLocalPublishItem returns
                // one) plus an empty placeholder. Other lists keep the empty result and show their
                // empty view.
                if ((feedConfig.getUserId() == 0 && feedConfig.getSortOrder() != 2)
                        || (feedConfig.getUserId() == UserSession.getUserId() && feedConfig.isEnabled())) {
                    list = new ArrayList<>();
                    FeedItemWrapper publishItem = model.buildLocalPublishItem();
                    if (publishItem != null) {
                        list.add(publishItem);
                    }
                    list.add(createEmptyItem());
                }
                if (CommonUtils.isEmpty(list)) {
                    if (feedConfig.isShowAll()) {
                        noFeedLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyView.show();
                    }
                }
            }
        } else {
            removeLoadingItem();
        }

        // In nearby filter mode, page -1 clears the rows just before the new items are appended.
        if (AppVariantConfig.isFilterEnabled() && filterConfig != null && filterConfig.isRequestNearby()) {
            if (pageIndex == -1) {
                itemList.clear();
            }
        }

        if (CollectionUtils.isNotEmpty(list)) {
            itemList.addAll(list);
        }

        // While paused only the data changes; onResume redraws it.
        if (resumed) {
            adapter.refreshData();
        }

        if (CommonUtils.isNotEmpty(list)) {
            List<FeedInfoModel> models = new ArrayList<>();
            if (feedInfoList == null) {
                feedInfoList = new ArrayList<>();
            }
            // feedInfoList restarts on first pages (rid 0 outside square mode, page 1 in square
            // mode), so its order matches the rebuilt list. On other pages the new videos are
            // appended.
            if ((model.getRid() == 0 && feedConfig.getSortOrder() != 2) || (feedConfig.getSortOrder() == 2 && pageIndex == 1)) {
                feedInfoList.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).type == 1) {
                    feedInfoList.add(list.get(i).getFeedInfo());
                    models.add(list.get(i).getFeedInfo());
                }
            }
            // Only type-1 rows are collected, and the posted event carries just this page's
            // videos.
            if (models.size() > 0) {
                EventBusUtils.post(new LoadMoreVideoEvent(models));
            }
        }
        manager.post(() -> updateFeedHeight());
    }

    public void onRecommendUsersResponse(FeedRemoveEvent event) {
        // Shows the panel with a 3-column grid. The local adapter and layoutManager shadow the
        // fields of the same name, which stay bound to the main list.
        if (event != null && ResultResponse.Code.SC_SUCCESS == event.getCode() && CollectionUtils.isNotEmpty(event.getModelList())) {
            StatisticsManager.reportEventByCountry(manager.getContext(), "feed_recommended_users_show");
            setRecommendVisible(true);
            recommendUsers = event.getModelList();
            FeedRecommendAdapter adapter = new FeedRecommendAdapter(recommendUsers, manager);
            WrapContentGridLayoutManager layoutManager = new WrapContentGridLayoutManager(manager.getContext(), 3);
            recommendRecycler.setLayoutManager(layoutManager);
            recommendRecycler.setAdapter(adapter);
            updateAttentionButton();
        }
    }

    public void backTop(boolean withRefresh) {
        recyclerView.scrollToPosition(0);
        if (withRefresh) {
            refresh();
        }
    }

    public void notifyAdapter() {
        if (adapter != null) {
            adapter.refreshData();
        }
    }

    public final boolean updateVisibleVideo() {
        // Returns true only when the view is visible and resumed but has no adapter. When it is
        // hidden or paused, the attached video holders are stopped.
        if (parentVisible && resumed) {
            if (adapter != null) {
                adapter.refreshData();
            } else {
                return true;
            }
        } else {
            stopVideoHolders();
        }
        return false;
    }

    public void updateParentVisible(boolean visible) {
        parentVisible = visible;
        // Exceptions are logged, so a visibility change never throws into the caller.
        try {
            updateVisibleVideo();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            refresh();
        }
    };

    public OnShareItemClickListener shareListener = new OnShareItemClickListener() {
        @Override
        public void onItemClick(LiveShareModel model) {
            // Records the chosen channel, starts the share, then closes the popup.
            StatisticsManager.recordEventWithParam("feed_list_share_selected", model.getUcollection());
            share(model);
            sharePopup.dismiss();
        }
    };

    public void share(LiveShareModel model) {
        // Does nothing if the channel's app is missing or no feed was selected. A cached URL
        // response for the same rid is used directly; otherwise message 20001 queues a new URL
        // request.
        if (!LiveRoomUtils.checkShareClientInstalled(manager, model.getChannel())) {
            return;
        }
        if (shareFeedInfo == null) {
            return;
        }
        shareModel = model;

        if (shareUrlInfo != null && shareUrlInfo.getRequest().getRid() == shareFeedInfo.getRid().longValue()) {
            onShareUrlResponse(shareUrlInfo);
        } else {
            manager.sendMessage(manager.obtainMessage(20001, LiveRoomUtils.buildDynamicShareRequest(manager, shareFeedInfo.getRid().longValue())));
        }
    }

    public void stopRefresh() {
        // Clears both paging guards and the spinner; it runs first in onFeedListResponse.
        refreshing = false;
        requestingNext = false;
        refreshLayout.setRefreshing(false);
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only downward scrolls of more than 10 pixels check for paging. Paging is off while
            // totalCount is 0, and the user-0 non-square list pages only once totalCount reaches
            // 10; all other lists always page.
            if (dy > 10) {
                if (totalCount == 0) {
                    return;
                }
                if ((feedConfig == null || feedConfig.getSortOrder() == 2 || feedConfig.getUserId() != 0)
                        || totalCount >= 10) {
                    requestNextPageData();
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is SCROLL_STATE_IDLE, so the active row is chosen again each time scrolling stops.
            if (newState == 0) {
                refreshVisibleItem();
            }
        }
    };

    public void showSharePop(FeedInfoModel feedInfo) {
        shareFeedInfo = feedInfo;
        sharePopup.show();
    }

    public void showDeleteDialog(FeedItemWrapper item) {
        manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.feed_delete_hint,
                com.belderia.ppim.logic.R.string.cancel, R.string.chat_action_delete, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A feed with a null rid and dynamic id 0 is just removed from the list after
                // confirming. Any other feed queues message 19 with its rid, m1, type and dynamic
                // id.
                if (item.getFeedInfo().getRid() == null && item.getFeedInfo().getDynamicId() == 0L) {
                    itemList.remove(item);
                    adapter.refreshData();
                    return;
                }
                manager.sendMessage(manager.obtainMessage(19,
                        DynamicDelete.Request.newBuilder()
                                .setRid(item.getFeedInfo().getRid().longValue())
                                .setAb(item.getFeedInfo().getM1())
                                .setDynamicType(item.getFeedInfo().getDynamicType())
                                .setDynamicId(item.getFeedInfo().getDynamicId())
                                .build()));
            }
        });
    }

    public void onShieldResponse(long rid) {
        Logger6.d(logTag, "onShieldResponse " + rid);
        // Removes the row the same way a delete does; feedInfoList then loses only its first entry
        // with that rid.
        removeFeedById(rid);

        if (CommonUtils.isNotEmpty(feedInfoList)) {
            for (int i = 0; i < feedInfoList.size(); i++) {
                if (feedInfoList.get(i).getRid() == rid) {
                    feedInfoList.remove(feedInfoList.get(i));
                    return;
                }
            }
        }
    }

    public void onFollowStatusChanged(AttentionStatus status) {
        try {
            // Square lists only. Updates the follow status on the first type-0 or type-1 row by
            // that user and stops, so later rows by the same user keep their old value.
            // Exceptions, such as a row without author info, are logged.
            if (feedConfig != null && feedConfig.getSortOrder() == 2) {
                for (int i = 0; i < itemList.size(); i++) {
                    FeedItemWrapper item = itemList.get(i);
                    if (item.getType() == 0
                            || item.getType() == 1) {
                        if (status.getUid() == item.getFeedInfo().getUserInfo().getUid()) {
                            item.getFeedInfo().setFollowStatus(status.isFollowed() ? 1 : 0);
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public FeedFilterConfig getFilterConfig() {
        return filterConfig;
    }

    public void refreshNearby() {
        Logger6.d(logTag, "refresh nearby");
        // Reloads nearby page 1 only in nearby filter mode, without showing the spinner.
        if (filterConfig != null && filterConfig.isRequestNearby()) {

            requestNearbyList(1);
        }
    }

    public void hideRecommendHint() {
        // Clears the hint flag on the first row. If row 0 is an attached FeedGeneralHolder, its
        // hint is updated in place instead of redrawing the list.
        if (CollectionUtils.isNotEmpty(itemList) && itemList.get(0).isChecked()) {
            itemList.get(0).setChecked(false);
            if (recyclerView.getAdapter().getItemCount() > 0
                    && recyclerView.findViewHolderForAdapterPosition(0) != null
                    && recyclerView.findViewHolderForAdapterPosition(0) instanceof FeedGeneralHolder) {

                FeedGeneralHolder feedGeneralHolder =
                        (FeedGeneralHolder) recyclerView.findViewHolderForAdapterPosition(0);
                if (feedGeneralHolder != null) {
                    feedGeneralHolder.updateDoubleClickHint();
                }
            }
        }

    }

    public void showReporstListDialog(FeedInfoModel feedInfo) {
        // Picking a reason queues message 13 with the feed's rid, dynamic id, author uid and the
        // chosen report type, with the dynamic type fixed at 3.
        ReportDialogHelper.showReportDialog(manager.context, new ReportDialogHelper.OnReportSelectedListener() {
            @Override
            public void onReportSelected(DialogInterface dialog, int reportType) {
                DynamicReport.Request request = DynamicReport.Request.newBuilder()
                        .setRid(feedInfo.getRid())
                        .setDynamicId(feedInfo.getDynamicId())
                        .setDynamicType(3)
                        .setAccessUid(feedInfo.getUserInfo().getUid())
                        .setReportType(reportType)
                        .build();
                manager.sendMessage(manager.obtainMessage(13, request));
            }
        });
    }
}
