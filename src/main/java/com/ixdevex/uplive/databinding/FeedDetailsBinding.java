/*
 * Gives callers typed access to fourteen child views of the inflated R.layout.feed_details tree,
 * held in final fields, so they avoid repeated lookups. Either inflate overload inflates the
 * layout and passes its root to bind. bind can also be called directly on a tree that was inflated
 * elsewhere. bind looks up each id in a fixed order. It either builds the binding with every view
 * found or throws, naming the first id it could not find. An instance keeps only references to the
 * views and has no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.keybroadlayout.ResizeLayout;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FeedDetailsBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the view it is given to LinearLayout, so a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final LinearLayout chatIncludeBottom;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutError;

  /**
   * Declared as a plain View, so any view class carrying this id passes the lookup in bind. The
   * same holds for line.
   */
  @NonNull
  public final View layoutToolBar;

  @NonNull
  public final View line;

  @NonNull
  public final ResizeLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  public FeedDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLike,
      @NonNull Button btnSend, @NonNull TextView btnShare, @NonNull LinearLayout chatIncludeBottom,
      @NonNull EditText etInput, @NonNull ImageView ivImage, @NonNull RelativeLayout layoutError,
      @NonNull View layoutToolBar, @NonNull View line, @NonNull ResizeLayout mainLayout,
      @NonNull RecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtDes, @NonNull TextView txtTry) {
    // The views are stored by reference and the constructor checks nothing, so the @NonNull
    // promise on the fields holds only for instances built by bind.
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnSend = btnSend;
    this.btnShare = btnShare;
    this.chatIncludeBottom = chatIncludeBottom;
    this.etInput = etInput;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.layoutToolBar = layoutToolBar;
    this.line = line;
    this.mainLayout = mainLayout;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout rather than the View that ViewBinding declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static FeedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent still supplies layout params, and
    // the inflater returns the layout's own root instead of the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.feed_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so the return
    // inside the block is reached only when all fourteen views were found.
    missingId: {
      id = R.id.btnLike;
      // findChildViewById searches below rootView and returns null when nothing there has the id.
      // The result takes the declared type on assignment, so a view of another class with this id
      // throws ClassCastException instead.
      TextView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.chatIncludeBottom;
      LinearLayout chatIncludeBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatIncludeBottom == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ResizeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTry;
      TextView txtTry = ViewBindings.findChildViewById(rootView, id);
      if (txtTry == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds. So a non-LinearLayout root that
      // contains all the ids fails here with ClassCastException, not with the missing-view error.
      return new FeedDetailsBinding((LinearLayout) rootView, btnLike, btnSend, btnShare,
          chatIncludeBottom, etInput, ivImage, layoutError, layoutToolBar, line, mainLayout,
          recyclerCommon, swipeRefreshLayout, txtDes, txtTry);
    }
    // id still holds the last id tried, which is the first one that was not found. For example, if
    // btnLike and btnSend exist but btnShare does not, getResourceName gives btnShare's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
