/*
 * Receives a periodic tick count as a long.
 */
package unnamed;

public interface TickListener {

    void onTick(long tick);
}
