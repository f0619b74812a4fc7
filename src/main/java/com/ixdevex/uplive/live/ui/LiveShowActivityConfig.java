/*
 * Supplies the visibility flag for the other show views, which is always false.
 */
package com.ixdevex.uplive.live.ui;

public final class LiveShowActivityConfig {
    public final boolean getShowOtherView() {
        return false;
    }
}
