package com.ixdevex.uplive.live.model.event;

/**
 * Carries a single boolean that only the constructor sets. There is no setter, so isGrantResult
 * always returns that value.
 */
public class PermissionReadStorageEvent {

    private boolean grantResult;

    public PermissionReadStorageEvent(boolean result) {
        this.grantResult = result;
    }

    public boolean isGrantResult() {
        return grantResult;
    }

}
