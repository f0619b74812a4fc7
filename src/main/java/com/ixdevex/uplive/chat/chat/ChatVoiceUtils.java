/*
 * Holds one process-wide timeNum value; the accessors on INSTANCE read and write the same static
 * field that direct ChatVoiceUtils.timeNum access uses.
 */
package com.ixdevex.uplive.chat.chat;

import org.jetbrains.annotations.NotNull;

public final class ChatVoiceUtils {
    @NotNull
    public static final ChatVoiceUtils INSTANCE = new ChatVoiceUtils();

    private ChatVoiceUtils() {}

    public static long timeNum;

    public final long getTimeNum() {
        return timeNum;
    }

    public final void setTimeNum(long timeNum) {
        ChatVoiceUtils.timeNum = timeNum;
    }
}
