/*
 * A timed effect that shows its content horizontally centered on a display while the timer's time
 * since the start lies within the duration, and otherwise hides it at x equal to the display width
 * and y of -1. onDragged updates position and visibility. The bounds getters derive their edges
 * from startX and startY plus the content size, and computeRect fills a reused array with the
 * centered rectangle.
 */
package unnamed;

public class SlideEffect extends BaseEffect {

    public SlideEffect(EffectDuration ar4DEditText) {
        this.duration = ar4DEditText;
    }

    public float startX = 0f;
    /**
     * -1 marks the hidden position, set again each time the effect leaves its time window.
     */
    public float startY = -1.0f;
    public int cachedWidth;
    public float cachedSize;
    public float cachedOffset;

    @Override
    public void onDragged(DisplaySurface display, float materialProgress, float elevationOverlayEnabled) {

        EffectTimer timer = this.timer;

        if (timer != null) {
            long timeMillis = getStartTime();
            // visible only while the elapsed time lies inside the duration
            if (timer.currentTime - timeMillis > 0 && timer.currentTime - timeMillis < duration.value) {
                // Position is taken only on the change to visible, so later calls inside the
                // window keep the first x and y.
                if (!isVisible()) {
                    startX = computeCenteredOffset(display);
                    startY = elevationOverlayEnabled;
                    setVisible(true);
                }
                return;
            }
            setVisible(false);
            startY = -1.0f;
            startX = display.getWidth();
        }
    }

    @Override
    public int getType() {
        return 5;
    }

    @Override
    public float getLeft() {
        return startX;
    }

    @Override
    public float getTop() {
        return startY;
    }

    @Override
    public float getRight() {
        return startX + contentWidth;
    }

    @Override
    public float getBottom() {
        return startY + contentHeight;
    }

    public float computeCenteredOffset(DisplaySurface w) {
        // Reuses the last result while both display width and content width are unchanged. For
        // width 1080 and content 400 it returns 340.
        if (cachedWidth == w.getWidth() && cachedSize == contentWidth) {
            return cachedOffset;
        }
        float offset = (w.getWidth() - contentWidth) / 2;
        cachedWidth = w.getWidth();
        cachedSize = contentWidth;
        cachedOffset = offset;
        return offset;
    }

    public float[] rectBuffer = null;

    @Override
    public float[] computeRect(DisplaySurface w, long timeMillis) {
        // Returns null until the effect is measured, so callers must handle a missing rectangle.
        if (!isMeasured()) {
            return null;
        }
        float X = computeCenteredOffset(w);
        // One array is reused, so each call overwrites the values a caller got from the previous
        // call.
        if (rectBuffer == null) {
            rectBuffer = new float[4];
        }
        rectBuffer[0] = X;
        rectBuffer[1] = startY;
        rectBuffer[2] = X + contentWidth;
        rectBuffer[3] = startY + contentHeight;
        return rectBuffer;
    }

}
