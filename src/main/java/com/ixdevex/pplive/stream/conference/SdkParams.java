/*
 * Holds the parameters that the Agora and TRTC classes share: channel and user identity, role
 * flags, CDN and fast-live stream addresses, publish settings, room auth values and a stream
 * configuration. The subclasses shown call this class's writeToParcel and readFromParcel before
 * their own fields, so the base block always sits at the front of a parcel. Both methods list the
 * same fields in the same order with the same types. A field added to one must be added at the
 * same position in the other. The liveType checks delegate to LiveTypeUtils.
 */
package com.ixdevex.pplive.stream.conference;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.live.stream.StreamConfigModel;

import unnamed.FrameTracer;
import unnamed.LiveTypeUtils;

/**
 * Description:会议参数基类
 */
public abstract class SdkParams implements Parcelable {
    public String channelName;                     //频道名（房间号）
    public String roomId;                          //【标记code】用来标记roomID，非重要参数
    public String oppositeRoomId;                  //【标记code】用来标记roomID，PK方的roomID，非重要参数

    public int uid;                                //配置uid,字段等同于Agora uid，用来标记用户uid
    /**
     * Starts true, unlike the other flags. copy() and the parcel methods both carry the current
     * value, so false survives either path.
     */
    public boolean isVoice = true;                 //【标记code】用来标记是否是语聊房
    public boolean isPk;                           //【标记code】是否是跨房PK,现在跨房也会切换channel
    public boolean isSpeaker;                      //【标记code】是否有说话权限

    //StreamInfo 公共参数
    public boolean playCdn;                        //这个值是用来判断已当前直播间是否已经开启CDN播流
    /**
     * Also starts true, and like isVoice it is carried by copy() and by the parcel.
     */
    public boolean playFromRoom = true;            //这个值是用来判断是否从房间里播放，默认是true,从CDN播放时要改成false,原因是这个值会和后台上报打点的信息有关
    public String httpFlvPlayUrl;                  //用来标记本房间主播从CDN播流
    public String hostStreamUrl;                   //用来标记本房间主播ID使用，主要用于观众端拉流
    public String oppositeStreamUrl;               //用来标记跨房PK 对方房间主播ID使用，主要用于观众端拉流


    //LivePublish 公共参数
    public String livePublishUrl;                  //主播开CDN的地址
    public long livePublishKeepTime;               //主播keep livePublish 的 userSig 的时间

    //fastLive
    public boolean isFastLive;
    public String fastLiveUrl;                     //自建CDN用来标记本房间主播快开ID
    public String oppositeFastUrl;                 //自建CDN用来标记跨房PK对方房间主播快开ID

    //other
    public int liveType;                           //这个标记了直播间的所有类型,抽象出来是为了判断房间的逻辑
    public String extraParams;

    public String userSigForRtc;                   //为 RTC发的userSig


    /**
     * Leaves every field at its initializer: isVoice and playFromRoom true, numbers 0, the other
     * flags false, and strings and streamConfig null.
     */
    public SdkParams() {}


    @Override
    public String toString() {
        // Returns a fragment rather than a full description. It opens with ", " and has no class
        // name or braces, so it only reads well when a subclass's toString appends it before its
        // closing brace. channelName and userSigForRtc go through FrameTracer.mask, and the URLs
        // print as they are.
        return ", channelName='" + FrameTracer.mask(channelName) + '\'' +
                ", uid=" + uid +
                ", isSpeaker=" + isSpeaker +
                ", isVoice=" + isVoice +
                ", isPk=" + isPk +
                ", playCdn=" + playCdn +
                ", livePublishURL='" + livePublishUrl + '\'' +
                ", livePublishKeepTime=" + livePublishKeepTime +
                ", liveType=" + liveType +
                ", playFromRoom=" + playFromRoom +
                ", hostStreamUrl='" + hostStreamUrl + '\'' +
                ", oppositeStreamUrl='" + oppositeStreamUrl + '\'' +
                ", httpFlvPlayUrl='" + httpFlvPlayUrl + '\'' +
                ", userSigForRtc='" + FrameTracer.mask(userSigForRtc) + '\'' +
                ", fastLiveUrl='" + fastLiveUrl + '\'' +
                ", oppositeFastUrl='" + oppositeFastUrl + '\'' +
                ", isFastLive='" + isFastLive + '\'';
    }


