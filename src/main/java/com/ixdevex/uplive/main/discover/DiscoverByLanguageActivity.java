package com.ixdevex.uplive.main.discover;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The discover list of one language or label, opened with the LanguageLabelModel under the
 * "language" extra.
 */
public final class DiscoverByLanguageActivity extends BaseSimpleActivity<DiscoverByLanguageFragment> {

    @Override
    public @NotNull DiscoverByLanguageFragment instantiateFragment() {
        return DiscoverByLanguageFragment.newInstance();
    }
}
