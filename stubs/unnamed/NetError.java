/*
 * Stand-in for the Kakao SDK (auth, user management, link), which no registry reachable here
 * serves; the app's copies of its internals name these classes in this package. Only the
 * members that the code calls. No Kakao server or KakaoTalk app is reached.
 */
package unnamed;

/** The error a Kakao request ends with: a code, a message and the exception behind it. */
public class NetError {
    private final int code;
    private final String errorMessage;
    private final Exception exception;

    public NetError(int code, String errorMessage) {
        this.code = code;
        this.errorMessage = errorMessage;
        this.exception = new Exception(errorMessage);
    }

    public NetError(Exception exception) {
        this.code = -777;
        this.errorMessage = exception.getMessage();
        this.exception = exception;
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "NetError{code=" + code + ", errorMessage='" + errorMessage + "'}";
    }
}
