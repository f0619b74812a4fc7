/*
 * Adapts a Drawable transition factory to any resource type. create asks the delegate for a
 * Drawable transition and wraps it, and at transition time each resource is turned into a Bitmap
 * by the subclass's toBitmap. That Bitmap is wrapped in a BitmapDrawable built from the target
 * view's resources and handed to the delegate's transition. Subclasses only supply toBitmap.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;

/**
 * ResourceCreator that converts resources to bitmaps and hands them to a Drawable transition
 *
 * @param <R> The type of resource converted to a Bitmap.
 */
public abstract class ResourceDrawableWrapper<R>
        implements ResourceCreator<R> {

    public final ResourceCreator<Drawable> delegate;

    public ResourceDrawableWrapper(ResourceCreator<Drawable> delegate) {
        this.delegate = delegate;
    }

    /**
     * Called on every transition; the returned Bitmap becomes a new BitmapDrawable each time.
     */
    public abstract Bitmap toBitmap(R resource);

    @Override
    public ResourceTransition<R> create(DataSource dataSource, boolean isFromCache) {
        ResourceTransition<Drawable> delegateAnimator =
                delegate.create(dataSource, isFromCache);
        return new WrappedResource(delegateAnimator);
    }

    public final class WrappedResource implements ResourceTransition<R> {
        public final ResourceTransition<Drawable> wrapped;

        public WrappedResource(ResourceTransition<Drawable> wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public boolean transition(R resource, ResourceTransition.TargetView target) {
            // The target view's resources give the BitmapDrawable its display density.
            Resources res = target.getView().getResources();
            Drawable drawable = new BitmapDrawable(res, toBitmap(resource));
            return wrapped.transition(drawable, target);
        }
    }
}
