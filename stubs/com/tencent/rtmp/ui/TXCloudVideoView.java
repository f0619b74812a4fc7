package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for Tencent LiteAV's video view (see com.tencent.live2.V2TXLivePlayer): a plain
 * FrameLayout that remembers the user it shows and holds the TextureView given to draw in; nothing
 * is drawn into it.
 */
public class TXCloudVideoView extends FrameLayout {

    private String userId;
    private TextureView videoView;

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

    /** Puts the view in this one, filling it, in place of the one before. */
    public void addVideoView(TextureView view) {
        if (videoView == view) {
            return;
        }
        if (videoView != null) {
            removeView(videoView);
        }
        videoView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public TextureView getVideoView() {
        return videoView;
    }

    /** The SDK draws into a TextureView here; no SurfaceView is made. */
    public SurfaceView getSurfaceView() {
        return null;
    }
}
