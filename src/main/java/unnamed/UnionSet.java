/*
 * Read-only union view over two live sets. contains and size consult both sets on every call. The
 * inner iterator walks the first set, then switches once to the second, and reaches the outer
 * fields through the static getters.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

/**
 * Set view over two sets; iteration visits all elements of the first set, then all of the second.
 */
public class UnionSet<E> extends BaseSetView<E> {

    public final Set<E> first;
    public final Set<E> second;

    public UnionSet(Set<E> set1, Set<E> set2) {
        this.first = set1;
        this.second = set2;
    }

    public static Set getFirst(UnionSet set) {
        return set.first;
    }

    public static Set getSecond(UnionSet set) {
        return set.second;
    }

    @Override
    public boolean contains(Object object) {
        return first.contains(object) || second.contains(object);
    }

    @Override
    public Iterator<E> iterator() {
        return new UnionIterator();
    }

    @Override
    public int size() {
        // An element present in both sets counts twice; for example, {a,b} and {b} give 3, and the
        // iterator also yields b twice.
        return first.size() + second.size();
    }

    public class UnionIterator implements Iterator<E> {
        public Iterator<E> firstIterator;
        public Iterator<E> secondIterator;
        public boolean onSecond;

        public UnionIterator() {
            onSecond = false;
        }

        @Override
        public boolean hasNext() {
            if (!onSecond) {
                // Created lazily, so either hasNext or next can be the first call; both share this
                // switching logic.
                if (firstIterator == null) {
                    firstIterator = getFirst(UnionSet.this).iterator();
                }
                if (firstIterator.hasNext()) {
                    return true;
                }
                secondIterator = getSecond(UnionSet.this).iterator();
                firstIterator = null;
                // The switch happens once and is never undone; clearing the first iterator marks
                // it as finished.
                onSecond = true;
            }
            return secondIterator.hasNext();
        }

        @Override
        public E next() {
            if (!onSecond) {
                if (firstIterator == null) {
                    firstIterator = getFirst(UnionSet.this).iterator();
                }
                if (firstIterator.hasNext()) {
                    return firstIterator.next();
                }
                secondIterator = getSecond(UnionSet.this).iterator();
                firstIterator = null;
                onSecond = true;
            }
            return secondIterator.next();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();

        }
    }
}
