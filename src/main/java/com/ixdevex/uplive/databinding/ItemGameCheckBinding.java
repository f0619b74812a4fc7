/*
 * Gives typed access to the item_game_check layout, a LinearLayout root holding eight named
 * children, among them two ShadowLayout containers and two PPImageView images. inflate builds the
 * tree from the layout and passes its root to bind. bind looks the eight ids up one after another.
 * The constructor runs only once all eight are found; otherwise bind throws with the name of the
 * missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ShadowLayout;

/**
 * The fields are public and final, so callers read the views directly and a binding never points
 * at a different view after it is built.
 */
public final class ItemGameCheckBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final PPImageView ivCheckFlag;

    @NonNull
    public final PPImageView ivGame;

    @NonNull
    public final ImageView ivGameBadge;

    @NonNull
    public final ImageView ivMessageBadge;

    @NonNull
    public final ShadowLayout layout1;

    @NonNull
    public final ShadowLayout layoutGame;

    @NonNull
    public final TextView txtCheckTitle;

    @NonNull
    public final TextView txtGame;

    /**
     * Stores the references without any check.
     */
    public ItemGameCheckBinding(@NonNull LinearLayout rootView, @NonNull PPImageView ivCheckFlag,
            @NonNull PPImageView ivGame, @NonNull ImageView ivGameBadge, @NonNull ImageView ivMessageBadge,
            @NonNull ShadowLayout layout1, @NonNull ShadowLayout layoutGame, @NonNull TextView txtCheckTitle,
            @NonNull TextView txtGame) {
        this.rootView = rootView;
        this.ivCheckFlag = ivCheckFlag;
        this.ivGame = ivGame;
        this.ivGameBadge = ivGameBadge;
        this.ivMessageBadge = ivMessageBadge;
        this.layout1 = layout1;
        this.layoutGame = layoutGame;
        this.txtCheckTitle = txtCheckTitle;
        this.txtGame = txtGame;
    }

    /**
     * The LinearLayout return type lets callers use LinearLayout methods on the root with no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater; the false here keeps the root detached
        // until the explicit addView below.
        View root = inflater.inflate(R.layout.item_game_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root comes back detached and with no
        // layout params taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCheckBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported by name.
        int id;
        // Lookup order decides which id is reported. With ivGameBadge and txtGame both absent, the
        // block stops at ivGameBadge, the third lookup, and txtGame is never searched.
        missingId: {
            id = R.id.ivCheckFlag;
            PPImageView ivCheckFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckFlag == null) {
                break missingId;
            }

            id = R.id.ivGame;
            PPImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.ivGameBadge;
            ImageView ivGameBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivGameBadge == null) {
                break missingId;
            }

            id = R.id.ivMessageBadge;
            ImageView ivMessageBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageBadge == null) {
                break missingId;
            }

            id = R.id.layout1;
            ShadowLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layoutGame;
            ShadowLayout layoutGame = ViewBindings.findChildViewById(rootView, id);
            if (layoutGame == null) {
                break missingId;
            }

            id = R.id.txtCheckTitle;
            TextView txtCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCheckTitle == null) {
                break missingId;
            }

            id = R.id.txtGame;
            TextView txtGame = ViewBindings.findChildViewById(rootView, id);
            if (txtGame == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with a ClassCastException if bind is handed a
            // view of another type.
            return new ItemGameCheckBinding((LinearLayout) rootView, ivCheckFlag, ivGame, ivGameBadge, ivMessageBadge,
                    layout1, layoutGame, txtCheckTitle, txtGame);
        }
        // Converts the stored id to its resource name, so the exception message identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
