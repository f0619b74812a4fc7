/*
 * Builds the nearby screen: a three-page pager holding a nearby live list, a nearby video feed and
 * a nearby people list, shown only once fine-location permission is granted. initViews binds the
 * views, then initData, called from every onResume, either shows a location prompt view and
 * returns, or builds the pages and wires either the standard tab layout or the alternate styled
 * one, chosen by UserConfigs.isOccidentStyle(). The dataLoaded flag stops the pages from being
 * built twice, and currentPage remembers the last reported page so that each page change can emit
 * an "onResume" event for the new tab and an "onStop" event for the old one. Each resume also
 * schedules a delayed check that may show the system permission dialog or a once-a-day alert about
 * location.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDC;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.live.dc.LiveStartLocalPrepare;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.main.nearby.NearbyActivity;
import com.ixdevex.uplive.main.nearby.NearbyLiveListFragment;
import com.ixdevex.uplive.settings.privacy.PrivacyActivity;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 附近
 * 包括附近的直播，冒泡,
 */

public class NearbyDC extends BaseDC {
    public ViewPager viewPager;
    public NotificationCenterTabLayout tabLayout;
    public TabLayout occidentTabLayout;

    /**
     * Cached once in initViews. When true, the pager starts on index 2 instead of 0, and the
     * standard tab layout styles that same index as selected.
     */
    public boolean rtlSupported = false;
    public TextView openLocationText;
    /**
     * Set the first time showLocationPrompt opens the system permission dialog, so one instance
     * shows that dialog at most once even though it runs on every resume.
     */
    public boolean permissionDialogShown = false;
    public LivePageAdapter pageAdapter;
    /**
     * A value of -1 means no page has been reported yet, so the first selection sends only
     * "onResume" and no "onStop".
     */
    public int currentPage = -1;

    // 西方风格 tab
    public final String[] tabTitles = {getString(R.string.live_chatroom),
            getString(R.string.feed),
            getString(R.string.live_list_people)
    };

    /**
     * Created lazily the first time initData finds the permission missing, then reused and shown
     * or hidden on later calls.
     */
    public EmptyStateView locationTip;

