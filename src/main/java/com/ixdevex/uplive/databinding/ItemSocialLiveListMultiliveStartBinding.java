/*
 * Binds the multilive start item's background image and count text. Both inflate overloads inflate
 * the layout unattached, add it to parent only when asked, and hand the root to bind. bind finds
 * the two views, failing on the first absent ID, and casts the root to ConstraintLayout.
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

public final class ItemSocialLiveListMultiliveStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView count;

  public ItemSocialLiveListMultiliveStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull TextView count) {
    this.rootView = rootView;
    this.background = background;
    this.count = count;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if any, only supplies layout params. With attachToParent true and a null
    // parent, addView throws.
    View root = inflater.inflate(R.layout.item_social_live_list_multilive_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialLiveListMultiliveStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // ivBg is checked before txtCount, so when both are missing the message names ivBg.
      id = R.id.ivBg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, which happens
      // only after both lookups succeed.
      return new ItemSocialLiveListMultiliveStartBinding((ConstraintLayout) rootView, background,
          count);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
