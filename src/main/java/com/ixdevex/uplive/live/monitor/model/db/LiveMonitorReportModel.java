/*
 * Represents one stored monitoring record: room and anchor identifiers, a point-data string, a
 * data type, a report status and three spare strings. The fields are public as well as exposed
 * through getters and setters, so callers can bypass the accessors. isVoiceLive is the only
 * computed member; it reads a marker out of spare1.
 */
package com.ixdevex.uplive.live.monitor.model.db;

import android.text.TextUtils;

public class LiveMonitorReportModel {
    /**
     * Boxed Long so it can be null, which it is after the no-argument constructor until setId is
     * called.
     */
    public Long id;
    public long roomId;
    public long userRoomHisId;
    public long anchorUid;
    public int liveModel;
    /**
     * Free-form string payload; the class neither parses nor checks it, and it may be null.
     */
    public String pointData;
    public int dataType;
    public int reportStatus;
    public String spare1;
    public String spare2;
    public String spare3;

    /**
     * Assigns all eleven arguments in field order with no checks, so null strings and a null id
     * are kept as they are.
     */
    public LiveMonitorReportModel(Long id, long roomId, long userRoomHisId, long anchorUid, int liveModel,
                                  String pointData, int dataType, int reportStatus, String spare1, String spare2, String spare3) {
        this.id = id;
        this.roomId = roomId;
        this.userRoomHisId = userRoomHisId;
        this.anchorUid = anchorUid;
        this.liveModel = liveModel;
        this.pointData = pointData;
        this.dataType = dataType;
        this.reportStatus = reportStatus;
        this.spare1 = spare1;
        this.spare2 = spare2;
        this.spare3 = spare3;
    }

    /**
     * Leaves id and every string null and the numeric fields at 0; callers must fill in the values
     * through the setters or the public fields.
     */
    public LiveMonitorReportModel() {

    }

    public long getAnchorUid() {
        return anchorUid;
    }

    public int getDataType() {
        return dataType;
    }

    public Long getId() {
        return id;
    }

    public int getLiveModel() {
        return liveModel;
    }

    public String getPointData() {
        return pointData;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public long getRoomId() {
        return roomId;
    }

    public String getSpare1() {
        return spare1;
    }

    public String getSpare2() {
        return spare2;
    }

    public String getSpare3() {
        return spare3;
    }

    public long getUserRoomHisId() {
        return userRoomHisId;
    }

    /**
     * 语聊/语聊专属
     */
    public boolean isVoiceLive() {
        // Returns true only when spare1 is non-null, non-empty and contains "voiceLive" as a
        // substring. For example, "type=voiceLive" gives true, and null gives false without a
        // NullPointerException because TextUtils.isEmpty is checked first. The match is
        // case-sensitive and not anchored, so "voiceLiveX" also counts.
        return !TextUtils.isEmpty(spare1) && spare1.contains("voiceLive");
    }

    public void setAnchorUid(long anchorUid) {
        this.anchorUid = anchorUid;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLiveModel(int liveModel) {
        this.liveModel = liveModel;
    }

    public void setPointData(String pointData) {
        this.pointData = pointData;
    }

    public void setReportStatus(int reportStatus) {
        // Any int is stored; this class does not restrict the status to particular values.
        this.reportStatus = reportStatus;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void setSpare1(String spare1) {
        // Changing spare1 directly changes what isVoiceLive returns.
        this.spare1 = spare1;
    }

    public void setSpare2(String spare2) {
        this.spare2 = spare2;
    }

    public void setSpare3(String spare3) {
        this.spare3 = spare3;
    }

    public void setUserRoomHisId(long userRoomHisId) {
        this.userRoomHisId = userRoomHisId;
    }

    @Override
    public String toString() {
        // Wraps the string fields in single quotes, so a null pointData prints as 'null'. The id
        // prints as null when it has not been set.
        return "LiveMonitorReportModel{" +
                "id=" + id +
                ", roomId=" + roomId +
                ", userRoomHisId=" + userRoomHisId +
                ", anchorUid=" + anchorUid +
                ", liveModel=" + liveModel +
                ", pointData='" + pointData + '\'' +
                ", dataType=" + dataType +
                ", reportStatus=" + reportStatus +
                ", spare1='" + spare1 + '\'' +
                ", spare2='" + spare2 + '\'' +
                ", spare3='" + spare3 + '\'' +
                '}';
    }
}
