package com.ixdevex.uplive.main.hot;

import android.os.Bundle;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import org.jetbrains.annotations.NotNull;

/**
 * The room list of one label (country, language, PK, multi-guest, nearby), opened with the
 * LanguageLabelModel under the "language" extra; the list fragment gets it as its "labelModel".
 */
public final class HotCountryLiveListActivity extends BaseSimpleActivity<HotCountryLiveListFragment> {

    @Override
    public @NotNull HotCountryLiveListFragment instantiateFragment() {
        HotCountryLiveListFragment fragment = HotCountryLiveListFragment.newInstance();
        LanguageLabelModel labelModel = getIntent().getParcelableExtra("language");
        Bundle bundle = new Bundle();
        bundle.putParcelable("labelModel", labelModel);
        fragment.setArguments(bundle);
        return fragment;
    }
}
