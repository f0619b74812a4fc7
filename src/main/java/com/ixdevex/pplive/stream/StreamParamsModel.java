/*
 * Holds the settings for one live stream session and carries them between Android components as a
 * Parcelable: video size, frame rate and bit rate for three modes (main stream, pk and 连麦
 * conference), audio format, user and room identity, stream URLs and two license strings. Width
 * and height can be set directly or derived from an index into the paired
 * VIDEO_WIDTHS/VIDEO_HEIGHTS tables through setResolution and setConferenceVideoResolution.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and with
 * the same types, and CREATOR connects the constructor to the Parcelable machinery.
 */
package com.ixdevex.pplive.stream;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.List;

/**
 * 直播参数类
 */
public class StreamParamsModel implements Parcelable {

    /**
     * Paired lookup tables: index i means VIDEO_WIDTHS[i] by VIDEO_HEIGHTS[i], so index 1 is
     * 360x640 and index 6 is 240x320. Both arrays must keep the same length (7) and order. They
     * are public, static and not final, so a write to either one changes the mapping for every
     * instance.
     */
    public static int[] VIDEO_WIDTHS = {240, 360, 480, 544, 720, 1088, 240};
    public static int[] VIDEO_HEIGHTS = {424, 640, 848, 960, 1280, 1920, 320};

    private int videoFPS = 15;//默认15
    /**
     * 819200 is 800 × 1024, the "800K" default. The pk default 614400 is 600 × 1024, and the
     * conference default 1024 × 200 works out to 204800.
     */
    private int videoBitRate = 819200;//默认800K
    private int pkVideoBitRate = 614400;// pk 默认600K
    private int pkVideoFps = 15;// pk 默认fps
    private int conferenceVideoBitRate = 1024 * 200;//默认连麦码率
    /**
     * The defaults of 360x640 match table index 1, which is the default resolution below.
     */
    private int videoWidth = 360;
    private int videoHeight = 640;
    private int pkVideoWidth = 360;//pk默认宽度
    private int pkVideoHeight = 640;//pk默认高度
    /**
     * The conference defaults of 240x320 match table index 6, which is the default
     * conferenceVideoResolution.
     */
    private int conferenceVideoWidth = 240;//连麦默认宽高
    private int conferenceVideoHeight = 320;//连麦默认宽高
    /**
     * These audio values are copied from AbstractStreamObject's static fields when the object is
     * constructed. A later change to those statics does not reach instances that already exist.
     */
    private int audioSampleRate = AbstractStreamObject.sampleRate;//音频采样率
    private int audioChannelCount = AbstractStreamObject.channelCount;//声道的数量，单声道是1
    private int audioBitRate = AbstractStreamObject.encodeSampleRate;//AAC平均码率
    /**
     * The default of 30 is 2 × the default videoFPS of 15. setVideoFPS does not touch this field,
     * so keeping the 2× ratio after a frame-rate change needs a separate setKeyFrameInterval call.
     */
    private int keyFrameInterval = 30;//关键帧间隔帧数  fps的2倍
    private boolean hardwareEncode = false;//视频硬编码 默认软编
    /**
     * Only setResolution updates this index together with videoWidth and videoHeight. setWidth and
     * setHeight change the size without updating it, so the index can then disagree with the
     * actual dimensions. It is not written to the parcel.
     */
    private int resolution = 1;//视频分辨率，VIDEO_WIDTHS/VIDEO_HEIGHTS 的下标
    private int pkResolution = 1;//pk视频分辨率
    /**
     * Only setConferenceVideoResolution keeps this index in step with the conference width and
     * height. Like resolution, it is not written to the parcel.
     */
    private int conferenceVideoResolution = 6;//连麦视频分辨率  默认6
    private boolean openBeautity = true;//美颜
    private boolean isUseDymanicBitrate = true;//开启动态码率调整
    private boolean voiceFlag = false;

