/*
 * Shows the current-month family ranking through a FamilyListCurrentMonthManager and times how
 * long it is exposed under FunctionType.EXPLORE_FAMILY. The manager is created on the first
 * onCreateView and reused after that, and setUserVisibleHint restarts or ends the timing depending
 * on visibility.
 */
package com.ixdevex.uplive.main.family;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;
import com.ixdevex.uplive.utils.durationheart.FunctionDuration;
import com.ixdevex.uplive.utils.durationheart.FunctionType;

import unnamed.DebugConfig;
import unnamed.ReferenceUtil;
import unnamed.ValueHolder;

public class FamilyListCurrentMonthFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Built only once, so a recreated view returns the existing manager's mainDC view.
        if(manager == null) {
            manager = new FamilyListCurrentMonthManager(this, inflater, container);
        }
        return manager.mainDC.getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The primary flavor posts the ValueHolder on every resume; the secondary flavor posts it
        // only while this page is the visible one.
        if(DebugConfig.isPrimaryFlavor()) {
            ReferenceUtil.release(new ValueHolder(120));
        } else if(DebugConfig.isSecondaryFlavor() && getUserVisibleHint()) {
            ReferenceUtil.release(new ValueHolder(120));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //统计家族大厅上的本月排行的曝光
        if(null != manager && isVisibleToUser) {
            // Exit comes before enter, so a repeated visible hint starts a fresh timing span;
            // before the manager exists, a visible hint only ends the timing.
            FunctionDuration.Companion.exitFunction(FunctionType.EXPLORE_FAMILY);
            FunctionDuration.Companion.enterFunction(FunctionType.EXPLORE_FAMILY,true);
        } else {
            FunctionDuration.Companion.exitFunction(FunctionType.EXPLORE_FAMILY);
        }
    }

    public static FamilyListCurrentMonthFragment newInstance(){
        return new FamilyListCurrentMonthFragment();
    }

}
