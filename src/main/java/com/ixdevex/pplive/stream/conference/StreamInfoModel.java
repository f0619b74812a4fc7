/*
 * Plain holder for one user's stream state: audio and video flags as ints, a fast-live switch, and
 * stream id and URL strings, all shown by toString.
 */
package com.ixdevex.pplive.stream.conference;

public class StreamInfoModel
{
    // 用户id
    public long uid=0;
    // 声音状态(1-有声音;0-禁言; )
    public int audioState=1; // 声音状态(1-有声音;0-禁言; )
    // 视频状态(1-开视频;0-关视频; )
    public int videoState=0; // 视频状态(1-开视频;0-关视频; )
    //快直播状态
    public boolean isFastLive;
    // 流ID
    public String streamId="";
    // 网络流
    public String httpFlvPlayUrl="";
    // 快直播流
    public String fastLiveUrl="";

    @Override
    public String toString() {
        // streamId prints without quotes, unlike the two URLs.
        return "StreamInfoModel{" +
                "uid=" + uid +
                ", audioState=" + audioState +
                ", videoState=" + videoState +
                ", isFastLive=" + isFastLive +
                ", streamId=" + streamId +
                ", httpFlvPlayUrl='" + httpFlvPlayUrl + '\'' +
                ", fastLiveUrl='" + fastLiveUrl + '\'' +
                '}';
    }
}
