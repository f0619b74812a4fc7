/*
 * Hosts the friend-request screen as a fragment whose view and behaviour belong to a
 * FriendRequestManager created in onCreateView. An optional MessageListParam travels in the
 * arguments bundle under msg_list_param and is passed to the manager. Back presses go to the
 * manager. Two main-thread event subscriptions, one for FriendApplyEvent and one for
 * FriendListModel, make it reload the request list. The ReferenceUtil retain in onCreateView is
 * paired with the recycle in onDestroy.
 */
package com.ixdevex.uplive.chat.friendrequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.FriendListModel;
import com.ixdevex.uplive.chat.model.MessageListParam;
import com.ixdevex.uplive.live.model.event.FriendApplyEvent;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ReferenceUtil;
import unnamed.Subscribe;

public class FriendRequestFragment extends BaseUpFragment {

    public FriendRequestFragment() {
    }

    public static FriendRequestFragment newInstance() {
        return new FriendRequestFragment();
    }

    public static FriendRequestFragment newInstanceWithParam(MessageListParam param) {
        Bundle bundle = new Bundle();
        // A null param leaves the bundle without the key, so the containsKey check in onCreateView
        // leaves param null.
        if (param != null) {
            bundle.putParcelable("msg_list_param", param);
        }
        FriendRequestFragment fragment = new FriendRequestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // manager is set only once onCreateView has run; before that, the base class handles the
        // back press.
        if (manager != null) {
            return ((FriendRequestManager) manager).onBackPressed();
        }
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageListParam param = null;
        if (getArguments() != null && getArguments().containsKey("msg_list_param")) {
            param = getArguments().getParcelable("msg_list_param");
        }
        manager = new FriendRequestManager(this, inflater, container, param);
        ReferenceUtil.retain(this);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendApplyEvent message) {
        // Events that arrive before the view is created, while manager is still null, are dropped.
        if (manager == null) {
            return;
        }
        ((FriendRequestManager) manager).refreshFriendRequestList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(FriendListModel message) {
        if (manager == null) {
            return;
        }
        ((FriendRequestManager) manager).refreshFriendRequestList();
    }
}
