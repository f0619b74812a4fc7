/*
 * Holds typed references to the views of the item_block_list layout, whose root is a
 * SlidingButtonView. inflate builds the layout and hands the root to bind, which looks up each
 * required child by id and throws with the resource name of the first one not found. The root
 * serves both as rootView and as slidingDeleteView, so both fields point at the same object.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.SlidingButtonView;

public final class ItemBlockListBinding implements ViewBinding {
  @NonNull
  public final SlidingButtonView rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView deleteFlagImage;

  /**
   * Same object as rootView, because bind casts the root itself rather than looking up a child.
   */
  @NonNull
  public final SlidingButtonView slidingDeleteView;

  @NonNull
  public final AppCompatTextView deleteText;

  public ItemBlockListBinding(@NonNull SlidingButtonView rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView deleteFlagImage,
      @NonNull SlidingButtonView slidingDeleteView, @NonNull AppCompatTextView deleteText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.deleteFlagImage = deleteFlagImage;
    this.slidingDeleteView = slidingDeleteView;
    this.deleteText = deleteText;
  }

  @Override
  @NonNull
  public SlidingButtonView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params, and the view is
    // added only on request in the next step.
    View root = inflater.inflate(R.layout.item_block_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivDeleteFlag;
      ImageView deleteFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteFlagImage == null) {
        break missingId;
      }

      // There is no lookup here because the root view is the sliding view, so this cast throws
      // ClassCastException if the layout root is another type.
      SlidingButtonView slidingDeleteView = (SlidingButtonView) rootView;

      id = R.id.txtDelete;
      AppCompatTextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      return new ItemBlockListBinding((SlidingButtonView) rootView, contentLayout, deleteFlagImage,
          slidingDeleteView, deleteText);
    }
    // id still holds the value set just before the failed lookup. For example, it is
    // R.id.ivDeleteFlag if contentLayout was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
