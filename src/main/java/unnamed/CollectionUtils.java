/*
 * Splits a list into consecutive fixed-size chunks and offers null-tolerant emptiness checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public static <T> List<List<T>> partition(List<T> list, int subListSize) {
        List<List<T>> array = new ArrayList<>();
        int i = 0;
        while (i * subListSize < list.size()) {
            // Each chunk is a subList view of the input, the last one shorter; e.g. size 5 with
            // chunk size 2 gives [0,2), [2,4), [4,5).
            array.add(list.subList(i * subListSize, Math.min((i + 1) * subListSize, list.size())));
            i++;
        }
        return array;
    }

    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
