/*
 * Three lifecycle hooks an implementer receives: pause, resume and destroy.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onPause();

    void onResume();

    void onDestroy();
}
