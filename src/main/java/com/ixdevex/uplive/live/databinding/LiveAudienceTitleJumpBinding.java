/*
 * Binds the live_audience_title_jump layout, exposing its LinearLayout root together with two
 * plain views and two TextViews found beneath it. inflate builds the views from the layout and
 * passes the root to bind. bind resolves each child in turn and throws, naming the first one
 * missing. titleContainer is the root itself rather than a child, so when built by bind it is the
 * same object as rootView.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveAudienceTitleJumpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleContainer;

  /**
   * The field name and layout id differ: this view is looked up under R.id.marginTop.
   */
  @NonNull
  public final View topMargin;

  @NonNull
  public final View redLine;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @SuppressWarnings("SpellCheckingInspection") public LiveAudienceTitleJumpBinding(
      @NonNull LinearLayout rootView, @NonNull LinearLayout titleContainer,
      @NonNull View topMargin, @NonNull View redLine, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.titleContainer = titleContainer;
    this.topMargin = topMargin;
    this.redLine = redLine;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceTitleJumpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceTitleJumpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is given layout params from parent but is attached only by the addView below, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_audience_title_jump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressWarnings("SpellCheckingInspection")
  @NonNull
  public static LiveAudienceTitleJumpBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run marginTop, redLine, tvLeft, then tvRight, and each failure sets id and breaks
    // out here. With redLine and tvRight both absent, the error names redLine.
    missingId: {
      // Cast from the root and never searched for, so no missing-view error can name it.
      LinearLayout titleContainer = (LinearLayout) rootView;

      View topMargin = ViewBindings.findChildViewById(rootView, R.id.marginTop);
      if (topMargin == null) {
        id = R.id.marginTop;
        break missingId;
      }

      View redLine = ViewBindings.findChildViewById(rootView, R.id.redLine);
      if (redLine == null) {
        id = R.id.redLine;
        break missingId;
      }

      TextView tvLeft = ViewBindings.findChildViewById(rootView, R.id.tvLeft);
      if (tvLeft == null) {
        id = R.id.tvLeft;
        break missingId;
      }

      TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tvRight);
      if (tvRight == null) {
        id = R.id.tvRight;
        break missingId;
      }

      return new LiveAudienceTitleJumpBinding((LinearLayout) rootView, titleContainer, topMargin,
          redLine, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
