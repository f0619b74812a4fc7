package com.ixdevex.pptranslate;

/**
 * What a speech recognizer reports while it turns speech into text and translates it.
 */
public interface TranslateResultListener {

    /** The recognizer is ready for speech. */
    void onSpeechPrepared();

    /** A part of the sentence recognized so far. */
    void onInterimResult(String interim);

    /** The speaker stopped: the sentence ended. */
    void onUttranceEnd();

    /** The sentence's translations. */
    void onTranslateResult(TranslateResultModel model);

    /** Recognition is not available (any more). */
    void onUnavailable();
}
