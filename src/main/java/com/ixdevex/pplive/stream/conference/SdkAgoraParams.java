/*
 * Holds the Agora login and channel values on top of the shared stream parameters in SdkParams,
 * and can be written to and rebuilt from an Android Parcel. The no-arg constructor seeds appId
 * from AgoraEngineProvider. copy() rebuilds an instance through that constructor and the setters,
 * and copyWithSpeaker() starts from copy() and then swaps in the PK signature and channel for the
 * chosen role. writeToParcel, readFromParcel and the Parcel constructor each handle the base block
 * first and then the same thirteen Agora fields, so all three must change together.
 */
package com.ixdevex.pplive.stream.conference;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AgoraEngineProvider;
import unnamed.FrameTracer;

/**
 * Description:Agora参数
 */
public class SdkAgoraParams extends SdkParams {
    public String appId;                          //业务方的应用id（本方案里是指 Agora 的 appid）
    public String userSig;                         //使用 appid 登录 Agora 的时需要的密钥
    public long userSigTime;                       //获取 userSig 的时间
    public long userSigKeepTime;                   //userSig 的保持时间
    public String hostChannelName;                 //这个channel每次都是固定的（进主播房间时使用），主要是用来连麦跨房间时用
    public String userSigForAuthorPk;              //以主播身份 userSig
    public String userSigForWatchCurRoomPk;        //以观看身份 userSig
    public String userSigForWatchOtherRoomPk;      //以观看身份 userSig
    public String channelNameForPk;                //这个channelName不是固定的，跟跨房间时对方房间的房间号有关

    /**
     * Android uses CREATOR to rebuild instances from a Parcel. createFromParcel goes through the
     * Parcel constructor, not readFromParcel, so that constructor must keep the write order.
     */
    public static final Parcelable.Creator<SdkAgoraParams> CREATOR = new Creator<SdkAgoraParams>() {
        @Override
        public SdkAgoraParams createFromParcel(Parcel source) {
            return new SdkAgoraParams(source);
        }

        @Override
        public SdkAgoraParams[] newArray(int size) {
            return new SdkAgoraParams[size];
        }
    };

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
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

    public String getHostChannelName() {
        return hostChannelName;
    }

    public void setHostChannelName(String hostChannelName) {
        this.hostChannelName = hostChannelName;
    }

    public String getUserSigForAuthorPk() {
        return userSigForAuthorPk;
    }

    public void setUserSigForAuthorPk(String userSigForAuthorPk) {
        this.userSigForAuthorPk = userSigForAuthorPk;
    }

    public String getUserSigForWatchCurRoomPk() {
        return userSigForWatchCurRoomPk;
    }

    public void setUserSigForWatchCurRoomPk(String userSigForWatchCurRoomPk) {
        this.userSigForWatchCurRoomPk = userSigForWatchCurRoomPk;
    }

    public String getUserSigForWatchOtherRoomPk() {
        return userSigForWatchOtherRoomPk;
    }

    public void setUserSigForWatchOtherRoomPk(String userSigForWatchOtherRoomPk) {
        this.userSigForWatchOtherRoomPk = userSigForWatchOtherRoomPk;
    }

    public String getChannelNameForPk() {
        return channelNameForPk;
    }

    public void setChannelNameForPk(String channelNameForPk) {
        this.channelNameForPk = channelNameForPk;
    }


    /**
     * appId takes the value AgoraEngineProvider.appId holds at construction time. A later
     * reassignment of that static value does not reach instances already built, and copy()
     * replaces it with the source's appId anyway.
     */
    public SdkAgoraParams() {
        appId = AgoraEngineProvider.appId;
    }


