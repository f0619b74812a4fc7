/*
 * Serializable carrier for one location string, set at construction and publicly mutable.
 */
package com.ixdevex.uplive.lbs.model;

import java.io.Serializable;

public class LocationEvent implements Serializable {

    public String locationInfo;

    public LocationEvent(String locationInfo) {
        this.locationInfo = locationInfo;
    }
}