    // region  Settings
    //*********************************************************************


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format. uid and liveType go as ints, livePublishKeepTime and
        // authTime as longs, and each boolean as one byte of 1 or 0.
        dest.writeString(this.channelName);
        dest.writeInt(this.uid);
        dest.writeByte(this.isSpeaker ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isPk ? (byte) 1 : (byte) 0);

        dest.writeByte(this.playCdn ? (byte) 1 : (byte) 0);
        dest.writeString(this.livePublishUrl);
        dest.writeLong(this.livePublishKeepTime);


        dest.writeInt(this.liveType);
        dest.writeByte(this.playFromRoom ? (byte) 1 : (byte) 0);
        dest.writeString(this.hostStreamUrl);
        dest.writeString(this.oppositeStreamUrl);
        dest.writeString(this.httpFlvPlayUrl);
        dest.writeString(this.userSigForRtc);

        dest.writeString(this.fastLiveUrl);
        dest.writeByte(this.isFastLive ? (byte) 1 : (byte) 0);
        dest.writeString(this.oppositeFastUrl);

        // A null String is written as a null marker and read back as null, so optional fields such
        // as extraParams need no check before writing.
        dest.writeString(this.roomId);
        dest.writeString(this.oppositeRoomId);
        dest.writeString(this.extraParams);

