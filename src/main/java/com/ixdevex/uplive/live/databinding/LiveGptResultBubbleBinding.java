/*
 * Wraps live_gpt_result_bubble, a LinearLayoutCompat root with seven required descendants: a
 * content ConstraintLayout, a close ImageView, two PPImageViews, a NestedScrollView and two
 * TextViews. inflate creates the tree, optionally attaches it to a parent, and passes it to bind.
 * bind resolves the children one id at a time in a fixed order and stops at the first one that is
 * missing. Callers therefore get either a fully populated binding or a NullPointerException naming
 * that id.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;

public final class LiveGptResultBubbleBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Found under sdAvatar. unreadHintImage has the same type but is looked up under sdUnreadHint,
   * so the compiler cannot catch the two being mixed up.
   */
  @NonNull
  public final PPImageView avatarImage;

  @NonNull
  public final PPImageView unreadHintImage;

  @NonNull
  public final NestedScrollView resultScroll;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final TextView resultText;

  public LiveGptResultBubbleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView closeIcon,
      @NonNull PPImageView avatarImage, @NonNull PPImageView unreadHintImage,
      @NonNull NestedScrollView resultScroll, @NonNull TextView questionText,
      @NonNull TextView resultText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.avatarImage = avatarImage;
    this.unreadHintImage = unreadHintImage;
    this.resultScroll = resultScroll;
    this.questionText = questionText;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveGptResultBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveGptResultBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is done by hand below, so the returned
    // root is the bubble layout and not the parent.
    View root = inflater.inflate(R.layout.live_gpt_result_bubble, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveGptResultBubbleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this order: clContentView, ivClose, sdAvatar, sdUnreadHint, slResult,
    // tvQuestion, tvResult. For example, if both ivClose and tvResult are absent, id still holds
    // ivClose when the block is left, and only that name is reported.
    missingId: {
      id = R.id.clContentView;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.sdAvatar;
      // findChildViewById is generic, and its result takes the type of the variable it is assigned
      // to. A view with this id but a different class therefore throws ClassCastException instead
      // of taking the missing-id path.
      PPImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.sdUnreadHint;
      PPImageView unreadHintImage = ViewBindings.findChildViewById(rootView, id);
      if (unreadHintImage == null) {
        break missingId;
      }

      id = R.id.slResult;
      NestedScrollView resultScroll = ViewBindings.findChildViewById(rootView, id);
      if (resultScroll == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LiveGptResultBubbleBinding((LinearLayoutCompat) rootView, contentLayout,
          closeIcon, avatarImage, unreadHintImage, resultScroll, questionText, resultText);
    }
    // getResourceName converts the failing int id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
