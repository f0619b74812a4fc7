/*
 * Recorder output formats: raw 8-bit or 16-bit PCM, WAV, AMR, or another.
 */
package com.ixdevex.utils.voice;

public enum RecorderAudioFormat {
    PCM_16BIT, PCM_8BIT, WAV, AMR, OTHER_EXTEND
}
