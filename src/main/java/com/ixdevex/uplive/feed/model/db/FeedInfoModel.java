/*
 * Holds one feed entry's counters, raw string columns and parsed parts (content, author, share
 * data, live-room info), and derives display values from them. Topic data is kept as a JSON string
 * in m2. getTopicInfo parses it lazily into topicId and topicName, with topicId -1 meaning not yet
 * parsed, and setTopicInfo writes all three together. The share image, view type and source checks
 * read dynamicType, from and followStatus, and fall back to empty or default values instead of
 * failing. The object travels through a Parcel: writeToParcel and the Parcel constructor handle
 * every field in the same order.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.ppthird.PP_SHARE_CHANNEL;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicAnchorLiveInfoOuterClass;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import unnamed.FeedTypes;
import unnamed.ImageUrlUtils;
import unnamed.Logger6;

public class FeedInfoModel implements Parcelable {

    /**
     * Starts at -1 to mark that m2 has not been parsed yet. getTopicInfo replaces it with 0 or the
     * parsed id, so m2 is parsed at most once unless topicId is set back to -1.
     */
    public long topicId = -1;

    /**
     * Boxed so it can be null, which is why it is parceled with writeValue rather than writeLong.
     */
    public Long rid;
    public long dynamicId;
    public int dynamicType;
    public int status;
    public int commentNum;
    public int likeNum;
    public int shareNum;
    public long createTime;
    public long updateTime;
    public int viewType;
    public String cotentStr;
    public String userinfoStr;
    public String shareStr;
    public String m1;
    /**
     * 话题
     */
    public String m2;
    public String m3;

    public int example;

    /**
     * A null value makes isJumpByDynamicId return true. For dynamicType 1 or a resource type, it
     * also makes getShareImageUrl return an empty string.
     */
    public FeedContentModel content;

    public FeedUserModel userInfo;

    public FeedShareModel shareModel;

    private int official;

    public boolean liked;
    public int playNum;
    /**
     * Source code of the entry; isFromList, isFromVideoList and isJumpByDynamicId test it against
     * the values 1 to 5.
     */
    public int from;
    public int position;
    /**
     * Only 1 and 3 count as followed in isFollowed.
     */
    public int followStatus;
    public int showLocation;

    /**
     * Message parceled with writeSerializable; isShowLianFlag reads its nested live info.
     */
    private DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo;

    private int squareStatus;

    public String distance;

    public String topicName;

    private String squarePoolType = "";
    /**
     * 审核失败原因
     */
    private String noPassType = "";

    public int getShowLocation() {
        return showLocation;
    }

    public void setShowLocation(int showLocation) {
        this.showLocation = showLocation;
    }

    public String getNoPassType() {
        return noPassType;
    }

    public void setNoPassType(String noPassType) {
        this.noPassType = noPassType;
    }

    public String getSquarePoolType() {
        return squarePoolType;
    }

    public void setSquarePoolType(String squarePoolType) {
        this.squarePoolType = squarePoolType;
    }

    public int getSquareStatus() {
        return squareStatus;
    }

    public void setSquareStatus(int squareStatus) {
        this.squareStatus = squareStatus;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo getLiveInfo() {
        return liveInfo;
    }

    public void setLiveInfo(DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * True only when liveInfo and its nested live info are present, the room id is above 0 and the
     * type equals 1. For example, room id 0 gives false whatever the type. Any exception from the
     * getters is logged and also gives false.
     */
    public boolean isShowLianFlag() {
        boolean isShow = false;
        try {
            if (!(getLiveInfo() == null || getLiveInfo().getLiveInfo() == null || getLiveInfo().getLiveInfo().getRoomId() <= 0)
                    && getLiveInfo().getLiveInfo().getType() == 1) {
                isShow = true;
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return isShow;
    }

    public FeedInfoModel() {
    }

    /**
     * Fills only the stored columns. content, userInfo, shareModel and liveInfo stay null, and
     * topicId stays -1, so the first getTopicInfo call parses the topic from m2.
     */
    public FeedInfoModel(Long rid, long dynamicId, int dynamicType, int status,
                         int commentNum, int likeNum, int shareNum, long createTime,
                         long updateTime, int viewType, String cotentStr, String userinfoStr, String shareStr,
                         String m1, String m2, String m3) {
        this.rid = rid;
        this.dynamicId = dynamicId;
        this.dynamicType = dynamicType;
        this.status = status;
        this.commentNum = commentNum;
        this.likeNum = likeNum;
        this.shareNum = shareNum;
        this.createTime = createTime;
        this.updateTime = updateTime;
        this.viewType = viewType;
        this.cotentStr = cotentStr;
        this.userinfoStr = userinfoStr;
        this.shareStr = shareStr;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
    }


    public String getM1() {
        // Maps both null and empty m1 to an empty string, so callers get a non-null result.
        return TextUtils.isEmpty(m1) ? "" : m1;
    }

    /**
     * Takes the cover URL for resource types, or the first resource URL when dynamicType is 1. It
     * then appends a size suffix: _600_600 for the INS and TWITTER channels, _300_300 for every
     * other channel. Returns an empty string when no URL is found, for other dynamic types, or
     * when any step throws, such as with a null content or an empty resource list.
     */
    public String getShareImageUrl(PP_SHARE_CHANNEL channel) {
        String shareImageUrl = null;
        try {
            if (FeedTypes.isResourceType(dynamicType)) {
                shareImageUrl = getContent().getCoverUrl();
            } else if (dynamicType == 1) {
                shareImageUrl = getContent().getResourceUrls().get(0);
            }
            if (!TextUtils.isEmpty(shareImageUrl)) {

                if (channel == PP_SHARE_CHANNEL.INS || channel == PP_SHARE_CHANNEL.TWITTER) {
                    shareImageUrl = ImageUrlUtils.appendSuffix(shareImageUrl, "_600_600");
                } else {
                    shareImageUrl = ImageUrlUtils.appendSuffix(shareImageUrl, "_300_300");
                }

                return shareImageUrl;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Parses m2 only while topicId is still -1. A null or empty m2 sets topicId to 0 and topicName
     * to empty. Otherwise m2 must be a JSON object with topicId and topicName entries: for example
     * {"topicId":12,"topicName":"a"} gives 12 and a. A missing key or non-JSON text throws to the
     * caller. Returns this so calls can be chained.
     */
    public FeedInfoModel getTopicInfo() {
        if (topicId == -1) {
            if (TextUtils.isEmpty(m2)) {
                topicId = 0;
                topicName = "";
            } else {
                JsonParser parser = new JsonParser();
                JsonObject object = parser.parse(m2).getAsJsonObject();
                topicId = object.get("topicId").getAsLong();
                topicName = object.get("topicName").getAsString();
            }
        }
        return this;
    }

    /**
     * Derived from dynamicType, not from the stored viewType field. Type 1 maps to 0, any resource
     * type maps to 1, and every other type falls back to 0.
     */
    public int getViewType() {
        if (1 == dynamicType) {//图片
            return 0;
        }
        if (FeedTypes.isResourceType(dynamicType)) {
            return 1;
        }
        return 0;
    }

    public int getViewTypeForVideo() {
        return 4;
    }

    /**
     * True for from values 1, 2, 4 and 5; 3 and any other value give false.
     */
    public boolean isFromList() {
        return from == 1 || from == 2
                || from == 4
                || from == 5
        ;
    }

    public boolean isFromVideoList() {
        return from == 1;
    }

    public boolean isFollowed() {
        return followStatus == 1 || followStatus == 3;
    }

    /**
     * Either condition alone is enough; for example, from 1 with a null content still gives true.
     */
    public boolean isJumpByDynamicId() {
        return from == 3 || content == null;
    }

    public boolean isExample() {
        return example == 1;
    }

    /**
     * Sets topicId and topicName and rebuilds m2 as the matching JSON object, so the parceled m2
     * stays in step with them. A later getTopicInfo keeps these values because topicId is no
     * longer -1; if -1 is passed, it reparses the same JSON.
     */
    public void setTopicInfo(long topicId, String topicNAme) {
        JsonObject object = new JsonObject();
        object.addProperty("topicId", topicId);
        object.addProperty("topicName", topicNAme);
        this.setTopicId(topicId);
        this.setTopicName(topicNAme);
        this.m2 = object.toString();
    }

    /**
     * Required by Parcelable; builds each instance through the Parcel constructor.
     */
    public static final Parcelable.Creator<FeedInfoModel> CREATOR =
    new Parcelable.Creator<FeedInfoModel>() {
        @Override
        public FeedInfoModel createFromParcel(Parcel source) {
            return new FeedInfoModel(source);
        }

        @Override
        public FeedInfoModel[] newArray(int size) {
            return new FeedInfoModel[size];
        }


    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in a fixed order that the Parcel constructor reads back one for one.
     * Adding, removing or reordering a field here needs the same change there, or every later
     * field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null rid survives the round trip.
        dest.writeValue(this.rid);
        dest.writeLong(this.dynamicId);
        dest.writeInt(this.dynamicType);
        dest.writeInt(this.status);
        dest.writeInt(this.commentNum);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.shareNum);
        dest.writeLong(this.createTime);
        dest.writeLong(this.updateTime);
        dest.writeInt(this.viewType);
        dest.writeString(this.cotentStr);
        dest.writeString(this.userinfoStr);
        dest.writeString(this.shareStr);
        dest.writeString(this.m1);
        dest.writeString(this.m2);
        dest.writeString(this.m3);
        dest.writeParcelable(this.content, flags);
        dest.writeParcelable(this.userInfo, flags);
        dest.writeParcelable(this.shareModel, flags);
        dest.writeInt(this.official);
        // liked is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.playNum);
        dest.writeInt(this.from);
        dest.writeInt(this.position);
        dest.writeInt(this.followStatus);
        // Written as a Serializable, so the read side must cast it back to the same message type.
        dest.writeSerializable(this.liveInfo);
        dest.writeString(this.distance);
        dest.writeLong(this.topicId);
        dest.writeString(this.topicName);
        dest.writeInt(this.example);
        dest.writeInt(this.showLocation);
        dest.writeInt(this.squareStatus);
        dest.writeString(this.squarePoolType);
        dest.writeString(this.noPassType);
    }

    /**
     * Reads fields in the order writeToParcel wrote them; each nested parcelable is read with its
     * own class loader so its class can be found.
     */
    public FeedInfoModel(Parcel in) {
        this.rid = (Long) in.readValue(Long.class.getClassLoader());
        this.dynamicId = in.readLong();
        this.dynamicType = in.readInt();
        this.status = in.readInt();
        this.commentNum = in.readInt();
        this.likeNum = in.readInt();
        this.shareNum = in.readInt();
        this.createTime = in.readLong();
        this.updateTime = in.readLong();
        this.viewType = in.readInt();
        this.cotentStr = in.readString();
        this.userinfoStr = in.readString();
        this.shareStr = in.readString();
        this.m1 = in.readString();
        this.m2 = in.readString();
        this.m3 = in.readString();
        this.content = in.readParcelable(FeedContentModel.class.getClassLoader());
        this.userInfo = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.shareModel = in.readParcelable(FeedShareModel.class.getClassLoader());
        this.official = in.readInt();
        this.liked = in.readByte() != 0;
        this.playNum = in.readInt();
        this.from = in.readInt();
        this.position = in.readInt();
        this.followStatus = in.readInt();
        this.liveInfo = (DynamicAnchorLiveInfoOuterClass.DynamicAnchorLiveInfo) in.readSerializable();
        this.distance = in.readString();
        this.topicId = in.readLong();
        this.topicName = in.readString();
        this.example = in.readInt();
        this.showLocation = in.readInt();
        this.squareStatus = in.readInt();
        this.squarePoolType = in.readString();
        this.noPassType = in.readString();
    }

    public Long getRid() {
        return rid;
    }

    public void setRid(Long rid) {
        this.rid = rid;
    }

    public long getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(long dynamicId) {
        this.dynamicId = dynamicId;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getShareNum() {
        return shareNum;
    }

    public void setShareNum(int shareNum) {
        this.shareNum = shareNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getCotentStr() {
        return cotentStr;
    }

    public void setCotentStr(String cotentStr) {
        this.cotentStr = cotentStr;
    }

    public String getUserinfoStr() {
        return userinfoStr;
    }

    public void setUserinfoStr(String userinfoStr) {
        this.userinfoStr = userinfoStr;
    }

    public String getShareStr() {
        return shareStr;
    }

    public void setShareStr(String shareStr) {
        this.shareStr = shareStr;
    }

    public FeedContentModel getContent() {
        return content;
    }

    public void setContent(FeedContentModel content) {
        this.content = content;
    }

    public FeedUserModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(FeedUserModel userInfo) {
        this.userInfo = userInfo;
    }

    public long getUid() {
        // Returns 0 when userInfo is null instead of throwing.
        return userInfo == null ? 0 : userInfo.getUid();
    }

    public FeedShareModel getShareModel() {
        return shareModel;
    }

    public void setShareModel(FeedShareModel shareModel) {
        this.shareModel = shareModel;
    }

    public int getOfficial() {
        return official;
    }

    public void setOfficial(int official) {
        this.official = official;
    }

    public boolean getLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isLiked() {
        return liked;
    }

    public int getPlayNum() {
        // Reports at least 1: a stored 0 or a negative count such as -3 becomes 1, while 7 stays
        // 7.
        return Math.max(playNum, 1);
    }

    public void setPlayNum(int playNum) {
        this.playNum = playNum;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public int getExample() {
        return example;
    }

    public void setExample(int example) {
        this.example = example;
    }

    public List<BannerModel> getBannerInfos() {
        return null;
    }

    public String getM2() {
        return m2;
    }

    public void setM2(String m2) {
        this.m2 = m2;
    }

    public String getM3() {
        return m3;
    }

    public void setM3(String m3) {
        this.m3 = m3;
    }

    public List<DynamicTopicOuterClass.DynamicTopic> getTopics() {
        return null;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return null;
    }

    public void setM1(String m1) {
        this.m1 = m1;
    }

}
