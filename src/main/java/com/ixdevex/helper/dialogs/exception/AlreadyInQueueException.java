/*
 * Checked exception that only passes a detail message to Exception.
 */
package com.ixdevex.helper.dialogs.exception;

/**
 * 已经入队异常
 */

public class AlreadyInQueueException extends Exception{

    public AlreadyInQueueException(String detailMessage) {
        super(detailMessage);
    }
}
