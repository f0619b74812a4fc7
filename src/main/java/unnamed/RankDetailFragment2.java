/*
 * A ranking page with two layouts, chosen by the rank type name. STAR pages show every entry in
 * one RecyclerView list. Other types show the first three entries in three RankAnchorHolder views
 * and the rest in the list with a "more" footer, plus a deadline area whose countdown runs for the
 * HOUR date type. initViews must run before data is bound, because onRankDataLoaded and
 * clearRankData use the holders and views it creates. requestRefresh sends message 13006 with the
 * rank type to the host, and onRankDataLoaded fills the views from a response.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RankDetailFragment2 extends RankDetailPage {
	public RecyclerView recyclerView2;
	public RankAnchorHolder firstRankHolder;
	public RankAnchorHolder secondRankHolder;
	public RankAnchorHolder thirdRankHolder;
    public View detailLayout;
    public ListErrorHolder errorHolder;

	/**
	 * Entries shown in the RecyclerView: all loaded entries for STAR, only those after the top
	 * three otherwise. The adapters are built around this list, so it is cleared and refilled in
	 * place.
	 */
	public List<RankItem> rankList2;
	public RankDetailAdapter adapter2;
    public TextView moreText;
	/**
	 * Attached to the adapter only when more than three entries load; clicking it opens
	 * RankListActivity like the more text does.
	 */
	public View footerView;
    public View deadTimeLayout2;
    public View luckyBadgeView;

	public RankDetailFragment2(@NonNull BaseView host, RankTypeModel rankTypeModel,
			   String dateType) {
		super(host, rankTypeModel, dateType);
	}

	public RankDetailFragment2(@NonNull BaseView host, RankTypeModel rankTypeModel) {
		// With no date type given, passes an empty string.
		super(host, rankTypeModel, "");
	}

	private void onMoreClicked(View v) {
		trackMoreClick();
		AppJumper.startActivityWithParcelable(getHost().getContext(), RankListActivity.class, "rankTypeModel", rankType);
	}


	@Override
	public void clearBackClickListener() {
		// Stops the countdown before the base class clears its listeners.
		stopCountdown();
		super.clearBackClickListener();
	}

	@Override
	public void requestRefresh() {
		// Puts the error holder into its loading state before the request is sent.
		showLoading();
		// ask the host to load the rank data for this rank type
		getHost().sendMessage(getHost().obtainMessage(13006, rankType));
	}

	@Override
    public void onPause() {
		// The top-rank holders are null-checked because STAR pages never create them.
		if (adapter2!=null){
			adapter2.notifyDataSetChanged();
		}
		if (firstRankHolder!=null){
			firstRankHolder.recycle();
		}
		if (secondRankHolder!=null){
			secondRankHolder.recycle();
		}
		if (thirdRankHolder!=null){
			thirdRankHolder.recycle();
		}
	}

	@Override
	public void onRankDataLoaded(RankingResponseModel model, int code) {
		List<RankItem> data = model.getRankList();

		if (rankList2 == null) {
			rankList2 = new ArrayList<>();
		}

		// Non-STAR pages reset the top three holders and hide the deadline views on every load.
		// For the HOUR date type they then show the label and layout and start the countdown from
		// the secondsLeft and startTimeMillis captured here. Other date types show the layout only
		// for a non-empty time zone tip, which becomes the deadline text.
		if (!rankType.getName().equals(RankListManager.RankType.STAR.toString())) {
			firstRankHolder.reset();
			secondRankHolder.reset();
			thirdRankHolder.reset();

            deadTimeLayout2.setVisibility(View.GONE);
			deadTimeLabel.setVisibility(View.GONE);
            firstRankHolder.setLabel(model.getTimeZoneTip());

            secondsLeft = model.getSecondsLeft();
			startTimeMillis = System.currentTimeMillis();

			timeZoneTip = model.getTimeZoneTip();

            if (rankType.getImageUrl().equals(RankListManager.RankDateType.HOUR.toString())) {
				countdownStopped = false;
                deadTimeLabel.setVisibility(View.VISIBLE);
                deadTimeLayout2.setVisibility(View.VISIBLE);

				startCountdown();
            } else {
                if(!TextUtils.isEmpty(model.getTimeZoneTip())) {
					deadTimeLayout2.setVisibility(View.VISIBLE);
                    deadTimeText.setText(model.getTimeZoneTip());
				}
            }
		}

		// STAR pages replace the whole list and return early, skipping the top-three and footer
		// handling.
		if (data != null && data.size() != 0) {
			if (rankType.getName().equals(RankListManager.RankType.STAR.toString())) {
				rankList2.clear();
				rankList2.addAll(data);
				adapter2.setTimeZoneTip(model.getTimeZoneTip());
				adapter2.notifyDataSetChanged();
				hideRefreshHint();
				return;
			}

			hideRefreshHint();

			if (data.size() >= 1) {
				firstRankHolder.bindData(data.get(0), rankType, 0);
			}
			if (data.size() >= 2) {
				secondRankHolder.bindData(data.get(1), rankType, 1);
			}
			if (data.size() >= 3) {
				thirdRankHolder.bindData(data.get(2), rankType, 2);
			}
			if (data.size() > 3) {
				rankList2.clear();
				rankList2.addAll(data.subList(3, data.size()));
				if (adapter2 != null) {
					adapter2.setFooterView(footerView);
				}

				moreText.setVisibility(View.GONE);
			} else {
				// No more than three records, not show footer view
				rankList2.clear();
				if (adapter2 != null) {
					adapter2.setFooterView(null);
				}
				moreText.setVisibility(View.VISIBLE);
			}

			if (adapter2 != null) {
				adapter2.notifyDataSetChanged();
			}
		} else {
			// A null or empty result shows the no-data error for STAR; other types keep the
			// content visible with an empty list and the more text.
			if (rankType.getName().equals(RankListManager.RankType.STAR.toString())) {

				rankList2.clear();

				showEmptyOrNoMore();
			} else {
				// 隐藏底部更多列表
				rankList2.clear();
				if (adapter2 != null) {
					adapter2.setFooterView(null);
				}
				moreText.setVisibility(View.VISIBLE);

				if (adapter2 != null) {
					adapter2.notifyDataSetChanged();
				}
				//当data为空的时候 也要隐藏刷新提示框
				hideRefreshHint();
			}
		}
	}

	@Override
	public void onPeriodChanged(String dateType) {
		super.onPeriodChanged(dateType);
		if (adapter2 != null) {
			adapter2.notifyDataSetChanged();
		}
	}

	@Override
	public void showEmptyOrNoMore() {
		// clearRankData ends in the loading state, which the no-data message then replaces.
		clearRankData();

		if (errorHolder != null) {
			errorHolder.showError(getHost().getString(R.string.rank_no_data), com.belderia.ppim.logic.R.mipmap.error_empty, View.GONE);
		}
	}

	/**
	 * Switches from the error holder to the content. Each view is null-checked since STAR pages
	 * have no detail layout.
	 */
	public void hideRefreshHint() {
		if (errorHolder != null) {
			errorHolder.showLayout();
		}
		if (detailLayout != null) {
			detailLayout.setVisibility(View.VISIBLE);
		}
		if (recyclerView2 != null) {
			recyclerView2.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showLoadError() {
		// As with the empty case, the loading state left by clearRankData is replaced, here by the
		// network error message.
		clearRankData();

		if (errorHolder != null) {
			errorHolder.showError(getHost().getString(com.belderia.ppim.logic.R.string.net_error), com.belderia.ppim.logic.R.mipmap.error_net, View.VISIBLE);
		}
	}

	public void onItemSelected(int id) {

	}

	public void onRankTypeChanged(RankListManager.RankType rankType, int position) {

	}

	public void onPageReset() {

	}

	@Override
	public void onClick(View v) {
		// The more text and the footer both open RankListActivity with the rank type under the key
		// rankTypeModel; the error layout and the retry text both re-request data.
		super.onClick(v);
		switch (v.getId()) {
			case R.id.txtMore:
				trackMoreClick();
				AppJumper.startActivityWithParcelable(getHost().getContext(), RankListActivity.class, "rankTypeModel", rankType);
				break;
			case com.belderia.ppim.logic.R.id.layoutError:
			case com.belderia.ppim.logic.R.id.txtTry:
				requestRefresh();
				break;
			case R.id.luckyBadge:
				AppJumper.openUrl(getHost().getContext(), APIConfigs.getLuckyDescUrl());
				break;
		}
	}

	/**
	 * Only GAME rank types report a statistic, and only for the GAME_WEEK or GAME_ALL values of
	 * getImageUrl; any other combination records nothing.
	 */
	public final void trackMoreClick() {
		if (rankType.getName().equals(RankListManager.RankType.GAME.toString())) {
			if (rankType.getImageUrl().equals(RankListManager.RankDateType.GAME_WEEK.toString())) {
				// 观看更多游戏周榜
				StatisticsManager.reportEventByCountry(getHost().getContext(), "rank_game_week_more");
			} else if (rankType.getImageUrl().equals(RankListManager.RankDateType.GAME_ALL.toString())) {
				// 观看更多游戏总榜
				StatisticsManager.reportEventByCountry(getHost().getContext(), "rank_game_total_more");
			}
		}
	}

	@Override
	public void initViews(View rootView) {
		// A fresh list is made before either adapter is built around it.
		rankList2 = new ArrayList<>();

		if (rankType.getName().equals(RankListManager.RankType.STAR.toString())) {
			initStarList(rootView);
		} else {
			initCommonViews(rootView);

			recyclerView2 = (RecyclerView) rootView.findViewById(R.id.recyclerCommon);
			if (recyclerView2 != null) {
				adapter2 = new RankDetailAdapter(rankList2, getHost(), false);
				adapter2.setType(rankType, dateType);

				recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(getHost().getContext()));
				recyclerView2.setAdapter(adapter2);
			}
		}

		errorHolder = new ListErrorHolder(getHost(), rootView);
		// The page reads as loading until data or an error arrives.
		errorHolder.showError(getHost().getString(R.string.loading), com.belderia.ppim.logic.R.mipmap.error_empty, View.GONE);
		rootView.findViewById(com.belderia.ppim.logic.R.id.layoutError).setOnClickListener(this);

		// recyclerView2 supplies layout parameters without attaching the footer; the footer is
		// attached later through setFooterView.
		footerView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.fragment_rank_pager_more, recyclerView2, false);
		footerView.setOnClickListener(v -> onMoreClicked(v));
	}

	public final void initStarList(View rootView) {
		recyclerView2 = (RecyclerView) rootView.findViewById(R.id.recyclerCommon);
		// STAR lists get eight dp of padding at top and bottom.
		recyclerView2.setPadding(0, getHost().getDimenForPixSize(R.dimen.eight_dp), 0, getHost().getDimenForPixSize(R.dimen.eight_dp));

		adapter2 = new RankDetailAdapter(rankList2, getHost());
		adapter2.setType(rankType, dateType);

		recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(getHost().getContext()));
		recyclerView2.setAdapter(adapter2);
	}

	public final void initCommonViews(View rootView) {
		moreText = (TextView) rootView.findViewById(R.id.txtMore);
		deadTimeLabel = (TextView) rootView.findViewById(R.id.txtDeadTimeLable);
		deadTimeText = (TextView) rootView.findViewById(R.id.txtDeadTime);
		deadTimeLayout2 = rootView.findViewById(R.id.layoutDeadTime);
		luckyBadgeView = rootView.findViewById(R.id.luckyBadge);

		moreText.setOnClickListener(this);
		// The badge is shown only for LUCKY rank types, but its click listener is set whenever the
		// view exists.
		if (null!=luckyBadgeView){
			if (rankType.getName().equals(RankListManager.RankType.LUCKY.toString())){
				luckyBadgeView.setVisibility(View.VISIBLE);
			}
			luckyBadgeView.setOnClickListener(this);
		}
		
		initTopRankHolders(rootView);

        detailLayout = rootView.findViewById(R.id.layoutDetail);
	}

	public void initTopRankHolders(View rootView) {
		// Each holder receives its position, 0 to 2, matching the data index it binds in
		// onRankDataLoaded.
		firstRankHolder = new RankAnchorHolder(getHost(), rootView.findViewById(R.id.rankFirst), 0, rankType.getName());
		secondRankHolder = new RankAnchorHolder(getHost(), rootView.findViewById(R.id.rankSecond), 1, rankType.getName());
		thirdRankHolder = new RankAnchorHolder(getHost(), rootView.findViewById(R.id.rankThird), 2, rankType.getName());
	}

	public void changeRankType(String rankTag) {
		// A tag equal to the current description does nothing; otherwise the description is
		// updated, the views are cleared and the data is reloaded.
		if (!rankTag.equals(rankType.getDescription())) {
			rankType.setDescription(rankTag);

			clearRankData();
			requestRefresh();
		}
	}

	public final void showLoading() {
		if (errorHolder != null) {
			errorHolder.showError(getHost().getString(R.string.loading), com.belderia.ppim.logic.R.mipmap.error_empty, View.GONE);
		}
	}

	@Override
	public void setRefreshing2(boolean isRefreshing) {

	}

	@Override
	public void refreshUpdateHint(boolean isTrans) {

	}

	@Override
	public void clearRankData() {
		if (rankType.getName().equals(RankListManager.RankType.STAR.toString())) {
			rankList2.clear();
			adapter2.notifyDataSetChanged();
		} else {
			// rankList2 holds only the items after the top three, so every existing holder is
			// reset whatever its size.
			if (firstRankHolder!=null) {
				firstRankHolder.reset();
                // The HOUR deadline layout is hidden and the countdown stopped only when the first
                // holder exists.
                if (rankType.getImageUrl().equals(RankListManager.RankDateType.HOUR.toString())) {
                    deadTimeLayout2.setVisibility(View.GONE);
                    stopCountdown();
                }
			}

			if (secondRankHolder!=null) {
				secondRankHolder.reset();
			}

			if (thirdRankHolder!=null) {
				thirdRankHolder.reset();
			}

			if (recyclerView2!=null){
				if (rankList2 != null) {
					rankList2.clear();
				}
				// The more text is touched only when both the list view and the adapter exist.
				if (adapter2 != null) {
					adapter2.setFooterView(null);
					moreText.setVisibility(View.VISIBLE);
					adapter2.notifyDataSetChanged();
				}
			}
			detailLayout.setVisibility(View.GONE);
		}
		// Every clear ends in the loading state; showEmptyOrNoMore and showLoadError overwrite it
		// right after.
		showLoading();
	}

}
