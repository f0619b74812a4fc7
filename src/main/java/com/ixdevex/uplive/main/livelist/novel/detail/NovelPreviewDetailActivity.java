/*
 * Activity whose only added behavior is handing BaseSimpleActivity the fragment returned by
 * NovelPreviewDetailFragment.Companion.getInstance().
 */
package com.ixdevex.uplive.main.livelist.novel.detail;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class NovelPreviewDetailActivity extends BaseSimpleActivity<NovelPreviewDetailFragment> {

    @NotNull
    @Override
    public NovelPreviewDetailFragment instantiateFragment() {
        return NovelPreviewDetailFragment.Companion.getInstance();
    }
}
