/*
 * Draws a scanner overlay over a camera preview, placed by the framing rectangle that the
 * CameraManager reports. While scanning, it draws a translucent mask outside the rectangle, a
 * centred hint line below it, masked corner triangles and the candidate points given to
 * addPossibleResultPoint. Each onDraw swaps the point list, so the newest batch is drawn large and
 * the previous batch small and faded. A bitmap passed to setResultBitmap replaces all of that
 * inside the rectangle until clearResultBitmap or drawViewfinder drops it. setCameraManager must
 * be called before anything appears.
 */
package com.ixdevex.uplive.qrcode.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.utils.PixelUtils;
import com.google.zxing.ResultPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.CameraManager;
import unnamed.LintSuppress;
import unnamed.StringFormatter;

public final class ViewfinderView extends View {

    /**
     * 扫描框4个顶点
     */
    public Path topLeftCorner = new Path();
    /**
     * The four corner paths are reset and refilled on each drawCorners call instead of being
     * allocated per frame.
     */
    public Path topRightCorner = new Path();
    public Path bottomLeftCorner = new Path();
    public Path bottomRightCorner = new Path();

    public static final long ANIMATION_INTERVAL = 80L;

    public CameraManager cameraManager;
    public final Paint paint;
    /**
     * While non-null, onDraw tints the mask with resultColor and draws this bitmap in place of the
     * label, corners and points.
     */
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;
    public final int laserColor;
    public final int pointColor;

    /**
     * 底部的提示文字的颜色和大小
     */
    public final int textColor;
    public int labelTextSize;

    /**
     * 底部的提示文字到扫描框下方的距离
     */
    public int labelMargin;
    public int resultState;

    /**
     * Points collected since the last draw. onDraw replaces this field with a fresh list and keeps
     * the old list as lastPossibleResultPoints.
     */
    public List<ResultPoint> possibleResultPoints;
    /**
     * The batch drawn in the previous frame, redrawn at half alpha and smaller radius. It is null
     * when that frame had no new points.
     */
    public List<ResultPoint> lastPossibleResultPoints;

    /**
     * Alpha out of 255, used for the result bitmap and the current points. The previous points use
     * half of it.
     */
    public static final int MASK_ALPHA = 160;

    /**
     * 顶点的长度
     */
    public static final int CORNER_LENGTH = 20;

    /**
     * 激光条图片
     */
    public Bitmap laserBitmap;

    /**
     * 边框颜色
     */
    public final int frameColor;

    /**
     * 激光线当前位置
     */
    public int laserPosition;
    public PPImageView scanFrameView;

    /**
     * 激光线速度
     */
    public int laserSpeed = 5;
    /**
     * The partial invalidate reaches this far past the frame, which covers the 6px radius of point
     * circles drawn on the frame edge.
     */
    public static final int INVALIDATE_PADDING = 6;

    public static final int[] SCANNER_ALPHAS = {0, 64, 128, 192, 255, 192, 128, 64};

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Label size and gap are converted from dp once: 12dp text, placed 30dp below the frame.
        labelTextSize = PixelUtils.dip2px(context, 12);
        labelMargin = PixelUtils.dip2px(context, 30);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        pointColor = resources.getColor(R.color.possible_result_points);
        textColor = resources.getColor(R.color.status_text);
        resultState = 0;
        // The capacity is only a starting size; addPossibleResultPoint keeps the list between 10
        // and 20 entries.
        possibleResultPoints = new ArrayList<ResultPoint>(5);
        lastPossibleResultPoints = null;

        laserBitmap = BitmapFactory.decodeResource(resources, R.mipmap.scan_light);

