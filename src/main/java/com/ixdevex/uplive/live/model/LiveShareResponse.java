/*
 * Holds what a share needs and resolves it per channel. Top-level fields sit beside dataList,
 * which holds one ShareData per protocol ShareChannel. setShareChannel picks the current
 * PP_SHARE_CHANNEL, and getCurrentShareData maps it through LiveRoomUtils to find the matching
 * entry. The text getters prefer a non-empty top-level field, then the current entry, then an
 * empty string, so the fallback only works once setShareChannel has been called. As a Presenter it
 * also sends a message bubble to picked friends or groups through ChatProcessorFacade, and reports
 * IM cancel or success to the ShareListener.
 */
package com.ixdevex.uplive.live.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.belderia.ppim.logic.message.model.wrapper.IMMsgBubbleWrapper;
import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.proto.ShareType;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.protobuf.GeneratedMessageV3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.BaseView;
import unnamed.ChatProcessorFacade;
import unnamed.LiveRoomUtils;
import unnamed.Logger6;
import unnamed.Presenter;
import unnamed.ShareListener;
import unnamed.TaskExecutor;

/***
 * 每个channel对应一个ShareData，存在dataList里
 * 当app选择了一个channel，通过 pp_share_channel 获取当前所选的channel 对应ShareData
 */

public class LiveShareResponse extends ResponseBaseModel implements Parcelable,Presenter {
    public static final int USE_TYPE_NORMAL = 0;//普通的直播间分享、邀请连麦 等  分享
    public static final int USE_TYPE_H5_SHARE = 1;//H5，游戏分享等
    public static final int USE_TYPE_SCREEN_SHOT_SHARE = 2;//包含截屏的分享(直播间截屏分享，分享快照）

    /**
     * 正常返回字段
     */
    public String url;
    public String title;
    public String desc;           //分享文案标题
    public String content;        //分享文案内容
    public String facebookUrl;    //facebook分享的链接

    public int ifOpenShareTask;
    public String shortUrl; //短链接
    /**
     * Only USE_TYPE_SCREEN_SHOT_SHARE changes behaviour below: a multi-friend selection is handed
     * to the listener instead of being sent.
     */
    public int useType = USE_TYPE_NORMAL;//用于区分分享截屏和普通的分享
    public int mFormat; //IM消息的扩展字段
    /**
     * The current channel; read by getCurrentShareData and getShareContent, and not written to a
     * Parcel.
     */
    private PP_SHARE_CHANNEL pp_share_channel;
    public List<PP_SHARE_CHANNEL> channels;//可显示的channel
    /**
     * Searched front to back, so if two entries share a channel the first one wins.
     */
    public List<ShareData> dataList;
    private ShareRequest shareRequest;
    private String upNo;//主播UpNo

    public String bizBody;  //透传业务字段

    /**
     * 分享后回调
     */
    private ShareListener ppShareListener;
    /**
     * 选择好友分享
     */
    private OnShareFriendSelectListener onShareFriendSelectListener;

    public int gotoType;

    public LiveShareResponse() {
    }

