package com.ixdevex.uplive.model.json;

/**
 * The IM message that tells the app the user's profile changed, read with Gson from its text and
 * posted on the event bus; diamond is the new balance (negative: not sent).
 */
public class ProfileRefresh {
    private long diamond = -1;

    public long getDiamond() {
        return diamond;
    }

    public void setDiamond(long diamond) {
        this.diamond = diamond;
    }
}
