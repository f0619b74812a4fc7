package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import com.ixdevex.garuda.chatroom.proto.Constant;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ProfileInfoOuterClass;
import com.ixdevex.uplive.proto.RoomCommonUserlist;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebugConfig;
import unnamed.JsonObject2;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;

/**
 * Audience list for a room. request must be set before calling parseUserinfoToAudienceUserModel.
 */
public class RoomUserListResponse extends ResponseBaseModel {

    public List<RoomCommonUserlist.ChatroomUserInfo> chatroomUserInfoList;
    private LiveAudienceRequest request;
    public long peoples;

    /**
     * Converts one chatroom entry to a Constant.UserInfo. rechargeOfficialAuthInfo is "" unless an
     * auth entry with id 30 exists.
     */
    private Constant.UserInfo parseUseInfo(RoomCommonUserlist.ChatroomUserInfo chatroomUserInfo) {

        int officialAuth = chatroomUserInfo.getOfficialAuth();
        String infoString = "";
        if (CommonUtils.isListNotEmpty(chatroomUserInfo.getOfficialAuthListList())) {
            for (ProfileInfoOuterClass.OfficialAuthInfo authInfo : chatroomUserInfo.getOfficialAuthListList()) {
                // 只取第一个 id 为 30 的认证信息
                if (authInfo.getOfficialAuthId() == 30) {
                    // Serialized as a JSON object with keys officialAuth and officialAuthContent.
                    // Any later entries with id 30 are ignored.
                    JsonObject2 json = new JsonObject2();
                    json.put("officialAuth", authInfo.getOfficialAuthId());
                    json.put("officialAuthContent", authInfo.getOfficialAuthContent());
                    if (DebugConfig.isDebug()) {
                        Logger6.d("代理充值信息=" + json.toString());
                    }
                    infoString = json.toString();
                    break;
                }
            }
        }

        return Constant.UserInfo.newBuilder()
                .setLabelHighest(chatroomUserInfo.getLabelHighest())
                .setOfficialAuth(officialAuth)
                .setRechargeOfficialAuthInfo(infoString)
                .setUId(chatroomUserInfo.getUId())
                .setQualityAuth(chatroomUserInfo.getQualityAuth())
                .setUserGrade(chatroomUserInfo.getUserGrade())
                .setMountId(chatroomUserInfo.getMountId())
                .setAcceptLanguage(chatroomUserInfo.getAcceptLanguage())
                .setUserIcon(chatroomUserInfo.getUserIcon())
                .setUserName(chatroomUserInfo.getUserName())
                .addAllUserLabels(chatroomUserInfo.getUserLabelsList())
                .setPremiumInfo(chatroomUserInfo.getPremiumInfo())
                .setVip(chatroomUserInfo.getVip())
                .setUType(com.ixdevex.garuda.chatroom.proto.Constant.UserType.forNumber(chatroomUserInfo.getUType()) == null ?
                        com.ixdevex.garuda.chatroom.proto.Constant.UserType.UNRECOGNIZED :
                        com.ixdevex.garuda.chatroom.proto.Constant.UserType.forNumber(chatroomUserInfo.getUType()))
                .setUserSex(chatroomUserInfo.getUserSex())
                .setFixedAvartarFramInfo(TextUtils.isEmpty(chatroomUserInfo.getFixedAvartarFramInfo()) ? "" : chatroomUserInfo.getFixedAvartarFramInfo())
                .setFamilyInfo(chatroomUserInfo.getBrand())
                .build();
    }

    /**
     * Skips the entry whose uid equals myId and users whose country canShowCountry rejects.
     * Returns an empty list, never null, when there is no input.
     */
    public List<Constant.UserInfo> getUserInfos(long myId) {


        List<Constant.UserInfo> data = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(getChatroomUserInfoList())) {
            for (RoomCommonUserlist.ChatroomUserInfo chatroomUserInfo : getChatroomUserInfoList()) {
                if (chatroomUserInfo.getUId() != myId) {
                    boolean canShow = LiveRoomUtils.canShowCountry(chatroomUserInfo.getCountryCode());
                    if (canShow) {
                        Constant.UserInfo userInfo = parseUseInfo(chatroomUserInfo);
                        data.add(userInfo);
                    }
                }
            }
        }
        return data;
    }

    /**
     * Same filtering as getUserInfos, wrapped in AudienceUserModel. Hidden users are always
     * logged; shown users are logged only in debug builds.
     */
    public List<AudienceUserModel> parseUserinfoToAudienceUserModel(long myId) {

        List<AudienceUserModel> data = new ArrayList<>();
        if (CommonUtils.isListNotEmpty(getChatroomUserInfoList())) {
            for (RoomCommonUserlist.ChatroomUserInfo chatroomUserInfo : getChatroomUserInfoList()) {
                if (chatroomUserInfo.getUId() != myId) {
                    boolean canShow = LiveRoomUtils.canShowCountry(chatroomUserInfo.getCountryCode());
                    if (!canShow) {
                        Logger6.d("getUserInfos can not show user userInfo = " + chatroomUserInfo);
                        continue;
                    }
                    if (DebugConfig.isDebug()) {
                        Logger6.d("getUserInfos show user userInfo = " + chatroomUserInfo);
                    }
                    Constant.UserInfo userInfo = parseUseInfo(chatroomUserInfo);

                    AudienceUserModel audienceUserModel = null;
                    // 类型 1 为座驾列表
                    if (request.getAudienceType() == 1) {
                        audienceUserModel = new AudienceCarItemModel(request.getAudienceType(), userInfo);
                        audienceUserModel.setFamilyLevel(chatroomUserInfo.getLevel());
                        data.add(audienceUserModel);
                    } else {
                        audienceUserModel = new AudienceUserModel(request.getAudienceType(), userInfo);
                        audienceUserModel.setFamilyLevel(chatroomUserInfo.getLevel());
                        data.add(audienceUserModel);
                    }
                }
            }
        }
        return data;
    }


    public List<RoomCommonUserlist.ChatroomUserInfo> getChatroomUserInfoList() {
        return chatroomUserInfoList;
    }

    public long getPeoples() {
        return peoples;
    }

    public LiveAudienceRequest getRequest() {
        return request;
    }

    public void setChatroomUserInfoList(List<RoomCommonUserlist.ChatroomUserInfo> chatroomUserInfoList) {
        this.chatroomUserInfoList = chatroomUserInfoList;
    }

    public void setPeoples(long peoples) {
        this.peoples = peoples;
    }

    public void setRequest(LiveAudienceRequest request) {
        this.request = request;
    }
}
