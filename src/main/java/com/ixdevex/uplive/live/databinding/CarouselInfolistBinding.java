/*
 * Inflates the carousel_infolist layout and binds its ConstraintLayout root plus eleven
 * descendants: four ImageViews, two nested ConstraintLayouts, three FocusTextViews, an
 * InterceptedRecyclerView and a plain View. Both inflate overloads pass the new root to bind. bind
 * looks each view up in a fixed order and stops at the first one that is absent. A binding built
 * by bind therefore exists only when all eleven were found.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.InterceptedRecyclerView;
import com.ixdevex.uplive.widget.FocusTextView;

public final class CarouselInfolistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView decoration;

  @NonNull
  public final ImageView decoration2;

  @NonNull
  public final ImageView elf;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final ConstraintLayout expanded;

  @NonNull
  public final ConstraintLayout extracted;

  @NonNull
  public final FocusTextView hostName;

  @NonNull
  public final FocusTextView hostName2;

  @NonNull
  public final InterceptedRecyclerView recyclerView;

  @NonNull
  public final View topBg;

  @NonNull
  public final FocusTextView txtAnchorsLeft;

  /**
   * Stores the views exactly as given; only bind checks that they are non-null, so a direct caller
   * must keep that promise itself.
   */
  public CarouselInfolistBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView decoration,
      @NonNull ImageView decoration2, @NonNull ImageView elf, @NonNull ImageView expandIndicator,
      @NonNull ConstraintLayout expanded, @NonNull ConstraintLayout extracted,
      @NonNull FocusTextView hostName, @NonNull FocusTextView hostName2,
      @NonNull InterceptedRecyclerView recyclerView, @NonNull View topBg,
      @NonNull FocusTextView txtAnchorsLeft) {
    this.rootView = rootView;
    this.decoration = decoration;
    this.decoration2 = decoration2;
    this.elf = elf;
    this.expandIndicator = expandIndicator;
    this.expanded = expanded;
    this.extracted = extracted;
    this.hostName = hostName;
    this.hostName2 = hostName2;
    this.recyclerView = recyclerView;
    this.topBg = topBg;
    this.txtAnchorsLeft = txtAnchorsLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselInfolistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselInfolistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent instead of the new
    // root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.carousel_infolist, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselInfolistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both decoration and hostName were absent, id
    // still holds R.id.decoration when the break fires, so only decoration is named.
    missingId: {
      id = R.id.decoration;
      ImageView decoration = ViewBindings.findChildViewById(rootView, id);
      if (decoration == null) {
        break missingId;
      }

      id = R.id.decoration2;
      ImageView decoration2 = ViewBindings.findChildViewById(rootView, id);
      if (decoration2 == null) {
        break missingId;
      }

      id = R.id.elf;
      ImageView elf = ViewBindings.findChildViewById(rootView, id);
      if (elf == null) {
        break missingId;
      }

      id = R.id.expandIndicator;
      ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.expanded;
      ConstraintLayout expanded = ViewBindings.findChildViewById(rootView, id);
      if (expanded == null) {
        break missingId;
      }

      id = R.id.extracted;
      ConstraintLayout extracted = ViewBindings.findChildViewById(rootView, id);
      if (extracted == null) {
        break missingId;
      }

      id = R.id.hostName;
      FocusTextView hostName = ViewBindings.findChildViewById(rootView, id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.hostName2;
      FocusTextView hostName2 = ViewBindings.findChildViewById(rootView, id);
      if (hostName2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      InterceptedRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topBg;
      // topBg is typed as plain View, so a view of any class with that id satisfies the lookup.
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.txtAnchorsLeft;
      FocusTextView txtAnchorsLeft = ViewBindings.findChildViewById(rootView, id);
      if (txtAnchorsLeft == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new CarouselInfolistBinding((ConstraintLayout) rootView, decoration, decoration2, elf,
          expandIndicator, expanded, extracted, hostName, hostName2, recyclerView, topBg,
          txtAnchorsLeft);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // line is reached only through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
