/*
 * Preview host that places a ProfileImagePreviewFragment into the container of
 * feed_media_container and closes without a transition animation.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileImagePreviewFragment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ProfileImagePreviewActivity extends BaseUpActivity {
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both the enter and exit animations removes the transition when the screen
        // closes.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_media_container);

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier one, so adding it again would stack a duplicate.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, instantiateFragment())
                    .commit();
        }
    }

    @NotNull
    public final BaseFragment instantiateFragment() {
        return ProfileImagePreviewFragment.Companion.newInstance();
    }
}
