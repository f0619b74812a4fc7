/*
 * Callbacks a voice-call screen receives for join, elapsed duration and voice quality.
 */
package com.ixdevex.uplive.chat.utils.chatvoice;

import org.jetbrains.annotations.NotNull;

public interface IChatVoiceCallBack {
    void onUserJoin();

    void onDurationChanged(@NotNull String duration);

    void onVocieQuality(int primaryQuality);
}
