/*
 * Holds display data for one task entry: a title, a reward icon and reward text, and a button's
 * label and link. All five fields are nullable strings with plain getters and setters. Nothing
 * checks their content or format, so any check on the icon or link values falls to the caller.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.Nullable;

public final class TaskManor {
    @Nullable
    private String titleText;
    @Nullable
    private String rewardIcon;
    @Nullable
    private String rewardText;
    @Nullable
    private String btnText;
    /**
     * btnLink is stored as given; an unset link reads null, so code that acts on it must handle
     * that case.
     */
    @Nullable
    private String btnLink;

    @Nullable
    public final String getBtnLink() {
        return btnLink;
    }

    @Nullable
    public final String getBtnText() {
        return btnText;
    }

    @Nullable
    public final String getRewardIcon() {
        return rewardIcon;
    }

    @Nullable
    public final String getRewardText() {
        return rewardText;
    }

    @Nullable
    public final String getTitleText() {
        return titleText;
    }

    public final void setBtnLink(@Nullable String btnLink) {
        this.btnLink = btnLink;
    }

    public final void setBtnText(@Nullable String btnText) {
        this.btnText = btnText;
    }

    public final void setRewardIcon(@Nullable String rewardIcon) {
        this.rewardIcon = rewardIcon;
    }

    public final void setRewardText(@Nullable String rewardText) {
        this.rewardText = rewardText;
    }

    public final void setTitleText(@Nullable String titleText) {
        this.titleText = titleText;
    }
}
