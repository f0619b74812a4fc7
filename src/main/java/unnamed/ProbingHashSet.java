/*
 * Set using open addressing with linear probing: a value's first slot is its mixed hash masked to
 * the table, and collisions step forward one slot at a time, wrapping through the mask. add,
 * remove and resize share table, mask, size and threshold, and add calls resize once size reaches
 * threshold. remove closes gaps with shiftDelete instead of leaving markers, so searches can stop
 * at the first empty slot.
 */
package unnamed;

public final class ProbingHashSet<T> {

  public static final int HASH_MULTIPLIER = 0x9e3779b9;

  public T[] table;
  public int size;
  public int mask;
  public int threshold;
  public final float loadFactor;

  /**
   * Multiplies to spread the bits upward, then folds the high half into the low half, since only
   * the low bits survive the mask.
   */
  public static int hash(int h) {
    h *= HASH_MULTIPLIER;
    h ^= (h >>> 16);
    return h;
  }

  public Object[] getTable() {
    return table;
  }

  public int getSize() {
    return size;
  }

  public ProbingHashSet() {
    this(16, 0.75f);
  }

  public ProbingHashSet(int capacity) {
    this(capacity, 0.75f);
  }

  /**
   * The mask replaces a modulo and only works when capacity is a power of two; with the default 16
   * and 0.75, mask is 15 and threshold is 12.
   */
  public ProbingHashSet(int capacity, float loadFactor) {
    this.loadFactor = loadFactor;
    capacity = PowerOfTwoUtil.nextPowerOfTwo(capacity);
    mask = capacity - 1;
    threshold = (int) (capacity * loadFactor);
    table = (T[]) new Object[capacity];
  }

  /**
   * Values must be non-null, because null slots mark empty places and hashCode is called on the
   * value.
   */
  public boolean add(T value) {
    T[] table = this.table;
    int mask = this.mask;
    int index = hash(value.hashCode()) & mask;
    T current = table[index];

    if (current != null) {
      if (current.equals(value)) return false;

      while (true) {
        index = (index + 1) & mask;
        Object element = table[index];
        if (element == null) {
          break;
        } else if (element.equals(value)) {
          return false;
        }
      }
    }

    table[index] = value;
    // Growing at threshold keeps empty slots, which the probe loops need in order to stop; with 16
    // slots the 12th add doubles the table to 32.
    if (++size >= threshold) resize();
    return true;
  }

  /**
   * Doubles the capacity and reinserts every element under the new mask; equality checks are
   * skipped because the old entries are already distinct.
   */
  public void resize() {
    T[] oldTable = table;

    int capacity = oldTable.length << 1;

    int mask = this.mask = capacity - 1;
    threshold = (int) (capacity * loadFactor);

    T[] newTable = (T[]) new Object[capacity];

    int remaining = size;
    int index;

    // Scans from the top down and stops after size elements, so the inner skip loop never moves
    // below slot 0.
    for (int i = oldTable.length; remaining-- > 0; ) {
      while (oldTable[--i] == null) ;

      index = hash(oldTable[i].hashCode()) & mask;

      if (newTable[index] != null) {
        while (true) {
          index = (index + 1) & mask;

          if (newTable[index] == null) break;
        }
      }

      newTable[index] = oldTable[i];
    }

    table = newTable;
  }

  public boolean remove(T value) {
    T[] table = this.table;
    int mask = this.mask;
    int index = hash(value.hashCode()) & mask;
    T current = table[index];

    if (current == null) {
      return false;
    } else if (current.equals(value)) {
      return shiftDelete(index, table, mask);
    } else {
      while (true) {
        index = (index + 1) & mask;
        Object element = table[index];

        if (element == null) {
          return false;
        } else if (element.equals(value)) {
          return shiftDelete(index, table, mask);
        }
      }
    }
  }

  // Closes the gap left by a removed entry by moving later entries of the probe chain back.
  public boolean shiftDelete(int index, T[] table, int mask) {
    --size;
    while (true) {
      int current = index;
      T currentValue;

      while (true) {
        index = (index + 1) & mask;
        currentValue = table[index];
        if (currentValue == null) {
          break;
        } else {
          int hash = hash(currentValue.hashCode()) & mask;
          // The entry moves into the gap unless its home slot lies cyclically in (current, index];
          // the second branch handles a wrapped probe. Example with mask 7: gap at 2, an entry at
          // 3 with home 2 moves, while one with home 3 stays and the scan goes on.
          if (current <= index ? current >= hash || hash > index : current >= hash && hash > index) {
            break;
          }
        }
      }

      if (currentValue == null) {
        table[current] = null;
        return true;
      }

      // The moved entry's old slot becomes the new gap, and the scan continues from there.
      table[current] = currentValue;
    }
  }
}
