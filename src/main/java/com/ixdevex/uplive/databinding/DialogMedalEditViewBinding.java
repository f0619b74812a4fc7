/*
 * Binds the dialog_medal_edit_view layout, exposing an ImageView and a RecyclerView under a
 * RelativeLayout root that is also stored as container. Both inflate overloads feed bind. bind
 * casts the root first, then finds the two children, reporting the first missing id.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;

/**
 * A view binding class for the layout resource {@code dialog_medal_edit_view.xml}.
 */
public final class DialogMedalEditViewBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A reference to the root view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  public DialogMedalEditViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerView) {
    this.root = rootView;
    this.container = container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMedalEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedalEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent's layout params still apply. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_medal_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedalEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong class throws
      // ClassCastException with no missing-view message. id is still always set when the throw is
      // reached, because only the breaks below lead there, and each comes after an assignment.
      RelativeLayout container = (RelativeLayout) rootView;

      // Here the ids imageView and recyclerView match their field names.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogMedalEditViewBinding((RelativeLayout) rootView, container, imageView,
          recyclerView);
    }
    // Reports the id that was last assigned. If only recyclerView were missing, the message would
    // name recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
