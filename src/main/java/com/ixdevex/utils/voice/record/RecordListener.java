package com.ixdevex.utils.voice.record;

import androidx.annotation.Keep;

@Keep
public interface RecordListener {
    /**
     * onCancel
     */
    void onCancel();

    /**
     * record finished
     *
     * @param durationMs audio duration
     */
    void onFinishRecord(long durationMs, String outputPath);

    /**
     * error
     */
    void onError(Exception e);

    /**
     * notify recording start.
     */
    void onStart();

    /**
     * Raw data
     */
    void onRecordBytes(byte[] buffer, int readState, int sampleRateInHz);

    /**
     * Amplitude
     */
    void onAmplitudeChanged(int amplitude);
}
