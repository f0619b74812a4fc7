package com.ixdevex.uplive.video.topic;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The screen of all video topics, opened from the topic rows of the video list.
 */
public class VideoTopicListActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        return VideoTopicListFragment.newInstance();
    }
}
