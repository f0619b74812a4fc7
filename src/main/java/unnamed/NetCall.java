/*
 * Drives one API request of a NetClient from decoration to a delivered response, either blocking
 * through execute or asynchronously through enqueue. create adds the client's common parameters
 * and registers the call with the dispatcher. Each run then passes the client's interceptor chain
 * and lazily builds a controller from the first factory that accepts it. Optional interceptors may
 * rewrite the request and the response, and the controller's result is converted. The volatile
 * fields call, failure, executed and canceled hold per-run state that resetState clears: error
 * retries drop the controller, while redirect follow-ups keep it.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ixdevex.net.common.NetInterceptorException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class NetCall<R1, R2> {
    public final NetClient client;
    public final ApiRequest<R1> request;

    /**
     * The controller built by getController and reused by later runs until resetState(true) clears
     * it; cancel and emit read it under the instance lock.
     */
    @Nullable
    public volatile ApiCall call;
    /**
     * Holds the error from a failed controller creation; getController rethrows it instead of
     * trying again until resetState clears it.
     */
    @Nullable
    public volatile Throwable failure;
    public volatile boolean executed;
    public volatile boolean canceled;
    @Nullable
    public volatile Merger retryPolicy;
    @Nullable
    public volatile ResponseInterceptor responseInterceptor;
    /**
     * How many redirect requests from retryPolicy may still be followed; each one followed
     * decrements it, and error retries never touch it. With the default 1, the first redirect is
     * followed and a second is ignored, so that response is delivered as is.
     */
    public volatile int retryCount = 1;
    @Nullable
    public volatile ValueMerger requestInterceptor;
    @Nullable
    public volatile RequestErrorHandler errorHandler;
    public final List<RequestFactory> callAdapters = new ArrayList<>();

    public NetCall(NetClient client, ApiRequest<R1> apiRequest) {
        this.client = client;
        this.request = apiRequest;
    }

    /**
     * Builds the request from request.newBuilder() with the tag. If the client has common
     * parameters, they add builder params, a URL rebuilt from the original request's URL, and
     * request params. The new call holds the finished request and is registered with the
     * dispatcher before it is returned.
     */
    public static <R1, R2> NetCall<R1, R2> create(NetClient client, String tag, ApiRequest<R1> request) {
        ApiRequest.RequestBuilder builder = request.newBuilder();
        builder.tag(tag);
        CommonParams commonParams = client.getCommonParams();
        if (commonParams != null) {
            commonParams.addParams(builder);
            RequestUrl url = request.url;
            RequestUrl.Builder b = url.toBuilder();
            commonParams.addUrlParams(request, b);
            builder.setRequestUrl(b.build());
            commonParams.addRequestParams(request, builder);
        }
        ApiRequest<R1> r = builder.build();
        NetCall<R1, R2> call = new NetCall<>(client, r);
        call.getDispatcher().register(r, call);
        return call;
    }

    /**
     * Walks the client's factory builders starting just after skipPast; indexOf gives -1 for null
     * or an unknown builder, so the search then starts at index 0. Null builders and builders that
     * create nothing are skipped. An adapter whose check returns anything other than 200 is
     * reported through normalConvertClient and skipped, so the first adapter that checks at 200
     * wins. Returns null when the list is null or nothing qualifies.
     */
    public RequestFactory<?, ?, ?> nextAdapter(@Nullable RequestFactory.Builder skipPast) {
        List<RequestFactory.Builder> factoryList = client.getFactories();
        if (factoryList != null) {
            int c = factoryList.indexOf(skipPast) + 1;
            int n = factoryList.size();
            for (int i = c; i < n; i++) {
                RequestFactory.Builder factory = factoryList.get(i);
                if (factory == null) {
                    continue;
                }
                RequestFactory adapter = factory.create(this);
                if (adapter != null) {
                    int convertType = factory.check(this, adapter);
                    if (convertType != 200) {
                        getListener().normalConvertClient(request, adapter, convertType);
                        continue;
                    }
                    return adapter;
                }
            }
        }
        return null;
    }

    /**
     * Returns null when the controller has no converter factory or the factory offers no request
     * converter; otherwise the body is converted and cast.
     */
    public ApiRequest<R1> convertRequest(ApiCall<Object, Object> apiCall, Object body) throws IOException {
        try {
            Converter.Factory factory = apiCall.getConverterFactory();
            Converter converter = factory != null ? factory.requestConverter(apiCall) : null;
            if (converter != null) {
                return (ApiRequest<R1>) converter.convert(body);
            }
        } catch (RuntimeException e) {
            throw e;
        }
        return null;
    }

    public ApiResponse2<R2> convertResponse(ApiCall<Object, Object> apiCall, Object body) throws IOException {
        try {
            Converter.Factory factory = apiCall.getConverterFactory();
            // When the factory supplies a response converter, its output is cast to the response
            // type and returned.
            Converter converter = factory != null ? factory.responseConverter(apiCall) : null;
            if (converter != null) {
                return (ApiResponse2<R2>) converter.convert(body);
            }
        } catch (RuntimeException e) {
            throw e;
        }
        // Without a converter the controller's answer is the response.
        return body instanceof ApiResponse2 ? (ApiResponse2<R2>) body : new ApiResponse2<>(apiCall.getRequest(), (R2) body);
    }

    /**
     * Asks the controller's own error handler whether to retry; with a null controller or no
     * handler the answer is false and the failure is final.
     */
    public boolean shouldRetryOn(ApiCall apiCall, Throwable throwable) {
        if (apiCall != null) {
            RequestErrorHandler errorHandler = apiCall.getErrorHandler();
            if (errorHandler != null) {
                return errorHandler.onFailure(this, apiCall, throwable);
            }
        }
        return false;
    }

    /**
     * The flag is set before the controller is read, so a controller created later is still
     * cancelled when enqueueInternal or executeWithRetry check the flag; the controller's cancel
     * runs outside the lock.
     */
    public void cancel() {
        this.canceled = true;
        ApiCall c;
        synchronized (this) {
            c = call;
        }
        if (c != null) {
            c.cancel();
        }
    }

    /**
     * Forwards a value to the current controller, and does nothing while none has been created.
     */
    public void emit(Object o) {
        ApiCall c;
        synchronized (this) {
            c = call;
        }
        if (c != null) {
            c.emit(o);
        }
    }

    /**
     * Clears per-run state so the same NetCall can run again. Passing true also drops the
     * controller so getController builds a new one, as error retries do; redirects pass false to
     * keep the controller and only swap its request.
     */
    public void resetState(boolean b) {
        if (b) {
            call = null;
        }
        failure = null;
        executed = false;
        canceled = false;
    }

    /**
     * Has the first accepted factory adapt this call's request into a controller; a null
     * controller fails with NullPointerException, and the listener is told of each new controller.
     */
    public ApiCall createController2() throws IOException {
        RequestFactory adapter = nextAdapter(null);
        ApiCall apiCall = adapter.adapt(request, this);
        Objects.requireNonNull(apiCall, "ControllerAdapter.Factory returned null.");

        getListener().createController(request, apiCall);
        return apiCall;
    }

    /*
     * 异步调用
     */
    @SuppressWarnings("unchecked")
    public void enqueueInternal(final ResponseCallback2<Object, ApiResponse2<R2>> callback, boolean isCallback) {
        // Every run, including retries and redirects that re-enter here, reports callStart and
        // runs the interceptor chain first; an exception from the chain fails the callback with a
        // null controller and releases the dispatcher.
        getListener().callStart(request);
        Objects.requireNonNull(callback, "callback == null");
        ResponseResult result;
        try {
            result = runInterceptorChain();
        } catch (Exception e) {
            getListener().callFailed(request, e);
            callback.onFailure(null, e);
            getDispatcher().finished(request, this);
            return;
        }
        // A null or successful result lets the call proceed; any other result fails it in the else
        // branch with a NetInterceptorException carrying the result's code and message.
        if (result == null || result.isSuccess()) {
            ApiCall<Object, Object> apiCall;
            synchronized (this) {
                // A plain second enqueue throws IllegalStateException to the caller; retries and
                // redirects get past this only because resetState cleared the flag first.
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                try {
                    // A creation error goes to the callback with a null controller; getController
                    // also keeps it in failure, so a rerun without resetState fails the same way.
                    apiCall = getController();
                } catch (Throwable throwable) {
                    getListener().callFailed(request, throwable);
                    callback.onFailure(null, throwable);
                    getDispatcher().finished(request, this);
                    return;
                }
            }
            // Covers a cancel that arrived before the controller existed.
            if (canceled) {
                apiCall.cancel();
            }
            try {
                // The request interceptor gets the controller's request and a fresh build of this
                // call's request; a non-null result replaces the controller's request.
                if (requestInterceptor != null) {
                    ApiRequest r = requestInterceptor.merge(apiCall, apiCall.getRequest(), request.newBuilder().build());
                    if (r != null) apiCall.setRequest(r);
                }
                ApiRequest current = apiCall.getRequest();
                if (current != null) {
                    // isConvert records isCallback: false on the first run and on redirect
                    // follow-ups, true on runs started by an error retry.
                    apiCall.setRequest(current.newBuilder().param("isConvert", isCallback).build());
                }
                apiCall.enqueue(new RequestCallback<Object, Object>() {

                    public final void handleFailure(ApiCall<Object, Object> apiCall, Throwable throwable) {
                        try {
                            // A retry re-enters enqueueInternal with the same callback, isCallback
                            // true and a fresh controller, so the callback hears only the outcome
                            // of the last attempt.
                            if (shouldRetryOn(apiCall, throwable)) {
                                getListener().exceptionConvertClient(request, call, throwable);
                                resetState(true);
                                enqueueInternal(callback, true);
                            } else {
                                getListener().callFailed(request, throwable);
                                callback.onFailure(apiCall, throwable);
                                getDispatcher().finished(request, NetCall.this);
                            }
                        } catch (Throwable e) {
                            getListener().onException(request, "form enqueue callFailure", e);
                            getDispatcher().finished(request, NetCall.this);
                        }
                    }

                    @Override
                    public void onResponse(ApiCall<Object, Object> apiCall, Object rspBody) {
                        ApiResponse2<R2> response = null;
                        // Conversion, the success report and the counter update share one try, so
                        // a failure in any of them is treated as a request failure and may be
                        // retried. The counter is keyed by the controller name and the original
                        // request path, and is skipped for an empty path.
                        try {
                            response = convertResponse(apiCall, rspBody);
                            getListener().callSuccess(apiCall, response);
                            CountStore countStore = NetCall.this.client.getNetLoaderOptions();
                            if (countStore != null) {
                                RequestUrl url = NetCall.this.request.url;
                                if (!TextUtils.isEmpty(url.path)) {
                                    countStore.increment(apiCall.getName(), url.path);
                                }
                            }
                        } catch (Throwable throwable) {
                            handleFailure(apiCall, throwable);
                            return;
                        }

                        try {
                            ApiRequest<R1> redirectRequest = null;
                            if (retryPolicy != null) {
                                redirectRequest = retryPolicy.merge(apiCall, apiCall.getRequest(), NetCall.this.request.newBuilder().build(), response);
                            }

                            ApiRequest<R1> followedRequest = null;
                            // A redirect is followed only while retryCount is positive: the
                            // controller keeps its state but gets the new request, and the nested
                            // enqueueInternal delivers the response, so this callback is skipped
                            // here. With retryCount at 0 the redirect is ignored and the current
                            // response is delivered.
                            if (redirectRequest != null) {
                                if (retryCount > 0) {
                                    retryCount--;
                                    resetState(false);
                                    apiCall.setRequest((ApiRequest) redirectRequest);
                                    enqueueInternal(callback, false);
                                    followedRequest = redirectRequest;
                                }
                            }

                            if (followedRequest == null) {
                                ApiResponse2 r = null;
                                // A non-null result from the response interceptor replaces the
                                // converted response given to the callback.
                                if (responseInterceptor != null) {
                                    r = responseInterceptor.intercept(apiCall, apiCall.getRequest(), NetCall.this.request.newBuilder().build(), response);
                                }
                                callback.onResponse(apiCall, r != null ? r : response);
                            }
                        } catch (Throwable throwable2) {
                            // Errors from the redirect or delivery step are logged, then go
                            // through handleFailure, which may retry.
                            getListener().onException(request, "form enqueue onResponse", throwable2);
                            handleFailure(apiCall, throwable2);
                            return;
                        }

                        getListener().callEnd(request);
                        getDispatcher().finished(request, NetCall.this);
                    }

                    @Override
                    public void onFailure(ApiCall<Object, Object> apiCall, Throwable throwable) {
                        handleFailure(apiCall, throwable);
                    }
                });
            } catch (Throwable t) {
                // Errors while enqueuing are logged, the dispatcher released and the callback
                // failed.
                getListener().onException(request, "form NetControllerDispatcher enqueue", t);
                getListener().callFailed(request, t);
                getDispatcher().finished(request, this);
                callback.onFailure(apiCall, t);
            }
        } else {
            Throwable throwable = new NetInterceptorException(result.code, result.message);
            getListener().callFailed(request, throwable);
            callback.onFailure(null, throwable);
            getDispatcher().finished(request, this);
        }
    }

    /**
     * Blocking counterpart of enqueueInternal with the same steps; the final response is returned
     * and failures are rethrown to the caller rather than passed to a callback.
     */
    public ApiResponse2<R2> executeWithRetry(boolean isCallback) throws Throwable {
        getListener().callStart(request);
        ResponseResult result;
        try {
            result = runInterceptorChain();
        } catch (Exception e) {
            getListener().callFailed(request, e);
            getDispatcher().finished(request, this);
            throw e;
        }
        if (result == null || result.isSuccess()) {
            ApiCall<Object, Object> apiCall;
            synchronized (this) {
                if (executed) throw new IllegalStateException("Already executed.");
                executed = true;
                try {
                    apiCall = getController();
                } catch (Throwable throwable) {
                    getListener().callFailed(this.request, throwable);
                    getDispatcher().finished(this.request, this);
                    throw throwable;
                }
            }
            if (canceled) {
                apiCall.cancel();
            }
            ApiResponse2<R2> response;
            try {
                if (requestInterceptor != null) {
                    ApiRequest r = requestInterceptor.merge(apiCall, apiCall.getRequest(), this.request.newBuilder().build());
                    if (r != null) apiCall.setRequest(r);
                }
                ApiRequest request = apiCall.getRequest();
                if (request != null) {
                    apiCall.setRequest(request.newBuilder().param("isConvert", isCallback).build());
                }
                // Runs the controller synchronously and converts its result; the success report
                // and counter update share this try, so their errors also take the retry path.
                response = convertResponse(apiCall, apiCall.execute());
                getListener().callSuccess(apiCall, response);

                CountStore countStore = client.getNetLoaderOptions();
                if (countStore != null) {
                    RequestUrl url = this.request.url;
                    if (!TextUtils.isEmpty(url.path)) {
                        countStore.increment(apiCall.getName(), url.path);
                    }
                }
            } catch (Throwable throwable) {
                // An error retry clears all state including the controller and recurses with
                // isCallback true; that run's result or exception becomes this call's.
                if (shouldRetryOn(apiCall, throwable)) {
                    getListener().exceptionConvertClient(this.request, this.call, throwable);
                    resetState(true);
                    return executeWithRetry(true);
                }
                getListener().callFailed(this.request, throwable);
                getDispatcher().finished(this.request, this);
                throw throwable;
            }

            // Unlike the asynchronous path, the end report and dispatcher release happen before
            // redirect handling, so a followed redirect runs after this run has already been
            // released.
            getListener().callEnd(this.request);
            getDispatcher().finished(this.request, this);

            if (retryPolicy != null) {
                ApiRequest redirectRequest = retryPolicy.merge(apiCall, apiCall.getRequest(), this.request.newBuilder().build(), response);
                if (redirectRequest != null) {
                    if (retryCount > 0) {
                        retryCount--;
                        resetState(false);
                        apiCall.setRequest(redirectRequest);
                        // The nested call has already applied the response interceptor, so its
                        // result is returned as is.
                        return executeWithRetry(false);
                    }
                }
            }
            if (responseInterceptor != null) {
                ApiResponse2 r = responseInterceptor.intercept(apiCall, apiCall.getRequest(), this.request.newBuilder().build(), response);
                if (r != null) response = r;
            }
            return response;
        } else {
            Throwable throwable = new NetInterceptorException(result.code, result.message);
            getListener().callFailed(this.request, throwable);
            getDispatcher().finished(this.request, this);
            throw throwable;
        }
    }

    /**
     * Builds a fresh chain on each run from the client's interceptors in order, with
     * ProceedInterceptor last, starting at index 0 with this call's request. The listener gets
     * start and end reports around the chain, and the end report carries the result on success.
     */
    public ResponseResult runInterceptorChain() throws Exception {
        List<Interceptor3> interceptors = new ArrayList<>();
        interceptors.addAll(this.client.getInterceptors());
        interceptors.add(new ProceedInterceptor());
        Interceptor3.InterceptorChain chain = new InterceptorChain2(interceptors, 0, this.request, this);
        boolean failed = false;
        ResponseResult result;
        try {
            try {
                getListener().executeWithInterceptorStart(this.request);
                result = chain.proceed(this.request);
            } catch (Exception e) {
                failed = true;
                throw e;
            }
        } catch (Throwable t) {
            // only throwables that are not exceptions end the phase with an empty result
            if (!failed) {
                getListener().executeWithInterceptorEnd(this.request, null);
            }
            throw t;
        }
        getListener().executeWithInterceptorEnd(this.request, result);
        return result;
    }

    /**
     * Returns the cached controller, rethrows a cached creation failure, or creates a controller
     * and caches whichever outcome occurs. A cached failure is rethrown as IOException, as
     * RuntimeException or, failing both, cast to Error.
     */
    public ApiCall getController() throws Throwable {
        ApiCall controller;
        if ((controller = this.call) != null) return controller;
        if (failure != null) {
            if (failure instanceof IOException) {
                throw (IOException) failure;
            } else if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            } else {
                throw (Error) failure;
            }
        }
        try {
            return this.call = createController2();
        } catch (Throwable t) {
            failure = t;
            throw t;
        }
    }

    public final synchronized boolean isExecuted() {
        return executed;
    }

    /**
     * True if cancel was called or the controller reports itself cancelled; the lock is taken only
     * for the controller check.
     */
    public boolean isCanceled() {
        if (canceled) {
            return true;
        } else {
            synchronized (this) {
                ApiCall c = call;
                return c != null && c.isCanceled();
            }
        }
    }

    /**
     * Limits only redirect follow-ups; see retryCount.
     */
    public NetCall<R1, R2> setMaxRetries(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public NetCall<R1, R2> setRequestInterceptor(@Nullable ValueMerger requestInterceptor) {
        this.requestInterceptor = requestInterceptor;
        return this;
    }

    public NetCall<R1, R2> setResponseInterceptor(@Nullable ResponseInterceptor resultInterceptor) {
        this.responseInterceptor = resultInterceptor;
        return this;
    }

    public NetCall<R1, R2> setInterceptor(@Nullable Merger requestRedirect) {
        this.retryPolicy = requestRedirect;
        return this;
    }

    /**
     * Sets the same single retryPolicy as setInterceptor, replacing any earlier one.
     */
    public NetCall<R1, R2> addInterceptor(@Nullable Merger requestRedirect) {
        return setInterceptor(requestRedirect);
    }

    /** The handler that decides whether a failed controller is retried (see shouldRetryOn). */
    public NetCall<R1, R2> setErrorHandler(@Nullable RequestErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    @Nullable
    public RequestErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public NetClient getClient() {
        return client;
    }

    public synchronized ApiRequest<R1> getRequest() {
        return request;
    }

    public void addCallAdapter(RequestFactory callAdapter) {
        callAdapters.add(callAdapter);
    }

    public List<RequestFactory> getCallAdapters() {
        return callAdapters;
    }

    /**
     * The copy shares client and request but starts with fresh state, the default retryCount and
     * no interceptors, handlers or policies, and unlike create it is not registered with the
     * dispatcher.
     */
    @Override
    public NetCall<R1, R2> clone() {
        return new NetCall<>(client, request);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public <T, R> void enqueue(ResponseCallback2<T, R> callback) {
        enqueueInternal((ResponseCallback2) callback, false);
    }

    public ApiResponse2<R2> execute() throws Throwable {
        return executeWithRetry(false);
    }

    /**
     * Dispatcher and listener are looked up from the client on each use rather than cached.
     */
    public CallListener getDispatcher() {
        return client.getDispatcher();
    }

    public NetEventListener getListener() {
        return client.getListener();
    }
}
