/*
 * Single-method callback with no arguments and no return value.
 */
package com.ixdevex.uplive.main.focussquare.interf;

public interface ReflushCommentCountCallBack {
    void reflushCommentCount();
}
