package com.ixdevex.uplive.live.model;

public final class ChestGiftModel extends WebpGiftModel {
    /**
     * Marks the resource as cached without downloading it, so the cache check always reports
     * ready.
     */
    @Override
    public void checkGiftResInCache() { //do not download the gift resource
        updateGiftResCacheState(true);
    }
}
