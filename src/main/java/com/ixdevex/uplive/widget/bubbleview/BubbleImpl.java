/*
 * Keeps one bubble view's arrow, colours and content padding, and paints the bubble as that view's
 * background. Setters store a value and ask for a redraw. A new direction also rewrites the view's
 * real padding through Padded, so the arrow's room sits on its side. Each draw rebuilds the
 * outline from the current state and the drawable's size, with arrowPosition placing the tip. The
 * view must implement Padded, as applyPadding casts to it.
 */
package com.ixdevex.uplive.widget.bubbleview;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The bubble of a {@link BubbleStyle} view: its state, the padding that keeps the content off
 * the arrow, and the background drawable that paints box and arrow.
 */
final class BubbleImpl implements BubbleStyle {
    private final View view;
    private final BubbleDrawable drawable = new BubbleDrawable();
    /**
     * Never null, because the setter maps null to None, and None gets no arrow and no padding for
     * one.
     */
    private ArrowDirection direction = ArrowDirection.None;
    private ArrowPosPolicy policy = ArrowPosPolicy.TargetCenter;
    /**
     * Its meaning depends on the policy: an offset from the side's start, from its end, or from
     * the centre or the target's centre, in pixels.
     */
    private float posDelta;
    /**
     * Weak, so the bubble does not keep the target alive. Once the target is gone, TargetCenter
     * falls back to the side's middle plus the delta.
     */
    private WeakReference<View> target;
    private float arrowHeight = Utils.dp2px(6);
    private float arrowWidth = Utils.dp2px(10);
    private float cornerRadius = Utils.dp2px(4);
    private float borderWidth;
    private int borderColor = 0xFFFFFFFF;
    /**
     * Never empty. One colour fills the bubble solid; two or more make a left-to-right gradient.
     */
    private int[] fillColors = {0xCC000000};
    private final int[] padding = new int[4];

    BubbleImpl(View view) {
        this.view = view;
        // Padding the view already has, such as from XML attributes, becomes content padding. The
        // direction is still None, so nothing needs applying yet.
        padding[0] = view.getPaddingLeft();
        padding[1] = view.getPaddingTop();
        padding[2] = view.getPaddingRight();
        padding[3] = view.getPaddingBottom();
        view.setBackground(drawable);
    }

