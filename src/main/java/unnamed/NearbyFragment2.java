/*
 * Builds a page with a toolbar and a three-tab ViewPager: a country live list, a country video
 * list and a user list, with tab titles taken from string resources. If the hosting activity's
 * intent carries a language label with a non-empty show label, it sets the toolbar title and the
 * video list's title. In right-to-left layouts the adapter is told so and the pager opens on index
 * 2 instead of 0. showFeedTab jumps to index 1 once initViews has created the pager.
 */
package unnamed;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.live.model.LanguageLabelModel;
import com.ixdevex.uplive.main.hot.HotCountryLiveListFragment;
import com.ixdevex.uplive.main.livelist.LiveListUserFragment;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.video.videolist.VideoListConfig;
import com.ixdevex.uplive.video.videolist.VideoListFragment;

import java.util.ArrayList;
import java.util.List;

public class NearbyFragment2 extends BaseView {

    public ViewPager viewPager;
    public NotificationCenterTabLayout tabLayout;

    public boolean isRtl = false;

    public UpToolBar toolBar;


    public NearbyFragment2(@NonNull PageManager manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.fragment_nearby, inflater, container);
    }

    @Override
    public void initViews() {

        // 设置toolbar
        View toolbarLayout = view.findViewById(R.id.toolbarLayout);
        toolbarLayout.setVisibility(View.VISIBLE);
        toolBar = new UpToolBar(view, manager.getContext());

        VideoListConfig config=new VideoListConfig();
        config.setVideoType(VideoListConfig.VideoType.COUNTRY);

        // Null when the intent has no language extra; both uses below check for that.
        LanguageLabelModel extra = manager.getContext().getIntent().getParcelableExtra("language");

        if (extra != null && !TextUtils.isEmpty(extra.getShowLabel())) {
            toolBar.setTitleText(extra.getShowLabel());
        }

        if (extra != null && !TextUtils.isEmpty(extra.getShowLabel())) {
            // The video list gets the label's key, while the toolbar shows its display label.
            config.setTitle(extra.getKey());
        }


        // Computed once here from the current configuration.
        isRtl = isSupportRTL();

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        tabLayout.setupWithViewPager(viewPager);

        List<BaseUpFragment> list = new ArrayList<>();
        list.add(HotCountryLiveListFragment.newInstance());
        list.add(VideoListFragment.newInstance(config));
        list.add(LiveListUserFragment.newInstance(null));
        LivePageAdapter adapter = new LivePageAdapter(manager.fragment.getChildFragmentManager(), list,
                new String[]{getString(R.string.live_chatroom), getString(R.string.feed),  getString(R.string.live_list_people)});

        adapter.setSupportRTL(isRtl);
        viewPager.setAdapter(adapter);

        // A limit of 3 with three pages keeps every page alive while tabs are switched.
        viewPager.setOffscreenPageLimit(3);
        // Opens on the last index in right-to-left layouts and on the first otherwise.
        viewPager.setCurrentItem(isRtl ? 2 : 0);
        tabLayout.refreshTabStyles();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Restyles the tabs on each page change, matching the first refresh above.
                tabLayout.refreshTabStyles();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    /**
     * 是否支持RTL
     */
    public final boolean isSupportRTL() {
        Configuration configuration = context.getResources().getConfiguration();
        // Any direction other than right-to-left counts as false.
        return configuration.getLayoutDirection()  == View.LAYOUT_DIRECTION_RTL;


    }


    public void showFeedTab() {
        // The pager is null until initViews runs, so earlier calls do nothing.
        if (viewPager != null) {
            viewPager.setCurrentItem(1);
        }
    }
}
