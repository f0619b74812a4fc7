/*
 * Static factories and test helpers for androidx Predicate. and and or wrap two predicates in
 * BinaryPredicate or CombinedPredicate, and not delegates to negate. isEqualTo returns the shared
 * ChainablePredicate.instance for null and an ObjectPredicate2 otherwise, and nullSafe wraps a
 * predicate in PredicateWrapper. The test helpers perform the combined checks directly with Java's
 * short-circuit operators.
 */
package unnamed;

import androidx.core.util.Predicate;

import java.util.Objects;

public final class Predicates<T> {

    @SuppressLintWarning("MissingNullability")
    public static Predicate and(Predicate predicate, @SuppressLintWarning("MissingNullability") Predicate other) {
        // Only the second argument is null-checked here.
        Objects.requireNonNull(other);
        return new BinaryPredicate(predicate, other);
    }

    public static boolean testAnd(Predicate a, Predicate b, Object value) {
        // b is evaluated only when a passes.
        return a.test(value) && b.test(value);
    }

    public static boolean testOr(Predicate a, Predicate b, Object value) {
        // b is evaluated only when a fails.
        return a.test(value) || b.test(value);
    }

    public static boolean testNot(Predicate a, Object value) {
        return !a.test(value);
    }

    public static boolean testIsNull(Object value) {
        return Objects.isNull(value);
    }

    public static boolean testEquals(Object value, Object t) {
        // value must be non-null, since equals is called on it.
        return value.equals(t);
    }

    @SuppressLintWarning("MissingNullability")
    public static Predicate or(Predicate predicate, @SuppressLintWarning("MissingNullability") Predicate other) {
        Objects.requireNonNull(other);
        return new CombinedPredicate(predicate, other);
    }

    @SuppressLintWarning("MissingNullability")
    public static <T> Predicate<T> isEqualTo(@SuppressLintWarning("MissingNullability") Object value) {
        return Objects.isNull(value) ? ChainablePredicate.instance : new ObjectPredicate2(value);
    }

    @SuppressLintWarning("MissingNullability")
    public static <T> Predicate<T> not(@SuppressLintWarning("MissingNullability") Predicate<? super T> target) {
        Objects.requireNonNull(target);
        return (Predicate<T>)target.negate();
    }

    @SuppressLintWarning("MissingNullability")
    public static Predicate nullSafe(Predicate predicate) {
        return new PredicateWrapper(predicate);
    }

}
