/*
 * Shows a two-tab guardian list screen: a toolbar with an icon on the right, a pull-to-refresh
 * container and a ViewPager holding one list fragment per tab. Tab positions follow the layout
 * direction. Every later tab index is chosen from the rtl flag set in initViews, and the two
 * indices swap in right-to-left layouts. A pull sends request id 102 to the manager as an empty
 * message. showGuardianLists then writes tab titles with counts and hands each list to a holder.
 * initViews must run before the other methods, since it assigns the views they use.
 */
package unnamed;

import android.util.LayoutDirection;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.nc.NotificationCenterTabLayout;
import com.ixdevex.uplive.common.APIConfigs;
import com.ixdevex.uplive.guardian.list.GuardianListItemFragment;
import com.ixdevex.uplive.guardian.model.GuardianConfigs;
import com.ixdevex.uplive.proto.MallGiftGuardWithGradeListInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.video.dynamic.LivePageAdapter;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class GuardianListTabFragment extends BaseView {

    public VSwipRefreshLayout swipeRefreshLayout;
    public ViewPager viewPager;
    public NotificationCenterTabLayout tabLayout;
    public UpToolBar toolBar;
    /**
     * True when the layout direction is right-to-left; read once in initViews and used to pick
     * every tab index.
     */
    public boolean rtl = false;

    public GuardianListTabFragment(@NonNull BaseManager baseManager, @NonNull LayoutInflater layoutInflater, ViewGroup viewGroup) {
        super(baseManager, layoutInflater, viewGroup);
        setView(R.layout.fragment_guard_list, layoutInflater, viewGroup);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());
        toolBar.setTitleTextRes(R.string.my_guardian);
        toolBar.setRightIconRes(R.mipmap.ic_introduction_rules);
        toolBar.getRightView().setOnClickListener(this);

        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        // The pull listener is registered with id 102, which reaches the manager as an empty
        // message on each pull.
        setRefreshLayout(102);
        // rtl must be set here, before the adapter, starting page and tab highlight below all
        // branch on it.
        rtl = isSupportRTL();

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);

        //tab选择列表
        List<BaseUpFragment> fragments = new ArrayList<>();
        // The fragment with flag false goes with the host title and the one with flag true with
        // the guardian title, matching the configs used in showGuardianLists.
        fragments.add(GuardianListItemFragment.newInstance(new GuardianConfigs(false, UserSession.getUserId())));
        fragments.add(GuardianListItemFragment.newInstance(new GuardianConfigs(true, UserSession.getUserId())));
        final LivePageAdapter livePageAdapter = new LivePageAdapter(manager.fragment.getChildFragmentManager(), fragments, new String[]{getString(R.string.host_my_guard), getString(R.string.my_guardian)});
        livePageAdapter.setSupportRTL(rtl);
        viewPager.setAdapter(livePageAdapter);
        // There are only two pages, so this limit keeps both fragments attached while switching.
        viewPager.setOffscreenPageLimit(2);
        // With rtl true the starting page and highlighted tab are index 1 rather than 0; e.g. a
        // right-to-left layout opens on page 1.
        viewPager.setCurrentItem(rtl ? 1 : 0);
        tabLayout.updateTabState(tabLayout.getTabAt(rtl ? 1 : 0), 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final boolean isSupportRTL() {
        return context.getResources().getConfiguration().getLayoutDirection() == LayoutDirection.RTL;
    }

    @Override
    public void onClicked(View v) {
        super.onClicked(v);
        // Only clicks on the view with id tv_right open the guard doc URL; other ids get just the
        // base handling.
        switch (v.getId()) {
            case R.id.tv_right:
                AppJumper.openH5Url(manager.getContext(), APIConfigs.getGuardDocUrl());
                break;
        }
    }

    public void showGuardianLists(MallGiftGuardWithGradeListInfo.Response response) {
        GuardianInfoHolder guardianInfoHolder = new GuardianInfoHolder();
        GuardianConfigs guardianConfigs = new GuardianConfigs(true, UserSession.getUserId());
        guardianInfoHolder.setConfigs(guardianConfigs);
        if (CommonUtils.isListNotEmpty(response.getMyGuardList())) {
            // The guardian tab is index 1 left-to-right and 0 right-to-left; a list of 3 gives the
            // label followed by (3), and when the list check fails the bare label is written.
            tabLayout.setTabText(getString(R.string.my_guardian) + "(" + response.getMyGuardList().size() + ")", rtl ? 0 : 1);
            guardianInfoHolder.setGuardInfos(response.getMyGuardList());
        } else {
            tabLayout.setTabText(getString(R.string.my_guardian), rtl ? 0 : 1);
        }
        ReferenceUtil.release(guardianInfoHolder);

        GuardianInfoHolder hostInfoHolder = new GuardianInfoHolder();
        GuardianConfigs configs1 = new GuardianConfigs(false, UserSession.getUserId());
        hostInfoHolder.setConfigs(configs1);
        if (CommonUtils.isListNotEmpty(response.getMyHostList())) {
            // The host tab uses the opposite indices, 0 left-to-right and 1 right-to-left.
            tabLayout.setTabText(getString(R.string.host_my_guard) + "(" + response.getMyHostList().size() + ")", rtl ? 1 : 0);
            hostInfoHolder.setGuardHosts(response.getMyHostList());
        } else {
            tabLayout.setTabText(getString(R.string.host_my_guard), rtl ? 1 : 0);
        }
        ReferenceUtil.release(hostInfoHolder);
    }

    public void setRefresh(final boolean refresh) {
        // Posting defers the change to the view's UI message queue, so callers need not be on the
        // main thread.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refresh);
            }
        });
    }

    public void setRefreshLayout(final int requestId) {
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Acts only while the layout reports refreshing, then marks it refreshing
                        // and sends the id given to setRefreshLayout.
                        if (swipeRefreshLayout.isRefreshing()) {
                            setRefresh(true);
                            manager.sendEmptyMessage(requestId);
                        }
                    }
                });
    }
}
