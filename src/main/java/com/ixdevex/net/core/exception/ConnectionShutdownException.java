package com.ixdevex.net.core.exception;

import java.io.IOException;

/**
 * Thrown when the connection has been shut down.
 * 
 */
public final class ConnectionShutdownException extends IOException {

	/**
	 * An IOException, so existing IOException handlers also catch a shutdown.
	 */
	public ConnectionShutdownException(String detailMessage) {
		super(detailMessage);
	}
}
