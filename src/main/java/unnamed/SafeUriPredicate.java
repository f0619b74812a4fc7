/*
 * Shared, stateless Predicate over URIs whose test returns the result of IntentSanitizer.Builder.i
 * for each URI.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SafeUriPredicate implements Predicate<Uri> {
  public static final SafeUriPredicate INSTANCE = new SafeUriPredicate();

  @Override
  public final boolean test(Uri uri) {
    return IntentSanitizer.Builder.i(uri);
  }
}
