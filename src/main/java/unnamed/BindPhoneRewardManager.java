/*
 * Sends the two bind-phone activity requests through a MallApi and turns each reply into a message
 * code, posted back through the BaseEngine send helpers. claimReward sorts the server result code
 * into one of four outcomes: success, already claimed, not eligible, or binding required. Each of
 * these messages carries the original IntTriple and a string resource id. requestBindPhoneInfo
 * passes the whole response along only when its code is SC_SUCCESS. Replies arrive in callbacks,
 * so each method returns before any message is sent.
 */
package unnamed;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityBindphoneInfo;
import com.ixdevex.uplive.proto.ActivityBindphoneReward;
import com.ixdevex.uplive.proto.ResultResponse;

public class BindPhoneRewardManager extends BaseEngine {

    public static final int MSG_BIND_PHONE_INFO_SUCCESS = 30028;
    public static final int MSG_BIND_PHONE_INFO_FAILURE = 30029;
    public static final int MSG_REWARD_STATUS = 30030;
    public static final int MSG_REWARD_SUCCESS = 30031;
    public static final int MSG_REWARD_FAILURE = 30032;
    public static final int MSG_REWARD_NOT_RIGHT = 30033;
    public static final int MSG_BIND_PHONE_REQUIRED = 30034;

    public MallApi bindPhoneApi;

    public BindPhoneRewardManager(BaseView v) {
        super(v);
        bindPhoneApi = new MallGiftRepository2(v.context);
    }

    public void claimReward(final IntTriple t) {
        ActivityBindphoneReward.Request.Builder builder = ActivityBindphoneReward.Request.newBuilder();
        // Only the first value of the triple goes into the request as the config id, but the whole
        // triple is attached to every result message except the plain failures.
        builder.setConfigId(t.getFirst());
        bindPhoneApi.claimBindphoneReward(builder.build(), new ResponseCallbacks.SuccessListener<ResultResponse.Code>() {
            @Override
            public void onResponse(ResultResponse.Code result) {
                // A null result gets the same bare failure message as an unrecognised code.
                if (result == null) {
                    sendMsgToManager(MSG_REWARD_FAILURE);
                } else if (result == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManagerArg(MSG_REWARD_SUCCESS, t, R.string.get_reward_success);
                } else if (result == ResultResponse.Code.SC_ACTIVITY_REWARD_ALREADY) {
                    sendMsgToManagerArg(MSG_REWARD_SUCCESS, t, R.string.get_reward_already);
                } else if (result == ResultResponse.Code.SC_ACTIVITY_REWARD_CANNOT) {
                    sendMsgToManagerArg(MSG_REWARD_NOT_RIGHT, t, R.string.get_reward_not_right);
                } else if (result == ResultResponse.Code.SC_ACCOUNT_HAVE_NO_BIND_MOBILE) {
                    sendMsgToManagerArg(MSG_BIND_PHONE_REQUIRED, t, R.string.bind_message_tips);
                } else if (result == ResultResponse.Code.SC_EMAIL_VERIFY_INVALID) {
                    sendMsgToManagerArg(MSG_BIND_PHONE_REQUIRED, t, R.string.bind_email_error);
                } else {
                    sendMsgToManager(MSG_REWARD_FAILURE);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                // Transport errors post the literal code 10000, not one of this class's constants,
                // and carry no triple.
                sendMsgToManager(10000);
            }
        });
    }

    public void requestBindPhoneInfo(boolean isSmsType) {
        ActivityBindphoneInfo.Request.Builder builder = ActivityBindphoneInfo.Request.newBuilder();
        // true sends type 0, false sends type 1.
        builder.setType(isSmsType ? 0 : 1);
        bindPhoneApi.getBindphoneInfo(builder.build(), new ResponseCallbacks.SuccessListener<BindphoneInfoResponse>() {
            @Override
            public void onResponse(BindphoneInfoResponse response) {
                // The response object is attached only on success; every failure path, including a
                // null response, sends the code with no payload.
                if (response != null && response.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    sendMsgToManager(MSG_BIND_PHONE_INFO_SUCCESS, response);
                } else {
                    sendMsgToManager(MSG_BIND_PHONE_INFO_FAILURE);
                }
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object error) {
                sendMsgToManager(MSG_BIND_PHONE_INFO_FAILURE);
            }
        });
    }
}
