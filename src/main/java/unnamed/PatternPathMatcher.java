/*
 * Matches a template path against a regular expression given at construction, and the whole string
 * must match.
 */
package unnamed;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternPathMatcher extends Matcher2 {

    public final Pattern pattern;

    public PatternPathMatcher(String patternString) {
        // A leading slash is rejected with IllegalArgumentException; for example, "/a.ftl" fails
        // while "a.ftl" compiles.
        if (patternString.startsWith("/")) {
            throw new IllegalArgumentException("Absolute template paths need no inital \"/\"; remove it from: " + patternString);
        }
        this.pattern = Pattern.compile(patternString);
    }

    @Override
    public boolean matches2(String prefix, Object detailModel) throws IOException {
        Matcher matcher = pattern.matcher(prefix);
        // matches() requires the full prefix to match, so "a.*" accepts "abc" but "b" rejects
        // "ab". detailModel is ignored.
        return matcher.matches();
    }
}
