/*
 * Drives a paged gift-contribution ranking panel for a video detail page. showPanel makes the
 * container visible and reloads from page 1. requestRankList sends a rank request as a message
 * through the manager, and the reply comes back into onGiftRankResponse. The loading flag and
 * pageNo are shared across these steps: loading blocks a second request until onRequestFinished
 * clears it, and pageNo advances only when a page returns users. Pull-to-refresh reloads,
 * scrolling to the end of a list of at least five rows asks for the next page, and a non-empty
 * page 1 replaces the rows while later pages append.
 */
package com.ixdevex.uplive.video.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.feed.model.FeedDetailModel;
import com.ixdevex.uplive.proto.MallGiftSmallVideoRank;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseView;
import unnamed.EmptyStateView;
import unnamed.GiftRankResponse;
import unnamed.StatisticsManager;

/**
 * 礼物排行榜
 */
public class GiftRankHolder extends BaseHolder implements View.OnClickListener {

    public View containerView;

    public VSwipRefreshLayout refreshLayout;

    public RecyclerView rankList;

    public TextView moneyTotalText;

    public View rootView;

    public View selfRankView;

    public LinearLayoutManager layoutManager;

    /**
     * Refreshed on every scroll from the layout manager and compared with the adapter's item count
     * once scrolling stops.
     */
    public int lastVisiblePosition;

    public VideoGiftRankItemHolder topUserHolder;

    public VideoGiftRankAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so addUsers changes it in place and then
     * notifies the adapter.
     */
    public List<MallGiftSmallVideoRank.TopUser> users;

    /**
     * Next page to request: starts at 1, is reset by reload and is incremented in
     * onGiftRankResponse only when a page returned users.
     */
    public int pageNo = 1;

    public boolean loading; //是否正在加载

    public EmptyStateView emptyStateHelper;

    public FeedDetailModel detailModel;

    public GiftRankHolder(BaseView manager) {
        super(manager);
    }

    /**
     * Clears loading before requesting, so a fresh page-1 request goes out even while an earlier
     * one is still marked as pending.
     */
    public void reload() {
        loading = false;
        pageNo = 1;
        requestRankList();
    }

    public void requestRankList(){
        // setDetailModel must have been called with a model that has info; otherwise nothing is
        // sent and loading stays unchanged.
        if(detailModel == null || detailModel.getInfo() == null){
            return;
        }
        if (loading) {
            return;
        }
        // Set before sending so the scroll listener cannot queue a duplicate request; only
        // onRequestFinished or reload clear it.
        loading = true;
        MallGiftSmallVideoRank.Request request = MallGiftSmallVideoRank.Request.newBuilder()
                .setBusinessId(String.valueOf(detailModel.getInfo().getDynamicId()))
                .setPageNo(pageNo)
                .setUid(detailModel.getInfo().getUid())
                .build();
        // The request travels as a message tagged with the VIDEO_RANK code; its result reaches
        // this holder through onGiftRankResponse.
        getManager().sendMessage(getManager().obtainMessage(VideoDetailManager.Companion.getVIDEO_RANK(), request));
    }

    public void showTopUser(MallGiftSmallVideoRank.TopUser user) {
        // A uid of 0 is treated the same as no top user, so the holder shows its empty state.
        if (user == null || user.getUid() == 0) {
            topUserHolder.bindEmptyState();
        } else {
            topUserHolder.getRankText().setVisibility(View.VISIBLE);
            // The rank is passed as rankNo minus one, so a top user ranked 1 is bound at position
            // 0.
            topUserHolder.setDatas(user, user.getRankNo() - 1);
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Loads the next page only when the list is idle and its last row is visible, e.g.
            // with 20 rows and last visible position 19, 19 + 1 == 20. Lists with fewer than 5
            // rows never page.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount() && adapter.getItemCount() >= 5) {
                //如果正在加载，不予理睬
                if (loading) {
                    return;
                }
                // The refresh layout is enabled first so the spinner set by setRefresh can be
                // shown during the page load.
                refreshLayout.setEnabled(true);
                setRefresh(true);
                requestRankList();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    public void showPanel() {
        // Reports the show event, then displays the panel and restarts from page 1.
        StatisticsManager.reportEventByCountry(getManager().getContext(), "Small_video_details_contribute_list_show");
        containerView.setVisibility(View.VISIBLE);
        reload();
    }

    /**
     * 结束
     */
    public void onRequestFinished() {
        // Called first by onGiftRankResponse, so the spinner stops and a new request is allowed
        // whether or not the page had data.
        loading = false;
        refreshLayout.setRefreshing(false);
    }

    public void addUsers(int page, List<MallGiftSmallVideoRank.TopUser> items) {
        // An empty page is ignored entirely, so an empty page 1 does not clear rows already shown.
        if (AppUtils.isListEmpty(items)) {
            return;
        }
        if (page == 1) {
            users.clear();
        }
        users.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initViews(View view) {
        rootView = view;
        containerView = view.findViewById(R.id.llGiftRankContiner);
        selfRankView = view.findViewById(R.id.rlRankSelf);
        moneyTotalText = view.findViewById(R.id.tvMoneyTotal);
        refreshLayout = view.findViewById(R.id.giftRankRefresh);
        rankList = view.findViewById(R.id.rvRank);
        emptyStateHelper = new EmptyStateView(containerView, getManager());

        topUserHolder = new VideoGiftRankItemHolder(getManager(), view);
        refreshLayout.setColorSchemeColors(getManager().getColor(R.color.colorPrimary));
        // The list is created before the adapter so both share the same instance.
        users = new ArrayList<>();
        adapter = new VideoGiftRankAdapter(users, getManager());
        layoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        rankList.setLayoutManager(layoutManager);
        rankList.addOnScrollListener(scrollListener);
        rankList.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        // A tap on the container itself hides the panel via onClick.
        containerView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.llGiftRankContiner) {
            hideContainer();
        }
    }

    public void hideContainer() {
        containerView.setVisibility(View.GONE);
    }

    public void hideSelfRank(){
        selfRankView.setVisibility(View.GONE);
    }

    public void onGiftRankResponse(GiftRankResponse giftRankResponse) {
        onRequestFinished();
        setMoneyTotal(giftRankResponse.getMoneyAll());
        // Only page 1 updates the top user and toggles the empty view; later pages leave both
        // unchanged.
        if (giftRankResponse.getPage() == 1) {

            showTopUser(giftRankResponse.getTopUser());
            if (AppUtils.isListEmpty(giftRankResponse.getUsers())) {
                emptyStateHelper.showEmpty();
            } else {
                emptyStateHelper.hideEmpty();
            }
        }

        // An empty later page shows a no-more-data toast and leaves pageNo as is, so the next
        // scroll to the end asks for the same page again.
        if (AppUtils.isListNotEmpty(giftRankResponse.getUsers())) {
            pageNo++;
            addUsers(giftRankResponse.getPage(), giftRankResponse.getUsers());
        } else {
            if (giftRankResponse.getPage() > 1) {
                getManager().showToastSys(R.string.no_more_data);
            }
        }
    }

    public void setMoneyTotal(long moneyTotal){
        moneyTotalText.setText(String.valueOf(moneyTotal));
    }

    public void destroyVideoView() {

    }

    public void setDetailModel(FeedDetailModel detailModel) {
        this.detailModel = detailModel;
    }

    public void setRefresh(final boolean refresh) {
        // Posted to the view's queue, so setRefreshing runs after the current callback finishes
        // rather than inside it.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }
}
