/*
 * Response that carries a list of LiveSensitiveWord entries and a baseTime value. Both fields are
 * public, so the accessors and direct field access reach the same state.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.model.ResponseBaseModel;
import com.ixdevex.uplive.model.db.LiveSensitiveWord;

import java.util.List;

public class SendstiveResponse extends ResponseBaseModel {
    public long baseTime;
    public List<LiveSensitiveWord> wordList;

    public long getBaseTime() {
        return baseTime;
    }

    public List<LiveSensitiveWord> getWordList() {
        return wordList;
    }

    public void setBaseTime(long baseTime) {
        this.baseTime = baseTime;
    }

    public void setWordList(List<LiveSensitiveWord> wordList) {
        this.wordList = wordList;
    }
}
