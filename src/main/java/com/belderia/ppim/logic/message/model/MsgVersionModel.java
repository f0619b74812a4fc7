/*
 * Holds the latest message version for a type, plus an id, a country code, two string slots and
 * one long slot; toString prints str1 under the label msgId and l1 under the label time.
 */
package com.belderia.ppim.logic.message.model;

import androidx.annotation.NonNull;

/**
 * 消息最新版本
 */

public class MsgVersionModel {
    public long msgVersion; // 最新版本号
    public String str1;
    public String str2;
    public int type;
    public long l1;
    public String countryCode;

    /**
     * Full constructor taking id first, then version, type, country code, str1, str2 and l1; the
     * no-arg constructor leaves id null and the numbers at 0.
     */
    public MsgVersionModel(Long id, long msgVersion, int type, String countryCode, String str1, String str2, long l1) {
        this.id = id;
        this.msgVersion = msgVersion;
        this.type = type;
        this.countryCode = countryCode;
        this.str1 = str1;
        this.str2 = str2;
        this.l1 = l1;
    }

    public MsgVersionModel() {
    }


    public long getMsgVersion() {
        return msgVersion;
    }

    public void setMsgVersion(long msgVersion) {
        this.msgVersion = msgVersion;
    }

    /**
     * Boxed Long, so it can be null before the record is given an id.
     */
    public Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getL1() {
        return l1;
    }

    public void setL1(long l1) {
        this.l1 = l1;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    @NonNull
    @Override
    public String toString() {
        return "type " + getType() + " msgId" + getStr1() + " msgVersion " + getMsgVersion() + " countryCode " + getCountryCode() + " time " + getL1();
    }
}
