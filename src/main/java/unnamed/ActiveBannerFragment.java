/*
 * Shows activity banners either as one flat list filtered to a single category (list mode, when
 * noToolbar is set) or as a tabbed ViewPager of banner zones under a toolbar. initViews wires the
 * pull-to-refresh and builds the views for the chosen mode. A swipe hides the empty view, sets the
 * refreshing flag and sends message 102 to the manager. Data comes back through setData, which
 * routes by mode; failures go through showEmptyError or showNetError, and later methods tell the
 * modes apart by whether toolBar is null.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.common.AppConfig;
import com.ixdevex.uplive.live.model.ActiveBannerModel;
import com.ixdevex.uplive.main.banner.BannerAdapter;
import com.ixdevex.uplive.main.banner.BannerZoneAdapter;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.ScrollHelperUtils;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ActiveBannerFragment extends BaseView implements View.OnClickListener {

    public RecyclerView recyclerView;
    public VSwipRefreshLayout refreshLayout;
    /**
     * True from setRefresh(true) until setRefresh(false); while it is set, a new swipe is ignored
     * and repeated setRefresh(true) calls return early.
     */
    public boolean refreshing;
    public EmptyStateView stateView;
    public LinearLayoutManager layoutManager;
    public List<BannerModel> banners;
    public BannerAdapter bannerAdapter;
    /**
     * Index of the first fully visible list row, updated on every scroll in list mode;
     * LinearLayoutManager reports -1 when no row is fully visible.
     */
    public int scrollPosition;

    public String category;

    public UpToolBar toolBar;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public BannerZoneAdapter zoneAdapter;
    public List<ActiveBannerModel> activeBanners;
    public View tabLayoutContainer;
    /**
     * True when AppConfig.defaultLanguage is "ar-EG"; bindActiveBanners then reverses the zones
     * and selects the last page.
     */
    public boolean reverseOrder;
    public boolean noToolbar;
    public boolean backTopPending;
    /**
     * noToolbar selects the layout here and, in initViews, whether list mode or pager mode is
     * built, so the layout and the mode always match.
     */
    public ActiveBannerFragment(@NonNull BaseManager baseManager, @NonNull LayoutInflater inflater, ViewGroup container, String category, boolean noToolbar) {
        super(baseManager, inflater, container);
        this.category = category;
        this.noToolbar = noToolbar;
        setView(noToolbar ? R.layout.common_list_refresh_notoolbar : R.layout.fragment_banner, inflater, container);
    }

    @Override
    public void initViews() {
        refreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        stateView = new EmptyStateView(view, manager);
        activeBanners = new ArrayList<>();
        setRefreshLayout();
        if (noToolbar){
            initRecyclerView();
        }else {
            initViewPager();
        }
    }

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Records the first fully visible row after each scroll.
            scrollPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
        }
    };

    //banner在recyclerView里展示
    public final void initRecyclerView() {
        recyclerView = view.findViewById(R.id.recyclerCommon);
        banners = new ArrayList<>();
        bannerAdapter = new BannerAdapter(banners, manager);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bannerAdapter);
        recyclerView.setTag(R.id.tag_nest_scroll, true);
        ScrollHelperUtils.addScrollListener(recyclerView, scrollListener);
    }

    //banner在viewPager里展示
    public final void initViewPager() {
        toolBar = new UpToolBar(view, manager.getContext());

        // With a category the title is not set here; bindActiveBanners later uses the matching
        // zone's title, or falls back to this same generic title.
        if (TextUtils.isEmpty(category)) {
            toolBar.setTitleText(StringFormatter.format(getString(R.string.activity_title), getString(R.string.app_name_short)));
        }

        tabLayout = view.findViewById(R.id.tabBannerType);
        tabLayoutContainer = view.findViewById(R.id.layoutTab);
        viewPager = view.findViewById(R.id.pagerBanner);

        //语言箱为阿拉伯语时，viewPager的初始选中要为最后一页
        reverseOrder = !TextUtils.isEmpty(AppConfig.defaultLanguage) && AppConfig.defaultLanguage.equals("ar-EG");
        // activeBanners is handed to the adapter once; bindActiveBanners refills this same list
        // and calls notifyDataSetChanged rather than building a new adapter.
        zoneAdapter = new BannerZoneAdapter(manager.fragment.getChildFragmentManager(), activeBanners);
        viewPager.setAdapter(zoneAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(-1);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are zero-based but the event parameter is one-based, so the first
                // tab is logged as "tab1".
                StatisticsManager.recordEventWithParam("e_explore_new_activity_shown","tab"+(tab.getPosition()+1));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                StatisticsManager.recordEventWithParam("e_explore_new_activity_shown","tab"+(tab.getPosition()+1));
            }
        });
    }

    public final void setRefreshLayout() {
        ScrollHelperUtils.setRefreshListener(refreshLayout, new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe while the flag is set does nothing, so a second message 102 is not sent
                // before setRefresh(false) clears it.
                if (refreshing) {
                    return;
                }

                if (refreshLayout.isRefreshing()) {
                    setRefresh(true);
                    stateView.hide();
                    manager.sendEmptyMessage(102);
                }
            }
        }, recyclerView);

    }

    public void setData(List<ActiveBannerModel> activeBannerModels) {
        // toolBar is only created by initViewPager, so null here means list mode.
        if (toolBar == null){
            // In list mode a null list shows the empty view; pager mode instead ignores null in
            // bindActiveBanners.
            if (activeBannerModels == null) {
                showEmptyError();
                return;
            }
            banners.clear();
            // Takes the first model whose category equals this fragment's category. Example:
            // categories ["a", "b", "b"] with category "b" give index 1, and the third model is
            // skipped.
            int temp = -1;
            for (int i = 0; i < activeBannerModels.size(); i++) {
                if (!TextUtils.isEmpty(activeBannerModels.get(i).getActiveCategory()) && activeBannerModels.get(i).getActiveCategory().equals(category)) {
                    temp = i;
                    break;
                }
            }
            if (temp != -1) {
                banners.addAll(activeBannerModels.get(temp).getBanners());
                bannerAdapter.notifyDataSetChanged();
            } else {
                // banners was already cleared above, so showEmptyError only shows the empty view,
                // and the notify below removes the old rows.
                showEmptyError();
                bannerAdapter.notifyDataSetChanged();
            }
        }else {
            bindActiveBanners(activeBannerModels);
        }
    }

    public final void bindActiveBanners(List<ActiveBannerModel> list) {
        // A null list leaves the tabs, pages and title as they were.
        if (list == null) {
            return;
        }

        try {
            activeBanners.clear();
            // Reverses the hiding done by showEmptyError or showNetError before the new zones are
            // bound.
            tabLayoutContainer.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

            int matchCategory = -1;
            // With a category, only the first matching zone is shown, its title goes on the
            // toolbar and the tab strip is hidden. Example: category "x" with zones ["y", "x"]
            // shows one page for the second zone.
            if (!TextUtils.isEmpty(category)) {
                for (int i = 0; i < list.size(); i++) {
                    if (!TextUtils.isEmpty(list.get(i).getActiveCategory()) && list.get(i).getActiveCategory().equals(category)) {
                        matchCategory = i;
                        toolBar.setTitleText(list.get(i).getActiveTitle());
                        break;
                    }
                }

                if (matchCategory != -1) {
                    tabLayout.setVisibility(View.GONE);
                    activeBanners.add(list.get(matchCategory));
                    zoneAdapter.notifyDataSetChanged();
                    return;
                } else {
                    // No zone matches, so the generic title is used and every zone gets a tab, as
                    // when no category is set.
                    toolBar.setTitleText(StringFormatter.format(getString(R.string.activity_title), getString(R.string.app_name_short)));
                }
            }

            // Reverses the caller's list in place before it is copied into activeBanners.
            if (reverseOrder) {
                Collections.reverse(list);
            }

            activeBanners.addAll(list);
            zoneAdapter.notifyDataSetChanged();
            if (reverseOrder) {
                // After the reversal the last page is the original first zone: zones [A, B, C]
                // become [C, B, A], and item 2 shows A.
                viewPager.setCurrentItem(list.size() - 1);
            }
        } catch (Exception e) {
            Logger6.error(e);
        }
    }

    public void setRefresh(boolean refresh) {
        if (refreshing && refresh) {
            return;
        }
        refreshing = refresh;
        // The flag above changes at once; the spinner change is posted to refreshLayout's queue.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }

    public void showEmptyError() {
        // Pager mode hides the tabs and pages so only the empty view remains; the "GameCenter"
        // category also gets its own title.
        if (toolBar != null){
            if (!TextUtils.isEmpty(category) && category.equals("GameCenter")) {
                toolBar.setTitleTextRes(R.string.game_center);
            }
            tabLayoutContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }

        if (recyclerView != null && CommonUtils.isListNotEmpty(banners)) {
            banners.clear();
            bannerAdapter.notifyDataSetChanged();
        }

        stateView.showEmpty();
    }

    public void showNetError() {
        if (toolBar != null){
            if (!TextUtils.isEmpty(category) && category.equals("GameCenter")) {
                toolBar.setTitleTextRes(R.string.game_center);
            }
            tabLayoutContainer.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);
        }
        // If the list already has banners, a toast reports the error and they stay visible;
        // otherwise the full network error view is shown.
        if (recyclerView != null && CommonUtils.isListNotEmpty(banners)) {
            showToastShort(com.belderia.ppim.logic.R.string.net_error);
        } else {
            stateView.showNetError();
        }
    }

    public void backTop() {
        // In pager mode there is no list, so this does nothing.
        if (recyclerView != null) {
            backTopPending = false;
            recyclerView.scrollToPosition(0);
        }
    }
}
