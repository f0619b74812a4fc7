/*
 * Inverts another matcher's result for the same name and value; an IOException from the inner
 * matcher passes through unchanged.
 */
package unnamed;

import java.io.IOException;

/**
 * Matches the negation of another matcher.
 */
public class NegatedMatcher extends Matcher2 {
  public final Matcher2 inner;

  public NegatedMatcher(Matcher2 inner) {
    this.inner = inner;
  }

  @Override public boolean matches(String idName, Object actual) throws IOException {
    return !inner.matches(idName, actual);
  }
}
