package com.ixdevex.pptranslate;

import java.util.Map;

/**
 * A translation's answer: the result code (-1 when there is none) and the text per language code.
 */
public class TranslateResultModel {

    private int responseCodeValue = -1;
    private Map<String, String> resultMap;

    public int getResponseCodeValue() {
        return responseCodeValue;
    }

    public void setResponseCodeValue(int responseCodeValue) {
        this.responseCodeValue = responseCodeValue;
    }

    public Map<String, String> getResultMap() {
        return resultMap;
    }

    public void setResultMap(Map<String, String> resultMap) {
        this.resultMap = resultMap;
    }
}
