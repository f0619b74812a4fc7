/*
 * A checked IOException subtype that takes only a message, so callers can catch it apart from
 * other I/O failures.
 */
package com.ixdevex.uplive.utils.security.webapi.base64;

import java.io.IOException;

public class Base64DataException extends IOException {

    public Base64DataException(String message) {
        super(message);
    }

}
