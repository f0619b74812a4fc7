/*
 * Single-method callback that receives one untyped result object.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(Object result);
}
