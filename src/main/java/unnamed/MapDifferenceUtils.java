/*
 * Static pass-throughs that return the four entry groups of a Guava SortedMapDifference as raw
 * Maps: differing, common, left-only and right-only.
 */
package unnamed;

import com.google.common.collect.SortedMapDifference;

import java.util.Map;

public final class MapDifferenceUtils<K, V> {

    public static Map getEntriesDiffering(SortedMapDifference diff) {
        return diff.entriesDiffering();
    }

    public static Map getEntriesInCommon(SortedMapDifference diff) {
        return diff.entriesInCommon();
    }

    public static Map getEntriesOnlyOnLeft(SortedMapDifference diff) {
        return diff.entriesOnlyOnLeft();
    }

    public static Map getEntriesOnlyOnRight(SortedMapDifference diff) {
        return diff.entriesOnlyOnRight();
    }

}
