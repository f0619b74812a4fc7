/*
 * Wraps one boolean, isShowingThemePunishIcon, which is given at construction and can be changed
 * later through its setter.
 */
package com.ixdevex.uplive.live.model;

public final class ShowOrHideAdView {

    private boolean isShowingThemePunishIcon;

    public ShowOrHideAdView(boolean isShowingThemePunishIcon) {
        this.isShowingThemePunishIcon = isShowingThemePunishIcon;
    }

    public final boolean isShowingThemePunishIcon() {
        return isShowingThemePunishIcon;
    }

    public final void setShowingThemePunishIcon(boolean isShowingThemePunishIcon) {
        this.isShowingThemePunishIcon = isShowingThemePunishIcon;
    }
}
