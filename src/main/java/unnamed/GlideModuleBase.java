/*
 * Abstract Glide component registrar whose registerComponents leaves the registry unchanged;
 * subclasses override it to add components.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class GlideModuleBase implements ComponentRegistrar {

    @Override
    public void registerComponents(@NonNull Context context,
            @NonNull Glide glide, @NonNull Registry registry) {
    }
}
