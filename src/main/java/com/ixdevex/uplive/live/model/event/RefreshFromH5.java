package com.ixdevex.uplive.live.model.event;

/**
 * Posted when a web page asks the app to refresh something (its "extend.type"); type 1 makes the
 * gift panel load the pack list again.
 */
public final class RefreshFromH5 {
    private final int type;

    public RefreshFromH5(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "RefreshFromH5{type=" + type + "}";
    }
}
