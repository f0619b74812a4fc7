/*
 * Turns settings switch changes into profile-update requests. handleMessage reads a message whose
 * what selects one switch and whose obj holds the new int value, shows a loading indicator and
 * calls the matching update method. Each update method reads the current JSON from UserSession's
 * profile (setting or extendSetting), decodes it with Gson or starts from an empty model, changes
 * one field, re-encodes the whole model and sends it through profileSender with code 1001. Cases
 * 1001 and 10000 end the loading state and call profileDC.setSwitch() to refresh the switches;
 * 10000 also shows a network-error toast.
 */
package unnamed;

import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.belderia.ppim.logic.R;
import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.gson.Gson;

public class ProfileSettingController extends BaseView {
    /**
     * Field initializers run after the BaseView constructor returns, so profileSender already
     * exists when the constructor body runs; it is built with a reference to this controller.
     */
    public ProfileController profileSender = new ProfileController(this);
    public ProfileDC profileDC;

    public ProfileSettingController(BaseFragment parent, LayoutInflater inflater, ViewGroup container) {
        super(parent, inflater, container);
        // profileDC is also stored as mainDC, which getDC returns, so both names point to one
        // object.
        profileDC = new ProfileDC(this, inflater, container);
        mainDC = profileDC;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every update case casts msg.obj to int, so obj must hold an Integer; null or another
        // type throws here, before any update method's try block can catch it.
        switch (msg.what) {
            case 1:
                // In this class only cases 1001 and 10000 dismiss the loading indicator shown by
                // the update cases.
                showloading();
                setPush((int) msg.obj);
                break;
            case 3:
                showloading();
                updateNotSetDND((int) msg.obj);
                break;
            case 4:
                showloading();
                updateGameMessagePush((int) msg.obj);
                break;
            case 5:
                showloading();
                updateDynamicMessagePush((int) msg.obj);
                break;

            case 6:
                showloading();
                updateImMessagePush((int) msg.obj);
                break;
            case 7:
                showloading();
                updateImGroupInvitation((int) msg.obj);
                break;
            // Failure path: dismiss loading, show the network-error toast, then setSwitch so
            // profileDC refreshes the switch views.
            case 10000:
                dismissLoading();
                showToastLong(R.string.net_error);
                profileDC.setSwitch();
                break;
            case 26:
                showloading();
                updateVipExpAddTipsSwitch((int) msg.obj);
                break;
            case 29:
                showloading();
                updatePersonalPushSwitch((int) msg.obj);
                break;
            case 30:
                showloading();
                updateOperatePushSwitch((int) msg.obj);
                break;
            // Success path for messages whose what is 1001, the same code every update method
            // passes to requestProfileSet.
            case 1001:
                dismissLoading();
                profileDC.setSwitch();
                break;
        }
    }

    @Override
    public DataController getDC() {
        return mainDC;
    }

    /**
     * Read-modify-write of the whole setting JSON: fields other than gameMessagePush are sent back
     * as decoded, so their stored values survive the update.
     */
    public final void updateGameMessagePush(int isSwitch) {
        try {
            String setting = UserSession.getProfileModel().getSetting();
            ProfileSettingsModel model;
            // A null or empty setting string starts from a fresh ProfileSettingsModel, so every
            // other field is sent at its default value.
            if (!TextUtils.isEmpty(setting)) {
                // Malformed JSON makes Gson throw; the catch below swallows it and no request is
                // sent.
                model = new Gson().fromJson(setting, ProfileSettingsModel.class);
            } else {
                model = new ProfileSettingsModel();
            }
            model.setGameMessagePush(isSwitch);

            // Only setting is put on the builder; extendSetting is left unset in this request.
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();
            // 1001 is the what value that handleMessage treats as success.
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            // Failures are printed with their stack trace here, unlike the extendSetting methods,
            // which log through Logger6.
            e.printStackTrace();
        }
    }

