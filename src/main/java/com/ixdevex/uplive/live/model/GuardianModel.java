/*
 * Guardian data for a live room: the diamond price, step length, time left, rank, invisibility,
 * real uid and the guarding user's profile. The static factory from builds an instance from a live
 * message, but it fills only diamondPrice and userModel. The remaining fields keep their defaults
 * until their setters are called.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.Nullable;

import com.ixdevex.garuda.chatroom.proto.ConnectorSystem;
import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.user.BaseUserModel;

import unnamed.LiveRoomUtils;

public class GuardianModel {
    public int             diamondPrice;
    public int             stepLength;
    public BaseUserModel   userModel;
    public int             timeLeft;
    private int    rank;
    private boolean isGuardInvisible;
    private long guardRealUid;

    public static GuardianModel from(LiveMsgModel msgModel) {
        if (msgModel == null) {
            return null;
        }
        ConnectorSystem.SystemNotice notice = (ConnectorSystem.SystemNotice) msgModel.getMessage();
        GuardianModel guardianModel = new GuardianModel();
        if (notice != null) {
            guardianModel.setDiamondPrice(notice.getMoney());
        }
        Constant.UserInfo baseUserModel = msgModel.getUserInfo();
        BaseUserModel userModel = null;
        if (baseUserModel != null) {
            // Copies the name (through LiveRoomUtils.getUserName), uid, avatar, gender and grade
            // into a new BaseUserModel; no other profile fields are set.
            userModel = new BaseUserModel();
            userModel.setUsername(LiveRoomUtils.getUserName(baseUserModel));
            userModel.setUid(baseUserModel.getUId());
            userModel.setAvatar(baseUserModel.getUserIcon());
            userModel.setGender(baseUserModel.getUserSex());
            userModel.setGrade(baseUserModel.getUserGrade());
        }
        guardianModel.setUserModel(userModel);
        return guardianModel;
    }


    public int getDiamondPrice() {
        return diamondPrice;
    }

    public long getGuardRealUid() {
        return guardRealUid;
    }

    public int getRank() {
        return rank;
    }

    public int getStepLength() {
        return stepLength;
    }

    public int getTimeLeft() {
        return timeLeft;
    }

    @Nullable
    public BaseUserModel getUserModel() {
        return userModel;
    }

    public boolean isGuardInvisible() {
        return isGuardInvisible;
    }

    public void setDiamondPrice(int diamondPrice) {
        this.diamondPrice = diamondPrice;
    }

    public void setGuardInvisible(boolean guardInvisible) {
        isGuardInvisible = guardInvisible;
    }

    public void setGuardRealUid(long guardRealUid) {
        this.guardRealUid = guardRealUid;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setStepLength(int stepLength) {
        this.stepLength = stepLength;
    }

    public void setTimeLeft(int timeLeft) {
        this.timeLeft = timeLeft;
    }

    public void setUserModel(BaseUserModel userModel) {
        this.userModel = userModel;
    }

    @Override
    public String toString() {
        // Leaves out rank, guard invisibility and guardRealUid.
        return "GuardianModel{" +
                "diamondPrice=" + diamondPrice +
                ", stepLength=" + stepLength +
                ", userModel=" + userModel +
                ", timeLeft=" + timeLeft +
                '}';
    }
}
