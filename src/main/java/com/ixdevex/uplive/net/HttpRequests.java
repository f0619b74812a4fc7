/*
 * Builds protobuf HTTP requests, sends them through one shared OkHttp client and routes each reply
 * back to the caller's callbacks. Each request is described by a RequestPBModel: its parameters
 * become headers, its message becomes a POST body, and its tag lets cancelByTag find it later. The
 * static NetConfig supplies the common-parameter callback and optional hooks for domain switching,
 * traffic statistics, auth codes, error reporting and the dev flag. These hooks are fetched
 * through getters when needed, so a null config turns them off. A network failure can be retried
 * on a new domain up to twice, and an InterceptCallback can have the request re-sent once with a
 * replacement message before the listener is told.
 */
package com.ixdevex.uplive.net;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Preconditions;

import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Message;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.ApiCallback2;
import unnamed.DnsCallback;
import unnamed.EnvConfig;
import unnamed.ErrorReporter;
import unnamed.LintSuppress;
import unnamed.Logger6;
import unnamed.NetConfig;
import unnamed.NetResponseCallback;
import unnamed.ResponseCallback;
import unnamed.TaskExecutor;

public class HttpRequests {

    /**
     * Only the connect and write timeouts are set on the client; the read timeout keeps OkHttp's
     * default.
     */
    public static final int CONNECT_TIMEOUT_SECONDS = 30;
    public static final int WRITE_TIMEOUT_SECONDS = 30;

    public static final String LOG_TAG = "okhttp";
    /**
     * Shared configuration that can be replaced. Every getter below returns null while it is null,
     * which turns the matching hook off, and sendRequest then passes no common-parameter callback.
     */
    public static NetConfig config = new NetConfig();
    /**
     * Built by the first enqueueRequest call and reused for every later request; the cancel
     * methods do nothing while it is still null.
     */
    public static OkHttpClient client;

    public static void reset() {
    }

    /**
     * Passes the configured common-parameter callback, if there is one, so that callback sees
     * every model sent this way before the request is built.
     */
    public static void sendRequest(Context context, Message message, String url, ResponseCallbacks.ResponseHandler<? super ResultResponse.Result> callback, ResponseCallbacks.SuccessListener listener, ResponseCallbacks.ErrorListener errorListener) {
        sendRequestWithParams(context, message, config != null ? config.requestParamsCallback : null, url, callback, listener, errorListener);
    }

    public static void sendRequestWithParams(Context context, Message message, NetResponseCallback commonParamsAndHeader, String url, ResponseCallbacks.ResponseHandler<? super ResultResponse.Result> callback, ResponseCallbacks.SuccessListener listener, ResponseCallbacks.ErrorListener errorListener) {
        RequestPBModel requestPBModel = new RequestPBModel();
        // A null message switches the model from its default POST to GET, so no body is built.
        if (message == null) {
            requestPBModel.method = 0;
        }
        requestPBModel.setMessage(message);
        // The tag is the context's string form, which is what cancelByTag compares against.
        requestPBModel.setTagFromContext(context);
        requestPBModel.url = url;
        if (callback != null) {
            enqueue(requestPBModel, commonParamsAndHeader, callback, listener, errorListener);
        } else {
            // Without a handler, an identity handler is used, so the listener receives the parsed
            // ResultResponse.Result itself.
            enqueue(requestPBModel, commonParamsAndHeader, new ResponseCallbacks.ResponseHandler() {
                @Override
                public Object onResponse(Object response) {
                    return response;
                }
            }, listener, errorListener);
        }
    }

    /**
     * Always delivers through TaskExecutor, because isAsyncDecodeResult is false. Retries and
     * intercept re-sends also come back through here.
     */
    public static Call enqueue(RequestPBModel requestPBModel, NetResponseCallback commonParamsAndHeader, ResponseCallbacks.ResponseHandler callback, ResponseCallbacks.SuccessListener listener, ResponseCallbacks.ErrorListener errorListener) {
        return enqueueRequest(requestPBModel, false, commonParamsAndHeader, callback, listener, errorListener);
    }

