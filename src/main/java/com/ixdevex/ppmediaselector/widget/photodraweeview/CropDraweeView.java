/*
 * Holds a user matrix of drag and pinch moves that is applied on top of Fresco's centre-crop
 * drawing. getDrawMatrix repeats that fill in arithmetic, so the image can be mapped to the view
 * in numbers. The window size is cropParams when set, else the view's own size. The image size
 * comes from the Item or, failing that, from the decoded image. After every drag or pinch,
 * keepInside shifts the image back so its edges never leave the window, which needs the image size
 * to be known.
 */
package com.ixdevex.ppmediaselector.widget.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.ixdevex.ppmediaselector.internal.entity.Item;

/**
 * The crop screen's image: a Fresco view of the crop window's size that shows the image filling
 * the window (center crop), moved by dragging and zoomed by pinching, never so far that the
 * window shows past the image's edge.
 */
public class CropDraweeView extends SimpleDraweeView {

    private final Matrix userMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    /**
     * The crop window's width at index 0 and height at index 1, in pixels.
     */
    private int[] cropParams;
    private int imageWidth;
    private int imageHeight;
    private float lastX;
    private float lastY;

    public CropDraweeView(Context context) {
        this(context, null);
    }

    public CropDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Only uniform scales and translations are ever posted, so MSCALE_X is the user's
                // zoom. With zoom 1.5 and a pinch factor of 0.5, the factor becomes 1/1.5, which
                // brings the zoom back to exactly 1.
                float[] values = new float[9];
                userMatrix.getValues(values);
                // Never smaller than the fill of the crop window.
                float factor = Math.max(detector.getScaleFactor(), 1f / values[Matrix.MSCALE_X]);
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInside();
                return true;
            }
        });
    }

    public void setCropParams(int[] cropParams) {
        this.cropParams = cropParams;
    }

    /** Shows the item's image; its size is the item's own when the MediaStore knows it, else the decoded one. */
    public void loadItem(Item item, Uri uri) {
        // A new image starts unmoved, and a zero size marks its size as unknown until Fresco
        // reports the decoded one.
        userMatrix.reset();
        if (item != null && item.width > 0 && item.height > 0) {
            imageWidth = item.width;
            imageHeight = item.height;
        } else {
            imageWidth = 0;
            imageHeight = 0;
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // Only fills in a size the Item did not give, so MediaStore dimensions
                        // take priority.
                        if (imageInfo != null && imageWidth == 0) {
                            imageWidth = imageInfo.getWidth();
                            imageHeight = imageInfo.getHeight();
                            invalidate();
                        }
                    }
                })
                .build());
        invalidate();
    }

    private float viewWidth() {
        return cropParams != null ? cropParams[0] : getWidth();
    }

    private float viewHeight() {
        return cropParams != null ? cropParams[1] : getHeight();
    }

    /** The matrix from image pixels to this view: the fill of the window, then the user's moves. */
    public Matrix getDrawMatrix() {
        drawMatrix.reset();
        if (imageWidth > 0 && imageHeight > 0) {
            // The fill factor: a 1000x500 image in a 400x400 window takes scale max(0.4, 0.8) =
            // 0.8, giving 800x400, shifted by -200 horizontally and 0 vertically to centre it.
            float scale = Math.max(viewWidth() / imageWidth, viewHeight() / imageHeight);
            drawMatrix.setScale(scale, scale);
            drawMatrix.postTranslate((viewWidth() - imageWidth * scale) / 2f, (viewHeight() - imageHeight * scale) / 2f);
        }
        // The user's moves apply after the fill, in view coordinates, just as onDraw applies them
        // after Fresco's drawing.
        drawMatrix.postConcat(userMatrix);
        return drawMatrix;
    }

    /** Where the image stands in this view (the crop window), or null before its size is known. */
    public RectF getDisplayRect() {
        if (imageWidth <= 0 || imageHeight <= 0) {
            return null;
        }
        RectF rect = new RectF(0, 0, imageWidth, imageHeight);
        getDrawMatrix().mapRect(rect);
        return rect;
    }

    private void keepInside() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        // An edge that has come inside the window is pulled back to it: with a display rect from
        // -200 to 600, a drag of 250 to the right makes left 50, so dx is -50.
        if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth()) {
            dx = viewWidth() - rect.right;
        }
        if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight()) {
            dy = viewHeight() - rect.bottom;
        }
        userMatrix.postTranslate(dx, dy);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector must see every event, including those the switch ignores, to track pinches.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // When a finger lifts, the pan continues from the finger that stays, so the image
                // does not jump by the distance between the fingers; index 1 is used if index 0
                // lifted, else index 0.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                // Returning true for every event keeps this view receiving the rest of the
                // gesture.
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        // Fresco draws the centre-cropped image and userMatrix then moves it, which matches
        // getDrawMatrix when the view has the crop window's size.
        canvas.concat(userMatrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
