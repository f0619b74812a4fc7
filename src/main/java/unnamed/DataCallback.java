/*
 * Callback that receives an event payload together with the source that produced it.
 */
package unnamed;

public interface DataCallback {
    void onDataReady(Defaults.EventPayload payload, Defaults.EventSource source);
}
