/*
 * Builds the avatar editing screen. onCreateView makes an AvatarEditPresenter the fragment's
 * manager and returns the view of its data controller. Subscribed handlers and back presses then
 * reach that data controller, cast to PhotoEditDC: Uri, UploadEvent and AvatarUpdateEvent objects
 * and back presses all go to its photo holder. Every handler dereferences manager, so it relies on
 * onCreateView having assigned it. ReferenceUtil.retain in onCreateView is paired with
 * ReferenceUtil.recycle in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.event.UploadEvent;
import com.ixdevex.uplive.profile.dc.PhotoEditDC;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarEditPresenter;
import unnamed.AvatarUpdateEvent;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * 头像编辑
 * 5.9.0开始废弃，不需要跳转到这里
 */
@kotlin.Deprecated(message = "5.9.0\u5f00\u59cb\u5e9f\u5f03\uff0c\u4e0d\u9700\u8981\u8df3\u8f6c\u5230\u8fd9\u91cc")
public class PhotoEditFragment extends BaseUpFragment {

    /**
     * Takes no arguments; everything the screen needs comes from the presenter built when the view
     * is created.
     */
    public static PhotoEditFragment newInstance() {
        PhotoEditFragment fragment = new PhotoEditFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The presenter receives the inflater and container, so the view hierarchy is built inside
        // it rather than in this fragment.
        manager = new AvatarEditPresenter(this, inflater, container);
        ReferenceUtil.retain(this);
        return (manager.getDC()).getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri uri) {
        // A Uri posted before onCreateView has assigned manager is dropped rather than forwarded.
        if (manager == null) {
            return;
        }
        ((PhotoEditDC) manager.getDC()).getPhotoHolder().onEvent(uri);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadEvent channel) {
        ((PhotoEditDC) manager.getDC()).getPhotoHolder().onEvent(channel);
    }

    @Override
    public boolean onBackPressed() {
        // When the data controller exists, its photo holder's answer decides whether the back
        // press was consumed; the base behaviour is used only when the data controller is null.
        PhotoEditDC dataController = (PhotoEditDC) manager.getDC();
        if (dataController != null) {
            return dataController.getPhotoHolder().onBackPressed();
        }
        return super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AvatarUpdateEvent event) {
        if (event == null) {
            return;
        }
        // The instanceof check skips the update when the data controller is some other type, where
        // the cast would throw ClassCastException.
        if (manager.getDC() instanceof PhotoEditDC) {
            ((PhotoEditDC) manager.getDC()).getPhotoHolder().onEvent(event);
        }
    }
}
