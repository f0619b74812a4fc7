/*
 * Shows a photo in a matrix-scaled ImageView and lets the user pan it with one finger and pinch to
 * zoom; both gestures are applied as post-operations on one shared matrix. setImageUrl decodes the
 * bitmap, and fitImage scales it to cover the centred square frame, while dispatchDraw shades
 * everything outside that frame. cropAndSaveImage maps the frame back through the inverted matrix
 * into bitmap pixels and cuts that region out, or keeps the whole bitmap when cropPhoto is off. It
 * writes the result as a JPEG at quality 90 to the cache directory and reports the path, or a
 * failure, to the CropCallback.
 */
package com.ixdevex.uplive.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixdevex.ppmediaselector.internal.utils.CropLimitException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.ImageCropper;
import unnamed.Logger6;

/**
 * The crop screen's image: the photo can be moved and zoomed under a square frame as wide as the
 * view; cropAndSaveImage writes what lies in the frame to a JPEG in the cache and tells the crop
 * listener. Without cropPhoto the whole image is written.
 */
public class UpCropView extends FrameLayout {
    /** The smallest side, in image pixels, that a crop may have. */
    public static final int MIN_CROP_SIZE = 100;

    private final ImageView imageView;
    /**
     * The transform from bitmap pixels to view pixels; gestures and fitImage change it, and
     * cropAndSaveImage inverts it to find which bitmap pixels lie inside the frame.
     */
    private final Matrix matrix = new Matrix();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private ImageCropper.CropCallback cropListener;
    private OnClickListener clickListener;
    private Bitmap bitmap;
    private String imageUrl;
    private boolean cropPhoto = true;
    private int frameSize;

    public UpCropView(Context context) {
        this(context, null);
    }

    public UpCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips its own drawing by default; this flag is needed for the shade and
        // frame drawn in dispatchDraw.
        setWillNotDraw(false);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling about the pinch focus keeps the point under the fingers in place.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                imageView.setImageMatrix(matrix);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX and distanceY run from the new position back to the old one, so they
                // are negated to move the image with the finger.
                matrix.postTranslate(-distanceX, -distanceY);
                imageView.setImageMatrix(matrix);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (clickListener != null) {
                    clickListener.onClick(UpCropView.this);
                }
                return true;
            }
        });
    }

    public void setCropListener(ImageCropper.CropCallback cropListener) {
        this.cropListener = cropListener;
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /** The side of the square crop frame, in pixels. */
    public void setWidth(int width) {
        frameSize = width;
        invalidate();
    }

    public void setCropPhoto(boolean cropPhoto) {
        this.cropPhoto = cropPhoto;
        invalidate();
    }

    /** Loads the image (a file path or a content/file uri) and fits it into the frame. */
    public void setImageUrl(String url) {
        imageUrl = url;
        // Recycles the previous bitmap before loading. If opening or decoding fails, the error is
        // logged and bitmap stays null, so a later crop reports "no image".
        evictFromMemoryCache();
        try (InputStream in = url != null && url.contains("://")
                ? getContext().getContentResolver().openInputStream(Uri.parse(url))
                : new java.io.FileInputStream(url)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Logger6.logException(e);
        }
        imageView.setImageBitmap(bitmap);
        // Deferred until after layout, because fitImage does nothing while the view has no width;
        // onSizeChanged also refits.
        post(this::fitImage);
    }

    private void fitImage() {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        RectF frame = frameRect();
        // The larger of the two ratios makes the image cover the whole frame. Example: a 2000 by
        // 1000 bitmap under a 1000-pixel frame gets scale 1 and is shifted left by 500, so the
        // frame shows its middle 1000 by 1000.
        float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        matrix.postTranslate(frame.centerX() - bitmap.getWidth() * scale / 2, frame.centerY() - bitmap.getHeight() * scale / 2);
        imageView.setImageMatrix(matrix);
    }

    private RectF frameRect() {
        // A frameSize of zero or less makes the frame take the view's shorter side; a larger
        // frameSize is capped to that side.
        float side = frameSize > 0 ? Math.min(frameSize, Math.min(getWidth(), getHeight())) : Math.min(getWidth(), getHeight());
        float left = (getWidth() - side) / 2;
        float top = (getHeight() - side) / 2;
        return new RectF(left, top, left + side, top + side);
    }

    /** Writes the framed part of the image (or all of it without cropPhoto) and tells the listener. */
    public void cropAndSaveImage() {
        if (bitmap == null) {
            notifyFailed(new IllegalStateException("no image"));
            return;
        }
        try {
            Bitmap out = bitmap;
            if (cropPhoto) {
                Matrix inverse = new Matrix();
                matrix.invert(inverse);
                RectF area = frameRect();
                // Turns the frame into bitmap coordinates; in the 2000 by 1000 example it becomes
                // 500 to 1500 across and 0 to 1000 down.
                inverse.mapRect(area);
                int left = Math.max(0, (int) area.left);
                int top = Math.max(0, (int) area.top);
                int right = Math.min(bitmap.getWidth(), (int) area.right);
                int bottom = Math.min(bitmap.getHeight(), (int) area.bottom);
                // Zooming in so far that the frame covers fewer than MIN_CROP_SIZE bitmap pixels
                // on either side fails with CropLimitException instead of writing a tiny image.
                if (right - left < MIN_CROP_SIZE || bottom - top < MIN_CROP_SIZE) {
                    notifyFailed(new CropLimitException());
                    return;
                }
                out = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
            // The name differs each millisecond; the file is written to the app cache and is not
            // deleted here.
            File file = new File(getContext().getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(file)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            }
            if (cropListener != null) {
                cropListener.onCropSuccess(file.getAbsolutePath());
            }
        } catch (Exception e) {
            notifyFailed(e);
        }
    }

    private void notifyFailed(Exception error) {
        if (cropListener != null) {
            cropListener.onCropFailed(imageUrl, error);
        }
    }

    /** Lets go of the loaded image. */
    public void evictFromMemoryCache() {
        imageView.setImageBitmap(null);
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consuming the event keeps the down event, so later moves and second pointers
        // reach both detectors.
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!cropPhoto) {
            return;
        }
        RectF frame = frameRect();
        // The four rectangles above, below, left and right of the frame darken everything outside
        // it. They land over the image because they are drawn after super.dispatchDraw.
        canvas.drawRect(0, 0, getWidth(), frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
