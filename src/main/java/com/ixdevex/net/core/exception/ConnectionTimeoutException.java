/*
 * IOException subclass carrying a detail message, so IOException handlers also catch it.
 */
package com.ixdevex.net.core.exception;

import java.io.IOException;

/**
 * 连接超时异常
 *
 */
public class ConnectionTimeoutException extends IOException {

	public ConnectionTimeoutException(String detailMessage) {
		super(detailMessage);
	}

}
