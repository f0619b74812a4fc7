/*
 * Binds the multi-person preview panel to typed fields: a RelativeLayout root with two
 * LinearLayouts, a RecyclerView for previews and an apply TextView. inflate builds the tree and
 * passes it to bind, which looks up four children by id and also stores the root as container.
 * bind returns the holder only when all four are found, and throws otherwise.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

/**
 * 多人直播间-画面预览
 */
@SuppressWarnings("ALL")
public final class MultiPreviewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPreviewContent;

  /**
   * Not a separate child: bind stores the root view here, so container and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView rvPreview;

  @NonNull
  public final TextView tvApply;

  public MultiPreviewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPreviewContent, @NonNull RelativeLayout container,
      @NonNull RecyclerView rvPreview, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llPreviewContent = llPreviewContent;
    this.container = container;
    this.rvPreview = rvPreview;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; the optional addView below does, and with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.multi_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first missing id stops the block and the throw after it reports that id, so later
    // lookups are not tried.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llPreviewContent;
      LinearLayout llPreviewContent = ViewBindings.findChildViewById(rootView, id);
      if (llPreviewContent == null) {
        break missingId;
      }

      // Taken from the root with no id lookup, so it cannot trigger the missing-view path; it
      // throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // id was not changed for container above, so a missing rvPreview is reported under its own
      // id, not under llPreviewContent.
      id = R.id.rvPreview;
      RecyclerView rvPreview = ViewBindings.findChildViewById(rootView, id);
      if (rvPreview == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      return new MultiPreviewBinding((RelativeLayout) rootView, llBottom, llPreviewContent,
          container, rvPreview, tvApply);
    }
    // getResourceName gives the missing id's package:type/name text for the message; this path
    // always ends in the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
