/*
 * Holds the stream push address and related live-session values, and decides which push URL is
 * kept. setPurl decodes one from protobuf bytes, and setSdkParams replaces it with the SDK's
 * publish URL only when that URL is non-empty. So whichever of the two setters runs last sets
 * pushUrl, except that an SDK object with an empty URL keeps the earlier one. The other fields are
 * plain values, filled by setters and read back unchanged by getters.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.SdkParams;
import com.google.protobuf.ByteString;

import unnamed.BytesToStringUtil;
import unnamed.FrameTracer;
import unnamed.Logger6;

public class PushUrlModel {

    private String pushUrl;
    private String rtmpServer;
    private String liveIdStr;
    private long expireRemainTime = 0;
    private int liveTypeId = 0;
    private SdkParams sdkParams;
    private String multiPkChannelName;
    private String multiPkUserSig;

    /**
     * Decodes the raw bytes with BytesToStringUtil and logs the new URL under the "reconnect" tag;
     * a null pUrl throws NullPointerException at toByteArray.
     */
    public void setPurl(ByteString pUrl) {
        pushUrl = BytesToStringUtil.bytesToString(pUrl.toByteArray());
        Logger6.d("reconnect", "get new push url = " + pushUrl);
    }

    public void setSdkParams(SdkParams sdkParams) {
        this.sdkParams = sdkParams;
        // The SDK object is stored even when it is null, but pushUrl changes only for a non-empty
        // publish URL; for example an empty string leaves a URL set earlier by setPurl in place.
        if (sdkParams != null && !TextUtils.isEmpty(sdkParams.getLivePublishUrl())) {
            pushUrl = sdkParams.getLivePublishUrl();
        }
    }

    @Override
    public String toString() {
        // multiPkUserSig is passed through FrameTracer.mask rather than printed as is; every other
        // field is printed directly.
        return "PushUrlModel{" +
                "pushUrl='" + pushUrl + '\'' +
                ", rtmpServer='" + rtmpServer + '\'' +
                ", liveIdStr='" + liveIdStr + '\'' +
                ", expireRemainTime=" + expireRemainTime +
                ", liveTypeId=" + liveTypeId +
                ", sdkParams=" + sdkParams +
                ", multiPkChannelName=" + multiPkChannelName +
                ", multiPkUserSig=" + FrameTracer.mask(multiPkUserSig) +
                '}';
    }

    public long getExpireRemainTime() {
        return expireRemainTime;
    }

    public String getLiveIdStr() {
        return liveIdStr;
    }

    public int getLiveTypeId() {
        return liveTypeId;
    }

    public String getMultiPkChannelName() {
        return multiPkChannelName;
    }

    public String getMultiPkUserSig() {
        return multiPkUserSig;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public String getRtmpServer() {
        return rtmpServer;
    }

    public SdkParams getSdkParams() {
        return sdkParams;
    }

    /**
     * @see PushUrlModel#getExpireRemainTime()
     */
    public void setExpireRemainTime(long expireRemainSecond) {
        this.expireRemainTime = expireRemainSecond;
    }

    /**
     * @see PushUrlModel#getLiveIdStr()
     */
    public void setLiveIdStr(String liveIdStr) {
        this.liveIdStr = liveIdStr;
    }

    /**
     * @see PushUrlModel#getLiveTypeId()
     */
    public void setLiveTypeId(int liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    /**
     * @see PushUrlModel#getMultiPkChannelName()
     */
    public void setMultiPkChannelName(String mChannelName) {
        multiPkChannelName = mChannelName;
    }

    /**
     * @see PushUrlModel#getMultiPkUserSig()
     */
    public void setMultiPkUserSig(String mUserSig) {
        multiPkUserSig = mUserSig;
    }

    public void setRtmpServer(String rtmpServer) {
        this.rtmpServer = rtmpServer;
    }
}
