/*
 * Holds one post being published: text, location, dynamic type, share channel, topic id and a JSON
 * array string of resource URLs. It also keeps progress state: a publish flag, progress, a waiting
 * flag and the add response. getResourceUrl parses the resource list and caches its first entry in
 * resourceUrl, and getResourceArrayList wraps that entry in a list. update saves the object
 * through the default DAO session on a background thread. The Parcelable methods copy every field
 * except response in a fixed order.
 */
package com.ixdevex.uplive.feed.model.db;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import unnamed.DaoManager3;
import unnamed.DynamicAddResponse;
import unnamed.TaskExecutor;

public class FeedPublishLocalModel implements Parcelable {

    /**
     * Boxed so it can be null. It is parceled with writeValue, and toString shows 0 when it is
     * null.
     */
    private Long id;
    /**
     * FeedPublishActivity text description
     */
    private String text;

    private String coverUrl;

    /**
     * JSON array string of resource URLs; getResourceUrl parses it and takes the first element.
     */
    private String resourceList;

    private String location;

    /**
     * resourceDesp: image/video description
     */
    private String resourceDesp;

    private int dynamicType;

    private long formUid;

    private int shareChannel;

    /**
     * 发布时选择的话题id
     */
    private long topicId;

    /**
     * 额外文本
     */
    private String m1;
    private String m2;
    private String m3;
    /**
     * 保存首张图/视频
     */
    private String resourceUrl;

    /**
     * isPublish, progress, isWaiting and response are not set by the column constructor. They keep
     * their defaults (false, 0, false, null) until a setter changes them.
     */
    private boolean isPublish;

    /** FeedPublishActivity progress*/
    private long progress;

    private boolean isWaiting;

    /**
     * Not written to a Parcel, so a copy made through CREATOR has response null.
     */
    private DynamicAddResponse response;

    /**
     * Returns a new list holding exactly one element: the first resource URL, or an empty string
     * when the array is empty. Any further resources in resourceList are left out.
     */
    public List<String> getResourceArrayList() {
        List<String> rl =new ArrayList<>();
        rl.add(getResourceUrl());
        return rl;

    }

