package com.ixdevex.uplive.main.discover;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * The discover list of one language, opened with the LanguageLabelModel under the "language"
 * extra of its bundle.
 */
public final class DiscoverLanguageActivity extends BaseSimpleActivity<DiscoverLanguageFragment> {

    @Override
    public @NotNull DiscoverLanguageFragment instantiateFragment() {
        return DiscoverLanguageFragment.newInstance();
    }
}
