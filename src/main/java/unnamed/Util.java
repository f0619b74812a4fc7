package unnamed;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the small HTTP client (HttpClient, HttpResponse2, RequestBody2, InterceptorChain):
 * the text charset of bodies, quiet closing, range checks and read-only lists.
 */
public final class Util {

    /** Bodies are read and written as UTF-8 text. */
    public static final Charset charset = Charset.forName("UTF-8");

    private Util() {
    }

    /** Closes the stream or response, ignoring null and any failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException rethrown) {
            throw rethrown;
        } catch (Exception ignored) {
        }
    }

    /** Throws when [offset, offset + count) does not lie within an array of the given size. */
    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /** A read-only copy of the list, so later changes to the source are not seen. */
    public static <T> List<T> immutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
