/*
 * Holds references to the video clipping screen's views: a RelativeLayout root and nine children,
 * among them a VideoView preview, a VideoClipperIndicator and a RecyclerView. inflate builds
 * activity_videoclip and passes it to bind, which resolves the nine children by ID in a fixed
 * order. The first missing child aborts binding with a NullPointerException carrying its resource
 * name. The fields are final, so a binding keeps the views it was created with even if the tree
 * changes later.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.record.clip.VideoClipperIndicator;

public final class ActivityVideoclipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final PPImageView background;

  @NonNull
  public final LinearLayout bottom;

  /**
   * Typed only as View, so callers must cast it before using anything beyond the View API.
   */
  @NonNull
  public final View finish;

  @NonNull
  public final VideoClipperIndicator indicator;

  @NonNull
  public final VideoView preview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView text;

  @NonNull
  public final RelativeLayout toolbar;

  public ActivityVideoclipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull PPImageView background, @NonNull LinearLayout bottom, @NonNull View finish,
      @NonNull VideoClipperIndicator indicator, @NonNull VideoView preview,
      @NonNull RecyclerView recyclerView, @NonNull TextView text,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.bottom = bottom;
    this.finish = finish;
    this.indicator = indicator;
    this.preview = preview;
    this.recyclerView = recyclerView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root comes back detached, with no parent-derived
   * layout params.
   */
  @NonNull
  public static ActivityVideoclipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoclipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_videoclip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoclipBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so the failure path below can name the view; moving an
    // assignment after its lookup would make the error report the previous view's ID.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.background;
      PPImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.finish;
      View finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.indicator;
      VideoClipperIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // A view with this ID that is not a VideoView makes the assignment throw ClassCastException
      // instead of taking the missing-view path.
      id = R.id.preview;
      VideoView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityVideoclipBinding((RelativeLayout) rootView, back, background, bottom,
          finish, indicator, preview, recyclerView, text, toolbar);
    }
    // getResourceName gives the package-qualified name for id, so, for example, a missing toolbar
    // is reported by its full resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
