/*
 * Runs one ranking list screen: it builds a paged RecyclerView with a pull-to-refresh header, asks
 * its BaseView host for data through numbered messages (13006 for a fresh load, 13008 with a page
 * number for more), and merges each response back in through onRankDataLoaded. The first page of a
 * response also fills the per-type header: a countdown or time-zone line, plus a self row for PK,
 * fans group, contribution or monthly anchor rankings. rankList is the same list object the
 * adapter displays, so every change to it is followed by notifyDataSetChanged. initViews must run
 * before any data, refresh or countdown call, because those use the views, adapter and list it
 * creates.
 */
package unnamed;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.live.model.LiveRankEvent;
import com.ixdevex.uplive.model.mall.ContributionRankModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankDetailAdapter;
import com.ixdevex.uplive.profile.adapter.holder.RankFansGroupHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkAllHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkDayHolder;
import com.ixdevex.uplive.profile.adapter.holder.RankPkDetailHolder;
import com.ixdevex.uplive.profile.event.RankListFollowEvent;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass;
import com.ixdevex.uplive.proto.MallContributionRank;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RankingHostReceive;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.VipGradeTagView;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Also the click listener for upRankButton, which bindContributionViews registers on this page
 * object.
 */
public class RankDetailPage implements View.OnClickListener {

    public BaseView host;
    public RankTypeModel rankType;
    public String dateType;

    /**
     * Next page number to request when loading more; the first-page load sets it to 2 and each
     * later page that returns rows advances it by one.
     */
    public int page = 1;
    public RankDetailAdapter adapter;
    /**
     * Both visible positions are refreshed in onScrolled and read when scrolling stops and when
     * the swipe layout decides whether a pull may start.
     */
    public int lastVisiblePosition;
    public int firstVisiblePosition;
    /**
     * Created in initRecyclerView and passed to the adapter, so it must be mutated in place
     * (clear/add) rather than replaced.
     */
    public List<RankItem> rankList;
    /**
     * Set at once by setRefreshing2, while the spinner change is posted; the load-more and empty
     * checks read this flag, not the spinner state.
     */
    public boolean isRefreshing;
    public RecyclerView recyclerView;
    /**
     * Load more when scrolling stops on the last item: with at least 10 items and no request in
     * flight, the spinner is shown and the host is sent message 13008 with the current page as
     * arg1 and dateType as obj.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // 滑动到底部加载更多
                    if (adapter.getItemCount() >= 999) {
                        getHost().showToastShort(R.string.load_more_no);
                        break;
                    }
                    if (adapter != null) {
                        if (lastVisiblePosition + 1 == adapter.getItemCount() && adapter.getItemCount() >= 10) {
                            if (isRefreshing) {
                                break;
                            }
                            swipeRefreshLayout.setEnabled(true);
                            setRefreshing2(true);
                            getHost().sendMessage(getHost().obtainMessage(13008, page, 0, dateType));
                        }
                    }
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Cached here because the scroll-state callback and canChildScrollUp have no layout
            // query of their own.
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
        }
    };
    public LinearLayoutManager layoutManager;
    public VSwipRefreshLayout swipeRefreshLayout;
    public EmptyStateView emptyView;
    public View headerView;
    public TextView refreshText;
    // 倒计时
    public View deadTimeLayout;
    public TextView deadTimeLabel, deadTimeText;
    public Button upRankButton;
    public View unRankView;
    public View.OnClickListener backClickListener;
    public CountDownTimer countDownTimer;
    /**
     * Seconds remaining as sent by the server; it only means something together with
     * startTimeMillis, the moment it was received.
     */
    public long secondsLeft = 0;
    public long startTimeMillis = 0;
    public VipGradeTagView vipGradeTag;
    public VipCoverView avatarFrameHolder;
    /**
     * Set by stopCountdown so that timer callbacks already queued do nothing; startCountdown
     * clears it.
     */
    public boolean countdownStopped;
    /**
     * Time-zone text from the latest first-page response, appended after the countdown text or
     * shown by itself.
     */
    public String timeZoneTip;
    // PK
    public TextView pkStatusText, pkScoreText, pkTimeText;
    public ViewGroup pkSelfLayout;
    public PPImageView pkAvatarImage;
    public View pkInfoLayout, pkExtraLayout, pkFooterLayout;
    public RankPkDetailHolder pkDetailHolder;
    // 主播
    public View contributionLayout;
    public TextView descText;
    public TextView contributionCoinsText;
    public TextView rankNoText;
    public PPImageView avatarImage;
    public OfficialAuthView2 officialAuthHolder;
    public TextView nameText;
    public ImageView genderIcon;
    public GradeViewHolder gradeBadge;
    public View anchorDistanceLayout;
    public TextView anchorDistanceText;
    // 粉丝团
    public ViewGroup fansGroupSelfLayout;
    public RankFansGroupHolder fansGroupHolder;
    public View coinsLayout;
    public TextView coinsText;
    public View pkHistoryView;
    /**
     * Must be set before initViews, since bindPkHistoryButton only reads it there.
     */
    public boolean showPkHistory = false;

