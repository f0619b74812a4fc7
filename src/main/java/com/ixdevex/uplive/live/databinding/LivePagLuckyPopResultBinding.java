/*
 * Binds the live_pag_lucky_pop_result layout: a ConstraintLayout root with an image, an error
 * layout, a content layout, a RecyclerView, a VSwipRefreshLayout, and open, title, description and
 * try texts. inflate builds the tree detached, adds it to a parent when asked, and calls bind.
 * bind casts the root, checks nine children in a fixed order, and throws naming the first one that
 * is absent.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class LivePagLuckyPopResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always the same object as rootView. It is the root itself, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView openText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tryText;

  public LivePagLuckyPopResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
      @NonNull LinearLayout errorLayout, @NonNull LinearLayoutCompat contentLayout,
      @NonNull RecyclerView recycler, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView openText, @NonNull TextView titleText, @NonNull TextView descriptionText,
      @NonNull TextView tryText) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.image = image;
    this.errorLayout = errorLayout;
    this.contentLayout = contentLayout;
    this.recycler = recycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.openText = openText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.tryText = tryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePagLuckyPopResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePagLuckyPopResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view the layout's own root, while parent still
    // supplies layout params. Attaching happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.live_pag_lucky_pop_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePagLuckyPopResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup. A root that is not a ConstraintLayout therefore
      // fails with ClassCastException rather than a missing-id error, and no id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // If ivImage, layoutError and ll_content are found but recyclerCommon is not, the block is
      // left with id set to recyclerCommon, and the exception names it. swipeRefreshLayout and the
      // four text views are then never looked up.
      id = R.id.recyclerCommon;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView openText = ViewBindings.findChildViewById(rootView, id);
      if (openText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView tryText = ViewBindings.findChildViewById(rootView, id);
      if (tryText == null) {
        break missingId;
      }

      return new LivePagLuckyPopResultBinding((ConstraintLayout) rootView, rootLayout, image,
          errorLayout, contentLayout, recycler, swipeRefreshLayout, openText, titleText,
          descriptionText, tryText);
    }
    // getResourceName turns the numeric id into a package:id/name string, so the message reads as
    // a layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
