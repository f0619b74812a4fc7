/*
 * Receiver for log messages, with separate callbacks for informational and error text.
 */
package unnamed;

public interface LogListener {

    void onInfo(String info);

    void onError(String error);

}
