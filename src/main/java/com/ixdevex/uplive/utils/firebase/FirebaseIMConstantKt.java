/*
 * Holds string keys for chat voice tracking events; each value is spelled exactly like its
 * constant name.
 */
package com.ixdevex.uplive.utils.firebase;

import org.jetbrains.annotations.NotNull;

// 聊天语音相关埋点定义
public final class FirebaseIMConstantKt {
    @NotNull
    public static final String IM_CHAT_VOICE_INIT_SDK = "IM_CHAT_VOICE_INIT_SDK";

    @NotNull
    public static final String IM_CHAT_VOICE_SDK_DATA = "IM_CHAT_VOICE_SDK_DATA";
}