    /**
     * Same read-modify-write as updateGameMessagePush, but changes only dynamicMessagePush.
     */
    public final void updateDynamicMessagePush(int isSwitch) {
        try {
            String setting = UserSession.getProfileModel().getSetting();
            ProfileSettingsModel model;
            if (!TextUtils.isEmpty(setting)) {
                model = new Gson().fromJson(setting, ProfileSettingsModel.class);
            } else {
                model = new ProfileSettingsModel();
            }
            model.setDynamicMessagePush(isSwitch);

            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the setting JSON, changing only imGroupInvitation.
     */
    public final void updateImGroupInvitation(int isSwitch) {
        try {
            String setting = UserSession.getProfileModel().getSetting();
            ProfileSettingsModel model;
            if (!TextUtils.isEmpty(setting)) {
                model = new Gson().fromJson(setting, ProfileSettingsModel.class);
            } else {
                model = new ProfileSettingsModel();
            }
            model.setImGroupInvitation(isSwitch);

            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern on the setting JSON, changing only imMessagePush.
     */
    public final void updateImMessagePush(int isSwitch) {
        try {
            String setting = UserSession.getProfileModel().getSetting();
            ProfileSettingsModel model;
            if (!TextUtils.isEmpty(setting)) {
                model = new Gson().fromJson(setting, ProfileSettingsModel.class);
            } else {
                model = new ProfileSettingsModel();
            }
            model.setImMessagePush(isSwitch);

            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same pattern on the setting JSON, changing only notSetDND.
     */
    public final void updateNotSetDND(int isSwitch) {
        try {
            String setting = UserSession.getProfileModel().getSetting();
            ProfileSettingsModel model;
            if (!TextUtils.isEmpty(setting)) {
                model = new Gson().fromJson(setting, ProfileSettingsModel.class);
            } else {
                model = new ProfileSettingsModel();
            }
            model.setNotSetDND(isSwitch);

            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works on extendSetting instead of setting: decodes a ProfileExtendSettingsModel, changes
     * vipExpAddTipsSwitch and sends it through setExtendSetting, leaving setting out of the
     * request.
     */
    public final void updateVipExpAddTipsSwitch(int isSwitch) {
        try {
            String extendSetting = UserSession.getProfileModel().getExtendSetting();
            ProfileExtendSettingsModel model;
            if (!TextUtils.isEmpty(extendSetting)) {
                model = new Gson().fromJson(extendSetting, ProfileExtendSettingsModel.class);
                //是否开启vip/经验值增加提示
            } else {
                model = new ProfileExtendSettingsModel();
            }

            model.setVipExpAddTipsSwitch(isSwitch);
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setExtendSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);

        } catch (Exception e) {
            // Only the exception message goes to Logger6.logError, without the stack trace.
            Logger6.logError(e.getMessage());
        }
    }

    /**
     * Same extendSetting read-modify-write as updateVipExpAddTipsSwitch, changing only
     * operatePushSwitch.
     */
    public final void updateOperatePushSwitch(int isSwitch){
        try {
            String extendSetting = UserSession.getProfileModel().getExtendSetting();
            ProfileExtendSettingsModel model;
            if (!TextUtils.isEmpty(extendSetting)) {
                model = new Gson().fromJson(extendSetting, ProfileExtendSettingsModel.class);
            } else {
                model = new ProfileExtendSettingsModel();
            }
            model.setOperatePushSwitch(isSwitch);
            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setExtendSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }

    }

    /**
     * Same extendSetting read-modify-write, changing only personalPushSwitch.
     */
    public final void updatePersonalPushSwitch(int isSwitch) {
        try {
            String extendSetting = UserSession.getProfileModel().getExtendSetting();
            ProfileExtendSettingsModel model;
            if (!TextUtils.isEmpty(extendSetting)) {
                model = new Gson().fromJson(extendSetting, ProfileExtendSettingsModel.class);
            } else {
                model = new ProfileExtendSettingsModel();
            }

            model.setPersonalPushSwitch(isSwitch);

            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setExtendSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);

        } catch (Exception e) {
            Logger6.logError(e.getMessage());
        }

    }

    /**
     * Same setting read-modify-write as the other setting updates, changing the push field;
     * handleMessage reaches it through case 1.
     */
    public final void setPush(int isSwitch) {
        try {
            String setting = UserSession.getProfileModel().getSetting();
            ProfileSettingsModel model;
            if (!TextUtils.isEmpty(setting)) {
                model = new Gson().fromJson(setting, ProfileSettingsModel.class);
            } else {
                model = new ProfileSettingsModel();
            }
            model.setPush(isSwitch);

            ProfileSet.Request request = ProfileSet.Request.newBuilder()
                    .setSetting(new Gson().toJson(model))
                    .build();
            profileSender.requestProfileSet(request, 1001);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
