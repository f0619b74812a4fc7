/*
 * Holds the views of the medal activities details screen under a LinearLayoutCompat root. These
 * are a ShadowLayout card, a PPImageView, title and time texts, a content ConstraintLayout and a
 * toolbar. inflate builds R.layout.activity_medal_activities_details_layout and calls bind. bind
 * resolves six children by id in order and builds the holder only when every one is found.
 * rootView and rootLayout receive the same root object. The first missing id ends binding with a
 * NullPointerException naming it.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.ShadowLayout;

public final class ActivityMedalActivitiesDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Found under R.id.cardContentView and typed as the project's ShadowLayout, so the layout must
   * declare that class for this id.
   */
  @NonNull
  public final ShadowLayout cardContentView;

  @NonNull
  public final ConstraintLayout contentLayoutView;

  @NonNull
  public final PPImageView ppImageView;

  @NonNull
  public final TextView reapTimeExpression;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toolbarView;

  /**
   * cardContentView comes second and rootLayout third, which is not the field order, so positional
   * callers must follow this signature.
   */
  public ActivityMedalActivitiesDetailsLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ShadowLayout cardContentView, @NonNull LinearLayoutCompat rootLayout,
      @NonNull ConstraintLayout contentLayoutView, @NonNull PPImageView ppImageView,
      @NonNull TextView reapTimeExpression, @NonNull TextView titleText,
      @NonNull View toolbarView) {
    this.rootView = rootView;
    this.cardContentView = cardContentView;
    this.contentLayoutView = contentLayoutView;
    this.ppImageView = ppImageView;
    this.reapTimeExpression = reapTimeExpression;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalActivitiesDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalActivitiesDetailsLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without being attached, then added by hand, so bind always receives the
    // layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal_activities_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalActivitiesDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each search so that a null result leaves it naming the missing view
      // for the message below.
      id = R.id.cardContentView;
      ShadowLayout cardContentView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentView == null) {
        break missingId;
      }

      // The cast comes after the card lookup, so a missing cardContentView is reported before a
      // wrong root type could throw ClassCastException.
      LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;

      id = R.id.contentLayoutView;
      ConstraintLayout contentLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutView == null) {
        break missingId;
      }

      id = R.id.ppImageView;
      PPImageView ppImageView = ViewBindings.findChildViewById(rootView, id);
      if (ppImageView == null) {
        break missingId;
      }

      id = R.id.reapTimeExpression;
      TextView reapTimeExpression = ViewBindings.findChildViewById(rootView, id);
      if (reapTimeExpression == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      return new ActivityMedalActivitiesDetailsLayoutBinding(rootLayout, cardContentView,
          rootLayout, contentLayoutView, ppImageView, reapTimeExpression, titleText,
          toolbarView);
    }
    // getResourceName maps the failed id to its full resource name, which becomes the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
