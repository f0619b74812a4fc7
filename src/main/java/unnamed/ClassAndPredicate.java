/*
 * Pairs a class with a predicate to form one predicate, with and, or and negate wrapping it
 * through the Predicates helpers.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class ClassAndPredicate implements Predicate {

    public final Class type;

    public final Predicate predicate;

    /**
     * @param type      Class type
     * @param predicate Predicate
     */
    public ClassAndPredicate(Class type, Predicate predicate) {
        this.type = type;
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object obj) {
        // The result comes entirely from IntentSanitizer.Builder.p, given the stored class, the
        // stored predicate and the tested object.
        return IntentSanitizer.Builder.p(type, predicate, obj);
    }

    @Override
    public Predicate and(Predicate other) {
        return Predicates.and(this, other);
    }

    @Override
    public Predicate negate() {
        return Predicates.negate(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicates.or(this, other);
    }
}
