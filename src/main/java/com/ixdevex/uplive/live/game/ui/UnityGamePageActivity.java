/*
 * Activity whose only behaviour is to supply a new UnityGamePageFragment to BaseSimpleActivity
 * through instantiateFragment.
 */
package com.ixdevex.uplive.live.game.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class UnityGamePageActivity extends BaseSimpleActivity<UnityGamePageFragment> {
  /**
   * Returns a fresh fragment on every call; nothing is cached here.
   */
  @Override
  @NotNull
  public UnityGamePageFragment instantiateFragment() {
    return new UnityGamePageFragment();
  }
}