    /**
     * Same as enqueue but skips the common-parameter callback, so only the parameters already on
     * the model are sent.
     */
    public static Call enqueueWithoutParams(RequestPBModel requestPBModel, ResponseCallbacks.ResponseHandler callback, ResponseCallbacks.SuccessListener listener, ResponseCallbacks.ErrorListener errorListener) {
        return enqueueRequest(requestPBModel, false, null, callback, listener, errorListener);
    }

    /**
     * Central send path: it applies the parameter callback, builds the OkHttp request from the
     * model, enqueues it and maps the outcome onto callback, listener and errorListener. With
     * isAsyncDecodeResult true, listener callbacks run directly on OkHttp's callback thread; with
     * false they are posted through TaskExecutor. The returned Call can be cancelled, but a retry
     * or re-send creates a new Call that this one does not cover.
     */
    public static Call enqueueRequest(RequestPBModel requestPBModel, boolean isAsyncDecodeResult, NetResponseCallback commonParamsAndHeader, final ResponseCallbacks.ResponseHandler callback, final ResponseCallbacks.SuccessListener listener, final ResponseCallbacks.ErrorListener errorListener) {
        // A null model answers the listener with null at once, on the caller's thread, and no Call
        // is returned.
        if (requestPBModel == null) {
            if (listener != null) {
                listener.onResponse(null);
            }
            return null;
        }
        if (commonParamsAndHeader != null) {
            // Runs before the request is built, so anything it changes on the model, such as
            // parameters or url, goes into this request.
            commonParamsAndHeader.onNetResponse(requestPBModel);
        }
        // The shared client logs at BODY level through logMessage, so request and response lines,
        // headers and bodies are handed to the logger whatever the environment.
        if (client == null) {
            HttpLoggingInterceptor interceptect = new HttpLoggingInterceptor(message -> logMessage(message));
            interceptect.setLevel(HttpLoggingInterceptor.Level.BODY);

            Dispatcher dispatcher = new Dispatcher();
            // At most ten calls run at once, both in total and per host; further calls wait in the
            // dispatcher's queue.
            dispatcher.setMaxRequests(10);
            dispatcher.setMaxRequestsPerHost(10);

            client = new OkHttpClient()
                    .newBuilder()
                    .dispatcher(dispatcher)
                    .addInterceptor(interceptect)
                    .connectTimeout(CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(WRITE_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
        }
        Request.Builder requestBuilder = new Request.Builder().url(requestPBModel.url);
        Map<String, String> combinedParams = requestPBModel.parameters;

        // Every model parameter is sent as an HTTP header, not as a query or form field; header()
        // replaces any earlier value with the same name.
        if (combinedParams != null && combinedParams.size() > 0) {

            Set<Map.Entry<String, String>> entries = combinedParams.entrySet();
            for (Map.Entry<String, String> param : entries) {
                requestBuilder.header(param.getKey(), param.getValue());
            }
        }
        // method 1 is a POST with the protobuf body, anything else a GET
        if (requestPBModel.method == 1) {
            if (requestPBModel.getMessage() != null) {
                requestBuilder.post(RequestBody.create(MediaType.parse("application/x-protobuf"), requestPBModel.getMessage().toByteArray()));
            } else {
                // A POST without a message still sends an empty body with no content type.
                requestBuilder.post(RequestBody.create(null, new byte[0]));
            }
        } else {
            requestBuilder.get();
        }
        // An explicit tag wins; otherwise the context's string form is used. With neither, the
        // request has no tag and cancelByTag cannot reach it.
        if (requestPBModel.getTag() != null) {
            requestBuilder.tag(requestPBModel.getTag());
        } else if (requestPBModel.getContext() != null) {
            requestBuilder.tag(requestPBModel.getContext().toString());
        }
        // Traffic statistics are recorded only for requests whose parameters carry a non-empty
        // tid, and that tid keys every later hook call for this request.
        ApiCallback2 trafficMonitor = getTrafficMonitor();
        if (trafficMonitor != null) {
            if (combinedParams != null) {
                String tid = combinedParams.get("tid");
                if (!TextUtils.isEmpty(tid)) {
                    trafficMonitor.callRequestParams(tid, combinedParams, requestPBModel);
                }
            }
        }
        Request request = requestBuilder.build();
        boolean isDevEnvironment = false;
        EnvConfig de = getEnvironment();
        if (de != null && de.isDev()) {
            isDevEnvironment = true;
        }
        // 打印请求参数
        if (isDevEnvironment) {
            if (requestPBModel.getMessage() != null) {
                Logger6.log(LOG_TAG, "request url =: " + requestPBModel.url + "\n" + requestPBModel.getMessage().toString());
            }
        }
        // Looked up once here and captured by the callbacks below, so the same reporter is used
        // for the whole call.
        ErrorReporter errorReporter = getErrorReporter();
        // Copied into a final local so the anonymous callback can read it when deciding whether to
        // log the response body.
        final boolean enableLogging = isDevEnvironment;
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The domain provider decides whether the host should be switched; without one,
                // hasSwitchHost stays false and the failure is never retried.
                boolean hasSwitchHost = false;
                DnsCallback dnsCallback = getDomainProvider();
                if (dnsCallback != null) {
                    hasSwitchHost = dnsCallback.onFailure(call, e);
                }
                ApiCallback2 trafficMonitor = getTrafficMonitor();
                if (null != trafficMonitor) {
                    if (combinedParams != null) {
                        String tid = combinedParams.get("tid");
                        if (!TextUtils.isEmpty(tid)) {
                            trafficMonitor.onFailure(tid, call, e);
                        }
                    }
                }

                // Read before cancel(), because cancelling marks the call as cancelled and would
                // hide whether the caller had already cancelled it.
                boolean canceled = call.isCanceled();
                call.cancel();
                Logger6.log(LOG_TAG, "onFailure hasSwitchHost = " + hasSwitchHost + ",isCanceled = " + canceled + e);
                // Retries only a call that was not cancelled, where the domain provider asked for
                // a switch, the url is non-empty and fewer than two retries were made. A
                // retryCount of 0 or 1 retries and 2 stops, so at most three attempts are made.
                if (!canceled && hasSwitchHost && requestPBModel.getRetryCount() < 2 && !TextUtils.isEmpty(requestPBModel.url)) {
                    // Passes the parameters to the net handler before the same model is sent
                    // again.
                    requestPBModel.bindToHandler();
                    requestPBModel.incrementRetryCount();
                    if (dnsCallback != null) {
                        String oldUrl = requestPBModel.url;
                        // The url is rewritten onto the replacement domain before re-sending, and
                        // the traffic monitor is told the old and new url under the same tid.
                        String newUrl = getDomainProvider().replaceUrlDns(oldUrl);
                        requestPBModel.url = newUrl;
                        if (null != trafficMonitor) {
                            Map<String, String> params = requestPBModel.parameters;
                            if (params != null) {
                                String tid = params.get("tid");
                                if (!TextUtils.isEmpty(tid)) {
                                    trafficMonitor.switchDomain(tid, oldUrl, requestPBModel.url);
                                }
                            }
                        }
                    }
                    // The retry goes through enqueue, so the common-parameter callback runs again
                    // and callbacks are posted through TaskExecutor, whatever this call's
                    // isAsyncDecodeResult was.
                    enqueue(requestPBModel, commonParamsAndHeader, callback, listener, errorListener);
                    Logger6.log(LOG_TAG, "onFailure retry requestPBModel = " + requestPBModel);
                } else {
                    // Without an error listener, a final failure is reported to the listener as
                    // null. An exception thrown by the listener is reported and logged, not
                    // rethrown.
                    if (errorListener == null) {
                        if (listener != null) {
                            dispatchCallback(isAsyncDecodeResult, () -> {
                                try {
                                    listener.onResponse(null);
                                } catch (Exception ex) {
                                    if (errorReporter != null) {
                                        errorReporter.report(ex);
                                    }
                                    ex.printStackTrace();
                                    Logger6.log(LOG_TAG, "onFailure listener onResponse isAsyncCallback " + isAsyncDecodeResult + " ,error " + ex);
                                }
                            });
                        }
                    } else {
                        dispatchCallback(isAsyncDecodeResult, () -> errorListener.onErrorResponse(e));
                    }
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Any HTTP reply counts as a success for the domain provider, including an error
                // status, since only transport failures reach onFailure.
                DnsCallback dnsCallback = getDomainProvider();
                if (dnsCallback != null) {
                    dnsCallback.onCallSuccess(call);
                }
                ApiCallback2 trafficMonitor = getTrafficMonitor();
                // A reply without a body, such as a 204, skips parsing and goes to the no-body
                // branch below.
                if (HttpHeaders.hasBody(response)) {

                    ResponseBody responseBody = response.body();
                    try {
                        byte[] responseData = responseBody.bytes();

                        byte[] delegateData;
                        // The body is parsed as a ResultResponse.Result whatever the HTTP status
                        // is; bytes that are not valid protobuf throw and land in the catch below.
                        ResultResponse.Result result = ResultResponse.Result.parseFrom(responseData);
                        // stat
                        if (null != trafficMonitor) {
                            if (combinedParams != null) {
                                String tid = combinedParams.get("tid");
                                if (!TextUtils.isEmpty(tid)) {
                                    trafficMonitor.onResponse(tid, call, response, result);
                                }
                            }
                        }
                        // For these five account codes the model is loaded with the callbacks and
                        // handed to the auth handler. Processing then continues, so the callback
                        // and listener still see this result.
                        if (result.getCode() == ResultResponse.Code.SC_LOGINED_IN_OTHER_DEVICE || result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_FORBIDDEN || result.getCode() == ResultResponse.Code.SC_MALL_USER_FROZEN || result.getCode() == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE || result.getCode() == ResultResponse.Code.SC_ACCOUTN_USER_TOKEN_NOTMATCH) {
                            ResponseCallback authHandler = getAuthHandler();
                            if (authHandler != null) {
                                requestPBModel.setResponseCallback(callback);
                                requestPBModel.setErrorListener(errorListener);
                                requestPBModel.setSuccessListener(listener);
                                authHandler.onResult(result.getCode(), requestPBModel, call.request().url().toString(), result);
                            }
                            Logger6.log(LOG_TAG, "onResponse code " + result.getCode() + ",url = " + (call.request() != null ? call.request().url() : ""));
                        }

                        boolean intercept = false;
                        Object finalData = null;
                        // An InterceptCallback is asked first. A non-null message means the
                        // request is re-sent with that message, and null means the result is
                        // delivered through its two-argument onResponse.
                        if (callback != null) {
                            if (callback instanceof ResponseCallbacks.InterceptCallback) {
                                ResponseCallbacks.InterceptCallback interceptCallback = (ResponseCallbacks.InterceptCallback) callback;
                                Message requestMessage = interceptCallback.onInterceptResponse(requestPBModel, result);
                                if (requestMessage != null) {
                                    // Only one re-send is allowed: once interceptCount is already
                                    // 1, finalData stays null and the listener below receives
                                    // null.
                                    if (requestPBModel.getInterceptCount() < 1 && !TextUtils.isEmpty(requestPBModel.url)) {
                                        requestPBModel.bindToHandler();
                                        requestPBModel.incrementInterceptCount();
                                        requestPBModel.setMessage(requestMessage);
                                        enqueue(requestPBModel, commonParamsAndHeader, callback, listener, errorListener);
                                        intercept = true;
                                    }
                                } else {
                                    finalData = interceptCallback.onResponse(result, new ResponseCallbacks.ResponseHolder(response));
                                }
                            } else {
                                if (callback instanceof ResponseCallbacks.ContextCallback) {
                                    // Context callbacks also get a ResponseHolder wrapping the
                                    // OkHttp response, for example to read the userToken request
                                    // header.
                                    finalData = ((ResponseCallbacks.ContextCallback) callback).onResponse(result, new ResponseCallbacks.ResponseHolder(response));
                                } else {
                                    finalData = callback.onResponse(result);
                                }
                            }
                        }

                        // Skipped after a re-send, because the new call notifies the listener
                        // itself.
                        if (!intercept && listener != null) {
                            Object data = finalData;
                            dispatchCallback(isAsyncDecodeResult, () -> {
                                try {
                                    listener.onResponse(data);
                                } catch (Exception e) {
                                    if (errorReporter != null) {
                                        errorReporter.report(e);
                                    }
                                    e.printStackTrace();
                                    Logger6.log(LOG_TAG, "onResponse listener onResponse isAsyncCallback " + isAsyncDecodeResult + " , error " + e);
                                }
                            });
                        }

                        MediaType contentType = responseBody.contentType();
                        // The raw body is printed as text only in dev and only for textual content
                        // types, so a protobuf body is never printed here.
                        if (enableLogging && shouldLogBody(responseBody.contentType())) {
                            delegateData = responseData;
                            Charset charset = getCharset(contentType);
                            Logger6.log(LOG_TAG, new String(delegateData, charset));
                        }
                        if (result.getCode() != ResultResponse.Code.SC_SUCCESS) {
                            Logger6.log(LOG_TAG, "onResponse error code " + result.getCode() + ",url = " + (call.request() != null ? call.request().url() : "") + ",request " + requestPBModel);
                        }
                    } catch (Exception e) {
                        // Parse errors and exceptions from the response handler end here. The
                        // error listener is called directly on this thread, not through
                        // dispatchCallback as on the failure path.
                        Logger6.logError(e);
                        if (errorListener != null) {
                            errorListener.onErrorResponse(e);
                        } else if (listener != null) {
                            dispatchCallback(isAsyncDecodeResult, () -> {
                                try {
                                    listener.onResponse(null);
                                } catch (Exception ex) {
                                    if (errorReporter != null) {
                                        errorReporter.report(ex);
                                    }
                                    ex.printStackTrace();
                                    Logger6.log(LOG_TAG, "exception listener onResponse isAsyncCallback " + isAsyncDecodeResult + " , error " + ex);
                                }
                            });
                        }
                    } finally {
                        // Closed on every path, including after an exception from a handler.
                        if (responseBody != null) {
                            responseBody.close();
                        }
                    }
                } else {
                    // A reply without a body is recorded with a null result and treated as an
                    // error: an IllegalArgumentException goes to the error listener, and failing
                    // that the listener gets null.
                    if (null != trafficMonitor) {
                        if (combinedParams != null) {
                            String tid = combinedParams.get("tid");
                            if (!TextUtils.isEmpty(tid)) {
                                trafficMonitor.onResponse(tid, call, response, null);
                            }
                        }
                    }
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new IllegalArgumentException("no response body"));
                    } else if (listener != null) {
                        dispatchCallback(isAsyncDecodeResult, () -> {
                            try {
                                listener.onResponse(null);
                            } catch (Exception e) {
                                if (errorReporter != null) {
                                    errorReporter.report(e);
                                }
                                e.printStackTrace();
                                Logger6.log(LOG_TAG, "nobody listener onResponse isAsyncCallback " + isAsyncDecodeResult + " ,error " + e);
                            }
                        });
                    }
                }
            }
        });
        return call;
    }

    public static NetConfig getConfig() {
        return config;
    }

    public static void setConfig(NetConfig c) {
        config = c;
    }

    /**
     * Each hook getter below returns null when no config is set, so callers treat every hook as
     * optional.
     */
    public static EnvConfig getEnvironment() {
        NetConfig config = getConfig();
        return config != null ? config.getEnvironment() : null;
    }

    public static DnsCallback getDomainProvider() {
        NetConfig config = getConfig();
        return config != null ? config.getDomainProvider() : null;
    }

    public static ErrorReporter getErrorReporter() {
        NetConfig config = getConfig();
        return config != null ? config.getErrorReporter() : null;
    }

    public static ApiCallback2 getTrafficMonitor() {
        NetConfig config = getConfig();
        return config != null ? config.getTrafficMonitor() : null;
    }

    public static ResponseCallback getAuthHandler() {
        NetConfig config = getConfig();
        return config != null ? config.getAuthHandler() : null;
    }

    /**
     * Requires a config to be set, or Preconditions throws a NullPointerException with the given
     * message; otherwise returns the config's clone().
     */
    @LintSuppress("RestrictedApi")
    public static NetConfig copyConfig() {
        NetConfig copy = config;
        Preconditions.checkNotNull(copy, "configBuilder==null");
        return copy.clone();
    }

    /**
     * Cancels every queued and running call on the shared client. Cancelled calls reach onFailure,
     * where isCanceled prevents any retry.
     */
    public static void cancelAll2() {
        if (client != null) {
            client.dispatcher().cancelAll();
        }
    }

    /**
     * Cancels queued and running calls whose tag equals tag.toString(). The comparison is
     * String.equals on the call's tag, so only String tags can match, such as those from
     * setTagFromContext or the context fallback.
     */
    public static void cancelByTag(Object tag) {
        if (client != null && tag != null) {
            Logger6.log("okhttp12", tag.toString());
            List<Call> calls = client.dispatcher().queuedCalls();
            for (Call call : calls) {
                Object tg = call.request().tag();
                if (tag.toString().equals(tg)) {
                    call.cancel();
                }
            }

            List<Call> runingCalls = client.dispatcher().runningCalls();
            for (Call call : runingCalls) {
                Object tg = call.request().tag();
                if (tag.toString().equals(tg)) {
                    call.cancel();
                }
            }
        }
    }


    public static boolean shouldLogBody(MediaType contentType) {
        return isTextualMediaType(contentType);
    }

    /**
     * Text types count as textual, and so do subtypes containing x-www-form-urlencoded, json, xml
     * or html. For example, application/json; charset=utf-8 gives true, while
     * application/x-protobuf and a null type give false.
     */
    public static boolean isTextualMediaType(MediaType mediaType) {
        if (mediaType == null) {
            return false;
        }
        if (mediaType.type() != null && "text".equals(mediaType.type())) {
            return true;
        }
        String subtype = mediaType.subtype();
        if (subtype != null) {
            subtype = subtype.toLowerCase();
            if (subtype.contains("x-www-form-urlencoded") || subtype.contains("json") || subtype.contains("xml") || subtype.contains("html")) {
                return true;
            }
        }
        return false;
    }

    public static Charset getCharset(MediaType contentType) {
        return resolveCharset(contentType);
    }

    /**
     * Uses the content type's charset parameter and falls back to UTF-8: text/plain;
     * charset=ISO-8859-1 gives ISO-8859-1, and text/plain alone gives UTF-8.
     */
    public static Charset resolveCharset(MediaType type) {
        return type != null ? type.charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8;
    }

    public static void dispatchCallback(boolean async, Runnable runnable) {
        runOnMainThread(async, runnable);
    }

    /**
     * With true the task runs immediately on the current thread; with false it is posted through
     * TaskExecutor's shared instance. A null runnable is ignored either way.
     */
    public static void runOnMainThread(boolean async, Runnable runnable) {
        if (async) {
            if (runnable != null) {
                runnable.run();
            }
        } else {
            TaskExecutor.getInstance().post(() -> runNow(runnable));
        }
    }

    public static void runNow(Runnable runnable) {
        if (runnable != null) {
            runnable.run();
        }
    }

    public static void logMessage(String message) {
        Logger6.log(LOG_TAG, message);
    }
}
