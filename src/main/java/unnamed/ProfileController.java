/*
 * Sends profile and account requests through two APIs built from the page manager's context and
 * reports the outcomes back. requestProfileSet copies the non-empty setting fields into the
 * session profile on success. It then posts the caller's message id together with the response to
 * the manager. requestProfileSetWithCallbacks hands results to caller callbacks instead. Failed
 * profile updates post message 10000 to the manager in both forms.
 */
package unnamed;

import android.text.TextUtils;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.ActivityBindphoneIsHaveReward;
import com.ixdevex.uplive.proto.ProfileSet;
import com.ixdevex.uplive.proto.ResultResponse;

public class ProfileController extends BaseEngine {
    public FollowApi profileApi;
    public AccountApi activityApi;

    /**
     * On a success code the request's setting is copied into the session even when empty, unlike
     * requestProfileSet, which skips empty values and also copies the extended setting. The
     * callback receives the model whatever its code, null included.
     */
    public static void notifyProfileSetResult(ProfileSet.Request request, ResponseCallbacks.SuccessListener callback,
                                              UserProfileModel model) {
        if (model != null && model.getCode() == ResultResponse.Code.SC_SUCCESS) {
            UserSession.getProfileModel().setSetting(request.getSetting());
        }
        if (callback != null) {
            callback.onResponse(model);
        }
    }

    /**
     * Message 10000 is posted before the optional error callback runs, so the manager hears of the
     * failure even without a callback.
     */
    private void notifyProfileSetError(ResponseCallbacks.ErrorListener errorCallback, Object error) {
        sendMsgToManager(10000);
        if (errorCallback != null) {
            errorCallback.onErrorResponse(error);
        }
    }

    public ProfileController(PageManager manager) {
        super(manager);
        profileApi = new UserProfileRepository(manager.context);
        activityApi = new UserAccountApi(manager.context);
    }


    public void requestProfileSet(final ProfileSet.Request request, final int msg) {
        Logger6.log("profileSet request = " + request);
        profileApi.updateProfile(request, new ResponseCallbacks.SuccessListener<UserProfileModel>() {
            @Override
            public void onResponse(UserProfileModel responseModel) {
                // The session is updated only for a non-null response with a success code, and
                // only with fields the request actually set.
                if (null != responseModel && responseModel.getCode() == ResultResponse.Code.SC_SUCCESS) {
                    if (!TextUtils.isEmpty(request.getSetting())) {
                        UserSession.getProfileModel().setSetting(request.getSetting());
                    }
                    if (!TextUtils.isEmpty(request.getExtendSetting())) {
                        UserSession.getProfileModel().setExtendSetting(request.getExtendSetting());
                    }
                }
                // The message is sent on failure codes and on a null response too, so its handler
                // must check the model itself.
                sendMsgToManager(msg, responseModel);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object responseModel) {
                sendMsgToManager(10000);
            }
        });
    }


    public void requestProfileSetWithCallbacks(ProfileSet.Request request, ResponseCallbacks.SuccessListener<UserProfileModel> callback,
                                               ResponseCallbacks.ErrorListener errorCallback) {
        Logger6.log("profileSet request = " + request);
        // Both lambdas delegate to the shared helpers, which skip whichever callback is null.
        profileApi.updateProfile(request,
                responseModel -> notifyProfileSetResult(request, callback, responseModel),
                responseModel -> notifyProfileSetError(errorCallback, responseModel));
    }

    /**
     * The response goes to the manager under message 4003, while errors are only logged and post
     * no message.
     */
    public void checkAccountBindRemind() {
        activityApi.checkBindPhoneReward(new ResponseCallbacks.SuccessListener<ActivityBindphoneIsHaveReward.Response>() {
            @Override
            public void onResponse(ActivityBindphoneIsHaveReward.Response responseModel) {
                sendMsgToManager(4003, responseModel);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object responseModel) {
                Logger6.log("getAccountBindRemind error = " + responseModel);
            }
        });
    }

    /**
     * Both outcomes post message 10030 without the response, so its receiver cannot tell success
     * from failure.
     */
    public void requestBindPhoneRewardState() {
        activityApi.fetchConfig(new ResponseCallbacks.SuccessListener<ResponseBaseModel>() {
            @Override
            public void onResponse(ResponseBaseModel responseModel) {
                sendMsgToManager(10030);
            }
        }, new ResponseCallbacks.ErrorListener() {
            @Override
            public void onErrorResponse(Object responseModel) {
                sendMsgToManager(10030);
            }
        });
    }


}