    /**
     * Only stores the arguments; no view exists until initViews is called.
     */
    public RankDetailPage(BaseView host, RankTypeModel rankType, String dateType) {
        this.host = host;
        this.rankType = rankType;
        this.dateType = dateType;
    }

    public RankDetailPage(BaseView host, RankTypeModel rankType, String dateType, boolean extra) {
        this.host = host;
        this.rankType = rankType;
        this.dateType = dateType;
    }

    /**
     * Handles one page of results. Page 1 rebuilds the header: it restarts the countdown or shows
     * the time-zone tip, resets the next page to 2, hides every self row and shows at most one of
     * them (PK first, then fans group, then coins), then binds the contribution header. Page 1
     * replaces the list; later pages append only unseen items.
     */
    public void onRankDataLoaded(RankingResponseModel rankResponse, int page) {
        // Clears the in-flight flag first so the empty and no-more checks below see the finished
        // state, unless the contribution branch starts another request.
        setRefreshing2(false);
        if (page == 1) {
            timeZoneTip = rankResponse.getTimeZoneTip();
            if (isCountdownRank()) {
                secondsLeft = rankResponse.getSecondsLeft();
                // Records when secondsLeft arrived, so startCountdown can subtract the time spent
                // since, for example after a pause.
                startTimeMillis = System.currentTimeMillis();
                countdownStopped = false;
                deadTimeLayout.setVisibility(View.VISIBLE);
                deadTimeLabel.setVisibility(View.VISIBLE);
                startCountdown();
            } else if (!TextUtils.isEmpty(timeZoneTip)) {
                deadTimeLayout.setVisibility(View.VISIBLE);
                deadTimeLabel.setVisibility(View.GONE);
                deadTimeText.setText(timeZoneTip);
            } else {
                deadTimeLayout.setVisibility(View.GONE);
            }
            this.page = 2;
            // -1 is also written over the uid set by onEvent, so a new first page resets that
            // follow mark.
            rankType.setLastUpdate(-1L);
            if (pkSelfLayout != null) {
                pkSelfLayout.setVisibility(View.GONE);
            }
            if (fansGroupSelfLayout != null) {
                fansGroupSelfLayout.setVisibility(View.GONE);
            }
            if (coinsLayout != null) {
                coinsLayout.setVisibility(View.GONE);
            }
            if (rankResponse.getTopPkHost() != null) {
                if (pkSelfLayout != null) {
                    // Rank numbers from the server start at 1, while the holder takes a zero-based
                    // position; a rank of 0 or below becomes the not-in-rank view.
                    pkDetailHolder.setPkData(rankResponse.getTopPkHost(), rankResponse.getTopPkHost().getRankingNo() - 1);
                    if (rankResponse.getTopPkHost().getRankingNo() <= 0) {
                        pkDetailHolder.showNotInRankView();
                    }
                    pkSelfLayout.setVisibility(View.VISIBLE);
                }
            } else if (rankResponse.getTopFansHost() != null) {
                if (fansGroupSelfLayout != null) {
                    RankItem selfItem = new RankItem();
                    selfItem.setFansHost(rankResponse.getTopFansHost());
                    fansGroupHolder.setRankDetailModel(selfItem);
                    fansGroupHolder.setDatas(selfItem, rankResponse.getTopFansHost().getRankNo() - 1);
                    if (rankResponse.getTopFansHost().getRankNo() <= 0) {
                        fansGroupHolder.showNotInRankView();
                    }
                    fansGroupSelfLayout.setVisibility(View.VISIBLE);
                }
            } else if (rankResponse.getContributionRank() != null && coinsLayout != null && coinsText != null
                    && rankResponse.getContributionRank().isCoinsVisible()) {
                // The coins row only becomes visible for a positive amount, but the text is always
                // written.
                if (rankResponse.getCoins() > 0L) {
                    coinsLayout.setVisibility(View.VISIBLE);
                }
                coinsText.setText(String.valueOf(rankResponse.getCoins()));
            }
            if (contributionLayout != null) {
                bindHeaderData(rankResponse);
            }
        }

        if (rankType.getName().equals(RankListManager.RankType.STAR.toString())) {
            adapter.setTimeZoneTip(rankResponse.getTimeZoneTip());
        } else if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            // listSize is read before this response is merged. Example: total 30, filtered 5, 0
            // rows held gives 0 + 5 < 10, so the next page (the page argument + 1) is requested at
            // once; with total 17 nothing is requested.
            int filteredCount = rankResponse.getFilteredCount();
            int listSize = rankList != null ? rankList.size() : 0;
            // Too few visible items on this page: load the next one right away
            if (rankResponse.getTotalCount() >= 18 && rankResponse.getTotalCount() > filteredCount && listSize + filteredCount < 10) {
                swipeRefreshLayout.setEnabled(true);
                setRefreshing2(true);
                getHost().sendMessage(getHost().obtainMessage(13008, page + 1, 0, dateType));
            }
        }

