/*
 * Positional read access to a sequence of items, with a count and reverse lookup.
 */
package unnamed;

public interface IndexedItems<T> {
	T getItem(int position);

	int getItemsCount();

	int indexOf(T item);
}
