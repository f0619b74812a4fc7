/*
 * OkHttp interceptor that, after the request proceeds, logs the URL, the response content type and
 * the declared length without reading the body. Logging needs a reporter from NetworkReporter. A
 * declared length of zero makes it fire requestBodyEnd and callEnd by hand on the chain's event
 * listener.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.lannora.network.data.NetworkRecord;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.RealInterceptorChain;

public class NetworkLogInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // proceed runs outside the try, so network failures reach the caller; only the logging
        // step swallows errors.
        Response response = chain.proceed(request);
        doLogNetworkResponse(chain, response);
        return response;
    }

    public final void doLogNetworkResponse(Chain chain, Response response) {
        try {
            final Call call = chain.call();
            final String url = call.request().url().toString();

            RequestIdProvider requestIdProvider = NetworkReporter.getInstance().getReporter();
            // With no reporter nothing is logged at all.
            if (requestIdProvider == null) {
                return;
            }

            String requestId = requestIdProvider.getRequestId(call.request());
            if (requestId == null) {
                // Falls back to "rid" plus the call's hashCode, for example "rid12345".
                requestId = "rid" + Integer.toString(call.hashCode());
            }
            // 只取响应头中的长度，不读取响应体
            long length = HttpHeaders.contentLength(response);

            NetworkRecord record = NetworkRecordStore.getInstance().getRecord(requestId, false);

            StringBuilder builder = new StringBuilder("url ").append(url);

            if (record != null) {
                if (response.body() != null && response.body().contentType() != null) {
                    builder.append(" updateContentType ").append(response.body().contentType());
                    record.newBuilder()
                            .setIsResourceRequest(requestIdProvider.isResourceRequest(response.body().contentType().toString()));
                }
            }
            // HttpHeaders.contentLength returns -1 when the header is absent, so only an explicit
            // zero triggers the events below.
            builder.append(" len ").append(length);

            // 长度为 0 时手动通知请求体结束与调用结束
            if (length == 0 && chain instanceof RealInterceptorChain) {
                // Only RealInterceptorChain exposes eventListener(); with other chain types these
                // events are skipped.
                RealInterceptorChain chainImpl = (RealInterceptorChain) chain;
                chainImpl.eventListener().requestBodyEnd(call, 0);
                chainImpl.eventListener().callEnd(call);
            }
            NetLogger.logInfo("NetworkInterceptor", builder.toString());
        } catch (Throwable e) {
            // Catches any Throwable, logs just its message, and the response is still returned
            // unchanged.
            NetLogger.logError("NetworkInterceptor", e.getMessage());
        }

    }


}
