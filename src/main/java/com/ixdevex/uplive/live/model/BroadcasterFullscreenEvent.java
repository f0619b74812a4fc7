/*
 * Carries a fullscreen flag and a view together as one event: showOrHide is true for fullscreen
 * and false to cancel, and listview holds whatever view the sender attaches.
 */
package com.ixdevex.uplive.live.model;

import android.view.View;

public class BroadcasterFullscreenEvent {

    /**
     * true全屏 false取消
     */
    private boolean showOrHide;

    private View listview;

    public boolean isShowOrHide() {
        return showOrHide;
    }

    public void setShowOrHide(boolean showOrHide) {
        this.showOrHide = showOrHide;
    }

    public View getListview() {
        return listview;
    }

    public void setListview(View listview) {
        this.listview = listview;
    }
}
