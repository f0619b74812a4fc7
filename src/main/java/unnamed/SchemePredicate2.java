/*
 * Tests a Uri by passing it, with the stored scheme string, to a helper on
 * IntentSanitizer.Builder. The and, or and negate methods build composite predicates through
 * Predicates, with this object as one operand.
 */
package unnamed;

import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SchemePredicate2 implements Predicate<Uri> {
    public final String scheme;

    public SchemePredicate2(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public Predicate and(Predicate predicate) {
        return Predicates.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicates.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicates.or(this, predicate);
    }

    @Override
    public final boolean test(Uri target) {
        return IntentSanitizer.Builder.k(this.scheme, target);
    }
}
