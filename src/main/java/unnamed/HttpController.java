package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;

/**
 * The HTTP controller of the request library: sends an ApiRequest's message to its HTTP url through
 * HttpRequests (the app's OkHttp client, with its common params, headers, domain switch and account
 * handling). When the url asks for encryption the message goes out as a DataEncry request, unless
 * it already is one or the request's "ignore" header is set (the decrypt-error retry). The answer
 * is an ApiResponse2 holding the parsed ResultResponse.Result and the request with the "userToken"
 * it was sent with (header and param).
 */
public class HttpController extends ApiCall<Object, Object> {
    public static final String NAME = "http";

    public volatile Call httpCall;

    private volatile CountDownLatch waiting;

    public HttpController(ApiRequest<Object> request, NetCall<?, ?> netCall) {
        super(request, netCall);
    }

    @Override
    public String getName() {
        return NAME;
    }

    /** The message as it is sent: encrypted when the url asks for it. */
    public Message messageOf(ApiRequest<Object> request) {
        Object body = request.body;
        RequestUrl url = request.url;
        boolean encrypt = url != null && url.encrypt && !Boolean.TRUE.equals(request.headers.get("ignore"));
        if (encrypt && body instanceof GeneratedMessageV3 && !(body instanceof DataEncry.Request)) {
            return LiveCommonprocessor.INSTANCE.getRequest((GeneratedMessageV3) body);
        }
        return body instanceof Message ? (Message) body : null;
    }

    @Override
    public void enqueue(final RequestCallback<Object, Object> callback) {
        final ApiRequest<Object> sent = getRequest();
        if (sent == null || sent.url == null || sent.url.url == null) {
            callback.onFailure(this, new IOException("no HTTP url: " + sent));
            return;
        }
        RequestPBModel model = new RequestPBModel();
        Message message = messageOf(sent);
        if (message == null) {
            model.method = 0;
        }
        model.setMessage(message);
        model.setTag(sent.tag);
        model.url = sent.url.url;
        NetConfig config = HttpRequests.getConfig();
        httpCall = HttpRequests.enqueue(model, config != null ? config.requestParamsCallback : null,
                new ResponseCallbacks.ContextCallback<Object>() {
                    @Override
                    public Object onResponse(Object response, @NonNull ResponseCallbacks.ResponseHolder holder) {
                        // The token the request was sent with: a header of the HTTP request, and a
                        // param as the request library's callers also read it.
                        String token = holder.getUserToken();
                        return new ApiResponse2<>(sent.newBuilder().header("userToken", token).param("userToken", token).build(), response);
                    }

                    @Override
                    public Object onResponse(Object response) {
                        return new ApiResponse2<>(sent, response);
                    }
                },
                response -> {
                    if (isCanceled()) {
                        release();
                    } else {
                        callback.onResponse(HttpController.this, response);
                    }
                },
                error -> {
                    if (isCanceled()) {
                        release();
                    } else {
                        callback.onFailure(HttpController.this, error instanceof Throwable ? (Throwable) error : new IOException(String.valueOf(error)));
                    }
                });
        if (isCanceled() && httpCall != null) {
            httpCall.cancel();
        }
    }

    /**
     * Waits for the answer of enqueue. HttpRequests answers on the main thread, so this must not be
     * called there.
     */
    @Override
    public Object execute() throws Exception {
        final Object[] answer = new Object[2];
        final CountDownLatch done = new CountDownLatch(1);
        waiting = done;
        enqueue(new RequestCallback<Object, Object>() {
            @Override
            public void onFailure(ApiCall<Object, Object> call, Throwable throwable) {
                answer[1] = throwable;
                done.countDown();
            }

            @Override
            public void onResponse(ApiCall<Object, Object> call, Object response) {
                answer[0] = response;
                done.countDown();
            }
        });
        if (isCanceled()) {
            done.countDown();
        }
        done.await();
        if (answer[0] == null && answer[1] == null && isCanceled()) {
            throw new IOException("Canceled");
        }
        if (answer[1] instanceof Exception) {
            throw (Exception) answer[1];
        } else if (answer[1] != null) {
            throw new IOException((Throwable) answer[1]);
        }
        return answer[0];
    }

    /** A canceled call's answer goes to no callback: its NetCall leaves the client's live calls. */
    public void release() {
        if (netCall != null) {
            netCall.getDispatcher().finished(netCall.getRequest(), netCall);
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        CountDownLatch w = waiting;
        if (w != null) {
            w.countDown();
        }
        Call c = httpCall;
        if (c != null) {
            c.cancel();
        }
    }

    /** Serves every request that has an HTTP url. */
    public static class Factory extends RequestFactory.Builder {
        public static final RequestFactory<Object, Object, HttpController> INSTANCE = new RequestFactory<Object, Object, HttpController>() {
            @Override
            public String getName() {
                return NAME;
            }

            @Override
            public HttpController adapt(ApiRequest<Object> request, NetCall<?, ?> call) {
                return new HttpController(request, call);
            }
        };

        @Override
        public RequestFactory<?, ?, ?> create(NetCall<?, ?> call) {
            ApiRequest<?> request = call.getRequest();
            return request != null && request.url != null && request.url.url != null ? INSTANCE : null;
        }
    }
}
