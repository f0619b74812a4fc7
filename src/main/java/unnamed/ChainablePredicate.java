/*
 * Singleton androidx Predicate whose test delegates to Predicates.testIsNull. and and or combine
 * it with another predicate through Predicates, and negate inverts test on each call.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class ChainablePredicate implements Predicate {
    public static final ChainablePredicate instance = new ChainablePredicate();

    public Predicate and(Predicate other) {
        return Predicates.and(this, other);
    }

    public Predicate negate() {
        return obj -> !test(obj);
    }

    public Predicate or(Predicate other) {
        return Predicates.or(this, other);
    }

    public final boolean test(Object obj) {
        return Predicates.testIsNull(obj);
    }
}
