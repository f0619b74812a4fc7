/*
 * Binds the views of the layout_lucky_exclusive layout to typed fields so callers can reach its
 * title, diamond amount and countdown views without their own lookups. Both inflate overloads
 * inflate the layout and pass the new root to bind. bind looks up each required child by ID in a
 * fixed order and either builds the binding or throws an exception that names the first ID it
 * could not find.
 */
package com.ixdevex.uplive.common.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.common.temp.R;
import com.ixdevex.uplive.widget.MarqueeTextView;

public final class LayoutLuckyExclusiveBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * This is the same LinearLayout object as rootView, because bind passes the root for both
     * fields, so a change made through one shows through the other.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final LinearLayout timeLeftLayout;

    @NonNull
    public final MarqueeTextView diamondAmountView;

    @NonNull
    public final TextView hourView;

    @NonNull
    public final TextView minuteView;

    @NonNull
    public final TextView secondView;

    @NonNull
    public final TextView timeLeftView;

    @NonNull
    public final TextView titleView;

    public LayoutLuckyExclusiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerLayout,
            @NonNull LinearLayout timeLeftLayout, @NonNull MarqueeTextView diamondAmountView,
            @NonNull TextView hourView, @NonNull TextView minuteView, @NonNull TextView secondView,
            @NonNull TextView timeLeftView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.timeLeftLayout = timeLeftLayout;
        this.diamondAmountView = diamondAmountView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.timeLeftView = timeLeftView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLuckyExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the inflater has no parent to supply layout params, so the params
        // declared on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLuckyExclusiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root while a
        // non-null parent still supplies its layout params. The view is attached by hand below,
        // and if attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.layout_lucky_exclusive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLuckyExclusiveBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves this labeled block it still holds
        // the missing ID, which the code after the block turns into a resource name.
        missingId: {
            // The root view itself serves as the container layout.
            LinearLayout rootLayout = (LinearLayout) rootView;

            // findChildViewById searches beneath rootView, not rootView itself, which is why the
            // root was taken by a cast above; that cast throws ClassCastException if the root is
            // not a LinearLayout.
            id = R.id.llTimeLeft;
            LinearLayout llTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (llTimeLeft == null) {
                break missingId;
            }

            id = R.id.tvDiamondAmount;
            MarqueeTextView tvDiamondAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamondAmount == null) {
                break missingId;
            }

            id = R.id.tvHour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvTimeLeft;
            TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeLeft == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutLuckyExclusiveBinding(rootLayout, rootLayout, llTimeLeft, tvDiamondAmount,
                    tvHour, tvMinute, tvSecond, tvTimeLeft, tvTitle);
        }
        // This runs only after a break. getResourceName gives the package:type/entry form of the
        // missing ID for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
