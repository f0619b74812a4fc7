/*
 * Collects elements into a list, checking each for null through NullChecks, and turns the list
 * into a read-only set when build is called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ContributionSetBuilder<T> {

    public static final String NULL_ELEMENT_MESSAGE = "Set contributions cannot be null";

    public final List<T> contents;

    public ContributionSetBuilder(int expectedCapacity) {
        contents = new ArrayList<>(expectedCapacity);
    }

    public static <T> ContributionSetBuilder<T> withExpectedSize(int expectedSize) {
        return new ContributionSetBuilder<T>(expectedSize);
    }

    public ContributionSetBuilder<T> add(T element) {
        contents.add(NullChecks.requireNonNull(element, NULL_ELEMENT_MESSAGE));
        return this;
    }

    public ContributionSetBuilder<T> addAll(Collection<? extends T> elements) {
        // Every element goes through the check before the single addAll, so a check that stops the
        // call leaves contents with nothing from this collection appended.
        for (T element : elements) {
            NullChecks.requireNonNull(element, NULL_ELEMENT_MESSAGE);
        }
        contents.addAll(elements);
        return this;
    }

    public Set<T> build() {
        // Duplicates collapse only when the list is copied into a set; for example, adding "a"
        // twice gives a two-entry list but a one-element set, while sizes 0 and 1 return the
        // shared empty and singleton sets.
        switch (contents.size()) {
            case 0:
                return Collections.emptySet();
            case 1:
                return Collections.singleton(contents.get(0));
            default:
                return Collections.unmodifiableSet(new HashSet<T>(contents));
        }
    }
}
