package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the given array in place with no copy, so later writes to the array show up.
 */
public class ArrayIterator implements Iterator {

    // underlying data
    public final Object[] elements;

    // current position
    public int position;

    /**
     * Constructor.
     *
     * @param elements collection of elements
     */
    public ArrayIterator(final Object[] elements) {
        // A null array is not checked here; hasNext and next then throw NullPointerException.
        this.elements = elements;
        position = 0;
    }

    /**
     * Get next object.
     *
     * @return next object.
     */
    @Override
    public Object next() {
        // Past the end, next throws as the Iterator contract requires.
        if (position >= elements.length) {
            throw new NoSuchElementException();
        }
        int save = position;
        position++;
        return elements[save];
    }

    /**
     * Check whether there is a next object in the iterator.
     *
     * @return true if there is another object to return
     */
    @Override
    public boolean hasNext() {
        return position < elements.length;
    }

    /**
     * Do not remove elements.
     * Operation not supported.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
