/*
 * Binds the vip_grade_common_layout layout to typed fields; its LinearLayout root holds a
 * fans-group label and three image views. inflate creates the view tree and defers to bind. bind
 * checks each required ID in order and stops at the first missing one, reporting its resource name
 * in a NullPointerException.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.widget.FamilyMetal;

public final class VipGradeCommonLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This field is bound from the view with ID fansgroupLabel, so the field name and the ID
     * differ only in case.
     */
    @NonNull
    public final FamilyMetal fansGroupLabel;

    /**
     * This field is bound from the ID memberGVPView and is typed as a plain ImageView, unlike
     * memberView and vipView.
     */
    @NonNull
    public final ImageView memberGvpView;

    @NonNull
    public final PPImageView memberView;

    @NonNull
    public final PPImageView vipView;

    public VipGradeCommonLayoutBinding(@NonNull LinearLayout rootView, @NonNull FamilyMetal fansGroupLabel,
            @NonNull ImageView memberGvpView, @NonNull PPImageView memberView, @NonNull PPImageView vipView) {
        this.rootView = rootView;
        this.fansGroupLabel = fansGroupLabel;
        this.memberGvpView = memberGvpView;
        this.memberView = memberView;
        this.vipView = vipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VipGradeCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VipGradeCommonLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root rather than the parent;
        // when attaching is asked for, it happens through addView.
        View root = inflater.inflate(R.layout.vip_grade_common_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VipGradeCommonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which ID is reported when several are missing. For example, with
        // memberView and vipView both absent, the block breaks at memberView and the message names
        // that ID.
        missingId: {
            id = R.id.fansgroupLabel;
            FamilyMetal fansgroupLabel = ViewBindings.findChildViewById(rootView, id);
            if (fansgroupLabel == null) {
                break missingId;
            }

            id = R.id.memberGVPView;
            ImageView memberGVPView = ViewBindings.findChildViewById(rootView, id);
            if (memberGVPView == null) {
                break missingId;
            }

            id = R.id.memberView;
            PPImageView memberView = ViewBindings.findChildViewById(rootView, id);
            if (memberView == null) {
                break missingId;
            }

            id = R.id.vipView;
            PPImageView vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            // The root is cast, not looked up, because findChildViewById searches only beneath
            // rootView; a root that is not a LinearLayout throws ClassCastException here.
            return new VipGradeCommonLayoutBinding((LinearLayout) rootView, fansgroupLabel, memberGVPView, memberView,
                    vipView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
