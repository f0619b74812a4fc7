/*
 * Fragment that shows one list of banner models through a BannerDetailManager, which is created
 * with the view and owns the displayed content.
 */
package com.ixdevex.uplive.main.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.model.json.BannerModel;

import java.util.List;

import unnamed.BannerDetailManager;
import unnamed.Logger6;

public class BannerDetailFragment extends BaseUpFragment {

    public List<BannerModel> banners;

    public static BannerDetailFragment newInstance(List<BannerModel> banners) {
        BannerDetailFragment bannerDetailFragment = new BannerDetailFragment();
        // The list is stored on the field because the manager does not exist until onCreateView
        // runs.
        bannerDetailFragment.banners = banners;
        return bannerDetailFragment;
    }

    public void updateBanners(List<BannerModel> banners) {
        try {
            // Before onCreateView the manager is null and the update is dropped; the list passed
            // to newInstance is used instead.
            if (manager != null) {
                ((BannerDetailManager) this.manager).setBanners(banners);
            }
        } catch (Exception e) {
            Logger6.logError(e);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new BannerDetailManager(this, inflater, container, banners);
        return this.manager.getDC().getView();
    }
}
