/*
 * Binds a dialog layout with a ConstraintLayout root holding an OK button, a check box, a close
 * icon and two hint texts. bind resolves the five children in a fixed order and throws on the
 * first that is absent. Both inflate methods read the layout and then call bind, so callers get
 * either a complete binding or an exception.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class GptInputWarningDialogBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootLayout;

@NonNull
public final Button confirmButton;

@NonNull
public final CheckBox dialogCheckBox;

@NonNull
public final ImageView closeIcon;

@NonNull
public final TextView hintText;

@NonNull
public final TextView hintText2;

/**
 * Parameter names follow the layout IDs; the fields rename them, so btnOK becomes confirmButton
 * and dialogCheck becomes dialogCheckBox.
 */
public GptInputWarningDialogBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull Button btnOK, @NonNull CheckBox dialogCheck, @NonNull ImageView ivClose,
        @NonNull TextView tvHint, @NonNull TextView tvHint2) {
    this.rootLayout = rootLayout;
    this.confirmButton = btnOK;
    this.dialogCheckBox = dialogCheck;
    this.closeIcon = ivClose;
    this.hintText = tvHint;
    this.hintText2 = tvHint2;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootLayout;
}

@NonNull
public static GptInputWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
}

@NonNull
public static GptInputWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.gpt_input_warning_dialog, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static GptInputWarningDialogBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    // For example, if dialogCheck is missing, btnOK has been found, id is R.id.dialogCheck at the
    // break, and ivClose and both hint texts are never searched.
    missingId: {
        id = R.id.btnOK;
        Button btnOK = ViewBindings.findChildViewById(rootView, id);
        if (btnOK == null) {
            break missingId;
        }

        id = R.id.dialogCheck;
        CheckBox dialogCheck = ViewBindings.findChildViewById(rootView, id);
        if (dialogCheck == null) {
            break missingId;
        }

        id = R.id.ivClose;
        ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
        if (ivClose == null) {
            break missingId;
        }

        id = R.id.tvHint;
        TextView tvHint = ViewBindings.findChildViewById(rootView, id);
        if (tvHint == null) {
            break missingId;
        }

        id = R.id.tvHint2;
        TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
        if (tvHint2 == null) {
            break missingId;
        }

        // The ConstraintLayout cast runs last, so a wrong root type throws ClassCastException only
        // after all five children are found.
        return new GptInputWarningDialogBinding((ConstraintLayout) rootView, btnOK, dialogCheck,
                ivClose, tvHint, tvHint2);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
