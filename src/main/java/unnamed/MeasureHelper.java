/*
 * Holds the video's size, sample aspect ratio, rotation and aspect mode, which the setters only
 * store, and turns a view's two measure specs into a width and height when doMeasure runs; the
 * caller then reads the result back through getMeasuredWidth and getMeasuredHeight. The video
 * values must be set before doMeasure for the aspect modes to take effect, since until the video
 * size is positive only the default sizes, or the spec sizes in mode 3, come out.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Works out the size of a video view from the video's size, its sample aspect ratio, its rotation
 * and the aspect mode: 0 fits the video inside the space, 1 fills the space (cropping), 2 keeps
 * the video's own size, 3 takes the whole space, 4 and 5 fit a 16:9 or 4:3 picture.
 */
public final class MeasureHelper {

    public static final int AR_ASPECT_FIT_PARENT = 0;
    public static final int AR_ASPECT_FILL_PARENT = 1;
    public static final int AR_ASPECT_WRAP_CONTENT = 2;
    public static final int AR_MATCH_PARENT = 3;
    public static final int AR_16_9_FIT_PARENT = 4;
    public static final int AR_4_3_FIT_PARENT = 5;

    /**
     * Weak, so the helper does not keep the view alive; getView returns null once the view is
     * collected.
     */
    private final WeakReference<View> weakView;
    private int videoWidth;
    private int videoHeight;
    private int videoSarNum;
    private int videoSarDen;
    private int videoRotationDegree;
    private int measuredWidth;
    private int measuredHeight;
    private int currentAspectRatio = AR_ASPECT_FIT_PARENT;

    public MeasureHelper(View view) {
        weakView = new WeakReference<>(view);
    }

    public View getView() {
        return weakView.get();
    }

    public void setVideoSize(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }

    public void setVideoSampleAspectRatio(int videoSarNum, int videoSarDen) {
        this.videoSarNum = videoSarNum;
        this.videoSarDen = videoSarDen;
    }

    public void setVideoRotation(int videoRotationDegree) {
        this.videoRotationDegree = videoRotationDegree;
    }

    public void setAspectRatio(int aspectRatio) {
        currentAspectRatio = aspectRatio;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public int getMeasuredWidth() {
        return measuredWidth;
    }

    public int getMeasuredHeight() {
        return measuredHeight;
    }

    public void doMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // For a quarter turn the two specs trade places, so the sizes below are worked out against
        // the space as seen by the unrotated video.
        if (videoRotationDegree == 90 || videoRotationDegree == 270) {
            int swap = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = swap;
        }
        // Result when no aspect rule applies: getDefaultSize gives the spec size for AT_MOST and
        // EXACTLY specs and the video size for UNSPECIFIED ones.
        int width = View.getDefaultSize(videoWidth, widthMeasureSpec);
        int height = View.getDefaultSize(videoHeight, heightMeasureSpec);
        if (currentAspectRatio == AR_MATCH_PARENT) {
            width = View.MeasureSpec.getSize(widthMeasureSpec);
            height = View.MeasureSpec.getSize(heightMeasureSpec);
        } else if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecSize = View.MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = View.MeasureSpec.getSize(heightMeasureSpec);
            // The aspect rules run only when both specs are AT_MOST or both are EXACTLY; any other
            // mix goes to the clamping branch at the end.
            boolean bounded = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.AT_MOST
                    && View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST;
            if (bounded || View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
                    && View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY) {
                float specAspect = (float) widthSpecSize / (float) heightSpecSize;
                float displayAspect;
                if (currentAspectRatio == AR_16_9_FIT_PARENT) {
                    displayAspect = 16.0f / 9.0f;
                } else if (currentAspectRatio == AR_4_3_FIT_PARENT) {
                    displayAspect = 4.0f / 3.0f;
                } else {
                    // The video's own shape, scaled by its sample aspect ratio when both parts are
                    // positive; for example, 720x480 with a ratio of 8:9 gives 1.5 × 8 / 9 ≈
                    // 1.333.
                    displayAspect = (float) videoWidth / (float) videoHeight;
                    if (videoSarNum > 0 && videoSarDen > 0) {
                        displayAspect = displayAspect * videoSarNum / videoSarDen;
                    }
                }
                // Only the fixed 16:9 and 4:3 ratios are inverted here, because the video's own
                // ratio already belongs to the unrotated frame that the swapped specs describe.
                if (videoRotationDegree == 90 || videoRotationDegree == 270) {
                    if (currentAspectRatio == AR_16_9_FIT_PARENT || currentAspectRatio == AR_4_3_FIT_PARENT) {
                        displayAspect = 1.0f / displayAspect;
                    }
                }
                // True when the picture is relatively wider than the space it must go into.
                boolean wider = displayAspect > specAspect;
                // Fill matches the tighter side and overflows the other; for example, a 16:9
                // picture (1.778) in 1080x1920 (0.5625) is wider, so height 1920 and width 3413,
                // wider than the space.
                if (currentAspectRatio == AR_ASPECT_FILL_PARENT) {
                    if (wider) {
                        height = heightSpecSize;
                        width = (int) (height * displayAspect);
                    } else {
                        width = widthSpecSize;
                        height = (int) (width / displayAspect);
                    }
                } else if (currentAspectRatio == AR_ASPECT_WRAP_CONTENT) {
                    // Like fitting, but the matched side is capped by the video's own size, so a
                    // small video is never scaled up.
                    if (wider) {
                        width = Math.min(videoWidth, widthSpecSize);
                        height = (int) (width / displayAspect);
                    } else {
                        height = Math.min(videoHeight, heightSpecSize);
                        width = (int) (height * displayAspect);
                    }
                } else {
                    // Fit matches the looser side; with the same numbers, width 1080 and height
                    // 607, so the picture lies within the space.
                    if (wider) {
                        width = widthSpecSize;
                        height = (int) (width / displayAspect);
                    } else {
                        height = heightSpecSize;
                        width = (int) (height * displayAspect);
                    }
                }
            } else {
                // Mixed or unspecified specs: each side is the video's size, clamped to a positive
                // spec size.
                width = Math.min(videoWidth, widthSpecSize > 0 ? widthSpecSize : videoWidth);
                height = Math.min(videoHeight, heightSpecSize > 0 ? heightSpecSize : videoHeight);
            }
        }
        measuredWidth = width;
        measuredHeight = height;
    }
}
