/*
 * Describes one entry in a share panel: either a third-party channel or an in-app share kind,
 * together with checked and unchecked icon resources, a name resource and a ucollection string.
 * Every constructor that takes a PP_SHARE_CHANNEL fixes shareType to THIRD_PARTY. Only THIRD_PARTY
 * entries are mapped through LiveRoomUtils to a protocol ShareChannel or can report a share
 * callback. All other types collapse to DEFAULT_SHARE.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.common.SHARE_TYPE;
import com.ixdevex.uplive.proto.ShareType;

import unnamed.LiveRoomUtils;

/**
 * 直播间分享model
 */

public class LiveShareModel {
    /**
     * Set only through setFromType and read through getFromType; nothing in this class branches on
     * it.
     */
    public int fromType;
    //显示领取奖励图标
    public boolean showRewardIcon;
    /**
     * Null after the no-argument constructor; canReceiveCallback then returns false and
     * getShareChannel returns DEFAULT_SHARE.
     */
    public SHARE_TYPE shareType;
    /**
     * Stays null when the entry is built with the SHARE_TYPE constructor.
     */
    public PP_SHARE_CHANNEL channel;
    public int resChecked;
    public int resUnchecked;
    public String ucollection;
    public int nameResId;
    public int channelNameId;

    /**
     * Only THIRD_PARTY entries can report a callback, and only for channels outside the seven
     * listed. For example, THIRD_PARTY with WHATSAPP gives false, while THIRD_PARTY with a null
     * channel gives true because null equals none of them. FRIEND, IM_GROUP, any other type and a
     * null type all give false.
     */
    public boolean canReceiveCallback(){
        if (shareType == SHARE_TYPE.FRIEND
                || shareType == SHARE_TYPE.IM_GROUP){
            return false;
        } else if(shareType == SHARE_TYPE.THIRD_PARTY){
            return !(channel == PP_SHARE_CHANNEL.COPY_LINK
                    || channel == PP_SHARE_CHANNEL.LINE
                    || channel == PP_SHARE_CHANNEL.INS
                    || channel == PP_SHARE_CHANNEL.KAKAO
                    || channel == PP_SHARE_CHANNEL.TWITTER
                    || channel == PP_SHARE_CHANNEL.MESSENGER
                    || channel == PP_SHARE_CHANNEL.WHATSAPP);

        } else {
            return false;
        }
    }

    /**
     * FRIEND, IM_GROUP, DEFAULT_OTHER and every other non-third-party type map to DEFAULT_SHARE;
     * only THIRD_PARTY defers to LiveRoomUtils with the stored channel.
     */
    public ShareType.ShareChannel getShareChannel(){
        if (shareType == SHARE_TYPE.FRIEND
                || shareType == SHARE_TYPE.IM_GROUP
                || shareType == SHARE_TYPE.DEFAULT_OTHER){
            return ShareType.ShareChannel.DEFAULT_SHARE;
        } else if(shareType == SHARE_TYPE.THIRD_PARTY){
            return LiveRoomUtils.toShareChannel(channel);
        } else {
            return ShareType.ShareChannel.DEFAULT_SHARE;
        }
    }

    public LiveShareModel(PP_SHARE_CHANNEL channel, int resChecked, int resUnchecked, String ucollection) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.ucollection = ucollection;
        this.channel = channel;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
    }

    /**
     * Argument order tells this constructor from the next one: here the int after ucollection
     * fills channelNameId, whereas the next one takes an int before ucollection and fills
     * nameResId.
     */
    public LiveShareModel(PP_SHARE_CHANNEL channel, int resChecked, int resUnchecked, String ucollection, int channelNameId) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.ucollection = ucollection;
        this.channel = channel;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
        this.channelNameId = channelNameId;
    }

    public LiveShareModel(PP_SHARE_CHANNEL channel, int resChecked, int resUnchecked, int nameResId, String ucollection) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
        this.ucollection = ucollection;
        this.nameResId = nameResId;
    }

    /**
     * The only constructor that sets shareType from its argument; channel is left null.
     */
    public LiveShareModel(SHARE_TYPE shareType, int resChecked, int resUnchecked, int nameResId, String ucollection) {
        this.shareType = shareType;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
        this.ucollection = ucollection;
        this.nameResId = nameResId;
    }

    /**
     * resUnchecked stays 0 here.
     */
    public LiveShareModel(PP_SHARE_CHANNEL channel, int resChecked) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.resChecked = resChecked;
    }

    public LiveShareModel(PP_SHARE_CHANNEL channel, int resChecked, int resUnchecked) {
        this.shareType = SHARE_TYPE.THIRD_PARTY;
        this.channel = channel;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
    }

    public LiveShareModel() {
    }

    public SHARE_TYPE getShareType() {
        return shareType;
    }

    public PP_SHARE_CHANNEL getChannel() {
        return channel;
    }

    public int getResChecked() {
        return resChecked;
    }

    public int getResUnchecked() {
        return resUnchecked;
    }

    public int getNameResId() {
        return nameResId;
    }

    public String getUcollection() {
        return ucollection;
    }

    public int getFromType() {
        return fromType;
    }

    public int getChannelNameId() {
        return channelNameId;
    }

    /**
     * Consults the channel whatever shareType is, so entries built from a SHARE_TYPE pass null.
     */
    public boolean needShortUrl() {
        return LiveRoomUtils.requiresShortUrl(channel);
    }

    public void setShareType(SHARE_TYPE shareType) {
        this.shareType = shareType;
    }

    public void setChannel(PP_SHARE_CHANNEL channel) {
        this.channel = channel;
    }

    public void setResChecked(int resChecked) {
        this.resChecked = resChecked;
    }

    public void setResUnchecked(int resUnchecked) {
        this.resUnchecked = resUnchecked;
    }

    public void setNameResId(int nameResId) {
        this.nameResId = nameResId;
    }

    public void setFromType(int fromType) {
        this.fromType = fromType;
    }

    public void setChannelNameId(int channelNameId) {
        this.channelNameId = channelNameId;
    }

    public void setUcollection(String ucollection) {
        this.ucollection = ucollection;
    }

    public boolean isShowRewardIcon() {
        return showRewardIcon;
    }

    public void setShowRewardIcon(boolean showRewardIcon) {
        this.showRewardIcon = showRewardIcon;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the mapped protocol channel, not the raw channel or type.
        return "shareChanneal " + getShareChannel();
    }

}
