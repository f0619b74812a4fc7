/*
 * Abstract holder for an HTTP request's URL, method string and two sets of string key-value pairs:
 * params and body entries. Every put writes the same pair into both a Bundle and a HashMap, so
 * callers can read whichever form they need. The getters return the live containers, not copies,
 * so changes made through them are visible to the request.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * HTTP 请求抽象类
 */
public abstract class HttpRequest2 {
    /**
     * POST 请求方式
     */
    public final static String POST_METHOD = "POST";
    /**
     * GET 请求方式
     */
    public final static String GET_METHOD = "GET";

    /**
     * Any string is accepted; POST_METHOD and GET_METHOD are offered but not enforced.
     */
    public final String method;
    /**
     * 请求的 URL 地址
     */
    public final String url;
    /**
     * 参数队列
     */
    public final Bundle paramBundle = new Bundle();
    /**
     * 请求实体的相关参数
     */
    public final Bundle bodyBundle = new Bundle();
    /**
     * 参数队列
     */
    public final Map<String, String> paramMap = new HashMap<>();
    /**
     * POST 请求参数队列
     */
    public final Map<String, String> bodyMap = new HashMap<>();

    /**
     * 以固有的请求方式传递2个参数：url , method
     *
     * @param url    待请求URL
     * @param method 请求方法
     */
    public HttpRequest2(String url, String method) {
        this.url = url;
        this.method = method;
    }

    /**
     * 往请求实体设置参数
     */
    public void putBody(String key, String value) {
        // Writing to both containers keeps them in step. A repeated key overwrites its value in
        // both.
        bodyBundle.putString(key, value);
        bodyMap.put(key, value);
    }

    /**
     * 设置请求中的参数
     */
    public void putParam(String key, String value) {
        // Same mirroring as putBody, applied to the param containers.
        paramBundle.putString(key, value);
        paramMap.put(key, value);
    }

    /**
     * 获取请求 URL 地址
     */
    public String getUrl() {
        return url;
    }

    public Bundle getBodyBundle() {
        return bodyBundle;
    }

    public Map<String, String> getBodyMap() {
        return bodyMap;
    }

    public Bundle getParamBundle() {
        return paramBundle;
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }

    /**
     * 获取对应HTTP 请求方式
     *
     * @return 请求方式
     */
    public String getMethod() {
        return method;
    }

}
