/*
 * Classifies the outcome of one request, made to a URL's domain or to a converted IP, as an
 * AnalyzeResult, and keeps that verdict together with the URL, its domain and the converted
 * address. Callers build instances only through the static getResponse...Result factories, which
 * parse the addresses, set the verdict from a status code or an exception, and log it. The getters
 * and shouldRetry then read that verdict. The success-code array is static state shared by the
 * deprecated factory and replaced as a whole by setCustomSuccessCode.
 */
package com.meizu.gslb.core;

import android.text.TextUtils;

import com.meizu.gslb.GslbConfiguration;
import com.meizu.gslb.util.GslbLog;

/**
 * url分析器组件, 将分析结果和源地址初转换地址的对应关系统一返回
 */
public class ResponseAnalyzer {

    private AnalyzeResult mResult;
    private String mOriginalUrl;
    private String mConvertIp;
    private String mDomain;
    /**
     * Holds the defaults until setCustomSuccessCode swaps in a newly built array; only the
     * three-argument factory reads it.
     */
    private static int[] sCustomSuccessCode = GslbConfiguration.DEFAULT_SUCCESS_CODES;

    private ResponseAnalyzer(String originalUrl , String convertIp) {
        mOriginalUrl = originalUrl;

        DomainWrapper dw = new DomainWrapper(originalUrl);
        mDomain = dw.getOriginalDomain();

        // With an empty or null IP, mConvertIp stays null, so isUseConvertIp returns false.
        if (!TextUtils.isEmpty(convertIp)) {
            dw = new DomainWrapper(convertIp);
            mConvertIp = dw.getOriginalDomain();
        }
    }

    /**
     * A code listed in successCodes always wins; otherwise the first digit of its decimal text
     * picks the verdict. E.g. 302 unlisted gives SUCCESS_WEAK, 404 gives ERROR, 100 gives
     * ERROR_WEAK, and a negative code such as -1 starts with "-" and gives ERROR.
     */
    private static AnalyzeResult analyze(int responseCode , int[] successCodes) {
        AnalyzeResult result;
        if (isSuccess(responseCode , successCodes)) {
            result = AnalyzeResult.SUCCESS;
        } else {
            String sc = String.valueOf(responseCode);
            if (sc.startsWith("1")) {
                result = AnalyzeResult.ERROR_WEAK;
            } else if (sc.startsWith("2")) {
                result = AnalyzeResult.SUCCESS_WEAK;
            } else if (sc.startsWith("3")) {
                result = AnalyzeResult.SUCCESS_WEAK;
            } else if (sc.startsWith("4")) {
                // 401 and 407 (authentication required) count as weak success
                if (responseCode == 401 || responseCode == 407) {
                    result = AnalyzeResult.SUCCESS_WEAK;
                } else {
                    result = AnalyzeResult.ERROR;
                }
            } else if (sc.startsWith("5")) {
                result = AnalyzeResult.ERROR;
            } else {
                result = AnalyzeResult.ERROR;
            }
        }
        return result;
    }

    /**
     * Every exception maps to ERROR regardless of its type, so shouldRetry always returns true for
     * it.
     */
    private static AnalyzeResult analyze(Exception ex) {
        AnalyzeResult result = AnalyzeResult.ERROR;
        return result;
    }

    /**
     * @deprecated uses the globally configured success codes
     * @see #getResponseCodeResult(String, String, int, int[])
     */
    @Deprecated
    public static ResponseAnalyzer getResponseCodeResult(String originalUrl , String convertIp , int responseCode) {
        ResponseAnalyzer rcw = getResponseCodeResult(originalUrl, convertIp, responseCode, sCustomSuccessCode);
        return rcw;
    }

    public static ResponseAnalyzer getResponseCodeResult(String originalUrl , String convertIp , int responseCode ,int[] successCodes) {
        ResponseAnalyzer rcw = new ResponseAnalyzer(originalUrl , convertIp);
        AnalyzeResult result = analyze(responseCode,successCodes);
        rcw.mResult = result;

        GslbLog.trace("handle request response code:" + responseCode);

        return rcw;
    }

    public static ResponseAnalyzer getResponseExceptionResult(String originalUrl , String convertIp , Exception ex) {
        ResponseAnalyzer rcw = new ResponseAnalyzer(originalUrl , convertIp);
        AnalyzeResult result = analyze(ex);
        rcw.mResult = result;

        // A null exception message is concatenated as the text "null".
        GslbLog.trace("handle request response exception:" + ex.getMessage() );

        return rcw;
    }

    /**
     * Linear scan that stops at the first match, so duplicate codes are harmless; a null array
     * throws NullPointerException in the loop.
     */
    private static boolean isSuccess(int responseCode , int[] successCodes) {
        boolean result = false;
        for (int code : successCodes) {
            if (responseCode == code) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Null or empty input resets to the defaults. Otherwise a new array holds the defaults
     * followed by the custom codes, e.g. two defaults plus {204, 206} gives four entries with the
     * defaults in slots 0 and 1.
     */
    public static synchronized void setCustomSuccessCode(int[] successCodes) {
        if (successCodes == null || successCodes.length == 0) {
            sCustomSuccessCode = GslbConfiguration.DEFAULT_SUCCESS_CODES;
        } else {
            // default success codes first, followed by the custom ones
            int length = GslbConfiguration.DEFAULT_SUCCESS_CODES.length + successCodes.length;
            int[] allSuccessCodes = new int[length];
            for (int i = 0; i < allSuccessCodes.length; i++) {
                if (i < GslbConfiguration.DEFAULT_SUCCESS_CODES.length) {
                    allSuccessCodes[i] = GslbConfiguration.DEFAULT_SUCCESS_CODES[i];
                } else {
                    allSuccessCodes[i] = successCodes[i - GslbConfiguration.DEFAULT_SUCCESS_CODES.length];
                }
            }
            sCustomSuccessCode = allSuccessCodes;
        }
    }

    public String getConvertIp() {
        return mConvertIp;
    }

    public String getOriginalDomain() {
        return mDomain;
    }

    public String getOriginalUrl() {
        return mOriginalUrl;
    }

    public AnalyzeResult getResult() {
        return mResult;
    }

    public boolean isSuccess() {
        return AnalyzeResult.SUCCESS.equals(mResult);
    }

    public boolean isUseConvertIp() {
        return !TextUtils.isEmpty(mConvertIp);
    }

    /**
     * ERROR and ERROR_WEAK lead to a retry; a null result would also return true.
     */
    public boolean shouldRetry() {
        if (AnalyzeResult.SUCCESS.equals(mResult) || AnalyzeResult.SUCCESS_WEAK.equals(mResult)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only SUCCESS counts for isSuccess, while both success variants stop retries.
     */
    public enum AnalyzeResult {

        SUCCESS ,
        SUCCESS_WEAK ,
        ERROR ,
        ERROR_WEAK ,

    }
}
