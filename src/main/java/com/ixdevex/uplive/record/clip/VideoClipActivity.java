package com.ixdevex.uplive.record.clip;

import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The clipping screen for a recorded or chosen video (extra "video_path"); its page is
 * VideoClipFragment.
 */
public class VideoClipActivity extends BaseSimpleActivity<VideoClipFragment> {

    @Override
    public VideoClipFragment instantiateFragment() {
        return new VideoClipFragment();
    }
}
