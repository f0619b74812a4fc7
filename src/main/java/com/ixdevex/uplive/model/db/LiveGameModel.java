/*
 * Describes one live-streaming game entry: its id, name, large and small picture URLs, redirect
 * URL, and its visibility and order on the "more" page, plus a download progress and an attached
 * live list. It can be passed through a Parcel. writeToParcel and the Parcel constructor must
 * write and read the same seven fields in the same order, and CREATOR rebuilds instances through
 * that constructor.
 */
package com.ixdevex.uplive.model.db;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 游戏直播相关类（包括游戏ID和相关图片地址等等）
 */
public class LiveGameModel implements Parcelable {

    /**
     * 游戏id
     */

   public Long gameId;
    /**
     * gameName 游戏名称
     */

   public String gameName;

    /**
     * bigPicUrl 直播大图链接
     */

    public String bigPicUrl;


    /**
     * smallPicUrl 直播小图链接
     */

    public String smallPicUrl;


    /**
     * redirectUrl 跳转链接
     */

    public String redirectUrl;

    /**
     * showInMorePage 是否在“更多”中显示
     */

    public int showInMorePage;


    /**
     * orderInMorePage 显示顺序
     */

    public int orderInMorePage;

    /**
     * 下载进度
     */
    public int progress;

    /**
     * 直播列表
     */
    public LiveListModel liveListModel;

    /**
     * Leaves gameId and every string null and the three ints 0, for callers that fill fields one
     * by one.
     */
    public LiveGameModel() {

    }


    /**
     * Only the first seven fields are written; progress and liveListModel are not, so a copy
     * rebuilt from the parcel has progress 0 and liveListModel null. gameId is unboxed for
     * writeLong, which takes a primitive, so it must be non-null here.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(gameId);
        parcel.writeString(gameName);
        parcel.writeString(bigPicUrl);
        parcel.writeString(smallPicUrl);
        parcel.writeString(redirectUrl);
        parcel.writeInt(showInMorePage);
        parcel.writeInt(orderInMorePage);
    }

    /**
     * Android uses this CREATOR to rebuild instances; newArray only allocates an array of null
     * slots.
     */
    public static final Parcelable.Creator<LiveGameModel> CREATOR = new Parcelable.Creator<LiveGameModel>() {
        @Override
        public LiveGameModel createFromParcel(Parcel in) {
            return new LiveGameModel(in);
        }

        @Override
        public LiveGameModel[] newArray(int size) {
            return new LiveGameModel[size];
        }
    };

    /**
     * Reads fields back in exactly the write order: gameId, gameName, the three URLs, then the two
     * ints. A new field must be added at the same position on both sides.
     */
    public LiveGameModel(Parcel parcel) {
        this.gameId = parcel.readLong();
        this.gameName = parcel.readString();
        this.bigPicUrl = parcel.readString();
        this.smallPicUrl= parcel.readString();
        this.redirectUrl= parcel.readString();
        this.showInMorePage= parcel.readInt();
        this.orderInMorePage= parcel.readInt();
    }

    public LiveGameModel(Long gameId, String gameName, String bigPicUrl, String smallPicUrl, String redirectUrl, int showInMorePage, int orderInMorePage) {
        this.gameId = gameId;
        this.gameName = gameName;
        this.bigPicUrl = bigPicUrl;
        this.smallPicUrl = smallPicUrl;
        this.redirectUrl = redirectUrl;
        this.showInMorePage = showInMorePage;
        this.orderInMorePage = orderInMorePage;
    }

    public Long getGameId() {
        return gameId;
    }

    public void setGameId(Long gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getBigPicUrl() {
        return bigPicUrl;
    }

    public void setBigPicUrl(String bigPicUrl) {
        this.bigPicUrl = bigPicUrl;
    }

    public String getSmallPicUrl() {
        return smallPicUrl;
    }

    public void setSmallPicUrl(String smallPicUrl) {
        this.smallPicUrl = smallPicUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public int getShowInMorePage() {
        return showInMorePage;
    }

    public void setShowInMorePage(int showInMorePage) {
        this.showInMorePage = showInMorePage;
    }

    public int getOrderInMorePage() {
        return orderInMorePage;
    }

    public void setOrderInMorePage(int orderInMorePage) {
        this.orderInMorePage = orderInMorePage;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public LiveListModel getLiveListModel() {
        return liveListModel;
    }

    public void setLiveListModel(LiveListModel liveListModel) {
        this.liveListModel = liveListModel;
    }
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
