package unnamed;

import android.content.Context;

import com.ixdevex.uplive.net.HttpRequests;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ResultResponse;
import com.ixdevex.uplive.proto.upload.NewUploadFile;
import com.ixdevex.uplive.proto.upload.NewUploadType;

/**
 * Sends the upload calls through HttpRequests. The settings query is a GET of the upload config
 * url; the upload posts the task's request to the task's url.
 */
public class PbUploadDaoImpl implements RxUploadDao {
    private final Context context;

    public PbUploadDaoImpl(Context context) {
        this.context = context;
    }

    /**
     * The listener gets the settings, or null when the call does not succeed with them.
     */
    @Override
    public void requestUploadType(ResponseCallbacks.SuccessListener<NewUploadType.Response> listener, ResponseCallbacks.ErrorListener errorListener) {
        String url = GlobalInstanceHolder.getInstance().getUtilsCallback().getUploadConfig();
        HttpRequests.sendRequest(context, null, url, new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result response) throws com.google.protobuf.InvalidProtocolBufferException {
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS
                        && response.getData().is(NewUploadType.Response.class)) {
                    return response.getData().unpack(NewUploadType.Response.class);
                }
                return null;
            }
        }, listener, errorListener);
    }

    /**
     * The listener always gets a result; its data is set only on success.
     */
    @Override
    public void upload(UploadTask task, ResponseCallbacks.SuccessListener<PbUploadResult> listener, ResponseCallbacks.ErrorListener errorListener) {
        HttpRequests.sendRequest(context, task.request, task.url, new ResponseCallbacks.ResponseHandler<ResultResponse.Result>() {
            @Override
            public Object onResponse(ResultResponse.Result response) throws com.google.protobuf.InvalidProtocolBufferException {
                PbUploadResult result = new PbUploadResult();
                if (response != null) {
                    result.code = response.getCode();
                    result.msg = response.getMsg();
                    if (response.getCode() == ResultResponse.Code.SC_SUCCESS && response.getData().is(NewUploadFile.Response.class)) {
                        result.data = response.getData().unpack(NewUploadFile.Response.class);
                    }
                }
                return result;
            }
        }, listener, errorListener);
    }
}
