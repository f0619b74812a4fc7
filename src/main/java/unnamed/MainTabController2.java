/*
 * Builds and maintains the tab strip and pager of the social home screen. initData picks the
 * header layout and the game-tab flag. initViewPager builds the ordered TabSelectModel list, the
 * adapter and one custom tab view per model, then marks the tabs as built. Later events such as
 * onPrepared, login, bind and the game switch go through refreshTabs, which appends missing
 * leisure, game or live-list tabs and redraws tags, titles and badges through updateTabViews.
 * Pager scroll offsets feed requestScroll, which slides the header out of view or back with one
 * shared animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.family.rank.FamilyRankFragment;
import com.ixdevex.uplive.main.home.MainPagerAdapter;
import com.ixdevex.uplive.main.nearby.NearbyFragment;
import com.ixdevex.uplive.main.pk.PKListFragment;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.utils.CrashReport;
import com.google.android.material.tabs.TabLayout;

import java.util.Collections;

/**
 * 首页社交标签控制器
 */
public class MainTabController2 extends SocialLiveFragment {
    /**
     * Tag passed to Logger6.d for the tab-update messages logged in refreshTabs.
     */
    public static final String TAG = "UpdateSocialTabPosition";

    /**
     * Distance the header slides to hide the tabs. It is cached from tabLayout.getTop() on the
     * first animateHeader call that finds it non-zero; 0 means not measured yet.
     */
    public int tabLayoutTop;

    /**
     * Created once in animateHeader and reused for both directions; while it runs, requestScroll
     * drops new offsets instead of queuing them.
     */
    public ValueAnimator scrollAnimator;

    /**
     * The sign picks the direction of the next slide: positive collapses the header, negative
     * expands it, and 0 does nothing. The animator's update listener reads it on every frame.
     */
    public int pendingScrollOffset;

    public MainTabController2(@NonNull UiManager manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
    }

    /**
     * Receives the pager's scroll offsets through the listener set at the end of initViewPager.
     */
    private void requestScroll(int offset) {
        if (scrollAnimator != null && scrollAnimator.isRunning()) return;
        // -999999 is the request to go back to the top. It is skipped when the header top is
        // already 0; otherwise it becomes -1, so animateHeader expands.
        if (offset == -999999) {
            //top，如果已经在顶部，就不在滚动了
            if (headerLayout.getTop() == 0) return;
            offset = -1;
        }

        pendingScrollOffset = offset;
        animateHeader();
    }

