/*
 * Declares callbacks for start, stop, error and completion notifications.
 */
package unnamed;

public interface LifecycleListener2 {
    void onStart();

    void onStop();

    void onError(Exception e);

    void onComplete();
}
