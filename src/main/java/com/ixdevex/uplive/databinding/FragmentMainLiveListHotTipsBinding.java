/*
 * Binds the hot-tips layout, whose views are inflated straight into a parent the caller supplies
 * rather than under a root of their own. inflate adds the layout's views to parent and then binds
 * parent itself, so getRoot returns the container that was passed in. bind needs three child views
 * and throws a NullPointerException that names the first one missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class FragmentMainLiveListHotTipsBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView ivHotTriangle;

    @NonNull
    public final LinearLayout layoutHotTipsDetail;

    @NonNull
    public final TextView txtHotTip;

    public FragmentMainLiveListHotTipsBinding(@NonNull View rootView, @NonNull ImageView ivHotTriangle,
            @NonNull LinearLayout layoutHotTipsDetail, @NonNull TextView txtHotTip) {
        this.rootView = rootView;
        this.ivHotTriangle = ivHotTriangle;
        this.layoutHotTipsDetail = layoutHotTipsDetail;
        this.txtHotTip = txtHotTip;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parent-free overload, because without a container the layout's views would have
     * nowhere to go.
     */
    @NonNull
    public static FragmentMainLiveListHotTipsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so a null parent is rejected here with the
        // message "parent" before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, the two-argument inflate attaches the new views to parent. Its
        // return value is not needed, because bind then searches parent for them.
        inflater.inflate(R.layout.fragment_main_live_list_hot_tips, parent);
        return bind(parent);
    }

    /**
     * rootView stays a plain View with no cast, so any container that holds the three ids can be
     * bound.
     */
    @NonNull
    public static FragmentMainLiveListHotTipsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id follows the current lookup, so a break leaves it on the first absent view, in the
        // order ivHotTriangle, layoutHotTipsDetail, txtHotTip.
        missingId: {
            id = R.id.ivHotTriangle;
            ImageView ivHotTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivHotTriangle == null) {
                break missingId;
            }

            id = R.id.layoutHotTipsDetail;
            LinearLayout layoutHotTipsDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutHotTipsDetail == null) {
                break missingId;
            }

            id = R.id.txtHotTip;
            TextView txtHotTip = ViewBindings.findChildViewById(rootView, id);
            if (txtHotTip == null) {
                break missingId;
            }

            return new FragmentMainLiveListHotTipsBinding(rootView, ivHotTriangle, layoutHotTipsDetail, txtHotTip);
        }
        // Example: if only txtHotTip is absent, the first two lookups pass, id holds
        // R.id.txtHotTip, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
