/*
 * Binds the fragment_main_bc_live_list layout, a LinearLayout root holding six required views: an
 * ImageView, a LinearLayout, an UpRecyclerView, a VSwipRefreshLayout and two TextViews. Both
 * inflate overloads end in bind, which can also be called on a root inflated elsewhere. bind
 * resolves those six ids in a fixed order and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.UpRecyclerView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainBcLiveListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Looked up under R.id.recyclerCommon, not under an id matching this field's name.
   */
  @NonNull
  public final UpRecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView tryAgainText;

  public FragmentMainBcLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout errorLayout,
      @NonNull UpRecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView descriptionText, @NonNull TextView tryAgainText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.descriptionText = descriptionText;
    this.tryAgainText = tryAgainText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBcLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBcLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root the parent's layout params without adding it;
    // the addView below does the adding and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_main_bc_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBcLiveListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any lookup skips the constructor and lands on the throw below with id holding
    // that lookup's id; if R.id.layoutError is absent, for example, R.id.ivImage has already been
    // found and the message names layoutError.
    missingId: {
      id = R.id.ivImage;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      UpRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView tryAgainText = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainText == null) {
        break missingId;
      }

      // Requires the root given to bind to be a LinearLayout; otherwise a ClassCastException is
      // thrown even though all six views were found.
      return new FragmentMainBcLiveListBinding((LinearLayout) rootView, imageView, errorLayout,
          recyclerView, swipeRefreshLayout, descriptionText, tryAgainText);
    }
    // Converts the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
