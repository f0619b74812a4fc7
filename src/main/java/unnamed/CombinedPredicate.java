/*
 * Holds two predicates and passes both, together with the tested value, to a shared helper in
 * test. The and, negate and or overrides likewise pass this instance to counterpart helpers
 * instead of composing the predicates inline.
 */
package unnamed;

import androidx.core.util.Predicate;

/** A predicate that is composed of two other predicates. */
public final class CombinedPredicate implements Predicate {
    public final Predicate first;
    public final Predicate second;

    public CombinedPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Predicate and(Predicate other) {
        return f96.a(this, other);
    }

    @Override
    public Predicate negate() {
        return f96.b(this);
    }

    @Override
    public Predicate or(Predicate other) {
        return f96.c(this, other);
    }

    @Override
    public final boolean test(Object t) {
        return f96.f(first, second, t);
    }
}
