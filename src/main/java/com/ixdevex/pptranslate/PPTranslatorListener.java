package com.ixdevex.pptranslate;

/**
 * Receives a translation's answer from a PPTranslatorDao.
 */
public interface PPTranslatorListener {

    void translatorResult(TranslateResultModel model);
}
