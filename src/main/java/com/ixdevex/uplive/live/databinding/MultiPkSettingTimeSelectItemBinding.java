/*
 * Binds a single-view item layout whose root is a ShapeTextView. inflate builds it and passes it
 * to bind, which needs no child lookup and stores the same view as both rootView and text.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

import java.util.Objects;

/**
 * 邀请PK 时间设置
 */
@SuppressWarnings("ALL")
public final class MultiPkSettingTimeSelectItemBinding implements ViewBinding {

    @NonNull
    public final ShapeTextView rootView;


    @NonNull
    public final ShapeTextView text;

    @Override
    @NonNull
    public ShapeTextView getRoot() {
        return rootView;
    }

    public MultiPkSettingTimeSelectItemBinding(@NonNull ShapeTextView rootView,@NonNull ShapeTextView text) {
        this.rootView = rootView;
        this.text = text;

    }

    @NonNull
    public static MultiPkSettingTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MultiPkSettingTimeSelectItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.multi_pk_setting_time_select_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Has no missing-view path: the only failures are a null rootView and a root that is not a
     * ShapeTextView.
     */
    @NonNull
    public static MultiPkSettingTimeSelectItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
            Objects.requireNonNull(rootView, "rootView");

            // The root itself is the text view, so a root of any other type fails here with
            // ClassCastException.
            ShapeTextView  text = (ShapeTextView) rootView;


            return new MultiPkSettingTimeSelectItemBinding((ShapeTextView) rootView, text);

    }
}
