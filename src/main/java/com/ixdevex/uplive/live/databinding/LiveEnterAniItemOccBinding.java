/*
 * Holds typed references to the views of the live_enter_ani_item_occ layout: a LinearLayout root
 * with a PPImageView and a TextView beneath it. Both inflate overloads end in bind. bind looks up
 * each child by id and stops at the first absent one. Otherwise it passes them all to the
 * constructor, so an instance built this way never has a null field.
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

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveEnterAniItemOccBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PPImageView sdEnterIcon;

  @NonNull
  public final TextView tvEnterItemNormal;

  public LiveEnterAniItemOccBinding(@NonNull LinearLayout rootView,
      @NonNull PPImageView sdEnterIcon, @NonNull TextView tvEnterItemNormal) {
    this.rootView = rootView;
    this.sdEnterIcon = sdEnterIcon;
    this.tvEnterItemNormal = tvEnterItemNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveEnterAniItemOccBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the root still gets LayoutParams built from parent, then
   * attaches it by hand; attachToParent true needs a non-null parent or addView fails.
   */
  @NonNull
  public static LiveEnterAniItemOccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_enter_ani_item_occ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveEnterAniItemOccBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id; for example,
    // if sdEnterIcon is found but tvEnterItemNormal is not, id is R.id.tvEnterItemNormal when
    // control reaches the throw.
    missingId: {
      id = R.id.sdEnterIcon;
      PPImageView sdEnterIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdEnterIcon == null) {
        break missingId;
      }

      id = R.id.tvEnterItemNormal;
      TextView tvEnterItemNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterItemNormal == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LiveEnterAniItemOccBinding((LinearLayout) rootView, sdEnterIcon,
          tvEnterItemNormal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
