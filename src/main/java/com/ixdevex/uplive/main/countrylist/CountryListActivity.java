/*
 * Hosts a CountryListFragment in a BaseSimpleActivity, handing the base class the fragment
 * returned by the fragment's companion factory.
 */
package com.ixdevex.uplive.main.countrylist;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class CountryListActivity extends BaseSimpleActivity<CountryListFragment> {

    @NotNull
    @Override
    public CountryListFragment instantiateFragment() {
        return CountryListFragment.Companion.getInstance();
    }

}
