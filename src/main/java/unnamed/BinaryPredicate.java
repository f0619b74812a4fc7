/*
 * Combines two predicates into one whose test and composition all go through the shared Predicates
 * helpers.
 */
package unnamed;

import androidx.core.util.Predicate;

public final class BinaryPredicate implements Predicate {

    public final Predicate first;

    public final Predicate second;

    /**
     * @param first  Predicate first
     * @param second Predicate second
     */
    public BinaryPredicate(Predicate first, Predicate second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object obj) {
        // The result comes from Predicates.testAnd, given both stored predicates and the tested
        // object.
        return Predicates.testAnd(first, second, obj);
    }

    @Override
    public Predicate and(Predicate other) {
        // Composition wraps this whole predicate as a single operand.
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
