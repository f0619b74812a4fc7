/*
 * Binds one right-hand record row to typed view fields: inflate builds the row and hands it to
 * bind, which finds each required child by id and keeps them in final fields. The row is a
 * ConstraintLayout with a name TextView, a PPImageView avatar and a second TextView named
 * userFight.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

@SuppressWarnings("ALL")
public final class MultiPkRecordItemRightBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView userName;

    @NonNull
    public final PPImageView userAvatar;

    @NonNull
    public final TextView userFight;


    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public MultiPkRecordItemRightBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvUserName, @NonNull PPImageView userAvatar, @NonNull TextView userFight) {
        this.rootView = rootView;
        this.userName = tvUserName;
        this.userAvatar = userAvatar;
        this.userFight = userFight;
    }

    @NonNull
    public static MultiPkRecordItemRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MultiPkRecordItemRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params for the root;
        // attaching happens below, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.multi_pk_record_item_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MultiPkRecordItemRightBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves id on the first missing
        // view. For example, if tvUserName is found but userAvatar is not, id holds
        // R.id.userAvatar and the code after the block names that view.
        missingId:
        {
            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.userAvatar;
            PPImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.userFight;
            TextView userFight = ViewBindings.findChildViewById(rootView, id);
            if (userFight == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
            return new MultiPkRecordItemRightBinding((ConstraintLayout) rootView, tvUserName, userAvatar,
                    userFight);
        }
        // getResourceName turns the numeric id into its package:type/name text, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
