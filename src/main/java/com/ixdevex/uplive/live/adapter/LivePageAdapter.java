/*
 * Pager adapter over a fixed list of fragments and their titles. When supportRTL is set, positions
 * are mirrored, so page 0 shows the last fragment and the last title; getCount returns 0 for a
 * null fragment list.
 */
package com.ixdevex.uplive.live.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdevex.uplive.base.BaseUpFragment;

import java.util.List;

import unnamed.Logger6;

public class LivePageAdapter extends FragmentPagerAdapter {

    public String[] titles;
    public List<BaseUpFragment> fragments;
    public boolean supportRTL;

    public LivePageAdapter(FragmentManager fm, List<BaseUpFragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public BaseUpFragment getItem(int position) {
        if (supportRTL) {
            // Mirrors the index: with 3 fragments, position 0 maps to 2 and position 2 maps to 0.
            position = fragments.size() - position - 1;
        }
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            // A null titles array or a position past its end yields an empty title rather than an
            // exception.
            if (titles != null && titles.length > position) {
                if (supportRTL) {
                    return titles[titles.length - position - 1];
                }
                return titles[position];
            }
            return "";
        } catch (Exception e) {
            Logger6.error(e);
            return "";
        }
    }

    public List<BaseUpFragment> getFragments() {
        return fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    public void setSupportRTL(boolean supportRTL) {
        this.supportRTL = supportRTL;
    }
}
