/*
 * Static helpers for loading images with Fresco. One fetches a decoded bitmap and hands a copy to
 * an OnImageLoadListener. The view helpers each build a new DraweeController, passing the view's
 * current controller as the old one, and set it on the view. One resizes the view to the image's
 * aspect ratio. setImageUriWithAnimation installs AnimatedImageListener, which together with
 * AnimationFrameListener plays an animation once and can then hide the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.utils.manager.OnImageLoadListener;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * 图片加载封装
 */

public class FrescoImageLoader {


    public static void loadImage(@NonNull Context context, String uri, OnImageLoadListener listener) {
        // Progressive rendering is enabled, so a progressive JPEG may report more than one result.
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline()
                .fetchDecodedImage(ImageRequestBuilder.newBuilderWithSource(Uri.parse(uri))
                        .setProgressiveRenderingEnabled(true).build(), context);
        // Callbacks run on the thread that delivers the result, not necessarily the main thread.
        dataSource.subscribe(new BaseBitmapDataSubscriber() {
            @Override
            public void onFailure(DataSource<CloseableReference<CloseableImage>> dataSource) {
                // The base class routes this to onFailureImpl below.
                super.onFailure(dataSource);
            }

            @Override
            public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                if (listener != null) {
                    // A null listener means failures are silently dropped.
                    listener.onFailed(uri, dataSource.getFailureCause());
                }
            }

            @Override
            public void onNewResultImpl(Bitmap bitmap) {
                if (listener != null) {
                    // A null or recycled bitmap reaches neither listener callback.
                    if (bitmap == null || bitmap.isRecycled()) {
                        return;
                    }
                    // The pipeline releases its bitmap once this callback returns, so the listener
                    // receives a copy that it owns.
                    Bitmap bits = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                    listener.onCompleted(uri, bits);
                }
            }

        }, CallerThreadExecutor.getInstance());
    }

    /**
     * @param draweeView
     * @param urlStr     加载图片的地址
     * @param maxWidth   显示控件的最大宽度，加载图片根据此宽度来决定绘制高度，比例不变
     */
    public static void loadImageResized(final SimpleDraweeView draweeView, final String urlStr, final int maxWidth) {
        // The same LayoutParams object is changed later in the callback and set back on the view.
        final ViewGroup.LayoutParams params = draweeView.getLayoutParams();

        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable anim) {
                if (imageInfo != null) {
                    int h = imageInfo.getHeight();
                    int w = imageInfo.getWidth();
                    // Width is forced to maxWidth regardless of the view's previous size.
                    params.width = maxWidth;
                    // Height keeps the image ratio, for example maxWidth 300 with an 800x400 image
                    // gives 300*400/800 = 150. The product is formed in int arithmetic before the
                    // float cast.
                    params.height = (int) ((float) (maxWidth * h) / w);

                    draweeView.setLayoutParams(params);
                }
            }

            // Intermediate images and failures leave the layout unchanged.
            @Override
            public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {

            }

            @Override
            public void onFailure(String id, Throwable throwable) {

            }
        };


        // Handing over the old controller lets Fresco reuse it instead of creating a fresh one.
        DraweeController oldController = draweeView.getController();

        PipelineDraweeControllerBuilder builder =
                Fresco.newDraweeControllerBuilder().setOldController(oldController)
                        .setControllerListener(controllerListener);
        DraweeController controller = builder.setUri(Uri.parse(urlStr)).build();

        draweeView.setController(controller);
    }

    /**
     * 设置固定资源的gif
     *
     * @param draweeView
     * @param resId
     * @param animatable
     */
    public static void setResourceImageAutoPlay(@Nullable SimpleDraweeView draweeView, @DrawableRes int resId, boolean animatable) {
        // A null view makes this method and setImageUri do nothing.
        if (draweeView != null) {
            DraweeController oldCtr = draweeView.getController();
            // The resource id becomes the path of a res-scheme URI, which Fresco loads as a local
            // drawable resource.
            DraweeController ctr = Fresco.newDraweeControllerBuilder()
                    .setUri(new Uri.Builder().scheme("res").path(String.valueOf(resId)).build())
                    .setAutoPlayAnimations(animatable)
                    .setOldController(oldCtr)
                    .build();
            draweeView.setController(ctr);
        }
    }

    public static void setImageUri(@Nullable SimpleDraweeView draweeView, String uri) {
        if (draweeView != null) {
            DraweeController oldCtr = draweeView.getController();
            // Animations always autoplay here and repeat as the image defines, with no stop
            // listener.
            DraweeController ctr = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .setOldController(oldCtr)
                    .build();
            draweeView.setController(ctr);
        }
    }

    /**
     * 加载gif格式的图片素材，播放完毕后不再播放
     */
    public static void setImageUriWithAnimation(@Nullable SimpleDraweeView draweeView, String uri, boolean animatable) {
        if (draweeView != null) {
            // A previous run may have left the view GONE through AnimationFrameListener, so it is
            // shown again before each load.
            draweeView.setVisibility(View.VISIBLE);

            // The flag decides whether the view is hidden once the single pass ends.
            AnimatedImageListener listener = new AnimatedImageListener(animatable, draweeView);

            // Autoplay starts the animation, which the frame listener later stops.
            PipelineDraweeControllerBuilder controllerBuilder =
                    Fresco.newDraweeControllerBuilder()
                            .setUri(uri)
                            .setOldController(draweeView.getController())
                            .setAutoPlayAnimations(true);
            DraweeController controller = controllerBuilder
                    .setControllerListener(listener)
                    .build();
            draweeView.setController(controller);
        }
    }

    public static void setResourceImage(@Nullable SimpleDraweeView draweeView, @DrawableRes int resId) {
        // Static resources are shown without autoplay.
        setResourceImageAutoPlay(draweeView, resId, false);
    }
}