    /**
     * One line per entry; an empty string for a null or empty list.
     */
    public String allChannealDataToString() {
        if (CommonUtils.isListNotEmpty(dataList)) {
            StringBuilder sb = new StringBuilder();
            for (ShareData data : dataList) {
                sb.append(data.toString()).append("\n");
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * Returns null when the list is null or empty, or has no entry for the channel.
     */
    public ShareData getShareData(ShareType.ShareChannel channel) {
        if (CommonUtils.isListNotEmpty(dataList)) {
            for (ShareData data : dataList) {
                if (data.getChannel() == channel) {
                    return data;
                }
            }
        }
        return null;
    }


    /**
     * 获取当前的shareData
     */
    public ShareData getCurrentShareData() {
        // Rescans dataList on each call, so getters that call it twice scan twice.
        return getShareData(LiveRoomUtils.toShareChannel(pp_share_channel));
    }


    /**
     * Prefers per-channel data over the top-level url, the reverse of getUrl. With a current entry
     * whose shortUrl is empty and url is u1, and a top-level url of u0, the result is u1. Only
     * when there is no current entry, or its url is empty too, does it fall back to getUrl.
     */
    public String getShareUrl() {
        String channelUrl = getChannelUrl();
        if (!TextUtils.isEmpty(channelUrl)) {
            return channelUrl;
        } else {
            return getUrl();
        }
    }

    /**
     * buildMessage uses this method and not getShareUrl, so IM bubbles carry the top-level url
     * first.
     */
    public String getUrl() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        } else if (getCurrentShareData() != null) {
            return getCurrentShareData().getUrl();
        }
        return "";
    }

    @Override
    public String getTitle() {
        if (!TextUtils.isEmpty(title)) {
            return title;
        } else if (getCurrentShareData() != null) {
            return getCurrentShareData().getTitle();
        }
        return "";
    }

    public String getDesc() {
        if (!TextUtils.isEmpty(desc)) {
            return desc;
        } else if (getCurrentShareData() != null) {
            return getCurrentShareData().getDesc();
        }
        return "";
    }

    @Override
    public String getContent() {
        if (!TextUtils.isEmpty(content)) {
            return content;
        } else if (getCurrentShareData() != null) {
            return getCurrentShareData().getContent();
        }
        return "";
    }

    /**
     * A null channel gives false; matching is by enum identity, as in getShareData.
     */
    public boolean hasChannelData(ShareType.ShareChannel shareChannel) {
        if (CommonUtils.isListNotEmpty(dataList) && shareChannel != null) {
            for (ShareData data : dataList) {
                if (data.channel == shareChannel) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 获取分享链接
     */
    private String getChannelUrl() {
        // Null when there is no current entry, which getShareUrl treats like an empty string.
        ShareData shareData = getCurrentShareData();
        if (shareData != null) {
            if (!TextUtils.isEmpty(shareData.getShortUrl())) {
                return shareData.getShortUrl();
            } else {
                return shareData.getUrl();
            }
        }
        return null;
    }

    /**
     * 根据channel获取分享内容
     */
    public String getShareContent() {
        // Only SINA takes content from the current entry. Every other channel, and SINA without an
        // entry, gets the raw content field, which may be null, unlike getContent.
        if (pp_share_channel == PP_SHARE_CHANNEL.SINA) {
            ShareData shareData = getCurrentShareData();
            if (shareData != null) {
                return shareData.getContent();
            }
        }
        return content;
    }

    @Override
    public void setShareListenerNull() {
        // Drops the listener so later IM results are not reported.
        setPpShareListener(null);
    }

    public void setShareChannel(PP_SHARE_CHANNEL pp_share_channel) {
        this.pp_share_channel = pp_share_channel;
    }

    public void setPpShareListener(ShareListener ppShareListener) {
        this.ppShareListener = ppShareListener;
    }

    public ShareListener getPpShareListener() {
        return ppShareListener;
    }

    public void setOnShareFriendSelectListener(OnShareFriendSelectListener listener) {
        this.onShareFriendSelectListener = listener;
    }

    public OnShareFriendSelectListener getOnShareFriendSelectListener() {
        return onShareFriendSelectListener;
    }

    @Override
    public void onImShareCancel() {
        // Reported as the IM channel; nothing happens without a listener.
        if (this.getPpShareListener() != null) {
            this.getPpShareListener().onCancel(PP_SHARE_CHANNEL.IM);
        }
    }

    @Override
    public void onImShareSuccess() {
        if (this.getPpShareListener() != null) {
            this.getPpShareListener().onResult(PP_SHARE_CHANNEL.IM);
        }
    }

    /**
     * A set listener takes over and nothing is sent. Otherwise the bubble goes straight to the
     * user's uid on the calling thread, so baseView and userInfo must be non-null on that path.
     */
    public void onShareFriendSelected(UserInfo userInfo, BaseView baseView) {
        if (onShareFriendSelectListener != null) {
            onShareFriendSelectListener.onSelected(userInfo);
        } else {
            ChatProcessorFacade.sendMessageToUser(baseView.getContext().getApplicationContext(), buildMessage(), getmFormat(), userInfo.getUid(), 0);
            Logger6.debug("LiveShareResponse", "share to friend, userInfo = {" + userInfo.toString() + "},bizbody = " + getBizBody());
        }
    }

    @Override
    public void onShareGroupSelected(List<Long> uids, BaseView baseView) {
        if (CommonUtils.isListNotEmpty(uids)) {
            TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                @Override
                public void run() {
                    ChatProcessorFacade.sendGroupMessage2(baseView.getContext().getApplicationContext(), buildMessage(), getmFormat(), uids, 1);
                }
            });
        }
        Logger6.debug("LiveShareResponse", "share to friend, uids = {" + uids.toString() + "},bizbody = " + getBizBody());
    }

    @Override
    public void onShareFriendSelected(List<Long> uids, BaseView baseView) {
        if (useType == USE_TYPE_SCREEN_SHOT_SHARE) {
            if (onShareFriendSelectListener != null) {
                onShareFriendSelectListener.onSelected(uids);
            }
        } else {
            if (CommonUtils.isListNotEmpty(uids)) {
                TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
                    @Override
                    public void run() {
                        ChatProcessorFacade.sendMessage2(baseView.getContext().getApplicationContext(), buildMessage(), getmFormat(), uids, 0);
                    }
                });
            }
        }
        Logger6.debug("LiveShareResponse", "share to friend, uids = {" + uids.toString() + "},bizbody = " + getBizBody());
    }

