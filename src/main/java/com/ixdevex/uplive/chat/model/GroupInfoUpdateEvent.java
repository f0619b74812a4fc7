/*
 * Event that wraps a GroupInfo with an operation code saying which part of the group changed, one
 * of the UPDATE_GROUP_* values 100 to 104. The one-argument constructor leaves operateType at 0,
 * which matches none of those codes.
 */
package com.ixdevex.uplive.chat.model;

import androidx.annotation.NonNull;

public class GroupInfoUpdateEvent {
    private final GroupInfo groupInfo;
    public static final int UPDATE_GROUP_PERMISSION = 100;
    public static final int UPDATE_GROUP_MEMBER = 101;
    public static final int UPDATE_GROUP_NAME = 102;
    public static final int UPDATE_GROUP_DISMISS = 103;
    public static final int UPDATE_GROUP_USER = 104;

    private int operateType;

    public GroupInfoUpdateEvent(@NonNull GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public GroupInfoUpdateEvent(GroupInfo groupInfo, int operateType) {
        this.groupInfo = groupInfo;
        this.operateType = operateType;
    }

    @NonNull
    public GroupInfo getGroupInfo() {
        return groupInfo;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }
}
