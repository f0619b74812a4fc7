package com.ixdevex.uplive.model.db;

import android.view.View;

/**
 * One recorded video segment (greenDAO entity of gd.RecordFileModelDao, table RECORD_FILE_MODEL):
 * its video and cover files and its length in ms, kept so that an interrupted recording can be
 * restored. indicator is the segment's marker on the progress bar, not stored.
 */
public class RecordFileModel {

    public Long id;
    public String videoPath;
    public String coverPath;
    public long duration;
    public transient View indicator;

    public RecordFileModel(String videoPath, String coverPath, long duration, View indicator) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.duration = duration;
        this.indicator = indicator;
    }

    public RecordFileModel() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