    public NearbyDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup vg) {
        super(manager, inflater, vg);
        setView(R.layout.fragment_nearby, inflater, vg);
    }

    @Override
    public void initViews() {
        // The toolbar is only made visible when the host context is a NearbyActivity. In other
        // hosts it keeps whatever visibility the layout gives it.
        if (manager.getContext() instanceof NearbyActivity) {
            view.findViewById(R.id.toolbarLayout).setVisibility(View.VISIBLE);
            new UpToolBar(view, manager.getContext()).setTitleTextRes(R.string.main_title_nearby);
        }

        Logger6.logInfo("NearbyDC  isOccStyle::: " + UserConfigs.isOccidentStyle());
        occidentTabLayout = view.findViewById(R.id.occidentTabLayout);

        // Read only here, so the start index and the adapter's RTL mode follow the layout
        // direction in effect when the views were bound.
        rtlSupported = isSupportRTL();

        openLocationText = view.findViewById(R.id.txtOpenLocation);
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
    }

    public final boolean isSupportRTL() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * A value of true means the pages still need to be built. initData sets it to false after
     * building them, and nothing in this class sets it back, so later resumes return early.
     */
    public boolean dataLoaded = true;

    public final void initData() {
        if (!dataLoaded) {
            return;
        }

        // The runtime check only applies on API 23 and above. Older devices skip straight to
        // building the pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (locationTip == null) {

                locationTip = new EmptyStateView(view);
                locationTip.setIcon(R.mipmap.error_location);
                locationTip.setMessage(R.string.uplive_feed_open_location_2_800);
                TextView actionView = (TextView) locationTip.getActionView();
                actionView.setText(R.string.uplive_feed_open_location_1_800);
                actionView.setBackgroundResource(R.drawable.set_button_rounded);
                actionView.setTextColor(getColor(com.belderia.ppim.logic.R.color.white));
                // The action button's clicks go to this controller's click handling (see
                // onClicked).
                actionView.setOnClickListener(this);

            }
            locationTip.show();
            // Returns before dataLoaded is cleared, so the next onResume checks the permission
            // again and builds the pages once it has been granted.
            return;
        } else {

            // Once the permission is granted, a tip left over from an earlier resume is hidden
            // before the pages appear.
            if (locationTip != null) {
                locationTip.hide();
            }
        }

        // Cleared before the pages are built so that any later call returns at the guard above.
        dataLoaded = false;
        List<BaseUpFragment> data = new ArrayList<>();
        // The page order is 0 live list, 1 video feed, 2 people list. It must match tabTitles,
        // because selfMob maps titles to events and selectFeedTab relies on index 1.
        data.add(NearbyLiveListFragment.newInstance());

        VideoListConfig config = new VideoListConfig();
        config.setVideoType(VideoListConfig.VideoType.NEARBY);

        data.add(VideoListFragment.newInstance(config));
        data.add(LiveListUserFragment.newInstance(new LanguageLabelModel(LanguageLabelModel.LabelType.NEARBY)));

        pageAdapter = new LivePageAdapter(1, manager.fragment.getChildFragmentManager(), data, tabTitles);

        pageAdapter.setSupportRTL(rtlSupported);

        viewPager.setAdapter(pageAdapter);
        // Set the number of pages that should be retained to either side of the
        // current page in the view hierarchy in an idle state
        viewPager.setOffscreenPageLimit(3);

        // Index 2 in RTL and index 0 otherwise; the standard tab layout below styles the same
        // index.
        viewPager.setCurrentItem(rtlSupported ? 2 : 0);

        if (!UserConfigs.isOccidentStyle()) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.updateTabState(tabLayout.getTabAt(rtlSupported ? 2 : 0), 0);
            tabLayout.styleSelectedTab(tabLayout.getTabAt(rtlSupported ? 2 : 0));
        }

        openLocationText.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                // Events are only reported while the fragment is visible. A page change made while
                // it is hidden also leaves currentPage untouched.
                if (manager.fragment.isVisible()) {
                    selfMob(position, "onResume");
                    if (currentPage != -1) {
                        // Closes the previous tab after opening the new one. For example, moving
                        // from 0 to 1 reports "onResume" for the feed tab, then "onStop" for the
                        // live tab, then stores 1.
                        selfMob(currentPage, "onStop");
                    }
                    currentPage = position;
                }
            }
        });

        // If either tab layout is missing from the inflated view, neither visibility is changed.
        if (occidentTabLayout != null && tabLayout != null) {
            if (UserConfigs.isOccidentStyle()) {
                occidentTabLayout.setupWithViewPager(viewPager);
                occidentTabLayout.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.GONE);
                // Must run after setupWithViewPager, because the custom views are attached to tabs
                // that call creates.
                updateOccStyleTabView();
            } else {
                occidentTabLayout.setVisibility(View.GONE);
                tabLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClicked(View v) {
        super.onClicked(v);

        int id = v.getId();
        // Opens privacy settings only when the view's tag is a Boolean true. A missing or
        // non-Boolean tag does nothing.
        if (id == R.id.txtOpenLocation) {
            if (v.getTag() != null && v.getTag() instanceof Boolean) {
                boolean canRequest = (boolean) v.getTag();
                if (canRequest) {
                    ActivityNavigator.startActivity(manager.getContext(), PrivacyActivity.class);
                }
            }
        } else if (id == com.belderia.ppim.logic.R.id.txtTry) {
            // Asks for fine location with request code 9009, the same code that showLocationPrompt
            // passes to its permission dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(manager.getContext(), new String[]{Manifest.permission
                        .ACCESS_FINE_LOCATION}, 9009);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with the assignment in onResume, this flag is what isVisible reports.
        resumed = false;
    }

    public boolean resumed = false;

    @Override
    public void onResume() {
        // Runs on every resume and returns early once the pages exist or while the permission is
        // still missing.
        initData();
        super.onResume();
        resumed = true;
        // Passing true allows the system permission dialog branch in showLocationPrompt.
        showLocationPrompt(true);
    }

    public boolean isVisible() {
        return resumed;
    }

    public void updateParentVisible(boolean visible) {

    }

    public void updateVisible(boolean v) {

    }

    public void showLocationPrompt(boolean addScreenEvent) {


        // Runs 500 ms later on the manager's handler. It acts only when location access is missing
        // or the in-app location switch is off.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                    boolean isLocationShowAfterOpen;
                    // 判断定位权限是否打开
                    if (!(AppDeviceUtils.hasLocationAccess(manager.getContext())) ||
                            !(UserConfigs.isLocationSwitchOpen())) {

                        StatisticsManager.reportEventByCountry(manager.getContext(), "e_explore_nearby_close_shown");
                        // 判断当天是否显示过
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.US);
                        // The day is turned into a number by formatting it as yyyyMMdd in
                        // Locale.US and parsing it. A later day always gives a larger number than
                        // an earlier one.
                        long timeMills = Long.parseLong(sdf.format(new Date()));
                        // True only on the first check of a new day. The value is then stored, so
                        // a second check on the same day compares equal and gives false.
                        isLocationShowAfterOpen = timeMills > UserConfigs
                                .getLocationShowTime();

                        // 获取权限 未提示过 当天未设置过地理位置
                        // 系统权限对话框
                        if (isLocationShowAfterOpen) {
                            UserConfigs.setLocationShowTime(timeMills);
                        }

                        // The system dialog is preferred when it is allowed, not yet shown and the
                        // permission is missing. Otherwise the app alert appears at most once per
                        // day. If the dialog branch wins on a new day, that day is still stored,
                        // so no alert follows that day.
                        if (addScreenEvent && !permissionDialogShown && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context,
                                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                            permissionDialogShown = true;
                            LiveStartLocalPrepare.Companion.showPermissionDialog(manager, Manifest.permission.ACCESS_FINE_LOCATION, null, null, 9009);

                        } else if (isLocationShowAfterOpen) {

                            // The alert text is filled in with the app name string.
                            manager.showAlert(StringFormatter.format(getString(R.string.open_location_message),
                                    getString(org.libpag.R.string.app_name)));
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the delayed check is logged so that the posted Runnable does
                    // not throw on the handler thread.
                    Logger6.logError(e);
                }
            }
        }, 500);
    }

    public final void selfMob(int position, String type) {
        try {
            // Does nothing before initData has built the adapter. A position outside the adapter
            // throws, and the error is caught below.
            if (pageAdapter == null || pageAdapter.getCount() == 0) return;
            String tabName = pageAdapter.getPageTitle(position).toString();
            Logger6.logDebug("附近标签,pos=" + position + ",state=" + type);
            // Events are chosen by comparing the page title with each tab string, so a title that
            // matches none of them sends no event.
            if (tabName.equals(getString(R.string.live_chatroom))) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("main_tab_social_nearby_live")
                        .buildKey1(type));
            } else if (tabName.equals(getString(R.string.feed))) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("main_tab_social_nearby_dynamic")
                        .buildKey1(type));
            } else if (tabName.equals(getString(R.string.live_list_people))) {
                ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel()
                        .buildEventId("main_tab_social_nearby_people")
                        .buildKey1(type));
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    public void mobOnStop() {
        if (pageAdapter == null || pageAdapter.getCount() == 0) return;
        // Syncs currentPage to the pager's current item before reporting, so the next page change
        // reports "onStop" for the right tab.
        selfMob(currentPage = viewPager.getCurrentItem(), "onStop");
    }

    public void mobResumed() {
        if (pageAdapter == null || pageAdapter.getCount() == 0) return;
        // Re-reports the current tab as resumed and makes it the tab that the next page change
        // will stop.
        selfMob(currentPage = viewPager.getCurrentItem(), "onResume");
    }

    public void backTop(boolean toRefresh) {
        try {
            if (pageAdapter == null || pageAdapter.getCount() == 0) return;
            // Forwards to whichever of the three page types is current. Before the pages are built
            // it returns at the guard above.
            BaseUpFragment fragment = pageAdapter.getItem(viewPager.getCurrentItem());
            if (fragment instanceof NearbyLiveListFragment) {
                ((NearbyLiveListFragment) fragment).backTop(toRefresh);
            } else if (fragment instanceof VideoListFragment) {
                ((VideoListFragment) fragment).backTop(toRefresh);
            } else if (fragment instanceof LiveListUserFragment) {
                ((LiveListUserFragment) fragment).backTop(toRefresh);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    // [start] 西方布局样式兼容
    public final void updateOccStyleTabItem(TabLayout.Tab tab, int position) {
        // Writes the title for this position into the tab's custom view and applies the selected
        // or unselected look. It does nothing outside the alternate style or for tabs without a
        // custom view. A position beyond tabTitles throws, and the error is caught and logged.
        try {
            if (UserConfigs.isOccidentStyle() && tab != null && tab.getCustomView() != null) {
                TextView tabName = tab.getCustomView().findViewById(R.id.tvOccidentNearByTypeName);
                tabName.setText(tabTitles[position]);
                // 设置选中之后的tab样式
                if (tab.isSelected()) {
                    tabName.setBackgroundResource(R.drawable.nearby_tab_bg_selector);
                    tabName.setTextColor(Color.parseColor("#7E43FF"));
                } else {
                    tabName.setBackground(null);
                    tabName.setTextColor(Color.parseColor("#B1B5CA"));
                }
            }
        } catch (Exception e) {
            Logger6.logInfo("NearbyDC updateOccStyleTabItem Exception---> " + e);
        }

    }

    public final void updateOccStyleTabView() {
        // Gives every tab the custom item layout and styles it, then restyles tabs as they gain or
        // lose selection. Reselecting a tab leaves its look unchanged.
        try {
            if (occidentTabLayout != null) {
                int tabCount = occidentTabLayout.getTabCount();
                // 设置自定义tab item ui
                for (int i = 0; i < tabCount; i++) {
                    TabLayout.Tab tab = occidentTabLayout.getTabAt(i);
                    if (tab != null) {
                        tab.setCustomView(R.layout.item_nearby_tab_layout);
                        updateOccStyleTabItem(tab, i);
                    }
                }
                // 根据tab的选中状态动态改变ui
                occidentTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        if (tab != null) {
                            updateOccStyleTabItem(tab, tab.getPosition());
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                        if (tab != null) {
                            updateOccStyleTabItem(tab, tab.getPosition());
                        }
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }
        } catch (Exception e) {
            Logger6.logInfo("NearbyDC updateOccStyleTabView Exception---> " + e);
        }

    }
    // [end]

    // [start]
    public void selectFeedTab() {
        if (viewPager != null) {
            // Index 1 is the video feed page in the order built by initData.
            viewPager.setCurrentItem(1);
        }
    }
    // [end]

}
