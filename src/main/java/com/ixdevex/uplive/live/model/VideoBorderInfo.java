/*
 * Holds a PK level and two border URLs, and picks one of them from a video's size. Both URLs start
 * as empty strings, but the setters accept null, so getBorderUrl may return null.
 */
package com.ixdevex.uplive.live.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VideoBorderInfo {

    private int pkLevel;
    @Nullable
    private String largeVideoBorderUrl = "";
    @Nullable
    private String smallVideoBorderUrl = "";

    // Tall videos (height / width above 1.5) use the large border
    @Nullable
    public final String getBorderUrl(int width, int height) {
        // Zero or negative sizes fall back to the small border. Example: 720x1280 gives 1280/720 ≈
        // 1.78, above 1.5, so large; 1080x1620 gives exactly 1.5, so small.
        return width <= 0 || height <= 0 || (float) height * 1.0F / (float) width <= 1.5F ? smallVideoBorderUrl : largeVideoBorderUrl;
    }

    @Nullable
    public final String getLargeVideoBorderUrl() {
        return largeVideoBorderUrl;
    }

    public final int getPkLevel() {
        return pkLevel;
    }

    @Nullable
    public final String getSmallVideoBorderUrl() {
        return smallVideoBorderUrl;
    }

    public final void setLargeVideoBorderUrl(@Nullable String largeVideoBorderUrl) {
        this.largeVideoBorderUrl = largeVideoBorderUrl;
    }

    public final void setPkLevel(int pkLevel) {
        this.pkLevel = pkLevel;
    }

    public final void setSmallVideoBorderUrl(@Nullable String smallVideoBorderUrl) {
        this.smallVideoBorderUrl = smallVideoBorderUrl;
    }

    @NotNull
    @Override
    public String toString() {
        return "pkLevel = " + pkLevel
                + " ,largeVideoBorderUrl = " + largeVideoBorderUrl
                + " ,smallVideoBorderUrl = " + smallVideoBorderUrl;
    }
}
