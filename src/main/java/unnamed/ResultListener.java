/*
 * Callback with a single method that receives a Response2 value.
 */
package unnamed;

public interface ResultListener {

    void accept(Response2 t);
}
