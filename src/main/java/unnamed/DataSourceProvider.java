/*
 * Gives access to an Observable2 of T through one method.
 */
package unnamed;

public interface DataSourceProvider<T> {

    Observable2<T> source();

}
