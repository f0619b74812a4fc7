/*
 * Describes one share option: a channel value, two int resource values (checked and unchecked) and
 * an optional ucollection string. Each overloaded constructor sets more of these fields than the
 * one before it. Any field not passed keeps Java's default of null or 0.
 */
package com.ixdevex.uplive.model.live;

import com.ixdevex.i.q;

public class LiveShareModel {

    public q channel;
    public int resChecked;
    public int resUnchecked;
    public String ucollection;

    public LiveShareModel() {
    }

    /**
     * With this form, resUnchecked stays 0 and ucollection stays null.
     */
    public LiveShareModel(q channel, int resChecked) {
        this.channel = channel;
        this.resChecked = resChecked;
    }

    public LiveShareModel(q channel, int resChecked, int resUnchecked) {
        this.channel = channel;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
    }

    /**
     * Same as the three-argument form plus ucollection; only the order of assignment differs.
     */
    public LiveShareModel(q channel, int resChecked, int resUnchecked, String ucollection) {
        this.ucollection = ucollection;
        this.channel = channel;
        this.resChecked = resChecked;
        this.resUnchecked = resUnchecked;
    }

    public void setUcollection(String ucollection) {
        this.ucollection = ucollection;
    }

    public String getUcollection() {
        return ucollection;
    }

    public q getChannel() {
        return channel;
    }

    public void setChannel(q channel) {
        this.channel = channel;
    }

    public int getResChecked() {
        return resChecked;
    }

    public void setResChecked(int resChecked) {
        this.resChecked = resChecked;
    }

    public int getResUnchecked() {
        return resUnchecked;
    }

    public void setResUnchecked(int resUnchecked) {
        this.resUnchecked = resUnchecked;
    }
}
