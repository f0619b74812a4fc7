/*
 * Exposes a list as indexed wheel items, and answers an out-of-range index with an empty string
 * instead of throwing.
 */
package unnamed;

import java.util.List;

public class ListWheelAdapter<T> implements IndexedItems {

    public List<T> items;

    public ListWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object o) {
        // Returns -1 when the object is absent, as List.indexOf does.
        return items.indexOf(o);
    }
}
