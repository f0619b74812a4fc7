package com.ixdevex.pptranslate;

/**
 * A speech recognizer fed with the recorded PCM.
 */
public interface PPSpeechRecognizer {

    /** Hands on the first size bytes of data. */
    void inputPCM(byte[] data, int size);

    /** Ends recognition and lets go of its resources. */
    void destroy();
}
