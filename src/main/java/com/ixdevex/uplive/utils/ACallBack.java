/*
 * Callback contract with four notifications: waiting for a result, success, error and cancel.
 */
package com.ixdevex.uplive.utils;

public interface ACallBack {
    void waitResult();

    void onSuccess();

    void onError();

    void onCancel();
}
