/*
 * Stand-in for the danmaku engine's item visitor (DanmakuFlameMaster, not served by Maven
 * Central). visit answers 0 to go on, 1 to stop, 2 to remove the item and go on, 3 to remove it
 * and stop.
 */
package unnamed;

public abstract class Visitor<T, R> {
    public void before() {
    }

    public abstract int visit(T item);

    public void after() {
    }

    public R result() {
        return null;
    }
}
