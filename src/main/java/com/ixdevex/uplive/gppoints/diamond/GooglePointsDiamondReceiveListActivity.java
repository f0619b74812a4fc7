package com.ixdevex.uplive.gppoints.diamond;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * The list of diamond rewards from Google Play points (opened from the points dialog and the
 * wallet), one GooglePointsDiamondReceiveListFragment.
 */
public class GooglePointsDiamondReceiveListActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        return new GooglePointsDiamondReceiveListFragment();
    }
}
