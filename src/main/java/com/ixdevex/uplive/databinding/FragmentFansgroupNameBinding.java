/*
 * Gives typed access to the views of the fans group name layout: an avatar, a host medal, an edit
 * field, hint and preview text, and a toolbar view. bind looks up the six children in a fixed
 * order and builds the object only when all are present. Otherwise it throws with the first
 * missing id. Both inflate overloads finish by calling bind, and getRoot returns the LinearLayout
 * root.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.widget.FansGroupHostMedal;

public final class FragmentFansgroupNameBinding implements ViewBinding {
  /**
   * Root view as passed to bind. bind casts it to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final EditText editText;

  /**
   * Typed as FansGroupHostMedal, a different class from the FansGroupMemberMetal used in the
   * member list bindings, so code written for one medal type does not apply to the other.
   */
  @NonNull
  public final FansGroupHostMedal fansGroupMedal;

  @NonNull
  public final TextView hint;

  @NonNull
  public final TextView previewText;

  /**
   * Typed only as View, so it must be cast before use beyond the View API.
   */
  @NonNull
  public final View toolBar;

  /**
   * Stores references without checks. bind provides the non-null guarantee.
   */
  public FragmentFansgroupNameBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView avatar, @NonNull EditText editText,
      @NonNull FansGroupHostMedal fansGroupMedal, @NonNull TextView hint,
      @NonNull TextView previewText, @NonNull View toolBar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.editText = editText;
    this.fansGroupMedal = fansGroupMedal;
    this.hint = hint;
    this.previewText = previewText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansgroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, then adds the view if asked. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fansgroup_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansgroupNameBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Six lookups in this order. id is set before each one, so a break leaves it holding the first
    // missing view: with both hint and toolBar absent, hint is reported.
    missingId: {
      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      FansGroupHostMedal fansGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.previewText;
      TextView previewText = ViewBindings.findChildViewById(rootView, id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when all six views were found.
      return new FragmentFansgroupNameBinding((LinearLayout) rootView, avatar, editText,
          fansGroupMedal, hint, previewText, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
