/*
 * A list callback whose onData ignores every list it receives.
 */
package unnamed;

import java.util.List;

public class EmptyListCallback extends ListCallbackBase {
    @Override
    public void onData(List<AnimatedTextSpan> list) {
    }
}
