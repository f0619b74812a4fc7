/*
 * Hosts a RewardFragment that builds the view in onCreateView and is kept as manager. Each
 * LivePermissionEvent that carries a non-empty permission string is forwarded to that object's
 * onPermissionResponse. ReferenceUtil.retain in onActivityCreated pairs with ReferenceUtil.recycle
 * in onDestroy.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.LivePermissionEvent;
import unnamed.RewardFragment;
import unnamed.Subscribe;
import unnamed.ReferenceUtil;

public class BindMobileRewardFragment extends BaseUpFragment {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ReferenceUtil.retain(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LivePermissionEvent livePermissionEvent) {
        //判断请求权限结果
        if (!TextUtils.isEmpty(livePermissionEvent.getPermission())) {
            // The cast relies on onCreateView having stored a RewardFragment. Before that, manager
            // can be null and the event is dropped.
            RewardFragment manager=(RewardFragment) this.manager ;
            if (manager != null) {
                manager.onPermissionResponse(livePermissionEvent.getPermission());
            }
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RewardFragment(this, inflater, container);
        return manager.getDC().getView();
    }

    public static BindMobileRewardFragment newInstance() {
        return new BindMobileRewardFragment();
    }
}
