/*
 * Shows live rooms as a pull-to-refresh grid in a RecyclerView, and lets the user filter them by
 * label from a popup. The adapter is built over listModels, and every rebuild clears and refills
 * that same list before notifying the adapter. setData turns a server response into header rows,
 * the current page, optional ad rows and a hot-list section. Pulling down sends message 102 to the
 * manager, and reaching the bottom sends message 103 with currentIndex. Label choices are filtered
 * locally from allListModels in showLiveListFilter. Methods that are empty or return fixed values
 * are overridable hooks.
 */
package unnamed;


import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.utils.IJumpListener;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.live.model.LiveListRefreshModel;
import com.ixdevex.uplive.live.model.event.LiveListStatusEvent;
import com.ixdevex.uplive.main.discover.DiscoverByLanguageActivity;
import com.ixdevex.uplive.main.game.GameLiveListActivity;
import com.ixdevex.uplive.main.home.MainActivity;
import com.ixdevex.uplive.main.hot.HotCountryLiveListActivity;
import com.ixdevex.uplive.main.livelist.BaseLiveListFragment;
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils;
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter;
import com.ixdevex.uplive.main.widget.LiveListItemDecoration;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.proto.FeedHotList;
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass;
import com.ixdevex.uplive.proto.LiveDetailInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class LiveListPageView extends BaseView implements View.OnClickListener, UpRecyclerView.IDispatchTouchListener {

    /**
     * Created with false in initRecyclerView and shared with the adapter. canRefreshDatas rejects
     * new data until the flag is set to true, which setData and onResume do.
     */
    public LiveListRefreshModel refreshModel; //刷新开关
    public PopupWindow popLiveLabel;
    /**
     * Built in initLiveLabelPop. When the label or game-type lists are replaced,
     * refreshFilterSelection is called on it.
     */
    public LabelSelectorView holder;
    /**
     * getAdapter creates it if it is null, with type 0 and an empty label. setData treats a type
     * above 0 as "a label is selected", and showLiveListFilter overwrites its type and label.
     */
    public LabelSelectEvent labelSelect;
    /**
     * Stays null until the first popup request. The null check in showLiveLabelPop decides whether
     * to build the popup or only refresh the existing holder.
     */
    public List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfoList;
    /**
     * Has the same null-means-first-call role as labelInfoList, but for showGameTypePop. Both
     * lists are handed to the same LabelSelectorView.
     */
    public List<FeedHotList.Button> gameTypeList;

    /**
     * Built once in initRecyclerView with the spanCount of that moment. A later change to
     * spanCount only changes what getSpan returns per item.
     */
    public WrapContentGridLayoutManager gridLayoutManager;  // 卡片模式布局管理器
    public LiveListBaseAdapter adapter;
    public VSwipRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerFocusLive;
    public GridItemDecoration decoration;
    public View ivBackTop;
    public UpToolBar toolBar;

    /**
     * Filled by setData and used by showLiveListFilter as the source to filter or restore. With a
     * label selected it holds response.getLiveListModels(); without one it holds the current page.
     */
    public List<LiveListModel> allListModels; //标签数据对应的全量数据
    /**
     * Holds the page or filter result before it is capped. At most 20 of its items are copied into
     * listModels, and its size decides whether currentIndex becomes -1.
     */
    public List<LiveListModel> allPageListModels; //标签数据对应的全量数据-每次分页的数据集合
    /**
     * This exact instance is handed to the adapter, so it is always cleared and refilled and never
     * reassigned.
     */
    public List<LiveListModel> listModels; //缓存直播列表数据
    /**
     * A copy of the response's header rows. showLiveListFilter puts it back at the top after
     * listModels is cleared.
     */
    public List<LiveListModel> headerListModels; //列表头部数据

    /**
     * Defaults to 1. It must be set, through setSpanCount or recommendSpanCount, before
     * initRecyclerView for the grid to use it as its column count.
     */
    public int spanCount = 1;
    /**
     * A value of 1 allows loadMore to send message 103 with this index. A value of -1 stops
     * paging, and is set when a page is empty or has fewer than 10 items.
     */
    public int currentIndex = 1;
    /**
     * Refreshed on every onScrolled call from the layout manager. A value of -1 means no position
     * is known yet.
     */
    public int firstVisibleItem,
            lastVisibleItem;
    public int firstCompleteVisibleItem;

    public boolean disruptAutoChangeLayout = false; //已经强制切换过布局
    public boolean isRefresh = false;
    /**
     * Set by setRefresh. loadMore sends nothing while it is true, so a page request never overlaps
     * a refresh.
     */
    public boolean isRequesting;
    /**
     * Returned by onTouch. removeLive raises it only while it notifies the adapter.
     */
    public boolean isSetData = false;
    /**
     * Starts at 0, so the first configuration change that reports a nonzero width always runs
     * onConfigurationChanged().
     */
    public int preWidth = 0;
    /**
     * Stored by setPadding. Only left is used, when initItemDecoration builds a
     * LiveListItemDecoration, so setPadding must come before that call to take effect.
     */
    private int left, top, right, bottom;

    public LanguageLabelModel labelModel;

    /**
     * Does its work only when scrolling settles to idle, so back-top events, page requests and
     * rebinds are not sent on every frame.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (needShowBackTop()) {
                    // Posts a back-top event only when the state flips. A first fully visible
                    // position above 0 shows it, and exactly 0 hides it.
                    if (firstCompleteVisibleItem > 0 && !isShowBackTop) {
                        isShowBackTop = true;
                        showBackTop(true);
                    } else if (firstCompleteVisibleItem == 0 && isShowBackTop) {
                        isShowBackTop = false;
                        showBackTop(false);
                    }
                }
                // 到达底部，加载更多
                if (isBottom()) {
                    if (isLogEvent()) {
                        logEvent();
                    }
                    loadMore();
                }
                scrollStop();

                // The adapter is told that scrolling stopped, and then only the visible rows are
                // rebound. For example, first 4 and last 9 give a range of 6 items. Any exception
                // from a stale range is logged instead of being thrown.
                adapter.updateScroll(false);
                try {
                    adapter.notifyItemRangeChanged(firstVisibleItem, lastVisibleItem - firstVisibleItem + 1);
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            } else {
                // Any non-idle state, whether dragging or settling, marks the adapter as
                // scrolling.
                adapter.updateScroll(true);
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // True for downward scrolling, and also when dy is 0.
            isScrollUp = dy >= 0;
            // These three positions feed isBottom, the back-top checks, refreshRedPacket and the
            // adapter's visible range.
            lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
            firstCompleteVisibleItem = gridLayoutManager.findFirstCompletelyVisibleItemPosition();

            socialScroll(recyclerView, dx, dy);
            adapter.setVisibleItem(firstVisibleItem, lastVisibleItem);
        }
    };
    public boolean isScrollUp = true;
    /**
     * Remembers which depth buckets from getLogEventPosition were already logged, so each bucket
     * is recorded only once per instance.
     */
    private SparseBooleanArray logEventArray;
    private int[] logEventPosition;

    private boolean isShowBackTop;

    private boolean isFirstLoad = true;

    /**
     * Acts only when the layout really shows the spinner. setRefresh(true) raises isRequesting,
     * which blocks loadMore until the refresh is reset.
     */
    public SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (swipeRefreshLayout.isRefreshing()) {
                setRefresh(true);
                isRefresh = true;
                manager.sendEmptyMessage(102);
            }
        }
    };

    /**
     * Passes the layout from getLayoutResId to setView. A subclass can supply another layout by
     * overriding that method.
     */
    public LiveListPageView(@NonNull unnamed.BaseView parent, @NonNull LayoutInflater inflater, ViewGroup contentView) {
        super(parent, inflater, contentView);
        setView(getLayoutResId(), inflater, contentView);
    }

    /**
     * Stores labelModel before calling setView. initRecyclerView later passes it to the adapter.
     */
    public LiveListPageView(@NonNull unnamed.BaseView parent, @NonNull LayoutInflater inflater, ViewGroup contentView,LanguageLabelModel labelModel) {
        super(parent, inflater, contentView);
        this.labelModel = labelModel;
        setView(getLayoutResId(), inflater, contentView);
    }

    public int getLayoutResId() {
        return R.layout.fragment_common_main_live_list;
    }

    /**
     * The order matters. The recycler must be found before initRecyclerView uses it, and
     * setRefreshLayout needs swipeRefreshLayout to be found already.
     */
    @Override
    public void initViews() {
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));

        setRecyclerFocusLive();
        initRecyclerView();
        setRefreshLayout();
    }

    public void setOnRefreshListener() {
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    public void setRecyclerFocusLive() {
        recyclerFocusLive = view.findViewById(R.id.recyclerHotLive);
    }

    public void setRecyclerScrollListener() {
        recyclerFocusLive.addOnScrollListener(scrollListener);
    }

    /**
     * Defaults to false, which turns off every back-top path: the scroll listener,
     * resetRefreshFlag, refreshBackTopIcon and onResume.
     */
    public boolean needShowBackTop() {
        return false;
    }

    public void setRefreshLayout() {
        if (swipeRefreshLayout == null) {
            return;
        }
        setOnRefreshListener();
    }

    public void setRefreshLayoutEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * isRequesting changes at once, while the spinner change is posted to the view's queue.
     * refreshing is captured by the Runnable, so the value at call time is the one applied.
     */
    public void setRefresh(boolean refreshing) {
        isRequesting = refreshing;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public void setToolBar() {
        view.findViewById(R.id.upToolbar).setVisibility(View.VISIBLE);
        toolBar = new UpToolBar(view, manager.getContext());
    }

    /**
     * Every view type gets the full spanCount, so each item fills a whole row. For example, with
     * spanCount 2 each item takes 2 of 2 columns. Subclasses override this to place several items
     * per row.
     */
    public int getSpan(int viewType) {
        return spanCount;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rebuilds only when the safe activity width really changed, for example from 1080 to
        // 2200. A change that keeps the same width is ignored.
        int width = AppDeviceUtils.getSafeActivityWidth(manager.getContext());
        if (preWidth != width) {
            onConfigurationChanged();
            preWidth = width;
        }
    }

    /**
     * The view type that showLiveListFilter treats as a filterable live row, together with type
     * 40.
     */
    public int getLiveViewType() {
        return 15;
    }


    /**
     * Does nothing before initRecyclerView has created the adapter.
     */
    public void onConfigurationChanged() {
        if (adapter == null) {
            return;
        }
        adapter.notifyList();
    }


    /**
     * listModels must exist before getAdapter runs, because that list is passed to the adapter.
     * The adapter is attached last, after the layout manager, scroll tag and scroll listener are
     * in place.
     */
    private void initRecyclerView() {
        gridLayoutManager = new WrapContentGridLayoutManager(manager.context, spanCount);
        // Asks the adapter for each position's view type and maps it through getSpan, so
        // overriding getSpan changes the grid layout.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getSpan(getViewType(position));
            }
        });
        listModels = new ArrayList<>();
        adapter = getAdapter();
        adapter.setSpanCount(spanCount);
        adapter.setEventList(getPageSourceFrom());
        refreshModel = new LiveListRefreshModel(false);
        adapter.setCanRefreshModel(refreshModel);
        adapter.setLabelModel(labelModel);

        initItemDecoration();

        ((SimpleItemAnimator) recyclerFocusLive.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerFocusLive.setLayoutManager(gridLayoutManager);
        setScrollTag();
        setRecyclerScrollListener();
        recyclerFocusLive.setAdapter(adapter);

    }

    /**
     * Removes the existing decorations and adds one LiveListItemDecoration built with the current
     * left padding. Any exception is logged and sent to CrashReport rather than thrown.
     */
    public void initItemDecoration() {
        int i = 0;
        try {
            for (; i < recyclerFocusLive.getItemDecorationCount(); i++) {
                recyclerFocusLive.removeItemDecorationAt(i);
            }
            recyclerFocusLive.addItemDecoration(new LiveListItemDecoration(manager.getContext(), left, Boolean.TRUE));
        } catch (Exception e) {
            Logger6.d("LiveListBaseDC", "LiveListBaseDC" + e);
            CrashReport.INSTANCE.report(e);
        }
    }

    /**
     * The stored values are read by initItemDecoration, which uses only left. They are passed
     * straight to the decoration field when that field is set.
     */
    public void setPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        if (decoration != null) {
            decoration.setPadding(left, top, right, bottom);
        }
    }

    /**
     * Marks the recycler with tag_nest_scroll set to true.
     */
    public void setScrollTag() {
        recyclerFocusLive.setTag(R.id.tag_nest_scroll, true);
    }


    /**
     * A PK start wins first. Otherwise LiveUtilsKt.canStartLive picks the flagged show-start.
     * Within that path, "social_multi" also tags the intent with the EXPLORE_PARTY page source.
     * With the flag off, the type-0 start is used instead.
     */
    public void startLive(boolean isPk, String from) {
        if (isPk) {
            jumpStartPk();
        } else if (LiveUtilsKt.canStartLive) {
            if ("social_multi".equals(from)) {
                LiveJumpHelper.openLiveShowWithListener(manager.getContext(), 1, true,
                        intent -> FunctionDuration.Companion.setPageFrom(intent, FunctionType.EXPLORE_PARTY.getTypeValue()));
            } else {
                LiveJumpHelper.openLiveShowWithFlag(manager.getContext(), 1, true);
            }
        } else {
            LiveJumpHelper.openLiveShowWithType(manager.getContext(), 0);
        }
    }

    /**
     * Tags the start intent with the EXPLORE_PK page source before the jump.
     */
    public void jumpStartPk() {
        LiveJumpHelper.openLiveShowAutoPkWithListener(manager.getContext(), new IJumpListener() {
            @Override
            public void processExtra(Intent intent) {
                FunctionDuration.Companion.setPageFrom(intent, FunctionType.EXPLORE_PK.getTypeValue());
            }
        });
    }

    /**
     * Reports background only when the host fragment is an added BaseLiveListFragment that is
     * either hidden or not visible to the user. Every other case counts as foreground.
     */
    public boolean isBackground() {
        if (manager.fragment != null && manager.fragment.isAdded() && manager.fragment instanceof BaseLiveListFragment) {
            return !manager.fragment.getUserVisibleHint() || manager.fragment.isHidden();
        }
        return false;
    }

    /**
     * Posts LiveListStatusEvent(2) only while the page is in the foreground.
     */
    public void refreshChatRoomLiveList() {

        if (!isBackground()) {
            EventBusUtils.post(new LiveListStatusEvent(2));
        }

    }


    /**
     * Lists with fewer than 15 items never page and return false. With 15 or more items it returns
     * true even when nothing is sent because a request is running or currentIndex is -1. Clearing
     * isRefresh marks the next response as a page load.
     */
    public boolean loadMore() {
        if (adapter.getItemCount() >= 15) {
            if (!isRequesting && currentIndex != -1) {
                swipeRefreshLayout.setEnabled(true);
                isRefresh = false;
                manager.sendMessage(manager.obtainMessage(103, currentIndex));
            }
            return true;
        }
        return false;
    }

    /**
     * Besides setting isRefresh, this hides the back-top button if it is showing while the list is
     * at its first item.
     */
    public void resetRefreshFlag(boolean refresh) {
        this.isRefresh = refresh;
        if (needShowBackTop()) {
            if (isShowBackTop && firstCompleteVisibleItem == 0) {
                isShowBackTop = false;
                EventBusUtils.post(new BackTopEvent(false, 1));
            }
        }
    }

    /**
     * Unlike the scroll listener, this always reposts the current back-top state, even when it has
     * not changed.
     */
    public void refreshBackTopIcon() {
        if (needShowBackTop()) {
            if (firstCompleteVisibleItem > 0) {
                isShowBackTop = true;
                EventBusUtils.post(new BackTopEvent(true, 1));
            } else if (firstCompleteVisibleItem == 0) {
                isShowBackTop = false;
                EventBusUtils.post(new BackTopEvent(false, 1));
            }
        }
    }

    public void showBackTop(boolean isShow) {
        EventBusUtils.post(new BackTopEvent(isShow, 1));
    }

    // 手动滑动到头部
    public void backTop(boolean isRefresh) {
        recyclerFocusLive.scrollToPosition(0);
        isShowBackTop = false;
        if (isRefresh) {
            manager.sendEmptyMessage(102);
        }
    }

    // 滑动停止
    public void scrollStop() {
    }

    /**
     * Keeps its own copy of the header rows so that showLiveListFilter can put them back. Earlier
     * headers are replaced, not appended.
     */
    public void addHeaderView(LiveListResponse response) {
        if (headerListModels == null) {
            headerListModels = new ArrayList<>();
        }
        headerListModels.clear();
        headerListModels.addAll(response.getHeaderList());
    }

    /**
     * Rebuilds listModels in a fixed order: header rows, page content, then ad rows inserted after
     * the headers, then the hot title and hot list. Any exception is logged and the list is left
     * as it was at that point.
     */
    public void setData(LiveListResponse response) {
        try {
            // Drops the response when refreshing is switched off, or when a pull-refresh arrives
            // while the list is still scrolling.
            if (!canRefreshDatas()) {
                return;
            }
            // The hot list is reused and replaced by each response, so getHotLiveList always
            // returns the latest list.
            if (hotLiveList == null) {
                hotLiveList = new ArrayList<>();
            } else {
                hotLiveList.clear();
            }
            if (CommonUtils.isListNotEmpty(response.getHotLiveList())) {
                hotLiveList.addAll(response.getHotLiveList());
            }
            // 未选择标签时才展示热门列表和广告
            boolean showHot = !(getLabelSelect() != null && getLabelSelect().getType() > 0);
            boolean hasLabel = getLabelSelect() != null && getLabelSelect().getType() > 0;
            // An empty current page ends paging by setting currentIndex to -1. The empty view is
            // added only when no ad rows were added. jumpVideo(true) runs only when there are
            // neither ads nor hot rows.
            if (CommonUtils.isListEmpty(response.getCurrentList())) {
                if (allListModels == null) {
                    allListModels = new ArrayList<>();
                }
                allListModels.clear();
                if (hasLabel) {
                    allListModels.addAll(response.getLiveListModels());
                }
                currentIndex = -1;
                listModels.clear();
                int headerCount = 0;
                if (CommonUtils.isListNotEmpty(response.getHeaderList())) {
                    addHeaderView(response);
                    listModels.addAll(response.getHeaderList());
                    headerCount = response.getHeaderList().size();
                }
                int adCount;
                if (hasLabel) {
                    adCount = 0;
                } else {
                    adCount = addAdList(headerCount);
                }
                if (adCount == 0) {
                    addEmptyView();
                }
                boolean noHotList = true;
                if (showHot && CommonUtils.isListNotEmpty(hotLiveList)) {
                    addHotLiveList(response);
                    listModels.addAll(hotLiveList);
                    noHotList = false;
                }
                adapter.notifyDataSetChanged();
                isSetData = false;
                jumpVideo(adCount == 0 && noHotList);
                if (refreshModel != null) refreshModel.setCanRefresh(true);
                return;
            }
            // A page with content resets currentIndex to 1 so that loadMore may ask for the next
            // page.
            jumpVideo(false);
            currentIndex = 1;
            listModels.clear();
            int headerCount = 0;
            if (CommonUtils.isListNotEmpty(response.getHeaderList())) {
                addHeaderView(response);
                listModels.addAll(response.getHeaderList());
                headerCount = response.getHeaderList().size();
            }
            // needLocalFilter returns true by default, so the else branch below is the default
            // path.
            if (!needLocalFilter()) {
                listModels.addAll(response.getCurrentList());
                if (!hasLabel) {
                    addAdList(headerCount);
                }
                if (showHot && CommonUtils.isListNotEmpty(hotLiveList)) {
                    addHotLiveList(response);
                    listModels.addAll(hotLiveList);
                }
                adapter.notifyDataSetChanged();
            } else {
                if (allPageListModels == null) {
                    allPageListModels = new ArrayList<>();
                } else {
                    allPageListModels.clear();
                }
                allPageListModels.addAll(response.getCurrentList());
                // A page of fewer than 10 items is treated as the last one.
                if (allPageListModels.size() < 10) {
                    currentIndex = -1;
                }
                if (getLabelSelect() != null && getLabelSelect().isShowAll()) {
                    listModels.addAll(allPageListModels);
                } else {
                    // Shows at most 20 items unless the selected label has showAll set. For
                    // example, 35 items show the first 20, and 12 items show all 12.
                    listModels.addAll(allPageListModels.subList(0, allPageListModels.size() <= 20 ? allPageListModels.size() : 20));
                }
                if (!hasLabel) {
                    addAdList(headerCount);
                }
                // The hot section is appended only under a short page of fewer than 15 items.
                if (showHot && CommonUtils.isListNotEmpty(hotLiveList) && allPageListModels.size() < 15) {
                    addHotLiveList(response);
                    listModels.addAll(hotLiveList);
                }
                adapter.notifyDataSetChanged();
                refreshChatRoomLiveList();
                if (allListModels == null) {
                    allListModels = new ArrayList<>();
                }
                allListModels.clear();
                // A selected label keeps the response's full model list for filtering. Otherwise
                // only the current page is kept.
                if (getLabelSelect() != null && getLabelSelect().getType() > 0) {
                    allListModels.addAll(response.getLiveListModels());
                } else {
                    allListModels.addAll(response.getCurrentList());
                }
            }
            isSetData = false;
            if (refreshModel != null) refreshModel.setCanRefresh(true);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * An empty overload. Subclasses decide what loadType means.
     */
    public void setData(LiveListResponse response, int loadType) {
    }

    /**
     * 拦截
     */
    @Override
    public boolean onTouch(MotionEvent event) {
        // Reports touches as intercepted only while isSetData is true.
        return isSetData;
    }

    /**
     * @return 当前刷新状态
     */
    public boolean isRequesting() {
        return isRequesting;
    }

    /**
     * delayRedIds is matched as a comma-wrapped list. For example, ",12,34," marks roomId 34
     * because it contains ",34,". Every model with a uid above 0 gets its flag updated. Only rows
     * from the stored firstVisibleItem to the current last visible position have their ivRedFlag
     * view changed directly.
     */
    public void refreshRedPacket(String delayRedIds) {
       try {
            if (gridLayoutManager == null) {
                return;
            }
            int lastItem = gridLayoutManager.findLastVisibleItemPosition();
            for (int firstItem = 0; firstItem < listModels.size(); ++firstItem) {
                LiveListModel liveListModel = listModels.get(firstItem);
                if (liveListModel.getUid() > 0) {
                    if (delayRedIds.contains("," + liveListModel.getRoomId() + ",")) {
                        liveListModel.setDelayRedPacketFlag(true);
                    } else {
                        liveListModel.setDelayRedPacketFlag(false);
                    }
                    try {
                        if (firstVisibleItem <= firstItem && lastItem >= firstItem) {
                            // 仅刷新当前已加载的item状态
                            View childAt = gridLayoutManager.findViewByPosition(firstItem);
                            if (childAt != null) {
                                View firstView = childAt.findViewById(R.id.ivRedFlag);
                                if (firstView != null) {
                                    firstView.setVisibility(liveListModel.isDelayRedPacketFlag() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger6.logException(e);
                    }
                }
            }

        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * True when the last visible index is the final item, for example 29 in a list of 30 items.
     */
    public boolean isBottom() {
        return lastVisibleItem + 1 == adapter.getItemCount();
    }

    /**
     * 定制adapter
     */
    public LiveListBaseAdapter getAdapter() {
        LiveListBaseAdapter liveListBaseAdapter = LiveListAdapterUtils.INSTANCE.getCommonLiveListAdapter(listModels, manager);
        liveListBaseAdapter.setLiveType(getLiveType());
        if (labelSelect == null) {
            labelSelect = new LabelSelectEvent(0, "");
        }
        liveListBaseAdapter.setLabelSelect(labelSelect);
        return liveListBaseAdapter;
    }

    public int getPageSourceFrom() {
        return 0;
    }

    public boolean isLogEvent() {
        return false;
    }



    /**
     * Records "e_explore_hot_section_shown" once per depth bucket, with the bucket number as its
     * parameter.
     */
    private void logEvent() {
        if (logEventArray == null) {
            logEventArray = new SparseBooleanArray();
        }
        int logEventPosition = getLogEventPosition();
        if (!logEventArray.get(logEventPosition)){
            logEventArray.put(logEventPosition, true);
            StatisticsManager.recordEventWithParam("e_explore_hot_section_shown", logEventPosition+"");
        }
    }

    /**
     * lastVisibleItem is grouped in steps of 50. Values 0–49 give 1, 50–99 give 2, and so on up to
     * 6. Any value of 300 or more gives 7. For example, 120 gives 3.
     */
    private int getLogEventPosition() {
        if (logEventPosition == null) {
            logEventPosition = new int[]{50, 100, 150, 200, 250, 300};
        }
        if (lastVisibleItem >= 300) {
            return logEventPosition.length + 1;
        } else {
            for (int i = 0; i < logEventPosition.length; i++) {
                if (lastVisibleItem < logEventPosition[i]) {
                    return i + 1;
                }
            }
        }
        // A value of -1, meaning no visible item, already returns 1 inside the loop.
        return 1;
    }

    public String getLiveType() {
        return "";
    }

    public int getPageFrom() {
        return -1;
    }

    /**
     * Called first in jumpWatch, before the room's index in LiveConfigs.liveListB is read.
     */
    public int setCacheLiveListModels() {
        return 0;
    }

    /**
     * @param position  返回ViewType
     */
    public int getViewType(int position) {
        return adapter.getItemViewType(position);
    }


    /**
     * isFirstLoad makes loadData run only on the first onResume of this view.
     */
    private void initData() {
        if (isFirstLoad) {
            isFirstLoad = false;
            loadData();
        }
    }

    public void loadData() {

    }

    /**
     * Has to be called before initRecyclerView to change the grid's column count.
     */
    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }


    public void showLayout() {
        adapter.notifyDataSetChanged();
    }


    public void refreshAdapter() {
        if (adapter!=null){
            adapter.notifyDataSetChanged();
        }
    }

    public void startPlay() {
        if (adapter != null) {
            adapter.startPlay();

        }
    }

    public void stopPlay() {
        if (adapter != null) {
            adapter.stopPlay();
        }
    }

    /**
     * Pushes the last known visible range to the adapter before the visibility change, so the
     * adapter acts on the current rows.
     */
    public void updateVisible(boolean isVisible) {
        this.isVisibleToUser = isVisible;
        adapter.setVisibleItem(firstVisibleItem, lastVisibleItem);
        adapter.updateVisible(isVisible);

    }
    public boolean isVisibleToUser = false;

    public boolean isVisible() {
        return isVisibleToUser;
    }


    /**
     * Visibility is set before the first data load. Refreshing is switched back on even if it was
     * off.
     */
    @Override
    public void onResume() {
        super.onResume();
        updateVisible(true);
        initData();
        if (refreshModel != null) refreshModel.setCanRefresh(true);
        if (needShowBackTop()) {
            showBackTop();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible(false);
    }

    /**
     * Sends nothing when firstCompleteVisibleItem is -1.
     */
    public void showBackTop() {
        if (firstCompleteVisibleItem > 0) {
            isShowBackTop = true;
            showBackTop(true);
        } else if (firstCompleteVisibleItem == 0) {
            isShowBackTop = false;
            showBackTop(false);
        }
    }

    /**
     * One shared header row with view type 46. Because it is reused, indexOf can tell whether it
     * is already in the list, and showLiveListFilter stops filtering at it.
     */
    private LiveListModel hotTitle = null;
    private List<LiveListModel> hotLiveList;


    /**
     * Refreshing must be switched on. A pull-refresh response is taken only when scrolling is
     * idle, that is, scroll state 0, while a page load is always taken.
     */
    public boolean canRefreshDatas() {
        return (refreshModel != null && refreshModel.isCanRefresh() && (!isRefresh || recyclerFocusLive.getScrollState() == 0));
    }


    //直播标签选择弹窗
    public void showLiveLabelPop(List<LabelDetailInfoOuterClass.LabelDetailInfo> labelInfo) {
        try {
            if (manager.context == null || manager.context.isFinishing() || CommonUtils.isListEmpty(labelInfo)) {
                return;
            }
            if (labelInfoList == null) {
                labelInfoList = new ArrayList<>();
                labelInfoList.addAll(labelInfo);
                initLiveLabelPop();
            } else {
                labelInfoList.clear();
                labelInfoList.addAll(labelInfo);
                holder.refreshFilterSelection();
            }
            if (popLiveLabel != null && !manager.getContext().isFinishing()) {
                if (!popLiveLabel.isShowing()) {
                    popLiveLabel.showAtLocation(recyclerFocusLive, Gravity.TOP, 0, 0);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void dismissLiveLabelPop() {
        try {
            if (manager.context != null && !manager.context.isFinishing()) {
                if (popLiveLabel != null) {
                    popLiveLabel.dismiss();
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * The recycler's window position, taken once and then reused by both popups and by
     * initLiveLabelPop.
     */
    private int[] recyclerLocation;

    //游戏类型选择弹窗
    public void showGameTypePop(List<FeedHotList.Button> type) {
        try {
            if (manager.context == null || manager.context.isFinishing() || CommonUtils.isListEmpty(type)) {
                return;
            }
            if (gameTypeList == null) {
                gameTypeList = new ArrayList<>();
                gameTypeList.addAll(type);
                initLiveLabelPop();
            } else {
                gameTypeList.clear();
                gameTypeList.addAll(type);
                holder.refreshFilterSelection();
            }
            if (popLiveLabel != null && !manager.getContext().isFinishing()) {
                if (!popLiveLabel.isShowing()) {
                    if (recyclerLocation == null) {
                        recyclerLocation = new int[2];
                        recyclerFocusLive.getLocationInWindow(recyclerLocation);
                    }

                    popLiveLabel.showAtLocation(recyclerFocusLive, Gravity.TOP, 0, recyclerLocation[1]);
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Sets the alpha of the host window.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = manager.getContext().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        manager.getContext().getWindow().setAttributes(lp);
    }

    /**
     * pop中初始化标签列表
     */
    public void initLiveLabelPop() {
        View popLabelView = LayoutInflater.from(manager.getContext())
                .inflate(R.layout.item_other_label_grid_list_new, null);
        popLiveLabel = PopupWindowUtils.buildPop(popLabelView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        holder = new LabelSelectorView(manager, popLabelView, labelInfoList, gameTypeList, labelSelect);
        if (recyclerLocation == null) {
            recyclerLocation = new int[2];
            recyclerFocusLive.getLocationInWindow(recyclerLocation);
        }
        popLabelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissLiveLabelPop();
            }
        });
        // The back button closes the host activity only when the page is not hosted in
        // MainActivity.
        if (!(manager.getContext() instanceof MainActivity)) {
            popLabelView.findViewById(R.id.ivBack).setOnClickListener(this);
        }
        View viewById = popLabelView.findViewById(R.id.layoutDetail);
        viewById.setPadding(0, recyclerLocation[1] - AppDeviceUtils.getStatusBarHeight(manager.getContext()), 0, 0);

        popLiveLabel.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back-top button scrolls up without refreshing and hides itself.
        super.onClick(v);
        int i = v.getId();

        if (i == R.id.ivBackTop) {
            backTop(false);
            ivBackTop.setVisibility(View.GONE);

        } else if (i == R.id.ivBack) {
            manager.getContext().finish();

        }
    }

    /**
     * The label type and text are written into labelSelect before filtering, so the adapter and
     * holder see the new selection. A nonzero type filters allListModels. Type 0 restores the
     * unfiltered rows with their ads.
     */
    public void showLiveListFilter(LabelDetailInfoOuterClass.LabelDetailInfo labelInfo) {
        //筛选
        dismissLiveLabelPop();
        labelSelect.setType(labelInfo.getTypeValue());
        labelSelect.setLabel(labelInfo.getLabel());
        if (allPageListModels == null) {
            allPageListModels = new ArrayList<>();
        }
        if (allListModels == null) {
            allListModels = new ArrayList<>();
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (holder != null) holder.refreshFilterSelection();
        // Only rows of the live view type or type 40 are tested. Each label type keeps rows by its
        // own rule, and the loop stops at the hot title.
        if (labelInfo.getTypeValue() != 0) {

            List<LiveListModel> mFilter = new ArrayList<>();
            for (int i = 0; i < allListModels.size(); i++) {
                LiveListModel liveList = allListModels.get(i);
                // 热门标题之后的数据不参与筛选
                if (liveList.getViewType() == 46) {
                    break;
                }
                if (liveList.getViewType() == getLiveViewType() || liveList.getViewType() == 40) {
                    if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE) {
                        if (LiveRoomUtils.isVoiceLive(liveList)) {
                            mFilter.add(liveList);
                        }
                    } else if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY) {
                        if (liveList.isRechargeLive()) {
                            mFilter.add(liveList);
                        }
                    } else if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.AVATAR) {
                        LiveListFeedManager.addLabel13Model(mFilter, liveList);
                    } else if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST) {
                        if (CommonUtils.isListNotEmpty(liveList.getLabelModels())) {
                            for (LiveDetailInfoOuterClass.LiveLabel model : liveList.getLabelModels()) {
                                if (model.getLabelValue().equals(labelInfo.getLabel())) {
                                    mFilter.add(liveList);
                                    break;
                                }
                            }
                        }
                    } else if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.QUANLITY_NO) {
                        if (liveList.getQualityAuth() == 0) {
                            mFilter.add(liveList);
                        }
                    } else if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE) {
                        // Matches the type's enum number inside the comma-wrapped labels string.
                        // For example, number 7 needs ",7," to be present.
                        if (!TextUtils.isEmpty(liveList.getLabels()) && liveList.getLabels().contains("," + labelInfo.getType().getNumber() + ",")) {
                            mFilter.add(liveList);
                        }
                    } else if (labelInfo.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.BC) {
                        if (!TextUtils.isEmpty(liveList.getLabels()) && liveList.getLabels().contains(",14,")) {
                            mFilter.add(liveList);
                        }
                    }
                }
            }

            listModels.clear();
            if (CommonUtils.isListNotEmpty(headerListModels))
                listModels.addAll(headerListModels);
            if (allPageListModels != null) {
                allPageListModels.clear();
            }

            if (mFilter.isEmpty()) {
                addEmptyView();
            } else {
                allPageListModels.addAll(mFilter);
                // The same 20-item cap as setData. currentIndex is set from the full filtered
                // size, so 8 matches end paging.
                listModels.addAll(allPageListModels.subList(0, allPageListModels.size() <= 20 ? allPageListModels.size() : 20));
            }

            adapter.notifyDataSetChanged();
            if (allPageListModels.size() < 10) currentIndex = -1;
            else currentIndex = 1;
        } else {
            listModels.clear();
            // The header count is used as the position where ad rows are inserted, right after the
            // headers.
            int adCount = 0;
            if (CommonUtils.isListNotEmpty(headerListModels)) {
                listModels.addAll(headerListModels);
                adCount = headerListModels.size();
            }
            if (allPageListModels != null) {
                allPageListModels.clear();
            }
            if (CommonUtils.isListEmpty(allListModels)) {
                if (addAdList(adCount) == 0) addEmptyView();
            } else {
                allPageListModels.addAll(allListModels);
                listModels.addAll(allPageListModels.subList(0, allPageListModels.size() <= 20 ? allPageListModels.size() : 20));

                addAdList(adCount);
            }

            if (allPageListModels.size() < 10) currentIndex = -1;
            else currentIndex = 1;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * 跳转
     */
    public void jumpVideo(boolean clear) {
    }

    public boolean needLocalFilter() {
        return true;
    }

    public void refreshLiveList(List<LiveListModel> models) {

    }

    public List<LiveListModel> getHotLiveList() {
        return hotLiveList;
    }

    public LiveListModel getHotTitle() {
        return hotTitle;
    }



    public void addEmptyView() {
    }

    /**
     * setData treats the return value as the number of ad rows inserted at position i. In the
     * empty-page branch a 0 leads to addEmptyView. The base version adds nothing.
     */
    public int addAdList(int i) {
        return 0;
    }

    /**
     * Swaps only the recycler's adapter. The adapter field keeps the original, so methods that
     * notify adapter still reach that one.
     */
    public void changeAdapter(RecyclerView.Adapter adapter) {
        if (adapter != null) {
            recyclerFocusLive.setAdapter(adapter);
        }
    }

    public int getDividerResId() {
        return R.dimen.three_dp;
    }


    /**
     * Adds the hot title and hot list only if the title is not already present, so calling it
     * twice does not add them twice.
     */
    public void addHotLiveList() {
        if (CommonUtils.isListNotEmpty(hotLiveList)) {
            if (listModels.indexOf(hotTitle) != -1) return;
            if (hotTitle == null) {
                hotTitle = new LiveListModel();
                hotTitle.setViewType(46);
            }
            listModels.add(hotTitle);
            listModels.addAll(hotLiveList);
        }
    }

    /**
     * Appends only the title. Callers add hotLiveList right after it.
     */
    private void addHotLiveList(LiveListResponse response) {
        if (hotTitle == null) {
            hotTitle = new LiveListModel();
            hotTitle.setViewType(46);
        }
        listModels.add(hotTitle);
    }

    /**
     * setCacheLiveListModels runs first. When LiveConfigs.liveListB is non-empty, the room's index
     * in it becomes its position, and indexOf gives -1 if the room is absent. The page source is
     * set only when getPageFrom is 0 or more.
     */
    public void jumpWatch(LiveListModel broadCastEntity) {
        setCacheLiveListModels();
        if (CommonUtils.isListNotEmpty(LiveConfigs.liveListB)) {
            broadCastEntity.setPosition(LiveConfigs.liveListB.indexOf(broadCastEntity));
        }
        broadCastEntity.setAudioMode(false);
        Bundle bundle = new Bundle();
        bundle.putParcelable("roominfo", broadCastEntity);
        bundle.putString("livetype", getLiveType());
        if (getPageFrom() >= 0) broadCastEntity.setPageFromSource(getPageFrom());
        updateRoomPageInfo(broadCastEntity);
        LiveJumpHelper.startLiveWatch(manager.getContext(), broadCastEntity, 0, getLiveType());
    }

    public void updateRoomPageInfo(LiveListModel broadCastEntity) {


    }

    /**
     * Removes only the first matching row. isSetData stays true during the notify, so touches are
     * intercepted then.
     */
    public void removeLive(LiveListModel value) {
        if (value == null) return;
        try {
            for (int i = 0; i < listModels.size(); i++) {
                if (value.equals(listModels.get(i))) {
                    listModels.remove(i);
                    break;
                }
            }

            isSetData = true;
            adapter.notifyDataSetChanged();
            isSetData = false;
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void socialScroll(RecyclerView recyclerView, int dx, int dy) {

    }

    public LabelSelectEvent getLabelSelect() {
        return labelSelect;
    }

    /**
     * The ratio is width over height. For example, 1080/2400 gives 0.45 and returns true, while
     * 1800/2000 gives 0.9 and returns false.
     */
    public boolean isFolding() {
        float ratio = AppDeviceUtils.getSafeActivityWidth(manager.getContext()) * 1.0f / AppDeviceUtils.getActivityHeight(manager.getContext());
        return !(ratio > 0.8);
    }

    /**
     * Writes the result into spanCount as well: 4 columns when the ratio is above 0.8, otherwise
     * 2.
     */
    public int recommendSpanCount() {
        if (!isFolding()) {
            spanCount = 4;
        } else {
            spanCount = 2;
        }
        return spanCount;
    }

    /**
     * Each known label type opens its own list screen with a LanguageLabelModel. Type value 10 is
     * checked by number. A type without a branch does nothing.
     */
    public void jumpByLabel(LabelDetailInfoOuterClass.LabelDetailInfo value) {
        if (value.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.HOST) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            languageLabelModel.setKey(value.getLabel());
            languageLabelModel.setValue(value.getName());
            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.TALENT);
            AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
        } else if (value.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.VOICE) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            languageLabelModel.setValue(manager.getString(R.string.live_top_voice_live_title));
            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.VOICE);
            AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
        } else if (value.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.PAY) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            languageLabelModel.setValue(manager.getString(R.string.public_recharge_live_list));
            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.BROADCAST);
            AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
        } else if (value.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.MULTIPLE_LIVE) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            languageLabelModel.setKey(UserSession.getCountryCode());
            languageLabelModel.setValue(value.getName());
            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.MULTIPLE_ONLINE);
            AppJumper.startActivityWithParcelable(manager.getContext(), HotCountryLiveListActivity.class, "language", languageLabelModel);
        } else if (value.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.QUANLITY_NO) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            languageLabelModel.setValue(value.getName());
            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.COUNTRY_LATEST_HOST);
            AppJumper.startActivityWithParcelable(manager.getContext(), HotCountryLiveListActivity.class, "language", languageLabelModel);
        } else if (value.getTypeValue() == 10) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            Bundle bundle = new Bundle();
            bundle.putParcelable("language", languageLabelModel);
            AppJumper.startActivityWithBundle(manager.getContext(), GameLiveListActivity.class, bundle);
        } else if (value.getType() == LabelDetailInfoOuterClass.LabelDetailInfo.Type.BC) {
            LanguageLabelModel languageLabelModel = new LanguageLabelModel();
            languageLabelModel.setKey(value.getLabel());
            languageLabelModel.setValue(value.getName());
            languageLabelModel.setLabelType(LanguageLabelModel.LabelType.START_BC);
            AppJumper.startActivityWithParcelable(manager.getContext(), DiscoverByLanguageActivity.class, "language", languageLabelModel);
        }
    }

}
