/*
 * Presents an object array as a fixed-size List: get and size read the stored array directly, so
 * later writes to that array show through the list.
 */
package unnamed;

import java.util.AbstractList;

public class ArrayBackedList extends AbstractList<Object> {

    public final Object values[];

    public ArrayBackedList(Object[] objArr) {
        this.values = objArr;
    }

    @Override // java.util.AbstractList, java.util.List
    public Object get(int i) {
        return this.values[i];
    }

    @Override // java.util.AbstractList, java.util.List, java.util.Collection
    public int size() {
        return this.values.length;
    }
}
