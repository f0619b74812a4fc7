/*
 * Singleton Predicate over ClipData values: test casts its argument and hands it to
 * IntentSanitizer.Builder.q, while and, negate and or build combined predicates through the
 * Predicates helper with this instance as one operand.
 */
package unnamed;

import android.content.ClipData;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClipDataFilter implements Predicate {
    public static final ClipDataFilter INSTANCE;

    static {
        INSTANCE = new ClipDataFilter();
    }

    @Override
    public final Predicate and(Predicate other) {
        return Predicates.and(this, other);
    }

    @Override
    public final Predicate negate() {
        return Predicates.negate(this);
    }

    @Override
    public final Predicate or(Predicate other) {
        return Predicates.or(this, other);
    }

    @Override
    public final boolean test(Object object) {
        // The cast throws ClassCastException for any non-null argument that is not ClipData, so
        // only ClipData should be tested.
        return IntentSanitizer.Builder.q((ClipData) object);
    }
}
