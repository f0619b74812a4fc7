/*
 * Hosts the registration profile page and owns a PhotoCaptureHelper created in onCreate. Activity
 * results, permission results and Counter events delivered on the main thread are all forwarded to
 * that helper. The back key goes to the fragment first. The page also records a statistics event
 * and calls ReferenceUtil.retain on create and recycle on destroy.
 */
package com.ixdevex.uplive.init.login.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.init.login.ui.fragment.RegisterUpdateInfoFragment;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Counter;
import unnamed.PhotoCaptureHelper;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class RegisterUpdateInfoActivity extends BaseSimpleActivity {
    public PhotoCaptureHelper helper;

    @Override
    public BaseFragment instantiateFragment() {
        return RegisterUpdateInfoFragment.newInstance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // helper is set in onCreate, so these forwards rely on onCreate having run first.
        helper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        try {
            // If the fragment consumes back, the activity stays open; otherwise, or if the check
            // throws, the default back handling runs.
            if (fragment != null && ((RegisterUpdateInfoFragment) fragment).onBackPressed()) {
                return;
            }
            super.onBackPressed();
        } catch (Exception e) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved every time onCreate runs, including recreation after a configuration change.
        ClientStatisticsReporter.INSTANCE.saveEvent("page_register_info");
        ReferenceUtil.retain(this);
        helper = new PhotoCaptureHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        helper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Counter counter) {
        // The subscription runs on the main thread, so the helper receives Counter events there.
        helper.onEvent(counter);
    }
}
