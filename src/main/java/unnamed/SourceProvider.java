/*
 * Supplies a SingleSource2 of type T through one method.
 */
package unnamed;

public interface SourceProvider<T> {
    public SingleSource2<T> source();
}
