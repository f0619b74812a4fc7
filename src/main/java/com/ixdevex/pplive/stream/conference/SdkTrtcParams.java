/*
 * Holds the TRTC login, publish and PK values on top of the shared fields in SdkParams, and can be
 * written to and rebuilt from an Android Parcel. A new instance starts with a fixed int appId,
 * isIntranet true, and the default livePublish ids set by the no-arg constructor. copy() builds
 * through that constructor and the setters, and the two speaker helpers start from copy(). The
 * Parcel constructor, readFromParcel and writeToParcel each handle the base block first and then
 * the same thirteen TRTC fields in one order, ending with the isIntranet byte.
 */
package com.ixdevex.pplive.stream.conference;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.FrameTracer;

/**
 * Description:TRTC参数
 */
public class SdkTrtcParams extends SdkParams{


    /**
     * Held as an int, unlike the Agora String appId, and written with writeInt. Changing its type
     * means changing every parcel read and write.
     */
    public int appId = 1400553873;                                                     //业务方的应用id
    public String userSig;                                                             //使用 appid 登录 TRTC 的时需要的密钥
    public long userSigTime;                                                           //获取 userSig 的时间
    public long userSigKeepTime;                                                       //userSig 的保持时间

    /**
     * Defaults to true, and it is written as the very last byte of the parcel.
     */
    public boolean isIntranet = true ;                                                    //用来标记是否是内网环境，默认内网

    //这个room跟homeId 一致，进去直播间的时候使用，主要是用来连麦时用
    public String hostChannelName;

    //livePublish 相关的参数
    public String livePublishAppId;
    public String livePublishBizId;

    //跨房PK
    public String channelNameForPk;                                                    //这个channelName不是固定的，跟跨房间时对方房间的房间号有关
    public String userSigForPk;                                                        //以主播身份 userSig

    /**
     * createFromParcel goes through the Parcel constructor, so that constructor, not
     * readFromParcel, decides what a received object holds.
     */
    public static final Parcelable.Creator<SdkTrtcParams> CREATOR = new Creator<SdkTrtcParams>() {
        @Override
        public SdkTrtcParams createFromParcel(Parcel source) {
            return new SdkTrtcParams(source);
        }

        @Override
        public SdkTrtcParams[] newArray(int size) {
            return new SdkTrtcParams[size];
        }
    };


    /**
     * Only the no-arg path sets these livePublish defaults. The Parcel constructor skips this body
     * and takes both values from the parcel, where they are null if the sender held null.
     */
    public SdkTrtcParams() {
        livePublishAppId = "1304099062";
        livePublishBizId = "129928";
    }

    /**
     * Starts from a fresh instance, so the livePublish defaults are set first and then replaced by
     * this instance's values, including null if this instance holds null. appId and isIntranet
     * likewise come from this instance, not from the field defaults.
     */
    public SdkTrtcParams copy() {
        SdkTrtcParams params = new SdkTrtcParams();

        params.setAppId(this.getAppId());                                               //业务方的应用id

        //trtc
        params.setUid(this.getUid());
        params.setLiveType(this.getLiveType());
        params.setSpeaker(this.isSpeaker());
        params.setPk(this.isPk());
        params.setVoice(this.isVoice());

        //腾讯平台账号
        params.setUserSig(this.getUserSig());                                           //使用 appid 登录 TRTC 的时需要的密钥
        params.setUserSigForPk(this.getUserSigForPk());                                 //跨房PK 使用的 userSig
        params.setUserSigForRtc(this.getUserSigForRtc());                                   //为 RTC发的userSig
        params.setUserSigTime(this.getUserSigTime());                                   //获取 userSig 的时间
        params.setUserSigKeepTime(this.getUserSigKeepTime());                           //userSig 的保持时间

        //trtc房间号
        params.setChannelName(this.getChannelName());
        params.setChannelNameForPk(this.getChannelNameForPk());                         //这个channelName不是固定的，跟跨房间时对方房间的房间号有关
        params.setHostChannelName(this.getHostChannelName());                            //这个room跟房号homeI 一致，进去直播间的时候使用，主要是用来连麦时用

        //stream
        params.setPlayCdn(this.isPlayCdn());                                            //这个值是用来判断已当前直播间是否已经开启CDN播流
        params.setPlayFromRoom(this.isPlayFromRoom());                                  //这个值是用来判断是否从房间里播放，默认是true,从CDN播放时要改成false,原因是这个值会和后台上报打点的信息有关
        params.setHttpFlvPlayUrl(this.getHttpFlvPlayUrl());                             //cdn地址
        params.setHostStreamUrl(this.getHostStreamUrl());                               //用来标记本房间主播ID使用，主要用于观众端拉流
        params.setOppositeStreamUrl(this.getOppositeStreamUrl());                       //用来标记跨房PK 对方房间主播ID使用，主要用于观众端拉流

        //livePublish
        params.setLivePublishUrl(this.getLivePublishUrl());                             //直播开播地址
        params.setLivePublishAppId(this.getLivePublishAppId());
        params.setLivePublishBizId(this.getLivePublishBizId());
        params.setLivePublishKeepTime(this.getLivePublishKeepTime());                   //livePublish 的 userSig 的保持时间

        //stream & fastLive
        params.setFastLive(this.isFastLive());
        params.setFastLiveUrl(this.getFastLiveUrl());
        params.setOppositeFastUrl(this.getOppositeFastUrl());

        //IsIntranet
        params.setIntranet(this.isIntranet());

        return params;
    }


