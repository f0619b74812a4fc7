package unnamed;

/**
 * 错误上报封装类
 */
public class ErrorReporter {

    public static ErrorCallback errorListener;

    /**
     * 设置错误监听器
     */
    public static void setErrorListener(ErrorCallback listener) {
        errorListener = listener;
    }

    /**
     * Reports an exception of the app's requests (NetConfig's crash reporter); subclasses send it
     * elsewhere.
     */
    public void report(Exception exception) {
        reportError(exception);
    }

    /**
     * 上报错误
     */
    public static void reportError(Exception exception) {
        // The field is read once, so a concurrent setErrorListener(null) cannot clear it between
        // the check and the call.
        ErrorCallback listener = errorListener;
        if (listener != null) {
            listener.onError(exception);
        }
    }
}