    /**
     * Builds the copy field by field through setters on a fresh instance. The result is a separate
     * object, so setting a field on one instance after copying does not show in the other.
     */
    public SdkAgoraParams copy() {

        SdkAgoraParams params = new SdkAgoraParams();

        // Set explicitly so the copy keeps this instance's appId rather than the
        // AgoraEngineProvider default its constructor picked up.
        params.setAppId(this.getAppId());                                                // 业务方的应用id（本方案里是指 Agora 的 appid）

        // Identity and role flags from SdkParams; copyWithSpeaker may replace isSpeaker again
        // afterwards.
        params.setUid(this.getUid());
        params.setLiveType(this.getLiveType());
        params.setSpeaker(this.isSpeaker());
        params.setPk(this.isPk());
        params.setVoice(this.isVoice());

        //Agora 账号
        params.setUserSig(this.getUserSig());                                               //使用 appid 登录 Agora 的时需要的密钥
        params.setUserSigForAuthorPk(this.getUserSigForAuthorPk());                         //以主播身份 userSig
        params.setUserSigForWatchOtherRoomPk(this.getUserSigForWatchOtherRoomPk());         //以观看身份 userSig
        params.setUserSigForWatchCurRoomPk(this.getUserSigForWatchCurRoomPk());             //以观看身份 userSig
        params.setUserSigTime(this.getUserSigTime());                                       //获取 userSig 的时间
        params.setUserSigKeepTime(this.getUserSigKeepTime());                               //userSig 的保持时间

        //Agora 房间号
        params.setChannelName(this.getChannelName());
        params.setChannelNameForPk(this.getChannelNameForPk());
        params.setHostChannelName(this.getHostChannelName());
        params.setMyChannelKey(this.getMyChannelKey());                                     //主播自己频道的 key
        params.setMyChannelName(this.getMyChannelName());                                   //主播自己的频道名
        params.setAudienceChannelKey(this.getAudienceChannelKey());                         //观众身份的 key
        params.setMyAudienceChannelKey(this.getMyAudienceChannelKey());                     //自己频道观众身份的 key

        //stream
        params.setPlayCdn(this.isPlayCdn());                                           //这个值是用来判断已当前直播间是否已经开启CDN播流
        params.setPlayFromRoom(this.isPlayFromRoom());                                 //这个值是用来判断是否从房间里播放，默认是true,从CDN播放时要改成false,原因是这个值会和后台上报打点的信息有关
        params.setHttpFlvPlayUrl(this.getHttpFlvPlayUrl());
        params.setHostStreamUrl(this.getHostStreamUrl());                                   //用来标记本房间主播ID使用，主要用于观众端拉流
        params.setOppositeStreamUrl(this.getOppositeStreamUrl());                           //用来标记跨房PK 对方房间主播ID使用，主要用于观众端拉流

        //livePublish
        params.setLivePublishUrl(this.getLivePublishUrl());
        params.setLivePublishKeepTime(this.getLivePublishKeepTime());                         //livePublish 的保持时间

        //stream & fastLive
        params.setFastLive(this.isFastLive());
        params.setFastLiveUrl(this.getFastLiveUrl());
        params.setOppositeFastUrl(this.getOppositeFastUrl());

        //other
        params.setUserSigForRtc(this.getUserSigForRtc());                                    //为 RTC发的userSig

        return params;
    }


    /**
     * Returns a copy set up for the PK channel in the given role. The channel becomes
     * channelNameForPk, and userSig becomes userSigForAuthorPk when isSpeaker is true or
     * userSigForWatchCurRoomPk when it is false. For example, with channelName "A",
     * channelNameForPk "B" and isSpeaker false, the result has channelName "B", isSpeaker false
     * and the watch-current-room signature as userSig, while this instance keeps "A".
     * userSigForWatchOtherRoomPk is carried over by copy() but is not selected here.
     */
    public SdkAgoraParams copyWithSpeaker(boolean isSpeaker) {
        SdkAgoraParams params = this.copy();
        if (isSpeaker) {
            params.setSpeaker(true);                                                        //说话者标记
            // Overwrites the userSig that copy() took from this instance, so the returned object
            // no longer holds the original login signature.
            params.setUserSig(this.getUserSigForAuthorPk());                                //使用 appid 登录 Agora 的时需要的密钥
        } else {
            params.setSpeaker(false);
            params.setUserSig(this.getUserSigForWatchCurRoomPk());
        }
        // Runs after both branches, so the role choice never changes which channel the copy names.
        params.setChannelName(this.getChannelNameForPk());                                  //这个channelName不是固定的，跟跨房间时对方房间的房间号有关
        return params;
    }

    @Override
    public String toString() {
        // Wraps the base fragment from SdkParams.toString(), which brings its own leading comma,
        // inside this class's braces. The signature and channel strings pass through
        // FrameTracer.mask, while the two times print as plain numbers.
        return "SdkAgoraParams{" +
                "appId='" + FrameTracer.mask(appId) + '\'' +
                ", userSig='" + FrameTracer.mask(userSig) + '\'' +
                ", userSigTime='" + userSigTime +
                ", userSigKeepTime='" + userSigKeepTime +
                ", hostChannelName='" + FrameTracer.mask(hostChannelName) + '\'' +
                ", userSigForAuthorPk='" + FrameTracer.mask(userSigForAuthorPk) + '\'' +
                ", userSigForWatchCurRoomPk='" + FrameTracer.mask(userSigForWatchCurRoomPk) + '\'' +
                ", userSigForWatchOtherRoomPk='" + FrameTracer.mask(userSigForWatchOtherRoomPk) + '\'' +
                ", channelNameForPk='" + FrameTracer.mask(channelNameForPk) + '\'' +
                super.toString() +
                '}';
    }


