/*
 * Hosts a ViewPager of up to three pages with tab ids 0, 1 and 2, plus a hand-built row of tab
 * views in a LinearLayout. tabIds maps pager index to tab id, and the tab row's children follow
 * the same order. initViews builds the list from config, reverses it for RTL, attaches the adapter
 * and builds the tab views, and refreshTabs can add tab 2 later. Visibility changes go through
 * dispatchResumeEvent to updateResumeStatus, which resumes or stops MobResume pages and reports
 * function durations per tab id. tabPosition carries the previously active index between calls.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.activereward.ActivityBeanRewardFragment;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.main.model.IMUserMatchingModel;
import com.ixdevex.uplive.main.upload.MobResume;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.video.dynamic.MainDynamicAdapter;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainDynamicFragment2 extends LiveListPageView implements MobResume {

    public ViewPager viewPager;
    public LinearLayout tabLayout;
    public MainDynamicAdapter adapter;
    /**
     * Pager index to tab id; the tab row's child at index i shows tabIds.get(i).
     */
    public List<Integer> tabIds;
    public ImageView problemIcon;
    public boolean supportRTL = false;
    public boolean parentVisible = false;

    public MainDynamicFragment2(@NonNull BaseView manager, @NonNull LayoutInflater layoutInflater, ViewGroup parent) {
        super(manager, layoutInflater, parent);
        setView(R.layout.fragment_main_dynamic, layoutInflater, parent);
    }

    /**
     * position is a tab id, not a pager index. Asking for id 2 while it is missing first lets
     * refreshTabs try to add it.
     */
    private void selectPosition(int position) {
        try {
            if (position == 2 && !tabIds.contains(2)) {
                refreshTabs();
            }
            int index = tabIds.indexOf(position);
            viewPager.setCurrentItem(index);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void updateVisible(boolean visible) {
        try {
            // Forwards parent visibility to the focus and feed pages before firing the resume or
            // stop event for the current page.
            FocusLiveListFragment f = adapter.getFocusFragment();
            if (f != null) {
                f.updateParentVisible(visible);
            }
            FeedListFragment feedFragment = adapter.getFeedFragment();
            if(feedFragment != null){
                feedFragment.updateParentVisible(visible);
            }

            if (visible) {
                dispatchResumeEvent("onResume");
            } else {
                dispatchResumeEvent("onStop");
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    @Override
    public void initViews() {
        // RTL is read first because it decides whether the id list is reversed.
        supportRTL = isSupportRTL();
        viewPager = view.findViewById(R.id.mViewPager);
        tabLayout = view.findViewById(R.id.mTabLayout);
        problemIcon = view.findViewById(R.id.mProblem);
        // Tab 0 is always present; tab 1 needs the square to be open; tab 2 needs both the reward
        // and the game flags.
        tabIds = new ArrayList<>();
        tabIds.add(0);
        if (UserConfigs.isSquareOpen()) {
            tabIds.add(1);
        }
        if (UserConfigs.hasAReward() && UserSession.isShowGame()) {
            tabIds.add(2);
        }
        // Reversing puts the first tab at the right end: [0, 1, 2] becomes [2, 1, 0], so tab 0
        // sits at index 2.
        if (supportRTL) {
            Collections.reverse(tabIds);
        }
        adapter = new MainDynamicAdapter(manager.fragment.getChildFragmentManager());
        adapter.setSupportRTL(supportRTL);
        adapter.updateTabs(tabIds);
        viewPager.setAdapter(adapter);
        // A limit equal to the tab count keeps every page alive while off screen.
        viewPager.setOffscreenPageLimit(tabIds.size());

        // Starts on tab 0, which is index size-1 after the RTL reversal and index 0 otherwise.
        viewPager.setCurrentItem(supportRTL ? tabIds.size() - 1 : 0);
        // Tab views are built after the adapter and current item are set, because addTabViews
        // reads adapter.getItemId for the current item.
        addTabViews();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Converts the pager index to a tab id for highlighting, then stops the previous
                // page and resumes the new one.
                updateTabsSelection(tabIds.get(position));
                updateResumeStatus(true, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        problemIcon.setOnClickListener(v -> openBeanRewardPage(v));
        // Runs last because it reads the adapter's tags and moves the pager.
        handlePushJump();
    }

    /**
     * 是否支持RTL
     */
    public final boolean isSupportRTL() {
        Configuration config = context.getResources().getConfiguration();
        return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public final void handlePushJump() {
        try {
            // Needs both isAnyYzFlagSet and the intent extra. A position of 0, the default, causes
            // no jump.
            if (UserConfigs.isAnyYzFlagSet() && manager.getContext().getIntent().hasExtra("push_jump_main_position")) {
                Intent intent = manager.getContext().getIntent();
                int position = intent.getIntExtra("push_jump_main_position", 0);
                Logger6.info("dynamic push jump position=" + position);

                // The index is looked up in the adapter's tags and used directly as the pager
                // index.
                List<Integer> tags = adapter.getTags();
                if (CommonUtils.isListEmpty(tags)) {
                    Logger6.info("dynamic push jump tags=null");
                } else {
                    Logger6.info("dynamic push jump tags=" + tags + ",size=" + tags.size());
                    if (position != 0) {
                        //选中跳转tab
                        int poiTabIndex = -1;
                        // Push codes 106, 107 and 108 map to tab ids 0, 1 and 2. Any other code,
                        // or a tab id that is not shown, leaves the index at -1.
                        if (position == 106) { //关注
                            poiTabIndex = tags.indexOf(0);
                        } else if (position == 107) { //广场
                            poiTabIndex = tags.indexOf(1);
                        } else if (position == 108) { //奖励
                            poiTabIndex = tags.indexOf(2);
                        }
                        Logger6.info("dynamic push jump poiTabIndex=" + poiTabIndex);
                        // A negative result skips the jump, so unmapped codes change nothing.
                        if (poiTabIndex >= 0) {
                            viewPager.setCurrentItem(poiTabIndex);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void refreshTabs() {
        try {
            Logger6.debug("MainDynamic", "refresh ViewPager");
            // Does nothing until the pager has child views, and it only ever adds tab 2; it never
            // removes a tab.
            if (viewPager == null || viewPager.getChildCount() == 0) {
                return;
            }
            if (tabIds == null) {
                tabIds = new ArrayList<>();
            }
            Logger6.debug("MainDynamic", "refresh ViewPager UserConfigs.isActivityRewardOpen() " + UserConfigs.hasAReward() + " UserConfigs.isShowGame() " + UserSession.isShowGame());
            boolean need = false;
            int currentId = -1;
            if (UserConfigs.hasAReward() && UserSession.isShowGame() && !tabIds.contains(2)) {
                // The current tab id is saved before inserting so the same tab stays selected when
                // indices shift. For example, RTL [1, 0] on index 1 (tab 0) becomes [2, 1, 0], and
                // indexOf(0) gives 2. Without RTL the id is appended and indices do not change.
                currentId = tabIds.get(viewPager.getCurrentItem());
                if (supportRTL) {
                    tabIds.add(0, 2);
                } else {
                    tabIds.add(2);
                }
                need = true;
            }

            if (need) {
                // The tab row is rebuilt from scratch so its child order matches the new tabIds.
                tabLayout.removeAllViews();
                addTabViews();
                adapter.updateTabs(tabIds);
                adapter.notifyDataSetChanged();
                viewPager.setOffscreenPageLimit(tabIds.size());
                viewPager.setCurrentItem(tabIds.indexOf(currentId));
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public final void addTabViews() {
        // One inflated view per tab id, tagged with that id so the click handler can map it back
        // to a pager index.
        for (int i : tabIds) {
            View tabView = LayoutInflater.from(manager.getContext()).inflate(R.layout.fragment_main_live_title, null);
            tabView.setTag(i);
            updateTabItem(tabView, i, i == adapter.getItemId(viewPager.getCurrentItem()));
            if (i == 1) {
                // Badges for tabs 1 and 2 follow config keys 13 and 15, the same keys setTabHidden
                // writes on click.
                setNewMessageVisible(tabView, UserConfigs.isTabVisible(13));
            } else if (i == 2) {
                setNewMessageVisible(tabView, UserConfigs.isTabVisible(15));
            }
            tabView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (v.getTag() != null && v.getTag() instanceof Integer) {
                            int selectedPos = (int) v.getTag();
                            int index = tabIds.indexOf(selectedPos);
                            // The pager moves first because backTop below acts on the current
                            // item, which must already be the clicked page.
                            viewPager.setCurrentItem(index);
                            updateTabsSelection(selectedPos);
                            if (selectedPos == 1) {
                                backTop(true);
                                showGuidePopup();
                                setNewMessageVisible(v, false);
                                UserConfigs.setTabHidden(13);
                            } else if (selectedPos == 2) {
                                backTop(true);
                                ClientStatisticsReporter.saveEvent("action_reward_tab");
                                setNewMessageVisible(v, false);
                                UserConfigs.setTabHidden(15);
                            }
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            });
            tabLayout.addView(tabView);
        }
    }

    public final void setNewMessageVisible(View tabView, boolean showMessage) {
        // A null view is ignored; otherwise the badge is shown or removed from layout.
        if (tabView != null) {
            ImageView ivNewMessage = tabView.findViewById(R.id.ivNewMessage);
            if (showMessage) {
                ivNewMessage.setVisibility(View.VISIBLE);
            } else {
                ivNewMessage.setVisibility(View.GONE);
            }
        }
    }

    public final void updateTab(TabLayout.Tab tab, boolean selected) {
        if (tab != null && tab.getCustomView() != null) {
            // The TabLayout position is passed where updateTabItem expects a tab id.
            updateTabItem(tab.getCustomView(), tab.getPosition(), selected);
        }
    }

    public PopupWindow popupWindow;

    public final void showGuidePopup() {
        try {
            // Shows at most until the shown flag is set, which happens only when the popup content
            // is tapped; a finishing activity also skips it.
            if (UserConfigs.isHaveShowPublishGuide() || manager.getContext().isFinishing()) {
                return;
            }
            View contentView = View.inflate(manager.getContext(), R.layout.publish_dynamic_guide_layout, null);

            BubbleTextView feedBubble = contentView.findViewById(R.id.feedBubble);
            feedBubble.setFillColor(new int[]{manager.getColor(R.color.color_primary_gradient_start), manager.getColor(R.color.color_primary_gradient_end)});

            // 全屏弹出
            int w = CommonUtils.getScreenWidth(manager.getContext());
            int h = ViewGroup.LayoutParams.MATCH_PARENT;
            popupWindow = PopupWindowUtils.buildPop(contentView, w, h);
            popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            CommonUtils.setPopupDim(popupWindow); // 背景昏暗效果
            contentView.setOnClickListener(v -> {
                dismissPopup(v);
            });
            ((BaseUpActivity) manager.getContext()).resetStatusBar(Color.parseColor("#B0000000"));
            popupWindow.setOnDismissListener(() -> {
                restoreStatusBar();
            });

        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    private void dismissPopup(View v) {
        // Marks the guide as seen only while it is showing and the activity is alive.
        if (popupWindow != null && popupWindow.isShowing() && !manager.getContext().isFinishing()) {
            UserConfigs.setHaveShowPublishGuide(true);
            popupWindow.dismiss();
        }
    }

    private void restoreStatusBar() {
        if (manager.getContext() instanceof BaseUpActivity) {
            ((BaseUpActivity) manager.getContext()).resetStatusBar(0);
        }
    }

    public final void updateTabsSelection(final int selectedPosition) {
        try {
            // Walks tabIds and the tab row in parallel, relying on both having the same order;
            // selectedPosition is a tab id.
            for (int i = 0; i < tabIds.size(); i++) {
                int id = tabIds.get(i);
                View tab = tabLayout.getChildAt(i);
                updateTabItem(tab, id, selectedPosition == id);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Pager index of the last selected or resumed page, or -1 before either happens.
     */
    public int tabPosition = -1;
    private void openBeanRewardPage(View v) {
        AppJumper.openH5Url(manager.getContext(), APIConfigs.getH5BeanRewardUrl());
    }

    public final void reportFunctionDuration(int tabId, String event) {
        // Tab ids 0 and 1 also log a statistics event with the event name as key1; tab 2 only
        // tracks duration, and other ids do nothing.
        FunctionType type = null;
        if (tabId == 0) {
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_focus_focus").buildKey1(event));
            type = FunctionType.FOCUS_MAIN;
        } else if (tabId == 1) {
            type = FunctionType.FOCUS_SQUARE;
            ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_focus_square").buildKey1(event));
        } else if (tabId == 2) {
            type = FunctionType.REWARD;
        }
        if (type != null) {
            // "onStop" ends only this tab's type. Any other event, including null from a page
            // change, ends all three types and then enters this one, so only one type stays
            // active.
            if ("onStop".equals(event)) {
                FunctionDuration.Companion.exitFunction(type);
            } else {
                FunctionDuration.Companion.exitFunction(FunctionType.FOCUS_MAIN);
                FunctionDuration.Companion.exitFunction(FunctionType.FOCUS_SQUARE);
                FunctionDuration.Companion.exitFunction(FunctionType.REWARD);
                FunctionDuration.Companion.enterFunction(type, true);
            }
        }
    }

    /**
     * @param source 来源 onResume onStop
     */
    public final void updateResumeStatus(boolean isPageChange, String source) {
        try {
            int pos = viewPager.getCurrentItem();
            // Page change, from index 0 to 1: page 1 resumes, page 0 stops and reports "onStop"
            // for its tab id, tabPosition becomes 1, and the final call enters tab 1's type with a
            // null source.
            if (isPageChange) {
                if (adapter.getItem(pos) instanceof MobResume) {
                    ((MobResume) adapter.getItem(pos)).mobResumed();
                    Logger6.log("奖励updateResumeStatus可见");
                }
                if (tabPosition != -1 && adapter.getItem(tabPosition) instanceof MobResume) {
                    ((MobResume) adapter.getItem(tabPosition)).mobOnStop();
                    Logger6.log("奖励updateResumeStatus不可见");
                }

                if (tabPosition != -1) {
                    reportFunctionDuration(tabIds.get(tabPosition), "onStop");
                }
                tabPosition = pos;
            } else {
                // A resume or stop event only records the index and passes the event to the
                // current page.
                tabPosition = pos;
                if (adapter.getItem(pos) instanceof MobResume) {
                    if ("onResume".equals(source)) {
                        ((MobResume) adapter.getItem(pos)).mobResumed();
                        Logger6.log("奖励updateResumeStatus可见");
                    } else if ("onStop".equals(source)) {
                        ((MobResume) adapter.getItem(pos)).mobOnStop();
                        Logger6.log("奖励updateResumeStatus不可见");
                    }
                }
            }
            reportFunctionDuration(tabIds.get(pos), source);
        } catch (Exception e) {
            Logger6.log((e.toString()));
        }

    }

    public final void updateTabItem(final View tab, final int tabId, final boolean active) {
        TextView textView = tab.findViewById(R.id.textView);
        // Active tabs use 20 sp in occident style and 24 sp otherwise; inactive tabs use 18 sp.
        textView.setText(adapter.getTitleRes(tabId));

        if (active) {
            if (UserConfigs.isOccidentStyle()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            } else {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            }
            textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.txt_black_3));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.txt_black_9));
        }
        // Activating tab 1 or 2 clears its badge and records the hidden key. The help icon is
        // visible only while tab 2 is active, and this method changes it only when tab 2 is drawn.
        if (tabId == 2) {
            if (active) {
                UserConfigs.setTabHidden(15);
                setNewMessageVisible(tab, false);
            }
            problemIcon.setVisibility(active ? View.VISIBLE : View.GONE);
        } else if (tabId == 1) {
            if (active) {
                UserConfigs.setTabHidden(13);
                setNewMessageVisible(tab, false);
            }
        }
    }

    /**
     * Posting to the pager defers the selection until queued layout work has run; before initViews
     * it is a no-op.
     */
    public void selectPositionLater(final int selectedPosition) {
        if (viewPager == null) {
            return;
        }
        viewPager.post(() -> selectPosition(selectedPosition));
    }

    public void setParentVisible(boolean visible) {
        try {
            parentVisible = visible;
            for (int i = 0; i < tabIds.size(); i++) {
                if (tabIds.get(i) == 2) {
                    tabLayout.getChildAt(i);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /* 回到顶部 */
    @Override
    public void backTop(boolean smooth) {
        // Forwards the scroll to the current page when it is one of the three known page types.
        int index = viewPager.getCurrentItem();
        Fragment fragment = adapter.getItem(index);
        if (fragment instanceof FocusLiveListFragment) {
            ((FocusLiveListFragment) fragment).backTop(smooth);
        } else if (fragment instanceof FeedListFragment) {
            ((FeedListFragment) fragment).backTop(smooth);
        } else if (fragment instanceof ActivityBeanRewardFragment) {
            ((ActivityBeanRewardFragment) fragment).backTop(smooth);
        }
    }

    public void onEvent(IMUserMatchingModel userMatchingModel) {
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Only FeedListFragment pages receive permission results.
            for (int i = 0; i < adapter.getCount(); i++) {
                Fragment f = adapter.getItem(i);
                if (f != null && f instanceof FeedListFragment) {
                    f.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onResume() {
        // Picks up tab 2 if the reward and game flags were turned on since the last resume.
        super.onResume();
        refreshTabs();
    }

    @Override
    public void mobOnStop() {
        dispatchResumeEvent("onStop");
    }

    @Override
    public void mobResumed() {
        dispatchResumeEvent("onResume");
    }

    public final void dispatchResumeEvent(String resumeEvent) {
        // A false page-change flag means only the current page gets the event, with no stop for a
        // previous page.
        updateResumeStatus(false, resumeEvent);
    }
}
