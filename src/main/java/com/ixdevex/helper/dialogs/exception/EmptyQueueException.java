/*
 * Checked exception whose constructor just forwards a detail message upward.
 */
package com.ixdevex.helper.dialogs.exception;

/**
 * 队列为空异常
 */
public class EmptyQueueException extends Exception{

    public EmptyQueueException(String detailMessage) {
        super(detailMessage);
    }
}
