/*
 * Supplies a new InteractionSettingsFragment from each instantiateFragment call as the content of
 * a BaseSimpleActivity, and adds no other behaviour.
 */
package com.ixdevex.uplive.chat.interact.settings;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

/**
 * 设置
 */
public final class InteractionSettingsActivity extends BaseSimpleActivity<InteractionSettingsFragment> {

    @NotNull
    @Override
    public InteractionSettingsFragment instantiateFragment() {
        return new InteractionSettingsFragment();
    }
}
