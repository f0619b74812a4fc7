/*
 * Hosts a FansManager list for a user id and loads it lazily. The uid and an optional initial JSON
 * come from the fields set by a factory or, after a rebuild, from the arguments. onCreateView
 * resolves them, builds the manager and calls setup with the click listener and uid.
 * setUserVisibleHint, onHiddenChanged and onResume each call refresh while the page is
 * user-visible and not hidden, and needRefresh lets only the first of those calls send message
 * 102. Bus events reload the list or update the page once manager exists.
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
import unnamed.FansListView;
import unnamed.RoomRefreshEvent;
import unnamed.Subscribe;
import unnamed.FansManager;
import unnamed.BlackListChangedEvent;
import unnamed.Logger6;
import unnamed.ReferenceUtil;

public class FansFragment extends BaseUpFragment {
    /**
     * Kept only in memory and passed to setup in onCreateView. It is not saved in the arguments,
     * so a rebuilt fragment has no listener.
     */
    public UserClickListener clickListener;
    public long uid;
    /**
     * Cleared after the first load message, and nothing in this class sets it back.
     */
    public boolean needRefresh = true;
    public JsonObject initialJson;

    public static FansFragment newInstance() {
        return new FansFragment();
    }

    /**
     * This factory and newInstance set no "uid" argument, so a RoomRefreshEvent never reloads
     * these instances. This one keeps the JSON in the arguments, from which a rebuilt fragment
     * gets it back.
     */
    public static FansFragment newInstanceWithJson(JsonObject initialJson) {
        FansFragment fragment = new FansFragment(initialJson);
        Bundle bundle = new Bundle();
        bundle.putString("initialJson", initialJson == null ? null : initialJson.toString());
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the uid to the field and to the arguments, so RoomRefreshEvent matching and a rebuilt
     * fragment see the same id.
     */
    public static FansFragment newInstanceWithUid(long otherUid) {
        FansFragment fragment = new FansFragment();
        fragment.uid = otherUid;
        Bundle bundle = new Bundle();
        bundle.putLong("uid", otherUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static FansFragment newInstanceWithListener(UserClickListener listener, long otherUid) {
        FansFragment fragment = new FansFragment();
        fragment.setOnClickListener(listener);
        fragment.uid = otherUid;
        Bundle bundle = new Bundle();
        bundle.putLong("uid", otherUid);
        fragment.setArguments(bundle);
        return fragment;
    }

    public FansFragment() {
    }

    public FansFragment(JsonObject initialJson) {
        this.initialJson = initialJson;
    }

    public void setOnClickListener(UserClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Changes only the field and the live manager. The "uid" argument keeps its old value, so
     * RoomRefreshEvent still matches the id given at creation.
     */
    public void updateUid(long uid) {
        this.uid = uid;
        if (manager != null) {
            ((FansManager) manager).updateUid(uid);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes the same 102 that refresh sends, and the cast relies on the page being a
        // FansListView.
        if (manager != null) {
            ((FansListView) manager.getDC()).setRefreshLayout(102);
        }
        ReferenceUtil.retain(this);

    }

   @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBlockEvent(BlackListChangedEvent blackListChangedEvent) {
        if (manager == null) {
            return;
        }
        ((FansManager) manager).onBlackListChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel model) {
        if (manager == null) {
            return;
        }
       ((FansListView) manager.getDC()).onEvent(model);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomRefreshEvent roomRefreshEvent) {
        // An event uid of 0 is ignored. Otherwise only the fragment whose "uid" argument equals
        // the event's uid reloads; for example, an event for 42 reloads newInstanceWithUid(42) but
        // not newInstanceWithUid(7).
        if (manager == null || roomRefreshEvent.getUid() == 0) {
            return;
        }
        Bundle argument = getArguments();
        if (argument != null && argument.getLong("uid") == roomRefreshEvent.getUid()) {
            ((FansManager) manager).reload();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // A non-zero field wins. The argument is read only while the field is still 0, which is
        // the state of a fragment rebuilt through the no-argument constructor.
        if (uid == 0 && args != null) {
            uid = args.getLong("uid", uid);
        }
        // Parses the saved string back into a JSON object when no constructor supplied one.
        if (initialJson == null && args != null && args.getString("initialJson") != null) {
            initialJson = JsonParser.parseString(args.getString("initialJson")).getAsJsonObject();
        }
        manager = new FansManager(this, inflater, container, initialJson);
        ((FansManager) manager).setup(clickListener, uid);
        return manager.getDC().getView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    /**
     * Asks for onResume handling only while the page is user-visible and not hidden.
     */
    @Override
    public boolean needCallOnResume() {
        return getUserVisibleHint() && !isHidden();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Any exception thrown by refresh while the page becomes visible is logged and not
            // passed to the caller.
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
        super.onHiddenChanged(hidden);
        // Covers show and hide changes, which leave the user-visible hint as it is.
        if (!hidden && manager != null && getUserVisibleHint()) {
            refresh();
        }
    }

    @Override
    public void onResume() {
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
