/*
 * Shared banner settings; the delay defaults to 5000 ms and the dots resource to -1.
 */
package com.ixdevex.uplive.widget;

public class BannerViewParams {
    public long mDelayTime = 5 * 1000;
    public boolean mShowDots;
    public boolean mIsRTL;
    public int mDotsRes = -1;
}
