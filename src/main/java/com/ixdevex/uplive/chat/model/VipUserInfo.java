/*
 * Extends UserInfo with its own id, uid and m1–m5 string fields, which hold coded values as
 * described on each field. getUid, setUid, getM1–getM3, getM5 and their setters override UserInfo
 * methods and use this class's fields, so callers holding a UserInfo reference see these values.
 * getId, setId, getM4 and setM4 carry no @Override.
 */
package com.ixdevex.uplive.chat.model;

public class VipUserInfo extends UserInfo {
    public Long id;// name: 'id', isPrimary: true，
    public Long uid;
    /**
     * 连续充值
     * 1:newVip 2:vip 3:regainSVip;
     */
    public String m1;
    /**
     * 一次充值
     * 0:所以厅 1:2000以内;2:2000 ~ 100,000 3:100,000美元以上
     */
    public String m2;
    /**
     * VIP等级 1:普通VIP用户;2:铜牌VIP;3:金牌VIP;4:豪华VIP
     */
    public String m3;
    /**
     * 显示等级 0:普通VIP用户不显示头像 1:铜牌VIP 2:金牌VIP 3:豪华VIP
     */
    public String m4;
    /**
     * 整个fuid表中的创建时间或更新时间,m1~m4的任一个字段有更新，update_time也应当被更新
     */
    public String m5;

    /**
     * Assigns every field directly and passes nothing to the UserInfo constructor.
     */
    public VipUserInfo(Long id, Long uid, String m1, String m2, String m3, String m4, String m5) {
        this.id = id;
        this.uid = uid;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
        this.m4 = m4;
        this.m5 = m5;
    }

    public VipUserInfo() {
    }

    public Long getId() {
        return id;
    }

    @Override
    public String getM1() {
        return m1;
    }

    @Override
    public String getM2() {
        return m2;
    }

    @Override
    public String getM3() {
        return m3;
    }

    public String getM4() {
        return m4;
    }

    @Override
    public String getM5() {
        return m5;
    }

    @Override
    public Long getUid() {
        return uid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void setM1(String m1) {
        this.m1 = m1;
    }

    @Override
    public void setM2(String m2) {
        this.m2 = m2;
    }

    @Override
    public void setM3(String m3) {
        this.m3 = m3;
    }

    public void setM4(String m4) {
        this.m4 = m4;
    }

    @Override
    public void setM5(String m5) {
        this.m5 = m5;
    }

    @Override
    public void setUid(Long uid) {
        this.uid = uid;
    }
}