    private long uid;
    private String username;
    private String localLanguage;
    private List<String> targetLanguages;
    private String cdnUrl;
    private String anchorFlvUrl;
    private String anchorWebRtcUrl;
    private int liveType;
    /**
     * Values for roomType. isGrid9Live tests for ROOM_TYPE_GRID_9 only.
     */
    public static final int ROOM_TYPE_NORMAL = 0;
    public static final int ROOM_TYPE_GRID_9 = 1;
    private int roomType = ROOM_TYPE_NORMAL;
    private long anchorUid;
    private boolean isPullOnly;
    private boolean isDirectPublish;
    private String videoUid;  // 视频流uid
    /**
     * A ratio rather than a bit rate, default 0.8. It is parcelled as a float.
     */
    private float minVideoBitrateScale = 0.8f;  // 视频最小码率比
    /**
     * These are public fields that also have getters and setters, so direct assignment and the
     * setters reach the same storage. They are the last two values in the parcel layout.
     */
    public String licenseParam1;
    public String licenseParam2;


    public int getVideoFPS() {
        return videoFPS;
    }

    public int getVideoBitRate() {
        return videoBitRate;
    }

    /**
     * Returns true only when roomType equals 1. Every other value, including values with no named
     * constant here, counts as not grid-9.
     */
    public boolean isGrid9Live() {
        return roomType == ROOM_TYPE_GRID_9;
    }