        if (CommonUtils.isListNotEmpty(rankResponse.getRankList())) {
            if (page > 1) {
                // Uses this.page, not the page argument, which shadows the field in this method.
                this.page++;
                appendUniqueRanks(rankResponse.getRankList());
            } else {
                rankList.clear();
                rankList.addAll(rankResponse.getRankList());
            }
            adapter.notifyDataSetChanged();
        } else {
            // For PK an empty page goes straight to the empty/no-more state even while refreshing.
            if (rankType.getName().equals(RankListManager.RankType.PK.toString())) {
                showEmptyOrNoMore();
                return;
            }
            // An empty first contribution page clears rows left from an earlier load so stale
            // entries are not shown.
            if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString()) && page == 1) {
                if (CommonUtils.isListNotEmpty(rankList)) {
                    Logger6.logMessage("U\u5e01\u8d21\u732e\u699c\u5217\u8868\u663e\u793a\u7a7a");
                    rankList.clear();
                }
                if (CommonUtils.isListNotEmpty(rankList) && CommonUtils.isListNotEmpty(rankResponse.getRankList())) {
                    rankList.addAll(rankResponse.getRankList());
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            // Skipped while a request is in flight, such as the one sent just above, so the empty
            // view is not flashed before that reply arrives.
            if (!isRefreshing) {
                showEmptyOrNoMore();
            }
        }
    }

    /**
     * Duplicates are found with List.contains, that is by RankItem.equals; every item is compared
     * against the whole list, so the cost grows with list size times page size.
     */
    public final void appendUniqueRanks(List<RankItem> rankItems) {
        for (RankItem rankItem : rankItems) {
            if (!rankList.contains(rankItem)) {
                rankList.add(rankItem);
            }
        }
    }

    public void onPeriodChanged(String periodTypeName) {
    }

    /**
     * Fills the self row above the list. The unranked label, VIP tag and avatar frame are hidden
     * first and each branch shows only what its data supports. Monthly anchor rankings show the
     * top receiving host; other types show the signed-in user's contribution to the ranked user,
     * but only when that user is someone else.
     */
    public final void bindHeaderData(RankingResponseModel header) {
        if (UserSession.canShowAttentionDialog("")) {
            contributionLayout.setVisibility(View.GONE);
            return;
        }
        if (unRankView != null) {
            unRankView.setVisibility(View.GONE);
        }
        if (vipGradeTag != null) {
            vipGradeTag.setVipVisibility(View.GONE);
        }
        if (avatarFrameHolder != null) {
            avatarFrameHolder.setCoverVisibility(View.GONE);
        }

        if (rankType.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            RankingHostReceive.TopHostInfo receiveHost = header.getTopReceiveHost();
            if (receiveHost != null) {
                descText.setText(StringFormatter.formatString(getHost().getString(R.string.rank_desc), String.valueOf(receiveHost.getMoneyAmount())));
                anchorDistanceLayout.setVisibility(View.GONE);
                // Rank 0 means unranked; the distance row only appears for rank 2 and above, since
                // rank 1 has no one ahead of it.
                if (receiveHost.getRankNo() == 0) {
                    rankNoText.setVisibility(View.GONE);
                    unRankView.setVisibility(View.VISIBLE);
                } else {
                    rankNoText.setVisibility(View.VISIBLE);
                    rankNoText.setText(String.valueOf(receiveHost.getRankNo()));
                    if (receiveHost.getRankNo() > 1) {
                        anchorDistanceText.setText(String.valueOf(receiveHost.getMoneyDistance()));
                        anchorDistanceLayout.setVisibility(View.VISIBLE);
                    }
                }
                nameText.setText(receiveHost.getUsername());
                avatarImage.setImageURI(ImageUrlUtils.appendSuffix(receiveHost.getAvatar(), "_80_80"));
                genderIcon.setImageResource(AppDeviceUtils.getGenderValue(receiveHost.getGender()));
                gradeBadge.applySmallStyle(receiveHost.getGrade());
                officialAuthHolder.showOfficialAuth(receiveHost.getOfficialAuth(), R.dimen.official_width, R.dimen.official_width);
                if (vipGradeTag != null) {
                    vipGradeTag.setGrade(receiveHost.getVipLevel());
                    if (receiveHost.getVipLevel() > 0) {
                        vipGradeTag.setVipVisibility(View.VISIBLE);
                    }
                }
                if (avatarFrameHolder != null) {
                    avatarFrameHolder.showFrameById(receiveHost.getVipLevel(), receiveHost.getAvatarFrame());
                    avatarFrameHolder.setCoverVisibility(View.VISIBLE);
                }
                contributionLayout.setVisibility(View.VISIBLE);
            }
        } else if (UserSession.getUserId() != rankType.getId()) {
            ContributionRankModel contribution = header.getContributionRank();
            if (contribution != null) {
                // Counts as ranked only when both level and contribution are positive; otherwise
                // hot rankings show the rank-up button and the rest show the unranked label.
                if (contribution.getLevel() > 0 && contribution.getContribution() > 0) {
                    rankNoText.setText(String.valueOf(contribution.getLevel()));
                    rankNoText.setVisibility(View.VISIBLE);
                    upRankButton.setVisibility(View.GONE);
                } else {
                    rankNoText.setVisibility(View.GONE);
                    if (!rankType.isHot()) {
                        upRankButton.setVisibility(View.GONE);
                        unRankView.setVisibility(View.VISIBLE);
                    } else {
                        upRankButton.setVisibility(View.VISIBLE);
                        unRankView.setVisibility(View.GONE);
                    }
                }
                // Wrapped so a failure while reading the bill contribution only skips the VIP,
                // frame and badge update; the description and profile lines below still run.
                try {
                    MallContributionRank.UserBillContribution contribute = header.getContributionRank().getBillContribution();
                    if (vipGradeTag != null) {
                        vipGradeTag.setGrade(contribute.getVipLevel());
                        if (contribute.getVipLevel() > 0) {
                            vipGradeTag.setVipVisibility(View.VISIBLE);
                        }
                    }
                    if (avatarFrameHolder != null) {
                        avatarFrameHolder.showFrameById(contribute.getVipLevel(), contribute.getAvatarFrame());
                        avatarFrameHolder.setCoverVisibility(View.VISIBLE);
                    }
                    int authId = getOfficialAuthType(contribute.getUserInfo());
                    officialAuthHolder.showOfficialAuth(authId, R.dimen.official_width, R.dimen.official_width);
                } catch (Exception e) {
                    Logger6.logError(e);
                }
                descText.setText(StringFormatter.formatString(getHost().getString(R.string.contribution_u_money), String.valueOf(contribution.getContribution())));
            }
            // Avatar, name, gender and grade come from the signed-in session, not from the
            // response.
            avatarImage.setImageURI(ImageUrlUtils.appendSuffix(UserSession.getUserAvatar(), "_80_80"));
            nameText.setText(UserSession.getUserName());
            genderIcon.setImageResource(AppDeviceUtils.getGenderValue(UserSession.getUserGender()));
            gradeBadge.applySmallStyle(UserSession.getProfileModel().getGrade());
            contributionLayout.setVisibility(View.VISIBLE);

            if (DebugConfig2.isLightTheme() && rankType.isRecommended() && descText != null && nameText != null) {
                nameText.setTextColor(Color.BLACK);
                descText.setTextColor(Color.argb(125, 0, 0, 0));
            }
        }

    }

    /**
     * Starts from the user's single official_auth value; if the auth list has an entry whose id is
     * 30, that id is returned instead. Other list entries never change the result.
     */
    public final int getOfficialAuthType(BaseUserInfoOuterClass.BaseUserInfo  mOfficialAuthItemInfo) {
        int authId = mOfficialAuthItemInfo.getOfficialAuth();
        if (CommonUtils.isListNotEmpty(mOfficialAuthItemInfo.getOfficialAuthListList())) {
            for (ProfileInfoOuterClass.OfficialAuthInfo item : mOfficialAuthItemInfo.getOfficialAuthListList()) {
                if (item.getOfficialAuthId() == 30) {
                    authId = item.getOfficialAuthId();
                    break;
                }
            }
        }
        return authId;
    }

    /**
     * Called on each timer tick. Contribution and fans rankings show days/hours/minutes through
     * formatRemainTime; other types show a label chosen by startNewPeriod and then
     * minutes:seconds. Example: 125000 ms gives "02:05"; minutes are not wrapped, so 3300 s shows
     * "55:00".
     */
    public void updateCountdownText(long millisUntilFinished, String timeZoneTip) {
        rankType.onTimeUpdate();
        deadTimeLabel.setVisibility(View.VISIBLE);

        if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            deadTimeText.setText(Html.fromHtml(StringFormatter.formatString(getHost().getString(R.string.contribution_rank_left), formatRemainTime(millisUntilFinished / 1000))));
            if (deadTimeText != null && !TextUtils.isEmpty(timeZoneTip)) {
                deadTimeText.append("  |  ");
                deadTimeText.append(timeZoneTip);
            }
        } else {
            if (rankType.getName().equals(RankListManager.RankType.FANS.toString())) {
                deadTimeText.setText(Html.fromHtml(StringFormatter.formatString(getHost().getString(R.string.contribution_rank_left), formatRemainTime(millisUntilFinished / 1000))));
                if (deadTimeText != null && !TextUtils.isEmpty(timeZoneTip)) {
                    deadTimeText.append("  |  ");
                    deadTimeText.append(timeZoneTip);
                }
                return;
            }
            if (startNewPeriod) {
                deadTimeText.setText(R.string.rank_start_new);
            } else {
                deadTimeText.setText(R.string.rank_hour_time);
            }
            deadTimeText.append(" ");
            deadTimeText.append(StringFormatter.formatWithLocale(Locale.US, "%02d", millisUntilFinished / 1000 / 60) + ":" + StringFormatter.formatWithLocale(Locale.US, "%02d", millisUntilFinished / 1000 % 60));
            if (!TextUtils.isEmpty(timeZoneTip)) {
                deadTimeText.append("  |  ");
                deadTimeText.append(timeZoneTip);
            }
        }
    }

    /**
     * The spinner change is posted to the layout's queue, while the flag and the update hint
     * change at once.
     */
    public void setRefreshing2(final boolean refreshing) {
        isRefreshing = refreshing;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });

        refreshUpdateHint(refreshing);
    }

    public final void initSwipeRefresh() {
        // Allows a pull to start only when the first row, or the row after the header, is shown
        // with its top at 0; in every other case it falls back to whether the child can still
        // scroll up.
        swipeRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                if (child instanceof RecyclerView) {
                    if (firstVisiblePosition == 0 || (adapter != null && adapter.getHeaderView() != null && firstVisiblePosition == 1)) {
                        View temp = recyclerView.getChildAt(firstVisiblePosition);
                        if (temp != null) {
                            if (temp.getTop() == 0) return false;
                        }
                    }
                }
                return child != null && child.canScrollVertically(-1);
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Acts only while the layout is in its refreshing state, then hides the empty view
                // and hint and sends message 13006 with dateType.
                if (swipeRefreshLayout.isRefreshing()) {
                    refreshUpdateHint(true);
                    hideRefreshHint();
                    getHost().sendMessage(getHost().obtainMessage(13006, dateType));
                }

            }
        });
    }

    private void hideRefreshHint() {
        emptyView.hide();
        refreshText.setVisibility(View.GONE);
    }

    public void stopCountdown() {
        countdownStopped = true;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Does nothing until initRecyclerView has created the adapter; restarting reuses secondsLeft
     * and startTimeMillis, so the time spent stopped is subtracted.
     */
    public void resumeCountdown() {
        if (adapter == null) return;
        startCountdown();
    }

    public void clearBackClickListener() {
        backClickListener = null;
    }

    /**
     * True for contribution day or month, for fans with FANS_MONTH, or when rankType's image URL
     * equals the HOUR date type and dateType is CURRENT. Null or empty strings are treated as ""
     * so the equals calls cannot fail.
     */
    public final boolean isCountdownRank() {
        String rankName = rankType.getImageUrl();
        if (TextUtils.isEmpty(rankName)) {
            rankName = "";
        }
        String dateName = dateType;
        if (TextUtils.isEmpty(dateName)) {
            dateName = "";
        }
        if (dateName.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString()) || dateName.equals(RankListManager.RankDateType.CONTRIBUTION_MONTH.toString())) {
            return true;
        }
        if (rankType.getName().equals(RankListManager.RankType.FANS.toString()) && dateName.equals(RankListManager.RankDateType.FANS_MONTH.toString())) {
            return true;
        }
        return rankName.equals(RankListManager.RankDateType.HOUR.toString()) && dateName.equals(RankListManager.RankPeriodType.CURRENT.toString());
    }

    /**
     * Must run after initRecyclerView, because the header is handed to the adapter at the end. For
     * contribution rankings it also looks up the coins views that bindContributionViews later
     * recolours in light theme.
     */
    public final void initHeaderView() {
        headerView = LayoutInflater.from(getHost().getContext()).inflate(R.layout.rank_refresh_layout, null);
        refreshText = headerView.findViewById(R.id.txtRefresh);
        deadTimeLayout = headerView.findViewById(R.id.layoutDeadTime);
        deadTimeLabel = headerView.findViewById(R.id.txtDeadTimeLable);
        deadTimeText = headerView.findViewById(R.id.txtDeadTime);
        if (DebugConfig2.isLightTheme() && rankType.isRecommended() && deadTimeText != null) {
            deadTimeText.setTextColor(Color.BLACK);
        }
        // Empty text depends on type and on whether the ranked id equals the signed-in user: own
        // contribution, someone else's, own anchor ranking, or the generic text.
        int textRes = R.string.rank_empty;
        if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            if (UserSession.getUserId() == rankType.getId()) {
                textRes = R.string.contribution_self_empty;
            } else {
                textRes = R.string.contribution_host_empty;
            }
        } else {
            if (rankType.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                StatisticsManager.onEvent("page_notification_show");
                if (UserSession.getUserId() == rankType.getId()) {
                    textRes = R.string.author_rank_empty;
                } else {
                    textRes = R.string.contribution_host_empty;
                }
            }
        }
        emptyView = new EmptyStateView(headerView, getHost()).setEmptyText(textRes).setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideRefreshHint();
                requestRefresh();
            }
        });
        if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            coinsLayout = headerView.findViewById(R.id.layoutCoins);
            coinsText = headerView.findViewById(R.id.txtCoins);
            contributionCoinsText = headerView.findViewById(R.id.tv_contribution_coins);
        }
        adapter.setHeaderView(headerView);
    }

    /**
     * Looks up the button inside root, which initViews passes as contributionLayout; when
     * showPkHistory is set, that layout has to exist.
     */
    public final void bindPkHistoryButton(View root) {
        if (showPkHistory) {
            pkHistoryView = root.findViewById(R.id.txtPkStart);
            if (pkHistoryView != null) {
                pkHistoryView.setVisibility(View.VISIBLE);
                pkHistoryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openRankPage("pk_history");
                    }
                });
            }
        }
    }

    /**
     * Sets the refreshing state before sending 13006, so the empty check in onRankDataLoaded waits
     * for the reply.
     */
    public void requestRefresh() {
        setRefreshing2(true);
        Logger6.logMessage("periodTypeValue,$periodTypeValue");
        getHost().sendMessage(getHost().obtainMessage(13006, dateType));
    }

    public final void showTimeZoneTip(String tip) {
        if (!TextUtils.isEmpty(tip)) {
            deadTimeLayout.setVisibility(View.VISIBLE);
            deadTimeText.setText(tip);
        }
        showEmptyOrNoMore();
    }

    /**
     * With no rows the empty view is shown; with rows already loaded only a no-more toast is
     * shown.
     */
    public void showEmptyOrNoMore() {
        setRefreshing2(false);
        if (rankList == null || rankList.size() == 0) {
            emptyView.showEmpty();
        } else {
            getHost().showToastShort(R.string.load_more_no);
        }
    }

    /**
     * Same split as showEmptyOrNoMore, but with the network-error view or toast.
     */
    public void showLoadError() {
        setRefreshing2(false);
        if (rankList == null || rankList.size() == 0) {
            emptyView.showNetError();
        } else {
            getHost().showNetErrorToast();
        }
    }

    /**
     * Stops the countdown first so a pending tick cannot redraw the header of a page that was just
     * cleared.
     */
    public void clearRankData() {
        stopCountdown();
        rankList.clear();
        adapter.notifyDataSetChanged();
        if (coinsLayout != null) {
            coinsLayout.setVisibility(View.GONE);
        }
        if (contributionLayout != null) {
            contributionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Hiding clears both the hint and the empty view; showing picks the day text for DAY or PK_DAY
     * and the week text for any other dateType. Exceptions are logged rather than thrown.
     */
    public final void showUpdateHint(boolean show, String dateType) {
        try {
            if (!show) {
                if (refreshText != null) {
                    refreshText.setVisibility(View.GONE);
                }
                if (emptyView != null) {
                    emptyView.hide();
                }
            } else {
                int res = R.string.rank_week_update_des;
                if (dateType.equals(RankListManager.RankDateType.DAY.toString()) || dateType.equals(RankListManager.RankDateType.PK_DAY.toString())) {
                    res = R.string.rank_day_update_des;
                }
                refreshText.setText(res);
                refreshText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    /**
     * Only daily PK, current-star guardian, and current DAY/WEEK/GAME_WEEK rankings ever show the
     * update hint; monthly anchor and every other type only hide it. The header null checks cover
     * calls made before initHeaderView.
     */
    public void refreshUpdateHint(boolean show) {
        if (rankType.getName().equals(RankListManager.RankType.PK.toString()) && dateType.equals(RankListManager.RankDateType.PK_DAY.toString())) {
            if (headerView != null) {
                showUpdateHint(show, dateType);
            }
        } else if (rankType.getName().equals(RankListManager.RankType.GUARDIAN.toString()) && rankType.getImageUrl().equals(RankListManager.RankDateType.STAR_CURRENT.toString())) {
            if (headerView != null) {
                showUpdateHint(show, RankListManager.RankDateType.WEEK.toString());
            }
        } else if (rankType.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            showUpdateHint(false, "");
            showUpdateHint(false, "");
        } else if (dateType.equals(RankListManager.RankPeriodType.CURRENT.toString()) && (rankType.getImageUrl().equals(RankListManager.RankDateType.DAY.toString()) || rankType.getImageUrl().equals(RankListManager.RankDateType.WEEK.toString()) || rankType.getImageUrl().equals(RankListManager.RankDateType.GAME_WEEK.toString()))) {
            if (headerView != null) {
                showUpdateHint(show, rankType.getImageUrl());
            }
        } else {
            showUpdateHint(false, "");
        }
    }

    /**
     * Rebuilds the timer from secondsLeft minus whole seconds since startTimeMillis, for example
     * 4000 − 100 = 3900 s. The old timer is cancelled before the negative check, so an expired
     * period leaves no timer. The retry count is reset to 3 here.
     */
    public void startCountdown() {
        countdownStopped = false;
        countdownRetries = 3;
        long leftSeconds = secondsLeft - (System.currentTimeMillis() - startTimeMillis) / 1000;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (leftSeconds < 0) return;
        leftSeconds = computeCountdownSeconds(leftSeconds);
        countDownTimer = new CountDownTimer(leftSeconds * 1000, getTickInterval()) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (!countdownStopped) {
                    // In the last second of the period a refresh is sent at most three times per
                    // start, to fetch the new period's data.
                    if (millisUntilFinished <= 1000 && countdownRetries > 0) {
                        countdownRetries--;
                        requestRefresh();
                    }
                    if (deadTimeText != null) {
                        updateCountdownText(millisUntilFinished, timeZoneTip);
                    }
                }
            }

            @Override
            public void onFinish() {
                if (!countdownStopped) {
                    if (deadTimeText != null) {
                        // An Integer tag on the time view is used as the string resource for the
                        // final label; without it the hourly label is shown.
                        if (deadTimeText.getTag() != null && deadTimeText.getTag() instanceof Integer) {
                            deadTimeText.setText((int) (deadTimeText.getTag()));
                        } else {
                            deadTimeText.setText(getHost().getString(R.string.rank_hour_time));
                        }
                        deadTimeText.append(" 00:00");
                        if (!TextUtils.isEmpty(timeZoneTip)) {
                            deadTimeText.append("  |  ");
                            deadTimeText.append(timeZoneTip);
                        }
                    }
                    requestRefresh();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Set by computeCountdownSeconds and read by updateCountdownText to choose between the
     * new-period and hourly labels.
     */
    public boolean startNewPeriod;

    /**
     * For types other than contribution and fans, anything beyond 55 minutes is shown as the time
     * to a new period. Example: 3900 s gives 600 s with startNewPeriod true; 3000 s stays 3000
     * with startNewPeriod false.
     */
    public long computeCountdownSeconds(long leftSeconds) {
        // 贡献榜直接取结束时间
        if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            return leftSeconds;
        }
        if (rankType.getName().equals(RankListManager.RankType.FANS.toString())) {
            return leftSeconds;
        }
        startNewPeriod = false;
        // More than 55 minutes left: count down to the start of the new period
        if (leftSeconds > 55 * 60) {
            startNewPeriod = true;
            leftSeconds -= 55 * 60;
        }
        return leftSeconds;
    }

    /**
     * Contribution rankings tick every 10 s because their text has minute precision; other types
     * show seconds and tick every second.
     */
    public long getTickInterval() {
        if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
            return 10 * 1000;
        }
        return 1000;
    }

    /**
     * Contribution day rankings drop the day part: 5400 s gives "1h 30m". Others split into days,
     * hours and minutes: 90061 s gives "1d 1h 1m". Seconds are dropped; other languages use plural
     * resources, and an exception is reported and returns "".
     */
    public final String formatRemainTime(long seconds) {
        String result = "";
        try {
            if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())
                && dateType.equals(RankListManager.RankDateType.CONTRIBUTION_DAY.toString())) {
                int h = (int) (seconds / 60 / 60);
                int m = (int) (seconds / 60 % 60);
                if (LanguageUtils.isEnglish()) {
                    result = h + "h " + m + "m";
                } else {
                    result = StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, h) + StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, m);
                }
            } else {
                int d = (int) (seconds / 60 / 60 / 24);
                int h = (int) (seconds / 60 / 60 % 24);
                int m = (int) (seconds / 60 % 60);
                if (LanguageUtils.isEnglish()) {
                    result = d + "d " + h + "h " + m + "m";
                } else {
                    result = StringFormatter.getQuantityString(R.plurals.live_pack_remain_day_plural, d) + StringFormatter.getQuantityString(R.plurals.live_pack_remain_hour_plural, h) + StringFormatter.getQuantityString(R.plurals.live_pack_remain_minute_plural, m) ;
                }
            }
        } catch (Exception e) {
            Logger6.logWithTag("RankDetailHolder", "RankDetailHolder " + e);
            CrashReport.INSTANCE.report(e);
        }
        return result;
    }

    public void onPause() {
    }

    public int countdownRetries = 3;

    /**
     * The PK start button: room type 1 with voice PK on, or room type 0 with PK off, opens the
     * start-live screen in mode 1 going straight back; any other combination opens the basic one.
     */
    public final void openRankPage(String eventName) {
        boolean pkOpen = UserConfigs.isPkShow();
        boolean voicePkOpen = UserConfigs.isVoicePkShow();
        int roomType = LiveRoomUtils.getRoomType();
        boolean microPkOpen = (roomType == 1 && voicePkOpen)
            || (roomType == 0 && !pkOpen);
        if (microPkOpen) {
            LiveJumpHelper.openLiveShowWithFlagBasic(getHost().getContext(), 1, true);
        } else {
            LiveJumpHelper.openLiveShowBasicActivity(getHost().getContext());
        }
    }

    @Override
    public void onClick(View v) {
        // If openGuestLogin returns true nothing more happens; otherwise a LiveRankEvent of type 1
        // is posted on the event bus.
        if (v == upRankButton) {
            if (LoginLaunchHelper.openGuestLogin(getHost().getContext())) {
                return;
            }
            LiveRankEvent liveRankEvent = new LiveRankEvent();
            liveRankEvent.setEventType(1);
            EventBusHelper.post(liveRankEvent);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.backClickListener = listener;
    }

    public BaseView getHost() {
        return host;
    }

    /**
     * Only PK rankings with PK_DAY or PK_ALL get a holder. The back listener must be set before
     * this runs, since it is copied into the holder here.
     */
    public final void bindPkViews(View contentView) {
        pkSelfLayout = contentView.findViewById(R.id.layoutPkSelf);
        if (rankType.getName().equals(RankListManager.RankType.PK.toString())) {
            if (dateType.equals(RankListManager.RankDateType.PK_DAY.toString())) {
                View pkDayContent = View.inflate(getHost().getContext(), R.layout.include_rank_pk_list_day, null);
                pkDetailHolder = new RankPkDayHolder(getHost(), pkDayContent);
                if (backClickListener != null) {
                    pkDetailHolder.setBackClickListener(backClickListener);
                }
                pkDetailHolder.resetLayoutNoWidth();
                pkSelfLayout.addView(pkDayContent);
            } else if (dateType.equals(RankListManager.RankDateType.PK_ALL.toString())) {
                View pkDayContent = View.inflate(getHost().getContext(), R.layout.include_rank_pk_list_all, null);
                pkDetailHolder = new RankPkAllHolder(getHost(), pkDayContent);
                if (backClickListener != null) {
                    pkDetailHolder.setBackClickListener(backClickListener);
                }
                pkDetailHolder.resetLayoutNoWidth();
                pkSelfLayout.addView(pkDayContent);
            }
        }
    }

    /**
     * The fans group self row reuses the top-three item layout, added into the self container.
     */
    public final void bindFansGroupViews(View contentView) {
        fansGroupSelfLayout = contentView.findViewById(R.id.layoutFansGroupSelf);
        View fansGroupContent = View.inflate(getHost().getContext(), R.layout.item_rank_top_three_list, null);
        fansGroupHolder = new RankFansGroupHolder(getHost(), fansGroupContent, rankType, "");
        fansGroupHolder.resetLayoutNoWidth();
        fansGroupSelfLayout.addView(fansGroupContent);
    }

    /**
     * Finds the self row views inside layoutContribution. In light theme on recommended rankings
     * it whitens the row, its parent and the coins row; coinsLayout is only set by then when
     * initHeaderView found it.
     */
    public final void bindContributionViews(View contentView) {
        contributionLayout = contentView.findViewById(R.id.layoutContribution);
        rankNoText = contributionLayout.findViewById(R.id.txtNo);
        avatarImage = contributionLayout.findViewById(R.id.ivPhoto);
        officialAuthHolder = new OfficialAuthView2(contributionLayout);
        nameText = contributionLayout.findViewById(R.id.txtName);
        genderIcon = contributionLayout.findViewById(R.id.ivGender);
        gradeBadge = new GradeViewHolder(contributionLayout);
        descText = contributionLayout.findViewById(com.belderia.ppim.logic.R.id.txtDes);
        upRankButton = contributionLayout.findViewById(R.id.txtUpRank);
        unRankView = contributionLayout.findViewById(R.id.txtUnRank);
        vipGradeTag = contributionLayout.findViewById(R.id.vipGrade);
        avatarFrameHolder = new VipCoverView(contributionLayout);
        anchorDistanceLayout = contributionLayout.findViewById(R.id.layoutAnchorDistance);
        anchorDistanceText = contributionLayout.findViewById(R.id.txtAnchorDistance);
        upRankButton.setOnClickListener(this);
        if (DebugConfig2.isLightTheme() && rankType.isRecommended()) {
            try {
                if (contributionLayout != null) {
                    contributionLayout.setBackgroundColor(Color.WHITE);
                    View parent = (View) contributionLayout.getParent();
                    if (parent != null) {
                        parent.setBackgroundColor(Color.WHITE);
                    }
                }
                if (coinsLayout != null) {
                    coinsLayout.setBackgroundColor(Color.WHITE);
                }
                if (coinsText != null && contributionCoinsText != null) {
                    coinsText.setTextColor(Color.BLACK);
                    contributionCoinsText.setTextColor(Color.BLACK);
                }

            } catch (Exception e) {
                Logger6.logError(e);
            }
        }
    }

    /**
     * The list and adapter are created together so the adapter holds the same rankList instance
     * the page later changes.
     */
    public final void initRecyclerView() {
        rankList = new ArrayList<>();
        layoutManager = new WrapContentLinearLayoutManager(getHost().getContext());
        adapter = new RankDetailAdapter(rankList, getHost());
        adapter.setType(rankType, dateType);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Order matters: the adapter must exist before the header is attached, and the self row views
     * are bound last. Contribution rows are bound only for other users' contribution rankings or
     * monthly anchor rankings.
     */
    public void initViews(View contentView) {
        recyclerView = contentView.findViewById(R.id.recyclerCommon);
        swipeRefreshLayout = contentView.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getHost().getColor(R.color.colorPrimary));
        initSwipeRefresh();
        initRecyclerView();
        initHeaderView();
        if (rankType.getName().equals(RankListManager.RankType.CONTRIBUTION.toString()) && rankType.getId() != UserSession.getUserId()
                || rankType.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
            bindContributionViews(contentView);
        } else if (rankType.getName().equals(RankListManager.RankType.PK.toString())) {
            bindPkViews(contentView);
        } else if (rankType.getName().equals(RankListManager.RankType.FANS.toString())) {
            bindFansGroupViews(contentView);
        }
        bindPkHistoryButton(contributionLayout);
    }

    public int getHeaderCount() {
        return 0;
    }

    /**
     * Marks the followed uid on rankType and redraws the list, and the fans group row when one
     * exists; the next first-page load resets the mark to -1.
     */
    public void onEvent(RankListFollowEvent event) {
        rankType.setLastUpdate(event.getUid());
        adapter.notifyDataSetChanged();
        if (fansGroupHolder != null) {
            fansGroupHolder.refresh(event.getUid());
        }
    }
}
