/*
 * Banner data object that can be passed through an Android Parcel and compared by value. equals
 * and hashCode look only at type, jump, endTime, rank and images, and both treat null and empty
 * strings as the same. Two banners that differ only in id, title, labels or game id therefore
 * count as equal and hash alike. getImagesReplaceUrlDomainIfNeed picks which image address to use.
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.ixdevex.uplive.model.json;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class BannerModel implements Parcelable {
    private String id;
    private String images;
    private int localResImageId;
    private String jump;
    private int type;
    private int jumpSpecialType; // 跳转标记
    private int rank;
    //结束时间
    private int endTime;
    private int detailType;
    // banner标签右下角的标签
    private String activeLabel;
    // banner标签右下角的标签开始的时间
    private int activeBeginTime;
    // banner标签右下角的标签,结束的时间
    private int activeEndTime;
    // 游戏id
    private int gameId;
    // 标题
    private String title;
    //  直接用images，如果配置了imagesReplaceUrlDomain，优先使用
    public String imagesReplaceUrlDomain;


    public BannerModel() {
    }

    /**
     * A null argument goes to Object.equals and gives false. For a banner, each string pair
     * matches when both are null or empty, or when both are the same text, so a null jump equals
     * an empty jump.
     */
    @Override
    public boolean equals(Object obj) {
        if (null != obj) {
            BannerModel bannerModel = (BannerModel) obj;
            // && binds tighter than ||, so each bracketed string test reads as (both empty) or
            // (first non-null and equal to the other).
            return bannerModel.getType() == type && (TextUtils.isEmpty(bannerModel.getJump()) && TextUtils.isEmpty(jump) || bannerModel.getJump() != null && bannerModel.getJump().equals(jump))
                    && bannerModel.getEndTime() == endTime
                    && bannerModel.getRank() == rank && (TextUtils.isEmpty(bannerModel.getImages()) && TextUtils.isEmpty(images) || bannerModel.getImages() != null && bannerModel.getImages().equals(images));
        }
        return super.equals(obj);
    }

    /**
     * Mixes the same five fields that equals compares, multiplying by 31 at each step, and adds 0
     * for a null or empty string, so banners that equals matches get the same hash. Example: type
     * 2, empty jump and images, endTime 0 and rank 0 give 2, 62, 1922, 59582 and finally 1847042.
     */
    @Override
    public int hashCode() {
        int result = type;
        result = 31 * result + (TextUtils.isEmpty(jump) ? 0 : jump.hashCode());
        result = 31 * result + endTime;
        result = 31 * result + rank;
        result = 31 * result + (TextUtils.isEmpty(images) ? 0 : images.hashCode());
        return result;
    }

    /**
     * Returns imagesReplaceUrlDomain when it is non-empty and otherwise falls back to images,
     * which may itself be null or empty.
     */
    public String getImagesReplaceUrlDomainIfNeed() {
        if (TextUtils.isEmpty(imagesReplaceUrlDomain)) {
            return getImages();
        }
        return imagesReplaceUrlDomain;
    }

    /**
     * Writes fourteen fields in a fixed order that the Parcel constructor reads back one for one,
     * so a new field must go in at the same position in both places. imagesReplaceUrlDomain is not
     * written, so a banner rebuilt from a parcel has it null and getImagesReplaceUrlDomainIfNeed
     * returns images.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.images);
        dest.writeInt(this.localResImageId);
        dest.writeInt(this.rank);
        dest.writeInt(this.endTime);
        dest.writeString(this.jump);
        dest.writeInt(this.type);
        dest.writeInt(this.jumpSpecialType);
        dest.writeInt(this.activeBeginTime);
        dest.writeInt(this.activeEndTime);
        dest.writeString(this.activeLabel);
        dest.writeString(this.title);
        dest.writeInt(this.detailType);
        dest.writeInt(this.gameId);
        dest.writeString(this.id);
    }

    /**
     * Reads in exactly the writeToParcel order; reading one field out of place would shift every
     * later value into the wrong field.
     */
    public BannerModel(Parcel in) {
        this.images = in.readString();
        this.localResImageId = in.readInt();
        this.rank = in.readInt();
        this.endTime = in.readInt();
        this.jump = in.readString();
        this.type = in.readInt();
        this.jumpSpecialType = in.readInt();
        this.activeBeginTime = in.readInt();
        this.activeEndTime = in.readInt();
        this.activeLabel = in.readString();
        this.title = in.readString();
        this.detailType = in.readInt();
        this.gameId = in.readInt();
        this.id = in.readString();
    }

    /**
     * 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by the Parcelable framework to rebuild single banners and banner arrays from a parcel.
     */
    public static final Creator<BannerModel> CREATOR = new Creator<BannerModel>() {
        @Override
        public BannerModel createFromParcel(Parcel source) {
            return new BannerModel(source);
        }

        @Override
        public BannerModel[] newArray(int size) {
            return new BannerModel[size];
        }
    };

    public int getActiveBeginTime() {
        return activeBeginTime;
    }

    public int getActiveEndTime() {
        return activeEndTime;
    }

    public String getActiveLabel() {
        return activeLabel;
    }

    public int getDetailType() {
        return detailType;
    }

    public int getEndTime() {
        return endTime;
    }

    public int getGameId() {
        return gameId;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getJump() {
        return jump;
    }

    public int getJumpSpecialType() {
        return jumpSpecialType;
    }

    public int getLocalResImageId() {
        return localResImageId;
    }

    public int getRank() {
        return rank;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setActiveBeginTime(int activeBeginTime) {
        this.activeBeginTime = activeBeginTime;
    }

    public void setActiveEndTime(int activeEndTime) {
        this.activeEndTime = activeEndTime;
    }

    public void setActiveLabel(String activeLabel) {
        this.activeLabel = activeLabel;
    }

    public void setDetailType(int detailType) {
        this.detailType = detailType;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Despite the singular name, this setter writes the images field that getImages returns.
     */
    public void setImage(String images) {
        this.images = images;
    }

    public void setImagesReplaceUrlDomain(String imagesReplaceUrlDomain) {
        this.imagesReplaceUrlDomain = imagesReplaceUrlDomain;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public void setJumpSpecialType(int jumpSpecialType) {
        this.jumpSpecialType = jumpSpecialType;
    }

    public void setLocalResImageId(int localResImageId) {
        this.localResImageId = localResImageId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Prints only id, images, localResImageId, jump, type, jumpSpecialType and detailType, so
     * rank, the times, the labels, gameId and title do not appear in logs.
     */
    @Override
    public String toString() {
        return "BannerModel{" +
                "id=" + id +
                ", images='" + images + '\'' +
                ", localResImageId='" + localResImageId + '\'' +
                ", jump='" + jump + '\'' +
                ", type=" + type +
                ", jumpSpecialType=" + jumpSpecialType +
                ", detailType=" + detailType +
                '}';
    }
}