    @Override
    public void onShown() {
        try {
            // Without a game model (event 5) there is no badge to update.
            if (indexOfModel(5) < 0) {
                return;
            }
            int game_position = -1;
            for (int i = 0; i < tabModels.size(); i++) {
                // Under RTL, tab position i shows the model at size-1-i, so game_position is a tab
                // position. For example, with 6 models and the game model at index 4, RTL gives i
                // = 1.
                int index = isRTL() ? tabModels.size() - 1 - i : i;

                if (tabModels.get(index).getTabSelectEvent() == 5) {
                    game_position = i;
                    break;
                }
            }
            if (game_position == -1) return;
            // Badge rule shared with initViewPager and updateTabViews: the badge shows if the game
            // badge flag is on, or the stored show time is non-negative and earlier than now in
            // seconds, or shouldShowMainHappy holds. A missing tab or custom view throws and is
            // only logged.
            if (UserConfigs.isGameBadgeShow() || (UserConfigs.getMainGameBadgeShowTime() >= 0 && UserConfigs.getMainGameBadgeShowTime() < System.currentTimeMillis() / 1000) || UserConfigs.shouldShowMainHappy()) {
                tabLayout.getTabAt(game_position).getCustomView().findViewById(R.id.ivNewMessage).setVisibility(View.VISIBLE);
            } else {
                tabLayout.getTabAt(game_position).getCustomView().findViewById(R.id.ivNewMessage).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onCreatedExtra() {
        try {
            if (pagerAdapter != null) {
                // The pager's current item is used directly as an index into tabModels, and that
                // model's event goes to the adapter.
                pagerAdapter.refreshSocial(tabModels.get(viewPager.getCurrentItem()).getTabSelectEvent());
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    @Override
    public void onPrepared() {
        try {
            refreshTabs();
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Set at the end of initViewPager, outside its try, so it becomes true even when building
     * failed. refreshTabs and hideGameBadge do nothing before then.
     */
    public boolean tabsInitialized = false;

    /**
     * A login from this tab went through (ThirdPartyLoginDC, 10115): the guest bar follows the
     * account, as on resume, and the tabs are laid out again.
     */
    public void onLoginSuccess() {
        // The guest bar is shown only while the session is in guest mode.
        if (guestLayout != null) {
            guestLayout.setVisibility(UserSession.isGuestMode() ? View.VISIBLE : View.GONE);
        }
        refreshTabs();
    }

    /** A guest's account bind finished (ThirdPartyLoginDC, 10002): as after a login. */
    public void onBindComplete() {
        onLoginSuccess();
    }

    /** Set by SocialFragment when the avatar switch changed (AvatarSwitchChangedEvent), after the tabs were refreshed. */
    public boolean avatarSwitchChanged = false;

    /** The user config brought the game show switch (GameShowSwitch): the game tab is added when it may show. */
    public void refreshGameShow() {
        refreshTabs();
    }

    /** The game badge is switched off (GameBadgeHideEvent): the stored flag is cleared and the tab badges are drawn again. */
    public void hideGameBadge() {
        UserConfigs.hideGameBadge();
        // Before the tabs exist there are no views to redraw, but the stored flag is still
        // cleared.
        if (tabsInitialized) {
            updateTabViews();
        }
    }

    public void refreshTabs() {
        try {
            // Each tab added below is guarded by indexOfModel, so repeated calls never add a
            // second tab for the same event.
            if (!tabsInitialized) return;
            boolean needTabUpdate = false;
            
            // 检查是否需要显示休闲标签
            if (UserSession.isShowLeisure() && indexOfModel(17) < 0) {
                // New tabs are appended at the end of the TabLayout with their event as an Integer
                // tag. The second TabSelectModel number matches the one initViewPager uses for the
                // same event.
                Logger6.d(TAG, "需要动态添加休闲标签");
                View tabView = LayoutInflater.from(manager.getContext()).inflate(R.layout.fragment_main_live_title, null, false);
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setTag(17));
                tabModels.add(new TabSelectModel(17, 20));
                needTabUpdate = true;
            }
            
            // 检查是否需要显示游戏标签
            if (indexOfModel(5) < 0 && UserSession.canShowThirdOrSelfGame("SocialDC_refreshViewPager")) {
                Logger6.d(TAG, "需要动态添加游戏标签");
                // Also sets the flag initViewPager reads, so a later rebuild includes the game
                // tab.
                hasPendingRefresh = true;
                View tabView = LayoutInflater.from(manager.getContext()).inflate(R.layout.fragment_main_live_title, null, false);
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setTag(5));
                tabModels.add(new TabSelectModel(5, 40));
                needTabUpdate = true;
            }
            
            // 检查是否需要显示游戏直播列表标签
            if (UserConfigs.livePopupShown && indexOfModel(18) < 0) {
                Logger6.d(TAG, "需要动态添加游戏直播列表标签");
                View tabView = LayoutInflater.from(manager.getContext()).inflate(R.layout.fragment_main_live_title, null, false);
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setTag(18));
                tabModels.add(new TabSelectModel(18, 41));
                needTabUpdate = true;
            }
            
            // 如果有标签变化，刷新UI
            if (needTabUpdate) {
                // After sorting and notifying the adapter, updateTabViews rewrites every tab's
                // tag, title and badge by position; that is what gives the appended tabs their
                // titles.
                pagerAdapter.sortTags();
                pagerAdapter.notifyDataSetChanged();
                updateTabViews();
                int i = 0;
                // The pager jumps back to the first page, or to the last page under RTL.
                viewPager.setCurrentItem(isRTL() ? pagerAdapter.getCount() - 1 : i);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * 设置顶部的标签及ViewPager
     */
    @Override
    public void initViewPager() {
        try {
            // Models go in with second numbers rising from 10 to 90. Events 3 and 11 are added
            // only for restricted users and 12 only when family is open. 17, 5 and 18 each depend
            // on their own flag, and hasPendingRefresh comes from initData or refreshTabs.
            tabModels.add(new TabSelectModel(10, 10));
            if (UserSession.isShowLeisure()) tabModels.add(new TabSelectModel(17, 20));
            if (hasPendingRefresh) tabModels.add(new TabSelectModel(5, 40));
            if (UserConfigs.livePopupShown) tabModels.add(new TabSelectModel(18, 41));
            if (UserSession.isRestrictedUser()) {
                tabModels.add(new TabSelectModel(3, 50));
            }
            tabModels.add(new TabSelectModel(9, 60));
            tabModels.add(new TabSelectModel(4, 70));
            if (UserConfigs.isFamilyOpen()) {
                tabModels.add(new TabSelectModel(12, 80));
            }
            if (UserSession.isRestrictedUser()) {
                tabModels.add(new TabSelectModel(11, 90));
            }
            // Under RTL the list is reversed in place before the adapter is made.
            if (isRTL()) {
                Collections.reverse(tabModels);
            }

            try {
                // Only the first FamilyRankFragment found is removed. commitAllowingStateLoss
                // keeps the commit from throwing after state is saved. A failure here is logged
                // and building goes on.
                for (Fragment f : manager.fragment.getChildFragmentManager().getFragments()) {
                    if (f instanceof FamilyRankFragment) {
                        manager.fragment.getChildFragmentManager().beginTransaction().remove(f).commitAllowingStateLoss();
                        break;
                    }
                }
            } catch (Exception e) {
                Logger6.error(e);
            }
            // sortTags runs before the tab loop, so the tab views are made after the adapter's
            // sorting.
            pagerAdapter = new MainPagerAdapter(manager.getContext(), manager.fragment.getChildFragmentManager(), tabModels);
            pagerAdapter.sortTags();
            for (int i = 0; i < tabModels.size(); i++) {
                View tabView = LayoutInflater.from(manager.getContext()).inflate(UserConfigs.isOccidentStyle() ? R.layout.fragment_main_live_title_occ : R.layout.fragment_main_live_title, null, false);
                if (UserConfigs.isOccidentStyle()) {
                    ((TextView) tabView.findViewById(R.id.textView)).setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                }
                int event = -1;
                if (i < tabModels.size()) {
                    int index = isRTL() ? tabModels.size() - 1 - i : i;
                    event = tabModels.get(index).getTabSelectEvent();
                    // needsNewMessageCheck is assigned only for the game tab, from the first
                    // condition. For any other event the && short-circuits and the field keeps its
                    // old value.
                    if (event == 5 && ((needsNewMessageCheck = UserConfigs.isGameBadgeShow()) || (UserConfigs.getMainGameBadgeShowTime() >= 0 && UserConfigs.getMainGameBadgeShowTime() < System.currentTimeMillis() / 1000) || UserConfigs.shouldShowMainHappy())) {
                        tabView.findViewById(R.id.ivNewMessage).setVisibility(View.VISIBLE);
                    } else {
                        tabView.findViewById(R.id.ivNewMessage).setVisibility(View.GONE);
                    }
                    if (tabView.findViewById(R.id.textView) != null) {
                        ((TextView) tabView.findViewById(R.id.textView)).setText(getTabTitle(i));
                    }
                }
                // The tag is the event as an Integer here. updateTabViews later replaces it with
                // the model, which is why findTabPositionByEvent accepts both.
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setTag(event));
            }
            // The parent setup runs only after every tab view has been added.
            super.initViewPager();

            // 列表滚动时收起或展开顶部标题栏
            viewPager.setOnViewPagerScrollListener(this::requestScroll);
        } catch (Exception e) {
            Logger6.error(e);
            CrashReport.INSTANCE.report(e);
        }
        tabsInitialized = true;
    }

    @Override
    public void initData() {
        // Decided before super.initData; initViewPager reads this to include the game tab when the
        // tabs are built.
        hasPendingRefresh = UserSession.canShowThirdOrSelfGame("SocialDC_initData");
        
        // The cast needs the tab strip's parent to be a LinearLayout. Occident style hides the
        // main title and keeps the current height; otherwise the strip height is set to forty_dp.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabLayout.getLayoutParams();
        if (UserConfigs.isOccidentStyle()) {
            mainTitleLayout.setVisibility(View.GONE);
        } else {
            mainTitleLayout.setVisibility(View.VISIBLE);
            params.height = manager.getDimenForPixSize(R.dimen.forty_dp);
        }

        tabLayout.setLayoutParams(params);
        super.initData();
    }

    @Override
    public void initViews() {
        // Once headerLayout exists, the parent's view setup is not run again.
        if (headerLayout != null) {
            return;
        }
        super.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The game badge is recomputed on every resume, after the parent's resume work.
        onShown();
    }

    public final void animateHeader() {

        // Measured lazily, because before layout getTop() returns 0 and no slide distance is
        // known.
        if (tabLayoutTop == 0) {
            tabLayoutTop = tabLayout.getTop();
        }
        if (tabLayoutTop == 0) return;

        if (pendingScrollOffset == 0) return;

        // Expanding when the header top is already 0, or collapsing when it already sits at
        // -tabLayoutTop, is skipped.
        if (pendingScrollOffset < 0 && headerLayout.getTop() == 0) return;

        if (pendingScrollOffset > 0 && headerLayout.getTop() == -tabLayoutTop) return;

        if (scrollAnimator == null) {
            // The range is fixed when the animator is first created: 0 to tabLayoutTop over 300
            // ms, linear. One animator serves both directions because the listener maps the value
            // by the sign of pendingScrollOffset.
            scrollAnimator = ValueAnimator.ofInt(0, tabLayoutTop);
            scrollAnimator.setInterpolator(new LinearInterpolator());
            scrollAnimator.setDuration(300);
            scrollAnimator.addUpdateListener(animation -> {
                int value = (Integer) animation.getAnimatedValue();
                RelativeLayout.LayoutParams l = (RelativeLayout.LayoutParams) headerLayout.getLayoutParams();
                // With tabLayoutTop 120, collapsing sets topMargin to 0, -60, -120, and expanding
                // sets it to -120, -60, 0.
                l.topMargin = pendingScrollOffset > 0 ? -value : (value + -tabLayoutTop);

                headerLayout.setLayoutParams(l);
            });
        }

        scrollAnimator.start();
    }

    /**
     * Returns the first tab position whose tag carries the event, or -1 if none matches or an
     * error occurs. Tags are Integers until updateTabViews turns them into models.
     */
    public final int findTabPositionByEvent(int event) {
        try {
            int position = -1;
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                Object tag = tabLayout.getTabAt(i).getTag();
                if (tag instanceof Integer) {
                    if (((int) tag) == event) {
                        position = i;
                        break;
                    }
                } else if (tag instanceof TabSelectModel) {
                    if (((TabSelectModel) tag).getTabSelectEvent() == event) {
                        position = i;
                        break;
                    }
                }
            }

            return position;
        } catch (Exception e) {
            Logger6.error(e);
        }
        return -1;
    }

    /**
     * Returns a position in tabModels, not a tab position; under RTL the two differ. The first
     * match wins, and -1 means absent.
     */
    public final int indexOfModel(int event) {
        int index = -1;
        for (int i = 0; i < tabModels.size(); i++) {
            if (tabModels.get(i).getTabSelectEvent() == event) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Walks one tab position per model; a missing tab or custom view is skipped.
     */
    public final void updateTabViews() {
        for (int i = 0; i < tabModels.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                // 更新TabLayout的tag为TabSelectModel
                int index = isRTL() ? tabModels.size() - 1 - i : i;
                // Tab i gets the model at size-1-i under RTL, the same mapping as in
                // initViewPager.
                tab.setTag(tabModels.get(index));

                // 更新文本
                TextView textview = tab.getCustomView().findViewById(R.id.textView);
                if (textview != null) {
                    textview.setText(getTabTitle(i));
                    // Only the selected family tab (event 12) gets white text; every other tab,
                    // selected or not, uses color_main_title.
                    if (tabLayout.getSelectedTabPosition() != i) {
                        textview.setTextColor(AppCompatResources.getColorStateList(manager.getContext(), com.belderia.ppim.logic.R.color.color_main_title));
                    } else {
                        if (tabModels.get(index).getTabSelectEvent() == 12) {
                            textview.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.white));
                        } else {
                            textview.setTextColor(AppCompatResources.getColorStateList(manager.getContext(), com.belderia.ppim.logic.R.color.color_main_title));
                        }
                    }
                }

                // 更新角标，仅游戏标签可显示
                if (tabModels.get(index).getTabSelectEvent() == 5 && ((needsNewMessageCheck = UserConfigs.isGameBadgeShow()) || 
                            (UserConfigs.getMainGameBadgeShowTime() >= 0 && 
                             UserConfigs.getMainGameBadgeShowTime() < System.currentTimeMillis() / 1000) || 
                            UserConfigs.shouldShowMainHappy())) {
                    // Same badge rule as onShown; needsNewMessageCheck is again assigned only for
                    // the game tab.
                    tab.getCustomView().findViewById(R.id.ivNewMessage).setVisibility(View.VISIBLE);
                } else {
                    tab.getCustomView().findViewById(R.id.ivNewMessage).setVisibility(View.GONE);
                }
            }
        }
    }

    public void updateVisible(boolean visible) {
        try {
            // Each fragment is told in its own try, so a failure for one still lets the other get
            // the visibility.
            NearbyFragment l = pagerAdapter.getNearbyFragment();
            if (l != null) {
                l.updateParentVisible(visible);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        try {
            // Forwarded only when the adapter's fragment for 9 is a PKListFragment.
            Fragment pk = pagerAdapter.getFragment(9);
            if (pk instanceof PKListFragment) {
                ((PKListFragment) pk).updateParentVisible(visible);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }
}
