/*
 * Attaches one-pass playback control to animated images shown in a SimpleDraweeView. When Fresco
 * delivers the final image as an AnimatedDrawable2, an AnimationFrameListener is installed that
 * shares this listener's flag and view. Load failures are only logged.
 */
package unnamed;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.imagepipeline.image.ImageInfo;

public class AnimatedImageListener extends BaseControllerListener<ImageInfo> {

    public final boolean animatable;
    public final SimpleDraweeView view;

    public AnimatedImageListener(boolean animatable, SimpleDraweeView view) {
        super();
        this.animatable = animatable;
        this.view = view;
    }


    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
        // A still image arrives with no Animatable, so nothing is attached.
        if (anim == null) {
            return;
        }

        if (AnimatedDrawable2.class.isInstance(anim)) {
            AnimatedDrawable2 animated = (AnimatedDrawable2) anim;
            // The frame count becomes the frame listener's loop value; a one-frame image gives 1,
            // which makes it stop after frame 0 repeats.
            int loop = animated.getFrameCount();
            AnimationFrameListener frameListener =
                    new AnimationFrameListener(this, loop, animated);
            animated.setAnimationListener(frameListener);
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // The view is left unchanged on failure.
        Logger6.d("ImageLoaderHelper", throwable.getMessage());
    }


}
