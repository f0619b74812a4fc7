/*
 * Paints the guide's dim layer and positions its tip views around the highlighted target.
 * setTargetRect and the style setters fill fields that onDraw uses to build an even-odd path,
 * which is the full view plus a hole, and onLayout places each child against that same padded
 * hole. Only setTargetRect triggers both a redraw and a layout, and the colour and alpha setters
 * only redraw. The shape, corner, padding and overlay setters therefore take effect on the next
 * draw or layout, such as the one setTargetRect requests.
 */
package com.ixdevex.uplive.live.avatar.widget.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * The guide's mask: it fills the container with the mask colour, leaves the target's rect (with
 * its padding) clear as a circle or a rounded rectangle, and lays out each tip view beside the
 * target by its LayoutParams (anchor side, fit along that side, offsets in pixels).
 */
public class MaskView extends ViewGroup {
    /**
     * These are the target's bounds in this view's coordinates; while the rect is empty, no hole
     * is cut.
     */
    private final Rect targetRect = new Rect();
    /**
     * hole() reuses this rect so that drawing and layout allocate nothing.
     */
    private final RectF holeRect = new RectF();
    private final Path path = new Path();
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fullingColor = Color.BLACK;
    private int fullingAlpha = 255;
    private int corner;
    private int graphStyle = GuideItem.SHAPE_RECTANGLE;
    private boolean overlayTarget;
    private int padLeft, padTop, padRight, padBottom;

    public MaskView(Context context) {
        super(context);
        // A ViewGroup skips onDraw by default; this turns drawing on so the mask gets painted.
        setWillNotDraw(false);
        // Taking focus lets key events reach this view while it is shown.
        setFocusable(true);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void setTargetRect(Rect rect) {
        targetRect.set(rect);
        invalidate();
        requestLayout();
    }

    public void setFullingColor(int color) {
        fullingColor = color;
        invalidate();
    }

    public void setFullingAlpha(int alpha) {
        fullingAlpha = alpha;
        invalidate();
    }

    public void setHighTargetCorner(int corner) {
        this.corner = corner;
    }

    public void setHighTargetGraphStyle(int style) {
        graphStyle = style;
    }

    public void setOverlayTarget(boolean overlay) {
        overlayTarget = overlay;
    }

    /**
     * These setters set only the hole's padding. They overload rather than override View's padding
     * methods, so the view's own padding stays unchanged.
     */
    public void setPadding(int padding) {
        padLeft = padTop = padRight = padBottom = padding;
    }

    public void setPaddingLeft(int left) {
        padLeft = left;
    }

    public void setPaddingTop(int top) {
        padTop = top;
    }

    public void setPaddingRight(int right) {
        padRight = right;
    }

    public void setPaddingBottom(int bottom) {
        padBottom = bottom;
    }

    /** The highlighted area: the target's rect grown by the padding. */
    private RectF hole() {
        // For example, a target at (100, 200, 300, 260) with padding 10 gives a hole at (90, 190,
        // 310, 270).
        holeRect.set(targetRect.left - padLeft, targetRect.top - padTop, targetRect.right + padRight, targetRect.bottom + padBottom);
        return holeRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        fullingPaint.setColor(fullingColor);
        fullingPaint.setAlpha(fullingAlpha);
        path.reset();
        // Under EVEN_ODD, the area covered by both the full rect and the hole is crossed twice and
        // stays unpainted, which leaves the target visible.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        // With overlayTarget set, or with no target, the whole view is filled.
        if (!overlayTarget && !targetRect.isEmpty()) {
            RectF hole = hole();
            if (graphStyle == GuideItem.SHAPE_CIRCLE) {
                // The radius is half the hole's longer side, so the circle spans that side fully.
                // For example, a 220x80 hole gets a radius of 110.
                path.addCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2f, Path.Direction.CW);
            } else {
                path.addRoundRect(hole, corner, corner, Path.Direction.CW);
            }
        }
        canvas.drawPath(path, fullingPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // MATCH_PARENT children get exactly the mask's width, and every other child gets it
            // only as an upper bound. Heights are always capped at the mask's height, and
            // lp.height is not consulted.
            int childWidthSpec = lp.width == LayoutParams.MATCH_PARENT
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        RectF hole = hole();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left;
            float top;
            // TOP, BOTTOM and OVER use fitPosition for the horizontal position, while LEFT and
            // RIGHT put the child beside the hole and use fitPosition for the vertical one.
            boolean vertical = lp.anchor == GuideItem.ANCHOR_TOP || lp.anchor == GuideItem.ANCHOR_BOTTOM;
            // Along the anchor side: the start edge, the end edge, the centre, or the full width.
            if (vertical || lp.anchor == GuideItem.ANCHOR_OVER) {
                if (lp.fitPosition == GuideItem.FIT_FULL_WIDTH) {
                    left = 0;
                } else if (lp.fitPosition == GuideItem.FIT_START) {
                    left = hole.left;
                } else if (lp.fitPosition == GuideItem.FIT_END) {
                    // For example, with hole.right 310 and width 120, left is 190, so the child's
                    // right edge lines up with the hole's.
                    left = hole.right - w;
                } else {
                    left = hole.centerX() - w / 2f;
                }
            } else {
                // Any anchor not handled above, other than LEFT, puts the child just right of the
                // hole.
                left = lp.anchor == GuideItem.ANCHOR_LEFT ? hole.left - w : hole.right;
            }
            if (lp.anchor == GuideItem.ANCHOR_TOP) {
                top = hole.top - h;
            } else if (lp.anchor == GuideItem.ANCHOR_BOTTOM) {
                top = hole.bottom;
            } else if (lp.anchor == GuideItem.ANCHOR_OVER) {
                // OVER centres the child vertically on the hole, so it sits across the target.
                top = hole.centerY() - h / 2f;
            } else if (lp.fitPosition == GuideItem.FIT_START) {
                top = hole.top;
            } else if (lp.fitPosition == GuideItem.FIT_END) {
                top = hole.bottom - h;
            } else {
                top = hole.centerY() - h / 2f;
            }
            // Positions are truncated to int before the pixel offsets are added. The child keeps
            // its measured size, and nothing here limits it to the mask's bounds.
            int x = (int) left + lp.xOffset;
            int y = (int) top + lp.yOffset;
            child.layout(x, y, x + w, y + h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // A child added with plain ViewGroup.LayoutParams is converted by generateLayoutParams,
        // which keeps only its width and height. Its anchor, fit and offsets fall back to the
        // defaults below.
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p.width, p.height);
    }

    /**
     * A tip view's place: the target side it sits on (GuideItem.ANCHOR_*), its fit along that side
     * (GuideItem.FIT_*) and its offsets in pixels.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * The defaults place a tip below the target, centred, with no offset.
         */
        public int anchor = GuideItem.ANCHOR_BOTTOM;
        public int fitPosition = GuideItem.FIT_CENTER;
        public int xOffset;
        public int yOffset;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
