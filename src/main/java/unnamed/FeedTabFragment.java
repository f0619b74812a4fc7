/*
 * Hosts a three-page ViewPager (feed list, recommended videos, new videos) with a tab strip and a
 * publish button. The constructor inflates the layout and builds the preference store on a
 * background task, so `prefs` can still be null when it is read or written, and each use checks
 * for that. `initViews` wires the adapter and a page listener that turns ViewPager indexes into
 * logical page indexes (`2 - position` under right-to-left layout) before logging and refresh
 * decisions. Publishing goes through a `FeedMediaChooser` created on the first click, and activity
 * and permission results reach it only after that. A one-time hint bubble under the publish button
 * is remembered in the preferences and dismissed after five seconds.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.AppSettings;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.feed.model.db.FeedPublishLocalModel;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;
import com.ixdevex.uplive.widget.bubbleview.BubblePopupWindow;
import com.ixdevex.uplive.widget.bubbleview.BubbleStyle;

import java.util.ArrayList;
import java.util.List;

public class FeedTabFragment extends BaseView {

    /**
     * Set from the layout direction in initViews, before the adapter and page listener are
     * created; it decides whether page and badge indexes are mirrored.
     */
    public boolean supportRtl = false;
    public ViewPager viewPager;
    public NotificationCenterTabLayout tabLayout;
    public ImageView publishButton;
    /**
     * Handed to the feed list page when initViews builds it.
     */
    public FeedPublishLocalModel publishModel;

    public FeedConfig feedConfig;
    /**
     * Stays null until the first publish click, so the two result forwarders silently drop events
     * before then.
     */
    public FeedMediaChooser publishHelper;

    public FeedTabFragment(@NonNull PageManager manager,
                           @NonNull LayoutInflater inflater, ViewGroup container, FeedPublishLocalModel publishModel) {
        super(manager, inflater, container);
        this.publishModel = publishModel;
        setView(R.layout.fragment_dynamic, inflater, container);
        // Runs off the calling thread, tied to the page's lifecycle owner; until it finishes,
        // prefs is null and the hint flag keeps its default.
        TaskExecutor.getInstance().execute(manager.getLifecycleOwner(), () -> initPrefs(manager));
    }

    /**
     * Checks that the popup exists, is showing and the activity is not finishing, because
     * dismissing after the activity has gone can fail.
     */
    public void dismissHint() {
        if (hintPopup != null && hintPopup.isShowing() && !manager.getContext().isFinishing()) {
            hintPopup.dismiss();
        }
    }

    public void forwardEvent(ActivityResult result) {
        if (publishHelper != null) {
            publishHelper.onActivityResult(result);
        }
    }

    /**
     * The chooser is built once and keeps the feedConfig that initViews assigned, so later clicks
     * reuse the same instance.
     */
    public final void openPublishPanel() {
        if (publishHelper == null) {
            publishHelper = new FeedMediaChooser(manager, feedConfig, view);
        }
        publishHelper.publishFeed();
    }

    /**
     * Shows or hides the image badge on tab index 0, the raw tab position with no right-to-left
     * mirroring.
     */
    public void setTabsEnabled(boolean enable) {
        if (enable) {
            tabLayout.showIvBadge(0);
        } else {
            tabLayout.hideIvBadge(0);
        }
    }


    public BubblePopupWindow hintPopup;
    /**
     * Preference key whose stored value says whether the send hint is still pending.
     */
    public String hintKey = "feed_send_hint";

    /**
     * Defaults to true and is overwritten from prefs in initViews when the store is ready by then.
     */
    public boolean shouldShowHint = true;

    public final void showSendHint() {
        if (shouldShowHint) {
            // The flag is cleared and persisted before the popup is shown, so the hint is used up
            // even if the activity is finishing and nothing appears.
            shouldShowHint = false;
            if (prefs != null) {
                prefs.putBoolean(hintKey, false);
            }

            if (!manager.getContext().isFinishing()) {
                hintPopup = BubblePopupBuilder.show(
                        publishButton,
                        R.string.send_feed_hint,
                        BubbleStyle.ArrowDirection.Up,
                        manager.getColor(com.belderia.ppim.logic.R.color.colorPrimaryDark),
                        manager.getColor(com.belderia.ppim.logic.R.color.white));

                // 5 * 1000 = 5000 ms after showing, dismissHintTask closes the bubble if it is
                // still up.
                manager.postDelayed(dismissHintTask, 5 * 1000);
            }
        }
    }

    public Runnable dismissHintTask = new Runnable() {
        @Override
        public void run() {
            if (hintPopup != null && hintPopup.isShowing() && !manager.getContext().isFinishing()) {
                hintPopup.dismiss();
            }
        }
    };

    private void initPrefs(PageManager context) {
        prefs = new LiveSharePreference(context.getContext());
    }

    public LiveSharePreference prefs;

    @Override
    public void initViews() {
        supportRtl = isSupportRTL();
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        publishButton = view.findViewById(R.id.ivPublishFeed);
        publishButton.setOnClickListener(this);

        // If the background task has not created prefs yet, shouldShowHint stays true.
        if (prefs != null) {
            shouldShowHint = prefs.getBoolean(hintKey, true);
        }
        tabLayout.setupWithViewPager(viewPager);

        List<BaseUpFragment> fragments = new ArrayList<>();
        // The same FeedConfig instance is given to the feed page and later to the publish chooser.
        feedConfig = new FeedConfig(0L, false);
        fragments.add(FeedListFragment.newInstanceWithPublish(feedConfig, publishModel));
        VideoListConfig recommendConfig = new VideoListConfig();
        recommendConfig.setVideoType(VideoListConfig.VideoType.RECOMMEND);
        fragments.add(VideoListFragment.newInstance(recommendConfig));
        VideoListConfig videoListNewConfig = new VideoListConfig();
        videoListNewConfig.setVideoType(VideoListConfig.VideoType.NEW);
        fragments.add(VideoListFragment.newInstance(videoListNewConfig));

        // The title array must follow the order of the fragments list: feed, recommended, new.
        LivePageAdapter adapter = new LivePageAdapter(manager.fragment.getChildFragmentManager(),
                fragments, new String[]{
                getString(R.string.feed),
                getString(R.string.video_list_title),
                getString(R.string.video_list_new)
        });
        adapter.setSupportRTL(supportRtl);
        viewPager.setAdapter(adapter);
        // 预加载三个页面
        viewPager.setOffscreenPageLimit(3);
        {
            // 默认选中第1个页面
            VideoSettings.setDynamicPosition(1);
            // Page 1 is the middle page, so under right-to-left layout 2 - 1 = 1 selects the same
            // recommended page.
            viewPager.setCurrentItem(1);
            tabLayout.styleSelectedTab(tabLayout.getTabAt(1));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Example: under right-to-left layout the pager reports 0 for the rightmost page,
                // which maps to logical page 2, the new-video list.
                position = supportRtl ? 2 - position : position;
                // The new-video tab sits at index 2 in left-to-right layout and index 0 in
                // right-to-left, so its badge index is mirrored to match.
                if (position == 2) tabLayout.hideNewBadge(supportRtl ? 0 : 2);
                {
                    VideoSettings.setDynamicPosition(position);
                    switch (position) {
                        case 0: { // 动态
                            break;
                        }
                        case 1: { // 推荐
                            StatisticsManager.logEvent(manager.getContext(), "Recommend_video_page_show");

                            break;
                        }
                        case 2: { // 最新
                            StatisticsManager.logEvent(manager.getContext(), "Fresh_video_list_show");
                            break;
                        }
                    }
                    // A refresh event is posted only when the feed page is selected and the
                    // settings still call for a refresh.
                    if (position == 0 && AppSettings.needRefreshFeedList()) {
                        ReferenceUtil.release(new FeedRefreshEvent(1));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        if (AppSettings.needRefreshFeedList()) {
            setTabsEnabled(true);
        }

        // The flag is cleared right away, so the new-list badge is shown at most once across
        // launches.
        if (AppSettings.isFirstShowNewVideoList()) {
            AppSettings.setFirstShowNewVideoList(false);
            tabLayout.showNewBadge(supportRtl ? 0 : 2);
        }
    }

    public final boolean isSupportRTL() {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivPublishFeed:
                openPublishPanel();
                break;
            default:
                break;
        }
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (publishHelper != null) {
            publishHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-syncs the feed badge on each resume, because the refresh flag can change while the
        // page is hidden.
        if (AppSettings.needRefreshFeedList()) {
            setTabsEnabled(true);
        } else {
            setTabsEnabled(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void scheduleHint() {
        // The hint is shown after a 1000 ms delay; if it was already used up, showSendHint does
        // nothing.
        manager.postDelayed(new Runnable() {
            @Override
            public void run() {
                showSendHint();
            }
        }, 1000);
    }

    public void selectTab(int recommendUserIndex) {
        // Converts a logical page index to a pager index, e.g. logical 0 under right-to-left
        // becomes 2 - 0 = 2.
        final int index = supportRtl ? 2 - recommendUserIndex : recommendUserIndex;
        viewPager.setCurrentItem(index);
    }
}
