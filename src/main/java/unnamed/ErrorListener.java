/*
 * Callback that receives a path string when an error is reported.
 */
package unnamed;

public interface ErrorListener {
    public void onError(String path);
}
