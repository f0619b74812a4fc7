/*
 * Declares four speech callbacks: two receive non-null text, one receives an int time, and one
 * carries no data.
 */
package com.ixdevex.uplive.live.audioinput;

import org.jetbrains.annotations.NotNull;

public interface SpeechResultListener {
    void onSpeeching(@NotNull String result);

    void onSpeechResult(@NotNull String result);

    void onSpeechTime(int presentSpeechTime);

    void onSpeechPrepared();
}
