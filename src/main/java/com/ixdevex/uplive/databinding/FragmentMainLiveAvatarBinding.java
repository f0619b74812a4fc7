/*
 * Binds the fragment_main_live_avatar layout, a LinearLayout root, to six required children. These
 * are an UpRecyclerView list, a VSwipRefreshLayout, and an error group made of layoutError,
 * ivImage, txtDes and txtTry. The inflate overloads inflate the layout and pass its root to bind.
 * bind checks the ids in declaration order and either builds the binding or throws with the first
 * missing id's name.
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

public final class FragmentMainLiveAvatarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutError;

  /**
   * This field has the same name as the family list binding's field but is typed UpRecyclerView,
   * so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final UpRecyclerView recyclerCommon;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtDes;

  @NonNull
  public final TextView txtTry;

  public FragmentMainLiveAvatarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout layoutError,
      @NonNull UpRecyclerView recyclerCommon, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView txtDes, @NonNull TextView txtTry) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutError = layoutError;
    this.recyclerCommon = recyclerCommon;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtDes = txtDes;
    this.txtTry = txtTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root while attaching waits for the flag;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_live_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveAvatarBinding bind(@NonNull View rootView) {
    // The first child view that is not found breaks out to report its resource name.
    int id;
    missingId: {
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

      id = R.id.recyclerCommon;
      // Assigning to UpRecyclerView casts the found view, so a plain RecyclerView here throws
      // ClassCastException instead of reaching the break.
      UpRecyclerView recyclerCommon = ViewBindings.findChildViewById(rootView, id);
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMainLiveAvatarBinding((LinearLayout) rootView, ivImage, layoutError,
          recyclerCommon, swipeRefreshLayout, txtDes, txtTry);
    }
    // id holds the lookup that failed, for example R.id.recyclerCommon when ivImage and
    // layoutError were found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
