/*
 * Draws a user's avatar as an animated component. A gray placeholder from the app resources is
 * shown first and is swapped for the cached avatar bitmap once it loads. The whole image then
 * fades out over one second.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateInterpolator;

import com.belderia.image.core.ImageLoader;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.animation.base.AnimationConfigs;

public class AvatarDrawable extends AnimatedTransformComponent {

    /**
     * Holds the placeholder from createDrawable until the cache callback replaces it with the
     * loaded avatar.
     */
    public BitmapDrawable bitmapDrawable;
    public String imageUrl;

    public AvatarDrawable(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the placeholder at once, and the loaded bitmap reaches the component later through
     * setDrawable, so the returned drawable is not final.
     */
    @Override
    public Drawable createDrawable() {
        bitmapDrawable = (BitmapDrawable)getContext().getResources().getDrawable(R.mipmap.default_user_gray);
        bitmapDrawable.setBounds(getBounds());
        // Show the placeholder until the cached avatar bitmap is loaded
        ImageLoader.loadCacheBitmap(getContext(), this.imageUrl, (bitmap)->{

            bitmapDrawable = new BitmapDrawable(getContext().getResources(), BitmapUtils3.toAvatarBitmap(bitmap));
            bitmapDrawable.setBounds(getBounds());
            setDrawable(bitmapDrawable);
            return null;
        });
        return bitmapDrawable;
    }

    /**
     * A square whose bottom-right corner sits at the origin, so the image extends up and to the
     * left; if dip2px gives 90, the rect is (-90,-90,0,0). A new Rect is built on every call.
     */
    @Override
    public Rect getBounds() {
        int size = DensityUtil.dip2px(AnimationConfigs.INSTANCE.getFreeScaleSize(30));
        return new Rect(-size, -size, 0, 0);
    }

    @Override
    public ValueAnimator createAnimator() {
        // The component itself is the TypeEvaluator. Both frames share position and scale and
        // differ only in the alpha argument, 255 down to 0, and the accelerate interpolator makes
        // the fade speed up toward its end.
        ValueAnimator v = ValueAnimator.ofObject(this, new AnimationFrame(0f, 0f).scale(1f).alpha(255), new AnimationFrame(0f, 0f).scale(1f).alpha(0));
        v.setDuration(1000);
        v.setInterpolator(new AccelerateInterpolator());
        return v;
    }


}
