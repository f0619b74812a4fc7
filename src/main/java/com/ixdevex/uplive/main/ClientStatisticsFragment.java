/*
 * Placeholder fragment whose statistics tag is always an empty string, whose backTop does nothing
 * and whose onResume only calls the superclass.
 */
package com.ixdevex.uplive.main;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.jetbrains.annotations.NotNull;

public class ClientStatisticsFragment extends BaseUpFragment {

    @NotNull
    public String getClientStatisticsTag() {
        return "";
    }

    public void backTop(boolean send) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
