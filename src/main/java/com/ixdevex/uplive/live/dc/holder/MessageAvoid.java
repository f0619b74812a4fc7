/*
 * Holds four integer codes, -1, 0, 1 and 2, behind getters on the single INSTANCE. The getters are
 * not static and the constructor is private, so callers can reach the values only through
 * INSTANCE.
 */
package com.ixdevex.uplive.live.dc.holder;

import org.jetbrains.annotations.NotNull;

public final class MessageAvoid {

    private MessageAvoid() {
    }

    private static final int AVOID_NONE = -1;
    private static final int AVOID_ALL = 0;
    private static final int AVOID_GIFT = 1;
    private static final int AVOID_LOUDSPEAK = 2;

    public final int getAVOID_NONE() {
        return AVOID_NONE;
    }

    public final int getAVOID_ALL() {
        return AVOID_ALL;
    }

    public final int getAVOID_GIFT() {
        return AVOID_GIFT;
    }

    public final int getAVOID_LOUDSPEAK() {
        return AVOID_LOUDSPEAK;
    }

    @NotNull
    public static final MessageAvoid INSTANCE = new MessageAvoid();
}
