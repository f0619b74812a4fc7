/*
 * Hosts a user live list whose view and data controller come from LiveListUserView, which
 * onCreateView builds from the language label in the arguments. setUserVisibleHint,
 * onHiddenChanged and onResume all call refreshVisibility. It does the one-time first load and
 * logs an event whenever the page is both not hidden and visible to the user.
 */
package com.ixdevex.uplive.main.livelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.live.model.LanguageLabelModel;

import unnamed.ListDataController;
import unnamed.LiveListUserView;

public class LiveListUserFragment extends BaseUpFragment {

    /**
     * Cleared only once loadData has actually been called. A visibility callback that arrives
     * before onCreateView leaves it true, so a later callback still does the first load.
     */
    public boolean firstLoad = true;

    public static LiveListUserFragment newInstance(LanguageLabelModel labelModel) {
        LiveListUserFragment fragment = new LiveListUserFragment();
        Bundle bundle = new Bundle();
        // Stored under the key that onCreateView reads back, so the two strings must stay equal.
        bundle.putParcelable("language", labelModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 返回顶部
     */
    public void backTop(boolean b) {
        // manager is null until onCreateView runs, so calls before then do nothing.
        if (manager != null && manager.getDC() != null) {
            ((ListDataController) manager.getDC()).backTop(b);
        }
    }

    /**
     * 加载数据维护变量的地方
     */
    public final void refreshVisibility() {
        if (needCallOnResume() && firstLoad) {
            if (this.manager != null) {
                firstLoad = false;
                ((LiveListUserView) manager).loadData();
            }
        }
        // Unlike the load above, this runs on every visible refresh, so each time the page becomes
        // shown and visible one more event is logged.
        if (needCallOnResume() && this.manager != null && this.manager.getDC() != null) {
            ((ListDataController) this.manager.getDC()).logEvent();
        }
    }

    @Override
    public boolean needCallOnResume() {
        // 页面没有hide，视图对用户可见
        return !isHidden() && getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        refreshVisibility();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.manager != null && this.manager.getDC() != null) {
            ((ListDataController) this.manager.getDC()).setRefreshLayout(102);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With no arguments the view is built with a null label model.
        manager = new LiveListUserView(this, inflater, container, this.getArguments() == null ? null : (LanguageLabelModel) getArguments().getParcelable("language"));
        return manager.getDC().getView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        refreshVisibility();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVisibility();
    }

}
