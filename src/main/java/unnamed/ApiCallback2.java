/*
 * Listener for requests sent through OkHttp, keyed by URL. It receives each response with a parsed
 * ResultResponse.Result that may be null, IO failures, the headers and request model used, and the
 * switch of a request path from one domain to another.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.proto.ResultResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

public interface ApiCallback2 {
    void onResponse(String url, Call call, Response response, @Nullable ResultResponse.Result date);

    void onFailure(String url, Call call, IOException e);

    void callRequestParams(String url, Map<String, String> headers, RequestPBModel requestParam);

    void switchDomain(String requestPath, String preDomain, String curDomain);
}
