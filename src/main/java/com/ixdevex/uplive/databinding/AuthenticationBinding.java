/*
 * Gives typed access to the views of the authentication layout: a LinearLayout root with a Button,
 * two UpEditText fields and a TextView. Both inflate overloads pass the inflated root to bind,
 * which finds the four children by id and throws on the first one missing. The constructor only
 * stores them in final fields.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpEditText;

public final class AuthenticationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Button commitButton;
    /**
     * Looked up by R.id.etIDNumber. realNameInput comes from R.id.etRealName, and both are typed
     * as UpEditText.
     */
    @NonNull
    public final UpEditText idNumberInput;
    @NonNull
    public final UpEditText realNameInput;
    @NonNull
    public final TextView phoneNumberText;

    public AuthenticationBinding(@NonNull LinearLayout rootView, @NonNull Button commitButton,
            @NonNull UpEditText idNumberInput, @NonNull UpEditText realNameInput,
            @NonNull TextView phoneNumberText) {
        this.rootView = rootView;
        this.commitButton = commitButton;
        this.idNumberInput = idNumberInput;
        this.realNameInput = realNameInput;
        this.phoneNumberText = phoneNumberText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AuthenticationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the result is the layout's own LinearLayout root,
        // which bind casts. Attaching, if requested, is done with addView afterwards.
        View root = inflater.inflate(R.layout.authentication, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AuthenticationBinding bind(@NonNull View rootView) {
        // Looks up each required child view; on the first missing one, reports its resource name.
        int id;
        // Lookups run btnCommit, etIDNumber, etRealName, tvPhoneNumber. If etRealName is the first
        // missing, id holds R.id.etRealName at the break and tvPhoneNumber is never searched.
        missingId: {
            id = R.id.btnCommit;
            Button commitButton = ViewBindings.findChildViewById(rootView, id);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.etIDNumber;
            UpEditText idNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (idNumberInput == null) {
                break missingId;
            }

            id = R.id.etRealName;
            UpEditText realNameInput = ViewBindings.findChildViewById(rootView, id);
            if (realNameInput == null) {
                break missingId;
            }

            id = R.id.tvPhoneNumber;
            TextView phoneNumberText = ViewBindings.findChildViewById(rootView, id);
            if (phoneNumberText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the layout root is of another
            // class.
            return new AuthenticationBinding((LinearLayout) rootView, commitButton, idNumberInput,
                    realNameInput, phoneNumberText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
