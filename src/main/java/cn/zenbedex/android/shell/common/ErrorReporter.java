package cn.zenbedex.android.shell.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Gathers the errors met while collecting; the next report carries them (drain), then they are
 * cleared.
 */
public final class ErrorReporter {
    public enum ErrorCode {
        DECRYPT_FAILED
    }

    private static final List<String> ERRORS = new ArrayList<>();

    private ErrorReporter() {
    }

    public static synchronized void report(ErrorCode code, String message) {
        ERRORS.add(code + ": " + message);
    }

    public static synchronized List<String> drain() {
        List<String> out = new ArrayList<>(ERRORS);
        ERRORS.clear();
        return out;
    }
}
