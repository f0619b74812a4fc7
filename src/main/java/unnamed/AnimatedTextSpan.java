/*
 * Draws a slice of text as one replaced span whose glyphs can be rotated, scaled, faded, offset
 * and clipped on the canvas. getSize measures the slice into bounds and fits the line's font
 * metrics to it. draw then places those bounds at the run's position in the shared transform state
 * and hands off to drawWithTransform, which applies that state and paints the slice. Property
 * changes go into transform, and the lazily made animator invalidates the host TextView on each
 * frame so the next draw picks them up.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnimatedTextSpan extends ReplacementSpan {

    /**
     * Source text; only the characters from start (inclusive) to end (exclusive) are drawn,
     * whatever range the layout passes to draw.
     */
    public CharSequence text;

    public int start;

    public int end;

    public TextView textView;

    /**
     * Applied to the layout's paint through updateDrawState; it is 0 until setTextColor is called.
     */
    public int textColor;

    /**
     * When true, drawWithTransform paints nothing, although draw still refreshes the transform
     * bounds.
     */
    public boolean hidden = false;

    /**
     * The clip is applied only when both clipRect and clipOp are non-null.
     */
    public RectF clipRect;

    public Region.Op clipOp;

    public TransformState transform = new TransformState();

    /**
     * Created lazily by getAnimator or getTransition; whichever runs first fills it, and later
     * calls reuse it.
     */
    public AnimatorController stateHolder;

    /**
     * Ink bounds of the slice, filled by getSize relative to the baseline, so top is usually
     * negative.
     */
    public final Rect bounds = new Rect();

    public AnimatedTextSpan(TextView textView, CharSequence text, int start, int end) {
        this.textView = textView;
        this.text = text;
        this.start = start;
        this.end = end;
    }

    /**
     * Clears the clip and the transform; hidden and textColor are left as they are.
     */
    public void reset() {
        clipOp = null;
        clipRect = null;
        transform.reset();
    }

    public void drawWithTransform(@NonNull Canvas canvas, @NonNull final Paint paint) {
        if (!isHidden()) {
            canvas.save();
            final float alpha = transform.getScale();
            final float rotation = transform.getRotation();
            final float scaleX = transform.getScaleX();
            final float scaleY = transform.getScaleY();
            final float translateX = transform.getTranslationX();
            final float translateY = transform.getTranslationY();

            final RectF bounds = transform.getBounds();
            // Rotation and scale both pivot on the centre of the bounds set in draw, so for bounds
            // 10..60 by -30..48 the glyphs turn and grow about (35, 9).
            canvas.rotate(rotation, bounds.centerX(), bounds.centerY());
            canvas.scale(scaleX, scaleY, bounds.centerX(), bounds.centerY());
            // Scales the 0..1 value into the paint's 0..255 alpha, e.g. 0.5 gives round(127.5) =
            // 128. The alpha stays on the paint after this call, because canvas.restore only
            // undoes the matrix and clip.
            paint.setAlpha(Math.round(alpha * 0xff));

            // The clip is set after rotate and scale, so clipRect is read in the transformed
            // coordinates.
            if (clipRect != null && clipOp != null) {
                canvas.clipRect(clipRect, clipOp);
            }

            final Rect oldBounds = getBounds();
            final float x = bounds.left + translateX;
            // Subtracting the ink bottom of getBounds from the placed bottom recovers the line's
            // bottom as the baseline: with a placed bottom of 48 and an ink bottom of 8, y is 40
            // before the translation.
            final float y = bounds.bottom - oldBounds.bottom + translateY;
            canvas.drawText(text, this.start, this.end, x, y, paint);
            canvas.restore();
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y,
                     int bottom, @NonNull Paint paint) {
        // Places the ink box at the run: with ink bounds (0, -30, 50, 8), x 10, top 0 and bottom
        // 40 this gives (10, -30, 60, 48).
        final RectF bounds = transform.getBounds();
        bounds.set(
                this.bounds.left + x,
                top + this.bounds.top,
                x + this.bounds.right,
                bottom + this.bounds.bottom);
        drawWithTransform(canvas, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        // Fills bounds with the slice's ink box for draw to place later, so getSize has to run
        // before draw for the bounds to match the text.
        paint.getTextBounds(text.toString(), start, end, bounds);
        // Ascent and top, descent and bottom are set to the ink edges, so the line is sized to the
        // glyphs rather than to the font's full height.
        if (fm != null) {
            fm.ascent = fm.top = bounds.top;
            fm.descent = fm.bottom = bounds.bottom;
        }
        // The advance width, truncated to int, is the space the span takes in the line.
        return (int) paint.measureText(text, start, end);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(textColor);
    }

    /**
     * Makes one ObjectAnimator targeting this span; its property names map to this span's setters,
     * and each frame invalidates the TextView so draw reads the transform again.
     */
    public ObjectAnimator getAnimator() {
        if (stateHolder == null) {
            ObjectAnimator animator = new ObjectAnimator();
            animator.setTarget(this);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidateView();
                }
            });
            stateHolder = new AnimatorWrapper(animator);
        }
        return ((AnimatorWrapper) stateHolder).getAnimator();
    }

    public ViewAnimatorBuilder getTransition() {
        if (stateHolder == null) {
            stateHolder = new ViewAnimatorBuilder(textView, this);
        }
        return (ViewAnimatorBuilder) stateHolder;
    }

    public AnimatorController getState() {
        return stateHolder;
    }

    /**
     * Keeps only the part of the drawn text inside rect.
     */
    public void clipTo(RectF rect) {
        this.clipRect = rect;
        this.clipOp = Region.Op.INTERSECT;
    }

    public void clipWithOp(RectF rect, Region.Op op) {
        this.clipRect = rect;
        this.clipOp = op;
    }

    /**
     * Requests a redraw of the host view; needed after any transform change made outside the
     * animator.
     */
    public void invalidateView() {
        textView.invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setRotation(@FloatRange(from = 0.0, to = 360.0) float rotation) {
        this.transform.setRotation(rotation);
    }

    public void setAlpha(float alpha) {
        transform.setScale(alpha);
    }

    public void setScaleX(float scaleX) {
        this.transform.setScaleX(scaleX);
    }

    public void setScaleY(float scaleY) {
        this.transform.setScaleY(scaleY);
    }

    public void setPivotX(float translationY) {
        this.transform.setTranslationY(translationY);
    }

    public float getAlpha() {
        return transform.getScale();
    }

    public RectF getBoundsF() {
        return transform.getBounds();
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setTranslationX(float translationX) {
        this.transform.setOffsetX(translationX);
    }

    public void setTranslationY(float translationY) {
        this.transform.setOffsetY(translationY);
    }

    public void setElevation(float elevation) {
        transform.setScaleX(elevation);
    }

    public float getTranslationX() {
        return transform.getOffsetX();
    }

    public float getTranslationY() {
        return transform.getOffsetY();
    }

    public float getScaleX() {
        return transform.getScaleX();
    }

    public float getScaleY() {
        return transform.getScaleY();
    }

    public float getPivotX() {
        return transform.getTranslationY();
    }

    public float getPivotY() {
        return transform.getOffsetX();
    }

    public float getElevation() {
        return transform.getOffsetY();
    }

    /**
     * Returns a new subsequence of the drawn range rather than the stored text.
     */
    public CharSequence getText() {
        return text.subSequence(start, end);
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    /**
     * First character of the range; charAt throws if start is outside the text.
     */
    public char getCharAt() {
        return text.charAt(start);
    }

    public CharSequence getFullText() {
        return text;
    }

    public Rect getBounds() {
        return bounds;
    }

    public boolean isHidden() {
        return hidden;
    }
}
