/*
 * Holds live-stream push settings with defaults set at declaration: video frame rate and bit-rate
 * text, audio sample rate and bit rate, keyframe and reconnection intervals, the hard-encode
 * switch, resolution, the beauty and mirror switches, and languages. The xUtils annotations map
 * the annotated fields to the streamparams table. The Parcelable pair, writeToParcel and the
 * private Parcel constructor, copies a subset of fields between components. Those two methods must
 * list fields in the same order, because a Parcel is read back by position.
 */
package com.ixdevex.pplive;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 推流参数数据模型
 */
@Table(name = "streamparams")
public class StreamParamsModel implements Parcelable {
    /**
     * id is the table key, but it is not written to the Parcel, so a copy rebuilt from a Parcel
     * has id 0.
     */
    @Column(name = "id", isId = true)
    private int id = 0;
    @Column(name = "videoFPS")
    private int videoFPS = 15;
    /**
     * The default is a text template rather than a number, in the same form as the getter's doc;
     * nothing in this class parses it.
     */
    @Column(name = "videoBitRate")
    private String videoBitRate = "{'min'=200,'avg'=600,'max'=700}";
    /** 音频采样率 */
    @Column(name = "audioFPS")
    private int audioFPS = 44100;
    /** 音频码率 */
    @Column(name = "audioBitRate")
    private int audioBitRate = 32;
    /** 关键帧间隔 */
    @Column(name = "keyFrameInterval")
    private int keyFrameInterval = 30;
    /**
     * 3 * 1000 evaluates to 3000, and the value is stored as given, with no unit conversion in
     * this class.
     */
    @Column(name = "reconnectionInterval")
    private int reconnectionInterval = 3 * 1000;

    @Column(name = "hardCode")
    private boolean hardCode = false;
    /** 分辨率 */
    @Column(name = "resolution")
    private int resolution = 3;

    @Column(name = "openBeautity")
    private boolean openBeautity = true;
    private boolean openMirror = true;

    private String localLanguage;
    private List<String> targetLanguages;

    public StreamParamsModel() {
    }

    //----------------------------反序列化---------------------
    private StreamParamsModel(Parcel in) {
        // Reads must follow exactly the order used in writeToParcel; adding or moving a field on
        // one side only shifts every later value onto the wrong field.
        this.videoFPS = in.readInt();
        this.videoBitRate = in.readString();
        this.audioFPS = in.readInt();
        this.audioBitRate = in.readInt();
        this.keyFrameInterval = in.readInt();
        this.reconnectionInterval = in.readInt();
        // Booleans travel as one byte: true is written as 1, and any nonzero byte reads back as
        // true, so 1 gives true and 0 gives false.
        this.hardCode = (in.readByte() != 0);
        this.resolution = in.readInt();
        this.openBeautity = (in.readByte() != 0);
        this.openMirror = (in.readByte() != 0);
        this.localLanguage = in.readString();
        // If targetLanguages was null when written, writeList records that, and this read returns
        // null.
        this.targetLanguages = in.readArrayList(List.class.getClassLoader());
    }

    /** 音频码率*/
    public int getAudioBitRate() {
        return audioBitRate;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    /** 音频采样率 */
    public int getAudioFPS() {
        return audioFPS;
    }

    public void setAudioFPS(int audioFPS) {
        this.audioFPS = audioFPS;
    }

    public boolean isHardCode() {
        return hardCode;
    }

    public void setHardCode(boolean hardCode) {
        this.hardCode = hardCode;
    }

    /** 关键帧间隔 */
    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public boolean isOpenBeautity() {
        return openBeautity;
    }

    public void setOpenBeautity(boolean openBeautity) {
        this.openBeautity = openBeautity;
    }

    /** 重连间隔 */
    public int getReconnectionInterval() {
        return reconnectionInterval;
    }

    public void setReconnectionInterval(int reconnectionInterval) {
        this.reconnectionInterval = reconnectionInterval;
    }

    /** 分辨率*/
    public int getResolution() {
        return resolution;
    }

    public void setResolution(int resolution) {
        this.resolution = resolution;
    }

    /** 视频码率{'min'=200,'avg'=600,'max'=700} */
    public String getVideoBitRate() {
        return videoBitRate;
    }

    public void setVideoBitRate(String videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    /** 视频帧率 */
    public int getVideoFPS() {
        return videoFPS;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    /** 本地语言 */
    public String getLocalLanguage() {
        return localLanguage;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    /**
     * Returns the list object the model holds, so changes the caller makes to it show up in this
     * model.
     */
    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    public void setTargetLanguages(List<String> targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    public boolean isOpenMirror() {
        return openMirror;
    }

    public void setOpenMirror(boolean openMirror) {
        this.openMirror = openMirror;
    }

    private String sdkData;
    /**
     * SDK 数据
     */
    public String getSdkData() {
        return sdkData;
    }

    public void setSdkData(String sdkData) {
        this.sdkData = sdkData;
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the flattened contents.
        return 0;
    }

    //----------------------------序列化---------------------
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id and sdkData are not written here.
        dest.writeInt(this.videoFPS);
        dest.writeString(this.videoBitRate);
        dest.writeInt(this.audioFPS);
        dest.writeInt(this.audioBitRate);
        dest.writeInt(this.keyFrameInterval);
        dest.writeInt(this.reconnectionInterval);
        dest.writeByte((byte) (this.hardCode ? 1 : 0));
        dest.writeInt(this.resolution);
        dest.writeByte((byte) (this.openBeautity ? 1 : 0));
        dest.writeByte((byte) (this.openMirror ? 1 : 0));
        dest.writeString(this.localLanguage);
        dest.writeList(targetLanguages);
    }

    /**
     * Parcelable requires this field: createFromParcel delegates to the private reading
     * constructor, and newArray returns an array of nulls of the requested size.
     */
    public static final Creator<StreamParamsModel> CREATOR = new Creator<StreamParamsModel>() {
        @Override
        public StreamParamsModel createFromParcel(Parcel source) {
            return new StreamParamsModel(source);
        }

        @Override
        public StreamParamsModel[] newArray(int size) {
            return new StreamParamsModel[size];
        }
    };
}
