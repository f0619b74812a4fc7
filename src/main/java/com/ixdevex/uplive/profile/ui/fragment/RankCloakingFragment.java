/*
 * Creates a RankCloakingFragment2 as manager in onCreateView and returns its data controller's
 * view. When a started activity returns result code 301, the manager is sent a message with what
 * 100 and arg1 1.
 */
package com.ixdevex.uplive.profile.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.base.BaseUpFragment;

import unnamed.RankCloakingFragment2;

public class RankCloakingFragment extends BaseUpFragment {
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        manager = new RankCloakingFragment2(this, inflater, container);
        return (manager.getDC()).getView();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every other result code is ignored, including Activity.RESULT_OK (-1) and
        // RESULT_CANCELED (0).
        if(resultCode == 301){
            manager.sendMessage(manager.obtainMessage(100, 1, 0, null));
        }
    }
}
