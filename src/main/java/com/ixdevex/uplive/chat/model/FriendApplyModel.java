package com.ixdevex.uplive.chat.model;

/**
 * A friend request received (greenDAO entity of gd.FriendApplyModelDao, table FRIEND_APPLY_MODEL):
 * keyed by the applicant's uid (column _id, which the raw queries join on UserInfoEx1._id), with
 * its time, whether it was read (readFlag 0/1) and its greeting (m2, encrypted; m1 the plain one).
 */
public class FriendApplyModel {

    public Long id;
    public long receiveTime;
    public int readFlag;
    public String m1;
    public String m2;

    public FriendApplyModel(Long id, long receiveTime, int readFlag, String m1, String m2) {
        this.id = id;
        this.receiveTime = receiveTime;
        this.readFlag = readFlag;
        this.m1 = m1;
        this.m2 = m2;
    }

    public FriendApplyModel() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public String getM1() {
        return m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }
}
