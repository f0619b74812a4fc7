/*
 * Binds the balloon_popping_draw_anim_dialog layout to typed fields: a ConstraintLayout root
 * holding a FrameLayout, a PPImageView and a BalloonDrawAnimLayout. inflate builds the view tree
 * and passes it to bind. bind resolves the three children by ID in a fixed order and either
 * returns a fully populated instance or throws. The public constructor skips all lookups and
 * stores whatever it is given.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.balloon.view.BalloonDrawAnimLayout;

public final class BalloonPoppingDrawAnimDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout drawAnimFl;

  @NonNull
  public final PPImageView drawAnimSd;

  @NonNull
  public final BalloonDrawAnimLayout giftAnimLayout;

  public BalloonPoppingDrawAnimDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout drawAnimFl, @NonNull PPImageView drawAnimSd,
      @NonNull BalloonDrawAnimLayout giftAnimLayout) {
    this.rootView = rootView;
    this.drawAnimFl = drawAnimFl;
    this.drawAnimSd = drawAnimSd;
    this.giftAnimLayout = giftAnimLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingDrawAnimDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingDrawAnimDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only supplies layout parameters. attachToParent
    // then adds the root as the parent's last child.
    View root = inflater.inflate(R.layout.balloon_popping_draw_anim_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingDrawAnimDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was not found. Checks run in field order, so if drawAnimSd and
    // giftAnimLayout were both absent, only drawAnimSd would be named. findChildViewById searches
    // beneath rootView, so the root's own ID never satisfies a lookup.
    missingId: {
      id = R.id.drawAnimFl;
      FrameLayout drawAnimFl = ViewBindings.findChildViewById(rootView, id);
      if (drawAnimFl == null) {
        break missingId;
      }

      id = R.id.drawAnimSd;
      PPImageView drawAnimSd = ViewBindings.findChildViewById(rootView, id);
      if (drawAnimSd == null) {
        break missingId;
      }

      id = R.id.giftAnimLayout;
      BalloonDrawAnimLayout giftAnimLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise this throws
      // ClassCastException after all three children were found.
      return new BalloonPoppingDrawAnimDialogBinding((ConstraintLayout) rootView, drawAnimFl,
          drawAnimSd, giftAnimLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
