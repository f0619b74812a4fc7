/*
 * Hosts a FocusManager list for a user id with the same lazy loading as the fans list.
 * onCreateView resolves uid and initial JSON from the fields or the arguments, builds the manager
 * and calls setup. The first moment the page is visible and not hidden, message 102 is sent, and
 * only once. The page is treated as a BaseListFragment for the refresh layout and for ManorModel
 * events. A RoomRefreshEvent for the matching "uid" argument calls reload(false).
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.UserClickListener;
import unnamed.BaseListFragment;
import unnamed.RoomRefreshEvent;
import unnamed.Subscribe;
import unnamed.BlackListChangedEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.FocusManager;

public class FocusFragment extends BaseUpFragment {
    public UserClickListener clickListener;
    public long uid;
    public boolean needRefresh = true;
    public JsonObject initialJson;

    public static FocusFragment newInstance() {
        return new FocusFragment();
    }

    /**
     * Stores the JSON as a string argument so a rebuilt fragment can parse it back. No uid is set,
     * so RoomRefreshEvent never reloads this instance.
     */
    public static FocusFragment newInstanceWithJson(JsonObject json) {
        FocusFragment fragment = new FocusFragment(json);
        Bundle bundle = new Bundle();
        bundle.putString("initialJson", json == null ? null : json.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener goes only into the field, while the uid goes into both the field and the
     * arguments.
     */
    public static FocusFragment newInstanceWithListener(UserClickListener listener, long otherUid) {
        FocusFragment fragment = new FocusFragment();
        fragment.setOnClickListener(listener);
        fragment.uid = otherUid;
        Bundle bundle = new Bundle();
        bundle.putLong("uid", otherUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FocusFragment() {

    }

    public FocusFragment(JsonObject json) {
        this.initialJson = json;
    }

    public void setOnClickListener(UserClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * The "uid" argument is left unchanged, so RoomRefreshEvent keeps matching the id given at
     * creation.
     */
    public void updateUid(long uid) {
        this.uid = uid;
        ((FocusManager) manager).updateUid(uid);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the same 102 that refresh sends.
        if (manager != null) {
            ((BaseListFragment) manager.getDC()).setRefreshLayout(102);
        }
        ReferenceUtil.retain(this);
    }

   @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlackListChangedEvent blackListChangedEvent) {
        if (manager == null) {
            return;
        }
        ((FocusManager) manager).onBlackListChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel model) {
        if (manager == null) {
            return;
        }
        ((BaseListFragment)manager.getDC()).onEvent(model);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent roomRefreshEvent) {
        // An event uid of 0 is ignored. For example, an event for 42 reloads only a fragment
        // created with otherUid 42, and a fragment without a "uid" argument reads 0 and never
        // matches.
        if (manager == null || roomRefreshEvent.getUid() == 0) {
            return;
        }
        Bundle argument = getArguments();
        if (argument != null && argument.getLong("uid") == roomRefreshEvent.getUid()) {
            ((FocusManager) manager).reload(false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A non-zero field takes precedence over the argument.
        if (uid == 0 && args != null) {
            uid = args.getLong("uid", uid);
        }
        // Rebuilds the JSON from the saved string when the constructor did not supply it.
        if (initialJson == null && args != null && args.getString("initialJson") != null) {
            initialJson = JsonParser.parseString(args.getString("initialJson")).getAsJsonObject();
        }
        manager = new FocusManager(this, inflater, container, initialJson);
        ((FocusManager) manager).setup(clickListener, uid);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Refreshes when the page becomes user-visible while not hidden, and logs any exception.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            try {
                if (manager != null && !isHidden()) {
                    refresh();
                }
            } catch (Exception e) {
                Logger6.log(e);
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Handles show and hide changes, which do not change the user-visible hint.
        super.onHiddenChanged(hidden);
        if (!hidden && manager != null && getUserVisibleHint()) {
            refresh();
        }
    }

    @Override
    public void onResume() {
        // Handles a return to the foreground while the page is already visible. needRefresh keeps
        // this from loading again after the first time.
        super.onResume();
        if (manager != null && getUserVisibleHint() && !isHidden()) {
            refresh();
        }
    }

    // Loads the list only the first time the page becomes visible.
    public final void refresh() {
        if (needRefresh) {
            manager.sendEmptyMessage(102);
            needRefresh = false;
        }
    }
}
