package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileOtherFragment;

import org.jetbrains.annotations.NotNull;

/**
 * A user's profile page. Its extras ("uid", "avatar", "from", "tab", "autoRoom", "backroominfo")
 * are read from the intent by the fragment's controller and DC.
 */
public final class ProfileActivity extends BaseSimpleActivity<ProfileOtherFragment> {

    @NotNull
    @Override
    public ProfileOtherFragment instantiateFragment() {
        return ProfileOtherFragment.newInstance();
    }

}
