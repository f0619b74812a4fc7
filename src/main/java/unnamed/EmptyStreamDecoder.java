package unnamed;

import androidx.annotation.NonNull;

import java.io.InputStream;

/**
 * A {@link StreamDecoder} that just returns an empty object.
 */
public final class EmptyStreamDecoder implements StreamDecoder<Object> {
    public static final Object EMPTY = new Object();

    @Override
    @NonNull
    public final Object decode(@NonNull InputStream source) {
        // Every call returns the same shared instance. The stream is neither read nor closed.
        return EMPTY;
    }
}
