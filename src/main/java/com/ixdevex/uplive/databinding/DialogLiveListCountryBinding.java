/*
 * Binds the dialog_live_list_country layout, a LinearLayout root holding four titled sections:
 * country, gender, label and language. The sections use app-specific widgets: a pager with a dot
 * row, an androidx GridLayout, an UpGridView and a HotLanguageLabelLayout. inflate creates the
 * tree and calls bind. bind resolves all thirteen children by ID in field order and throws on the
 * first absent one, so a returned binding has every field set.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.hot.HotLanguageLabelLayout;
import com.ixdevex.uplive.widget.UpGridView;
import com.ixdevex.uplive.widget.UpViewPagerNew;

public final class DialogLiveListCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UpViewPagerNew countryViewPager;

  /**
   * This is androidx.gridlayout's GridLayout, not android.widget.GridLayout. The layout must
   * declare the androidx class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GridLayout hotGender;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final LinearLayout layoutDot;

  @NonNull
  public final ConstraintLayout layoutGender;

  @NonNull
  public final ConstraintLayout layoutLabel;

  @NonNull
  public final UpGridView layoutLabelDetail;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final HotLanguageLabelLayout layoutLanguageLabel;

  @NonNull
  public final TextView titleCountry;

  @NonNull
  public final TextView titleGender;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleLanguage;

  /**
   * Four ConstraintLayout parameters and four TextView parameters sit next to each other. Swapped
   * arguments of the same type still compile but bind the wrong views, so callers must keep this
   * exact order.
   */
  public DialogLiveListCountryBinding(@NonNull LinearLayout rootView,
      @NonNull UpViewPagerNew countryViewPager, @NonNull GridLayout hotGender,
      @NonNull ConstraintLayout layoutCountry, @NonNull LinearLayout layoutDot,
      @NonNull ConstraintLayout layoutGender, @NonNull ConstraintLayout layoutLabel,
      @NonNull UpGridView layoutLabelDetail, @NonNull ConstraintLayout layoutLanguage,
      @NonNull HotLanguageLabelLayout layoutLanguageLabel, @NonNull TextView titleCountry,
      @NonNull TextView titleGender, @NonNull TextView titleLabel, @NonNull TextView titleLanguage) {
    this.rootView = rootView;
    this.countryViewPager = countryViewPager;
    this.hotGender = hotGender;
    this.layoutCountry = layoutCountry;
    this.layoutDot = layoutDot;
    this.layoutGender = layoutGender;
    this.layoutLabel = layoutLabel;
    this.layoutLabelDetail = layoutLabelDetail;
    this.layoutLanguage = layoutLanguage;
    this.layoutLanguageLabel = layoutLanguageLabel;
    this.titleCountry = titleCountry;
    this.titleGender = titleGender;
    this.titleLabel = titleLabel;
    this.titleLanguage = titleLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, typed so callers can use its LinearLayout API without a cast.
    return rootView;
  }

  @NonNull
  public static DialogLiveListCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until a container
    // adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveListCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; attaching
    // happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_live_list_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveListCountryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // The lookups run in field order, and only the first absent view is reported. For example, a
      // layout missing both layoutDot and titleGender fails at the fourth lookup and names
      // layoutDot only.
      id = R.id.countryViewPager;
      UpViewPagerNew countryViewPager = ViewBindings.findChildViewById(rootView, id);
      if (countryViewPager == null) {
        break missingId;
      }

      id = R.id.hotGender;
      GridLayout hotGender = ViewBindings.findChildViewById(rootView, id);
      if (hotGender == null) {
        break missingId;
      }

      id = R.id.layoutCountry;
      ConstraintLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
        break missingId;
      }

      id = R.id.layoutDot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      ConstraintLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutLabel;
      ConstraintLayout layoutLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layoutLabelDetail;
      // UpGridView is an app widget. If a view with this ID exists but is of another class, the
      // assignment throws ClassCastException rather than producing null.
      UpGridView layoutLabelDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutLabelDetail == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutLanguageLabel;
      // The same type rule applies to this custom HotLanguageLabelLayout. A mismatched class fails
      // with a cast error, not with the missing-view message.
      HotLanguageLabelLayout layoutLanguageLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguageLabel == null) {
        break missingId;
      }

      id = R.id.titleCountry;
      TextView titleCountry = ViewBindings.findChildViewById(rootView, id);
      if (titleCountry == null) {
        break missingId;
      }

      id = R.id.titleGender;
      TextView titleGender = ViewBindings.findChildViewById(rootView, id);
      if (titleGender == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.titleLanguage;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a LinearLayout.
      return new DialogLiveListCountryBinding((LinearLayout) rootView, countryViewPager, hotGender,
          layoutCountry, layoutDot, layoutGender, layoutLabel, layoutLabelDetail, layoutLanguage,
          layoutLanguageLabel, titleCountry, titleGender, titleLabel, titleLanguage);
    }
    // id still holds the ID that failed, and getResourceName turns it into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
