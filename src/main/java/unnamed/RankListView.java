package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Rank page. The STAR type lists every item in a RecyclerView. Other types bind the first three
 * items to fixed holders and show a detail layout.
 */
public class RankListView extends RankDetailView<RankItem, RankingResponseModel> {
    public RankAnchorHolder firstItem;
    public RankAnchorHolder secondItem;
    public RankAnchorHolder thirdItem;

    public TextView moreText;

    public View detailLayout;

    public List<RankItem> rankItems;

    public RecyclerView recyclerView;
    public ListErrorHolder errorHolder;
    public RankDetailAdapter detailAdapter;


    public void setRefreshLayout(int time) {
    }

    @Override
    public void setRefresh(boolean isRefresh) {
    }


    @Override
    public void showRefreshTxt(boolean isRefresh) {
    }


    public RankListView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup baseView,
                        RankTypeModel model, String rankAreaCode) {
        super(manager, inflater, baseView, model, rankAreaCode);
        setView(model.getName().equals(RankListManager.RankType.STAR.toString()) ? R.layout.fragment_rank_main_list : R.layout.fragment_rank_pager_main, inflater, baseView);
    }

    public RankListView(@NonNull BaseView manager, @NonNull LayoutInflater inflater,
                        ViewGroup baseView, RankTypeModel model) {
        super(manager, inflater, baseView, model, "");
    }

    @Override
    public void initViews() {
        rankItems = new ArrayList<>();
        // Only one branch's views exist. STAR leaves the holders, moreText and detailLayout null,
        // and other types leave recyclerView and detailAdapter null.
        if (model.getName().equals(RankListManager.RankType.STAR.toString())) {
            initRecyclerView();
        } else {
            bindViews();
        }

        // Must be created before showLoading, which does nothing while errorHolder is null.
        errorHolder = new ListErrorHolder(manager, view);
        showLoading();
        view.findViewById(com.belderia.ppim.logic.R.id.layoutError).setOnClickListener(this);
    }

    public final void bindViews() {
        moreText = view.findViewById(R.id.txtMore);
        txtDeadTimeLable = view.findViewById(R.id.txtDeadTimeLable);
        txtDeadTime = view.findViewById(R.id.txtDeadTime);
        moreText.setOnClickListener(this);
        initRankItems();

        detailLayout = view.findViewById(R.id.layoutDetail);
    }

    public void initRankItems() {
        // PK榜使用单独的条目样式
        if (model.getName().equals(RankListManager.RankType.PK.toString())) {
            // The third argument is the zero-based rank position of the holder.
            firstItem = new PkRankAnchorHolder(manager, view.findViewById(R.id.rankFirst), 0);
            secondItem = new PkRankAnchorHolder(manager, view.findViewById(R.id.rankSecond), 1);
            thirdItem = new PkRankAnchorHolder(manager, view.findViewById(R.id.rankThird), 2);
        } else {
            firstItem = new RankAnchorHolder(manager, view.findViewById(R.id.rankFirst), 0);
            secondItem = new RankAnchorHolder(manager, view.findViewById(R.id.rankSecond), 1);
            thirdItem = new RankAnchorHolder(manager, view.findViewById(R.id.rankThird), 2);
        }
    }

    public final void initRecyclerView() {
        recyclerView = view.findViewById(R.id.recyclerCommon);
        recyclerView.setPadding(0, getDimensionPixelSize(R.dimen.eight_dp), 0, getDimensionPixelSize(R.dimen.eight_dp));
        detailAdapter = new RankDetailAdapter(rankItems, manager);
        detailAdapter.setType(model, rankAreaCode);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(manager.getContext()));
        recyclerView.setAdapter(detailAdapter);
    }

    public final void logMoreEvent() {
        if (model.getName().equals(RankListManager.RankType.GAME.toString())) {
            // For game ranks, the period type is carried in imageUrl and compared to the
            // RankDateType names.
            if (model.getImageUrl().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
                StatisticsManager.onEventWithContext(manager.getContext(), "rank_game_week_more");
            } else if (model.getImageUrl().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
                StatisticsManager.onEventWithContext(manager.getContext(), "rank_game_total_more");
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onStop() {
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.belderia.ppim.logic.R.id.layoutError:
            case com.belderia.ppim.logic.R.id.txtTry:
                showLoading();
                manager.sendEmptyMessage(102);
                break;
            case R.id.txtMore:
                logMoreEvent();
                AppJumper.startActivityWithParcelable(manager.getContext(), RankListActivity.class, "rankTypeModel",
                        model);
                break;
            default:
                break;
        }
    }

    @Override
    public void setRankAreaCode(String rankAreaCode) {
        super.setRankAreaCode(rankAreaCode);
        // Rows are redrawn so they reflect the new area code.
        if (detailAdapter != null)
            detailAdapter.notifyDataSetChanged();
    }

    public void onRankChanged(RankListManager.RankType rankingType, int position) {

    }

    @Override
    public void showEmptyError() {
        empty();
        if (errorHolder != null) {
            String noRankData = getString(R.string.rank_no_data);
            errorHolder.showError(noRankData, com.belderia.ppim.logic.R.mipmap.error_empty, View.GONE);
        }
    }

    public final void showLoading() {
        if (errorHolder != null) {
            errorHolder.showError(getString(R.string.loading), com.belderia.ppim.logic.R.mipmap.error_empty, View.GONE);
        }
    }


    @Override
    public void showNetError() {
        empty();
        if (errorHolder != null) {
            errorHolder.showError(getString(com.belderia.ppim.logic.R.string.net_error), com.belderia.ppim.logic.R.mipmap.error_net, View.VISIBLE);
        }
    }

    public void logEvent() {

    }

    @Override
    public void showLayout() {
        if (errorHolder != null) {
            errorHolder.showLayout();
        }
        if (detailLayout != null) {
            detailLayout.setVisibility(View.VISIBLE);
        }
        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void empty() {
        // STAR clears the shared list. Other types reset only the holders that the current list
        // size covers, and leave rankItems intact.
        if (model.getName().equals(RankListManager.RankType.STAR.toString())) {
            rankItems.clear();
            detailAdapter.notifyDataSetChanged();
        } else {
            if (rankItems.size() >= 1 && firstItem != null) {
                firstItem.reset();
                if (model.getImageUrl().equals(RankListManager.RankDateType.HOUR.toString())) {
                    view.findViewById(R.id.layoutDeadTime).setVisibility(View.GONE);
                    // Only hourly ranks hide the deadline row and call destroy(), mirroring
                    // setData, which starts the countdown only for hourly ranks.
                    destroy();
                }
            }
            if (rankItems.size() >= 2 && secondItem != null) {
                secondItem.reset();
            }
            if (rankItems.size() >= 3 && thirdItem != null) {
                thirdItem.reset();
            }
            // Non-STAR layouts must have set detailLayout in bindViews.
            detailLayout.setVisibility(View.GONE);
        }
        // Always ends on the loading message. The empty and network error paths overwrite it right
        // after.
        showLoading();
    }


    @Override
    public void setData(RankingResponseModel jsonBody, int prevMsgId) {
        // The adapter was given this same list instance, so it is filled in place rather than
        // replaced. A null or empty rankList leaves it empty.
        List<RankItem> rankI = jsonBody.getRankList();
        if (rankItems == null) {
            rankItems = new ArrayList<>();
        }
        if (!CommonUtils.isListNotEmpty(rankI) && !model.getName().equals(RankListManager.RankType.STAR.toString())) {
            // Holders are reset while rankItems still holds the items they show.
            empty();
        }
        rankItems.clear();
        if (CommonUtils.isListNotEmpty(rankI)) {
            rankItems.addAll(rankI);
        }

        // STAR shows its layout even with no items, and never shows the empty error.
        if (model.getName().equals(RankListManager.RankType.STAR.toString())) {
            detailAdapter.notifyDataSetChanged();
            showLayout();
        } else {
            if (rankItems == null || rankItems.size() == 0) {
                showEmptyError();
            } else {
                showLayout();
                if (rankItems.size() >= 1) {
                    firstItem.bindData(rankItems.get(0), model, 0);
                    if (model.getImageUrl().equals(RankListManager.RankDateType.HOUR.toString())) {
                        view.findViewById(R.id.layoutDeadTime).setVisibility(View.VISIBLE);
                        // For hourly ranks, the first item must carry countdown info. Its seconds
                        // left drive the countdown.
                        this.startCountDown(rankItems.get(0).getHost().getSecondsLeft());
                    }
                }
                if (rankItems.size() >= 2) {
                    secondItem.bindData(rankItems.get(1), model, 1);
                }
                if (rankItems.size() >= 3) {
                    this.thirdItem.bindData(rankItems.get(2), model, 2);
                }
            }
        }
    }
}
