/*
 * Activity whose single content fragment is the EntertainmentFragment returned by the companion's
 * getInstance().
 */
package com.ixdevex.uplive.main.livelist.entertainment;

import com.ixdevex.uplive.base.BaseSimpleActivity;

import org.jetbrains.annotations.NotNull;

public final class EntertainmentActivity extends BaseSimpleActivity<EntertainmentFragment> {

    @NotNull
    @Override
    public EntertainmentFragment instantiateFragment() {
        return EntertainmentFragment.Companion.getInstance();
    }
}
