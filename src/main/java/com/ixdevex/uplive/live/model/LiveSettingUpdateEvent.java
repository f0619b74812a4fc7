/*
 * Immutable event carrying one setting type and its new integer value, both fixed at construction.
 */
package com.ixdevex.uplive.live.model;

/**
 * 直播设置变更事件，包含设置类型和设置值
 */
public final class LiveSettingUpdateEvent {

    private final int settingType;
    private final int settingValue;

    public LiveSettingUpdateEvent(int settingType, int settingValue) {
        this.settingType = settingType;
        this.settingValue = settingValue;
    }

    public final int getSettingType() {
        return settingType;
    }

    public final int getSettingValue() {
        return settingValue;
    }

}
