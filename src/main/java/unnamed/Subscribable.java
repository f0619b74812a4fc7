/*
 * A subscription contract: subscribe registers a subscriber under an int id, and onEvent delivers
 * an id with a Scheduler2 worker.
 */
package unnamed;

public interface Subscribable {
    void subscribe(int id, @NonNull2 Subscriber2 subscriber);

    interface Subscriber2 {
        void onEvent(int id, @NonNull2 Scheduler2.Worker worker);
    }
}
