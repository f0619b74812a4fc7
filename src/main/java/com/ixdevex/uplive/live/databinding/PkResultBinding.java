/*
 * Holds typed references to the root and the seventeen child views of the pk_result layout, so
 * callers reach each view through a final field instead of looking it up by id. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also be given a tree
 * inflated elsewhere. bind finds every child by id and calls the constructor only when all of them
 * were found, so a missing view ends in an exception rather than a null field. The constructor
 * sets each field once, which ties a binding to the single tree it was built from.
 */
package com.ixdevex.uplive.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.widget.AnimationView;

public final class PkResultBinding implements ViewBinding {
  /**
   * This is the same object bind was given, cast to ConstraintLayout, and it is what getRoot
   * returns. When the binding is built through bind, every other field was found beneath it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimationView animationView;

  @NonNull
  public final PPImageView avatar;

  @NonNull
  public final View bottomMargin;

  @NonNull
  public final View getStar;

  @NonNull
  public final TextView getStarCount;

  @NonNull
  public final View lostStar;

  @NonNull
  public final TextView lostStarCount;

  @NonNull
  public final ProgressBar scoreProgressBar;

  @NonNull
  public final PPImageView sdSelfVip;

  @NonNull
  public final TextView txtCountTimer;

  @NonNull
  public final TextView txtGetScore;

  @NonNull
  public final TextView txtLevel;

  @NonNull
  public final TextView txtLordDraw;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtScoreCount;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final PPImageView victoryAnimation;

  /**
   * Stores each argument unchanged and checks nothing, so the guarantee that no field is null
   * comes from bind, not from here.
   */
  public PkResultBinding(@NonNull ConstraintLayout rootView, @NonNull AnimationView animationView,
      @NonNull PPImageView avatar, @NonNull View bottomMargin, @NonNull View getStar,
      @NonNull TextView getStarCount, @NonNull View lostStar, @NonNull TextView lostStarCount,
      @NonNull ProgressBar scoreProgressBar, @NonNull PPImageView sdSelfVip,
      @NonNull TextView txtCountTimer, @NonNull TextView txtGetScore, @NonNull TextView txtLevel,
      @NonNull TextView txtLordDraw, @NonNull TextView txtScore, @NonNull TextView txtScoreCount,
      @NonNull TextView txtUserName, @NonNull PPImageView victoryAnimation) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatar = avatar;
    this.bottomMargin = bottomMargin;
    this.getStar = getStar;
    this.getStarCount = getStarCount;
    this.lostStar = lostStar;
    this.lostStarCount = lostStarCount;
    this.scoreProgressBar = scoreProgressBar;
    this.sdSelfVip = sdSelfVip;
    this.txtCountTimer = txtCountTimer;
    this.txtGetScore = txtGetScore;
    this.txtLevel = txtLevel;
    this.txtLordDraw = txtLordDraw;
    this.txtScore = txtScore;
    this.txtScoreCount = txtScoreCount;
    this.txtUserName = txtUserName;
    this.victoryAnimation = victoryAnimation;
  }

  /**
   * Narrows the ViewBinding return type so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for, so the layout
   * root's own layout parameters are not applied.
   */
  @NonNull
  public static PkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and adds the root afterwards, because an attaching inflate
   * returns the parent instead of the layout root, and bind needs the root. Passing true with a
   * null parent fails at addView. Passing false with a non-null parent only lends that parent's
   * layout parameters.
   */
  @NonNull
  public static PkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pk_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order inside the labelled block, and the first one that returns null
   * breaks out with id still naming that child. Later children are not searched, so only one
   * missing view is reported. For example, if animationView is found but avatar is not, id stays
   * at the avatar id and the thrown message ends with a name of the form package:id/avatar.
   */
  @NonNull
  public static PkResultBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.animationView;
      // findChildViewById is generic, so the declared type of the local sets the cast. A view with
      // this id but of another class throws ClassCastException here instead of giving a null.
      AnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar;
      PPImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottomMargin;
      View bottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      id = R.id.getStar;
      View getStar = ViewBindings.findChildViewById(rootView, id);
      if (getStar == null) {
        break missingId;
      }

      id = R.id.getStarCount;
      TextView getStarCount = ViewBindings.findChildViewById(rootView, id);
      if (getStarCount == null) {
        break missingId;
      }

      id = R.id.lostStar;
      View lostStar = ViewBindings.findChildViewById(rootView, id);
      if (lostStar == null) {
        break missingId;
      }

      id = R.id.lostStarCount;
      TextView lostStarCount = ViewBindings.findChildViewById(rootView, id);
      if (lostStarCount == null) {
        break missingId;
      }

      id = R.id.scoreProgressBar;
      ProgressBar scoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgressBar == null) {
        break missingId;
      }

      id = R.id.sdSelfVip;
      PPImageView sdSelfVip = ViewBindings.findChildViewById(rootView, id);
      if (sdSelfVip == null) {
        break missingId;
      }

      id = R.id.txtCountTimer;
      TextView txtCountTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtCountTimer == null) {
        break missingId;
      }

      id = R.id.txtGetScore;
      TextView txtGetScore = ViewBindings.findChildViewById(rootView, id);
      if (txtGetScore == null) {
        break missingId;
      }

      id = R.id.txtLevel;
      TextView txtLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtLevel == null) {
        break missingId;
      }

      id = R.id.txtLordDraw;
      TextView txtLordDraw = ViewBindings.findChildViewById(rootView, id);
      if (txtLordDraw == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtScoreCount;
      TextView txtScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (txtScoreCount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.victoryAnimation;
      PPImageView victoryAnimation = ViewBindings.findChildViewById(rootView, id);
      if (victoryAnimation == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast needs rootView itself to be a
      // ConstraintLayout.
      return new PkResultBinding((ConstraintLayout) rootView, animationView, avatar, bottomMargin,
          getStar, getStarCount, lostStar, lostStarCount, scoreProgressBar, sdSelfVip,
          txtCountTimer, txtGetScore, txtLevel, txtLordDraw, txtScore, txtScoreCount, txtUserName,
          victoryAnimation);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
