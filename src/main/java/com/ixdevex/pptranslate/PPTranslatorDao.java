package com.ixdevex.pptranslate;

/**
 * Translates a recognized sentence through the app's server (the live room's TranslatorDaoImpl)
 * and hands the answer to the listener.
 */
public interface PPTranslatorDao {

    void translator(String sourceLanguageTag, String inputTxt, PPTranslatorListener listener);
}
