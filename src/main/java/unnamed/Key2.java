package unnamed;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Key that identifies a resource.
 *
 */
public interface Key2 {
    /**
     * A fixed UTF-8 charset makes string parts of a key digest to the same bytes regardless of the
     * default charset.
     */
    String CHARSET_NAME = "UTF-8";
    Charset CHARSET_UTF8 = Charset.forName(CHARSET_NAME);

    /**
     * Adds the identifying data of this key to the given digest.
     *
     * @param messageDigest the digest to update
     */
    void updateDiskCacheKey(@NonNull MessageDigest messageDigest);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();
}
