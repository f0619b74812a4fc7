/*
 * Carries the content of one feed post, namely cover and resource URLs, text, location, author,
 * topics, type, dimensions and a topic object, and passes it across processes through Parcel.
 * writeToParcel fixes the field order, which both the Parcel constructor and readFromParcel
 * repeat; CREATOR builds instances through the constructor. getResourceDespSize reads a width and
 * height from the resourceDesp JSON into a caller's array, trying an object first and then the
 * first element of an array. Those parsed numbers are separate from the width and height fields,
 * which only the setters and Parcel fill.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass.DynamicTopic;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

import unnamed.Logger6;

public class FeedContentModel implements Parcelable {

    public String coverUrl;
    public List<String> resourceUrls;
    public String text;
    public String location;
    public FeedUserModel userModel;
    public List<String> topicList;
    public int dynamicType;

    /**
     * JSON holding "width" and "height", as an object or as the first element of an array
     */
    public String resourceDesp;
    public String[] existedCoverDirs;

    //是否清除置顶动态
    private boolean needClearTop;
    private int width;
    private int height;
    private int from;
    private DynamicTopic topic;
    private boolean isPlacePic;

    public FeedContentModel() {
    }

    /**
     * Writes width to size[0] and height to size[1], so the caller passes an array of at least two
     * ints holding defaults; on empty resourceDesp, or where parsing stops, entries not yet
     * written keep their prior values. For example {"width":720,"height":1280} yields {720, 1280}.
     */
    public void getResourceDespSize(int[] size) {
        if (!TextUtils.isEmpty(resourceDesp)) {
            try {
                JsonParser parser = new JsonParser();
                // A missing key makes get return null, so getAsInt throws and control moves to the
                // array attempt below.
                JsonObject resourceDespObj = parser.parse(resourceDesp).getAsJsonObject();
                size[0] = resourceDespObj.get("width").getAsInt();
                size[1] = resourceDespObj.get("height").getAsInt();
            } catch (Exception e) {
                Logger6.b(e);

                // Second attempt for the array form: [{"width":720,"height":1280}] fails
                // getAsJsonObject above, goes to Logger6.b, then yields the same {720, 1280} from
                // element 0; if this also fails, both exceptions go to Logger6.b and nothing more
                // is written.
                try {
                    JsonParser parser = new JsonParser();

                    JsonArray resourceDespObj = parser.parse(resourceDesp).getAsJsonArray();
                    JsonObject jsonObject = resourceDespObj.get(0).getAsJsonObject();
                    size[0] = jsonObject.get("width").getAsInt();
                    size[1] = jsonObject.get("height").getAsInt();
                } catch (Exception e2) {
                    Logger6.b(e2);
                }
            }
        }
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<String> getResourceUrls() {
        return resourceUrls;
    }

    public String getText() {
        return text;
    }

    public String getLocation() {
        return location;
    }

    public FeedUserModel getUserModel() {
        return userModel;
    }

    public List<String> getTopicList() {
        return topicList;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public String getResourceDesp() {
        return resourceDesp;
    }

    public String[] getExistedCoverDirs() {
        return existedCoverDirs;
    }

    public boolean isNeedClearTop() {
        return needClearTop;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public DynamicTopic getTopic() {
        return topic;
    }

    public int getFrom() {
        return from;
    }

    public boolean isPlacePic() {
        return isPlacePic;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setResourceUrls(List<String> resourceUrls) {
        this.resourceUrls = resourceUrls;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setUserModel(FeedUserModel userModel) {
        this.userModel = userModel;
    }

    public void setTopicList(List<String> topicList) {
        this.topicList = topicList;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    public void setResourceDesp(String resourceDesp) {
        this.resourceDesp = resourceDesp;
    }

    public void setExistedCoverDirs(String[] existedCoverDirs) {
        this.existedCoverDirs = existedCoverDirs;
    }

    public void setNeedClearTop(boolean needClearTop) {
        this.needClearTop = needClearTop;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTopic(DynamicTopic topic) {
        this.topic = topic;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setPlacePic(boolean placePic) {
        isPlacePic = placePic;
    }

    /**
     * Refills this instance from a Parcel in the same order as writeToParcel; it repeats the
     * constructor's reads, so a field change must be made here, in the constructor and in
     * writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        this.coverUrl = source.readString();
        this.resourceUrls = source.createStringArrayList();
        this.text = source.readString();
        this.location = source.readString();
        this.userModel = source.readParcelable(FeedUserModel.class.getClassLoader());
        this.topicList = source.createStringArrayList();
        this.dynamicType = source.readInt();
        this.resourceDesp = source.readString();
        this.existedCoverDirs = source.createStringArray();
        this.needClearTop = source.readByte() != 0;
        this.width = source.readInt();
        this.height = source.readInt();
        // readSerializable returns an Object that is cast here, so the writer must have put a
        // DynamicTopic or null at this position.
        this.topic = (DynamicTopic) source.readSerializable();
        this.isPlacePic = source.readByte() != 0;
        this.from = source.readInt();
    }

    public FeedContentModel(Parcel in) {
        this.coverUrl = in.readString();
        this.resourceUrls = in.createStringArrayList();
        this.text = in.readString();
        this.location = in.readString();
        this.userModel = in.readParcelable(FeedUserModel.class.getClassLoader());
        this.topicList = in.createStringArrayList();
        this.dynamicType = in.readInt();
        this.resourceDesp = in.readString();
        this.existedCoverDirs = in.createStringArray();
        this.needClearTop = in.readByte() != 0;
        this.width = in.readInt();
        this.height = in.readInt();
        this.topic = (DynamicTopic) in.readSerializable();
        this.isPlacePic = in.readByte() != 0;
        this.from = in.readInt();
    }

    /**
     * Used to rebuild instances from a Parcel; newArray only allocates an array of nulls.
     */
    public static final Creator<FeedContentModel> CREATOR = new Creator<FeedContentModel>() {
        @Override
        public FeedContentModel createFromParcel(Parcel source) {
            return new FeedContentModel(source);
        }

        @Override
        public FeedContentModel[] newArray(int size) {
            return new FeedContentModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.coverUrl);
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null, so null resourceUrls and topicList survive the round trip.
        dest.writeStringList(this.resourceUrls);
        dest.writeString(this.text);
        dest.writeString(this.location);
        dest.writeParcelable(this.userModel, flags);
        dest.writeStringList(this.topicList);
        dest.writeInt(this.dynamicType);
        dest.writeString(this.resourceDesp);
        // The array works the same way: null stays null after createStringArray.
        dest.writeStringArray(this.existedCoverDirs);
        // Booleans go out as one byte, 1 or 0, and are read back with any nonzero byte meaning
        // true.
        dest.writeByte(this.needClearTop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeSerializable(topic);
        dest.writeByte(this.isPlacePic ? (byte) 1 : (byte) 0);
        dest.writeInt(this.from);
    }

}
