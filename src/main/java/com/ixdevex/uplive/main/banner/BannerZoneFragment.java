/*
 * Fragment hosting the banner zone screen through a BannerZoneManager. Visibility changes from the
 * user hint, hidden state and resume all lead to refresh, which asks the manager to load data only
 * once, when the page is first both shown and visible.
 */
package com.ixdevex.uplive.main.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.ActiveBannerFragment;
import unnamed.BannerZoneManager;

public class BannerZoneFragment extends BaseUpFragment {

    public boolean pendingRefresh = true;

    public static BannerZoneFragment newInstance() {
        BannerZoneFragment bannerZoneFragment = new BannerZoneFragment();
        Bundle bundle = new Bundle();
        // Only this factory sets the tab type; createInstance leaves the arguments out, so the
        // manager gets an empty string.
        bundle.putString("tabType", "GameCenter");
        bannerZoneFragment.setArguments(bundle);
        return bannerZoneFragment;
    }

    public static BannerZoneFragment createInstance() {
        return new BannerZoneFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.manager = new BannerZoneManager(this, inflater, container, getArguments() != null ? getArguments().getString("tabType") : "");
        return this.manager.getDC().getView();
    }

    @Override
    public boolean needCallOnResume() {
        // The page counts as visible only when it is not hidden and the user-visible hint is set,
        // as a pager tab that is on screen.
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can change before onCreateView runs; refresh then finds a null manager and
        // keeps pendingRefresh set for a later call.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    // Requests the banners only once, the first time the page becomes visible
    public final void refresh() {
        if (!needCallOnResume()) return;
        if (manager != null && pendingRefresh) {
            pendingRefresh = false;
            // Message 102 is handled by the manager; clearing the flag first stops a second
            // request from the other visibility callbacks.
            manager.sendEmptyMessage(102);
        }
    }

    public void backTop() {
        // Assumes the manager's view holder is an ActiveBannerFragment; otherwise the cast throws.
        if (manager != null && manager.getDC() != null) {
            ((ActiveBannerFragment) manager.getDC()).backTop();
        }
    }
}
