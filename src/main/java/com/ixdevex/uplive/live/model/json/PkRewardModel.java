/*
 * Describes one PK reward by code, count, name and image URL, with getters and setters and no
 * other logic; name and imgUrl may be null.
 */
package com.ixdevex.uplive.live.model.json;

import org.jetbrains.annotations.Nullable;

public final class PkRewardModel {
    /**
     * count and code are primitive ints that read 0 when never set.
     */
    private int count;
    @Nullable
    private String imgUrl;
    @Nullable
    private String name;
    private int code;

    public final int getCode() {
        return code;
    }

    public final int getCount() {
        return count;
    }

    @Nullable
    public final String getImgUrl() {
        return imgUrl;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setImgUrl(@Nullable String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }
}
