/*
 * Pull-to-refresh screen listing PK history with a toolbar and entries for the rules page, reward
 * claiming and starting a live show. It talks to its BaseManager both ways: the manager delivers
 * network results through onHostRankResponse, onPkHistoryResponse and onPkRewardResponse, and the
 * view sends numeric messages back for refresh (102) and reward (900007). The host rank list is
 * kept apart from the history list and handed to the first history model whenever history arrives.
 */
package unnamed;

import android.animation.LayoutTransition;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.adapter.PkRankHistoryAdapter;
import com.ixdevex.uplive.live.dc.holder.pop.PKRewardPop;
import com.ixdevex.uplive.live.model.PKHistoryResponse;
import com.ixdevex.uplive.live.model.PkRankHistoryModel;
import com.ixdevex.uplive.live.model.PkRewardResponse;
import com.ixdevex.uplive.profile.event.PKRewardEvent;
import com.ixdevex.uplive.proto.RankingPkHostRank;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PkRankHistoryView
        extends BaseView {

    public SwipeRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public UpToolBar toolbar;
    public PkRankHistoryAdapter adapter;
    public List<PkRankHistoryModel> historyList;
    public List<RankingPkHostRank.HostInfo> hostInfoList;
    public View introView; // PK 说明入口
    public View rewardView; // 领取PK系列奖励
    public View titleLayout;
    public View startView;
    public FrameLayout layoutPkStart;
    public FrameLayout layoutPkDetail;

    public PkRankHistoryView(@NonNull BaseManager manager, @NonNull LayoutInflater lif, ViewGroup parent) {
        super(manager, lif, parent);
        // The layout must be inflated here, before initViews looks up its child views.
        setView(R.layout.pk_rank_history, lif, parent);
    }

    @Override
    public void initViews() {
        titleLayout = view.findViewById(R.id.llTitle);
        toolbar = new UpToolBar(view, manager.getContext());
        toolbar.setTitleTextRes(R.string.live_pk_pop_title);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        rewardView = view.findViewById(R.id.ivReward);
        introView = view.findViewById(R.id.ivIntro);

        layoutPkStart = view.findViewById(R.id.layoutPkStart);
        layoutPkDetail = view.findViewById(R.id.layoutPkDetail);
        startView = view.findViewById(R.id.txtPkStart);

        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));

        recyclerView = view.findViewById(R.id.listPkRecent);
        boolean hideToolbar = false;
        // hideToolbar stays false when there is no fragment or no arguments; when true it hides
        // the title row and start button and is also handed to the adapter.
        if (manager.fragment != null && manager.fragment.getArguments() != null) {
            hideToolbar = manager.fragment.getArguments().getBoolean("hideToolbar", false);
            if (hideToolbar) {
                titleLayout.setVisibility(View.GONE);
                startView.setVisibility(View.GONE);
            }
        }
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        historyList = new ArrayList<>();
        hostInfoList = new ArrayList<>();
        adapter = new PkRankHistoryAdapter(historyList, manager, hideToolbar);
        recyclerView.setAdapter(adapter);
        // 102 is the message the manager receives when the user pulls to refresh.
        setRefreshLayout(102);
        layoutPkDetail.setLayoutTransition(new LayoutTransition());

        startView.setOnClickListener(this);
        introView.setOnClickListener(this);
        rewardView.setOnClickListener(this);

        // Scrolling down (dy > 0) hides the start-PK bar and scrolling up shows it again; dy of 0
        // leaves it unchanged.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    layoutPkStart.setVisibility(View.GONE);
                } else if (dy < 0) {
                    layoutPkStart.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    public void onClicked(View view) {
        super.onClicked(view);
        // The three cases match the views this class registered itself on in initViews; other ids
        // only get the base handling.
        switch (view.getId()) {
            case R.id.ivIntro:
                AppJumper.openH5Url(manager.getContext(), APIConfigs.getH5PKQAUrl());
                break;
            case R.id.ivReward:
                // Sends message 900007 to the manager with no payload.
                manager.sendEmptyMessage(900007);
                break;
            case R.id.txtPkStart:
                startLive("pk_history");
                break;
            default:
                break;
        }
    }

    public final void startLive(String page) {
        boolean liveSwitch = UserConfigs.isPkShow();
        boolean isPkVoice = UserConfigs.isVoicePkShow();
        int liveParam = LiveRoomUtils.getLiveMode();
        // Takes the flagged launch when the live mode is 1 and voice PK is shown, or the mode is 0
        // and PK is not shown; for example mode 0 with isPkShow true falls to the basic activity.
        if ((liveParam == 1 && isPkVoice) || (liveParam == 0 && !liveSwitch)) {
            LiveJumpHelper.openLiveShowWithFlagBasic(manager.getContext(), 1, true);
        } else {
            LiveJumpHelper.openLiveShowBasicActivity(manager.getContext());
        }
    }

    /**
     * Only the "pk_history" tag, the one the start button uses, retries the launch.
     */
    public void onPermissionResponse(String page) {
        if (page.equals("pk_history")) {
            startLive(page);
        }
    }

    /**
     * Replaces the stored host ranks in place; an empty incoming list leaves it empty, and the
     * adapter is redrawn only if history is already shown.
     */
    public void onHostRankResponse(List<RankingPkHostRank.HostInfo> hostInfoList) {
        this.hostInfoList.clear();
        if (CommonUtils.isListNotEmpty(hostInfoList)) {
            this.hostInfoList.addAll(hostInfoList);
        }

        if (CommonUtils.isListNotEmpty(historyList)) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Null or empty responses return before setRefresh(false), so the refresh indicator keeps
     * whatever state it had.
     */
    public void onPkHistoryResponse(PKHistoryResponse resp) {
        if (resp == null) {
            return;
        }
        final List<PkRankHistoryModel> modelList = resp.getModelList();
        if (CommonUtils.isListEmpty(modelList)) {
            return;
        }
        setRefresh(false);
        // The first model receives this view's own hostInfoList object, not a copy made here.
        modelList.get(0).setHostInfoList(hostInfoList);
        historyList.clear();
        historyList.addAll(modelList);
        adapter.notifyDataSetChanged();

        if (CommonUtils.isListNotEmpty(modelList)) {
            for (PkRankHistoryModel model : modelList) {
                // For each model of view type 10 with basic info, publishes a PKRewardEvent
                // carrying VISIBLE when rewards are unclaimed and GONE otherwise.
                if (model.getViewType() == 10 && model.getBasicInfo() != null) {
                    ReferenceUtil.release(new PKRewardEvent(
                            model.getBasicInfo().getHasUnreceivedRewardFlag() ? View.VISIBLE : View.GONE
                    ));
                    Logger6.d("PkReward", model.getBasicInfo().toString());
                }
            }
        }
    }

    public void onPkRewardResponse(PkRewardResponse response) {
        if (response == null) {
            return;
        }
        // The reward entry is hidden for any non-null response, failed or not; the bonus popup
        // appears only on SC_SUCCESS.
        rewardView.setVisibility(View.GONE);
        if (response.getCode() == ResultResponse.Code.SC_SUCCESS) {
            new PKRewardPop(manager).setDatas(response.getBonus()).show();
        }
    }

    public void showNetError() {
        setRefresh(false);
        manager.showToastSys(com.belderia.ppim.logic.R.string.net_error);
    }

    public void setRefresh(final boolean refresh) {
        // Posting runs the change on the view's UI thread, so callers from network callbacks can
        // use it.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }

    public void setRefreshLayout(final int requestCode) {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only forwards the request while the layout reports it is refreshing, which is
                // the state after a user swipe.
                if (refreshLayout.isRefreshing()) {
                    manager.sendEmptyMessage(requestCode);
                }
            }
        });
    }
}
