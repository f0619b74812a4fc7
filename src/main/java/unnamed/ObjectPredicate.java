/*
 * Stateless predicate whose test delegates to IntentSanitizer.Builder.l, and whose and, negate and
 * or combine it through PredicateDefaults. It holds no fields, so the shared INSTANCE serves every
 * caller.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ObjectPredicate implements Predicate {
    public static final ObjectPredicate INSTANCE = new ObjectPredicate();

    @Override
    public final boolean test(Object obj) {
        return IntentSanitizer.Builder.l(obj);
    }

    @Override
    public Predicate and(Predicate predicate) {
        return PredicateDefaults.and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return PredicateDefaults.or(this, predicate);
    }
}
