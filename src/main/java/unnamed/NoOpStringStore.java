/*
 * SceneBase implementation that stores nothing: put, putAll, remove and clear are ignored, and get
 * and getAll return null, so callers must handle null results.
 */
package unnamed;

import java.util.Map;

/**
 * String 空类
 */
public class NoOpStringStore implements SceneBase {
    @Override
    public void put(String key, String Value) {

    }

    @Override
    public void clear() {

    }

    @Override
    public void remove(String key) {

    }

    @Override
    public String get(String key) {
        return null;
    }

    @Override
    public Map<String, String> getAll() {
        return null;
    }

    @Override
    public void putAll(Map<String, String> newMap) {

    }
}
