/*
 * Draws its text with two Paints, a fill and an outline, that the setters keep in step for size,
 * typeface, alpha and colour filter, and each setter calls invalidateSelf so the new look is
 * drawn. The intrinsic size is measured from the current text with the stroke width added on each
 * side, and draw places the text inside the bounds by its alignment, centring it vertically. The
 * outline is drawn first and the fill over it, so the fill covers the inner half of each stroke.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One line of text drawn as a drawable, for names and numbers in the gift and PK animations: a
 * colour, a size, an optional outline (stroke) and shadow. Its intrinsic size is the text's, so
 * callers shorten the text until it fits.
 */
public class NameTextDrawable extends android.graphics.drawable.Drawable {

    private final Context context;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used only when the stroke width is above zero; its text size and typeface follow the fill
     * paint.
     */
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Never null, since setText turns null into an empty string.
     */
    private String text = "";
    /**
     * Besides the outline's thickness, acts as padding on each side in the intrinsic size and in
     * left or right placement.
     */
    private float strokeWidth;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;

    public NameTextDrawable(Context context) {
        this.context = context;
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        invalidateSelf();
    }

    public void setName(String name) {
        setText(name);
    }

    public int getTextColor() {
        return fillPaint.getColor();
    }

    public void setTextColor(int color) {
        fillPaint.setColor(color);
        invalidateSelf();
    }

    public float getTextSize() {
        return fillPaint.getTextSize();
    }

    /** size in pixels. */
    public void setTextSize(float size) {
        fillPaint.setTextSize(size);
        strokePaint.setTextSize(size);
        invalidateSelf();
    }

    public void setTextSize(int unit, float size) {
        setTextSize(TypedValue.applyDimension(unit, size, context.getResources().getDisplayMetrics()));
    }

    public void setTypeface(Typeface typeface) {
        fillPaint.setTypeface(typeface);
        strokePaint.setTypeface(typeface);
        invalidateSelf();
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        invalidateSelf();
    }

    /** An outline of the given width (pixels) and colour round each letter. */
    public void setStroke(float width, int color) {
        strokeWidth = width;
        strokePaint.setStrokeWidth(width);
        strokePaint.setColor(color);
        invalidateSelf();
    }

    public void setShadow(float radius, int color) {
        // Only the fill casts the shadow, with no offset, so it spreads evenly round the letters
        // and the outline has none.
        fillPaint.setShadowLayer(radius, 0f, 0f, color);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, text measuring 100.4 px with a stroke of 2 gives ceil(104.4) = 105.
        return (int) Math.ceil(fillPaint.measureText(text) + strokeWidth * 2);
    }

    @Override
    public int getIntrinsicHeight() {
        Paint.FontMetrics metrics = fillPaint.getFontMetrics();
        // Ascent is negative, so descent minus ascent is the full line height.
        return (int) Math.ceil(metrics.descent - metrics.ascent + strokeWidth * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        float width = fillPaint.measureText(text);
        float x;
        if (alignment == Layout.Alignment.ALIGN_CENTER) {
            // Centring ignores the stroke width, since the padding is equal on both sides.
            x = bounds.exactCenterX() - width / 2f;
        } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
            x = bounds.right - strokeWidth - width;
        } else {
            x = bounds.left + strokeWidth;
        }
        Paint.FontMetrics metrics = fillPaint.getFontMetrics();
        // Baseline chosen so the middle of ascent..descent sits at the bounds' centre; with ascent
        // -30 and descent 8 the baseline is 11 px below the centre.
        float y = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        if (strokeWidth > 0) {
            canvas.drawText(text, x, y, strokePaint);
        }
        canvas.drawText(text, x, y, fillPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent, since only the letters cover pixels and their edges are
        // anti-aliased.
        return PixelFormat.TRANSLUCENT;
    }
}
