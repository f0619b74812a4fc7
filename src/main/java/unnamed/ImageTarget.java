/*
 * Puts a Glide request's drawables into the ImageView nested inside a PPImageView, not into the
 * target's own view, and starts or stops animated drawables as the target's lifecycle runs. The
 * size Glide resolves goes to the registered listeners before Glide gets it. Animation stops when
 * the target is cleared or stopped, and starts when a result arrives or the target starts again.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belderia.image.core.view.PPImageView;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide target for a PPImageView: placeholder, error and result go into its inner ImageView, and
 * animated results play while the target is started. key names the image the target loads.
 */
public class ImageTarget extends ViewTarget<PPImageView, Drawable> {

    /** Told the size the view gives the image, before the request decodes for it. */
    public interface SizeChangeListener {
        void onSizeChanged(int width, int height);
    }

    public final String key;
    private final List<SizeChangeListener> sizeChangeListeners = new ArrayList<>();

    public ImageTarget(@NonNull PPImageView view, String key) {
        super(view);
        this.key = key;
    }

    public void addSizeChangeListener(SizeChangeListener listener) {
        sizeChangeListeners.add(listener);
    }

    @Override
    public void getSize(@NonNull final SizeReadyCallback cb) {
        super.getSize((width, height) -> {
            for (SizeChangeListener listener : sizeChangeListeners) {
                listener.onSizeChanged(width, height);
            }
            cb.onSizeReady(width, height);
        });
    }

    @Nullable
    private ImageView imageView() {
        // getImageView returns a plain View. A child that is not an ImageView gives null, and then
        // show and animate do nothing.
        View child = view.getImageView();
        return child instanceof ImageView ? (ImageView) child : null;
    }

    private void show(@Nullable Drawable drawable) {
        ImageView imageView = imageView();
        if (imageView != null) {
            imageView.setImageDrawable(drawable);
        }
    }

    private void animate(boolean play) {
        ImageView imageView = imageView();
        // Reads whatever show last put in the view, so animate acts on that drawable, whether an
        // animated placeholder or a result.
        Drawable drawable = imageView == null ? null : imageView.getDrawable();
        if (drawable instanceof Animatable) {
            if (play) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        show(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        show(errorDrawable);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
        // Must come before show. Afterwards the view would hold the placeholder, and the old
        // result would keep animating.
        animate(false);
        show(placeholder);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The transition is ignored. The drawable is shown at once and then started, because
        // animate acts on what the view now holds.
        show(resource);
        animate(true);
    }

    @Override
    public void onStart() {
        // Glide calls onStart and onStop with its host's lifecycle, so an animated result pauses
        // while the screen is stopped.
        animate(true);
    }

    @Override
    public void onStop() {
        animate(false);
    }
}
