/*
 * Holds one static long, ANIM_KEY, which starts at zero and is read and written through static
 * accessors.
 */
package com.ixdevex.uplive.chat.chat.listeners;

public final class ChatAudioListenerKt {
    private static long ANIM_KEY = 0;

    public static final long getANIM_KEY() {
        return ANIM_KEY;
    }


    public static final void setANIM_KEY(long ANIM_KEY) {
        ChatAudioListenerKt.ANIM_KEY = ANIM_KEY;
    }
}
