/*
 * Carries one room-entry notice: the entering user's type, name, avatar, grade and VIP grade, plus
 * a resource id. Fields are public and also wrapped by getters and setters, so either path can
 * change them.
 */
package com.ixdevex.uplive.live.model;

public class EnterRoomModel {

    public int type;
    public String name;
    /**
     * Stays 0 until setResId is called, since the constructor does not take it.
     */
    public int resId = 0;
    public String avatar;
    public int vipGrade;
    public int grade;

    public EnterRoomModel(int type, String name, String avatar, int grade) {
        this.type = type;
        this.name = name;
        this.avatar = avatar;
        this.grade = grade;
    }


    /**
     * 检查是否有对应的动画
     */
    public boolean checkAnimation() {
        // Only types 0 through 19 inclusive count as having an animation; negative types and types
        // of 20 or more return false.
        if (type >= 0 && type <= 19) {
            return true;
        }
        return false;
    }

    public long getAnimationTime() {
        // Duration in milliseconds: a vipGrade above 0 gives 7000, and zero or a negative grade
        // gives 5000.
        return isVip() ? 7000 : 5000;
    }

    public String getAvatar() {
        return avatar;
    }


    public int getGrade() {
        return grade;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public int getType() {
        return type;
    }

    public int getVipGrade() {
        return vipGrade;
    }

    public boolean isVip() {
        return vipGrade > 0;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVipGrade(int vipGrade) {
        this.vipGrade = vipGrade;
    }

    @Override
    public String toString() {
        return "type " + type + " name " + name + " res id " + resId + " vipGrade " + vipGrade + " grade " + grade;
    }
}
