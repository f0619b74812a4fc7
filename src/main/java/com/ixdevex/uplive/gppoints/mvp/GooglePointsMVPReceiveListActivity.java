/*
 * Activity shell that supplies a new GooglePointsMVPReceiveListFragment as its hosted fragment
 * through instantiateFragment.
 */
package com.ixdevex.uplive.gppoints.mvp;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

public class GooglePointsMVPReceiveListActivity extends BaseSimpleActivity {


    @Override
    public BaseFragment instantiateFragment() {
        return new GooglePointsMVPReceiveListFragment();
    }
}
