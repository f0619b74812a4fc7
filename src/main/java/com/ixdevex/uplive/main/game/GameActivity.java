/*
 * Hosts the game screen as a single-fragment activity, letting the base class place the fragment
 * supplied here.
 */
package com.ixdevex.uplive.main.game;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class GameActivity extends BaseSimpleActivity<GameFragment> {
    @Override
    public @NotNull
    GameFragment instantiateFragment() {
        return GameFragment.Companion.getInstance();
    }
}
