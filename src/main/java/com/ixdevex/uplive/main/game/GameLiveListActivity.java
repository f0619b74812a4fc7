/*
 * Single-fragment activity for the game live list; the base class hosts whatever fragment
 * instantiateFragment returns, here the companion-supplied instance.
 */
package com.ixdevex.uplive.main.game;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GameLiveListActivity extends BaseSimpleActivity<GameLiveListFragment> {

    @Override
    public @NotNull GameLiveListFragment instantiateFragment() {
        return GameLiveListFragment.Companion.getInstance();
    }
}
