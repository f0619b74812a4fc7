/*
 * An event carrying one flag, isDefault, set at construction and still publicly writable
 * afterwards.
 */
package com.ixdevex.uplive.model.live;

public class HotChangeEvent {

    public boolean isDefault;

    public HotChangeEvent(boolean isDefault){
        this.isDefault = isDefault;
    }
}
