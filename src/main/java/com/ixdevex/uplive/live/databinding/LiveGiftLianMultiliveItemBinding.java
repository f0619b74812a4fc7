/*
 * Binds the live_gift_lian_multilive_item layout: a RelativeLayout root with four required
 * children. Inflation passes the tree to bind, which checks flGift, ivLianfaNum, sdvGift and
 * tvName in that order. It either builds the binding from them or throws, naming the first id it
 * could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.ComboNumberTextView;
import com.ixdevex.uplive.live.widget.MarqueeTextView;

public final class LiveGiftLianMultiliveItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout flGift;

    @NonNull
    public final ComboNumberTextView ivLianfaNum;

    @NonNull
    public final PPImageView sdvGift;

    /**
     * Unlike the tvName fields in the other bindings here, this one is a MarqueeTextView, so a
     * view with this id of another class fails at the cast in bind.
     */
    @NonNull
    public final MarqueeTextView tvName;

    public LiveGiftLianMultiliveItemBinding(@NonNull RelativeLayout rootLayout,
            @NonNull FrameLayout flGift,
            @NonNull ComboNumberTextView ivLianfaNum,
            @NonNull PPImageView sdvGift,
            @NonNull MarqueeTextView tvName) {
        this.rootLayout = rootLayout;
        this.flGift = flGift;
        this.ivLianfaNum = ivLianfaNum;
        this.sdvGift = sdvGift;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LiveGiftLianMultiliveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveGiftLianMultiliveItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, and the view is added to it before bind
        // runs, so it stays attached even if bind throws.
        View root = inflater.inflate(R.layout.live_gift_lian_multilive_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveGiftLianMultiliveItemBinding bind(@NonNull View rootView) {
        // A failed lookup breaks out with the id of the missing view.
        int id;
        // Success returns from within the block, so the lines after it run only after a break,
        // with id holding the failed lookup.
        missingId: {
            id = R.id.flGift;
            FrameLayout flGift = ViewBindings.findChildViewById(rootView, id);
            if (flGift == null) {
                break missingId;
            }

            id = R.id.ivLianfaNum;
            ComboNumberTextView ivLianfaNum = ViewBindings.findChildViewById(rootView, id);
            if (ivLianfaNum == null) {
                break missingId;
            }

            id = R.id.sdvGift;
            PPImageView sdvGift = ViewBindings.findChildViewById(rootView, id);
            if (sdvGift == null) {
                break missingId;
            }

            id = R.id.tvName;
            MarqueeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast only here, after all four lookups succeed; a root that is not a
            // RelativeLayout throws ClassCastException at this point.
            return new LiveGiftLianMultiliveItemBinding((RelativeLayout) rootView, flGift,
                    ivLianfaNum, sdvGift, tvName);
        }
        // Resolves the failed id to its resource name so the exception below names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
