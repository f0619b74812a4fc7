/*
 * Holds a single mutable int, read and written directly through value.
 */
package unnamed;

public class Counter {
    public int value;
}
