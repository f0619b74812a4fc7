/*
 * Holds what a viewer needs to watch a stream: the play url, keepTime, a multi-PK channel name and
 * user sig, a live type id, a ResultResponse code, SdkParams and an endLive flag. The url can be
 * set by setPurl, setSdkParams or setUrl, and whichever writes last wins. Each of the three logs
 * the new url under the reconnect tag.
 */
package com.ixdevex.uplive.live.model;

import android.text.TextUtils;

import com.ixdevex.pplive.stream.conference.SdkParams;
import com.ixdevex.uplive.proto.ResultResponse;
import com.google.protobuf.ByteString;

import unnamed.BytesToStringUtil;
import unnamed.Logger6;

public class WatchUrlModel {

    private String url;
    private long keepTime;
    private String multiPkChannelName;
    private String multiPkUserSig;
    /**
     * Stays 0 until setLiveTypeId is called.
     */
    private int liveTypeId = 0;
    private ResultResponse.Code code;
    private SdkParams sdkParams;
    /**
     * Public and false by default; no method in this class reads or writes it.
     */
    public boolean endLive = false;

    /**
     * Decodes the ByteString's bytes through BytesToStringUtil; a null purl throws
     * NullPointerException.
     */
    public void setPurl(ByteString purl) {
        this.url = BytesToStringUtil.bytesToString(purl.toByteArray());
        Logger6.d("reconnect","set new url = "+ url);
    }

    /**
     * sdkParams is stored even when null, but url is replaced only when it carries a non-empty
     * HTTP-FLV play url; otherwise the earlier url stays.
     */
    public void setSdkParams(SdkParams sdkParams) {
        this.sdkParams = sdkParams;
        if (sdkParams!=null && !TextUtils.isEmpty(sdkParams.getHttpFlvPlayUrl())){
            url = sdkParams.getHttpFlvPlayUrl();
            Logger6.d("reconnect","setSdkParams url = "+ url);
        }
    }

    public ResultResponse.Code getCode() {
        return code;
    }

    /**
     * Unlike the other two url setters, this one stores the value as given, null included.
     */
    public void setUrl(String url) {
        this.url = url;
        Logger6.d("reconnect","set url = "+ this.url);
    }

    public long getKeepTime() {
        return keepTime;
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

    public SdkParams getSdkParams() {
        return sdkParams;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(ResultResponse.Code code) {
        this.code = code;
    }

    public void setKeepTime(long keepTime) {
        this.keepTime = keepTime;
    }

    public void setLiveTypeId(int liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setMultiPkChannelName(String multiPkChannelName) {
        this.multiPkChannelName = multiPkChannelName;
    }

    public void setMultiPkUserSig(String multiPkUserSig) {
        this.multiPkUserSig = multiPkUserSig;
    }
}
