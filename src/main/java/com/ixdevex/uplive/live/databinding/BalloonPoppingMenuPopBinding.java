/*
 * Binds the balloon_popping_menu_pop layout to a LinearLayout root and four children: an arrow
 * typed only as View, a LinearLayout content area and two TextViews. inflate creates the tree and
 * hands it to bind. bind finds each child by ID under the root and returns a complete binding, or
 * throws naming the first child it could not find.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class BalloonPoppingMenuPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as View, so any view class in the layout with this ID is accepted, and callers get only
   * View methods.
   */
  @NonNull
  public final View menuArrow;

  @NonNull
  public final LinearLayout menuContent;

  @NonNull
  public final TextView menuRecordTv;

  @NonNull
  public final TextView menuRuleTv;

  public BalloonPoppingMenuPopBinding(@NonNull LinearLayout rootView, @NonNull View menuArrow,
      @NonNull LinearLayout menuContent, @NonNull TextView menuRecordTv,
      @NonNull TextView menuRuleTv) {
    this.rootView = rootView;
    this.menuArrow = menuArrow;
    this.menuContent = menuContent;
    this.menuRecordTv = menuRecordTv;
    this.menuRuleTv = menuRuleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalloonPoppingMenuPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalloonPoppingMenuPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that a given parent only supplies layout parameters. The root is
    // added to the parent afterwards only when attachToParent is true. A null parent then fails
    // with NullPointerException at addView.
    View root = inflater.inflate(R.layout.balloon_popping_menu_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalloonPoppingMenuPopBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the ID being searched. On a null result, the break carries
    // that ID to the error path, and later lookups are skipped. If menuRecordTv and menuRuleTv
    // were both absent, only menuRecordTv would be named.
    missingId: {
      id = R.id.menuArrow;
      View menuArrow = ViewBindings.findChildViewById(rootView, id);
      if (menuArrow == null) {
        break missingId;
      }

      id = R.id.menuContent;
      LinearLayout menuContent = ViewBindings.findChildViewById(rootView, id);
      if (menuContent == null) {
        break missingId;
      }

      id = R.id.menuRecordTv;
      TextView menuRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (menuRecordTv == null) {
        break missingId;
      }

      id = R.id.menuRuleTv;
      TextView menuRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (menuRuleTv == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new BalloonPoppingMenuPopBinding((LinearLayout) rootView, menuArrow, menuContent,
          menuRecordTv, menuRuleTv);
    }
    // Turns the numeric ID into its resource name so the thrown NullPointerException identifies
    // the missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
