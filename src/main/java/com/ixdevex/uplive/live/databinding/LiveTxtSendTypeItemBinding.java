/*
 * Binds the live_txt_send_type_item layout, a FrameLayout root holding a flag image, a nested
 * FrameLayout and two text views. inflate builds the tree and calls bind, which finds the four
 * children by id, throws on the first one missing and otherwise passes them to the constructor.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveTxtSendTypeItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  /**
   * A separate FrameLayout found by id beneath the root, distinct from rootView.
   */
  @NonNull
  public final FrameLayout layoutSendType;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSendType;

  public LiveTxtSendTypeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlag,
      @NonNull FrameLayout layoutSendType, @NonNull TextView tvCount, @NonNull TextView tvSendType) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.layoutSendType = layoutSendType;
    this.tvCount = tvCount;
    this.tvSendType = tvSendType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTxtSendTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTxtSendTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // adding it; the add is done below only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.live_txt_send_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTxtSendTypeItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Order is ivFlag, layoutSendType, tvCount, tvSendType; for example, a layout missing both
    // tvCount and tvSendType fails naming tvCount, since id was last set to R.id.tvCount before
    // the break.
    missingId: {
      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.layoutSendType;
      FrameLayout layoutSendType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSendType == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvSendType;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new LiveTxtSendTypeItemBinding((FrameLayout) rootView, ivFlag, layoutSendType, tvCount,
          tvSendType);
    }
    // getResourceName expands id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
