/*
 * Deprecated photo edit screen hosting a PhotoEditFragment. onCreate creates a PhotoCaptureHelper,
 * which receives activity results, permission results and Counter events, and registers the
 * activity with ReferenceUtil until onDestroy. Back presses go to the fragment first.
 */
package com.ixdevex.uplive.profile.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;
import com.ixdevex.uplive.profile.ui.fragment.PhotoEditFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.Counter;
import unnamed.PhotoCaptureHelper;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

@kotlin.Deprecated(message = "5.9.0开始废弃，不需要跳转到这里")
public class PhotoEditActivity extends BaseSimpleActivity {

    /**
     * Static and mutable, so any code can change it for all instances.
     */
    public static String jumpTag = "JUMP_PROFILE";
    public PhotoCaptureHelper delegate;

    @Override
    public BaseFragment instantiateFragment() {
        // Created on the first call and reused afterwards.
        if (fragment == null) {
            fragment = PhotoEditFragment.newInstance();
        }
        return fragment;
    }

    public final void showConfirmDialog(String message, DialogInterface.OnClickListener okListener) {
        // OK runs okListener; Cancel has no listener, so it only closes the dialog.
        new AlertDialog.Builder(PhotoEditActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // delegate is created in onCreate, so these forwards assume onCreate has already run. The
        // super call always comes first.
        delegate.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment returns true when it handled the press, which skips the default behaviour.
        // The cast requires the hosted fragment to be a PhotoEditFragment.
        if (!((PhotoEditFragment)fragment).onBackPressed()) {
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
        delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Counter counter) {
        delegate.onEvent(counter);
    }
}
