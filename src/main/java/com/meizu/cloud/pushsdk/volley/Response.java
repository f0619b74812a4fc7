package com.meizu.cloud.pushsdk.volley;

/**
 * Holds either a parsed result or an error, never both, because each private constructor nulls the
 * other field; isSuccess therefore depends only on error.
 */
public class Response<T> {

    private Response(VolleyError error) {
        this.result = null;
        this.error = error;
    }

    private Response(T result) {
        this.result = result;
        this.error = null;
    }

    /** Returns a failed response containing the given error. */
    public static <T> Response<T> error(VolleyError error) {
        return new Response<T>(error);
    }

    /** Returns true if this response was considered successful */
    public boolean isSuccess() {
        return error == null;
    }


    /** Parsed response, or null in the case of error. */
    public final T result;

    /** Detailed error information, or null in the case of success. */
    public final VolleyError error;

    /** True if this response was a soft-expired one and a second one MAY be coming. */
    public boolean intermediate = false;
}
