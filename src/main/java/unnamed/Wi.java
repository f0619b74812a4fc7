package unnamed;

/**
 * The outcome of an in-app billing call: its response code and a message that names it.
 * IabException carries one.
 */
public class Wi {
    public final int mResponse;
    public final String mMessage;

    public Wi(int response, String message) {
        mResponse = response;
        mMessage = (message == null || message.trim().isEmpty())
                ? "response: " + response : message + " (response: " + response + ")";
    }

    public String getMessage() {
        return mMessage;
    }
}
