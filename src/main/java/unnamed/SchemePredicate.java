/*
 * A Uri predicate that keeps the given scheme and leaves the test to IntentSanitizer.Builder.g,
 * called with that scheme and the Uri.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate implements Predicate<Uri> {

    public final String scheme;

    public SchemePredicate(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public boolean test(Uri uri) {
        return IntentSanitizer.Builder.g(scheme, uri);
    }
}
