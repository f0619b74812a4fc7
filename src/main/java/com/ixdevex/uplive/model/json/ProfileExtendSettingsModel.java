/*
 * Holds five int switches that Gson fills from the JSON and the setters change, with no logic of
 * its own. A switch missing from the JSON stays 0, which the commented ones read as on.
 */
package com.ixdevex.uplive.model.json;

/**
 * The user's further settings, kept as a JSON string in ProfileModel.extendSetting (read with Gson).
 */
public class ProfileExtendSettingsModel {
    private int liveRemoveUserSwitch;
    private int liveShutUpSwitch;
    /** 0: operation pushes on */
    private int operatePushSwitch;
    /** 0: personal pushes on */
    private int personalPushSwitch;
    /** 0: VIP experience tips on */
    private int vipExpAddTipsSwitch;

    public int getLiveRemoveUserSwitch() {
        return liveRemoveUserSwitch;
    }

    public void setLiveRemoveUserSwitch(int liveRemoveUserSwitch) {
        this.liveRemoveUserSwitch = liveRemoveUserSwitch;
    }

    public int getLiveShutUpSwitch() {
        return liveShutUpSwitch;
    }

    public void setLiveShutUpSwitch(int liveShutUpSwitch) {
        this.liveShutUpSwitch = liveShutUpSwitch;
    }

    /**
     * By the same rule, an older JSON without this key reads as operation pushes on.
     */
    public int getOperatePushSwitch() {
        return operatePushSwitch;
    }

    public void setOperatePushSwitch(int operatePushSwitch) {
        this.operatePushSwitch = operatePushSwitch;
    }

    public int getPersonalPushSwitch() {
        return personalPushSwitch;
    }

    public void setPersonalPushSwitch(int personalPushSwitch) {
        this.personalPushSwitch = personalPushSwitch;
    }

    /**
     * Returns 0 both when the tips are on and when the key was absent from the JSON.
     */
    public int getVipExpAddTipsSwitch() {
        return vipExpAddTipsSwitch;
    }

    public void setVipExpAddTipsSwitch(int vipExpAddTipsSwitch) {
        this.vipExpAddTipsSwitch = vipExpAddTipsSwitch;
    }
}
