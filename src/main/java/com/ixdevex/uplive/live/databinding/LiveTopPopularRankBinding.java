/*
 * Binds the live_top_popular_rank layout: a LinearLayout root holding a coin ImageView and a
 * FocusTextView. The inflate methods create the tree and call bind. bind looks up both children by
 * id, coin first, and throws a NullPointerException naming the first one absent. All fields are
 * final, so one binding stays tied to the single view tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.widget.FocusTextView;

public final class LiveTopPopularRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final FocusTextView popularRankText;

  public LiveTopPopularRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView coinIcon,
      @NonNull FocusTextView popularRankText) {
    this.rootView = rootView;
    this.coinIcon = coinIcon;
    this.popularRankText = popularRankText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTopPopularRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come only from the layout file and
    // the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTopPopularRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_top_popular_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopPopularRankBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.ivCoin;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.popularRankTv;
      FocusTextView popularRankText = ViewBindings.findChildViewById(rootView, id);
      if (popularRankText == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast fails on any other root type.
      return new LiveTopPopularRankBinding((LinearLayout) rootView, coinIcon, popularRankText);
    }
    // Reached only through a break, so id holds the last id that was tried, which is the one not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
