/*
 * Pager adapter over a given list of fragments and titles that can mirror page order for
 * right-to-left layouts. With supportRTL set, position p maps to index size - 1 - p for both the
 * fragment and its title. destroy empties the fragment list.
 */
package com.ixdevex.uplive.video.dynamic;

import androidx.fragment.app.FragmentManager;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.main.home.FragmentBasePagerAdapter;

import java.util.List;

import unnamed.Logger6;

public class LivePageAdapter extends FragmentBasePagerAdapter {
    public List<BaseUpFragment> fragments;

    public List<BaseUpFragment> getFragments() {
        return fragments;
    }

    public String[] titles;
    public boolean supportRTL;

    public LivePageAdapter(FragmentManager fm, List<BaseUpFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public LivePageAdapter(int behavior, FragmentManager fm, List<BaseUpFragment> fragments, String[] titles) {
        super(fm, behavior);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public BaseUpFragment getItem(int position) {
        // With 3 fragments and RTL on, position 0 returns index 2 and position 2 returns index 0.
        return fragments.get(supportRTL?fragments.size() - position - 1:position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (fragments != null) {
            // Clears the caller's list in place, since the adapter keeps the reference it was
            // given.
            fragments.clear();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // A null title array or a position past its end gives an empty title.
            if (titles != null && titles.length > position) {
                return supportRTL?titles[titles.length - position - 1]:titles[position];
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return "";
    }

    /**
     * Read on every getItem and getPageTitle call.
     */
    public void setSupportRTL(boolean supportRTL) {
        this.supportRTL = supportRTL;
    }
}
