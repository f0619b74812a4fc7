/*
 * Hosts a message list screen. `newInstance` stores an optional `MessageListParam` under
 * "msg_list_param", and `onCreateView` reads it back, or uses null, to build a
 * `MessageListFragment2` as the manager. The fragment's view is that manager's DC view. Back
 * presses finish the main DC when it is an `IMBaseDC`.
 */
package com.ixdevex.uplive.feed.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.base.IMBaseDC;
import com.ixdevex.uplive.chat.model.MessageListParam;

import unnamed.MessageListFragment2;

public class FeedMessageFragment extends BaseUpFragment {

    public static FeedMessageFragment newInstance(MessageListParam param) {
        Bundle args = new Bundle();
        // With a null param the key is left out, and `onCreateView` then passes null to the
        // manager.
        if (param != null)
            args.putParcelable("msg_list_param", param);
        FeedMessageFragment fragment = new FeedMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean onBackPressed() {
        // In that case the back press is consumed by finishing the DC; otherwise the base fragment
        // handles it.
        if (manager.mainDC instanceof IMBaseDC) {
            ((IMBaseDC) manager.mainDC).finish();
            return true;
        }
        return super.onBackPressed();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MessageListParam param = null;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("msg_list_param")) {
            param = getArguments().getParcelable("msg_list_param");
        }
        // `manager` is assigned here, so it only exists after the view has been created.
        manager = new MessageListFragment2(this, inflater, container, param);
        return manager.getDC().getView();
    }
}
