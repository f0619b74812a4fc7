package com.ixdevex.uplive.main.leisure.holder;

/**
 * Two lifecycle hooks, resume and stop, for a holder to implement.
 */
public interface BannerOnStateUpdateListener {
    void onResume();

    void onStop();

}
