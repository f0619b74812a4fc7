package com.ixdevex.uplive.selectcountry;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The country picker screen that the sign-up and bind-phone pages open; it hosts
 * SelectCountryFragment.
 */
public final class SelectCountryActivity extends BaseSimpleActivity<SelectCountryFragment> {

    @NotNull
    @Override
    public SelectCountryFragment instantiateFragment() {
        return SelectCountryFragment.newInstance();
    }
}
