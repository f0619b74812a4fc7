/*
 * Six int positions around a square, numbered clockwise from 0: top-left, top-right, down the
 * right edge, then leftward along the bottom.
 */
package com.ixdevex.uplive.profile;

public final class SquareDragIndexKt {

    /**
     * 左上
     */
    public static final int STATUS_LEFT_TOP = 0;
    /**
     * 右上
     */
    public static final int STATUS_RIGHT_TOP = 1;
    /**
     * 右中
     */
    public static final int STATUS_RIGHT_MIDDLE = 2;
    /**
     * 右下
     */
    public static final int STATUS_RIGHT_BOTTOM = 3;
    /**
     * 中下
     */
    public static final int STATUS_MIDDLE_BOTTOM = 4;
    /**
     * 左下
     */
    public static final int STATUS_LEFT_BOTTOM = 5;

}
