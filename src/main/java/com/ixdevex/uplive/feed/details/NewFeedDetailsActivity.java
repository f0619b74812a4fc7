/*
 * A single-fragment activity that builds NewFeedDetailsFragment from its intent extras and passes
 * activity results to PPThirdUtils.
 */
package com.ixdevex.uplive.feed.details;

import android.content.Intent;
import android.os.Bundle;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.utils.PPThirdUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.Logger6;

public final class NewFeedDetailsActivity extends BaseSimpleActivity<NewFeedDetailsFragment> {

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after the base class has handled the result, and any exception is logged so the
        // activity keeps running.
        try {
            PPThirdUtils.onActivityResult(this, requestCode, resultCode, data);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @NotNull
    @Override
    public NewFeedDetailsFragment instantiateFragment() {
        // getExtras can be null when the intent has none, and it is passed to newInstance as is.
        Bundle extras = getIntent().getExtras();
        return NewFeedDetailsFragment.Companion.newInstance(extras);
    }
}
