/*
 * Gives typed access to the live_dream_gift layout, whose root is a RelativeLayout. It holds a
 * constraint layout, a rounded frame, close and default images, two linear containers, a progress
 * bar, a progress label, a marquee title and a ViewPager2. inflate creates the tree detached, adds
 * it to the parent only when asked, and delegates to bind. bind resolves the children one by one
 * in a fixed order and builds the holder only when every one of them exists. The first missing
 * child ends binding with a NullPointerException naming its resource.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.ixdevex.uplive.widget.roundview.RoundFrameLayout;

public final class LiveDreamGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clDream;

  @NonNull
  public final RoundFrameLayout cvDreamContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PPImageView ivDefault;

  @NonNull
  public final LinearLayout llPoints;

  @NonNull
  public final LinearLayoutCompat llTitle;

  @NonNull
  public final ProgressBar pbDream;

  /**
   * Holds the same object as rootView, under the name of the root element's ID; it is not a
   * separate child.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final ViewPager2 vpDreamGift;

  public LiveDreamGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clDream, @NonNull RoundFrameLayout cvDreamContainer,
      @NonNull ImageView ivClose, @NonNull PPImageView ivDefault, @NonNull LinearLayout llPoints,
      @NonNull LinearLayoutCompat llTitle, @NonNull ProgressBar pbDream,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvProgress,
      @NonNull MarqueeTextView tvTitle, @NonNull ViewPager2 vpDreamGift) {
    this.rootView = rootView;
    this.clDream = clDream;
    this.cvDreamContainer = cvDreamContainer;
    this.ivClose = ivClose;
    this.ivDefault = ivDefault;
    this.llPoints = llPoints;
    this.llTitle = llTitle;
    this.pbDream = pbDream;
    this.rootLayout = rootLayout;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.vpDreamGift = vpDreamGift;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDreamGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent and no attach leaves the caller to add the view and set its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDreamGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added with addView after inflation rather than through the inflater, so the
    // value passed to bind is the layout root. Passing null as parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.live_dream_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDreamGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. Each one assigns id first, so a break
    // leaves id pointing at the child that was not found. For example, if clDream through llTitle
    // exist but pbDream does not, id is R.id.pbDream.
    missingId: {
      id = R.id.clDream;
      ConstraintLayout clDream = ViewBindings.findChildViewById(rootView, id);
      if (clDream == null) {
        break missingId;
      }

      id = R.id.cvDreamContainer;
      RoundFrameLayout cvDreamContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvDreamContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDefault;
      PPImageView ivDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivDefault == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayoutCompat llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.pbDream;
      ProgressBar pbDream = ViewBindings.findChildViewById(rootView, id);
      if (pbDream == null) {
        break missingId;
      }

      // rootLayout is the root itself cast to RelativeLayout, not a child search. It cannot fail
      // and does not change id, and it ends up identical to the rootView field.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpDreamGift;
      ViewPager2 vpDreamGift = ViewBindings.findChildViewById(rootView, id);
      if (vpDreamGift == null) {
        break missingId;
      }

      // Both the rootView argument and rootLayout come from the same cast of rootView. A root that
      // is not a RelativeLayout therefore throws ClassCastException at the earlier cast.
      return new LiveDreamGiftBinding((RelativeLayout) rootView, clDream, cvDreamContainer, ivClose,
          ivDefault, llPoints, llTitle, pbDream, rootLayout, tvProgress, tvTitle, vpDreamGift);
    }
    // Reached only through a break. id still holds the ID of the missing child, which turns into a
    // readable resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
