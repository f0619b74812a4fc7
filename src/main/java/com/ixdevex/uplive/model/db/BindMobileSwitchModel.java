/*
 * Stores the phone-binding switch as two strings, a country code and its actions value, set
 * through the two-argument constructor or the setters; nothing here parses either string.
 */
package com.ixdevex.uplive.model.db;

/**
 * 保存绑定手机号开关
 */

public class BindMobileSwitchModel {

    private String countryCode;
    private String actions;

    public BindMobileSwitchModel(String countryCode, String actions) {
        this.countryCode = countryCode;
        this.actions = actions;
    }

    public BindMobileSwitchModel() {

    }

    public String getActions() {
        return actions;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
