/*
 * Gives typed access to the start_star_challenge_layout views: a LinearLayout root, a
 * FocusTextView, a PPImageView, a ConstraintLayout and a TextView. inflate inflates the layout and
 * passes the root to bind, and bind can also be called on an existing root. bind uses the root
 * itself as rootLayout and looks up the four children in order. It builds the instance only when
 * all are present, and otherwise throws naming the first absent id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class StartStarChallengeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * Same object as root, because bind assigns rootView to this field directly.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A custom TextView type. findChildViewById casts to it on assignment, so a view with this id
     * of another class throws ClassCastException.
     */
    @NonNull
    public final FocusTextView starChallenge;

    @NonNull
    public final PPImageView starImageView;

    @NonNull
    public final ConstraintLayout starValueLayout;

    @NonNull
    public final TextView tvStarValue;

    public StartStarChallengeLayoutBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout rootLayout, @NonNull FocusTextView starChallenge,
            @NonNull PPImageView starImageView, @NonNull ConstraintLayout starValueLayout,
            @NonNull TextView tvStarValue) {
        this.root = root;
        this.rootLayout = rootLayout;
        this.starChallenge = starChallenge;
        this.starImageView = starImageView;
        this.starValueLayout = starValueLayout;
        this.tvStarValue = tvStarValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static StartStarChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation, and attaching is done separately by addView.
     * parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static StartStarChallengeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.start_star_challenge_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StartStarChallengeLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The root cast happens before the first id is set, so a wrong root type never reaches
            // the missing-view path.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.starChallenge;
            FocusTextView starChallenge = ViewBindings.findChildViewById(rootView, id);
            if (starChallenge == null) {
                break missingId;
            }

            id = R.id.starImageView;
            PPImageView starImageView = ViewBindings.findChildViewById(rootView, id);
            if (starImageView == null) {
                break missingId;
            }

            id = R.id.starValueLayout;
            // tvStarValue is looked up from rootView, not from starValueLayout, so it only has to
            // lie somewhere under the root.
            ConstraintLayout starValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (starValueLayout == null) {
                break missingId;
            }

            id = R.id.tvStarValue;
            TextView tvStarValue = ViewBindings.findChildViewById(rootView, id);
            if (tvStarValue == null) {
                break missingId;
            }

            // rootView appears twice in the call, as root and as rootLayout, so both fields point
            // at one LinearLayout.
            return new StartStarChallengeLayoutBinding((LinearLayout) rootView, rootLayout,
                    starChallenge, starImageView, starValueLayout, tvStarValue);
        }
        // id holds the last id tried. For example, a missing starImageView leaves id =
        // R.id.starImageView, because the break comes straight after that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
