/*
 * Shows a photo preview fragment inside a simple activity with a black, non-dark status bar at 0.3
 * alpha. instantiateFragment keeps the created fragment so that onBackPressed can pass the back
 * press on to its view controller's delegate.
 */
package com.ixdevex.uplive.photo.preview;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;

import unnamed.LintSuppress;
import unnamed.Logger6;

@LintSuppress("Registered")
public class PhotoPreviewActivity extends BaseSimpleActivity {
    public PhotoPreviewFragment fragment;

    @Override
    public float getStatusBarAlpha() {
        return 0.3f;
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        // Runs after the default back handling. Any exception from the delegate is logged and
        // swallowed, not rethrown.
        try {
            if (fragment != null && fragment.viewController!=null
                    && fragment.viewController.getDelegate() != null) {
                fragment.viewController.getDelegate().onBackPressed();
            }
        } catch (Exception ex) {
            Logger6.logException(ex);
        }
    }

    @Override
    public boolean getStatusBarDark() {
        return false;
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.black);
    }

    @Override
    public BaseFragment instantiateFragment() {
        return fragment = PhotoPreviewFragment.newInstance();
    }
}
