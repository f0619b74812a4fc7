/*
 * An iterator over Item values that can also be reset.
 */
package unnamed;

public interface ResettableIterator {
  boolean hasNext();
  Item next();
  void remove();
  
  /**
   * Resets the iterator.
   */
  void reset();
}
