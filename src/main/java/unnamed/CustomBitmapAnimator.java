/*
 * Shows a bitmap loaded from a URL at a random point in the upper middle of the layout and fades
 * it out over one second. It keeps a fixed position and scale throughout. The drawable is filled
 * in asynchronously by the image loader's callback, and the bounds are computed from the current
 * drawable's aspect ratio.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

import java.util.Random;

public class CustomBitmapAnimator extends AnimatedTransformComponent {

    public BitmapDrawable bitmapDrawable;
    public String url;

    public CustomBitmapAnimator(Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    public ValueAnimator createAnimator() {

        Random random = new Random();
        AnimationConfigs configs = AnimationConfigs.INSTANCE;

        // x falls between 20% and 80% of the layout width, and y between 30% and 50% of its
        // height; with a width of 1000, x lies in [200, 800).
        float x = configs.getLayoutWidth() * (random.nextFloat() * 0.6f + 0.2f);
        float y = configs.getLayoutHeight() * (random.nextFloat() * 0.2f + 0.3f);

        // Both frames share position and scale, so only alpha changes, from 255 to 0, with this
        // object as the evaluator.
        ValueAnimator animator = ValueAnimator.ofObject(
                this,
                new AnimationFrame(x, y).withScale(1.0f).withAlpha(255),
                new AnimationFrame(x, y).withScale(1.0f).withAlpha(0));

        animator.setDuration(1000L);
        // The fade starts slowly and speeds up toward the end.
        animator.setInterpolator(new AccelerateInterpolator());

        return animator;
    }

    @Override
    public Drawable createDrawable() {

        ImageLoader.loadCacheBitmap(getContext(), url,
                bitmap -> {

                    bitmapDrawable = new BitmapDrawable(getContext().getResources(), bitmap);
                    setDrawable(bitmapDrawable);
                    bitmapDrawable.setBounds(getBounds());

                    return null;
                });

        // Returns whatever bitmapDrawable holds when the call returns; the loaded drawable is
        // installed through setDrawable inside the callback.
        return bitmapDrawable;
    }

    @Override
    public Rect getBounds() {
        int width = DisplayUtil.dip2px(AnimationConfigs.INSTANCE.getFreeScaleSize(100.0F));
        int height = (int) ((float) width * getDrawable().getIntrinsicHeight() / getDrawable().getIntrinsicWidth());
        // The rect extends left and up from the origin, so the anchor is the bottom-right corner;
        // a 300px width on a 200x100 drawable gives Rect(-300, -150, 0, 0).
        return new Rect(-width, -height, 0, 0);
    }
}
