package unnamed;

import android.view.View;

/**
 * The zoom of a photo view: the view is scaled about a point, between the minimum (1, the whole
 * photo), a medium and a maximum scale.
 */
public class PhotoAttacher {
    public static final float MINIMUM_SCALE = 1.0F;
    public static final float MEDIUM_SCALE = 1.75F;
    public static final float MAXIMUM_SCALE = 3.0F;

    public final View view;

    public PhotoAttacher(View view) {
        this.view = view;
    }

    public float getScale() {
        return view.getScaleX();
    }

    public float getMinimumScale() {
        return MINIMUM_SCALE;
    }

    public float getMediumScale() {
        return MEDIUM_SCALE;
    }

    public float getMaximumScale() {
        return MAXIMUM_SCALE;
    }

    /**
     * Scales the view about (focalX, focalY), in the view's own coordinates; the scale is kept
     * between the minimum and the maximum. At the minimum the photo is back in its place.
     */
    public void setScale(float scale, float focalX, float focalY, boolean animate) {
        float target = Math.max(MINIMUM_SCALE, Math.min(MAXIMUM_SCALE, scale));
        if (target == MINIMUM_SCALE) {
            focalX = view.getWidth() / 2F;
            focalY = view.getHeight() / 2F;
        }
        view.setPivotX(focalX);
        view.setPivotY(focalY);
        if (animate) {
            view.animate().scaleX(target).scaleY(target).setDuration(200L).start();
        } else {
            view.setScaleX(target);
            view.setScaleY(target);
        }
    }
}
