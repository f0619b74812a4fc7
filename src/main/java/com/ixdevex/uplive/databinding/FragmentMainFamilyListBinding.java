/*
 * Binds the fragment_main_family_list layout, a LinearLayout root, to ten required children, among
 * them clSearch, tvSearch, recyclerCommon, swipeRefreshLayout and the layoutError group with
 * ivImage, txtDes and txtTry. inflate runs the layout inflater and forwards the root to bind. bind
 * fetches each child by id in the order the fields are declared and stops at the first one that is
 * absent, so a binding comes back only when all ten ids resolve. If any id is missing, bind throws
 * a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

public final class FragmentMainFamilyListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * llToolBar and searchFlag are typed as plain View, so the layout may use any widget for these
   * ids, and code that needs a specific type must cast.
   */
  @NonNull
  public final View llToolBar;

  @NonNull
  public final RecyclerView recyclerCommon;

  @NonNull
  public final View searchFlag;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  public FragmentMainFamilyListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSearch, @NonNull ImageView ivImage,
      @NonNull LinearLayout layoutError, @NonNull View llToolBar,
      @NonNull RecyclerView recyclerCommon, @NonNull View searchFlag,
      @NonNull VSwipRefreshLayout swipeRefreshLayout, @NonNull TextView tvSearch,
      @NonNull TextView txtDes, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.clSearch = clSearch;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.llToolBar = llToolBar;
    this.recyclerCommon = recyclerCommon;
    this.searchFlag = searchFlag;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvSearch = tvSearch;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params; the caller
    // attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attaching waits for the flag;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFamilyListBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.clSearch;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layoutError;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.llToolBar;
      // Asking only for a View means any widget with this id passes; searchFlag below is checked
      // the same way.
      View llToolBar = ViewBindings.findChildViewById(rootView, id);
      if (llToolBar == null) {
        break missingId;
      }

      id = R.id.recyclerCommon;
      RecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCommon == null) {
        break missingId;
      }

      id = R.id.searchFlag;
      View searchFlag = ViewBindings.findChildViewById(rootView, id);
      if (searchFlag == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The assignment casts the found view to VSwipRefreshLayout, so a different widget class
      // under this id throws ClassCastException rather than breaking out.
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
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

      // If bind is given a root that is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentMainFamilyListBinding((LinearLayout) rootView, clSearch, ivImage,
          layoutError, llToolBar, recyclerCommon, searchFlag, swipeRefreshLayout, tvSearch, txtDes,
          txtTry);
    }
    // id is the last value assigned before the break; if txtDes is missing, the message names
    // R.id.txtDes and txtTry is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
