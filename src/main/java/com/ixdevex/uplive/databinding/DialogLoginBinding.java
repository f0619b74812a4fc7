/*
 * Binds the dialog_login layout: a FixViewPager, an AppCompatCheckBox, two divider views, two
 * icons, three LinearLayouts, a FrameLayout and three TextViews under a ConstraintLayout root.
 * inflate builds the tree and delegates to bind. bind resolves all thirteen children in a fixed
 * order and reports the first missing id through a NullPointerException. DialogLoginGuestBinding
 * calls this same bind on an included sub-view, so a change to the id list here also changes what
 * that layout must contain.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.widget.FixViewPager;

/**
 * A view binding class for the layout resource {@code dialog_login.xml}.
 */
public final class DialogLoginBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Resolved from the id channelViewPager; the class of the view found under that id must be
   * FixViewPager, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FixViewPager channelPager;

  @NonNull
  public final AppCompatCheckBox loginIntroductionCheck;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout loginIntroductionLayout;

  @NonNull
  public final LinearLayout loginTypeDetailLayout;

  @NonNull
  public final LinearLayout loginTypeShowLayout;

  @NonNull
  public final FrameLayout otherLayout;

  @NonNull
  public final TextView otherTitle;

  @NonNull
  public final TextView loginIntroductionText;

  @NonNull
  public final TextView loginTitle;

  /**
   * Takes the root followed by the thirteen children in bind's lookup order. Several parameters
   * share a type: three LinearLayouts, three TextViews, two ImageViews and two plain Views.
   * Swapping two of them therefore compiles silently and mixes up the fields.
   */
  public DialogLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixViewPager channelPager,
      @NonNull AppCompatCheckBox loginIntroductionCheck, @NonNull View firstDivider,
      @NonNull View secondDivider, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull LinearLayout loginIntroductionLayout,
      @NonNull LinearLayout loginTypeDetailLayout, @NonNull LinearLayout loginTypeShowLayout,
      @NonNull FrameLayout otherLayout, @NonNull TextView otherTitle,
      @NonNull TextView loginIntroductionText, @NonNull TextView loginTitle) {
    this.root = rootView;
    this.channelPager = channelPager;
    this.loginIntroductionCheck = loginIntroductionCheck;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.loginIntroductionLayout = loginIntroductionLayout;
    this.loginTypeDetailLayout = loginTypeDetailLayout;
    this.loginTypeShowLayout = loginTypeShowLayout;
    this.otherLayout = otherLayout;
    this.otherTitle = otherTitle;
    this.loginIntroductionText = loginIntroductionText;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so the parent only contributes layout params. Attaching afterwards
    // with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported.
    int id;
    // Each null lookup jumps out of this block to the throw below, with id holding the failed
    // entry. If both divider1 and ivLeft were missing, only divider1 would be reported, because
    // the lookups stop at the first failure.
    missingId: {
      // Field names do not always match ids: channelPager comes from channelViewPager and
      // loginIntroductionCheck from checkLoginIntroduction.
      id = R.id.channelViewPager;
      FixViewPager channelPager = ViewBindings.findChildViewById(rootView, id);
      if (channelPager == null) {
        break missingId;
      }

      id = R.id.checkLoginIntroduction;
      AppCompatCheckBox loginIntroductionCheck = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroductionCheck == null) {
        break missingId;
      }

      // divider1 and divider2 become firstDivider and secondDivider. ivLeft and ivRight become
      // leftIcon and rightIcon.
      id = R.id.divider1;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      // The three layout ids map to fields with the word order flipped, e.g. layoutLoginTypeDetail
      // becomes loginTypeDetailLayout, and layoutOther becomes otherLayout.
      id = R.id.layoutLoginIntroduction;
      LinearLayout loginIntroductionLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoginTypeDetail;
      LinearLayout loginTypeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeDetailLayout == null) {
        break missingId;
      }

      id = R.id.layoutLoginTypeShow;
      LinearLayout loginTypeShowLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTypeShowLayout == null) {
        break missingId;
      }

      id = R.id.layoutOther;
      FrameLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.otherTitle;
      TextView otherTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherTitle == null) {
        break missingId;
      }

      // txtLoginIntroduction becomes loginIntroductionText and txtLoginTitle becomes loginTitle;
      // otherTitle above is the only id here that matches its field name.
      id = R.id.txtLoginIntroduction;
      TextView loginIntroductionText = ViewBindings.findChildViewById(rootView, id);
      if (loginIntroductionText == null) {
        break missingId;
      }

      id = R.id.txtLoginTitle;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      return new DialogLoginBinding((ConstraintLayout) rootView, channelPager,
          loginIntroductionCheck, firstDivider, secondDivider, leftIcon, rightIcon,
          loginIntroductionLayout, loginTypeDetailLayout, loginTypeShowLayout, otherLayout,
          otherTitle, loginIntroductionText, loginTitle);
    }
    // The id is turned into its full resource name so the message identifies the entry, not just a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
