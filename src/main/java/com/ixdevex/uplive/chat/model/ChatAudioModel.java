package com.ixdevex.uplive.chat.model;

import com.google.protobuf.ByteString;

/**
 * A recorded voice message ready to send: the uploaded file's url, its length in seconds, the
 * local file, and for small files the bytes themselves (sent inside the message).
 */
public class ChatAudioModel {

    private final String origUrl;

    private final long duration;

    private final String localUrl;

    private ByteString audioFile;

    public ChatAudioModel(String origUrl, long duration, String localUrl) {
        this.origUrl = origUrl;
        this.duration = duration;
        this.localUrl = localUrl;
    }

    public String getOrigUrl() {
        return origUrl;
    }

    public long getDuration() {
        return duration;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public ByteString getAudioFile() {
        return audioFile;
    }

    public void setAudioFile(ByteString audioFile) {
        this.audioFile = audioFile;
    }
}
