/*
 * Mutable holder of animation and display settings, open both as public fields and through getters
 * and setters that read or write them without checks. UNSET (-1000) marks minValue and threshold
 * as not yet given. Corner radii stay null until setCorners is called. Most defaults come from
 * field initializers, and the constructor sets minValue and baseColor.
 */
package unnamed;

import android.view.animation.Interpolator;

public class AnimationConfig {
    /**
     * Sentinel stored in minValue and threshold until a setter replaces it; callers compare
     * against it to tell an unset value from a real one.
     */
    public static final int UNSET = -1000;
    public int index;
    public int targetId = -1;
    public boolean selected = false, visible, clipped;
    public int baseColor, offsetX = 0, position;
    public float scaleFactor = 0.85f;
    public float[] corners;
    public boolean active = true, dismissible, animated = true, reversed = false;
    public int count = 0;
    /**
     * threshold gets UNSET from its initializer here, while minValue is left for the constructor
     * to fill.
     */
    public int minValue, threshold = UNSET;
    public long duration = 500;
    public Interpolator interpolator = null;

    /**
     * minValue receives UNSET here rather than at its declaration. baseColor starts as
     * DensityUtil's pixel result for 0 dp, so it holds whatever that conversion yields for zero.
     */
    public AnimationConfig() {
        minValue = UNSET;
        baseColor = DensityUtil.dpToPx(0.0F);
    }

    public void setBaseColor(int baseColor) {
        this.baseColor = baseColor;
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Builds an 8-entry radius array that writes each corner's radius twice, as a pair, in
     * clockwise order: top-left, top-right, bottom-right, bottom-left. The parameters list
     * leftBottom before rightBottom, but the array does not; for example setCorners(1, 2, 3, 4)
     * gives {1,1,2,2,4,4,3,3}. Each call replaces the previous array.
     */
    public void setCorners(int leftTop, int rightTop, int leftBottom, int rightBottom) {
        corners = new float[]{
                leftTop, leftTop,
                rightTop, rightTop,
                rightBottom, rightBottom,
                leftBottom, leftBottom
        };
    }

    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public void setReversed(boolean reversed) {
        this.reversed = reversed;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    // getter
    public int getIndex() {
        return index;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getTargetId() {
        return targetId;
    }

    public int getCount() {
        return count;
    }

    public int getBaseColor() {
        return baseColor;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getThreshold() {
        return threshold;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns the stored array itself, so a caller that changes its entries changes this config.
     * Returns null if setCorners was never called.
     */
    public float[] getCorners() {
        return corners;
    }

    public long getDuration() {
        return duration;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isClipped() {
        return clipped;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isReversed() {
        return reversed;
    }

    public boolean isActive() {
        return active;
    }


    //setter
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setClipped(boolean clipped) {
        this.clipped = clipped;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
    }


    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }


    public void setCount(int count) {
        this.count = count;
    }

}
