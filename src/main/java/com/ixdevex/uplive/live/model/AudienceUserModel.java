/*
 * Audience entry built from a chat-room user record. The constructor stores the record, derives
 * the member level from its premium info, then parses its family info into a brand string.
 * familyLevel is only set through its setter, and later setters change stored fields without
 * rerunning either step.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.common.AppConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.Logger6;
import unnamed.PremiumUtils;

public class AudienceUserModel extends AudienceModel {
    private Constant.UserInfo userInfo;
    private int memberLevel;
    private int familyLevel;
    private String familyBrand;

    // the family brand is only shown when `feature` matches the local version code
    private String feature;

    /**
     * Example: info {"brand":"A","feature":"12"} keeps brand A only when AppConfig.uaParam is
     * "12"; an empty uaParam becomes "0" and clears it. With no feature key, feature stays null
     * and never equals the non-null versionCode, so the brand is cleared. With no brand key,
     * familyBrand keeps its prior value.
     */
    private void parseFamilyInfo() {
        if(userInfo != null && !TextUtils.isEmpty(userInfo.getFamilyInfo())) {
            try {
                JsonObject jsonObject = new JsonParser().parse(userInfo.getFamilyInfo()).getAsJsonObject();
                if(jsonObject != null && jsonObject.has("brand")) {
                    familyBrand = jsonObject.get("brand").getAsString();
                    if(jsonObject.has("feature")) {
                        feature = jsonObject.get("feature").getAsString();
                    }
                    String versionCode = TextUtils.isEmpty(AppConfig.uaParam) ? "0" : AppConfig.uaParam;
                    if(!TextUtils.equals(versionCode, feature)) {
                        familyBrand = "";
                    }
                }
            }catch (Exception err) {
                Logger6.log("LiveAudience familyBrand");
                // not JSON: use the raw family info as the brand
                familyBrand = userInfo.getFamilyInfo();
            }
        }else {
            familyBrand = "";
        }
    }

    public AudienceUserModel() { }

    public AudienceUserModel(int type, Constant.UserInfo userInfo) {
        super(type);
        this.userInfo = userInfo;
        // userInfo must be non-null here, since its premium info is read before the null check
        // inside parseFamilyInfo.
        setMemberLevel(PremiumUtils.getMemberLevel(userInfo.getPremiumInfo()));
        parseFamilyInfo();
    }

    public String getFamilyBrand() {
        return familyBrand;
    }

    public int getFamilyLevel() {
        return familyLevel;
    }

    public int getMemberLevel() {
        return memberLevel;
    }

    public Constant.UserInfo getUserInfo() {
        return userInfo;
    }

    public void setFamilyBrand(String familyBrand) {
        this.familyBrand = familyBrand;
    }

    public void setFamilyLevel(int familyLevel) {
        this.familyLevel = familyLevel;
    }

    public void setMemberLevel(int memberLevel) {
        this.memberLevel = memberLevel;
    }

    public void setUserInfo(Constant.UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
