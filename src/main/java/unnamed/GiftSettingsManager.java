/*
 * Turns UI messages into profile update requests and hides the loading indicator when a reply
 * arrives. handleMessage shows loading for a setting change, then updateProfileVoiceSetting or
 * updateVipSwitch reads the current profile from UserSession, changes one switch, serializes the
 * model with Gson and sends it via ProfileController with reply id 1001. Replies 1001 and 10000
 * both end the loading state, and an exception while building a request ends it at once.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.gson.Gson;

public class GiftSettingsManager extends BaseView {

    public static String TAG = "GiftSettingsManager";

    public GiftSettingsDialogController giftDC;
    public ProfileController request;

    public GiftSettingsManager(BaseFragment activity, LayoutInflater inflater, ViewGroup contentView) {
        super(activity, inflater, contentView);
        setMainDC(giftDC = new GiftSettingsDialogController(this, inflater, contentView));
        request = new ProfileController(this);
    }

    /**
     * VIP身份下的"移除观众"和"禁言"开关设置
     */
    public final void updateVipSwitch(int checked, int requestType){
        try {
            Logger6.d(TAG, "setVipRemoveOrShutUpAppealSwitch requestType = " + requestType + ", checked = " + checked);
            // The extended settings are stored as a JSON string; when it is empty, a new default
            // model is used, so only the chosen switch is set.
            String settings = UserSession.getProfileModel().getExtendSetting();

            ProfileExtendSettingsModel model;

            if (!TextUtils.isEmpty(settings)){
                model = new Gson().fromJson(settings, ProfileExtendSettingsModel.class);
            }else {
                model = new ProfileExtendSettingsModel();
            }

            // Request type 27 sets the remove-user switch and 28 the shut-up switch; any other
            // type sends the model unchanged.
            if (requestType == 27){
                model.setLiveRemoveUserSwitch(checked);
            } else if (requestType == 28){
                model.setLiveShutUpSwitch(checked);
            }

            ProfileSet.Request req = ProfileSet.Request
                    .newBuilder()
                    .setExtendSetting(new Gson().toJson(model))
                    .build();

            request.requestProfileSet(req, 1001);
        } catch (Exception e){
            Logger6.printError(e.getMessage());
            dismissLoading();
        }
    }

    public final void updateProfileVoiceSetting(int checked, int requestType) {
        try {
            ProfileSettingsModel settingsModel = UserSession.getProfileModel().getProfileSettingsModel();
            // Types 21 to 24 each set one voice switch; without a settings model, a new default
            // one is sent and checked is not applied.
            if (settingsModel != null){
                if (requestType == 21){
                    settingsModel.setUserMountVoice(checked);
                }else if (requestType == 22){
                    settingsModel.setUserGiftVoice(checked);
                }else if (requestType == 23){
                    settingsModel.setAnchorMountVoice(checked);
                }else if (requestType == 24){
                    settingsModel.setAnchorGiftVoice(checked);
                }
            }else {
                settingsModel = new ProfileSettingsModel();
            }
            ProfileSet.Request req = ProfileSet.Request
                    .newBuilder()
                    .setSetting(new Gson().toJson(settingsModel))
                    .build();
            request.requestProfileSet(req, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            dismissLoading();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.what is the request type and msg.arg1 the checked value passed on to the update
        // methods.
        switch (msg.what) {
            // 礼物设置
            //坐骑
            case 21:
            //送礼物
            case 22:
            //主播收到坐骑
            case 23:
            //主播收到礼物
            case 24:
                showloading();
                updateProfileVoiceSetting(msg.arg1, msg.what);
                break;
            //VIP移除观众
            case 27:
            //VIP禁言权限
            case 28:
                showloading();
                updateVipSwitch(msg.arg1, msg.what);
                break;
            // 资料请求返回
            case 1001:
            // 10000 is the default failure id posted by ErrorResponseListener; the log reports
            // 1001 as success and anything else as fail.
            case 10000:
                dismissLoading();
                Logger6.d(TAG, "response type = " + msg.what +
                        ",result = " + (msg.what == 1001 ? "success" : "fail"));
                break;
            default:
                break;
        }
    }

    @Override
    public DataController getDC() {
        return giftDC;
    }
}
