/*
 * Lists three resource kinds, each carrying a type string identical to its constant name.
 */
package com.ixdevex.uplive.live.model;

public enum MountResType {
    PAG("PAG"),
    MP4("MP4"),
    WEBP("WEBP")
    ;

    private final String type;

    MountResType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
