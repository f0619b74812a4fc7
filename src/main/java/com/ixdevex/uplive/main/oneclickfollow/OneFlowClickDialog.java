/*
 * Shows a bottom dialog as tall as the activity that embeds a OneClickFollowFragment as a child
 * page. onCreate asks for bottom placement. onViewCreated then sizes the dialog, makes this dialog
 * the click listener of the refresh icon, and adds the child page once. Tapping the icon hands a
 * new RefreshRecommendListEvent to ReferenceUtil.release.
 */
package com.ixdevex.uplive.main.oneclickfollow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.dialog.base.BaseDialogFragment;

import unnamed.AppDeviceUtils;
import unnamed.DialogViewHolder;
import unnamed.ReferenceUtil;

public class OneFlowClickDialog extends BaseDialogFragment implements View.OnClickListener {

    public ImageView refreshView = null;
    /**
     * Fraction of the activity height used for the dialog height; at 1.0 an activity height of
     * 1920 gives a dialog height of 1920.
     */
    public static final float HEIGHT_RATIO = 1.0f;

    public static OneFlowClickDialog newInstance() {
        OneFlowClickDialog dialog = new OneFlowClickDialog();
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_one_follow_click;
    }

    @Override
    public void onBindViewHolder(DialogViewHolder holder, BaseDialogFragment dialog) {

    }

    @Override
    public boolean setDialogStyle() {
        setStyle(1, R.style.BottomDialog);
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowBottom(true);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Width is passed as 0, and height is the activity height times HEIGHT_RATIO cast to int,
        // so any fraction is dropped.
        setSize(0,(int)(AppDeviceUtils.getActivityHeight(getActivity())*HEIGHT_RATIO));
        refreshView = view.findViewById(R.id.ivRefreshRecommend);
        // The listener is set only when the layout actually contains the refresh icon.
        if (null != refreshView) {
            refreshView.setOnClickListener(this);
        }
        // A new OneClickFollowFragment, with an empty tag, is added into the container only when
        // the container holds no child page yet.
        if (getChildFragmentManager().findFragmentById(R.id.llWebviewContainer) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.llWebviewContainer, OneClickFollowFragment.newInstance(), "").commit();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the refresh icon is handled; any other clicked id does nothing.
            case R.id.ivRefreshRecommend:
                ReferenceUtil.release(new RefreshRecommendListEvent());
                break;
        }
    }

}
