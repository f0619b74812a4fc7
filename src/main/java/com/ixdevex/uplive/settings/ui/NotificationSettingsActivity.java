/*
 * A final BaseSimpleActivity subclass that gives it a new NotificationSettingsPageFragment each
 * time instantiateFragment runs, and never returns null there.
 */
package com.ixdevex.uplive.settings.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.settings.ui.fragment.NotificationSettingsPageFragment;

import org.jetbrains.annotations.NotNull;

public final class NotificationSettingsActivity extends BaseSimpleActivity<NotificationSettingsPageFragment> {

    @NotNull
    @Override
    public NotificationSettingsPageFragment instantiateFragment() {
        return new NotificationSettingsPageFragment();
    }

}
