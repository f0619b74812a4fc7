/*
 * Binds the beautify_item_list layout: a RelativeLayout root with five children whose ids all
 * start with adjust_. These are a background View, a count TextView, a PPImageView, a top line
 * View and a label TextView. Either inflate overload inflates the layout and passes the root to
 * bind. bind can also be called on a view already inflated. bind fetches the children in a fixed
 * order, constructs the binding only when all five exist, and otherwise throws
 * NullPointerException naming the first missing id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class BeautifyItemListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View adjustBg;

  @NonNull
  public final TextView adjustCount;

  @NonNull
  public final PPImageView adjustImage;

  @NonNull
  public final View adjustLineTop;

  @NonNull
  public final TextView adjustText;

  /**
   * Stores the five children as given. bind is the path that checks each for null before calling
   * this.
   */
  public BeautifyItemListBinding(@NonNull RelativeLayout rootView, @NonNull View adjustBg,
      @NonNull TextView adjustCount, @NonNull PPImageView adjustImage, @NonNull View adjustLineTop,
      @NonNull TextView adjustText) {
    this.rootView = rootView;
    this.adjustBg = adjustBg;
    this.adjustCount = adjustCount;
    this.adjustImage = adjustImage;
    this.adjustLineTop = adjustLineTop;
    this.adjustText = adjustText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautifyItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautifyItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is deferred so the value bind receives is
    // the item root, not parent.
    View root = inflater.inflate(R.layout.beautify_item_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautifyItemListBinding bind(@NonNull View rootView) {
    // When a child is missing, id still holds the id of the view that was not found.
    int id;
    missingId: {
      // Layout ids use underscores (adjust_bg) while fields use camel case (adjustBg). Renaming an
      // id in the layout means changing the matching R.id reference here.
      id = R.id.adjust_bg;
      View adjustBg = ViewBindings.findChildViewById(rootView, id);
      if (adjustBg == null) {
        break missingId;
      }

      id = R.id.adjust_count;
      TextView adjustCount = ViewBindings.findChildViewById(rootView, id);
      if (adjustCount == null) {
        break missingId;
      }

      id = R.id.adjust_image;
      // adjust_image must be a PPImageView in the layout. Any other class throws
      // ClassCastException on this assignment instead of breaking out.
      PPImageView adjustImage = ViewBindings.findChildViewById(rootView, id);
      if (adjustImage == null) {
        break missingId;
      }

      id = R.id.adjust_lineTop;
      View adjustLineTop = ViewBindings.findChildViewById(rootView, id);
      if (adjustLineTop == null) {
        break missingId;
      }

      id = R.id.adjust_text;
      TextView adjustText = ViewBindings.findChildViewById(rootView, id);
      if (adjustText == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after all children were found.
      return new BeautifyItemListBinding((RelativeLayout) rootView, adjustBg, adjustCount,
          adjustImage, adjustLineTop, adjustText);
    }
    // The message carries the resource name for the id left in id, e.g. the adjust_count entry if
    // that TextView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
