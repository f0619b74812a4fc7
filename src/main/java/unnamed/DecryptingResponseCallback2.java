/*
 * Handles an API response by decrypting any encrypted payload before passing it to handleResult
 * along with the request's user token. Only a ResultResponse.Result whose data Any packs a
 * DataEncry.Response is decrypted, into responseClass, and then repacked into the Result. Every
 * other body, and any body whose processing throws, reaches handleResult unchanged, so
 * handleResult runs exactly once per response.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.ixdevex.uplive.live.bridge.LiveCommonprocessor;
import com.ixdevex.uplive.proto.DataEncry;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.Any;
import com.google.protobuf.Message;

/**
 * Generic response callback that is able to decrypt protected responses
 */
public abstract class DecryptingResponseCallback2 implements ResponseCallback2<Object, ApiResponse2> {

    /**
     * The target message type that decryptResponse produces from the encrypted payload.
     */
    public Class responseClass;

    public DecryptingResponseCallback2(Class responseClass) {
        this.responseClass = responseClass;
    }

    @Override
    public void onResponse(ApiCall call, ApiResponse2 response) {
        Object obj = null;

        // The token comes from the request's parameters, or is empty when the response carries no
        // request.
        String userToken = response.request != null ? (String) response.request.params.get("userToken") : "";

        if (response.body != null) {
            try {
                if (response.body instanceof ResultResponse.Result) {
                    ResultResponse.Result result = (ResultResponse.Result) response.body;

                    Any any = result.getData();
                    if (any != null) {
                        // Only an Any that packs an encrypted response is decrypted; other
                        // payloads stay as they are.
                        if (any.is(DataEncry.Response.class)) {
                            DataEncry.Response respEncry = any.unpack(DataEncry.Response.class);
                            if (respEncry != null) {
                                Message msg = (Message) LiveCommonprocessor.decryptResponse(respEncry, responseClass);

                                any = msg != null ? Any.pack(msg) : null;

                                if (any != null) {
                                    result = result.toBuilder().setData(any).build();
                                } else {
                                    // When decryption yields no message, the Result keeps only its
                                    // code and msg and its data is dropped.
                                    result = ResultResponse.Result.newBuilder()
                                            .setCode(result.getCode())
                                            .setMsg(result.getMsg())
                                            .build();
                                }
                            }
                        }
                    }

                    obj = result;
                }
            } catch (Exception e) {
                // After an exception obj is still null, so the raw body is passed on below.
                Logger6.logException(e);
            }
        }
        // Covers bodies that are not a Result, null bodies and failed decryption, all of which
        // pass the original body through.
        if (obj == null) {
            obj = response.body;
        }
        handleResult(obj, userToken);
    }

    /**
     * Handle decrypted result, NOTE: the type of result maybe not as your expect
     *
     * @param result decrypted result
     * @param userToken
     */
    public abstract void handleResult(Object result, @NonNull String userToken);
}
