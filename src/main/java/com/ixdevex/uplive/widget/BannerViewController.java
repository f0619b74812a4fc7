/*
 * Lifecycle contract of start, stop and destroy, implemented by BannerView.
 */
package com.ixdevex.uplive.widget;

public interface BannerViewController {
    void start();

    void stop();

    void destroy();
}