        // These come last, so a field added after them must also be read last. streamConfig holds
        // a Context and listeners and is not written.
        dest.writeInt(this.lianMaiStatus);
        dest.writeLong(this.authTime);
        dest.writeString(this.roomKey);
        dest.writeString(this.token);
        dest.writeByte(this.avatarMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.rtcSdkExt ? (byte) 1 : (byte) 0);
    }

    public void readFromParcel(Parcel source) {
        this.channelName = source.readString();
        this.uid = source.readInt();
        this.isSpeaker = source.readByte() != 0;
        this.isVoice = source.readByte() != 0;
        this.isPk = source.readByte() != 0;

        this.playCdn = source.readByte() != 0;
        this.livePublishUrl = source.readString();
        this.livePublishKeepTime = source.readLong();

        this.liveType = source.readInt();
        this.playFromRoom = source.readByte() != 0;
        this.hostStreamUrl = source.readString();
        this.oppositeStreamUrl = source.readString();
        this.httpFlvPlayUrl = source.readString();
        this.userSigForRtc = source.readString();

        this.fastLiveUrl = source.readString();
        this.isFastLive = source.readByte() != 0;
        this.oppositeFastUrl = source.readString();

        this.roomId =  source.readString();
        this.oppositeRoomId = source.readString();
        this.extraParams = source.readString();

        // Subclass fields start right after rtcSdkExt. A missing or extra read here shifts every
        // Agora or TRTC field that follows.
        this.lianMaiStatus = source.readInt();
        this.authTime = source.readLong();
        this.roomKey = source.readString();
        this.token = source.readString();
        this.avatarMode = source.readByte() != 0;
        this.rtcSdkExt = source.readByte() != 0;
    }

    /**
     * Reads through readFromParcel, which dispatches to a subclass override when the object is a
     * subclass. The subclasses shown do not use this constructor; they read the base block with
     * super.readFromParcel from their own Parcel constructors.
     */
    public SdkParams(Parcel parcel) {
        readFromParcel(parcel);
    }

    //*********************************************************************
    // endregion


    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getOppositeRoomId() {
        return oppositeRoomId;
    }

    public void setOppositeRoomId(String oppositeRoomId) {
        this.oppositeRoomId = oppositeRoomId;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public boolean isVoice() {
        return isVoice;
    }

    public void setVoice(boolean voice) {
        isVoice = voice;
    }

    public boolean isPk() {
        return isPk;
    }

    public void setPk(boolean pk) {
        isPk = pk;
    }

    public boolean isSpeaker() {
        return isSpeaker;
    }

    public void setSpeaker(boolean speaker) {
        isSpeaker = speaker;
    }

    public boolean isPlayCdn() {
        return playCdn;
    }

    public void setPlayCdn(boolean playCdn) {
        this.playCdn = playCdn;
    }

    public String getLivePublishUrl() {
        return livePublishUrl;
    }

    public void setLivePublishUrl(String livePublishUrl) {
        this.livePublishUrl = livePublishUrl;
    }

    public long getLivePublishKeepTime() {
        return livePublishKeepTime;
    }

    public void setLivePublishKeepTime(long livePublishKeepTime) {
        this.livePublishKeepTime = livePublishKeepTime;
    }

    public boolean isPlayFromRoom() {
        return playFromRoom;
    }

    public void setPlayFromRoom(boolean playFromRoom) {
        this.playFromRoom = playFromRoom;
    }

    public String getHostStreamUrl() {
        return hostStreamUrl;
    }

    public void setHostStreamUrl(String hostStreamUrl) {
        this.hostStreamUrl = hostStreamUrl;
    }

    public String getOppositeStreamUrl() {
        return oppositeStreamUrl;
    }

    public void setOppositeStreamUrl(String oppositeStreamUrl) {
        this.oppositeStreamUrl = oppositeStreamUrl;
    }

    public String getHttpFlvPlayUrl() {
        return httpFlvPlayUrl;
    }

    public void setHttpFlvPlayUrl(String httpFlvPlayUrl) {
        this.httpFlvPlayUrl = httpFlvPlayUrl;
    }

    public boolean isFastLive() {
        return isFastLive;
    }

    public void setFastLive(boolean fastLive) {
        isFastLive = fastLive;
    }

    public String getFastLiveUrl() {
        return fastLiveUrl;
    }

    public void setFastLiveUrl(String fastLiveUrl) {
        this.fastLiveUrl = fastLiveUrl;
    }

    public String getOppositeFastUrl() {
        return oppositeFastUrl;
    }

    public void setOppositeFastUrl(String oppositeFastUrl) {
        this.oppositeFastUrl = oppositeFastUrl;
    }

    public int getLiveType() {
        return liveType;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * These four checks pass the stored liveType to LiveTypeUtils, so their answers change only
     * when liveType changes.
     */
    public boolean isSpecialLiveType() {
        return LiveTypeUtils.isSpecialLiveType(this.liveType);
    }

    public boolean isOtherLiveType() {
        return LiveTypeUtils.isOtherLiveType(this.liveType);
    }

    public boolean isLiveTypeThree() {
        return LiveTypeUtils.isLiveTypeThree(this.liveType);
    }

    public boolean isLiveTypeFour() {
        return LiveTypeUtils.isLiveTypeFour(this.liveType);
    }


    public String getUserSigForRtc() {
        return userSigForRtc;
    }

    public void setUserSigForRtc(String userSigForRtc) {
        this.userSigForRtc = userSigForRtc;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(String extraParams) {
        this.extraParams = extraParams;
    }

    public int lianMaiStatus;                      //上麦状态，随新的 sdk 参数带过去
    public long authTime;                          //获取鉴权信息的时间
    public String roomKey;                         //房间的 key（同一房间重进时沿用 token）
    public String token;                           //进房 token
    public StreamConfigModel streamConfig;         //推流配置
    public boolean avatarMode;                     //虚拟形象模式
    public boolean rtcSdkExt;                      //RTC SDK 扩展线路

    public int getLianMaiStatus() {
        return lianMaiStatus;
    }

    public void setLianMaiStatus(int lianMaiStatus) {
        this.lianMaiStatus = lianMaiStatus;
    }

    public long getAuthTime() {
        return authTime;
    }

    public void setAuthTime(long authTime) {
        this.authTime = authTime;
    }

    /**
     * roomKey, avatarMode and rtcSdkExt have getters but no setters. They are filled by direct
     * field assignment or by readFromParcel.
     */
    public String getRoomKey() {
        return roomKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * streamConfig is null on an object built from a parcel, because no Parcel constructor here
     * sets it. readFromParcel leaves an existing value alone.
     */
    public StreamConfigModel getStreamConfig() {
        return streamConfig;
    }

    public void setStreamConfig(StreamConfigModel streamConfig) {
        this.streamConfig = streamConfig;
    }

    public boolean isAvatarMode() {
        return avatarMode;
    }

    public boolean isRtcSdkExt() {
        return rtcSdkExt;
    }
}
