/*
 * Drives the home screen's bottom tab bar and view pager on top of MainBaseDC. initViews binds
 * buttons and click targets, initFragment builds a four-page adapter, and refreshHomePages picks
 * the starting tab. If refreshHomePages runs before the adapter exists it sets pendingInit, and
 * initViews later replays showLayout and refreshHomePages. Tab changes come through onEvent or the
 * base class and switch the bar between light and dark styles, caching the last id in colorMode.
 * It also shows two timed hints, a follow-tab bubble with streamer avatars and a hot tip, each
 * cleared or hidden after five seconds.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.main.focussquare.event.FocusTabTipsEvent;
import com.ixdevex.uplive.main.focussquare.event.PublicDymanicEvent;
import com.ixdevex.uplive.main.home.HomePageAdapter;
import com.ixdevex.uplive.main.home.MainBaseDC;
import com.ixdevex.uplive.main.upload.PPMobConstant;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.win.LongLightUtils;
import com.ixdevex.uplive.widget.MainButtonView;
import com.ixdevex.uplive.widget.bubbleview.BubbleLinearLayout;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class MainHomeTabDC extends MainBaseDC implements View.OnClickListener {

    /**
     * Set when refreshHomePages finds no adapter; initViews checks it. This class never clears it,
     * so each later initViews repeats the deferred refresh.
     */
    public boolean pendingInit = false;

    /**
     * Set in onPause and cleared in onResume; while true, live-list updates show no follow bubble.
     */
    public boolean paused = false;

    /**
     * Set at the end of initViews; onLiveListUpdated does nothing before then.
     */
    public boolean hasInitialized = false;

    // last tab color mode applied to the bottom bar
    public int colorMode = 100;
    /**
     * Holds the follow-tab bubble, emptied by tab clicks, by tapping the bubble and by the
     * five-second timer.
     */
    public RelativeLayout tipsLayout;
    public MainButtonView liveListButton;
    public MainButtonView focusButton;
    public ImageView bottomBackground;
    public View statusBarView;

    /**
     * Stays non-null once onResumeRefresh has inflated the tip, which makes later resume refreshes
     * return at once.
     */
    public View hotTipsView;

    public MainHomeTabDC(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup container,
                         boolean firstOption, boolean secondOption) {
        super(manager, inflater, container, firstOption, secondOption);
    }

    /**
     * Builds the list once in the order live, social, focus, profile, so focus sits at position 2,
     * the index the focus tab's switchTab(2) uses; later calls only refresh.
     */
    public void initTabButtons() {
        if (tabButtons == null) {
            tabButtons = new ArrayList<>();
            tabButtons.add(liveListButton);
            tabButtons.add(socialButton);
            tabButtons.add(focusButton);
            tabButtons.add(profileButton);
        }
        refreshTabButtons();
    }

    @Override
    public void clearResumeFlag() {
        // resumeNeeded takes the stored hot-tips flag from UserConfigs; onResumeRefresh later sets
        // it to false when it shows the tip.
        resumeNeeded = UserConfigs.isHotDialogTipsShow();
    }

    @Override
    public void jumpToHome(int index) {
        // The index argument is ignored, so every jump lands on live-list tab 0.
        switchTab(0);
    }

    @Override
    public void initSubViews() {
        if (null != liveListButton) {
            liveListButton.checked(true);
        }
    }

    @Override
    public void initFragment() {
        userGroupType = UserConfigs.getSocialShowSwitch();

        // A positive switch value decides resumeRefreshPending, true only for 1, which
        // refreshHomePages turns into start tab 1; zero or less leaves the flag as it was.
        if (userGroupType > 0) {
            resumeRefreshPending = (userGroupType == 1);
        }

        // Four page ids, 0 to 3, one per bottom tab.
        List<Integer> fragments = new ArrayList<>();
        fragments.add(0);
        fragments.add(1);
        fragments.add(2);
        fragments.add(3);

        homePageAdapter = new HomePageAdapter(manager.getContext(),
                manager.getContext().getSupportFragmentManager(),
                fragments);

        mainViewPager.setAdapter(homePageAdapter);
        // The base initFragment runs after the adapter is attached, so anything it does with the
        // pager sees this adapter.
        super.initFragment();
        // Posted so the language dialog check runs on a later pass of the UI thread, after setup
        // has finished.
        mainViewPager.post(() -> {
            checkLanguageDialogs();
        });


    }

    @Override
    public void initViews() {
        tipsLayout = (RelativeLayout) view.findViewById(R.id.layoutFollowHost);
        liveListButton = (MainButtonView) view.findViewById(R.id.btnLiveList);
        focusButton = (MainButtonView) view.findViewById(R.id.btnFocus);
        statusBarView = view.findViewById(R.id.v_statubar);
        bottomBackground = (ImageView) view.findViewById(R.id.iv_main_bototm_bg);

        // A failing lookup here is only logged, so the base initViews and the flags below still
        // run.
        try {
            View btnLiveList = view.findViewById(R.id.layoutLiveList);
            View btnMyFollowing = view.findViewById(R.id.layoutFocus);
            if (btnLiveList != null) {
                btnLiveList.setOnClickListener(this);
            }
            if (btnMyFollowing != null) {
                btnMyFollowing.setOnClickListener(this);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

        super.initViews();
        hasInitialized = true;

        // Replays a refresh that was requested before views and adapter were ready.
        if (pendingInit) {
            showLayout();
            refreshHomePages();
        }
    }

    /**
     * The splash has been shown over the home page: in auto-enter mode the room entry is armed
     * (it fires 10 s later unless a tab switch or pause cancels it).
     */
    public void onSplashShown() {
        if (autoEnterMode) {
            scheduleAutoEnter();
        }
    }

    /**
     * True when the resume was taken over by the one-shot jump into a room of the list.
     */
    public boolean handleGuideJump() {
        return checkAutoEnterRoom();
    }

    /**
     * True when the first-visit check-in dialog was queued (or is still due), so the resume
     * shows no other dialog.
     */
    public boolean showPendingDialog() {
        return checkOneFlowClick();
    }

    @Override
    public void showLayout() {
        if (bottomContainer != null) {
            bottomContainer.setVisibility(View.VISIBLE);
        }
        if (mainViewPager != null) {
            mainViewPager.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshHomePages() {
        try {
            // Without an adapter the refresh is deferred; initViews picks it up through
            // pendingInit.
            if (homePageAdapter == null) {
                pendingInit = true;
                return;
            }

            // A pending public dynamic id takes priority and opens the focus page.
            // autoEnterTabType is left as it was, so the adapter refresh below uses its earlier
            // value.
            if (getPublicDynamicId() > 0) {
                switchToFocusPage(getPublicDynamicId());
            } else {
                // Start tab is 1 when resumeRefreshPending is set, else 0, and the same value is
                // passed to homePageAdapter.refresh.
                autoEnterTabType = resumeRefreshPending ? 1 : 0;
                switchTab(autoEnterTabType);
            }

            initTabButtons();
            homePageAdapter.refresh(autoEnterTabType);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onEvent(ValueHolder event) {
        // Null events are ignored; the value is used as a tab id and routed through onTabChanged,
        // so the bar styling follows it.
        if (event != null) {
            onTabChanged(event.value);
        }
    }


    /**
     * A tap on the bubble opens the focus tab at once and removes the bubble without waiting for
     * the timer.
     */
    private void onTipsClick(View v) {
        try {
            switchTab(2);
            tipsLayout.removeAllViews();
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    private void clearTips() {
        tipsLayout.removeAllViews();
    }

    /**
     * Hides the tip's detail and triangle views but keeps hotTipsView, so onResumeRefresh does not
     * show the tip again.
     */
    private void hideHotTips() {
        try {
            hotTipsView.findViewById(R.id.layoutHotTipsDetail).setVisibility(View.GONE);
            hotTipsView.findViewById(R.id.ivHotTriangle).setVisibility(View.GONE);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onLiveListUpdated(List<LiveListModel> liveListModels) {
        try {

            // Skips when views are not bound, the screen is paused or the activity is finishing.
            if (tipsLayout == null || !hasInitialized || paused || manager.getContext().isFinishing()) {
                return;
            }
            // Clearing first keeps a single bubble even when updates arrive faster than the
            // five-second timer.
            tipsLayout.removeAllViews();
            tipsLayout.setOnClickListener(this);
            tipsLayout.addView(LayoutInflater.from(manager.getContext())
                    .inflate(R.layout.fragment_main_live_list_tips, tipsLayout, false));
            BubbleLinearLayout bubbleLinearLayout = (BubbleLinearLayout) tipsLayout.findViewById(R.id.layoutTipDetail);
            bubbleLinearLayout.setFillColor(new int[]{manager.getColor(R.color.color_primary_gradient_start),
                    manager.getColor(R.color.color_primary_gradient_end)});
            bubbleLinearLayout.setCornerRadius(getDimensionPixelSize(com.belderia.ppim.logic.R.dimen.fourteen_dp));
            // The arrow is anchored on the focus button, so the bubble points at the tab a tap
            // opens.
            bubbleLinearLayout.setArrowTo(focusButton);
            bubbleLinearLayout.setArrowDirection(BubbleStyle.ArrowDirection.Down);
            bubbleLinearLayout.setArrowPosPolicy(BubbleStyle.ArrowPosPolicy.SelfCenter);
            bubbleLinearLayout.setBorderWidth(0.0F);
            PPImageView ivPhoto3 = tipsLayout.findViewById(R.id.ivPhoto3);
            PPImageView ivPhoto2 = tipsLayout.findViewById(R.id.ivPhoto2);
            PPImageView ivPhoto1 = tipsLayout.findViewById(R.id.ivPhoto1);

            bubbleLinearLayout.setOnClickListener(this::onTipsClick);
            // Avatars fill right to left: item 0 goes to ivPhoto3, item 1 to ivPhoto2, item 2 to
            // ivPhoto1. ivPhoto3's visibility is never set here, and an empty list still shows the
            // bubble with no avatars.
            if (liveListModels.size() >= 3) {
                ivPhoto1.setImageURI(ImageUrlUtils.appendSuffix(liveListModels.get(2).getAvatar(), "_50_50"));
                ivPhoto1.setVisibility(View.VISIBLE);
            }
            if (liveListModels.size() >= 2) {
                ivPhoto2.setImageURI(ImageUrlUtils.appendSuffix(liveListModels.get(1).getAvatar(), "_50_50"));
                ivPhoto2.setVisibility(View.VISIBLE);
            }
            if (liveListModels.size() >= 1) {
                ivPhoto3.setImageURI(ImageUrlUtils.appendSuffix(liveListModels.get(0).getAvatar(), "_50_50"));

            }
            // The clear runs five seconds later even if a tap already removed the bubble, and then
            // it has nothing to remove.
            manager.postDelayed(() -> {
                clearTips();
            }, 5000L);

            // Posted only after the bubble is built; an exception anywhere above skips this post
            // too.
            EventBus2.getInstance().post(new FocusTabTipsEvent());

        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }

    }

    @Override
    public void onResumeRefresh(){
        try {
            // Guards the tip so it is shown at most once per instance: hotTipsView stays set even
            // after hideHotTips.
            if (hotTipsView != null){
                return;
            }
            resumeNeeded = false;
            // With attachToRoot true, inflate returns bottomLayout itself rather than the tip, so
            // hideHotTips looks for the tip's children inside bottomLayout.
            hotTipsView = LayoutInflater.from(manager.getContext())
                    .inflate(R.layout.fragment_main_live_list_hot_tips, bottomLayout, true);
            // Looked up from the whole fragment view, which now contains the inflated tip.
            TextView textView = view.findViewById(R.id.txtHotTip);
            textView.setText(Html.fromHtml(getString(R.string.main_hot_tips_text)));
            // The tip is recorded in UserConfigs as handled before the five-second hide is
            // scheduled.
            UserConfigs.hideHotDialogTips();
            manager.postDelayed(this::hideHotTips, 5000L);
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * Same branching as onClick below, but unknown ids fall through to the base onClick rather
     * than a base onClicked.
     */
    @Override
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.layoutLiveList:
                if ((currentTab == 0) && homePageAdapter.backTopAt(0, true)) {
                    return;
                }
                switchTab(0);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getBottomMain());
                break;
            case R.id.layoutFocus:
                if ((currentTab == 2) && homePageAdapter.backTopAt(2, true)) {
                    return;
                }
                try {
                    if (tipsLayout != null) {
                        tipsLayout.removeAllViews();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                switchTab(2);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getBottomFollow());
                break;

            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Tapping the tab already shown returns early if backTopAt reports it handled the tap, for
        // example currentTab 0 and a live-list tap. Otherwise the tab switches and a bottom-bar
        // statistics event is saved.
        switch (v.getId()) {
            case R.id.layoutLiveList:
                if ((currentTab == 0) && homePageAdapter.backTopAt(0, true)) {
                    return;
                }
                switchTab(0);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getBottomMain());
                break;
            case R.id.layoutFocus:
                if ((currentTab == 2) && homePageAdapter.backTopAt(2, true)) {
                    return;
                }
                // The follow bubble points at the focus tab, so it is removed before that tab
                // opens.
                try {
                    if (tipsLayout != null) {
                        tipsLayout.removeAllViews();
                    }
                } catch (Exception e) {
                    Logger6.logException(e);
                }
                switchTab(2);
                ClientStatisticsReporter.saveEvent(PPMobConstant.INSTANCE.getBottomFollow());
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    public void switchToFocusPage(long publicDynamicId) {
        try {
            Logger6.logInfo("UplivePushListener switchFocusPage publicDynamicId === " + publicDynamicId
                    + "  currentShowFragment == " + currentTab);
            // Only positive ids act. When tab 2 is already current, the switch and bubble clear
            // are skipped, but the event is posted either way.
            if (publicDynamicId > 0) {
                if (currentTab != 2) {
                    if (tipsLayout != null) {
                        tipsLayout.removeAllViews();
                    }
                    switchTab(2);
                }
                //确保在TAB切换之后发送  eventbus通知
                EventBus2.getInstance().post(new PublicDymanicEvent(publicDynamicId));
            }

        } catch (Exception e) {
            // Failures are logged at info level and not rethrown to the caller.
            Logger6.logInfo("UplivePushListener switchFocusPage-----> " + e);
        }

    }

    @Override
    public void onTabChanged(int tabId) {
        try {
            // The base handler runs before the early return, so it sees every tab change, even one
            // that leaves the styling unchanged.
            super.onTabChanged(tabId);
            // colorMode starts at 100, so a first call with 100 restyles nothing, while any other
            // id applies its style; repeats of the same id skip all resource work.
            if (colorMode == tabId) {
                return;

            }
            colorMode = tabId;

            // 110 and 120 are the dark modes, everything else uses the light bar
            switch (tabId) {
                default:
                    bottomBackground.setBackgroundResource(R.drawable.main_bottom_white_bg);
                    sendLiveBg.setBackgroundResource(R.mipmap.home_icon_start_bg01);
                    statusBarView.setBackgroundColor(manager.getColor(R.color.status_bar_color));
                    sendLiveButton.setImageURI("res:///" + R.mipmap.activity_main_send_live);
                    applyStatusBarMode(true);
                    if(UserConfigs.isOccidentStyle()){
                        focusButton.setSelectImage(R.mipmap.activity_main_btn_occident_follow_sel);
                        socialButton.setSelectImage(R.mipmap.activity_main_btn_occident_social_sel);
                        liveListButton.setDefaultImage(R.mipmap.activity_main_btn_occident_live_normal);
                        socialButton.setDefaultImage(R.mipmap.activity_main_btn_occident_social_normal);
                        focusButton.setDefaultImage(R.mipmap.activity_main_btn_occident_follow_normal);
                        profileButton.setDefaultImage(R.mipmap.activity_main_btn_occident_profile_normal);
                    }else{
                        focusButton.setSelectImage(R.mipmap.activity_main_btn_follow_select);
                        socialButton.setSelectImage(R.mipmap.activity_main_btn_occident_social_sel);
                        liveListButton.setDefaultImage(R.mipmap.activity_main_btn_live);
                        socialButton.setDefaultImage(R.mipmap.activity_main_btn_social);
                        focusButton.setDefaultImage(R.mipmap.activity_main_btn_follow);
                        profileButton.setDefaultImage(R.mipmap.activity_main_btn_profile);
                    }
                    break;
                case 110:
                case 120:
                    bottomBackground.setBackgroundResource(R.drawable.main_bottom_black_bg);
                    sendLiveBg.setBackgroundResource(R.mipmap.home_icon_start_bg01_black);
                    statusBarView.setBackgroundColor(manager.getColor(R.color.square_black_bar));
                    sendLiveButton.setImageURI("res:///" + R.mipmap.activity_main_send_live_black);
                    applyStatusBarMode(false);
                    if(UserConfigs.isOccidentStyle()){
                        // colorMode equals tabId here, so 110 swaps only the focus select image
                        // and 120 only the social one; the other keeps its previous select image.
                        if (colorMode == 110) {
                            focusButton.setSelectImage(R.mipmap.activity_main_btn_occident_follow_sel_black);
                        } else if (colorMode == 120) {
                            socialButton.setSelectImage(R.mipmap.activity_main_btn_occident_social_sel_black);
                        }
                        socialButton.setDefaultImage(R.mipmap.activity_main_btn_occident_social_normal_black);
                        focusButton.setDefaultImage(R.mipmap.activity_main_btn_occident_follow_normal_black);
                        liveListButton.setDefaultImage(R.mipmap.activity_main_btn_occident_live_normal_black);
                        profileButton.setDefaultImage(R.mipmap.activity_main_btn_occident_profile_normal_black);
                    }else{
                        if (colorMode == 110) {
                            focusButton.setSelectImage(R.mipmap.activity_main_btn_follow_select_black);
                        } else if (colorMode == 120) {
                            socialButton.setSelectImage(R.mipmap.activity_main_btn_occident_social_sel_black);
                        }
                        // The non-occident dark branch sets the same default icons that the light
                        // branch uses.
                        liveListButton.setDefaultImage(R.mipmap.activity_main_btn_live);
                        profileButton.setDefaultImage(R.mipmap.activity_main_btn_profile);
                        focusButton.setDefaultImage(R.mipmap.activity_main_btn_follow);
                        socialButton.setDefaultImage(R.mipmap.activity_main_btn_social);
                    }

                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Blocks follow-tab bubbles from onLiveListUpdated until onResume clears it.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    /**
     * Called with true for the light bar and false for the dark 110 and 120 styles. The flag sets
     * dark status-bar text, and its inverse goes to keepScreenLongLight, so only the dark styles
     * pass true there. The status bar is made transparent again on every call.
     */
    public final void applyStatusBarMode(boolean darkMode) {
        LongLightUtils.keepScreenLongLight(manager.getContext(), !darkMode);
        ImmersionBar.with(manager.getContext())
                .statusBarColorInt(manager.getColor(com.belderia.ppim.logic.R.color.transparent), 0.0f).statusBarDarkFont(darkMode, darkMode ? 0.3f : 0.0f).fitsSystemWindows(true).init();
    }

}
