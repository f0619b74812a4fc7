/*
 * Binds the fragment_live_novel_head layout by adding its views into a caller-supplied parent and
 * binding that parent, so the parent becomes this binding's root. bind looks up eight child views
 * in a fixed order, from R.id.ivIM through R.id.vPlace, and builds the binding only if every one
 * is present. Otherwise it throws a NullPointerException naming the first id that was not found.
 * FragmentLiveNovelHeadOccBinding uses the same ids and field types and differs only in the layout
 * it inflates.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdevex.uplive.R;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public final class FragmentLiveNovelHeadBinding implements ViewBinding {
  /**
   * The parent given to inflateInto, or the view given to bind; no cast is applied, so any View
   * type is accepted as root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imIcon;

  @NonNull
  public final ImageView mainInformationIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView youthModeIcon;

  @NonNull
  public final LinearLayoutCompat tabIconLayout;

  @NonNull
  public final TabLayout tabTitleLayout;

  @NonNull
  public final TextView badgeText;

  /**
   * A plain View found under R.id.vPlace; bind checks only that it exists, not its type.
   */
  @NonNull
  public final View placeholderView;

  public FragmentLiveNovelHeadBinding(@NonNull View rootView, @NonNull ImageView imIcon,
      @NonNull ImageView mainInformationIcon, @NonNull ImageView rankIcon,
      @NonNull ImageView youthModeIcon, @NonNull LinearLayoutCompat tabIconLayout,
      @NonNull TabLayout tabTitleLayout, @NonNull TextView badgeText,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.imIcon = imIcon;
    this.mainInformationIcon = mainInformationIcon;
    this.rankIcon = rankIcon;
    this.youthModeIcon = youthModeIcon;
    this.tabIconLayout = tabIconLayout;
    this.tabTitleLayout = tabTitleLayout;
    this.badgeText = badgeText;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveNovelHeadBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with a NullPointerException carrying the message "parent" before
    // inflating.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root the inflater attaches the layout's views to parent, which is what lets
    // bind find them beneath it.
    inflater.inflate(R.layout.fragment_live_novel_head, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentLiveNovelHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so when several ids are missing only the first appears in
    // the message; for example, R.id.ivRank is reported before R.id.tabTitle.
    missingId: {
      id = R.id.ivIM;
      ImageView imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.ivMainInformation;
      ImageView mainInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainInformationIcon == null) {
        break missingId;
      }

      id = R.id.ivRank;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.ivYouthMode;
      ImageView youthModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (youthModeIcon == null) {
        break missingId;
      }

      id = R.id.tabIcon;
      LinearLayoutCompat tabIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabIconLayout == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TabLayout tabTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleLayout == null) {
        break missingId;
      }

      id = R.id.txtBadge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.vPlace;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; unlike the inflate-based bindings,
      // rootView is passed on without a cast.
      return new FragmentLiveNovelHeadBinding(rootView, imIcon, mainInformationIcon, rankIcon,
          youthModeIcon, tabIconLayout, tabTitleLayout, badgeText, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
