/*
 * Draws the crop overlay in a single onDraw from fields the crop screen sets. The window is
 * recomputed on each draw, centred in the view at the crop size, and everything outside it is
 * filled with the dimmed colour through a clip. The grid and the border are then drawn over the
 * window without that clip. Only setCropSize invalidates; the other setters take effect at the
 * next draw.
 */
package com.ixdevex.ppmediaselector.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Region;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The crop screen's frame: a window of the crop size in the middle of the view, the rest dimmed,
 * with a border and a grid of rows and columns over the window.
 */
public class OverlayView extends View {

    private final RectF cropRect = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The crop window's size in pixels; it may exceed the view, and the window then starts at a
     * negative offset.
     */
    private int cropWidth;
    private int cropHeight;
    private int dimmedColor;
    private boolean ovalDimmedLayer;
    private boolean showCropFrame;
    private boolean showCropGrid;
    private int gridRowCount;
    private int gridColumnCount;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStyle(Paint.Style.STROKE);
    }

    public void setCropSize(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        invalidate();
    }

    public void setDimmedColor(int color) {
        dimmedColor = color;
    }

    public void setOvalDimmedLayer(boolean oval) {
        ovalDimmedLayer = oval;
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
    }

    public void setCropFrameColor(int color) {
        framePaint.setColor(color);
    }

    public void setCropFrameStrokeWidth(int width) {
        framePaint.setStrokeWidth(width);
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
    }

    public void setCropGridRowCount(int count) {
        gridRowCount = count;
    }

    public void setCropGridColumnCount(int count) {
        gridColumnCount = count;
    }

    public void setCropGridColor(int color) {
        gridPaint.setColor(color);
    }

    public void setCropGridStrokeWidth(int width) {
        gridPaint.setStrokeWidth(width);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the window: a 1080-wide view with an 800-wide crop gives left 140 and right 940.
        float left = (getWidth() - cropWidth) / 2f;
        float top = (getHeight() - cropHeight) / 2f;
        cropRect.set(left, top, left + cropWidth, top + cropHeight);
        canvas.save();
        Path window = new Path();
        // The oval option only shapes the dimmed hole; the grid and the frame stay rectangular.
        if (ovalDimmedLayer) {
            window.addOval(cropRect, Path.Direction.CW);
        } else {
            window.addRect(cropRect, Path.Direction.CW);
        }
        // DIFFERENCE keeps drawing outside the window, so drawColor dims only the area around it;
        // save and restore limit the clip to this fill.
        canvas.clipPath(window, Region.Op.DIFFERENCE);
        canvas.drawColor(dimmedColor);
        canvas.restore();
        if (showCropGrid) {
            for (int i = 1; i <= gridRowCount; i++) {
                // Rows divide the window evenly: 2 rows in a 300-high window put lines at top +
                // 100 and top + 200, and a count of 0 draws none.
                float y = cropRect.top + cropRect.height() * i / (gridRowCount + 1);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, gridPaint);
            }
            for (int i = 1; i <= gridColumnCount; i++) {
                float x = cropRect.left + cropRect.width() * i / (gridColumnCount + 1);
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, gridPaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropRect, framePaint);
        }
    }
}
