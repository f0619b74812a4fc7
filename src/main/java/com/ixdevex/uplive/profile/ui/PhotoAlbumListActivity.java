/*
 * Album list screen hosting a PhotoAlbumListFragment. It registers with ReferenceUtil from
 * onCreate until onDestroy and finishes on a CloseActivityEvent. For request code 1000 it handles
 * the storage permission result, refreshing the fragment on grant or showing an alert that names
 * the app on denial.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PhotoAlbumListFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CloseActivityEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.StringFormatter;
import unnamed.Subscribe;

public class PhotoAlbumListActivity extends BaseSimpleActivity {

    public static final int REQUEST_CODE_STORAGE = 1000;
    public static final String EXTRA_CONFIG = "config";

    @Override
    public BaseFragment instantiateFragment() {
        // Created on the first call; later calls return the same fragment.
        if (fragment == null) {
            fragment = PhotoAlbumListFragment.newInstance();
        }
        return fragment;
    }

    public final void showPermissionDeniedAlert(int message) {
        String okText = getString(R.string.ok);
        String cancelText = getString(R.string.cancel);
        // The message resource, for example permission_write_storage, is formatted with the app
        // name. The alert gets an empty title, the cancel and OK labels, and null for both
        // remaining arguments.
        String msg = StringFormatter.format(getString(message), getString(R.string.app_name));
        showAlert("", msg,
                cancelText,
                okText,
                null,
                null).show();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            if (requestCode == REQUEST_CODE_STORAGE) {
                // Only the first grant result is checked. An empty array throws
                // ArrayIndexOutOfBoundsException, which the catch logs without showing anything.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The refresh happens only when the hosted fragment is a
                    // PhotoAlbumListFragment.
                    if (fragment instanceof PhotoAlbumListFragment) {
                        Logger6.log("getPhoto onRequestPermissionsResult PERMISSION_GRANTED--->");
                        ((PhotoAlbumListFragment) fragment).requestRefresh();
                    }
                } else {
                    // 用户禁止了，弹窗提示
                    showPermissionDeniedAlert(R.string.permission_write_storage);
                }
            } else {
                // Other request codes go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CloseActivityEvent closeActivityEvent) {
        finish();
    }
}
