/*
 * Gives typed access to the star_list_rule_description_layout views: a RelativeLayout root, an
 * inner RelativeLayout and a TextView. inflate inflates the layout and passes the root to bind,
 * which looks up the two children in order and throws if either is absent, naming its id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class StarListRuleDescriptionLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final RelativeLayout rlRuleDescription;

    @NonNull
    public final TextView tvRuleDescription;

    public StarListRuleDescriptionLayoutBinding(@NonNull RelativeLayout root,
            @NonNull RelativeLayout rlRuleDescription, @NonNull TextView tvRuleDescription) {
        this.root = root;
        this.rlRuleDescription = rlRuleDescription;
        this.tvRuleDescription = tvRuleDescription;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static StarListRuleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarListRuleDescriptionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.star_list_rule_description_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The field names differ from the resource ids they are read from, so the message of a failed
     * lookup names the resource id, rlRuleDrciption or tvRuleDrciption, not the field.
     */
    @NonNull
    public static StarListRuleDescriptionLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rlRuleDrciption;
            RelativeLayout rlRuleDescription = ViewBindings.findChildViewById(rootView, id);
            if (rlRuleDescription == null) {
                break missingId;
            }

            id = R.id.tvRuleDrciption;
            TextView tvRuleDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDescription == null) {
                break missingId;
            }

            // Requires the layout's root element to be a RelativeLayout, and the two inner views
            // must be its descendants rather than the root itself.
            return new StarListRuleDescriptionLayoutBinding((RelativeLayout) rootView, rlRuleDescription, tvRuleDescription);
        }
        // Converts the last attempted id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
