/*
 * Display data for one label: width, height, image URL and gravity, as public fields with plain
 * getters and setters.
 */
package com.ixdevex.uplive.live.model;

import androidx.annotation.NonNull;

public class LabelInfo {

    public int width;
    public int height;
    public String labelUrl;
    public int gravity;

    public int getGravity() {
        return gravity;
    }

    public int getHeight() {
        return height;
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public int getWidth() {
        return width;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }


    @NonNull
    @Override
    public String toString() {
        // Prints Object's default class-and-hash text followed by the URL only.
        return super.toString() + " labelUrl = " + labelUrl;
    }
}
