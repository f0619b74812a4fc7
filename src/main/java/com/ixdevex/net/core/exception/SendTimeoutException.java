/*
 * IOException subclass that only passes its detail message to the parent.
 */
package com.ixdevex.net.core.exception;

import java.io.IOException;

public class SendTimeoutException extends IOException {
	public SendTimeoutException(String detailMessage) {
		super(detailMessage);
	}
}
