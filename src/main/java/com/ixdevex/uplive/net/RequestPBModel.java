/*
 * Holds what HttpRequests needs to send one protobuf request and to send it again: the url, header
 * parameters, method, body message, cancel tag, and the retry and intercept counters. A new model
 * starts with the net handler's common parameters, and bindToHandler passes them back to the
 * handler before each retry or re-send. The stored listeners and response handler are filled only
 * when an auth code comes back, so the auth handler receives the model with everything needed to
 * deliver the result.
 */
package com.ixdevex.uplive.net;

import android.content.Context;

import com.google.protobuf.Message;

import unnamed.BaseRequest;
import unnamed.NetConfig;
import unnamed.NetHandler;

public class RequestPBModel extends BaseRequest<Message> {
    public Context context;
    public ResponseCallbacks.ErrorListener errorListener;
    public ResponseCallbacks.SuccessListener successListener;
    public Message message;
    /**
     * Number of domain-switch retries made so far; HttpRequests stops retrying once this reaches
     * 2.
     */
    public int retryCount;
    /**
     * Number of intercept re-sends made so far; HttpRequests allows only one.
     */
    public int interceptCount;
    public boolean devMode;
    public Object tag;
    public ResponseCallbacks.ResponseHandler responseCallback;
    /** 1: POST with the message as body; any other value: GET. */
    public int method = 1;

    /**
     * Takes the handler's common parameters when a config and handler exist; otherwise parameters
     * keeps its inherited value.
     */
    public RequestPBModel() {
        NetHandler handler = getNetHandler();
        if (handler != null) {
            parameters = handler.getCommonParams();
        }
    }

    public NetHandler getNetHandler() {
        NetConfig config = HttpRequests.getConfig();
        return config != null ? config.getNetHandler() : null;
    }

    /**
     * Passes this model's parameters to the handler's updateParams; HttpRequests calls this before
     * every retry or intercept re-send of the same model.
     */
    public void bindToHandler() {
        NetHandler handler = getNetHandler();
        if (handler != null) {
            handler.updateParams(parameters);
        }
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public ResponseCallbacks.ErrorListener getErrorListener() {
        return errorListener;
    }

    public void setErrorListener(ResponseCallbacks.ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public ResponseCallbacks.SuccessListener getSuccessListener() {
        return successListener;
    }

    public void setSuccessListener(ResponseCallbacks.SuccessListener successListener) {
        this.successListener = successListener;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public int getInterceptCount() {
        return interceptCount;
    }

    public void setInterceptCount(int interceptCount) {
        this.interceptCount = interceptCount;
    }

    public boolean isDevMode() {
        return devMode;
    }


    public void incrementInterceptCount() {
        this.interceptCount++;
    }

    public void incrementRetryCount() {
        this.retryCount++;
    }

    public void setDevMode(boolean devMode) {
        this.devMode = devMode;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return "RequestPBModel{" +
                "context=" + context +
                ", request=" + message +
                ", tag=" + tag +
                ", url= " + url +
                ", retryCount=" + retryCount +
                '}';
    }

    /**
     * A null context leaves the tag unchanged, and HttpRequests then falls back to the context
     * field if that is set.
     */
    public void setTagFromContext(Context context) {
        if (context != null) {
            setTag(context.toString());
        }
    }

    public ResponseCallbacks.ResponseHandler getResponseCallback() {
        return responseCallback;
    }

    public void setResponseCallback(ResponseCallbacks.ResponseHandler responseCallback) {
        this.responseCallback = responseCallback;
    }
}
