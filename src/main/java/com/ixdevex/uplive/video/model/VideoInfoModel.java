/*
 * Holds one entry of the feed video list. On top of the inherited feed fields it keeps a view
 * type, a banner list and one or more dynamic topics, and it supplies the parcel round trip and
 * the getters the parent declares. Only the view type is added to the parcel, so writeToParcel and
 * the Parcel constructor must stay in step, each handling the parent part first.
 */
package com.ixdevex.uplive.video.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.feed.model.db.FeedInfoModel;
import com.ixdevex.uplive.model.json.BannerModel;
import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

import java.util.List;

/**
 * Feed视频列表里面用到的数据模型
 */
public class VideoInfoModel extends FeedInfoModel {

    public List<BannerModel> bannerInfos;
    public int viewType;
    public DynamicTopicOuterClass.DynamicTopic topic;

    public List<DynamicTopicOuterClass.DynamicTopic> topics;

    /**
     * These are the values meant for viewType, but this class stores whatever int is set and never
     * checks it against them.
     */
    public static final int VIEW_TYPE_1 = 1;
    public static final int VIEW_TYPE_2 = 2;
    public static final int VIEW_TYPE_3 = 3;
    public static final int VIEW_TYPE_4 = 4;
    public static final int VIEW_TYPE_5 = 5;
    public static final int VIEW_TYPE_6 = 6;

    public VideoInfoModel() {

    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(viewType);
    }

    public VideoInfoModel(Parcel parcel) {
        super(parcel);
        // Read after super(parcel) so its position matches writeToParcel; changing the order in
        // either method breaks the round trip.
        viewType = parcel.readInt();
    }

    public static final Parcelable.Creator<VideoInfoModel> CREATOR = new Parcelable.Creator<VideoInfoModel>() {
        @Override
        public VideoInfoModel createFromParcel(Parcel parcel) {
            return new VideoInfoModel(parcel);
        }

        @Override
        public VideoInfoModel[] newArray(int i) {
            return new VideoInfoModel[i];
        }
    };

    public void setBannerInfos(List<BannerModel> bannerInfos) {
        this.bannerInfos = bannerInfos;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public void setTopics(List<DynamicTopicOuterClass.DynamicTopic> topics) {
        this.topics = topics;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public List<BannerModel> getBannerInfos() {
        return bannerInfos;
    }

    @Override
    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    @Override
    public List<DynamicTopicOuterClass.DynamicTopic> getTopics() {
        return topics;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public int getViewTypeForVideo() {
        return viewType;
    }

    @Override
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
