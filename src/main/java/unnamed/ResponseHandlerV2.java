/*
 * Wraps a response callback so that encrypted results are decrypted before the subclass sees them.
 * onResponse(obj, holder) unpacks a DataEncry payload from a Result and decrypts it into the type
 * given as clazz. It repacks the decrypted message and hands the rebuilt result to onResponseV2.
 * onInterceptResponse rebuilds the stored request when the server reports a decryption error.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.net.RequestPBModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;

public abstract class ResponseHandlerV2 implements ResponseCallbacks.InterceptCallback {
    /**
     * Message type that the encrypted payload is decrypted into.
     */
    private Class clazz;
    /**
     * The original request, kept so it can be rebuilt after a decryption error.
     */
    private GeneratedMessageV3 request;

    public ResponseHandlerV2(GeneratedMessageV3 request, Class clazz) {
        this.request = request;
        this.clazz = clazz;
    }

    @Override
    public Object onResponse(Object obj) {
        // The one-argument variant does no work; all handling goes through the overload that takes
        // a holder.
        return null;
    }

    public abstract Object onResponseV2(Object o,  @NonNull ResponseCallbacks.ResponseHolder holder);

    @Override
    public Object onResponse(Object obj, @NonNull ResponseCallbacks.ResponseHolder holder) {
        Object out = obj;
        try {
            if (obj != null && obj instanceof ResultResponse.Result) {
                ResultResponse.Result result = (ResultResponse.Result) obj;
                Any any = result.getData();
                // Only payloads packed as DataEncry.Response are decrypted; any other result
                // passes through unchanged.
                if (any != null && any.is(DataEncry.Response.class)) {   //加密回包
                    DataEncry.Response response = any.unpack(DataEncry.Response.class);
                    if (response != null) {
                        Message messageLite = (Message) LiveCommonprocessor.decryptResponse(response, clazz);
                        Any dataAny = null;
                        if (messageLite != null) {
                            dataAny = Any.pack(messageLite);
                        }
                        // If decryption yields no message, the result is rebuilt with only its
                        // code and msg, so the encrypted data is dropped.
                        if(dataAny != null) {
                            result = result.toBuilder().setData(dataAny).build();
                        } else {
                            ResultResponse.Result.Builder builder = ResultResponse.Result.newBuilder()
                                    .setCode(result.getCode())
                                    .setMsg(result.getMsg());
                            result = builder.build();
                        }
                    }
                }
                out = result;
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
        return this.onResponseV2(out, holder);
    }

    @Override
    public Message onInterceptResponse(RequestPBModel request, Object responseObj) {
        if (responseObj != null) {
            if (responseObj instanceof ResultResponse.Result) {
                // Only SC_API_DECRYP_ERROR triggers a rebuild; the response-decrypt flag is read
                // from the sent message when it is a DataEncry.Request, and is false otherwise.
                if (((ResultResponse.Result) responseObj).getCode() == ResultResponse.Code.SC_API_DECRYP_ERROR) {
                    Message message = request.getMessage();
                    if(message != null) {
                        boolean responseDecrypt = message instanceof DataEncry.Request ? ((DataEncry.Request)message).getReponseDecry():false;
                        return LiveCommonprocessor.INSTANCE.getRequestByResDecry(this.request, false, responseDecrypt);
                    }
                }
            }
        }
        // Any other response, or a null one, returns null.
        return null;
    }

}
