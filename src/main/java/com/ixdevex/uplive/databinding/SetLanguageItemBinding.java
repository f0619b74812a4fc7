/*
 * Binds one language list row from set_language_item, whose root is a LanguageItemLayout, to its
 * ImageView languageCheck and TextView languageText. inflate builds the row and calls bind, which
 * finds both views by ID and throws a NullPointerException naming the first one missing. The
 * fields are final; getRoot returns the LanguageItemLayout.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.settings.dc.LanguageItemLayout;

public final class SetLanguageItemBinding implements ViewBinding {
  /**
   * Kept as LanguageItemLayout rather than a plain View, so callers can use that class's members
   * without a cast.
   */
  @NonNull
  public final LanguageItemLayout rootView;

  @NonNull
  public final ImageView languageCheck;

  @NonNull
  public final TextView languageText;

  public SetLanguageItemBinding(@NonNull LanguageItemLayout rootView,
      @NonNull ImageView languageCheck, @NonNull TextView languageText) {
    this.rootView = rootView;
    this.languageCheck = languageCheck;
    this.languageText = languageText;
  }

  @Override
  @NonNull
  public LanguageItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself, not the parent; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.set_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLanguageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // languageCheck is checked before languageText, so if both are missing the error names
    // languageCheck.
    missingId: {
      id = R.id.languageCheck;
      ImageView languageCheck = ViewBindings.findChildViewById(rootView, id);
      if (languageCheck == null) {
        break missingId;
      }

      id = R.id.languageText;
      TextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LanguageItemLayout,
      // even when both children were found.
      return new SetLanguageItemBinding((LanguageItemLayout) rootView, languageCheck, languageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
