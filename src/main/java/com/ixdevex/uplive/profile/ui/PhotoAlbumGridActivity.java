/*
 * Album grid screen hosting a PhotoAlbumGridFragment. It registers itself with ReferenceUtil from
 * onCreate until onDestroy and finishes on a main-thread CloseActivityEvent. It also passes back
 * presses on to the fragment's grid controller.
 */
package com.ixdevex.uplive.profile.ui;

import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PhotoAlbumGridFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseActivityEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class PhotoAlbumGridActivity extends BaseSimpleActivity {

    @Override
    public BaseFragment instantiateFragment() {
        // Created on the first call and reused afterwards.
        if (fragment == null) {
            fragment = PhotoAlbumGridFragment.newInstance();
        }
        return fragment;
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then the controller is told through a null-checked
        // chain. Any exception, such as a failed cast, is only logged.
        super.onBackPressed();
        try {
            if (fragment != null) {
                if (((PhotoAlbumGridFragment) fragment).getGridManager() != null) {
                    if (((PhotoAlbumGridFragment) fragment).getGridManager().getController() != null)
                        ((PhotoAlbumGridFragment) fragment).getGridManager().getController().onBackPressed();
                }
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEvent closeActivityEvent) {
        finish();
    }
}
