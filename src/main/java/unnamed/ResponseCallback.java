/*
 * Callback that receives a request's result code, the originating request, a result string and the
 * response.
 */
package unnamed;

import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.proto.ResultResponse;

/**
 * 用来表示请求数据返回完毕后的回调
 */
public interface ResponseCallback {
    void onResult(ResultResponse.Code resultCode, RequestPBModel request, String result, ResultResponse.Result rsp);
}
