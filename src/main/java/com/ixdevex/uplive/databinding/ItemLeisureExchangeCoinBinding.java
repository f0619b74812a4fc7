/*
 * Gives typed access to an item layout with a ConstraintLayout root, one ImageView child and two
 * TextView children. inflate builds the view, and bind resolves ivCoin, tvCoinCount and
 * tvExchangeCoin in that order. It returns a binding only when all three exist; otherwise it
 * throws with the resource name of the first missing view.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

public final class ItemLeisureExchangeCoinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCoin;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvExchangeCoin;

    public ItemLeisureExchangeCoinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
            @NonNull TextView tvCoinCount, @NonNull TextView tvExchangeCoin) {
        this.rootView = rootView;
        this.ivCoin = ivCoin;
        this.tvCoinCount = tvCoinCount;
        this.tvExchangeCoin = tvExchangeCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLeisureExchangeCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLeisureExchangeCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false leaves the returned view as the layout root, so bind can search it and
        // cast it; parent only supplies layout parameters.
        View root = inflater.inflate(R.layout.item_leisure_exchange_coin, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLeisureExchangeCoinBinding bind(@NonNull View rootView) {
        // A missing required child view breaks out with its id to the error below.
        int id;
        // The children are checked in order, so if ivCoin and tvExchangeCoin are both absent, only
        // ivCoin is reported.
        missingId: {
            id = R.id.ivCoin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.tvCoinCount;
            TextView tvCoinCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.tvExchangeCoin;
            TextView tvExchangeCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeCoin == null) {
                break missingId;
            }

            // The root cast comes last, after every child is found; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new ItemLeisureExchangeCoinBinding((ConstraintLayout) rootView, ivCoin, tvCoinCount, tvExchangeCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
