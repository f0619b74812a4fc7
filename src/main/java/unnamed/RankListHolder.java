/*
 * Builds and runs a tabbed ranking view made of a toolbar, a tab strip and a ViewPager whose pages
 * come from a RankPagerAdapter. initViews finds the views, picks the toolbar's back action and
 * calls setupViews. setupViews derives the tab titles from the rank model, shapes the header,
 * creates the adapter and wires the page and tab listeners. pageSelectedMap records which pages
 * were already loaded, so a page refreshes only when it is first selected. Later calls pass load
 * results, errors, follow events and lifecycle calls to the adapter, and several of them do
 * nothing while no adapter exists.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.holder.HalfScreenWindowHolder;
import com.ixdevex.uplive.live.model.LiveOpenWebviewModel;
import com.ixdevex.uplive.model.mall.RankTypeModel;
import com.ixdevex.uplive.profile.adapter.RankPagerAdapter;
import com.ixdevex.uplive.profile.event.RankListFollowEvent;
import com.ixdevex.uplive.profile.manager.RankListManager;
import com.ixdevex.uplive.profile.ui.RankListActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RankListHolder extends BaseHolder {
    public View rootView;
    public UpToolBar toolBar;
    public PPImageView giftImage;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public TextView titleText;

    public RankTypeModel rankModel;
    public RankListManager.RankType rankType;
    public View.OnClickListener clickListener;

    /**
     * Starts at 1. When it is 0, setupViews removes the rank_all title from array-based tab lists.
     */
    public int rankIndex = 1;
    /**
     * Page titles. When there are several, the first becomes the toolbar title and is removed, so
     * index i here matches pager page i.
     */
    public List<String> tabTitles = new ArrayList<>();
    public RankPagerAdapter adapter;
    /**
     * Whether each page position has been loaded. setupViews recreates it and resetAndRefresh
     * clears it.
     */
    public SparseBooleanArray pageSelectedMap;
    /**
     * Start page: the last page in right-to-left layout, otherwise 0.
     */
    public int currentIndex;
    public boolean rtlLayout;
    /**
     * Passed to the adapter as its period-enabled flag.
     */
    public boolean compact;

    public RankListHolder(BaseView dataController, RankTypeModel rankModel) {
        this(dataController, rankModel, false);
    }

    public RankListHolder(BaseView dataController, RankTypeModel rankModel, boolean compact) {
        super(dataController);
        this.rankModel = rankModel;
        this.compact = compact;
    }

    @Override
    public void initViews(View rootView) {
        this.rootView = rootView;
        tabLayout = rootView.findViewById(R.id.tabRankName);
        // The ripple color is the transparent color resource, so touching a tab shows no ripple.
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getManager().getContext().getResources().getColor(com.belderia.ppim.logic.R.color.transparent)));
        viewPager = rootView.findViewById(R.id.pagerRank);
        titleText = rootView.findViewById(R.id.txtLiveRoomListTitle);
        toolBar = new UpToolBar(rootView, getManager().getContext());
        // The toolbar uses clickListener only if setOnClickListener ran before initViews.
        if (clickListener != null) {
            toolBar.setNavigationOnClickListener(clickListener);
        }
        // For hot FANS or PK models shown outside RankListActivity, this replaces any listener set
        // above with closeRankWindow.
        if (rankModel != null && rankModel.isHot() && !(getManager().getContext() instanceof RankListActivity) && (rankModel.getName().equals(RankListManager.RankType.FANS.toString())
                || rankModel.getName().equals(RankListManager.RankType.PK.toString()))) {
            toolBar.setNavigationOnClickListener(this::closeRankWindow);
        }
        // setupViews uses toolBar, tabLayout, viewPager and titleText, so it must run after they
        // are found.
        setupViews(rootView);

        if (rankModel != null && rankModel.isHot() && !rankModel.isRecommended()) {
            // The contribution hint row is shown only for hot, non-recommended CONTRIBUTION
            // models, and only when canShowAttentionDialog returns false.
            if (rankModel.getName().equals(RankListManager.RankType.CONTRIBUTION.toString()) && !UserSession.canShowAttentionDialog("")) {
                View ivLeftTipForLive = rootView.findViewById(com.belderia.ppim.logic.R.id.ivBadge);
                View relForLiveOnly = rootView.findViewById(R.id.rlRankHintForLive);
                relForLiveOnly.setVisibility(View.VISIBLE);
                // The badge is visible while the rank_hint_badge flag is set. Tapping the hint
                // hides the badge and clears the flag.
                boolean isChecked = UserConfigs.getFlag("rank_hint_badge");
                ivLeftTipForLive.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                View llTopHint = rootView.findViewById(R.id.llTopHint);
                llTopHint.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ivLeftTipForLive.setVisibility(View.GONE);
                        if (isChecked) {
                            UserConfigs.clearFlag("rank_hint_badge");
                        }
                        try {
                            // While the half-screen contribution window is showing, the enclosing
                            // dialog is dismissed and the hint URL goes to ReferenceUtil.release
                            // as a webview model. Otherwise AppJumper opens the URL.
                            if (HalfScreenWindowHolder.LIVE_RANK_CONTRIBUTION_SHOWING) {
                                Fragment parent = getManager().fragment.getParentFragment();
                                if (parent instanceof DialogFragment) {
                                    ((DialogFragment) parent).dismiss();
                                }
                                ReferenceUtil.release(new LiveOpenWebviewModel(APIConfigs.getH5RankTopThreeHintUrl(), true));
                            } else {
                                AppJumper.openUrl(getManager().getContext(), APIConfigs.getH5RankTopThreeHintUrl());
                            }
                        } catch (Exception e) {
                            Logger6.logException(e);
                        }
                    }
                });
            }
        }
    }

    /**
     * PK closes the parent dialog, recommended models are popped through EventBus3, and other
     * models remove the fragment with a slide-out animation. If the parent is not a
     * DialogFragment, the cast fails and the exception is only logged.
     */
    private void closeRankWindow(View v) {
        try {
            if (rankModel.getName().equals(RankListManager.RankType.PK.toString())) {
                DialogFragment parent = (DialogFragment) getManager().fragment.getParentFragment();
                if (parent != null) {
                    parent.dismiss();
                }
                return;
            }
            if (rankModel.isRecommended()) {
                EventBus3.getInstance().pop(getManager().fragment);
            } else {
                // commitAllowingStateLoss lets the removal go through even after the fragment
                // state has been saved.
                getManager().fragment.getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.out_from_right)
                        .remove(getManager().fragment).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Needs an adapter from setupViews, since it does not check for null.
     */
    public void reloadPages() {
        adapter.refreshAllPages();
    }

    /**
     * Clears the loaded-page record, returns to the start page and stops all pages. Any exception,
     * for example before setupViews has run, is only logged.
     */
    public void resetAndRefresh() {
        try {
            pageSelectedMap.clear();
            viewPager.setCurrentItem(currentIndex);
            adapter.stopAllPages();
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    public void refreshAfterLayout() {
        // Posted to the pager, so it runs after any pending layout. Because the reset leaves no
        // page marked as loaded, the current page is refreshed directly.
        viewPager.post(new Runnable() {
            @Override
            public void run() {
                resetAndRefresh();
                adapter.refresh(viewPager.getCurrentItem());
            }
        });
    }

    /**
     * Rebuilds the tabs only when the value changes, using the rootView kept by initViews.
     */
    public void changeRankIndex(int rankIndex) {
        if (this.rankIndex != rankIndex) {
            this.rankIndex = rankIndex;
            setupViews(rootView);
        }
    }

    /**
     * Unlike changeRankIndex, this only stores the value, which takes effect at the next
     * setupViews.
     */
    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    /** The PK ranking's priority, which RankListDC hands over; kept on the rank model the pages read. */
    public void setPriority(int priority) {
        if (rankModel != null) {
            rankModel.priority = priority;
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setupViews(View rootView) {
        try {
            if (rankModel == null) {
                return;
            }
            // A fresh map for each build, so pages from an earlier adapter do not count as loaded.
            pageSelectedMap = new SparseBooleanArray();
            rankModel.setEnabled(false);
            if (tabTitles == null) {
                tabTitles = new ArrayList<>();
            } else {
                tabTitles.clear();
            }

            // STAR, GUARDIAN and ANCHOR_MONTH each get one fixed title. Other types load a string
            // array chosen by getRankArrayId, which also sets rankType.
            if (rankModel.getName().equals(RankListManager.RankType.STAR.toString())) {
                tabTitles.add(getManager().getString(R.string.rank_star));
                giftImage = rootView.findViewById(R.id.txtGift);
                giftImage.setVisibility(View.VISIBLE);
                giftImage.setImageURI(rankModel.getTitle());
            } else if (rankModel.getName().equals(RankListManager.RankType.GUARDIAN.toString())) {
                tabTitles.add(getManager().getString(R.string.guard_rank));
            } else if (rankModel.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                tabTitles.add(getManager().getString(R.string.anchor_month_rank));
            } else {
                List<String> tabList = new ArrayList<>(Arrays.asList(getManager().getContext().getResources()
                        .getStringArray(getRankArrayId(rankModel))));
                if (rankIndex == 0) {
                    tabList.remove(getManager().getString(R.string.rank_all));
                }
                tabTitles.addAll(tabList);
            }
            // With no titles nothing below runs, so no adapter or listener is created.
            if (tabTitles.size() == 0) {
                return;
            }
            toolBar.setTitleText(tabTitles.get(0));
            // Hot models other than PK and FANS hide the toolbar. ANCHOR_MONTH shows its title in
            // titleText instead, and the others lift the tab strip by five_dp in a row fifty_dp
            // high.
            if (rankModel.isHot() && !rankModel.getName().equals(RankListManager.RankType.PK.toString()) &&
                    !rankModel.getName().equals(RankListManager.RankType.FANS.toString())) {
                View headerTop = rootView.findViewById(R.id.upToolbar);
                headerTop.setVisibility(View.GONE);
                if (rankModel.getName().equals(RankListManager.RankType.ANCHOR_MONTH.toString())) {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getManager().getDimenForPixSize(R.dimen.fifty_dp));
                    params.topMargin = -getManager().getDimenForPixSize(com.belderia.ppim.logic.R.dimen.five_dp);
                    params.gravity = Gravity.CENTER;
                    titleText.setLayoutParams(params);
                    titleText.setVisibility(View.VISIBLE);
                    titleText.setText(tabTitles.get(0));
                } else {
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            getManager().getDimenForPixSize(R.dimen.fifty_dp));
                    params.topMargin = -getManager().getDimenForPixSize(com.belderia.ppim.logic.R.dimen.five_dp);
                    tabLayout.setLayoutParams(params);
                }
            } else {
                if (rankModel.isHot() && rankModel.getName().equals(RankListManager.RankType.PK.toString())) {
                    toolBar.getTitleView().setTextColor(getManager().getColor(R.color.black_profile_3));
                }
                tabLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        getManager().getDimenForPixSize(R.dimen.thirty_eight_dp)));
            }
            // A single title means a single page and no tab strip. For example, titles A, B, C
            // give toolbar title A and pages B and C.
            if (tabTitles.size() == 1) {
                tabLayout.setVisibility(View.GONE);
            } else {
                tabLayout.setVisibility(View.VISIBLE);
                tabLayout.setupWithViewPager(viewPager);
                tabTitles.remove(0);
            }

            // The layout is right-to-left only when the default language is exactly ar-EG.
            rtlLayout = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage.equals("ar-EG");
            adapter = new RankPagerAdapter(getManager(), tabTitles, clickListener);
            adapter.setRankTypeAndModel(rankType, rankModel);
            adapter.setPeriodEnabled(compact);
            adapter.setSupportRTL(rtlLayout);
            viewPager.setAdapter(adapter);
            // Keeps up to two pages on each side of the current one alive.
            viewPager.setOffscreenPageLimit(2);
            // In right-to-left layout the pager starts at the last page; for example, two pages
            // start at page 1. The start page is marked as loaded right away.
            currentIndex = rtlLayout ? tabTitles.size() - 1 : 0;
            pageSelectedMap.put(currentIndex, true);
            viewPager.setCurrentItem(currentIndex);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Load each page only the first time it is shown
                    if (!pageSelectedMap.get(position)) {
                        pageSelectedMap.put(position, true);
                        adapter.refresh(position);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            // Every tab present now gets the custom tab layout and its initial style.
            int tabCount = tabLayout.getTabCount();
            for (int index = 0; index < tabCount; index++) {
                TabLayout.Tab tab = tabLayout.getTabAt(index);
                if (tab != null) {
                    tab.setCustomView(R.layout.item_nearby_tab_layout);
                    updateTabStyle(tab, index);
                }
            }
            // Restyles tabs when the selection changes; reselecting a tab changes nothing.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if (tab != null) {
                        updateTabStyle(tab, tab.getPosition());
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    if (tab != null) {
                        updateTabStyle(tab, tab.getPosition());
                    }
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    /**
     * Sets the tab label from tabTitles at the given position and picks a highlighted or plain
     * look from the selected state. Errors, such as a position outside tabTitles, are only logged.
     */
    public final void updateTabStyle(TabLayout.Tab selectedTab, int itemPosition) {
        try {
            if (selectedTab != null && selectedTab.getCustomView() != null) {
                TextView tvOccidentNearByTypeName = (TextView) selectedTab.getCustomView().findViewById(R.id.tvOccidentNearByTypeName);
                tvOccidentNearByTypeName.setText(tabTitles.get(itemPosition));
                if (selectedTab.isSelected()) {
                    tvOccidentNearByTypeName.setBackgroundResource(R.drawable.nearby_tab_bg_selector);
                    tvOccidentNearByTypeName.setTextColor(Color.parseColor("#7E43FF"));
                } else {
                    tvOccidentNearByTypeName.setBackground(null);
                    tvOccidentNearByTypeName.setTextColor(Color.parseColor("#B1B5CA"));
                }
            }
        } catch (Exception exception) {
            Logger6.logError("NearbyDC updateOccStyleTabItem Exception---> " + exception);
        }
    }

    /**
     * The response's total count is what the adapter receives as the page index.
     */
    public void onDataLoaded(RankingResponseModel responseModel) {
        if (adapter != null) {
            adapter.loadPageAt(responseModel.getTotalCount());
        }
    }

    public void onLoadError(RankingResponseModel responseModel) {
        if (adapter != null) {
            adapter.showNetError(responseModel.getTotalCount());
        }
    }

    /**
     * Like onDataLoaded, this passes the total count as the page index, but it needs the adapter
     * to exist.
     */
    public void updateRankItem(RankingResponseModel responseModel, int followStatus) {
        adapter.updatePageData(responseModel, followStatus, responseModel.getTotalCount());
    }

    public void onEvent(RankListFollowEvent event) {
        if (adapter != null) {
            adapter.onEvent(event);
        }
    }

    /**
     * Refreshes the start page held in currentIndex, not necessarily the page now shown.
     */
    public void refresh() {
        adapter.refresh(currentIndex);
    }

    /**
     * In right-to-left layout the index is mirrored as 1 minus it, so 0 selects page 1 and 1
     * selects page 0.
     */
    public void selectPage(int jumpIndex) {
        viewPager.setCurrentItem(rtlLayout ? 1 - jumpIndex : jumpIndex);
    }

    /**
     * CONTRIBUTION, FANS and PK record rankType and return their type value. For any other name,
     * rankType keeps its earlier value, and the array id is looked up by joining the model name,
     * an underscore and the image URL without its underscores. getIdentifier gives 0 when no such
     * array exists. Any exception falls back to rank_anchor.
     */
    public final int getRankArrayId(RankTypeModel rankModel) {
        try {
            if (rankModel.getName().equals(RankListManager.RankType.CONTRIBUTION.toString())) {
                rankType = RankListManager.RankType.CONTRIBUTION;
                return RankListManager.RankType.CONTRIBUTION.getType();
            } else if (rankModel.getName().equals(RankListManager.RankType.FANS.toString())) {
                rankType = RankListManager.RankType.FANS;
                return RankListManager.RankType.FANS.getType();
            } else if (rankModel.getName().equals(RankListManager.RankType.PK.toString())) {
                rankType = RankListManager.RankType.PK;
                return RankListManager.RankType.PK.getType();
            }
            return getManager().getContext().getResources().getIdentifier(rankModel.getName() + "_" + rankModel.getImageUrl().replace("_", ""), "array", getManager().getContext().getPackageName());
        } catch (Exception e) {
            return R.array.rank_anchor;
        }
    }

    public void onDestroy() {
        if (adapter != null) {
            adapter.onDestroy();
        }
        // Releases the listener so the holder no longer references it.
        clickListener = null;
    }

    public void onResume() {
        if (adapter != null) {
            adapter.pauseAllPages();
        }
    }

    public void onStop() {
        if (adapter != null) {
            adapter.resumeAllPages();
        }
    }

    public UpToolBar getToolBar() {
        return toolBar;
    }

    public void hideToolBarContent() {
        // Does nothing before initViews has created toolBar.
        if (toolBar != null) {
            toolBar.getToolbar().setVisibility(View.GONE);
        }
    }
}
