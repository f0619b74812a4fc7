/*
 * Callback hooks for clearing, disposing, failure, success and a size query.
 */
package unnamed;

public interface ResultCallback {
    void clear();

    void dispose();

    void onError();

    void onSuccess();

    int size2();
}