    // region Agora param Settings
    //*********************************************************************

    @Override
    public int describeContents() {
        // Returns 0, so no special contents such as file descriptors are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first, then these thirteen in exactly this order. A Parcel stores values by
        // position, not by name, so every reader must consume them in the same sequence and with
        // the same types.
        super.writeToParcel(dest, flags);
        dest.writeString(this.appId);
        dest.writeString(this.userSig);
        // userSigTime and userSigKeepTime are longs. Writing or reading either with an int call
        // would misalign every later field.
        dest.writeLong(this.userSigTime);
        dest.writeLong(this.userSigKeepTime);

        dest.writeString(this.hostChannelName);
        dest.writeString(this.userSigForAuthorPk);
        dest.writeString(this.userSigForWatchCurRoomPk);
        dest.writeString(this.userSigForWatchOtherRoomPk);
        dest.writeString(this.channelNameForPk);
        // The four channel keys are declared below the parcel methods but belong to this sequence,
        // right after channelNameForPk.
        dest.writeString(this.myChannelKey);
        dest.writeString(this.myChannelName);
        dest.writeString(this.audienceChannelKey);
        dest.writeString(this.myAudienceChannelKey);
    }

    @Override
    public void readFromParcel(Parcel source) {
        // Unlike the constructor, this refills an existing object. Any field not in the parcel,
        // such as streamConfig in the base class, keeps its current value.
        super.readFromParcel(source);
        this.appId = source.readString();
        this.userSig = source.readString();
        this.userSigTime = source.readLong();
        this.userSigKeepTime = source.readLong();

        this.hostChannelName = source.readString();
        this.userSigForAuthorPk = source.readString();
        this.userSigForWatchCurRoomPk = source.readString();
        this.userSigForWatchOtherRoomPk = source.readString();
        this.channelNameForPk = source.readString();
        this.myChannelKey = source.readString();
        this.myChannelName = source.readString();
        this.audienceChannelKey = source.readString();
        this.myAudienceChannelKey = source.readString();
    }

    /**
     * Repeats readFromParcel's sequence inline instead of calling it. The implicit SdkParams()
     * call runs first, so defaults such as isVoice = true are set and then overwritten by the
     * parcel. appId comes only from the parcel here, because this class's no-arg constructor does
     * not run.
     */
    public SdkAgoraParams(Parcel parcel) {
        super.readFromParcel(parcel);
        this.appId = parcel.readString();
        this.userSig = parcel.readString();
        this.userSigTime = parcel.readLong();
        this.userSigKeepTime = parcel.readLong();

        this.hostChannelName = parcel.readString();
        this.userSigForAuthorPk =  parcel.readString();
        this.userSigForWatchCurRoomPk =  parcel.readString();
        this.userSigForWatchOtherRoomPk =  parcel.readString();
        this.channelNameForPk =  parcel.readString();
        this.myChannelKey = parcel.readString();
        this.myChannelName = parcel.readString();
        this.audienceChannelKey = parcel.readString();
        this.myAudienceChannelKey = parcel.readString();
    }

    //*********************************************************************
    // endregion





    public String myChannelKey;                    //主播自己频道的 key
    public String myChannelName;                   //主播自己的频道名
    public String audienceChannelKey;              //观众身份的 key
    public String myAudienceChannelKey;            //自己频道观众身份的 key

    public String getMyChannelKey() {
        return myChannelKey;
    }

    public void setMyChannelKey(String myChannelKey) {
        this.myChannelKey = myChannelKey;
    }

    public String getMyChannelName() {
        return myChannelName;
    }

    public void setMyChannelName(String myChannelName) {
        this.myChannelName = myChannelName;
    }

    public String getAudienceChannelKey() {
        return audienceChannelKey;
    }

    public void setAudienceChannelKey(String audienceChannelKey) {
        this.audienceChannelKey = audienceChannelKey;
    }

    public String getMyAudienceChannelKey() {
        return myAudienceChannelKey;
    }

    public void setMyAudienceChannelKey(String myAudienceChannelKey) {
        this.myAudienceChannelKey = myAudienceChannelKey;
    }
}
