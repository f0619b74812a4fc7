package com.ixdevex.uplive.video.topic;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The topic picker that the publishing page opens; the chosen topic comes back as a DynamicTopicItem.
 */
public class SelectTopicActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        return SelectTopicFragment.newInstance();
    }
}
