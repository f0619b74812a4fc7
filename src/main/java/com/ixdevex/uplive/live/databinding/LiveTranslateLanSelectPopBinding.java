/*
 * Binds the live_translate_lan_select_pop layout: five required children inside a LinearLayout
 * root, namely three TextViews, a LinearLayout and a ScrollView. The inflate methods build the
 * tree and pass its root to bind. bind looks up the children by id in a fixed order: desc,
 * llTargitlans, scrollView, title, txtDesc. It throws a NullPointerException with the resource
 * name of the first id that is absent, so ids after it are never checked. The holder stores
 * references only.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;

public final class LiveTranslateLanSelectPopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from the desc id, which is a different view from descriptionText, bound from txtDesc.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout targetLangLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  public LiveTranslateLanSelectPopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descText, @NonNull LinearLayout targetLangLayout,
      @NonNull ScrollView scrollView, @NonNull TextView titleText,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.descText = descText;
    this.targetLangLayout = targetLangLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTranslateLanSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTranslateLanSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attaching happens in the next step, and only if requested.
    View root = inflater.inflate(R.layout.live_translate_lan_select_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTranslateLanSelectPopBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The id is spelled llTargitlans in the layout, and lookup matches the id as written.
      id = R.id.llTargitlans;
      LinearLayout targetLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetLangLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // findChildViewById returns the ScrollView itself, not its content child; any views inside
      // are reached through it or through the other fields.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // All five lookups must succeed before the root is cast to LinearLayout and the holder is
      // built.
      return new LiveTranslateLanSelectPopBinding((LinearLayout) rootView, descText,
          targetLangLayout, scrollView, titleText, descriptionText);
    }
    // id still holds the value from the failed step, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
