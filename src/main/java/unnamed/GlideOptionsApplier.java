package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

/**
 * Applies custom options to a {@link GlideBuilder}.
 */
@Deprecated
public interface GlideOptionsApplier {
    /**
     * Implementations set options directly on the given builder. Nothing is returned.
     */
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
