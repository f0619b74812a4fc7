/*
 * Exception type with the same four constructors as IncapableCause, taking a message with an
 * optional integer code and optional details, each passed straight to super.
 */
package unnamed;

public class ServiceException extends IncapableCause {
    public ServiceException(String message) {
        super(message);
    }

    public ServiceException(String message, String details) {
        super(message, details);
    }

    public ServiceException(int code, String message) {
        super(code, message);
    }

    public ServiceException(int code, String message, String details) {
        super(code, message, details);
    }
}
