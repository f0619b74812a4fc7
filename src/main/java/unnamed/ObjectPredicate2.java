/*
 * Predicate that matches values against one fixed target through Predicates.testEquals; it also
 * offers helpers that combine it with other predicates with and, or, or negate it.
 */
package unnamed;

import androidx.core.util.Predicate;

/**
 * Predicate that tests a value against a fixed target.
 */
public final class ObjectPredicate2 implements Predicate {
  public final Object target;

  public ObjectPredicate2(Object target) {
    this.target = target;
  }

  @Override
  public final boolean test(Object o) {
    return Predicates.testEquals(target, o);
  }

  public Predicate combineAnd(Predicate other) {
    return Predicates.and(this, other);
  }

  public Predicate combineOr(Predicate other) {
    return Predicates.or(this, other);
  }

  public Predicate inverted() {
    return Predicates.negate(this);
  }
}
