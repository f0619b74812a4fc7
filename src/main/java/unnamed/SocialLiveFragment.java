/*
 * Keeps a TabLayout and a ViewPager in step, where each tab is known by an integer event id rather
 * than by its position. initData builds the pager once, on the first resume, and wires listeners
 * that mirror positions for right-to-left layouts; pageSyncEnabled stops the two widgets from
 * selecting each other again. Selecting a tab restyles the titles and header, clears per-tab
 * badges and records statistics, while page changes go through selfMob to start and stop per-tab
 * duration tracking. Header icon clicks, one-off guide and tip popups, and a message badge
 * refreshed through BadgeTextUpdater are handled here as well.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.chat.ChatConstant;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper;
import com.ixdevex.uplive.main.home.MainPagerAdapter;
import com.ixdevex.uplive.main.nearby.NearbyFragment;
import com.ixdevex.uplive.main.search.search2.Search2Activity;
import com.ixdevex.uplive.main.upload.MobResume;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.TabSelectModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.profile.ui.RankActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.ixdevex.uplive.widget.PopupWindowUtils;
import com.ixdevex.uplive.widget.ScrollViewPager;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.ixdevex.uplive.widget.bubbleview.BubbleTextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SocialLiveFragment extends BaseView implements View.OnClickListener {

    public PPImageView avatar3View, avatar2View, avatar1View;
    public View guestLayout, loginText, mainTitleLayout;
    public ImageView messageIcon;
    public PopupPresenter popHelper;
    public View headerLayout;
    public ScrollViewPager viewPager;
    public MainPagerAdapter pagerAdapter;
    public ImageView backTopIcon, informationIcon, rankIcon;
    public TabLayout tabLayout;
    /**
     * Stays true until initViewPager has installed both listeners. While it is set, onTabSelected
     * returns at once, so tab events raised during setup do not move the pager.
     */
    public boolean initializing = true;
    /**
     * Cleared while onTabSelected moves the pager, so the onPageSelected that follows does not
     * call tab.select() again on the tab already being selected.
     */
    public boolean pageSyncEnabled = true;
    public boolean hasPendingRefresh = false;
    /**
     * Tab models in pager order, so index i gives the event id of page i. selectTabByEvent,
     * getTabTitle, backTop and onRequestPermissionsResult all depend on that order.
     */
    public List<TabSelectModel> tabModels = new ArrayList<>();

    /**
     * When set, the next selection of event 5 clears the game badge once and then resets this
     * flag.
     */
    public boolean needsNewMessageCheck = false;
    public TextView publishButton;
    /**
     * Event id of the page currently counted as visible, starting at 10. onPageSelected stops
     * tracking for it before replacing it, and mobResumed and mobOnStop send their notice for it
     * again.
     */
    public int currentTabEvent = 10;
    /**
     * Guards initData, so the pager and the push jump are set up only on the first onResume.
     */
    public boolean firstLoad = true;

    /**
     * Tip bubble. Nothing in this class sets it back to null, so showLiveTips builds at most one
     * per fragment instance.
     */
    public BubblePopupWindow tipPopup;
    /**
     * Lets consumeFirstNonHotTab return true at most once.
     */
    public boolean tipEligible = true;
    /**
     * Pending badge flags for events 9 and 13. Each flag is cleared, together with its persisted
     * setting and its badge view, the first time that tab is selected.
     */
    public boolean partyBadgePending = false;
    public boolean familyBadgePending = false;

    public TextView socialTitleText,badgeText;

    /**
     * The layout is picked by UserConfigs.isOccidentStyle(). loginText, publishButton and
     * guestLayout are null-checked before use, so either layout may leave those views out.
     */
    public SocialLiveFragment(@NonNull UiManager parent, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        setView(UserConfigs.isOccidentStyle() ? R.layout.fragment_main_social_live_list_occ : R.layout.fragment_main_social_live_list, inflater, container);
    }


     /**
      * Exits all eight explore function types. selfMob calls this before entering a new one, so
      * timing for the tab seen before is closed first.
      */
     public static void exitExploreFunctions() {
        FunctionDuration.Companion companion = FunctionDuration.Companion;
        companion.exitFunction(FunctionType.EXPLORE_FIND);
        companion.exitFunction(FunctionType.EXPLORE_PK);
        companion.exitFunction(FunctionType.EXPLORE_NEARBY);
        companion.exitFunction(FunctionType.EXPLORE_FAMILY);
        companion.exitFunction(FunctionType.EXPLORE_VIDEO);
        companion.exitFunction(FunctionType.EXPLORE_PARTY);
        companion.exitFunction(FunctionType.EXPLORE_AVATAR_LIVE);
        companion.exitFunction(FunctionType.EXPLORE_LEISURE);
    }

    /**
     * Static accessor that lets BadgeTextUpdater reach the badge view from outside the instance.
     */
    public static TextView getBadgeTextView(SocialLiveFragment fragment) {
        return fragment.badgeText;
    }

    /**
     * Acts only when the popup exists, is still showing and the activity is not finishing; only
     * then is the guide recorded as shown. If the popup is dismissed without this method, the
     * shown flag stays unset.
     */
    private void dismissGuidePopup(PopupWindow popup, View view) {
        if (popup == null || !popup.isShowing() || manager.getContext().isFinishing()) return;
        UserConfigs.setHaveShowPublishGuide(true);
        popup.dismiss();
    }

    /**
     * Dismiss listener for the publish guide. It resets the status bar colour to 0, but only when
     * the host context is a BaseUpActivity.
     */
    private void resetStatusBarOnDismiss() {
        if (manager.getContext() instanceof BaseUpActivity) {
            BaseUpActivity context = (BaseUpActivity) manager.getContext();
            context.resetStatusBar(0);
        }

    }

    /**
     * Finds the tab for an event id through its index in tabModels, mirrored in RTL. An event
     * missing from tabModels gives -1, or tabCount in RTL; getTabAt returns null for both, so
     * nothing is selected. Example: with events [10,3,9], event 9 in RTL gives tab 3-1-2 = 0.
     */
    private void selectTabByEvent(int event) {
        try {
            List<Integer> tabEventList = new ArrayList<>();
            for (int i = 0; i < tabModels.size(); i++) {
                tabEventList.add(tabModels.get(i).getTabSelectEvent());
            }
            int position = tabEventList.indexOf(event);
            if (isRTL())
                position = tabLayout.getTabCount() - 1 - position;
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null) {
                tab.select();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Reads the badge text, then drops the update if the manager or its context is gone or the
     * activity is finishing. Otherwise the view change is posted through manager.post as a
     * BadgeTextUpdater.
     */
    private void updateBadgeText() {
        String text = BadgeCountManager.getBadgeText(manager.getContext());
        if (manager == null || manager.getContext() == null || manager.getContext().isFinishing()) {
            return;
        }
        manager.post(new BadgeTextUpdater(this, text));
    }

    /**
     * Undoes the selected styling on a tab that loses selection, taking its text from size 20 down
     * to 18. The event id comes from a tag that is either an Integer or a TabSelectModel, and
     * stays -1 otherwise. Only leaving event 12 restores the transparent header, the black_new
     * title colour and the non-12 colours on all tabs. Errors are logged and swallowed.
     */
    public final void applyUnselectedStyle(TabLayout.Tab tab) {
        try {
            int eventId = -1;
            if (tab.getTag() != null && tab.getTag() instanceof Integer) {
                eventId = (Integer) tab.getTag();
            } else if (tab.getTag() != null && tab.getTag() instanceof TabSelectModel) {
                eventId = ((TabSelectModel) tab.getTag()).getTabSelectEvent();
            }
            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.textView);
                textView.setTextSize(18);
                if (eventId == 12) {
                    textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.txt_black_9));
                    headerLayout.setBackgroundColor(manager.getColor(com.belderia.ppim.logic.R.color.transparent));
                    if (socialTitleText != null) {
                        socialTitleText.setTextColor(manager.getColor(R.color.black_new));
                    }
                    updateTabTextColors(false);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Styles the selected tab and then runs the side effects for its event. Styling always
     * happens, at text size 20. Event 12 turns the tab text and title white and sets the header to
     * family_bg, and updateTabTextColors then recolours every tab by whether event 12 is selected.
     * isTapSameTab is true only for a reselection, and only event 13 uses it.
     */
    public final void applyTabSelected(TabLayout.Tab tab, boolean isTapSameTab) {
        int eventId = -1;
        try {
            if (tab.getTag() != null && tab.getTag() instanceof Integer) {
                eventId = (Integer) tab.getTag();
            } else if (tab.getTag() != null && tab.getTag() instanceof TabSelectModel) {
                eventId = ((TabSelectModel) tab.getTag()).getTabSelectEvent();
            }

            View customView = tab.getCustomView();
            if (customView != null) {
                TextView textView = customView.findViewById(R.id.textView);
                textView.setTextSize(20);
                if (eventId == 12) {
                    textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.white));
                    headerLayout.setBackgroundColor(manager.getColor(R.color.family_bg));
                    if (socialTitleText != null) {
                        socialTitleText.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.white));
                    }
                }
                updateTabTextColors(eventId == 12);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

        // A tag that is neither an Integer nor a TabSelectModel leaves eventId at -1, so no
        // statistics or badge work runs for it.
        if (eventId < 0) return;

        try {
            if (eventId != 12) {
                ReferenceUtil.release(new ValueHolder(100));
            }
            if (eventId == 10) {
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabSocial());
            } else if (eventId == 5) {
                // The game badge is persisted as hidden here. Its view is hidden only when the
                // stored show time is negative or not earlier than the current time in seconds,
                // and shouldShowMainHappy() is false. Example: a show time of 0 against a current
                // time of 1,000,000 s fails both time checks, so the view stays visible.
                if (needsNewMessageCheck) {
                    UserConfigs.hideGameBadge();
                    needsNewMessageCheck = false;
                    if ((UserConfigs.getMainGameBadgeShowTime() < 0
                            || UserConfigs.getMainGameBadgeShowTime() >= (System.currentTimeMillis() / 1000))
                            && !UserConfigs.shouldShowMainHappy()) {
                        tab.getCustomView().findViewById(R.id.ivNewMessage).setVisibility(View.GONE);
                    }
                }
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabGame());
            } else if (eventId == 3) {
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabFind());
            } else if (eventId == 9) {
                // The pending flag makes this run once: the persisted PK badge setting and the
                // ivNewMessage view are cleared on the first selection only.
                if (partyBadgePending) {
                    UserConfigs.setShowPkBadge(false);
                    partyBadgePending = false;
                    tab.getCustomView().findViewById(R.id.ivNewMessage).setVisibility(View.GONE);
                }
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabPk());
            } else if (eventId == 4) {
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabNearby());
            } else if (eventId == 12) {
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabFamily());
            } else if (eventId == 11) {
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getTabVideo());
            } else if (eventId == 13) {
                // Called on every selection of event 13. showPublishGuide itself does nothing once
                // the guide is recorded as shown.
                showPublishGuide();
                if (familyBadgePending) {
                    familyBadgePending = false;
                    UserConfigs.setTabHidden(13);
                    tab.getCustomView().findViewById(R.id.txtNewBadge).setVisibility(View.GONE);
                }
                // On reselection, event 13 asks the adapter to scroll its page back to the top.
                if (isTapSameTab) {
                    pagerAdapter.backTop(13, true);
                }
            }
        } catch (Exception ex) {
            Logger6.error(ex);
        }

    }

    /**
     * Returns the title string for a tab position. The event id is read from tabModels, mirrored
     * in RTL (position 0 of 4 reads index 3), and its title resource is resolved through the
     * adapter. A position at or past the list size, or any exception, gives an empty string.
     */
    public String getTabTitle(int position) {
        try {
            if (position >= tabModels.size()) return "";
            if (isRTL()) {
                position = tabModels.size() - position - 1;
            }
            return getString(pagerAdapter.getPageTitleByTag(tabModels.get(position).getTabSelectEvent()));
        } catch (Exception e) {
            Logger6.error(e);
        }

        return "";
    }

    /**
     * Creates the PopupPresenter on first use, then refreshes it on every call.
     */
    public void refreshPopHelper() {
        if (popHelper == null) {
            popHelper = new PopupPresenter(manager);
        }
        popHelper.refreshPopup();
    }

    /**
     * Shows the full-width publish guide over the fragment's root view until UserConfigs records
     * it as shown. While the guide is visible, the status bar is set to a fixed colour, and the
     * dismiss listener resets it to 0. The status-bar call casts the host to BaseUpActivity
     * without checking.
     */
    public void showPublishGuide() {
        if (!UserConfigs.isHaveShowPublishGuide()) {
            View layoutView = View.inflate(manager.getContext(), R.layout.publish_dynamic_guide_layout, null);
            BubbleTextView bubbleTextView = layoutView.findViewById(R.id.feedBubble);
            bubbleTextView.setFillColor(new int[]{manager.getColor(R.color.color_primary_gradient_start), manager.getColor(R.color.color_primary_gradient_end)});
            final PopupWindow popWindow = PopupWindowUtils.buildPop(layoutView, CommonUtils.getScreenWidth(manager.getContext()), ViewGroup.LayoutParams.MATCH_PARENT);
            popWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
            CommonUtils.setPopupDim(popWindow);
            // Tapping anywhere on the guide dismisses it and records it as shown.
            layoutView.setOnClickListener(v -> dismissGuidePopup(popWindow, v));
            ((BaseUpActivity) manager.getContext()).resetStatusBar(Color.parseColor("#B0000000"));
            popWindow.setOnDismissListener(this::resetStatusBarOnDismiss);
        }
    }

    /**
     * Binds the views from the inflated layout and routes their clicks to onClick.
     * informationIcon, rankIcon, backTopIcon and messageIcon are used without null checks, so both
     * layouts must contain them.
     */
    @Override
    public void initViews() {
        headerLayout = view.findViewById(R.id.layoutHead);
        mainTitleLayout = view.findViewById(R.id.layoutMainTitle);
        badgeText = view.findViewById(R.id.txtBadge);
        viewPager = view.findViewById(R.id.viewPagerLive);
        socialTitleText = view.findViewById(R.id.tvSocialTitle);
        informationIcon = view.findViewById(R.id.ivMainInformation);
        rankIcon = view.findViewById(R.id.ivRank);
        backTopIcon = view.findViewById(R.id.ivBackTop);
        tabLayout = view.findViewById(R.id.tabTitle);
        guestLayout = view.findViewById(R.id.layoutGuest);
        loginText = view.findViewById(R.id.txtLogin);
        messageIcon = view.findViewById(R.id.ivIM);
        publishButton = view.findViewById(R.id.publishBtn);

        informationIcon.setOnClickListener(this);
        if (null != loginText)
            loginText.setOnClickListener(this);
        rankIcon.setOnClickListener(this);
        backTopIcon.setOnClickListener(this);
        messageIcon.setOnClickListener(this);
        if (null != publishButton) {
            publishButton.setOnClickListener(this);
        }

    }

    /**
     * Moves the pager to the page named by the launching intent's push_jump_main_position extra.
     * This happens only when UserConfigs.isAnyYzFlagSet() holds and the extra is present. It reads
     * the adapter's tags, which is why initData runs it after initViewPager.
     */
    public final void handlePushJump() {
        try {
            if (UserConfigs.isAnyYzFlagSet() && manager.getContext().getIntent().hasExtra("push_jump_main_position")) {
                Intent intent = manager.getContext().getIntent();
                int position = intent.getIntExtra("push_jump_main_position", 0);
                Logger6.info("social push jump position=" + position);
                List<Integer> tags = pagerAdapter.getTags();
                if (CommonUtils.isListEmpty(tags)) {
                    Logger6.info("social push jump tags=null");
                    return;
                } else {
                    Logger6.info("social push jump tags=" + tags + ",size=" + tags.size());
                }
                if (position != 0) {
                    int poiTabIndex = 0;
                    // maps the push position to the index of the matching tab event
                    switch (position) {
                        case 102:
                            poiTabIndex = CommonUtils.indexOfValue(0, tags);
                            break;
                        case 103:
                            poiTabIndex = CommonUtils.indexOfValue(3, tags);
                            break;
                        case 104:
                            poiTabIndex = CommonUtils.indexOfValue(9, tags);
                            break;
                        case 105:
                            poiTabIndex = CommonUtils.indexOfValue(11, tags);
                            break;
                        default:
                            break;
                    }
                    Logger6.info("social push jump poiTabIndex=" + poiTabIndex);
                    // An index of 0 means no move, so a match at index 0 is handled the same as an
                    // unmapped position. Example: position 103 with tags [10, 3, 9] finds event 3
                    // at index 1, so the pager moves to item 1.
                    if (poiTabIndex != 0) {
                        viewPager.setCurrentItem(poiTabIndex);
                    }
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Forwards to the adapter only when one has been set.
     */
    public void resetPkLabel() {
        if (pagerAdapter != null) {
            pagerAdapter.resetPkLabel();
        }
    }

    public void resume() {
        if (pagerAdapter != null) {
            pagerAdapter.resume();
        }
    }

    /**
     * Builds a bubble that points up at tab 1 and fills up to three avatars, passing each URL
     * through ImageUrlUtils.appendSuffix. The order is reversed: tips[0] goes to avatar3View,
     * tips[1] to avatar2View and tips[2] to avatar1View, so with two tips avatar1View is left
     * untouched. Only avatar1View and avatar2View are made visible here.
     */
    public void showLiveTips(List<LiveListModel> tips) {
        try {
            // Returns early once tipPopup exists.
            if (tipPopup != null) return;
            View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.fragment_main_live_list_tips, null);
            BubbleLinearLayout detail = view.findViewById(R.id.layoutTipDetail);
            detail.setFillColor(new int[]{manager.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark), manager.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark)});
            detail.setCornerRadius(getDimensionPixelSize(R.dimen.fifteen_dp));
            tipPopup = new BubblePopupWindow(view, detail);
            tipPopup.setCancelOnTouch(true);
            tipPopup.setCancelOnTouchOutside(true);

            avatar3View = view.findViewById(R.id.ivPhoto3);
            avatar2View = view.findViewById(R.id.ivPhoto2);
            avatar1View = view.findViewById(R.id.ivPhoto1);
            if (tips.size() >= 3) {
                avatar1View.setImageURI(ImageUrlUtils.appendSuffix(tips.get(2).getAvatar(), "_50_50"));
                avatar1View.setVisibility(View.VISIBLE);
            }
            if (tips.size() >= 2) {
                avatar2View.setImageURI(ImageUrlUtils.appendSuffix(tips.get(1).getAvatar(), "_50_50"));
                avatar2View.setVisibility(View.VISIBLE);
            }
            if (tips.size() >= 1) {
                avatar3View.setImageURI(ImageUrlUtils.appendSuffix(tips.get(0).getAvatar(), "_50_50"));
            }

            // Needs a tab at index 1 with a custom view. Any failure is caught by the outer
            // handler and logged.
            tipPopup.showArrowTo(tabLayout.getTabAt(1).getCustomView(), BubbleStyle.ArrowDirection.Up);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the bubble selects the tab whose event id is 1 and then dismisses
                    // the bubble; otherwise the posted task below dismisses it after 5000 ms.
                    setTab(1);
                    try {
                        if (tipPopup != null) {
                            tipPopup.dismiss();
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            });
            manager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (tipPopup != null) {
                            tipPopup.dismiss();
                        }
                    } catch (Exception e) {
                        Logger6.error(e);
                    }
                }
            }, 5000);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * True when the configured layout direction is right-to-left. When it is, every position
     * conversion in this class mirrors an index as count - 1 - index.
     */
    public boolean isRTL() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Returns true at most once per instance: the first call made while the selected tab's tag is
     * an Integer other than 10. A TabSelectModel tag or an Integer tag of 10 returns false and
     * leaves the chance unused.
     */
    public boolean consumeFirstNonHotTab() {
        if (!tipEligible) return false;
        TabLayout.Tab showTab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (showTab.getTag() != null && showTab.getTag() instanceof Integer && (Integer) showTab.getTag() != 10) {
            tipEligible = false;
            return true;
        }
        return false;
    }

    /**
     * Handles header clicks by view id. The message icon first offers guest login and stops if
     * LoginLaunchHelper reports that it opened. The publish button refreshes the page for event
     * 11, but only when that page is a VideoListFragment.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivIM:
                if(LoginLaunchHelper.openGuestLogin(manager.getContext()))
                    return;
                ChatConstant.INSTANCE.jumpMessageList(context);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getIconMessage());
                break;
            case R.id.ivMainInformation:
                StatisticsManager.onEvent("e_explore_search_click");
                ActivityNavigator.startActivity(context, Search2Activity.class);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getIconSearch());
                break;
            case R.id.txtLogin:
                checkLogin();
                break;
            case R.id.ivRank:
                StatisticsManager.onEvent("explore_rank");
                ActivityNavigator.startActivity(context, RankActivity.class);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getIconRank());
                break;
            // Scrolls the current page back to the top and hides the icon; showBackTop makes it
            // visible again.
            case R.id.ivBackTop:
                backTop(false);
                backTopIcon.setVisibility(View.GONE);
                break;
            case R.id.publishBtn:
                Fragment publishFragment = pagerAdapter.getFragment(11);
                if (null != publishFragment && publishFragment instanceof VideoListFragment) {
                    ((VideoListFragment) publishFragment).refreshList();
                }
                break;
        }
    }

    /**
     * Forwards permission results only to the current page's fragment, and only if it is a
     * VideoListFragment or FeedListFragment. That page's event id is read from tabModels at the
     * pager's current item.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (pagerAdapter != null) {
            Fragment fragment = pagerAdapter.getFragment(tabModels.get(viewPager.getCurrentItem()).getTabSelectEvent());
            if (fragment instanceof VideoListFragment || fragment instanceof FeedListFragment) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    public final void checkLogin() {
        LoginLaunchHelper.openGuestLogin(manager.getContext());
    }

    /**
     * initData builds the pager on the first resume before the guest banner, the message badge and
     * the onResumeExtra hook are updated.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
        if (null != guestLayout) {
            if (UserSession.isGuestMode()) {
                guestLayout.setVisibility(View.VISIBLE);
            } else {
                guestLayout.setVisibility(View.GONE);
            }
        }
        showMessageBadge();
        onResumeExtra();
    }

    /**
     * Reports a tab becoming visible or hidden, with code "onResume" or "onStop". Events 3, 4, 9,
     * 11, 12, 16 and 17 each map to a FunctionType, as does 10 outside hot-tab mode. Events 2, 5
     * and 13 only record statistics, 16 and 17 only time, and 10 in hot-tab mode records
     * "main_tab_hot" with no timing. Any other code still records statistics but starts or stops
     * nothing.
     */
    public final void selfMob(int eventId, String code) {
        try {
            Logger6.verbose("探索标签,tab=" + eventId + ",state=" + code);
            FunctionType funcType = null;
            if (eventId == 3) {
                funcType = FunctionType.EXPLORE_FIND;
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_find").buildKey1(code));
            } else if (eventId == 9) {
                funcType = FunctionType.EXPLORE_PK;
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_pk").buildKey1(code));
            } else if (eventId == 4) {
                funcType = FunctionType.EXPLORE_NEARBY;
                // Event 4 also tells the nearby fragment that its parent is visible. A failure
                // here is logged on its own, so the statistics below still run.
                try {
                    NearbyFragment nearbyFragment = pagerAdapter.getNearbyFragment();
                    if (nearbyFragment != null) {
                        nearbyFragment.updateParentVisible(true);
                    }
                } catch (Exception e) {
                    Logger6.error(e);
                }
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_nearby").buildKey1(code));
            } else if (eventId == 12) {
                funcType = FunctionType.EXPLORE_FAMILY;
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_family").buildKey1(code));
            } else if (eventId == 11) {
                funcType = FunctionType.EXPLORE_VIDEO;
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_short_video").buildKey1(code));
            } else if (eventId == 10) {
                if (DebugConfig.isHotTabMode()) {
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_hot").buildKey1(code));
                } else {
                    funcType = FunctionType.EXPLORE_PARTY;
                    ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_party").buildKey1(code));
                }
            } else if (eventId == 5) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("main_tab_social_game").buildKey1(code));
            } else if (eventId == 13) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("haya_main_tab_focus_square").buildKey1(code));
            } else if (eventId == 2) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("haya_main_tab_focus_focus").buildKey1(code));
            } else if (eventId == 16) {
                funcType = FunctionType.EXPLORE_AVATAR_LIVE;
            } else if (eventId == 17) {
                funcType = FunctionType.EXPLORE_LEISURE;
            }
            // Pages that implement MobResume get the same resume or stop notice.
            if (pagerAdapter.getFragment(eventId) instanceof MobResume) {
                if (code.equals("onResume")) {
                    ((MobResume) pagerAdapter.getFragment(eventId)).mobResumed();
                } else if (code.equals("onStop")) {
                    ((MobResume) pagerAdapter.getFragment(eventId)).mobOnStop();
                }
            }
            // On resume, every explore timer is exited before the new one is entered. By the time
            // onPageSelected sends onStop for the old tab, that tab's timer has already been
            // exited.
            if (funcType != null) {
                if ("onResume".equals(code)) {
                    exitExploreFunctions();
                    FunctionDuration.Companion.enterFunction(funcType, true);
                } else if ("onStop".equals(code)) {
                    FunctionDuration.Companion.exitFunction(funcType);
                }
            }
        } catch (Exception e) {
            Logger6.error(e);
        }

    }

    /**
     * Skips layouts without a badge view. Otherwise it hands updateBadgeText to TaskExecutor with
     * the manager's lifecycle owner, and the text is applied back through manager.post.
     */
    public void showMessageBadge() {
        if (badgeText == null) {
            return;
        }
        TaskExecutor.getInstance().runWithLifecycle(manager.getLifecycleOwner(), ()->updateBadgeText());
    }

    /**
     * Stops the adapter's pages and closes any tip bubble; exceptions are logged.
     */
    public void stop() {
        try {
            if (pagerAdapter != null) {
                pagerAdapter.stop();
            }
            if (tipPopup != null) {
                tipPopup.dismiss();
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Asks the adapter to scroll the current page back to the top, naming the page by the event id
     * in tabModels at the pager's current item and passing isBottomClick through.
     */
    public void backTop(boolean isBottomClick) {
        try {
            int position = 0;
            if (isRTL()) {
                position = tabModels.size();
            }
            int tabPosition = viewPager.getCurrentItem();
            pagerAdapter.backTop(tabModels.get(viewPager.getCurrentItem()).getTabSelectEvent(), isBottomClick);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    /**
     * Variant that passes isBottomClick as true and also hides the back-to-top icon.
     */
    public void backTop() {
        backTop(true);
        backTopIcon.setVisibility(View.GONE);
    }

    /**
     * Empty hooks with no behaviour in this class.
     */
    public void onHidden() {
    }

    public void onShown() {

    }

    public void onCreatedExtra() {

    }

    /**
     * Empty hook called last from onResume.
     */
    public void onResumeExtra() {
    }

    /**
     * Sends a stop notice for the tracked tab without changing currentTabEvent.
     */
    public void mobOnStop() {
        selfMob(currentTabEvent, "onStop");

    }

    /**
     * Sends a resume notice for the tracked tab without changing currentTabEvent.
     */
    public void mobResumed() {
        selfMob(currentTabEvent, "onResume");
    }

    public void onPrepared() {

    }

    /**
     * firstLoad is cleared before setup, so later resumes never rebuild the pager or repeat the
     * push jump.
     */
    public void initData() {
        if (firstLoad) {
            firstLoad = false;
            initViewPager();
            handlePushJump();
        }
    }

    /**
     * Attaches the adapter and links tabs and pages both ways, mirroring indexes in RTL (with 4
     * pages, tab 0 is page 3). The pager is then moved to the page under tab 0, and that tab is
     * styled directly with applyTabSelected.
     */
    public void initViewPager() {
        viewPager.setAdapter(pagerAdapter);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                try {
                    if (initializing) return;
                    // pageSyncEnabled is lowered around setCurrentItem, so the onPageSelected it
                    // triggers does not select this tab again; it is raised again afterwards.
                    pageSyncEnabled = false;
                    int tabPosition = isRTL() ? pagerAdapter.getCount() - tab.getPosition() - 1 : tab.getPosition();
                    viewPager.setCurrentItem(tabPosition);
                    pageSyncEnabled = true;
                    applyTabSelected(tab, false);
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                applyUnselectedStyle(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A reselection restyles the tab with isTapSameTab set to true and sets the pager
                // to the matching page again.
                applyTabSelected(tab, true);
                viewPager.setCurrentItem(isRTL() ? pagerAdapter.getCount() - tab.getPosition() - 1 : tab.getPosition());
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                try {
                    if (pageSyncEnabled) {
                        // Page-to-tab mirroring in RTL: with 5 pages, page 1 selects tab 5-1-1 =
                        // 3.
                        TabLayout.Tab tab = tabLayout.getTabAt(isRTL() ? pagerAdapter.getCount() - position - 1 : position);
                        tab.select();
                    }

                    // The adapter's item id serves as the page's event id. The new page is resumed
                    // before the old one is stopped, and only then does currentTabEvent move on.
                    int currentEvent = (int) pagerAdapter.getItemId(position);
                    selfMob(currentEvent, "onResume");
                    selfMob(currentTabEvent, "onStop");
                    currentTabEvent = currentEvent;
                } catch (Exception e) {
                    Logger6.error(e);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Cleared only now, after both listeners exist, so the selection caused below is handled
        // normally.
        initializing = false;
        viewPager.setCurrentItem(isRTL() ? pagerAdapter.getCount() - 1 : 0);
        try {
            applyTabSelected(tabLayout.getTabAt(0), false);
        } catch (Exception e) {
            Logger6.error(e);
        }
    }


    /**
     * Recolours every tab title. The selected tab gets white when event 12 is selected and
     * color_main_title otherwise; unselected tabs get white_50 or txt_black_9 in the same two
     * cases. Tabs without a custom view are skipped, and errors are only logged at debug level.
     */
    public final void updateTabTextColors(boolean isFamilyTabSelected) {
        try {
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                View customView = tab.getCustomView();
                if (null != customView) {
                    TextView textView = customView.findViewById(R.id.textView);

                    if (tab.isSelected()) {
                        if (isFamilyTabSelected) {
                            textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.white));
                        } else {
                            textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.color_main_title));
                        }
                    } else {
                        if (isFamilyTabSelected) {
                            textView.setTextColor(manager.getColor(R.color.white_50));
                        } else {
                            textView.setTextColor(manager.getColor(com.belderia.ppim.logic.R.color.txt_black_9));
                        }
                    }

                }
            }
        } catch (Exception e) {
            Logger6.debug("SocialBaseDC", "updateTabTitleColorOnFamilyTabChange error " + e);
        }

    }

    /**
     * The selection is posted to tabLayout's queue instead of running at once, so it happens after
     * the caller returns. An event that is not in tabModels selects nothing.
     */
    public void setTab(final int eventId) {
        tabLayout.post(() -> selectTabByEvent(eventId));
    }

    /**
     * Shows or hides the back-to-top icon; clicking the icon hides it again.
     */
    public void showBackTop(boolean visibility) {
        backTopIcon.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

}
