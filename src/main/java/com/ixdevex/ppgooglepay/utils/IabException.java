package com.ixdevex.ppgooglepay.utils;

import unnamed.Wi;

/**
 * Exception thrown when something went wrong with in-app billing. An IabException has associated
 * with it the IabResult (return code) which caused it to be thrown.
 */
public class IabException extends Exception {
    public Wi mResult;

    public IabException(Wi r) {
        this(r, null);
    }

    public IabException(int response, String message) {
        this(new Wi(response, message));
    }

    public IabException(int response, String message, Exception cause) {
        this(new Wi(response, message), cause);
    }

    /**
     * Every constructor ends here; the message comes from r, so r must not be null, while cause
     * may be.
     */
    public IabException(Wi r, Exception cause) {
        super(r.getMessage(), cause);
        mResult = r;
    }

    public Wi getResult() { return mResult; }
}
