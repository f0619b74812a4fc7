/*
 * Shows one photo through Fresco. setPhotoUri and loadUri swap in a controller for the URI, while
 * setImageURI also reports the decoded size, or the failure, to a listener. Every touch goes first
 * to the gesture detector, so that a listener set with setOnDoubleTapListener sees single and
 * double taps, and then to the drawee's own handling. setImageScaleType maps the platform's scale
 * types onto Fresco's for the actual image.
 */
package com.ixdevex.ppmediaselector.widget.photodraweeview;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.belderia.image.core.callback.OnImageLoadSizeListener;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import unnamed.PhotoAttacher;

/**
 * A Fresco view that shows one photo of the media picker's preview.
 */
public class PhotoDraweeView extends SimpleDraweeView {
    /** The photo's zoom. */
    private final PhotoAttacher attacher = new PhotoAttacher(this);
    /** Feeds the taps to the double-tap listener set on the view. */
    private final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener());

    public PhotoDraweeView(Context context) {
        super(context);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PhotoAttacher getAttacher() {
        return attacher;
    }

    /** Taps, single and double, go to this listener (null: none). */
    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        // A SimpleOnGestureListener on its own ignores taps, so the detector only reports taps
        // once a listener is set here.
        gestureDetector.setOnDoubleTapListener(listener);
    }

    /** Shows the photo at uri. */
    public void setPhotoUri(Uri uri) {
        loadUri(uri, getContext());
    }

    /** Shows the photo at uri and reports its loaded size, or the failure, to listener (this view is no PPImageView: null). */
    public void setImageURI(Uri uri, OnImageLoadSizeListener listener) {
        // Passing the current controller as the old one lets Fresco reuse it rather than build a
        // fresh one for each photo.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                        // The width and height come from the final decoded image, not from the
                        // view's size.
                        listener.onCompleted(null, uri, imageInfo.getWidth(), imageInfo.getHeight());
                    }

                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        listener.onFailed(null, uri, throwable);
                    }
                })
                .build());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector is fed before super runs, so it sees every event whatever the drawee's own
        // handling returns.
        boolean handled = gestureDetector.onTouchEvent(event);
        // Calling super first keeps the drawee's own handling even when the detector already took
        // the event; writing handled first would short-circuit and skip super.
        return super.onTouchEvent(event) || handled;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        ScalingUtils.ScaleType type;
        // Only MATRIX and FIT_CENTER reach the default branch, so MATRIX, which has no counterpart
        // here, is shown as FIT_CENTER.
        switch (scaleType) {
            case CENTER_CROP:
                type = ScalingUtils.ScaleType.CENTER_CROP;
                break;
            case CENTER_INSIDE:
                type = ScalingUtils.ScaleType.CENTER_INSIDE;
                break;
            case CENTER:
                type = ScalingUtils.ScaleType.CENTER;
                break;
            case FIT_XY:
                type = ScalingUtils.ScaleType.FIT_XY;
                break;
            case FIT_START:
                type = ScalingUtils.ScaleType.FIT_START;
                break;
            case FIT_END:
                type = ScalingUtils.ScaleType.FIT_END;
                break;
            default:
                type = ScalingUtils.ScaleType.FIT_CENTER;
                break;
        }
        // This changes only the actual image's scaling; placeholder and failure images keep their
        // own.
        getHierarchy().setActualImageScaleType(type);
    }

    public void loadUri(Uri uri, Context context) {
        // Unlike setImageURI, this sets no controller listener, so nothing learns of the load's
        // size or failure.
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setOldController(getController())
                .build());
    }
}
