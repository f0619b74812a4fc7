package unnamed;

import androidx.annotation.Nullable;

/**
 * Has a single method, so a lambda can implement it; null input must be handled.
 */
public interface ObjectPredicate3 {
    /**
     * Checks whether the given object conforms to this predicate.
     *
     * @param object the object to test, may be {@code null}
     * @return {@code true} if the object conforms to the predicate, otherwise {@code false}
     */
    boolean test(@Nullable Object object);
}
