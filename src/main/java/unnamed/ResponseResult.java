/*
 * Pairs a status code with a message; only code 200 counts as success, and since the fields are
 * mutable, isSuccess reflects the current code.
 */
package unnamed;

public final class ResponseResult {
    public int code;
    public String message;

    public ResponseResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ResponseResult of(int code, String message) {
        return new ResponseResult(code, message);
    }

    public static ResponseResult success(String message) {
        return new ResponseResult(200, message);
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
