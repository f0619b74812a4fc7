package unnamed;

import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {

    public final Predicate predicate;

    public PredicateWrapper(Predicate predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object o) {
        // Evaluation negates the wrapped predicate through Predicates.testNot.
        return Predicates.testNot(predicate, o);
    }

    @Override
    public Predicate and(Predicate other) {
        // Combinations wrap this instance, so its test still runs through Predicates.testNot.
        return Predicates.and(this, other);
    }

    @Override
    public Predicate negate() {
        return Predicates.nullSafe(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return Predicates.or(this, other);
    }
}
