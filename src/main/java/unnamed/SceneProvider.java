/*
 * Singleton factory: createScene returns a new NoOpStringStore on each call, and getSceneClassName
 * names that class.
 */
package unnamed;

public class SceneProvider {
    public static final SceneProvider INSTANCE = new SceneProvider();

    public static final SceneProvider getInstance() {
        return INSTANCE;
    }

    public SceneBase createScene() {
        return new NoOpStringStore();
    }

    public String getSceneClassName() {
        return NoOpStringStore.class.getName();
    }
}