    /** The content padding the view was given; the arrow's room is added on its side. */
    void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        applyPadding();
    }

    int[] paddingWithArrow() {
        // Example: with arrowHeight 12 px, direction Up and content padding 8 on each side, the
        // result is 8, 20, 8, 8.
        int a = (int) arrowHeight;
        return new int[]{
                padding[0] + (direction == ArrowDirection.Left ? a : 0),
                padding[1] + (direction == ArrowDirection.Up ? a : 0),
                padding[2] + (direction == ArrowDirection.Right ? a : 0),
                padding[3] + (direction == ArrowDirection.Down ? a : 0)};
    }

    private void applyPadding() {
        int[] p = paddingWithArrow();
        ((Padded) view).setRawPadding(p[0], p[1], p[2], p[3]);
    }

    @Override
    public void setArrowDirection(ArrowDirection arrowDirection) {
        direction = arrowDirection == null ? ArrowDirection.None : arrowDirection;
        // The arrow may have moved to another side, so its room is taken off the old side and put
        // on the new one.
        applyPadding();
        requestUpdateBubble();
    }

    @Override
    public ArrowDirection getArrowDirection() {
        return direction;
    }

    @Override
    public void setArrowPosPolicy(ArrowPosPolicy policy) {
        this.policy = policy == null ? ArrowPosPolicy.TargetCenter : policy;
        requestUpdateBubble();
    }

    @Override
    public ArrowPosPolicy getArrowPosPolicy() {
        return policy;
    }

    @Override
    public void setArrowPosDelta(int delta) {
        posDelta = delta;
        requestUpdateBubble();
    }

    @Override
    public void setArrowTo(View targetView) {
        target = targetView == null ? null : new WeakReference<>(targetView);
        requestUpdateBubble();
    }

    @Override
    public void setFillColor(int color) {
        fillColors = new int[]{color};
        requestUpdateBubble();
    }

    @Override
    public void setFillColor(int[] colors) {
        // Null or empty keeps the previous colours, so fillColors stays non-empty for draw.
        if (colors == null || colors.length == 0) return;
        fillColors = colors.clone();
        requestUpdateBubble();
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        requestUpdateBubble();
    }

    @Override
    public void setBorderColor(int color) {
        borderColor = color;
        requestUpdateBubble();
    }

    @Override
    public void setBorderWidth(float width) {
        borderWidth = width;
        requestUpdateBubble();
    }

    @Override
    public void requestUpdateBubble() {
        // Marks both the drawable and the view for redraw. The outline is not cached, so the next
        // draw picks up every change.
        drawable.invalidateSelf();
        view.invalidate();
    }

    /** Where the arrow's tip stands along its side, in the view's own coordinates. */
    float arrowPosition(int width, int height) {
        boolean vertical = direction.isVertical();
        // Up and Down put the arrow on the top or bottom edge, so it runs along the width; Left
        // and Right run it along the height.
        float length = vertical ? width : height;
        float pos;
        switch (policy) {
            case SelfBegin:
                pos = posDelta;
                break;
            case SelfEnd:
                pos = length - posDelta;
                break;
            case SelfCenter:
                pos = length / 2 + posDelta;
                break;
            // TargetCenter places the arrow at the target's centre, measured from this view's
            // on-screen origin, plus the delta. Example: with this view at x 100 and a 40-wide
            // target at x 150, the arrow sits at 70 on a top or bottom side.
            default:
                pos = length / 2;
                View t = target == null ? null : target.get();
                if (t != null) {
                    int[] self = new int[2];
                    int[] other = new int[2];
                    view.getLocationOnScreen(self);
                    t.getLocationOnScreen(other);
                    pos = vertical ? other[0] + t.getWidth() / 2f - self[0]
                            : other[1] + t.getHeight() / 2f - self[1];
                }
                pos += posDelta;
                break;
        }
        // Keeps the arrow's base off the rounded corners. Example: length 200, radius 8 and arrow
        // width 20 give a range of 18 to 182, so SelfBegin with delta 5 gives 18. A length of 30
        // gives a max of 12, below 18, so the arrow goes to the middle, 15.
        float min = cornerRadius + arrowWidth / 2;
        float max = length - cornerRadius - arrowWidth / 2;
        return max < min ? length / 2 : Math.max(min, Math.min(max, pos));
    }

    /** The bubble's outline within a box of the given size. */
    Path outline(int width, int height) {
        RectF box = new RectF(0, 0, width, height);
        float a = arrowHeight;
        switch (direction) {
            case Left: box.left += a; break;
            case Up: box.top += a; break;
            case Right: box.right -= a; break;
            case Down: box.bottom -= a; break;
            default: break;
        }
        // The stroke is centred on the path, so the box is inset by half the border width to keep
        // the stroke inside the bounds. The tip, placed from the inset box, also ends half a width
        // in. Example: arrow 12 and border 2 give a box left of 13 and a tip at 1.
        float inset = borderWidth / 2;
        box.inset(inset, inset);
        Path path = new Path();
        path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
        if (direction != ArrowDirection.None) {
            float p = arrowPosition(width, height);
            float w = arrowWidth / 2;
            Path arrow = new Path();
            switch (direction) {
                case Left:
                    arrow.moveTo(box.left, p - w); arrow.lineTo(box.left - a, p); arrow.lineTo(box.left, p + w);
                    break;
                case Up:
                    arrow.moveTo(p - w, box.top); arrow.lineTo(p, box.top - a); arrow.lineTo(p + w, box.top);
                    break;
                case Right:
                    arrow.moveTo(box.right, p - w); arrow.lineTo(box.right + a, p); arrow.lineTo(box.right, p + w);
                    break;
                default:
                    arrow.moveTo(p - w, box.bottom); arrow.lineTo(p, box.bottom + a); arrow.lineTo(p + w, box.bottom);
                    break;
            }
            arrow.close();
            // Joins box and arrow into one outline, so the fill and the border trace them as a
            // single shape with no line across the arrow's base.
            path.op(arrow, Path.Op.UNION);
        }
        return path;
    }

    /** Lets the bubble set the view's real padding past its own setPadding. */
    interface Padded {
        void setRawPadding(int left, int top, int right, int bottom);
    }

    private final class BubbleDrawable extends Drawable {
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            if (b.isEmpty()) return;
            Path path = outline(b.width(), b.height());
            path.offset(b.left, b.top);
            fill.setStyle(Paint.Style.FILL);
            if (fillColors.length > 1) {
                fill.setShader(new LinearGradient(b.left, 0, b.right, 0, fillColors, null, Shader.TileMode.CLAMP));
            } else {
                // Clears a gradient left over from an earlier draw that had more colours.
                fill.setShader(null);
                fill.setColor(fillColors[0]);
            }
            canvas.drawPath(path, fill);
            if (borderWidth > 0) {
                border.setStyle(Paint.Style.STROKE);
                border.setStrokeWidth(borderWidth);
                border.setColor(borderColor);
                canvas.drawPath(path, border);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            fill.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fill.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
