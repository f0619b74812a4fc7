/*
 * An activity whose only job is to give BaseSimpleActivity a new GreetingSettingFragment to host.
 */
package com.ixdevex.uplive.chat.greet.setting;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GreetingSettingActivity extends BaseSimpleActivity<GreetingSettingFragment> {

    @NotNull
    @Override
    public GreetingSettingFragment instantiateFragment() {
        return new GreetingSettingFragment();
    }
}
