/*
 * Pager adapter that gives each active banner zone its own tab, backed by a BannerDetailFragment
 * that holds that zone's banner list. It reads the titles, item ids and fragment contents from the
 * same activeBanners list. It returns POSITION_NONE and pushes banners again in instantiateItem,
 * so a data change shows up in fragments that already exist.
 */
package com.ixdevex.uplive.main.banner;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ixdevex.uplive.live.model.ActiveBannerModel;

import java.util.List;

import unnamed.Logger6;

public class BannerZoneAdapter extends FragmentPagerAdapter {

    public List<ActiveBannerModel> activeBanners;
    public boolean supportRTL;

    public BannerZoneAdapter(FragmentManager fm, List<ActiveBannerModel> activeBanners) {
        super(fm);
        this.activeBanners = activeBanners;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        try {
            if (activeBanners != null && activeBanners.size() > position) {
                // Titles are read in the same order as the pages, in RTL as well.
                return activeBanners.get(position).getActiveTitle();
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The superclass may hand back a fragment it kept from before, built with old data, so the
        // current banners are pushed into it every time.
        BannerDetailFragment fragment = (BannerDetailFragment) super.instantiateItem(container, position);
        fragment.updateBanners(activeBanners.get(position).getBanners());
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as changed makes notifyDataSetChanged rebuild all pages from the
        // list.
        return POSITION_NONE;
    }

    @Override
    public BannerDetailFragment getItem(int position) {
        ActiveBannerModel bannerModel = activeBanners.get(position);
        return BannerDetailFragment.newInstance(bannerModel.getBanners());
    }

    @Override
    public int getCount() {
        return activeBanners == null ? 0 : activeBanners.size();
    }

    public void refreshData() {
    }

    @Override
    public long getItemId(int position) {
        // Used as the fragment's identity: for example, activeId 7 at position 2 gives 72, so a
        // zone that moves to a new position gets a new fragment.
        return activeBanners.get(position).getActiveId() * 10L + position;
    }

    public void setSupportRTL(boolean supportRTL) {
        this.supportRTL = supportRTL;
    }
}
