/*
 * Binds the required image, expiry text and reward text of the item_starlight_reward_view layout.
 * inflate builds the layout and hands its root to bind. bind finds each child by id in a fixed
 * order, throws an exception naming the first one missing, and otherwise returns an instance with
 * final fields for the three views.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class ItemStarlightRewardViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * The field shares its name with its type PPImageView, so code that uses this binding must
   * qualify the field, as in binding.PPImageView.
   */
  @NonNull
  public final PPImageView PPImageView;

  @NonNull
  public final TextView textExpireCount;

  /**
   * Declared as FocusTextView, so bind's lookup only works when the view with this id is of that
   * class or a subclass.
   */
  @NonNull
  public final FocusTextView textReward;

  public ItemStarlightRewardViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull PPImageView PPImageView, @NonNull TextView textExpireCount,
      @NonNull FocusTextView textReward) {
    this.rootView = rootView;
    this.PPImageView = PPImageView;
    this.textExpireCount = textExpireCount;
    this.textReward = textReward;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarlightRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarlightRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a true attachToParent
    // needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_starlight_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarlightRewardViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still in "id".
    int id;
    missingId: {
      // Once declared, the local variable also shadows the type name PPImageView as a simple name
      // in expressions for the rest of the block.
      id = R.id.PPImageView;
      PPImageView PPImageView = ViewBindings.findChildViewById(rootView, id);
      if (PPImageView == null) {
        break missingId;
      }

      id = R.id.textExpireCount;
      TextView textExpireCount = ViewBindings.findChildViewById(rootView, id);
      if (textExpireCount == null) {
        break missingId;
      }

      id = R.id.textReward;
      FocusTextView textReward = ViewBindings.findChildViewById(rootView, id);
      if (textReward == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a LinearLayoutCompat
      // still fails here with ClassCastException.
      return new ItemStarlightRewardViewBinding((LinearLayoutCompat) rootView, PPImageView,
          textExpireCount, textReward);
    }
    // Runs only after a break, so id names the first child in the order PPImageView,
    // textExpireCount, textReward that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
