package com.ixdevex.uplive.settings.label;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.UserLabelFragment;

/**
 * The host's live labels: UserLabelFragment loads them and LiveLabelSettingsView shows them.
 */
public class LiveLabelSettingFragment extends BaseUpFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new UserLabelFragment(this, inflater, container);
        return manager.getDC().getView();
    }
}
