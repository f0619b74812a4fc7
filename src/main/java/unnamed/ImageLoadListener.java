/*
 * Callback pair for an image load through Glide: one method receives the loaded resource, the
 * other the failure, each with the request model and target.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public interface ImageLoadListener<R>{

    public boolean onResourceReady(R resource, Object model, LifecycleTarget<R> target, DataSource dataSource, boolean isFirstResource);

    public boolean onLoadFailed(@Nullable GlideException e, Object model, LifecycleTarget<R> target, boolean isFirstResource);

}
