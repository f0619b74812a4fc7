package com.ixdevex.utils.voice.record;

import androidx.annotation.Keep;

@Keep
public interface RecordHandler {

    /**
     * Begin recording
     *
     * @param output target file
     */
    void startRecord(String output, RecordListener recordListener);

    /**
     * Stop
     */
    void stopRecord();

    /**
     * Cancel
     */
    void cancelRecord();

    /**
     * Whether recording is in progress
     */
    boolean isRecording();


    /**
     * Can release resource after finish recording
     */
    void release();

}
