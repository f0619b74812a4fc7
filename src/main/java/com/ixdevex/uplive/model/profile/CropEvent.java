/*
 * Event object with one public int field that defaults to zero.
 */
package com.ixdevex.uplive.model.profile;

public class CropEvent {

    /**
     * 操作类型
     */
    public int eventType;
}
