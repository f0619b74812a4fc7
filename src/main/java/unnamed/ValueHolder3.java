/*
 * Holds one untyped Object value, set and read through two methods.
 */
package unnamed;

public interface ValueHolder3 {
    void setValue(Object obj);

    Object getValue();
}
