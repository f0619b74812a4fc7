/*
 * Checked IOException subtype that carries only a caller-supplied message.
 */
package com.ixdevex.security.encrypt.base64;

import java.io.IOException;

public class Base64DataException extends IOException {

	public Base64DataException(String message) {
		super(message);
	}

}
