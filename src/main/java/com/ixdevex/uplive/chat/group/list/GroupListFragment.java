package com.ixdevex.uplive.chat.group.list;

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

import unnamed.GroupListView;
import unnamed.Logger6;
import unnamed.ReferenceUtil;
import unnamed.Subscribe;

/**
 * The `GroupListFragment` hosts the list of groups.
 * It serves groupchats and group list for sharing feature
 */
public class GroupListFragment extends BaseUpFragment {

    public JsonObject args;
    /**
     * The args are handed to GroupListView in onCreateView. The no-argument constructor leaves
     * them null; newInstanceWithArgs also keeps them in the arguments, from which a fragment that
     * the system rebuilds gets them back.
     */
    public GroupListFragment(JsonObject args) {
        this.args = args;
    }
    public GroupListFragment() {

    }
    public static GroupListFragment newInstanceWithArgs(JsonObject args) {
        GroupListFragment fragment = new GroupListFragment(args);
        Bundle bundle = new Bundle();
        bundle.putString("args", args == null ? null : args.toString());
        fragment.setArguments(bundle);
        return fragment;
    }
    public static GroupListFragment newInstance() {
        return new GroupListFragment();
    }

    /**
     * Called to create the view for the fragment, setting up the layout using `GroupListView`.
     *
     * @param inflater The LayoutInflater used to inflate the fragment's view.
     * @param container The parent view group.
     * @param savedInstanceState The saved instance state for restoring the fragment.
     * @return The root view of the fragment.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (args == null && bundle != null && bundle.getString("args") != null) {
            args = JsonParser.parseString(bundle.getString("args")).getAsJsonObject();
        }
        // A new GroupListView is built each time the view is created.
        manager = new GroupListView(this, inflater, container, args);
        return manager.getDC().getView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Counterpart of the ReferenceUtil.retain call in onViewCreated.
        ReferenceUtil.recycle(this);
    }
    /**
     * Events are delivered on the main thread. They are ignored until the view and mainDC exist,
     * and the cast assumes mainDC is a GroupListController.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ManorModel event) {
        if (manager != null && manager.mainDC != null) {
            GroupListController controller = (GroupListController) manager.mainDC;
            controller.onEvent(event);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        Logger6.log("GroupListFragment onresume");
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ReferenceUtil.retain(this);
    }
}
