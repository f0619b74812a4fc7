package unnamed;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Provides an implementation for the Enumeration interface which enumerates
 * over an array or part of an array.
 */
public class ArrayEnumeration implements Enumeration {

    public final Object[] array;
    public final int size;
    public int index;

    /**
     * Enumerates array[0] through array[size - 1]. If size exceeds array.length, nextElement
     * throws an index exception past the end.
     */
    public ArrayEnumeration(Object[] array, int size) {
        this.array = array;
        this.size = size;
        this.index = 0;
    }

    @Override
    public Object nextElement() {
        if (index >= size) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }

    @Override
    public boolean hasMoreElements() {
        return index < size;
    }

}