    /**
     * Reparses resourceList on every call and overwrites the cached resourceUrl, so a value given
     * to setResourceUrl is replaced. For example, ["a.jpg","b.jpg"] gives a.jpg and [] gives an
     * empty string. resourceList must hold a JSON array; any other text makes getAsJsonArray
     * throw.
     */
    public String getResourceUrl() {
        JsonParser jsonParser = new JsonParser();
        JsonArray resourceListArry  = jsonParser.parse(resourceList).getAsJsonArray();
        // Checks for an empty array so that get(0) is never called on it.
        if(resourceListArry ==null||resourceListArry.size() <=0){
            resourceUrl ="";
        }else{
            resourceUrl =  resourceListArry.get(0).getAsString();
        }
        return resourceUrl;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public FeedPublishLocalModel() {
    }

    /**
     * Prints null or empty strings as empty and a null id as 0. topicId, m1 to m3 and the progress
     * fields are left out of the text.
     */
    @Override
    @NonNull
    public String toString(){
        String text = " id: "+(id != null ?id.longValue():0 ) +" text:"+ (TextUtils.isEmpty(this.text)?"":this.text)  + " coverUrl:" + (TextUtils.isEmpty(this.coverUrl)?"":this.coverUrl) +
                " resourceList:" + (TextUtils.isEmpty(this.resourceList)?"":this.resourceList)  + " location:"+ (TextUtils.isEmpty(this.location)?"":this.location)  + " resourceDesp:"+ (TextUtils.isEmpty(this.resourceDesp)?"":this.resourceDesp)
                + " formUid:"+ formUid  + " dynamicType:"+ dynamicType
                + " shareChannel:"+ shareChannel  + " resourceUrl:"+ (TextUtils.isEmpty(this.resourceUrl)?"":this.resourceUrl);
        return text;
    }


    /**
     * Sets the thirteen stored columns; resourceUrl stays null until getResourceUrl or
     * setResourceUrl fills it.
     */
    public FeedPublishLocalModel(Long id, String text, String coverUrl, String resourceList, String location, String resourceDesp, int dynamicType, long formUid, int shareChannel, long topicId, String m1, String m2, String m3) {
        this.id = id;
        this.text = text;
        this.coverUrl = coverUrl;
        this.resourceList = resourceList;
        this.location = location;
        this.resourceDesp = resourceDesp;
        this.dynamicType = dynamicType;
        this.formUid = formUid;
        this.shareChannel = shareChannel;
        this.topicId = topicId;
        this.m1 = m1;
        this.m2 = m2;
        this.m3 = m3;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getResourceList() {
        return resourceList;
    }

    public void setResourceList(String resourceList) {
        this.resourceList = resourceList;
    }

    public long getFormUid() {
        return formUid;
    }

    public void setFormUid(long formUid) {
        this.formUid = formUid;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getShareChannel() {
        return shareChannel;
    }

    public void setShareChannel(int shareChannel) {
        this.shareChannel = shareChannel;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getResourceDesp() {
        return resourceDesp;
    }

    public void setResourceDesp(String resourceDesp) {
        this.resourceDesp = resourceDesp;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }

    /**
     * Treats every dynamicType other than 1 as video: 1 gives false, while 0, 2 or any other value
     * gives true.
     */
    public boolean isVideo() {
        return dynamicType != 1;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public DynamicAddResponse getResponse() {
        return response;
    }

    public void setResponse(DynamicAddResponse response) {
        this.response = response;
    }

    public boolean isWaiting() {
        return isWaiting;
    }

    public void setWaiting(boolean waiting) {
        isWaiting = waiting;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public String getM1() {
        return this.m1;
    }

    public void setM1(String m1) {
        this.m1 = m1;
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

    /**
     * Returns at once and saves this same instance through the default DAO session on a background
     * thread. The stored values are the ones present when the task runs, not when update was
     * called.
     */
    public void update() {
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                DaoManager3.getDefaultSession().getFeedPublishLocalModelDao().save(FeedPublishLocalModel.this);
            }
        });
    }

    public static final Parcelable.Creator<FeedPublishLocalModel> CREATOR =
            new Parcelable.Creator<FeedPublishLocalModel>() {
                @Override
                public FeedPublishLocalModel createFromParcel(Parcel source) {
                    return new FeedPublishLocalModel(source);
                }

                @Override
                public FeedPublishLocalModel[] newArray(int size) {
                    return new FeedPublishLocalModel[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, so both must change together.
     * Each boolean goes as one byte, and response is skipped.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.text);
        dest.writeString(this.coverUrl);
        dest.writeString(this.resourceList);
        dest.writeString(this.location);
        dest.writeString(this.resourceDesp);
        dest.writeInt(this.dynamicType);
        dest.writeLong(this.formUid);
        dest.writeInt(this.shareChannel);
        dest.writeLong(this.topicId);
        dest.writeString(this.m1);
        dest.writeString(this.m2);
        dest.writeString(this.m3);
        dest.writeString(this.resourceUrl);
        dest.writeByte(this.isPublish ? (byte) 1 : (byte) 0);
        dest.writeLong(this.progress);
        dest.writeByte(this.isWaiting ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads fields back in writeToParcel order; any non-zero byte counts as true.
     */
    public FeedPublishLocalModel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.text = in.readString();
        this.coverUrl = in.readString();
        this.resourceList = in.readString();
        this.location = in.readString();
        this.resourceDesp = in.readString();
        this.dynamicType = in.readInt();
        this.formUid = in.readLong();
        this.shareChannel = in.readInt();
        this.topicId = in.readLong();
        this.m1 = in.readString();
        this.m2 = in.readString();
        this.m3 = in.readString();
        this.resourceUrl = in.readString();
        this.isPublish = in.readByte() != 0;
        this.progress = in.readLong();
        this.isWaiting = in.readByte() != 0;
    }
}