    public int getConferenceVideoBitRate() {
        return conferenceVideoBitRate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    public int getAudioChannelCount() {
        return audioChannelCount;
    }

    public int getAudioBitRate() {
        return audioBitRate;
    }

    public int getKeyFrameInterval() {
        return keyFrameInterval;
    }

    public boolean isHardwareEncode() {
        return hardwareEncode;
    }

    public int getWidth() {
        return videoWidth;
    }

    public int getHeight() {
        return videoHeight;
    }

    public int getPkWidth() {
        return pkVideoWidth;
    }

    public int getPkHeight() {
        return pkVideoHeight;
    }

    public int getConferenceWidth() {
        return conferenceVideoWidth;
    }

    public int getConferenceHeight() {
        return conferenceVideoHeight;
    }

    public int getPkVideoBitRate() {
        return pkVideoBitRate;
    }

    public boolean isOpenBeautity() {
        return openBeautity;
    }

    public int getLiveType() {
        return liveType;
    }

    public String getCdnUrl() {
        return cdnUrl;
    }

    public String getAnchorFlvUrl() {
        return anchorFlvUrl;
    }

    public String getAnchorWebRtcUrl() {
        return anchorWebRtcUrl;
    }

    public int getPkVideoFps() {
        return pkVideoFps;
    }

    public List<String> getTargetLanguages() {
        return targetLanguages;
    }

    public long getUid() {
        return uid;
    }

    public boolean isUseDymanicBitrate() {
        return isUseDymanicBitrate;
    }

    public boolean isVoiceFlag() {
        return voiceFlag;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public boolean isPullOnly() {
        return isPullOnly;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setPullOnly(boolean pullOnly) {
        isPullOnly = pullOnly;
    }

    public void setTargetLanguages(List<String> targetLanguages) {
        this.targetLanguages = targetLanguages;
    }

    public void setUseDymanicBitrate(boolean useDymanicBitrate) {
        isUseDymanicBitrate = useDymanicBitrate;
    }

    public void setVideoFPS(int videoFPS) {
        this.videoFPS = videoFPS;
    }

    public void setPkVideoFps(int pkVideoFps) {
        this.pkVideoFps = pkVideoFps;
    }

    public void setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
    }

    public void setConferenceVideoBitRate(int conferenceVideoBitRate) {
        this.conferenceVideoBitRate = conferenceVideoBitRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setAudioChannelCount(int audioChannelCount) {
        this.audioChannelCount = audioChannelCount;
    }

    public void setAudioBitRate(int audioBitRate) {
        this.audioBitRate = audioBitRate;
    }

    public void setKeyFrameInterval(int keyFrameInterval) {
        this.keyFrameInterval = keyFrameInterval;
    }

    public void setHardwareEncode(boolean hardwareEncode) {
        this.hardwareEncode = hardwareEncode;
    }

    public void setWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public void setHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public void setPkWidth(int pkVideoWidth) {
        this.pkVideoWidth = pkVideoWidth;
    }

    public void setPkHeight(int pkVideoHeight) {
        this.pkVideoHeight = pkVideoHeight;
    }

    public void setConferenceWidth(int conferenceVideoWidth) {
        this.conferenceVideoWidth = conferenceVideoWidth;
    }

    public void setConferenceHeight(int conferenceVideoHeight) {
        this.conferenceVideoHeight = conferenceVideoHeight;
    }

    public void setPkVideoBitRate(int pkVideoBitRate) {
        this.pkVideoBitRate = pkVideoBitRate;
    }

    public void setOpenBeautity(boolean openBeautity) {
        this.openBeautity = openBeautity;
    }


    public void setCdnUrl(String cdnUrl) {
        this.cdnUrl = cdnUrl;
    }

    public void setAnchorFlvUrl(String anchorFlvUrl) {
        this.anchorFlvUrl = anchorFlvUrl;
    }

    public void setAnchorWebRtcUrl(String anchorWebRtcUrl) {
        this.anchorWebRtcUrl = anchorWebRtcUrl;
    }

    /**
     * Never returns null: a null username comes back as "". toString reads the field directly, so
     * it prints "null" in that case.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public String getVideoUid() {
        return videoUid;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }

    public float getMinVideoBitrateScale() {
        return minVideoBitrateScale;
    }

    public void setMinVideoBitrateScale(float minVideoBitrateScale) {
        this.minVideoBitrateScale = minVideoBitrateScale;
    }

    public void setVoiceFlag(boolean voiceFlag) {
        this.voiceFlag = voiceFlag;
    }

    public boolean isDirectPublish() {
        return isDirectPublish;
    }

    public void setDirectPublish(boolean directPublish) {
        isDirectPublish = directPublish;
    }

    public String getLicenseParam1() {
        return licenseParam1;
    }

    public void setLicenseParam1(String licenseParam1) {
        this.licenseParam1 = licenseParam1;
    }

    public String getLicenseParam2() {
        return licenseParam2;
    }

    public void setLicenseParam2(String licenseParam2) {
        this.licenseParam2 = licenseParam2;
    }

    /**
     * Defaults to true and is parcelled just before the two license strings.
     */
    private boolean anchorSeatControl = true;

    // 是否主播麦位控麦
    public boolean isAnchorSeatControl() {
        return anchorSeatControl;
    }

    public void setAnchorSeatControl(boolean anchorSeatControl) {
        this.anchorSeatControl = anchorSeatControl;
    }

    /**
     * 会议分辨率 映射大小
     */
    public void setConferenceVideoResolution(int conferenceVideoResolution) {
        // conferenceVideoResolution must be between 0 and 6, the length of the tables. The index
        // field is assigned before the lookup, so an out-of-range value such as 7 stores the index
        // and then throws ArrayIndexOutOfBoundsException, leaving the width and height unchanged.
        // For example, 6 gives 240x320.
        this.conferenceVideoResolution = conferenceVideoResolution;
        conferenceVideoWidth = VIDEO_WIDTHS[conferenceVideoResolution];
        conferenceVideoHeight = VIDEO_HEIGHTS[conferenceVideoResolution];
    }

    /**
     * 直播分辨率 映射大小
     */
    public void setResolution(int resolution) {
        // Same rules as the conference mapping, with the same order of assignment. For example,
        // setResolution(3) gives videoWidth 544 and videoHeight 960, and an index outside 0..6
        // throws after the resolution field has already changed.
        this.resolution = resolution;
        videoWidth = VIDEO_WIDTHS[resolution];
        videoHeight = VIDEO_HEIGHTS[resolution];
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This layout is a positional contract with the Parcel constructor: ints, then bytes for
        // booleans (1 or 0), then strings, longs and a float, in this exact sequence. Any added
        // field must go in at the same position in both methods. resolution, pkResolution,
        // conferenceVideoResolution, pkVideoFps and debugMap are not written.
        parcel.writeInt(this.liveType);
        parcel.writeInt(this.videoFPS);
        parcel.writeInt(this.audioSampleRate);
        parcel.writeInt(this.audioChannelCount);
        parcel.writeInt(this.audioBitRate);
        parcel.writeInt(this.keyFrameInterval);

        parcel.writeByte((byte) (this.hardwareEncode ? 1 : 0));

        parcel.writeInt(this.videoWidth);
        parcel.writeInt(this.videoHeight);
        parcel.writeInt(this.videoBitRate);
        parcel.writeInt(this.pkVideoWidth);
        parcel.writeInt(this.pkVideoHeight);
        parcel.writeInt(this.pkVideoBitRate);
        parcel.writeInt(this.conferenceVideoWidth);
        parcel.writeInt(this.conferenceVideoHeight);
        parcel.writeInt(this.conferenceVideoBitRate);

        parcel.writeByte((byte) (this.openBeautity ? 1 : 0));
        // localLanguage has no setter in this class, so a value produced here only arrives through
        // this field or an incoming parcel.
        parcel.writeString(this.localLanguage);
        parcel.writeString(this.cdnUrl);
        parcel.writeString(this.anchorFlvUrl);
        parcel.writeString(this.anchorWebRtcUrl);
        parcel.writeStringList(this.targetLanguages);
        parcel.writeByte((byte) (this.isUseDymanicBitrate ? 1 : 0));
        parcel.writeByte((byte) (this.voiceFlag ? 1 : 0));

        parcel.writeLong(this.uid);
        parcel.writeInt(this.roomType);
        parcel.writeString(this.username);
        parcel.writeLong(this.anchorUid);
        parcel.writeByte((byte) (this.isPullOnly ? 1 : 0));
        parcel.writeByte((byte) (this.isDirectPublish ? 1 : 0));
        parcel.writeString(this.videoUid);

        parcel.writeFloat(this.minVideoBitrateScale);
        // anchorSeatControl and the license strings come after the float. The reader takes them in
        // this same trailing order.
        parcel.writeByte((byte) (this.anchorSeatControl ? 1 : 0));
        parcel.writeString(this.licenseParam1);
        parcel.writeString(this.licenseParam2);
    }

    /**
     * Leaves every field at its declared default, for example resolution 1 at 360x640, 15 fps and
     * roomType ROOM_TYPE_NORMAL.
     */
    public StreamParamsModel() {

    }

    /**
     * Field initializers run before this body, so fields missing from the parcel keep their
     * defaults on the receiving side. This applies to resolution (1), conferenceVideoResolution
     * (6), pkVideoFps (15) and pkResolution. As a result, the resolution index after unparcelling
     * may not match the videoWidth and videoHeight that were read.
     */
    public StreamParamsModel(Parcel in) {
        this.liveType = in.readInt();
        this.videoFPS = in.readInt();
        this.audioSampleRate = in.readInt();
        this.audioChannelCount = in.readInt();
        this.audioBitRate = in.readInt();
        this.keyFrameInterval = in.readInt();

        // Any nonzero byte reads as true, which mirrors the 1 or 0 that writeToParcel writes.
        this.hardwareEncode = in.readByte() != 0;

        this.videoWidth = in.readInt();
        this.videoHeight = in.readInt();
        this.videoBitRate = in.readInt();
        this.pkVideoWidth = in.readInt();
        this.pkVideoHeight = in.readInt();
        this.pkVideoBitRate = in.readInt();
        this.conferenceVideoWidth = in.readInt();
        this.conferenceVideoHeight = in.readInt();
        this.conferenceVideoBitRate = in.readInt();

        this.openBeautity = in.readByte() != 0;
        this.localLanguage = in.readString();
        this.cdnUrl = in.readString();
        this.anchorFlvUrl = in.readString();
        this.anchorWebRtcUrl = in.readString();
        // Reads back the list written by writeStringList. The result is a new ArrayList, not the
        // sender's instance.
        this.targetLanguages = in.createStringArrayList();
        this.isUseDymanicBitrate = in.readByte() != 0;
        this.voiceFlag = in.readByte() != 0;

        this.uid = in.readLong();
        this.roomType = in.readInt();
        this.username = in.readString();
        this.anchorUid = in.readLong();
        this.isPullOnly = in.readByte() != 0;
        this.isDirectPublish = in.readByte() != 0;
        this.videoUid = in.readString();

        this.minVideoBitrateScale = in.readFloat();
        this.anchorSeatControl = in.readByte() != 0;
        this.licenseParam1 = in.readString();
        this.licenseParam2 = in.readString();
    }

    /**
     * Android's Parcelable protocol looks up this public static field, named CREATOR, to rebuild
     * instances. createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Creator<StreamParamsModel> CREATOR = new Creator<StreamParamsModel>() {
        @Override
        public StreamParamsModel createFromParcel(Parcel parcel) {
            return new StreamParamsModel(parcel);
        }

        @Override
        public StreamParamsModel[] newArray(int i) {
            // Returns an array of the requested size with every slot null, as the Parcelable
            // contract requires.
            return new StreamParamsModel[i];
        }
    };

    /**
     * A public raw HashMap. It is neither parcelled nor included in toString, so it stays with the
     * instance it was set on.
     */
    public HashMap debugMap;

    @NonNull
    @Override
    public String toString() {
        // Builds the class name plus the "@hash" suffix taken from Object.toString, then prints
        // one field per tab-indented line. For example, "StreamParamsModel@1a2b[\n\tuid=...".
        // Fields are read directly, so nulls print as "null". targetLanguages, pkVideoFps,
        // pkResolution and debugMap are not included.
        return "StreamParamsModel" + super.toString().substring(super.toString().indexOf("@")) + "[" +
                "\n\tuid=" + uid +
                "\n\tusername=" + username +
                "\n\tliveType=" + liveType +
                "\n\troomType=" + roomType +
                "\n\tanchorUid=" + anchorUid +
                "\n\tisPullOnly=" + isPullOnly +
                "\n\tisDirectPublish=" + isDirectPublish +
                "\n\tvoiceFlag=" + voiceFlag +

                "\n\tlocalLanguage=" + localLanguage +
                "\n\tisUseDymanicBitrate=" + isUseDymanicBitrate +

                "\n\thardwareEncode=" + hardwareEncode +
                "\n\tresolution=" + resolution +
                "\n\tconferenceVideoResolution=" + conferenceVideoResolution +
                "\n\topenBeautity=" + openBeautity +

                "\n\tcdnUrl=" + cdnUrl +
                "\n\tanchorFlvUrl=" + anchorFlvUrl +
                "\n\tanchorWebRtcUrl=" + anchorWebRtcUrl +

                "\n\tvideoFPS=" + videoFPS +
                "\n\tconferenceVideoBitRate=" + conferenceVideoBitRate +
                "\n\taudioBitRate=" + audioBitRate +
                "\n\taudioSampleRate=" + audioSampleRate +
                "\n\taudioChannelCount=" + audioChannelCount +
                "\n\tkeyFrameInterval=" + keyFrameInterval +
                "\n\tvideoUid=" + videoUid +
                "\n\tvideoWidth=" + videoWidth +
                "\n\tvideoHeight=" + videoHeight +
                "\n\tvideoBitRate=" + videoBitRate +
                "\n\tpkVideoWidth=" + pkVideoWidth +
                "\n\tpkVideoHeight=" + pkVideoHeight +
                "\n\tpkVideoBitRate=" + pkVideoBitRate +
                "\n\tconferenceVideoWidth=" + conferenceVideoWidth +
                "\n\tconferenceVideoHeight=" + conferenceVideoHeight +
                "\n\tconferenceVideoBitRate=" + conferenceVideoBitRate +
                "\n\tminVideoBitrateScale=" + minVideoBitrateScale +
                "\n\tanchorSeatControl=" + anchorSeatControl +
                "\n\tlicenseParam1=" + licenseParam1 +
                "\n\tlicenseParam2=" + licenseParam2 + "]";
    }
}
