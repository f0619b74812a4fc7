/*
 * Throwable carrying only a detail message; AuthException takes it as its cause.
 */
package com.ixdevex.net.core.exception;

public class AuthError extends Throwable {
	
	public AuthError(String detailMessage) {
		super(detailMessage);
	}
}
