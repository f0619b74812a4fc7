/*
 * Hosts the edit-profile screen. onCreateView makes a ProfileEditController the manager and
 * returns its data controller's view. Subscribed handlers route events into that data controller,
 * cast to ProfileEditFragment2: Uri and UploadEvent objects and back presses go to its photo
 * holder, and AvatarUpdateEvent goes to the data controller itself. EventNames events are wrapped
 * in a Message with what 1000 and posted to the manager. ReferenceUtil.retain in onCreateView is
 * paired with recycle in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.event.UploadEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AvatarUpdateEvent;
import unnamed.EventNames;
import unnamed.ProfileEditController;
import unnamed.ProfileEditFragment2;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * 编辑个人信息
 */
public class ProfileEditFragment extends BaseUpFragment {

    public static ProfileEditFragment newInstance() {
        ProfileEditFragment fragment = new ProfileEditFragment();
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new ProfileEditController(this, inflater, container);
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
        if (manager == null) {
            return;
        }
        ((ProfileEditFragment2) manager.getDC()).getPhotoHolder().onEvent(uri);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadEvent channel) {
        ((ProfileEditFragment2) manager.getDC()).getPhotoHolder().onEvent(channel);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventNames event) {
        if (manager == null) {
            return;
        }
        // The event travels as msg.obj under code 1000, so the manager's message handling must
        // recognise 1000 and cast obj back to EventNames.
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = event;
        manager.sendMessage(msg);
    }

    @Override
    public boolean onBackPressed() {
        // When the data controller is non-null, its photo holder decides whether the back press
        // was consumed; otherwise the base class handles it.
        ProfileEditFragment2 dataController = (ProfileEditFragment2) manager.getDC();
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
        // Unlike the photo events, the avatar update goes to the data controller itself rather
        // than its photo holder, and only when it really is a ProfileEditFragment2.
        if (manager.getDC() instanceof ProfileEditFragment2) {
            ((ProfileEditFragment2) manager.getDC()).onEvent(event);
        }
    }
}
