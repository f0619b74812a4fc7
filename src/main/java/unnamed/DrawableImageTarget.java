/*
 * Base ImageView target whose subclasses turn a resource into a Drawable; setResource wraps that
 * drawable in a SizedDrawable when the view's layout params give a positive width and height, and
 * otherwise sets it unwrapped.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public abstract class DrawableImageTarget<T> extends ImageTarget<T> {
    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(@Nullable T resource) {
        ViewGroup.LayoutParams lp =  ((ImageView) view).getLayoutParams();

        Drawable d = createDrawable(resource);

        // MATCH_PARENT and WRAP_CONTENT are negative values, so params using them skip the
        // wrapping.
        if (lp != null && lp.width > 0 && lp.height > 0) {
            d = new SizedDrawable(d, lp.width, lp.height);
        }
        ((ImageView) view).setImageDrawable(d);
    }

    public abstract Drawable createDrawable(T resource);
    @Deprecated
    public DrawableImageTarget(ImageView view, boolean b) {
        super(view,b);
    }
}
