package com.ixdevex.uplive.widget.bubbleview;

import android.view.View;

/**
 * A view drawn as a bubble: a rounded box with an arrow on one side, pointing at a spot of the
 * box's edge (see {@link ArrowPosPolicy}) or at a target view.
 */
public interface BubbleStyle {

    /** The side the arrow stands on, that is the side the target is on. */
    enum ArrowDirection {
        None, Left, Up, Right, Down;

        public boolean isVertical() {
            return this == Up || this == Down;
        }
    }

    /** Where along its side the arrow stands. */
    enum ArrowPosPolicy {
        /** At the middle of the target view (the middle of the bubble with no target). */
        TargetCenter,
        /** At the middle of the side, moved by the delta. */
        SelfCenter,
        /** The delta from the side's start (left, or top). */
        SelfBegin,
        /** The delta from the side's end (right, or bottom). */
        SelfEnd
    }

    void setArrowDirection(ArrowDirection arrowDirection);

    ArrowDirection getArrowDirection();

    void setArrowPosPolicy(ArrowPosPolicy policy);

    ArrowPosPolicy getArrowPosPolicy();

    void setArrowPosDelta(int delta);

    void setArrowTo(View targetView);

    void setFillColor(int color);

    /** Two or more colours fill the bubble as a gradient from start to end. */
    void setFillColor(int[] colors);

    void setCornerRadius(float radius);

    void setBorderWidth(float width);

    void setBorderColor(int color);

    /** Lays the bubble out again (after the target moved, say). */
    void requestUpdateBubble();
}
