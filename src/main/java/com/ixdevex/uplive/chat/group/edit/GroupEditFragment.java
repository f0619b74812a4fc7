/*
 * Fragment that builds its view through a GroupEditNewManager and relays event-bus events to that
 * manager on the main thread. It registers on the bus in onCreate and unregisters in onDestroy, so
 * events can arrive before onCreateView has assigned the manager.
 */
package com.ixdevex.uplive.chat.group.edit;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.groupedit.GroupEditNewDC;
import com.ixdevex.uplive.chat.groupedit.GroupEditNewManager;
import com.ixdevex.uplive.chat.model.GroupEditCloseEvent;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.EventBusUtils;
import unnamed.GroupUpdateHandler;
import unnamed.Logger6;
import unnamed.Subscribe;

public class GroupEditFragment extends BaseUpFragment {
    public static GroupEditFragment newInstance() {
        return new GroupEditFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is tied to the fragment lifetime, not the view, so the subscriptions
        // outlive a destroyed view.
        EventBusUtils.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new GroupEditNewManager(this, inflater, container);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupInfoUpdateEvent vo) {
        // A null event is ignored, and the cast requires the manager built in onCreateView to
        // implement GroupUpdateHandler.
        if (vo != null) {
            ((GroupUpdateHandler) manager).onGroupUpdate(vo);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupEditCloseEvent event) {
        // A close event ends the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Uri uri) {
        // A Uri event can arrive after registration in onCreate but before onCreateView has
        // created the manager.
        if(manager == null){
            return;
        }
        try {
            ((GroupEditNewDC) manager.getDC()).onEvent(uri);
        } catch (Exception e) {
            Logger6.logException(e);
        }
    }
}
