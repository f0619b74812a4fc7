/*
 * Keeps one process-wide GlobalInstance in a static field created at class load; setInstance and
 * resetInstance both simply replace it.
 */
package unnamed;

public class GlobalInstanceHolder {

    public static GlobalInstance instance = new GlobalInstance();

    public static GlobalInstance getInstance() {
        return instance;
    }

    public static void setInstance(GlobalInstance instance) {
        GlobalInstanceHolder.instance = instance;
    }

    public static void resetInstance(GlobalInstance instance) {
        GlobalInstanceHolder.instance = instance;
    }
}
