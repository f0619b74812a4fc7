/*
 * Groups the callback types used by HttpRequests. ResponseHandler turns the parsed result into the
 * value passed to SuccessListener. ContextCallback and InterceptCallback also receive a
 * ResponseHolder with the raw OkHttp response, and InterceptCallback can ask for one re-send.
 * ErrorListener receives the IOException or other exception.
 */
package com.ixdevex.uplive.net;

import androidx.annotation.NonNull;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import okhttp3.Response;

public class ResponseCallbacks<T> {

    public interface ResponseHandler<T> {

        Object onResponse(T response) throws InvalidProtocolBufferException;
    }

    public interface ContextCallback<T> extends ResponseHandler {
        Object onResponse(T response, @NonNull ResponseHolder holder);
    }

    public interface InterceptCallback<T> extends ResponseHandler {
        Message onInterceptResponse(RequestPBModel requestPBModel, T response);

        Object onResponse(T response, @NonNull ResponseHolder holder);
    }

    public static class ResponseHolder {

        public Response response;

        public ResponseHolder(Response response) {
            this.response = response;
        }

        /**
         * Returns the userToken header of the request that produced the response. It is null when
         * that header is absent and an empty string when there is no response.
         */
        public String getUserToken() {
            if (response != null && response.request() != null) {
                return response.request().header("userToken");
            }
            return "";
        }

        public Response getResponse() {
            return response;
        }

        public void setResponse(Response response) {
            this.response = response;
        }
    }

    public interface SuccessListener<T> {

        /**
         * Called when a response is received.
         */
        void onResponse(T response);
    }

    public interface ErrorListener {

        /**
         * Called when an error has occurred.
         */
        void onErrorResponse(Object error);
    }

    public interface ResultListener<T> {

        void onSuccess(T result);

        void onFailure(T result);

        void onErrorResponse(Object error);
    }
}
