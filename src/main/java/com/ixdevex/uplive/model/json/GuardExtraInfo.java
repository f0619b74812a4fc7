/*
 * Has getters only, so its values are set by the parser that fills it and cannot be changed
 * through this class.
 */
package com.ixdevex.uplive.model.json;

/**
 * 守护消息的扩展信息：守护者头像和守护人数（来自系统通知的 extJson）
 */
public class GuardExtraInfo extends BaseExtroInfo {
    private String avatar;
    private int guardCount;
    private int guardLevelUser;

    public String getAvatar() {
        return avatar;
    }

    public int getGuardCount() {
        return guardCount;
    }

    public int getGuardLevelUser() {
        return guardLevelUser;
    }
}
