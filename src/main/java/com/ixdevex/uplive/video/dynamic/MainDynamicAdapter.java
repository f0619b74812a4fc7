/*
 * Pager adapter whose pages are chosen by a list of tab ids: id 1 is the feed list, 2 the reward
 * page and any other id the followed-live list. Each fragment is reused once created; when any
 * cached field is empty, getFragment first adopts matching fragments already held by the
 * FragmentManager so existing instances are not duplicated. Pages are shown on instantiate and
 * hidden on destroy rather than removed. getItemPosition returns POSITION_NONE so
 * notifyDataSetChanged rebinds every page. updateTabs must run before use, since tags starts null.
 */
package com.ixdevex.uplive.video.dynamic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.activereward.ActivityBeanRewardFragment;
import com.ixdevex.uplive.feed.list.FeedListFragment;
import com.ixdevex.uplive.feed.model.FeedConfig;
import com.ixdevex.uplive.main.focus.FocusLiveListFragment;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.Logger6;

public class MainDynamicAdapter extends FragmentPagerAdapter {

    /**
     * Tab ids in page order; getCount, getItemId and getFragment all read it.
     */
    public List<Integer> tags = null;
    public FragmentManager fragmentManager;

    public FocusLiveListFragment focusFragment;
    public FeedListFragment feedFragment;
    public ActivityBeanRewardFragment rewardFragment;

    public boolean supportRTL;

    public MainDynamicAdapter(@NonNull FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        fragmentManager = fm;
    }

    public FeedListFragment getFeedFragment() {
        return feedFragment;
    }

    public FocusLiveListFragment getFocusFragment() {
        return focusFragment;
    }

    @NotNull
    public Fragment getFragment(int position) {
        // The position indexes tags, and the id found there, not the position, decides which
        // fragment is returned.
        Integer id = tags.get(position);

        // Scans the manager's fragments only while at least one cached field is null and the
        // manager holds fragments.
        if (isNull() && fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            for (Fragment item : fragmentManager.getFragments()) {
                if (item instanceof FocusLiveListFragment) {
                    focusFragment = (FocusLiveListFragment) item;
                } else if (item instanceof FeedListFragment) {
                    feedFragment = (FeedListFragment) item;
                } else if (item instanceof ActivityBeanRewardFragment) {
                    rewardFragment = (ActivityBeanRewardFragment) item;
                }
            }
        }

        Fragment fragment;
        switch (id) {
            case 1:
                if (feedFragment == null) {
                    FeedConfig config = new FeedConfig(0L, false, 2);
                    config.withSortOrder(2);
                    feedFragment = FeedListFragment.newInstance(config);
                }
                fragment = feedFragment;
                break;
            case 2:
                if (rewardFragment == null) {
                    rewardFragment = ActivityBeanRewardFragment.Companion.getInstance();
                }
                fragment = rewardFragment;
                break;
            default:
                if (focusFragment == null) {
                    focusFragment = FocusLiveListFragment.newInstance();
                }
                fragment = focusFragment;
                break;
        }
        return fragment;
    }

    /**
     * Maps by position, not tag id, so titles match pages only when tags follow that order, e.g.
     * tags [0,1,2] give follow, square and award for the focus, feed and reward pages; other
     * positions return 0.
     */
    public int getTitleRes(int position) {
        switch (position) {
            case 0:
                return R.string.uplive_my_follow_830;
            case 1:
                return R.string.square;
            case 2:
                return R.string.profile_award;
            default:
                break;
        }
        return 0;
    }

    public List<Integer> getTags() {
        return tags;
    }

    /**
     * A null or empty input keeps the current tags; only a non-empty list replaces them.
     */
    public void updateTabs(List<Integer> tabs) {
        if (tags == null)
            tags = new ArrayList<>();

        if (CommonUtils.isListNotEmpty(tabs)) {
            tags.clear();
            tags.addAll(tabs);
        }
    }

    @Override
    public int getItemPosition(@NotNull Object object) {
        // Every page is reported as changed, so the pager re-instantiates pages after each data
        // change.
        return POSITION_NONE;
    }

    /**
     * True when any of the three cached fragments is missing, which triggers the adoption scan in
     * getFragment.
     */
    public final boolean isNull() {
        return focusFragment == null || feedFragment == null || rewardFragment == null;
    }

    @NonNull
    @NotNull
    @Override
    public Object instantiateItem(@NonNull @NotNull ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // Shows the fragment again because destroyItem only hides it.
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull @NotNull ViewGroup container, int position, @NonNull @NotNull Object object) {
        // Pages are hidden rather than removed, so the fragments stay in the manager. Errors are
        // only logged.
        try {
            Fragment fragment = (Fragment) object;
            fragmentManager.beginTransaction().hide(fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public int getCount() {
        return tags.size(); // return tab size
    }

    @Override
    public long getItemId(int position) {
        // Item ids are the tab ids, and FragmentPagerAdapter builds its fragment tag from this id,
        // so a fragment stays attached to its tab id when tabs change position.
        return tags.get(position);
    }

    public void setSupportRTL(boolean supportRTL) {
        this.supportRTL = supportRTL;
    }
}
