/*
 * Holds a mutable hint description: a type code, a float position (x, y) and an integer size
 * (width, height). Every field has a plain getter and setter, so an instance can be moved, resized
 * or retyped after it is built.
 */
package com.ixdevex.uplive.live.model;

public final class ShowMultiHint {

    private float x;
    private float y;
    private int width;
    private int height;
    private int multiHintType;

    /**
     * Argument order is type first, then x, y, width, height; x and y are floats while width and
     * height are ints.
     */
    public ShowMultiHint(int multiHintType, float x, float y, int width, int height) {
        this.multiHintType = multiHintType;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;

    }

    public final int getHeight() {
        return height;
    }

    public final int getMultiHintType() {
        return multiHintType;
    }

    public final int getWidth() {
        return width;
    }

    public final float getX() {
        return x;
    }

    public final float getY() {
        return y;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setMultiHintType(int multiHintType) {
        this.multiHintType = multiHintType;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setX(float x) {
        this.x = x;
    }

    public final void setY(float y) {
        this.y = y;
    }
}
