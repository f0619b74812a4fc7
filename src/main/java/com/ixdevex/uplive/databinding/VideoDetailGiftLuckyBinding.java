/*
 * Binds the video_detail_gift_lucky layout, whose root LinearLayout is the only view held. bind
 * does no id lookups, only a null check and a cast, and inflate builds the layout and then binds
 * its root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.R;

/**
 * 视频详情页幸运礼物弹窗
 *
 */
public final class VideoDetailGiftLuckyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * 与根布局为同一个 View
     */
    @NonNull
    public final LinearLayout giftLuckyLayout;

    public VideoDetailGiftLuckyBinding(@NonNull LinearLayout rootView,
                                        @NonNull LinearLayout giftLuckyLayout) {
        this.rootView = rootView;
        this.giftLuckyLayout = giftLuckyLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoDetailGiftLuckyBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-id path, so a null root is rejected here
        // explicitly, with the parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than LinearLayout throws ClassCastException here; the same
        // view is then passed as both constructor arguments.
        final LinearLayout giftLuckyLayout = (LinearLayout) rootView;
        return new VideoDetailGiftLuckyBinding((LinearLayout) rootView, giftLuckyLayout);
    }

    @NonNull
    public static VideoDetailGiftLuckyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoDetailGiftLuckyBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; parent, if given, only supplies
        // layout params until the addView below.
        View root = inflater.inflate(R.layout.video_detail_gift_lucky, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
