/*
 * Binds the photo_preview layout, giving typed access to its pager, send button, check-status
 * image and the back, download and select containers. Control runs from inflate, which builds the
 * tree, to bind, which resolves seven required children in a fixed order. bind returns a binding
 * only when every child is found and throws otherwise. The binding owns no state beyond these
 * final references to one view tree.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.MultiTouchViewPager;

public final class PhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RelativeLayout rlSelectView;

  @NonNull
  public final MultiTouchViewPager vpPics;

  /**
   * Assigns the references without checking them, so callers bypassing bind must make sure every
   * view comes from the same inflated tree.
   */
  public PhotoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView ivCheckStatus, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llSelect,
      @NonNull RelativeLayout rlSelectView, @NonNull MultiTouchViewPager vpPics) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.ivCheckStatus = ivCheckStatus;
    this.llBack = llBack;
    this.llDownload = llDownload;
    this.llSelect = llSelect;
    this.rlSelectView = rlSelectView;
    this.vpPics = vpPics;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it. The
    // manual addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each of the seven lookups searches below the root, not the root itself. If btnSend is the
      // first one missing, the error names it and the later lookups never run.
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivCheckStatus;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llSelect;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.rlSelectView;
      RelativeLayout rlSelectView = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectView == null) {
        break missingId;
      }

      id = R.id.vpPics;
      MultiTouchViewPager vpPics = ViewBindings.findChildViewById(rootView, id);
      if (vpPics == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so changing the layout's top-level type requires
      // changing this class as well.
      return new PhotoPreviewBinding((RelativeLayout) rootView, btnSend, ivCheckStatus, llBack,
          llDownload, llSelect, rlSelectView, vpPics);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
