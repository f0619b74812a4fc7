/*
 * Two int settings defaulting to 1, exposed both as public fields and as accessors; the accessors
 * for highLevelText are named getShowHighLevelText and setShowHighLevelText.
 */
package com.ixdevex.uplive.model.user;

public class ProfileSettingsModel {

    public int push = 1;
    public int highLevelText = 1;

    public int getShowHighLevelText() {
        return highLevelText;
    }

    public void setShowHighLevelText(int showHighLevelText) {
        this.highLevelText = showHighLevelText;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }
}
