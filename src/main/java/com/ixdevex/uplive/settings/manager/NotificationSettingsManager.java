package com.ixdevex.uplive.settings.manager;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.model.json.ProfileExtendSettingsModel;
import com.ixdevex.uplive.model.json.ProfileSettingsModel;
import com.ixdevex.uplive.proto.ProfileSet;
import com.google.gson.Gson;

import unnamed.BaseView;
import unnamed.DataController;
import unnamed.Logger6;
import unnamed.NotificationSettingsFragment;
import unnamed.ProfileController;
import unnamed.UserSession;

/**
 * The notification switches. Each message carries the value to store in obj; the settings (1, 3–7)
 * or the extended settings (26, 29, 30) go to the server whole, with that one field changed.
 * Replies 1001 and 10000 dismiss the loading view.
 */
public class NotificationSettingsManager extends BaseView {

    public NotificationSettingsFragment notificationDC;
    public ProfileController request;

    public NotificationSettingsManager(BaseFragment fragment, LayoutInflater inflater, ViewGroup contentView) {
        super(fragment, inflater, contentView);
        setMainDC(notificationDC = new NotificationSettingsFragment(this, inflater, contentView));
        request = new ProfileController(this);
    }

    private void updateSetting(int type, int value) {
        ProfileSettingsModel model = UserSession.getProfileModel().getProfileSettingsModel();
        if (model == null) {
            model = new ProfileSettingsModel();
        }
        switch (type) {
            case 1:
                model.setPush(value);
                notificationDC.dndLayout.setVisibility(value == 1 ? View.VISIBLE : View.GONE);
                break;
            case 3:
                model.setNotSetDND(value);
                break;
            case 4:
                model.setGameMessagePush(value);
                break;
            case 5:
                model.setDynamicMessagePush(value);
                break;
            case 6:
                model.setImMessagePush(value);
                break;
            case 7:
                model.setImGroupInvitation(value);
                break;
            default:
                break;
        }
        request.requestProfileSet(ProfileSet.Request.newBuilder().setSetting(new Gson().toJson(model)).build(), 1001);
    }

    private void updateExtendSetting(int type, int value) {
        ProfileExtendSettingsModel model = UserSession.getProfileModel().getExtendSettingsModel();
        if (model == null) {
            model = new ProfileExtendSettingsModel();
        }
        if (type == 26) {
            model.setVipExpAddTipsSwitch(value);
        } else if (type == 29) {
            model.setPersonalPushSwitch(value);
        } else {
            model.setOperatePushSwitch(value);
        }
        request.requestProfileSet(ProfileSet.Request.newBuilder().setExtendSetting(new Gson().toJson(model)).build(), 1001);
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    showloading();
                    updateSetting(msg.what, (Integer) msg.obj);
                    break;
                case 26:
                case 29:
                case 30:
                    showloading();
                    updateExtendSetting(msg.what, (Integer) msg.obj);
                    break;
                case 1001:
                case 10000:
                    dismissLoading();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public DataController getDC() {
        return notificationDC;
    }
}
