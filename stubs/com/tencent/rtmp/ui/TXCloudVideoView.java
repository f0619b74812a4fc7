package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Tencent LiteAV's video view (see com.tencent.live2.V2TXLivePlayer): a plain
 * FrameLayout that remembers the user it shows; nothing is drawn into it.
 */
public class TXCloudVideoView extends FrameLayout {

    private String userId;

    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
