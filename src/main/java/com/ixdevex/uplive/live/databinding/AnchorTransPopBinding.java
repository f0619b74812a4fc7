/*
 * Binds the anchor_trans_pop layout, a ConstraintLayout root holding four TextViews, one ImageView
 * and two plain Views, to final fields. inflate builds the tree and calls bind. bind looks up the
 * seven ids in order and throws a NullPointerException naming the first one absent; otherwise it
 * returns a binding whose fields are all non-null.
 */
package com.ixdevex.uplive.live.databinding;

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

import com.ixdevex.uplive.live.R;

public final class AnchorTransPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as plain View, so any view class at R.id.line satisfies bind; the same holds for line2.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView userName;

  public AnchorTransPopBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLeft,
      @NonNull TextView btnRight, @NonNull TextView content, @NonNull ImageView ivClose,
      @NonNull View line, @NonNull View line2, @NonNull TextView userName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.content = content;
    this.ivClose = ivClose;
    this.line = line;
    this.line2 = line2;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnchorTransPopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied during inflation, since
    // the inflater has no parent to generate layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnchorTransPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and then adds the view by hand only when asked, so bind
    // gets the popup's own root; attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.anchor_trans_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnchorTransPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every lookup sets id first, so a break leaves it holding the id of the first absent view,
    // and only that one is reported.
    missingId: {
      id = R.id.btnLeft;
      TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type shows up as ClassCastException here rather than as a missing-view error.
      return new AnchorTransPopBinding((ConstraintLayout) rootView, btnLeft, btnRight, content,
          ivClose, line, line2, userName);
    }
    // Converts the numeric id to its resource name for the message; the failure is reported as
    // NullPointerException even though no null reference was used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
