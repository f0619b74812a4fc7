/*
 * Binds nine descendant views of the fragment_profile_own_grid_tran layout to final fields so
 * callers can reach them without repeated lookups. inflate adds the layout's content straight into
 * a parent the caller supplies, then runs bind on that parent, so the parent becomes the binding's
 * root. bind checks the required IDs one after another. It either returns a binding with every
 * field set or throws a NullPointerException naming the first ID it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

import java.util.Objects;

/**
 * Only the static bind method or the public constructor creates instances. The constructor
 * performs no checks, so a caller using it directly must supply non-null views itself.
 */
public final class FragmentProfileOwnGridTranBinding implements ViewBinding {
    /**
     * Declared as a plain View because bind accepts any view as its root. After inflate this is
     * the caller's parent, a container that this binding did not create.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivProfileFansGroup;

    @NonNull
    public final ImageView ivProfileGuardian;

    @NonNull
    public final ImageView ivVipGrade;

    @NonNull
    public final RelativeLayout layoutProfileFansGroup;

    @NonNull
    public final RelativeLayout layoutProfileGuardian;

    @NonNull
    public final LinearLayout layoutProfileMember;

    @NonNull
    public final RelativeLayout layoutProfileVIPGrade;

    @NonNull
    public final ImageView myVipNew;

    @NonNull
    public final View vFansGroupPoint;

    public FragmentProfileOwnGridTranBinding(@NonNull View rootView, @NonNull ImageView ivProfileFansGroup,
            @NonNull ImageView ivProfileGuardian, @NonNull ImageView ivVipGrade,
            @NonNull RelativeLayout layoutProfileFansGroup, @NonNull RelativeLayout layoutProfileGuardian,
            @NonNull LinearLayout layoutProfileMember, @NonNull RelativeLayout layoutProfileVIPGrade,
            @NonNull ImageView myVipNew, @NonNull View vFansGroupPoint) {
        this.rootView = rootView;
        this.ivProfileFansGroup = ivProfileFansGroup;
        this.ivProfileGuardian = ivProfileGuardian;
        this.ivVipGrade = ivVipGrade;
        this.layoutProfileFansGroup = layoutProfileFansGroup;
        this.layoutProfileGuardian = layoutProfileGuardian;
        this.layoutProfileMember = layoutProfileMember;
        this.layoutProfileVIPGrade = layoutProfileVIPGrade;
        this.myVipNew = myVipNew;
        this.vFansGroupPoint = vFansGroupPoint;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileOwnGridTranBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Unlike inflaters that take an optional parent, this one cannot work without one, because
        // the parent is both where the content lands and what gets bound. A null parent fails here
        // with the message "parent" before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to the non-null parent. Its return value
        // is ignored because all lookups start from parent.
        inflater.inflate(R.layout.fragment_profile_own_grid_tran, parent);
        return bind(parent);
    }

    @NonNull
    public static FragmentProfileOwnGridTranBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. When any result is null, the break
        // leaves the block with id still holding the failing ID and skips the constructor call.
        missingId: {
            id = R.id.ivProfileFansGroup;
            ImageView ivProfileFansGroup = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileFansGroup == null) {
                break missingId;
            }

            id = R.id.ivProfileGuardian;
            ImageView ivProfileGuardian = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileGuardian == null) {
                break missingId;
            }

            id = R.id.ivVipGrade;
            ImageView ivVipGrade = ViewBindings.findChildViewById(rootView, id);
            if (ivVipGrade == null) {
                break missingId;
            }

            id = R.id.layoutProfileFansGroup;
            RelativeLayout layoutProfileFansGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileFansGroup == null) {
                break missingId;
            }

            id = R.id.layoutProfileGuardian;
            RelativeLayout layoutProfileGuardian = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileGuardian == null) {
                break missingId;
            }

            id = R.id.layoutProfileMember;
            LinearLayout layoutProfileMember = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileMember == null) {
                break missingId;
            }

            id = R.id.layoutProfileVIPGrade;
            RelativeLayout layoutProfileVIPGrade = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfileVIPGrade == null) {
                break missingId;
            }

            id = R.id.myVipNew;
            ImageView myVipNew = ViewBindings.findChildViewById(rootView, id);
            if (myVipNew == null) {
                break missingId;
            }

            id = R.id.vFansGroupPoint;
            View vFansGroupPoint = ViewBindings.findChildViewById(rootView, id);
            if (vFansGroupPoint == null) {
                break missingId;
            }

            // Reached only when all nine lookups found a view.
            return new FragmentProfileOwnGridTranBinding(rootView, ivProfileFansGroup, ivProfileGuardian, ivVipGrade,
                    layoutProfileFansGroup, layoutProfileGuardian, layoutProfileMember, layoutProfileVIPGrade, myVipNew,
                    vFansGroupPoint);
        }
        // Example: if ivVipGrade is absent, the first two lookups succeed and id holds
        // R.id.ivVipGrade. The exception message then ends with that ID's full resource name in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