    /**
     * Used by the single-user overload of onShareFriendSelected for any use type, and by the list
     * overload only for screenshot shares.
     */
    public interface OnShareFriendSelectListener {
        //选择好友分享（单选）
        void onSelected(UserInfo selectedUserInfo);
        //选择好友分享（可能多选）
        void onSelected(List<Long> uids);
    }

    /**
     * Clears the list in place, so a list passed to setDataList is emptied for its other holders
     * too.
     */
    public void release() {
        if (CommonUtils.isListNotEmpty(dataList)) {
            dataList.clear();
        }
    }

    @Override
    public String getBizBody() {
        // Maps null to an empty string, so log lines and the bubble never carry null.
        return TextUtils.isEmpty(bizBody) ? "" : bizBody;
    }

    @Override
    public String getShortUrl() {
        return shortUrl;
    }

    public ShareRequest getShareRequest() {
        return shareRequest;
    }

    @Override
    public int getUseType() {
        return useType;
    }


    public String getUpNo() {
        return upNo;
    }

    @Override
    public String toString() {
        // Debug dump: absent top-level fields print as empty, followed by the current entry and
        // then every entry.
        return "========================\n " +
                getTime() + "\n url " + (TextUtils.isEmpty(url) ? "" : url) + "\n title " + (TextUtils.isEmpty(title) ? "" : title) +
                "\n facebookUrl " + (TextUtils.isEmpty(facebookUrl) ? "" : facebookUrl) + "\n content " + (TextUtils.isEmpty(content) ? "" : content) +
                "\n shortUrl " + (TextUtils.isEmpty(shortUrl) ? "" : shortUrl) + "\n " +
                ",getCurrentShareData = " + getCurrentShareData() +
                allChannealDataToString();
    }

    public String getTime() {
        // Formats the current moment; creating a new formatter per call keeps SimpleDateFormat,
        // which is not thread-safe, unshared.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd   hh:mm:ss");
        return format.format(new Date());
    }

    public void setDataList(List<ShareData> dataList) {
        this.dataList = dataList;
    }

    /**
     * Creates and keeps an empty list on first access so callers can add to it; the public field
     * may still be null before that.
     */
    public List<ShareData> getDataList() {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        return dataList;
    }

    public void setChannels(List<PP_SHARE_CHANNEL> channels) {
        this.channels = channels;
    }

    public List<PP_SHARE_CHANNEL> getChannels() {
        return channels;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public int getIfOpenShareTask() {
        return ifOpenShareTask;
    }

    public void setIfOpenShareTask(int ifOpenShareTask) {
        this.ifOpenShareTask = ifOpenShareTask;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setShareRequest(ShareRequest shareRequest) {
        this.shareRequest = shareRequest;
    }

    public void setUpNo(String upNo) {
        this.upNo = upNo;
    }

    public int getmFormat() {
        return mFormat;
    }

    public void setmFormat(int mFormat) {
        this.mFormat = mFormat;
    }

    public void setBizBody(String bizBody) {
        this.bizBody = bizBody;
    }

    public int getGotoType() {
        return gotoType;
    }

    public void setGotoType(int gotoType) {
        this.gotoType = gotoType;
    }

    /**
     * Built from the fallback getters, so top-level fields win over the current channel's entry;
     * an empty url becomes an empty string.
     */
    public GeneratedMessageV3 buildMessage() {
        return IMMsgBubbleWrapper.Companion.buildMsgBubble(getContent(), getBizBody(), gotoType, getTitle(), TextUtils.isEmpty(getUrl()) ? "" : getUrl());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only these eleven values; dataList, channels, the current channel, useType,
        // shareRequest and both listeners are not carried. The order must match the Parcel
        // constructor exactly.
        dest.writeString(this.url);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.content);
        dest.writeString(this.facebookUrl);
        dest.writeInt(this.ifOpenShareTask);
        dest.writeString(this.shortUrl);
        dest.writeInt(this.mFormat);
        dest.writeString(this.bizBody);
        dest.writeString(this.upNo);
        dest.writeInt(this.gotoType);
    }

    public LiveShareResponse(Parcel in) {
        // Reads in the same order that writeToParcel writes. Fields that are not carried keep
        // their defaults, so useType is USE_TYPE_NORMAL.
        this.url = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.content = in.readString();
        this.facebookUrl = in.readString();
        this.ifOpenShareTask = in.readInt();
        this.shortUrl = in.readString();
        this.mFormat = in.readInt();
        this.bizBody = in.readString();
        this.upNo = in.readString();
        this.gotoType = in.readInt();
    }

    public static final Parcelable.Creator<LiveShareResponse> CREATOR = new Parcelable.Creator<LiveShareResponse>() {
        @Override
        public LiveShareResponse createFromParcel(Parcel source) {
            return new LiveShareResponse(source);
        }

        @Override
        public LiveShareResponse[] newArray(int size) {
            return new LiveShareResponse[size];
        }
    };
}
