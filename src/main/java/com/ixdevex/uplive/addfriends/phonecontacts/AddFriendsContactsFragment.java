/*
 * Hosts the phone-contacts add-friends screen. onCreateView builds an AddFriendsContactsManager
 * from the inflater and container, stores it both in manager and in the inherited viewManager, and
 * returns the content view of that manager's view delegate. The runtime permission result is
 * routed back to the same manager as a granted or denied callback, so it only reaches the manager
 * once the view has been created. A lazily built id-to-view map caches lookups against the root
 * view and is emptied when the view is destroyed, while each lifecycle override wraps its super
 * call in NBS session calls for tracing.
 */
package com.ixdevex.uplive.addfriends.phonecontacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.HashMap;

import unnamed.AddFriendsContactsManager;
import unnamed.Logger6;
import unnamed.ViewManager;

/**
 * 通讯录添加好友界面
 */
@NBSInstrumented
public final class AddFriendsContactsFragment extends BaseUpFragment {
    /**
     * Factory holder: companion.newInstance() returns a new fragment with no arguments bundle set,
     * the same as calling the constructor directly.
     */
    public static final Companion companion = new Companion();
    public AddFriendsContactsManager manager;
    /**
     * Created lazily on the first _$_findCachedViewById call and keyed by the boxed view id; it
     * stays null until then.
     */
    public HashMap findViewCache;
    public NBSTraceUnit traceUnit;

    public final AddFriendsContactsManager getManager() {
        return this.manager;
    }

    public final void setManager(AddFriendsContactsManager addFriendsContactsManager) {
        this.manager = addFriendsContactsManager;
    }

    public static final class Companion {
        public Companion() {
        }

        public final AddFriendsContactsFragment newInstance() {
            return new AddFriendsContactsFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        NBSFragmentSession.fragmentOnCreateViewBegin(AddFriendsContactsFragment.class.getName(), "com.ixdevex.uplive.addfriends.phonecontacts.AddFriendsContactsFragment", viewGroup);
        // Both fields must refer to the same manager, because getManager reads manager while the
        // permission callback and the returned content view go through viewManager.
        this.manager = new AddFriendsContactsManager(this, inflater, viewGroup);
        this.viewManager = this.manager;
        ViewManager viewManager = this.viewManager;
        View view = viewManager.getViewDelegate().getContentView();
        NBSFragmentSession.fragmentOnCreateViewEnd(AddFriendsContactsFragment.class.getName(), "com.ixdevex.uplive.addfriends.phonecontacts.AddFriendsContactsFragment");
        return view;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger6.log("onRequestPermissionsResult grantResults " + grantResults);
        // Only the first result is checked, and 0 is PERMISSION_GRANTED; for example {0} takes the
        // granted branch, while {-1} or an empty array falls through to the denied branch.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            // The cast relies on onCreateView having stored an AddFriendsContactsManager in
            // viewManager; if no view was created it is null and the callback is skipped, but the
            // log line still runs.
            AddFriendsContactsManager addFriendsContactsManager = (AddFriendsContactsManager) this.viewManager;
            if (addFriendsContactsManager != null) {
                addFriendsContactsManager.onContactsPermissionGranted();
            }
            Logger6.log("onRequestPermissionsResult grantResults PERMISSION_GRANTED");
            return;
        }
        AddFriendsContactsManager addFriendsContactsManager = (AddFriendsContactsManager) this.viewManager;
        if (addFriendsContactsManager != null) {
            addFriendsContactsManager.onContactsPermissionDenied();
        }
        Logger6.log("onRequestPermissionsResult grantResults not PERMISSION_GRANTED");
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this.findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null without caching while the fragment has no root view. Otherwise a miss falls
     * back to findViewById and stores the result, so later calls for the same id skip the tree
     * search until onDestroyView clears the map.
     */
    public View _$_findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so that the superclass's work falls inside the
        // measured span.
        NBSTraceEngine.startTracingInFragment(AddFriendsContactsFragment.class.getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(AddFriendsContactsFragment.class.getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing after teardown stops cached views from the old hierarchy being returned once
        // the view is recreated.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(AddFriendsContactsFragment.class.getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(AddFriendsContactsFragment.class.getName(), "com.ixdevex.uplive.addfriends.phonecontacts.AddFriendsContactsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(AddFriendsContactsFragment.class.getName(), "com.ixdevex.uplive.addfriends.phonecontacts.AddFriendsContactsFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(AddFriendsContactsFragment.class.getName(), "com.ixdevex.uplive.addfriends.phonecontacts.AddFriendsContactsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(AddFriendsContactsFragment.class.getName(), "com.ixdevex.uplive.addfriends.phonecontacts.AddFriendsContactsFragment");
    }
}
