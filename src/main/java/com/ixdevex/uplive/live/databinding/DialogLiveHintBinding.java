/*
 * Binds the dialog_live_hint layout, a CardView holding two ShapeTextView buttons and two text
 * views, to final fields. Both inflate methods end in bind, which looks up the four children in a
 * fixed order and throws at the first one not found. A returned binding therefore has every field
 * set.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.ShapeTextView;

public final class DialogLiveHintBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Looked up under highlightBtn, as the normalButton field is under normalBtn.
   */
  @NonNull
  public final ShapeTextView highlightButton;

  @NonNull
  public final TextView hintTips;

  @NonNull
  public final TextView hintTitle;

  @NonNull
  public final ShapeTextView normalButton;

  public DialogLiveHintBinding(@NonNull CardView rootView,
      @NonNull ShapeTextView highlightButton, @NonNull TextView hintTips,
      @NonNull TextView hintTitle, @NonNull ShapeTextView normalButton) {
    this.rootView = rootView;
    this.highlightButton = highlightButton;
    this.hintTips = hintTips;
    this.hintTitle = hintTitle;
    this.normalButton = normalButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the addView below attaches it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_live_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveHintBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // id is set before each lookup so that after a break it names the missing view. With
    // highlightBtn and hintTips present but hintTitle absent, the error names hintTitle and
    // normalBtn is not looked up.
    missingId: {
      id = R.id.highlightBtn;
      ShapeTextView highlightButton = ViewBindings.findChildViewById(rootView, id);
      if (highlightButton == null) {
        break missingId;
      }

      id = R.id.hintTips;
      TextView hintTips = ViewBindings.findChildViewById(rootView, id);
      if (hintTips == null) {
        break missingId;
      }

      id = R.id.hintTitle;
      TextView hintTitle = ViewBindings.findChildViewById(rootView, id);
      if (hintTitle == null) {
        break missingId;
      }

      id = R.id.normalBtn;
      ShapeTextView normalButton = ViewBindings.findChildViewById(rootView, id);
      if (normalButton == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed; the cast throws ClassCastException if the root is
      // not a CardView.
      return new DialogLiveHintBinding((CardView) rootView, highlightButton, hintTips, hintTitle,
          normalButton);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
