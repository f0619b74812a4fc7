package com.ixdevex.uplive.main.banner;

import android.os.Bundle;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The banner zone screen: BannerZoneFragment on the tab named by the "selectBannerTab" extra
 * (e.g. "GameCenter", as the live label list opens it).
 */
public final class BannerZoneActivity extends BaseSimpleActivity<BannerZoneFragment> {

    @Override
    public @NotNull BannerZoneFragment instantiateFragment() {
        BannerZoneFragment fragment = BannerZoneFragment.createInstance();
        Bundle bundle = new Bundle();
        bundle.putString("tabType", getIntent().getStringExtra("selectBannerTab"));
        fragment.setArguments(bundle);
        return fragment;
    }
}
