package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Decodes data of type {@code T} into a resource of type {@code Z}.
 *
 * @param <T> The type of data that is decoded.
 * @param <Z> The type of resource that is produced.
 */
public interface ResourceDecoder<T, Z> {
    /**
     * Returns {@code true} if the source can be decoded with the given options.
     */
    boolean canDecode(@NonNull T source, @NonNull DecodeOptions options) throws IOException;

    /**
     * Returns a decoded resource, or {@code null} if none could be decoded.
     */
    @Nullable
    Resource<Z> decode(@NonNull T source, int width, int height, @NonNull DecodeOptions options)
            throws IOException;
}
