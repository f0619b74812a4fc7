/*
 * Checked exception wrapping an AuthError as its cause; its message is cause.toString().
 */
package com.ixdevex.net.core.exception;

/**
 * 用户授权认证错误
 * 
 *
 */
public class AuthException extends Exception {

	public AuthException(AuthError authError) {
		super(authError);
	}

}
