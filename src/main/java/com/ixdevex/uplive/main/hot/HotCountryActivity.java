package com.ixdevex.uplive.main.hot;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The rooms of one country or language, opened from the lists' country and label rows with the
 * LanguageLabelModel under the "language" extra, which the page (NearbyFragment2) reads from this
 * screen's intent.
 */
public final class HotCountryActivity extends BaseSimpleActivity<HotCountryFragment> {

    @Override
    public @NotNull HotCountryFragment instantiateFragment() {
        return HotCountryFragment.newInstance();
    }
}
