package com.ixdevex.uplive.chat.chatlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.chat.model.MessageListParam;

/**
 * The chat list (conversations, friend requests, feed notices, official accounts) as a fragment;
 * the message center page and the live room's chat panel put it in their layouts.
 */
public class MessageListFragment extends BaseUpFragment {

    /**
     * The param is kept under "msg_list_param"; a null param opens the list the normal way.
     */
    public static MessageListFragment newInstance(MessageListParam param) {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        args.putParcelable("msg_list_param", param);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageListParam param = getArguments() != null ? (MessageListParam) getArguments().getParcelable("msg_list_param") : null;
        MessageListManager listManager = new MessageListManager(this, inflater, container, param);
        manager = listManager;
        return listManager.getDC().getView();
    }
}
