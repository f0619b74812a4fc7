/*
 * Walks the set with an explicit Iterator so entries can be removed during the walk; a null set is
 * a no-op.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

@Experimental
public class SubscriptionUtils {

    /**
     * 移除与 s 相等的元素，以及解包后为空或与 s 相等的包装元素
     */
    public static <T> void removeMatching(Set<Subscription<T>> subject, Subscription<T> s) {
        if (subject == null) {
            return;
        }

        for (Iterator<Subscription<T>> it = subject.iterator(); it.hasNext();) {
            Subscription<T> es = it.next();
            if (es.equals(s)) {
                it.remove();
            } else if (es instanceof WrapperSubscription) {
                Subscription unwrapped = es;
                // Follows unwrap() through any nesting depth, so a wrapper around a wrapper around
                // s is removed, as is one whose chain ends in null.
                while (unwrapped instanceof WrapperSubscription) {
                    unwrapped = ((WrapperSubscription) unwrapped).unwrap();
                }
                if (unwrapped == null || unwrapped.equals(s)) {
                    it.remove();
                }
            }
        }
    }
}
