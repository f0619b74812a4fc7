/*
 * Combines several Matcher2 instances so a key and map match only when every one of them matches,
 * checked in array order and stopping at the first failure.
 */
package unnamed;

import java.io.IOException;

public class AllMatcher extends Matcher2 {

    public final Matcher2[] orMatchers;

    public AllMatcher(Matcher2... orMatchers) {
        // An empty array is rejected because the loop in matches would otherwise return true for
        // any input.
        if (orMatchers.length == 0) {
            throw new IllegalArgumentException("Need at least 1 matcher, had 0.");
        }
        this.orMatchers = orMatchers;
    }

    @Override
    public boolean matches(String key, Object map) throws IOException {
        for (Matcher2 orMatcher : orMatchers) {
            if (!orMatcher.matches(key, map)) {
                return false;
            }
        }

        return true;
    }
}
