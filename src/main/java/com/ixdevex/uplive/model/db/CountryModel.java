/*
 * Holds one country row: its code, its name in several languages, a phone value and an int isAR
 * flag. getCountryNameByLanguage picks one of those names from the global
 * AppConfig.defaultLanguage. It falls back to the English name when the chosen one is empty. The
 * rest of the class is plain getters and setters over the same fields.
 */
package com.ixdevex.uplive.model.db;

import android.text.TextUtils;

import com.ixdevex.uplive.common.AppConfig;

public class CountryModel {
    private String countrycode;
    private String enUS;
    private String zhCN;
    private String zhTW;
    private String jaJP;
    private String viVN;
    private String arEG;
    private String frFR;
    private String ptPT;
    private String ruRU;
    /**
     * Of the upper-case columns, only KR ("ko-KR"), ID ("id-ID") and ES ("es-ES") are read by
     * getCountryNameByLanguage. AT, CH, TR, MY, BE and TH are reachable only through their
     * getters.
     */
    private String KR;
    private String AT;

    private String ES;
    private String CH;
    private String TR;
    private String ID;
    private String MY;
    private String BE;
    private String TH;
    private String phone;
    /**
     * Stored as an int rather than a boolean; nothing in this class reads it besides its getter.
     */
    private int isAR;

    /**
     * Every name argument is a String, so swapping two of them still compiles. Callers have to
     * pass them in exactly this order, or names land in the wrong language column.
     */
    public CountryModel(String countrycode
            , String enUS, String zhCN, String zhTW, String jaJP
            , String viVN, String arEG, String frFR, String ptPT
            , String ruRU, String KR, String AT, String ES, String CH
            , String TR, String ID, String MY, String BE, String TH
            , String phone, int isAR) {
        this.countrycode = countrycode;
        this.enUS = enUS;
        this.zhCN = zhCN;
        this.zhTW = zhTW;
        this.jaJP = jaJP;
        this.viVN = viVN;
        this.arEG = arEG;
        this.frFR = frFR;
        this.ptPT = ptPT;
        this.ruRU = ruRU;
        this.KR = KR;
        this.AT = AT;
        this.ES = ES;
        this.CH = CH;
        this.TR = TR;
        this.ID = ID;
        this.MY = MY;
        this.BE = BE;
        this.TH = TH;
        this.phone = phone;
        this.isAR = isAR;
    }

    /**
     * Reads the shared AppConfig.defaultLanguage on every call, so the result follows language
     * changes without rebuilding the model.
     */
    public String getCountryNameByLanguage() {
        String name;
        // An unset language or "auto" selects English.
        if (TextUtils.isEmpty(AppConfig.defaultLanguage) || AppConfig.defaultLanguage.equals("auto")) {
            name = enUS;
        } else if (AppConfig.defaultLanguage.equals("zh-CN")) {
            name = zhCN;
        } else if (AppConfig.defaultLanguage.equals("zh-TW") || AppConfig.defaultLanguage.equals("zh-HK")) {
            name = zhTW;
        } else if (AppConfig.defaultLanguage.equals("en-US")) {
            name = enUS;
        } else if (AppConfig.defaultLanguage.equals("ja-JP")) {
            name = jaJP;
        } else if (AppConfig.defaultLanguage.equals("ar-EG")) {
            name = arEG;
        } else if (AppConfig.defaultLanguage.equals("vi-VN")) {
            name = viVN;
        } else if (AppConfig.defaultLanguage.equals("fr-FR")) {
            name = frFR;
        } else if (AppConfig.defaultLanguage.equals("ru-RU")) {
            name = ruRU;
        } else if (AppConfig.defaultLanguage.equals("id-ID")) {
            name = ID;
        } else if (AppConfig.defaultLanguage.equals("pt-PT")) {
            name = ptPT;
        } else if (AppConfig.defaultLanguage.equals("ko-KR")) {
            name = KR;
        } else if (AppConfig.defaultLanguage.equals("es-ES")) {
            name = ES;
        } else {
            // Any other tag, such as "de-DE", yields an empty name, which the check below turns
            // into enUS.
            name = "";
        }
        // Also covers a listed language whose column is empty or null: with "ko-KR" and an empty
        // KR the result is enUS. If enUS is itself empty or null, that value is returned
        // unchanged.
        if (TextUtils.isEmpty(name)) {
            name = enUS;
        }
        return name;
    }


    /**
     * Leaves every name null and isAR 0, so getCountryNameByLanguage then returns null whatever
     * the language.
     */
    public CountryModel() {
    }

    public String getAT() {
        return AT;
    }

    public String getArEG() {
        return arEG;
    }

    public String getBE() {
        return BE;
    }

    public String getCH() {
        return CH;
    }

    public String getCountrycode() {
        return countrycode;
    }

    public String getES() {
        return ES;
    }

    public String getEnUS() {
        return enUS;
    }

    public String getFrFR() {
        return frFR;
    }

    public String getID() {
        return ID;
    }

    public int getIsAR() {
        return isAR;
    }

    public String getJaJP() {
        return jaJP;
    }

    public String getKR() {
        return KR;
    }

    public String getMY() {
        return MY;
    }

    public String getPhone() {
        return phone;
    }

    public String getPtPT() {
        return ptPT;
    }

    public String getRuRU() {
        return ruRU;
    }

    public String getTH() {
        return TH;
    }

    public String getTR() {
        return TR;
    }

    public String getViVN() {
        return viVN;
    }

    public String getZhCN() {
        return zhCN;
    }

    public String getZhTW() {
        return zhTW;
    }

    public void setAT(String AT) {
        this.AT = AT;
    }

    public void setArEG(String arEG) {
        this.arEG = arEG;
    }

    public void setBE(String BE) {
        this.BE = BE;
    }

    public void setCH(String CH) {
        this.CH = CH;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }

    public void setES(String ES) {
        this.ES = ES;
    }

    public void setEnUS(String enUS) {
        this.enUS = enUS;
    }

    public void setFrFR(String frFR) {
        this.frFR = frFR;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsAR(int isAR) {
        this.isAR = isAR;
    }

    public void setJaJP(String jaJP) {
        this.jaJP = jaJP;
    }

    public void setKR(String KR) {
        this.KR = KR;
    }

    public void setMY(String MY) {
        this.MY = MY;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPtPT(String ptPT) {
        this.ptPT = ptPT;
    }

    public void setRuRU(String ruRU) {
        this.ruRU = ruRU;
    }

    public void setTH(String TH) {
        this.TH = TH;
    }

    public void setTR(String TR) {
        this.TR = TR;
    }

    public void setViVN(String viVN) {
        this.viVN = viVN;
    }

    public void setZhCN(String zhCN) {
        this.zhCN = zhCN;
    }

    public void setZhTW(String zhTW) {
        this.zhTW = zhTW;
    }
}
