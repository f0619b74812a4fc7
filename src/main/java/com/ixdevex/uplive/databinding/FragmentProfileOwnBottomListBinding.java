/*
 * Holds typed references to the views of the fragment_profile_own_bottom_list layout, so callers
 * can reach each row, icon and text without repeated lookups. inflate adds that layout to a parent
 * the caller supplies and then passes the same parent to bind, so the parent itself becomes the
 * binding's root. bind can also be called directly on any view whose descendants already carry the
 * ids. bind looks up thirty-one required ids one after another and either returns a binding that
 * holds all of them or throws a NullPointerException naming the first id it could not find.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;

import java.util.Objects;

/**
 * Instances are built only through the constructor, which bind calls after every lookup has
 * succeeded. Each public final field therefore refers to a real view for the whole life of the
 * binding, and callers do not need null checks.
 */
public final class FragmentProfileOwnBottomListBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the parent ViewGroup the caller passed in, not a
   * view created by the inflater. The other fields are descendants of it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RelativeLayout anchorCenterLayout;

  @NonNull
  public final RelativeLayout anchorSignLayout;

  @NonNull
  public final RelativeLayout appUserSearchLayout;

  @NonNull
  public final LinearLayout bindMobileLayout;

  @NonNull
  public final ImageView bindMobileImage;

  @NonNull
  public final TextView bindAccountText;

  @NonNull
  public final RelativeLayout contactUsLayout;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView diamondLabelText;

  @NonNull
  public final View dividerDiamondView;

  @NonNull
  public final LinearLayout firstRechargeLayout;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final TextView footPrintText;

  @NonNull
  public final View footPrintPointView;

  @NonNull
  public final RelativeLayout helpCenterLayout;

  @NonNull
  public final RelativeLayout invitationCodeLayout;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView nextCompetitionIcon;

  /**
   * This is the only field whose type is neither a platform widget nor View. The view found under
   * ivPkHistoryLevel must really be a PPImageView, or the assignment inside bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final PPImageView pkHistoryLevelImage;

  @NonNull
  public final TextView pkStarCountText;

  @NonNull
  public final LinearLayout pkHistoryLayout;

  @NonNull
  public final RelativeLayout profileCompetitionLayout;

  @NonNull
  public final LinearLayout profileFootPrintLayout;

  @NonNull
  public final LinearLayout profileMeritoriousLayout;

  @NonNull
  public final LinearLayout profileRechargeLayout;

  @NonNull
  public final LinearLayout profileUDiamondLayout;

  @NonNull
  public final RelativeLayout questionFeedbackLayout;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final RelativeLayout watchHistoryLayout;

  @NonNull
  public final RelativeLayout youthModeLayout;

  /**
   * The parameters follow the order of the lookups in bind, not the order of the field
   * declarations. Because they are positional and many share a type, swapping two arguments of the
   * same type would still compile and silently point a field at the wrong view. For example, there
   * are thirteen RelativeLayout parameters, and passing rlQuestionFeedback where feedbackRL
   * belongs would wire the wrong row to feedbackLayout.
   */
  public FragmentProfileOwnBottomListBinding(@NonNull View rootView,
      @NonNull View dividerDiamondView, @NonNull RelativeLayout feedbackLayout,
      @NonNull RelativeLayout invitationCodeLayout, @NonNull ImageView arrowImage,
      @NonNull ImageView bindMobileImage, @NonNull PPImageView pkHistoryLevelImage,
      @NonNull RelativeLayout anchorCenterLayout, @NonNull RelativeLayout anchorSignLayout,
      @NonNull RelativeLayout appUserSearchLayout, @NonNull LinearLayout bindMobileLayout,
      @NonNull RelativeLayout contactUsLayout, @NonNull LinearLayout firstRechargeLayout,
      @NonNull RelativeLayout helpCenterLayout, @NonNull LinearLayout pkHistoryLayout,
      @NonNull RelativeLayout profileCompetitionLayout,
      @NonNull LinearLayout profileFootPrintLayout,
      @NonNull LinearLayout profileMeritoriousLayout,
      @NonNull LinearLayout profileRechargeLayout, @NonNull LinearLayout profileUDiamondLayout,
      @NonNull RelativeLayout watchHistoryLayout, @NonNull RelativeLayout youthModeLayout,
      @NonNull View lineView, @NonNull ImageView nextCompetitionIcon,
      @NonNull RelativeLayout questionFeedbackLayout, @NonNull TextView pkStarCountText,
      @NonNull TextView serviceText, @NonNull TextView bindAccountText,
      @NonNull TextView diamondText, @NonNull TextView diamondLabelText,
      @NonNull TextView footPrintText, @NonNull View footPrintPointView) {
    // Nothing is checked here. The non-null guarantee on the fields rests entirely on bind having
    // rejected every null lookup before it calls this constructor.
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.anchorCenterLayout = anchorCenterLayout;
    this.anchorSignLayout = anchorSignLayout;
    this.appUserSearchLayout = appUserSearchLayout;
    this.bindMobileLayout = bindMobileLayout;
    this.bindMobileImage = bindMobileImage;
    this.bindAccountText = bindAccountText;
    this.contactUsLayout = contactUsLayout;
    this.diamondText = diamondText;
    this.diamondLabelText = diamondLabelText;
    this.dividerDiamondView = dividerDiamondView;
    this.firstRechargeLayout = firstRechargeLayout;
    this.feedbackLayout = feedbackLayout;
    this.footPrintText = footPrintText;
    this.footPrintPointView = footPrintPointView;
    this.helpCenterLayout = helpCenterLayout;
    this.invitationCodeLayout = invitationCodeLayout;
    this.lineView = lineView;
    this.nextCompetitionIcon = nextCompetitionIcon;
    this.pkHistoryLevelImage = pkHistoryLevelImage;
    this.pkStarCountText = pkStarCountText;
    this.pkHistoryLayout = pkHistoryLayout;
    this.profileCompetitionLayout = profileCompetitionLayout;
    this.profileFootPrintLayout = profileFootPrintLayout;
    this.profileMeritoriousLayout = profileMeritoriousLayout;
    this.profileRechargeLayout = profileRechargeLayout;
    this.profileUDiamondLayout = profileUDiamondLayout;
    this.questionFeedbackLayout = questionFeedbackLayout;
    this.serviceText = serviceText;
    this.watchHistoryLayout = watchHistoryLayout;
    this.youthModeLayout = youthModeLayout;
  }

  /**
   * Required by ViewBinding. It returns the stored root as is, so after inflate a caller gets back
   * the same parent it supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    // Ownership stays with the caller's view tree. The binding adds no reference of its own beyond
    // this field.
    return rootView;
  }

  /**
   * Callers use this to attach the layout into an existing container rather than to create a
   * standalone view. There is no overload that leaves the inflated views detached, and parent
   * cannot be null.
   */
  @NonNull
  public static FragmentProfileOwnBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the new views to parent. The returned
    // view is ignored, because the lookups that follow search parent.
    inflater.inflate(R.layout.fragment_profile_own_bottom_list, parent);
    // All lookups search under parent, so views the parent already held are searched too. If one
    // of them has the same id as a view in this layout and comes earlier among the parent's
    // children, bind may return that older view instead.
    return bind(parent);
  }

  /**
   * Works with a root obtained from inflate or from elsewhere, for example a view that was
   * inflated earlier. It either returns a binding with all thirty-one children or throws. It never
   * returns a partly filled binding.
   */
  @NonNull
  public static FragmentProfileOwnBottomListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below. At that
    // point id still holds the id that failed. If no lookup fails, the block returns and the code
    // after it never runs.
    missingId: {
      id = R.id.dividerDiamond;
      // ViewBindings.findChildViewById searches only the descendants of rootView and skips
      // rootView itself. A root that happened to carry one of these ids would not satisfy the
      // lookup.
      View dividerDiamond = ViewBindings.findChildViewById(rootView, id);
      if (dividerDiamond == null) {
        break missingId;
      }

      id = R.id.feedbackRL;
      RelativeLayout feedbackRL = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRL == null) {
        break missingId;
      }

      id = R.id.invitationCodeLayout;
      RelativeLayout invitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeLayout == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBindMobile;
      ImageView ivBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivBindMobile == null) {
        break missingId;
      }

      id = R.id.ivPkHistoryLevel;
      // The generic result is cast to the declared type when it is assigned. If a view with this
      // id exists but is not a PPImageView, a ClassCastException escapes instead of the
      // missing-view message.
      PPImageView ivPkHistoryLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivPkHistoryLevel == null) {
        break missingId;
      }

      id = R.id.layoutAnchorCenter;
      RelativeLayout layoutAnchorCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchorCenter == null) {
        break missingId;
      }

      id = R.id.layoutAnchorSign;
      RelativeLayout layoutAnchorSign = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnchorSign == null) {
        break missingId;
      }

      id = R.id.layoutAppUserSearch;
      RelativeLayout layoutAppUserSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppUserSearch == null) {
        break missingId;
      }

      id = R.id.layoutBindMobile;
      LinearLayout layoutBindMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutBindMobile == null) {
        break missingId;
      }

      id = R.id.layoutContactUs;
      RelativeLayout layoutContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactUs == null) {
        break missingId;
      }

      id = R.id.layoutFirstRecharge;
      LinearLayout layoutFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstRecharge == null) {
        break missingId;
      }

      id = R.id.layoutHelpCenter;
      RelativeLayout layoutHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelpCenter == null) {
        break missingId;
      }

      id = R.id.layoutPkHistory;
      LinearLayout layoutPkHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutPkHistory == null) {
        break missingId;
      }

      id = R.id.layoutProfileCompetition;
      RelativeLayout layoutProfileCompetition = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileCompetition == null) {
        break missingId;
      }

      id = R.id.layoutProfileFootPrint;
      LinearLayout layoutProfileFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileFootPrint == null) {
        break missingId;
      }

      id = R.id.layoutProfileMeritorious;
      LinearLayout layoutProfileMeritorious = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileMeritorious == null) {
        break missingId;
      }

      id = R.id.layoutProfileRecharge;
      LinearLayout layoutProfileRecharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileRecharge == null) {
        break missingId;
      }

      id = R.id.layoutProfileUDiamond;
      LinearLayout layoutProfileUDiamond = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileUDiamond == null) {
        break missingId;
      }

      id = R.id.layoutWatchHistory;
      RelativeLayout layoutWatchHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutWatchHistory == null) {
        break missingId;
      }

      id = R.id.layoutYouthMode;
      RelativeLayout layoutYouthMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutYouthMode == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.profile_icon_nextCompetition;
      ImageView profileIconNextCompetition = ViewBindings.findChildViewById(rootView, id);
      if (profileIconNextCompetition == null) {
        break missingId;
      }

      id = R.id.rlQuestionFeedback;
      RelativeLayout rlQuestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionFeedback == null) {
        break missingId;
      }

      id = R.id.tvPKStarCount;
      TextView tvPKStarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPKStarCount == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.txtBindAccount;
      TextView txtBindAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtBindAccount == null) {
        break missingId;
      }

      id = R.id.txtDiamond;
      TextView txtDiamond = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamond == null) {
        break missingId;
      }

      id = R.id.txtDiamondLabel;
      TextView txtDiamondLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtDiamondLabel == null) {
        break missingId;
      }

      id = R.id.txtFootPrint;
      TextView txtFootPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtFootPrint == null) {
        break missingId;
      }

      id = R.id.vFootPrintPoint;
      View vFootPrintPoint = ViewBindings.findChildViewById(rootView, id);
      if (vFootPrintPoint == null) {
        break missingId;
      }

      // Each local goes into the constructor slot of the matching field, for example ivArrow
      // becomes arrowImage, feedbackRL becomes feedbackLayout and vFootPrintPoint becomes
      // footPrintPointView. Changing the order here or in the constructor must be done in both
      // places together.
      return new FragmentProfileOwnBottomListBinding(rootView, dividerDiamond, feedbackRL,
          invitationCodeLayout, ivArrow, ivBindMobile, ivPkHistoryLevel, layoutAnchorCenter,
          layoutAnchorSign, layoutAppUserSearch, layoutBindMobile, layoutContactUs,
          layoutFirstRecharge, layoutHelpCenter, layoutPkHistory, layoutProfileCompetition,
          layoutProfileFootPrint, layoutProfileMeritorious, layoutProfileRecharge,
          layoutProfileUDiamond, layoutWatchHistory, layoutYouthMode, line,
          profileIconNextCompetition, rlQuestionFeedback, tvPKStarCount, tvService,
          txtBindAccount, txtDiamond, txtDiamondLabel, txtFootPrint, vFootPrintPoint);
    }
    // The local String shares its spelling with the block label, which Java allows because labels
    // and variables use separate namespaces. The resource name is looked up only on this failure
    // path, so successful binds pay no cost for it.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the first missing id in lookup order. With
    // both dividerDiamond and line absent, only dividerDiamond is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
