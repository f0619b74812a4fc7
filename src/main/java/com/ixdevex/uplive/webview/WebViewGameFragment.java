/*
 * Extends the common web fragment for game pages by layering an AvatarFragmentViewHolder over the
 * parent's view. It signals the manager with message 6001 on resume and 6002 on pause. The toolbar
 * back button goes to LiveWatchActivity, and any LiveRoomEvent closes the host activity.
 */
package com.ixdevex.uplive.webview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.ixdevex.uplive.live.ui.LiveWatchActivity;

import unnamed.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppJumper;
import unnamed.AvatarFragmentViewHolder;
import unnamed.LiveRoomEvent;
import unnamed.ReferenceUtil;

public class WebViewGameFragment extends ComWebViewFragment {

    /**
     * Built in onCreateView on the parent's view, which must be a ViewGroup, and initialised in
     * onViewCreated.
     */
    public AvatarFragmentViewHolder gameDC;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with the parent's retain in onCreateView this takes two references; the
        // parent's onDestroy and this class's onDestroy each recycle one.
        ReferenceUtil.retain(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        gameDC = new AvatarFragmentViewHolder(this, inflater, (ViewGroup) v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar back button repeats WebViewGameActivity's back-key jump, using the manager's
        // activity for the extras and for finishing.
        gameDC.mainDC.initViews();
        ((ComWebViewDC) manager.mainDC).setToolbarBackButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putParcelable("roominfo", manager.context.getIntent().getParcelableExtra("roominfo"));
                b.putParcelable("liveGameModel", manager.context.getIntent().getParcelableExtra("liveGameModel"));
                b.putBoolean("isFromWindow", true);
                AppJumper.startActivityWithBundle(manager.context, LiveWatchActivity.class, b);
                manager.context.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ReferenceUtil.recycle(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        manager.sendEmptyMessage(6002);
    }

    @Override
    public void onResume() {
        super.onResume();
        manager.sendEmptyMessage(6001);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveWatchActivityStart(LiveRoomEvent event) {
        getActivity().finish();
    }

}
