/*
 * Sends a request as an IM message. The params are copied into a protobuf CustomParameter, which
 * is serialized into a Header along with the request's id, type, path and tokens. The header and
 * body bytes are then wrapped in a Message and given to IMMsgSender. The outcome comes back
 * through MessageSendTask.onTaskEnd and reaches the listener as 0 for success or -2 otherwise.
 */
package unnamed;

import android.os.RemoteException;

import com.belderia.im.transport.protocol.AigImApi;
import com.belderia.ppim.logic.login.IMCommonManager;
import com.belderia.ppim.logic.message.IMMsgSender;
import com.google.protobuf.MessageLite;

import java.util.Map;

public class ImRequestHandler implements ConnectionDelegate {

    @Override
    public boolean isImLoggedIn() {
        return IMCommonManager.INSTANCE.isIMLoginSuccess();
    }

    @Override
    public void send(final Request2 Request, ConnectListener listener) {
        final Map params = Request.params;
        // With no params no header can be built, so the listener gets -2 and nothing is sent.
        if (params == null || params.isEmpty()) {
            if (listener != null) {
                listener.onResult(Request, -2);
            }
            return;
        }
        AigImApi.CustomParameter.Builder customBuilder = AigImApi.CustomParameter.newBuilder();
        // Each field is read by a fixed, case-sensitive key and converted with SafeConvertUtils.
        // For example, "Os", "AB" and "Accept-Language" must match exactly.
        customBuilder.setCc(SafeConvertUtils.toStringSafe(params.get("country")));
        customBuilder.setChannel(SafeConvertUtils.toStringSafe(params.get("channel")));
        customBuilder.setDeviceId(SafeConvertUtils.toStringSafe(params.get("deviceId")));
        customBuilder.setDeviceType(SafeConvertUtils.toInt(params.get("deviceType")));
        customBuilder.setMode(SafeConvertUtils.toStringSafe(params.get("mode")));
        customBuilder.setAcceptLanguage(SafeConvertUtils.toStringSafe(params.get("Accept-Language")));
        customBuilder.setVersionName(SafeConvertUtils.toStringSafe(params.get("versionName")));
        customBuilder.setOs(SafeConvertUtils.toStringSafe(params.get("Os")));
        customBuilder.setTimezone(SafeConvertUtils.toStringSafe(params.get("timezone")));
        customBuilder.setAb(SafeConvertUtils.toStringSafe(params.get("AB")));
        customBuilder.setVersionCode(SafeConvertUtils.toLong(params.get("versionCode")));
        AigImApi.CustomParameter header = customBuilder.build();
        AigImApi.Header.Builder b = AigImApi.Header.newBuilder();
        // reqToken is the current time in ms at send time, and the custom params go in as
        // serialized bytes, not as a nested message.
        AigImApi.Header header1 = b.setMsgId(Request.msgId)
                .setAppKey(SafeConvertUtils.toInt(params.get("appKey")))
                .setFeature(SafeConvertUtils.toInt(params.get("feature")))
                .setType(Request.type)
                .setPath(Request.path)
                .setUserToken(SafeConvertUtils.toStringSafe(params.get("userToken")))
                .setReqToken(System.currentTimeMillis())
                .setCustomPara(header.toByteString())
                .setIsEn(Request.isEn)
                .build();
        AigImApi.Message message = AigImApi.Message.newBuilder()
                .setHeader(header1.toByteString())
                .setBody(((MessageLite) Request.body).toByteString())
                .build();
        // The message is always sent; a null listener only means no result is reported.
        {
            MessageSendTask mesageSend = new MessageSendTask(message) {
                @Override
                public void onTaskEnd(int result) throws RemoteException {
                    super.onTaskEnd(result);
                    if (listener != null) {
                        // A result of 1 maps to 0, and every other result, such as 0 or -1, maps
                        // to -2.
                        listener.onResult(Request,result == 1 ? 0: -2);
                    }
                }
            };
            IMMsgSender.INSTANCE.sendNew(mesageSend);
        }
    }

    @Override
    public void cancel(Request2 Request) {

    }
}