        frameColor = Color.parseColor("#3385FF");
    }

    public void setCameraManager(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }

    @LintSuppress(value = "DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {

        if (cameraManager == null) {
            return; // not ready yet, early draw before done configuring
        }
        Rect frame = cameraManager.getFramingRect();
        Rect previewFrame = cameraManager.getFramingRectInPreview();
        // Both rectangles are required: frame places everything on screen, and previewFrame scales
        // point coordinates.
        if (frame == null || previewFrame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // The four rectangles tile everything outside frame: above, left, right and below. The +1
        // keeps frame's right and bottom edges unmasked, so frame (100,200,500,600) leaves x
        // 100..500 and y 200..600 clear.
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);


        // The optional frame image is shown, sized to frame, and pushed down by frame.top on every
        // draw.
        if (this.scanFrameView != null) {
            this.scanFrameView.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) this.scanFrameView.getLayoutParams();
            params1.width = frame.width();
            params1.height = frame.height();
            params1.topMargin = frame.top;
            this.scanFrameView.setLayoutParams(params1);

        }

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(MASK_ALPHA);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            drawTextLabel(canvas, frame, width);
            drawCorners(canvas, frame);

            // Points are in preview coordinates and are scaled into the on-screen frame. For
            // example, frame 600 wide over a preview frame 300 wide gives scaleX 2, so x=50 lands
            // at frame.left+100.
            float scaleX = frame.width() / (float) previewFrame.width();
            float scaleY = frame.height() / (float) previewFrame.height();

            // Local copies are taken before the swap below, so new points go into the fresh list
            // while the retired batch is drawn.
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // With no new points, the faded batch is still drawn this frame and then discarded, so
            // old points last one extra draw.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<ResultPoint>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(MASK_ALPHA);
                paint.setColor(pointColor);
                // This locks the same list object that addPossibleResultPoint locks, so an add
                // cannot change it during iteration.
                synchronized (currentPossible) {
                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                                frameTop + (int) (point.getY() * scaleY),
                                6.0f, paint);
                    }
                }
            }
            if (currentLast != null) {
                paint.setAlpha(MASK_ALPHA / 2);
                paint.setColor(pointColor);
                synchronized (currentLast) {
                    float radius = 3.0f;
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                                frameTop + (int) (point.getY() * scaleY),
                                radius, paint);
                    }
                }
            }

            // Repaint only the frame area, not the entire viewfinder mask.
            invalidate(frame.left - INVALIDATE_PADDING, frame.top - INVALIDATE_PADDING,
                    frame.right + INVALIDATE_PADDING, frame.bottom + INVALIDATE_PADDING);
        }
    }


    /**
     * Draw the borders of the frame that the camera preview is shown in
     * 绘制取景框边框
     */
    public final void drawFrameBounds(Canvas canvas, Rect frame) {

        // Two passes: a 2px white outline on frame, then blue filled L-shaped corners that sit
        // just outside its edges.
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(frame, paint);

        paint.setColor(frameColor);
        paint.setStyle(Paint.Style.FILL);

        // Each arm is cornerLength/2 = 15px thick, outside the frame, and 45px long. For example,
        // the top-left vertical bar spans x left-15..left and y top..top+45.
        int cornerLength = 30;

        // 左上角
        canvas.drawRect(frame.left - cornerLength / 2, frame.top, frame.left, frame.top
                + cornerLength + cornerLength / 2, paint);
        canvas.drawRect(frame.left - cornerLength / 2, frame.top - cornerLength / 2, frame.left
                + cornerLength + cornerLength / 2, frame.top, paint);

        // 右上角
        canvas.drawRect(frame.right, frame.top, frame.right + cornerLength / 2, frame.top
                + cornerLength + cornerLength / 2, paint);
        canvas.drawRect(frame.right - cornerLength - cornerLength / 2, frame.top - cornerLength
                / 2, frame.right + cornerLength / 2, frame.top, paint);

        // 左下角
        canvas.drawRect(frame.left - cornerLength / 2, frame.bottom - cornerLength
                - cornerLength / 2, frame.left, frame.bottom, paint);
        canvas.drawRect(frame.left - cornerLength / 2, frame.bottom, frame.left + cornerLength
                + cornerLength / 2, frame.bottom + cornerLength / 2, paint);

        // 右下角
        canvas.drawRect(frame.right, frame.bottom - cornerLength - cornerLength / 2, frame.right
                + cornerLength / 2, frame.bottom, paint);
        canvas.drawRect(frame.right - cornerLength - cornerLength / 2, frame.bottom, frame.right
                + cornerLength / 2, frame.bottom + cornerLength / 2, paint);

    }

    /**
     * Draw the moving laser line bitmap inside the frame
     * 画扫描线
     */
    public final void drawLaser(Canvas canvas, Rect frame) {
        // 0 means not started yet, so the line begins at frame.top.
        if (laserPosition == 0) {
            laserPosition = frame.top;
        }

        // 临界调节
        if ((laserPosition <= frame.top) && laserSpeed < 0) {
            laserSpeed = -laserSpeed;
        }
        if ((laserPosition >= frame.bottom - 30) && laserSpeed > 0) {
            laserSpeed = -laserSpeed;
        } else {
            laserPosition += laserSpeed;
        }

        // The laser image is stretched into a 10px-high strip across the full frame width.
        Rect lineRect = new Rect(frame.left, laserPosition, frame.right,
                laserPosition + 10);
        //画出扫描线
        canvas.drawBitmap(laserBitmap, null, lineRect, paint);
    }

    /**
     * Fills a right triangle with CORNER_LENGTH legs in each frame corner, using the mask colour.
     * The +1 offsets put the right and bottom triangles on the same inclusive edges that the mask
     * in onDraw leaves clear.
     */
    public final void drawCorners(Canvas canvas, Rect frame) {
        paint.setColor(maskColor);

        // 左上角
        topLeftCorner.reset();
        topLeftCorner.moveTo(frame.left, frame.top);
        topLeftCorner.lineTo(frame.left, frame.top + CORNER_LENGTH);
        topLeftCorner.lineTo(frame.left + CORNER_LENGTH, frame.top);
        topLeftCorner.close();
        canvas.drawPath(topLeftCorner, paint);

        // 右上角
        topRightCorner.reset();
        topRightCorner.moveTo(frame.right + 1, frame.top);
        topRightCorner.lineTo(frame.right + 1, frame.top + CORNER_LENGTH);
        topRightCorner.lineTo(frame.right - CORNER_LENGTH + 1, frame.top);
        topRightCorner.close();
        canvas.drawPath(topRightCorner, paint);

        // 左下角
        bottomLeftCorner.reset();
        bottomLeftCorner.moveTo(frame.left, frame.bottom + 1);
        bottomLeftCorner.lineTo(frame.left, frame.bottom - CORNER_LENGTH + 1);
        bottomLeftCorner.lineTo(frame.left + CORNER_LENGTH, frame.bottom + 1);
        bottomLeftCorner.close();
        canvas.drawPath(bottomLeftCorner, paint);

        // 右下角
        bottomRightCorner.reset();
        bottomRightCorner.moveTo(frame.right + 1, frame.bottom + 1);
        bottomRightCorner.lineTo(frame.right + 1, frame.bottom - CORNER_LENGTH + 1);
        bottomRightCorner.lineTo(frame.right - CORNER_LENGTH + 1, frame.bottom + 1);
        bottomRightCorner.close();
        canvas.drawPath(bottomRightCorner, paint);
    }

    /**
     * 设置取景框下方的文字
     */
    public final void drawTextLabel(Canvas canvas, Rect frame, int width) {

        // The hint is a string resource formatted with the app name. It is centred by measuring
        // its width, x = (width - stringWidth)/2, with its baseline labelMargin below
        // frame.bottom.
        String string = StringFormatter.format(getContext().getString(R.string.orc_odeintroductionnew_810), getContext().getString(R.string.app_name));
        paint.setColor(textColor);
        paint.setTextSize(labelTextSize);
        int stringWidth = (int) paint.measureText(string);
        canvas.drawText(string, (width - stringWidth) / 2, frame.bottom + labelMargin, paint);
    }

    public void setResultBitmap(Bitmap resultBitmap) {
        // A full invalidate is needed because the mask colour outside the frame changes too, not
        // just the frame area.
        this.resultBitmap = resultBitmap;
        invalidate();
    }

    public void clearResultBitmap() {
        // The field is cleared before recycle, so onDraw no longer reaches the bitmap. After this
        // call the bitmap passed to setResultBitmap is recycled and must not be used again.
        Bitmap tempBitmap = this.resultBitmap;
        this.resultBitmap = null;
        if (tempBitmap != null) {
            tempBitmap.recycle();
        }
        invalidate();
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // This locks the list that is current at call time, which is the same object onDraw later
        // locks while drawing it.
        List<ResultPoint> points = possibleResultPoints;
        synchronized (points) {
            points.add(point);
            int size = points.size();
            // Past 20 points, the oldest are cut so the newest 10 remain. At size 21, subList(0,
            // 11) is cleared.
            if (size > 20) {
                points.subList(0, size - 10).clear();
            }
        }
    }

    /**
     * Optional. When set, onDraw makes this view visible and resizes it to the frame on every
     * draw.
     */
    public void setScanFrame(PPImageView scanFrameView) {
        this.scanFrameView = scanFrameView;

    }

    /**
     * Back to scanning: drops any result bitmap and draws the live frame again.
     */
    public void drawViewfinder() {
        clearResultBitmap();
    }
}
