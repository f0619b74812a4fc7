/*
 * Holds typed references to the twelve child views of the fragment_group_list layout under a
 * LinearLayout root. They are a search field, a recycler list, three image views, three text views
 * and four containers. inflate builds the tree and passes its root to bind, and bind may also be
 * called on a tree inflated elsewhere. bind checks each child in a fixed order and throws on the
 * first missing one, so a returned binding always has every field filled.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.ixdevex.uplive.widget.UpEditText;

public final class FragmentGroupListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout element with this id may be a TextView or any subclass of
   * it.
   */
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final UpEditText etSearch;

  /**
   * Looked up under R.id.fl_confirm, the only id in this class whose spelling differs from its
   * field name. When this view is missing, the error therefore names id/fl_confirm, not flConfirm.
   */
  @NonNull
  public final FrameLayout flConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSelectAllStatus;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtSelectAll;

  /**
   * Stores the given views as they are, without any lookup or null check. Only bind verifies that
   * the views exist before calling this.
   */
  public FragmentGroupListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull UpEditText etSearch, @NonNull FrameLayout flConfirm, @NonNull ImageView ivClose,
      @NonNull ImageView ivImage, @NonNull ImageView ivSelectAllStatus,
      @NonNull RelativeLayout layoutError, @NonNull LinearLayout llSelectAll,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout title,
      @NonNull TextView txtDes, @NonNull TextView txtSelectAll) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.flConfirm = flConfirm;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivSelectAllStatus = ivSelectAllStatus;
    this.layoutError = layoutError;
    this.llSelectAll = llSelectAll;
    this.recyclerView = recyclerView;
    this.title = title;
    this.txtDes = txtDes;
    this.txtSelectAll = txtSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed at construction. This satisfies ViewBinding's getRoot
    // with a narrower return type.
    return rootView;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes can be resolved against it.
    // With attachToRoot false, the returned view is the layout root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // The block ends either in the return, once all twelve views are found, or in a break on the
    // first null, which skips to the throw.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The lookup result is assigned to a typed local, so a view that has this id but is not an
      // UpEditText fails here with ClassCastException rather than reaching the null check.
      UpEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_confirm;
      FrameLayout flConfirm = ViewBindings.findChildViewById(rootView, id);
      if (flConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivSelectAllStatus;
      ImageView ivSelectAllStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAllStatus == null) {
        break missingId;
      }

      id = R.id.layoutError;
      RelativeLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView txtDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtSelectAll;
      TextView txtSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectAll == null) {
        break missingId;
      }

      // The constructor arguments follow the field order. The cast requires the passed root to be
      // a LinearLayout.
      return new FragmentGroupListBinding((LinearLayout) rootView, btnConfirm, etSearch, flConfirm,
          ivClose, ivImage, ivSelectAllStatus, layoutError, llSelectAll, recyclerView, title,
          txtDes, txtSelectAll);
    }
    // Example: if ivImage is absent, the five lookups before it succeed and id is left as
    // R.id.ivImage, so the message ends with id/ivImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
