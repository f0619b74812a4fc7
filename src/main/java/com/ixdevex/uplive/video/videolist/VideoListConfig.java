/*
 * Holds the settings for one video list: the video type, a separate list type, a title and a
 * topic. It can be passed between Android components as a Parcelable. setVideoType sets both type
 * fields, so setListType must be called afterwards to give them different values. Enums are
 * written as ordinals, with -1 standing for null.
 */
package com.ixdevex.uplive.video.videolist;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixdevex.uplive.proto.DynamicTopicOuterClass;

public class VideoListConfig implements Parcelable {

    public VideoType videoType;

    public VideoType listType;

    public String title;

    public DynamicTopicOuterClass.DynamicTopic topic;

    public VideoListConfig() {

    }

    /**
     * Sets both the video type and the list type to the same value and returns this, so calls can
     * be chained.
     */
    public VideoListConfig setVideoType(VideoType videoType) {
        this.videoType = videoType;
        this.listType = videoType;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor. -1 stands for a null videoType or listType.
        dest.writeInt(this.videoType == null ? -1 : this.videoType.ordinal());
        dest.writeInt(this.listType == null ? -1 : this.listType.ordinal());
        dest.writeString(this.title);
        dest.writeSerializable(this.topic);
    }

    public VideoListConfig(Parcel in) {
        int tmpVideoType = in.readInt();
        // The ordinal is read back as an index into values(), so reordering the constants changes
        // how existing parcels are read.
        this.videoType = tmpVideoType == -1 ? null : VideoType.values()[tmpVideoType];
        int tmpListType = in.readInt();
        this.listType = tmpListType == -1 ? null : VideoType.values()[tmpListType];
        this.title = in.readString();
        // The topic is written with writeSerializable and read back the same way, so it must stay
        // Serializable.
        this.topic = (DynamicTopicOuterClass.DynamicTopic) in.readSerializable();
    }

    public static final Parcelable.Creator<VideoListConfig> CREATOR = new Parcelable.Creator<VideoListConfig>() {
        @Override
        public VideoListConfig createFromParcel(Parcel source) {
            return new VideoListConfig(source);
        }

        @Override
        public VideoListConfig[] newArray(int size) {
            return new VideoListConfig[size];
        }
    };

    public VideoType getListType() {
        return listType;
    }

    public void setListType(VideoType listType) {
        this.listType = listType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DynamicTopicOuterClass.DynamicTopic getTopic() {
        return topic;
    }

    public void setTopic(DynamicTopicOuterClass.DynamicTopic topic) {
        this.topic = topic;
    }

    public VideoType getVideoType() {
        return videoType;
    }

    /**
     * getValue() numbers the types 1 to 7, which differs from the ordinals 0 to 6 used when
     * parcelling. The adapter's range of values 3 to 5 means LANGUAGE, COUNTRY and NEARBY.
     */
    public enum VideoType {
        RECOMMEND(1), NEW(2), LANGUAGE(3), COUNTRY(4), NEARBY(5), TOPIC_HOT(6), TOPIC_NEW(7);
        private int value;

        VideoType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