    /**
     * Returns a copy pointed at the PK channel. isSpeaker takes the argument, while userSig
     * becomes userSigForPk and channelName becomes channelNameForPk in both cases. For example,
     * with channelName "A", channelNameForPk "B" and isSpeaker false, the result has isSpeaker
     * false, userSig equal to userSigForPk and channelName "B", and this instance is unchanged.
     */
    public SdkTrtcParams copyWithSpeaker(boolean isSpeaker) {

        SdkTrtcParams params = this.copy();

        // The two branches differ only in the speaker flag, so this acts the same as
        // setSpeaker(isSpeaker).
        if (isSpeaker) {
            params.setSpeaker(true);                                                    //说话者标记
        } else {
            params.setSpeaker(false);
        }
        params.setUserSig(this.getUserSigForPk());                                      //以主播身份 userSig（跨房PK 请使用主播身份userSig）
        params.setChannelName(this.getChannelNameForPk());                              //这个channelName不是固定的，跟房间号有关

        return params;
    }


    // region TRTC param Settings
    //*********************************************************************

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }


    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public long getUserSigTime() {
        return userSigTime;
    }

    public void setUserSigTime(long userSigTime) {
        this.userSigTime = userSigTime;
    }

    public long getUserSigKeepTime() {
        return userSigKeepTime;
    }

    public void setUserSigKeepTime(long userSigKeepTime) {
        this.userSigKeepTime = userSigKeepTime;
    }




    //livePublish 中使用的参数

    public String getLivePublishAppId() {
        return livePublishAppId;
    }

    public void setLivePublishAppId(String livePublishAppId) {
        this.livePublishAppId = livePublishAppId;
    }

    public String getLivePublishBizId() {
        return livePublishBizId;
    }

    public void setLivePublishBizId(String livePublishBizId) {
        this.livePublishBizId = livePublishBizId;
    }




    //跨房PK

    public String getChannelNameForPk() {
        return channelNameForPk;
    }

    public void setChannelNameForPk(String channelNameForPk) {
        this.channelNameForPk = channelNameForPk;
    }

    public String getUserSigForPk() {
        return userSigForPk;
    }

    public void setUserSigForPk(String userSigForPk) {
        this.userSigForPk = userSigForPk;
    }

    public String getHostChannelName() {
        return hostChannelName;
    }

    public void setHostChannelName(String hostChannelName) {
        this.hostChannelName = hostChannelName;
    }



    public boolean isIntranet() {
        return isIntranet;
    }

    public void setIntranet(boolean intranet) {
        isIntranet = intranet;
    }



    //*********************************************************************
    // endregion


    @Override
    public String toString() {
        // Wraps SdkParams.toString(), which begins with its own comma, inside braces. userSig, the
        // livePublish ids, channelNameForPk and userSigForPk go through FrameTracer.mask, while
        // appId and hostChannelName print unmasked.
        return "SdkTrtcParams{" +
                "appId=" + appId +
                ", userSig='" + FrameTracer.mask(userSig) + '\'' +
                ", userSigTime=" + userSigTime +
                ", isIntranet=" + isIntranet +
                ", userSigKeepTime=" + userSigKeepTime +
                ", hostChannelName='" + hostChannelName + '\'' +
                ", livePublishAppId='" + FrameTracer.mask(livePublishAppId) + '\'' +
                ", livePublishBizId='" + FrameTracer.mask(livePublishBizId) + '\'' +
                ", channelNameForPk='" + FrameTracer.mask(channelNameForPk) + '\'' +
                ", userSigForPk='" + FrameTracer.mask(userSigForPk) + '\'' +
                super.toString() + '}';

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest,flags);

        // appId goes as an int, the two times as longs and isIntranet as one byte. The rest are
        // Strings that may be null.
        dest.writeInt(this.appId);
        dest.writeString(this.userSig);
        dest.writeLong(this.userSigTime);
        dest.writeLong(this.userSigKeepTime);

        dest.writeString(this.hostChannelName);
        dest.writeString(this.livePublishAppId);
        dest.writeString(this.livePublishBizId);

        dest.writeString(this.channelNameForPk);
        dest.writeString(this.userSigForPk);
        // myChannelName, myUserSig and streamId are declared further down but belong to this
        // sequence, right after userSigForPk.
        dest.writeString(this.myChannelName);
        dest.writeString(this.myUserSig);
        dest.writeString(this.streamId);
        dest.writeByte((byte) (this.isIntranet ? 1 : 0));
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Refills an existing object, so fields outside the parcel, such as streamConfig, keep
        // their current values.
        super.readFromParcel(source);
        this.appId = source.readInt();
        this.userSig = source.readString();
        this.userSigTime = source.readLong();
        this.userSigKeepTime = source.readLong();

        this.hostChannelName = source.readString();
        this.livePublishAppId = source.readString();
        this.livePublishBizId = source.readString();

        this.channelNameForPk = source.readString();
        this.userSigForPk = source.readString();
        this.myChannelName = source.readString();
        this.myUserSig = source.readString();
        this.streamId = source.readString();
        this.isIntranet = source.readByte() != 0;
    }

    /**
     * Repeats readFromParcel's reads inline. Field initializers run before this body, so appId and
     * isIntranet hold their defaults briefly until the parcel overwrites them. The livePublish
     * defaults of the no-arg constructor are never applied here.
     */
    public SdkTrtcParams(Parcel parcel) {
        super.readFromParcel(parcel);

        this.appId = parcel.readInt();
        this.userSig = parcel.readString();
        this.userSigTime = parcel.readLong();
        this.userSigKeepTime = parcel.readLong();

        this.hostChannelName = parcel.readString();
        this.livePublishAppId = parcel.readString();
        this.livePublishBizId = parcel.readString();

        this.channelNameForPk = parcel.readString();
        this.userSigForPk = parcel.readString();
        this.myChannelName = parcel.readString();
        this.myUserSig = parcel.readString();
        this.streamId = parcel.readString();
        this.isIntranet = parcel.readByte() != 0;
    }

    public String myChannelName;                   //主播自己的房间名
    public String myUserSig;                       //主播自己房间的 userSig
    public String streamId;                        //内网流 id

    public String getMyChannelName() {
        return myChannelName;
    }

    public void setMyChannelName(String myChannelName) {
        this.myChannelName = myChannelName;
    }

    public String getMyUserSig() {
        return myUserSig;
    }

    public void setMyUserSig(String myUserSig) {
        this.myUserSig = myUserSig;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    /** Whether these are the params of a cross-room PK (the PK flag). */
    public boolean isPking() {
        return isPk();
    }

    /** A copy of these params for the conference, with the speaker flag as given. */
    public SdkTrtcParams toConferenceParams(boolean isSpeaker) {
        // Unlike copyWithSpeaker, this leaves userSig and channelName as copy() set them, so the
        // result stays on this instance's own channel with its own signature.
        SdkTrtcParams params = this.copy();
        params.setSpeaker(isSpeaker);
        return params;
    }
}
