/*
 * Routed profile edit screen hosting a ProfileEditFragment. A PhotoCaptureHelper created in
 * onCreate receives activity results, permission results and main-thread Counter events, and the
 * activity is registered with ReferenceUtil until onDestroy.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.router.annotation.Route;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.ProfileEditFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Counter;
import unnamed.PhotoCaptureHelper;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

@Route("router://scheme.ixdevex.module/user/edit")
public class ProfileEditActivity extends BaseSimpleActivity {

    public PhotoCaptureHelper delegate;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on delegate, which exists only after onCreate has run.
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the fragment's onBackPressed returns false. The
        // cast assumes the hosted fragment is a ProfileEditFragment.
        if (!((ProfileEditFragment)fragment).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ReferenceUtil.retain(this);
        delegate = new PhotoCaptureHelper(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call runs first, then the helper receives the same result.
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public BaseFragment instantiateFragment() {
        // Unlike the album screens, this builds a new fragment on every call instead of caching
        // one.
        return ProfileEditFragment.newInstance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Counter counter) {
        delegate.onEvent(counter);
    }
}
