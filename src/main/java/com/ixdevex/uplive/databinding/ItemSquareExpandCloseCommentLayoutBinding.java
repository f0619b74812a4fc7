/*
 * Keeps typed references to the root LinearLayout and the four child views of the
 * item_square_expand_close_comment_layout resource. Both inflate overloads end in bind, and a
 * caller that already holds an inflated tree can call bind directly. bind looks up every child by
 * id before it builds the object, so any instance that exists has all five fields set; otherwise
 * bind throws and no instance is made.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

public final class ItemSquareExpandCloseCommentLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so the layout's top element
   * has to be one or a ClassCastException follows.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat expandCommentLayout;

  @NonNull
  public final PPImageView loadingAni;

  @NonNull
  public final PPImageView sdExpand;

  @NonNull
  public final TextView tvExpandComment;

  public ItemSquareExpandCloseCommentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat expandCommentLayout, @NonNull PPImageView loadingAni,
      @NonNull PPImageView sdExpand, @NonNull TextView tvExpandComment) {
    this.rootView = rootView;
    this.expandCommentLayout = expandCommentLayout;
    this.loadingAni = loadingAni;
    this.sdExpand = sdExpand;
    this.tvExpandComment = tvExpandComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareExpandCloseCommentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareExpandCloseCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build the root's layout params; attaching
    // is done by hand on the next line, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_expand_close_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareExpandCloseCommentLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // id is assigned before every search, so a break leaves it naming the view that failed.
    missingId: {
      id = R.id.expandCommentLayout;
      LinearLayoutCompat expandCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandCommentLayout == null) {
        break missingId;
      }

      id = R.id.loadingAni;
      PPImageView loadingAni = ViewBindings.findChildViewById(rootView, id);
      if (loadingAni == null) {
        break missingId;
      }

      id = R.id.sdExpand;
      PPImageView sdExpand = ViewBindings.findChildViewById(rootView, id);
      if (sdExpand == null) {
        break missingId;
      }

      id = R.id.tvExpandComment;
      TextView tvExpandComment = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandComment == null) {
        break missingId;
      }

      return new ItemSquareExpandCloseCommentLayoutBinding((LinearLayout) rootView,
          expandCommentLayout, loadingAni, sdExpand, tvExpandComment);
    }
    // Turns the numeric id into a readable name; with sdExpand absent, the message ends in a name
    // such as package:id/sdExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
