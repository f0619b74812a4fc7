/*
 * Wraps a config-info request together with an isInit flag. Both fields are public and can also be
 * set through the setters.
 */
package com.ixdevex.uplive.live.model;

import com.ixdevex.uplive.proto.ConfiginfoGet;

public class LiveRoomConfigRequest{
    public boolean isInit;
    public ConfiginfoGet.Request request;
    /**
     * The no-argument form marks the request as an initial one; the two-argument form takes the
     * flag explicitly.
     */
    public LiveRoomConfigRequest() {
        isInit = true;
    }

    public LiveRoomConfigRequest(boolean isInit, ConfiginfoGet.Request request) {
        this.isInit = isInit;
        this.request = request;
    }

    public ConfiginfoGet.Request getRequest() {
        return request;
    }

    public boolean isInit() {
        return isInit;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    public void setRequest(ConfiginfoGet.Request request) {
        this.request = request;
    }
}
