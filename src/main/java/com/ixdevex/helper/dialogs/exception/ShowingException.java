/*
 * Checked exception holding nothing beyond the detail message given at construction.
 */
package com.ixdevex.helper.dialogs.exception;

/**
 * 弹窗显示状态异常
 */
public class ShowingException extends Exception{

    public ShowingException(String detailMessage) {
        super(detailMessage);
    }
}
