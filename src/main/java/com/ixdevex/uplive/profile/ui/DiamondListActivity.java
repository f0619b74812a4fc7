package com.ixdevex.uplive.profile.ui;

import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.diamond.WalletFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The wallet page (diamonds, silver coins and lucky coins tabs, read from the "tab" and
 * "JUMP_FROM" extras); its DCs check for this host.
 */
public final class DiamondListActivity extends BaseSimpleActivity<WalletFragment> {

    @NotNull
    @Override
    public WalletFragment instantiateFragment() {
        return WalletFragment.Companion.getInstance();
    }

}
