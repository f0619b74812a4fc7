/*
 * A shared, stateless predicate that passes each tested string to the sanitizer builder's check.
 * The and, or and negate methods build composed predicates through the Predicates helpers.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentActionFilter implements Predicate {
    public static final IntentActionFilter INSTANCE = new IntentActionFilter();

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
    public final boolean test(Object str) {
        // Casts the argument to String, so a non-String argument throws ClassCastException.
        return IntentSanitizer.Builder.j((String) str);
    }
}
