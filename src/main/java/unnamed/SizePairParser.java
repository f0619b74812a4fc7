/*
 * Finds the first two back-to-back signed numbers anywhere in a string and returns them as floats.
 * It returns null for null input, no match, or a number that does not parse.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SizePairParser {
    // Two signed numbers written back to back, e.g. "+12.5-3.0".
    public final Pattern pairPattern = Pattern.compile("([+\\-][0-9.]+)([+\\-][0-9.]+)");

    @Nullable
    public float[] parseFloatPair(@Nullable String str) {
        if (str == null) {
            return null;
        }
        Matcher matcher = pairPattern.matcher(str);
        // The pattern fixes groupCount at 2, so only find decides; "x+1-2y" yields {1, -2}.
        if (matcher.find() && matcher.groupCount() == 2) {
            String group1 = matcher.group(1);
            String group2 = matcher.group(2);

            // The pattern [0-9.]+ also matches text such as "1.2.3" or ".", which parseFloat
            // rejects, so "+1.2.3-4" returns null here.
            try {
                return new float[]{
                    Float.parseFloat(group1),
                    Float.parseFloat(group2)
                };
            } catch (NumberFormatException e){
                return null;
            }
        } else {
            return null;
        }
    }

}
