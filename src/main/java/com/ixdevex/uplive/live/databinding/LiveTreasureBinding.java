/*
 * Binds the live_treasure layout, rooted at a RelativeLayout, to seven typed child fields. inflate
 * creates the tree and passes it to bind, which looks up the children in a fixed order and throws
 * on the first missing one. When every child is found, bind builds the binding through the
 * constructor, and the object only holds those references.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveTreasureBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Uses PPImageView from the image library, so the layout must declare that class under this id.
   */
  @NonNull
  public final PPImageView animation;

  /**
   * Declared as plain View, so the layout may use any view class for this id without failing the
   * lookup.
   */
  @NonNull
  public final View clicker;

  @NonNull
  public final ImageView placeHolder;

  @NonNull
  public final ImageView switcher;

  @NonNull
  public final TextView timeLeft;

  @NonNull
  public final LinearLayout treasureLayout;

  @NonNull
  public final RecyclerView treasuresRecycler;

  public LiveTreasureBinding(@NonNull RelativeLayout rootView, @NonNull PPImageView animation,
      @NonNull View clicker, @NonNull ImageView placeHolder, @NonNull ImageView switcher,
      @NonNull TextView timeLeft, @NonNull LinearLayout treasureLayout,
      @NonNull RecyclerView treasuresRecycler) {
    this.rootView = rootView;
    this.animation = animation;
    this.clicker = clicker;
    this.placeHolder = placeHolder;
    this.switcher = switcher;
    this.timeLeft = timeLeft;
    this.treasureLayout = treasureLayout;
    this.treasuresRecycler = treasuresRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies LayoutParams; the view is attached below rather than by the inflater,
    // which keeps the returned value equal to the layout root.
    View root = inflater.inflate(R.layout.live_treasure, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTreasureBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    // Lookups run from animation first to treasuresRecycler last; if both animation and switcher
    // were absent, only animation would be named, because the first break ends the search.
    missingId: {
      id = R.id.animation;
      PPImageView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.clicker;
      View clicker = ViewBindings.findChildViewById(rootView, id);
      if (clicker == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.switcher;
      ImageView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.timeLeft;
      TextView timeLeft = ViewBindings.findChildViewById(rootView, id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.treasureLayout;
      LinearLayout treasureLayout = ViewBindings.findChildViewById(rootView, id);
      if (treasureLayout == null) {
        break missingId;
      }

      id = R.id.treasuresRecycler;
      RecyclerView treasuresRecycler = ViewBindings.findChildViewById(rootView, id);
      if (treasuresRecycler == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; otherwise this throws
      // ClassCastException even after all seven children were found.
      return new LiveTreasureBinding((RelativeLayout) rootView, animation, clicker, placeHolder,
          switcher, timeLeft, treasureLayout, treasuresRecycler);
    }
    // id still holds the id whose lookup returned null, so the name reported is that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
