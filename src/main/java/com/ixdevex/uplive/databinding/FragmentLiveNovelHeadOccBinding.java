/*
 * Binds the fragment_live_novel_head_occ layout by merging its views into a caller-supplied parent
 * and then binding that parent as the root. It looks up the same eight ids, with the same field
 * types, as FragmentLiveNovelHeadBinding, so code that reads these fields can work with either
 * layout. bind stops at the first id it cannot find and throws a NullPointerException with that
 * id's resource name; otherwise it returns the filled binding.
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

public final class FragmentLiveNovelHeadOccBinding implements ViewBinding {
  /**
   * The container passed to inflateInto or the view passed to bind, kept uncast as a plain View.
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
   * Stored as plain View, so any view type under R.id.vPlace satisfies the lookup.
   */
  @NonNull
  public final View placeholderView;

  public FragmentLiveNovelHeadOccBinding(@NonNull View rootView, @NonNull ImageView imIcon,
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
  public static FragmentLiveNovelHeadOccBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent ends here with a NullPointerException whose message is "parent"; nothing has
    // been inflated yet.
    Objects.requireNonNull(parent, "parent");
    // Since the root argument is non-null, the inflated views are attached to parent; the return
    // value is ignored because bind works on parent directly.
    inflater.inflate(R.layout.fragment_live_novel_head_occ, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentLiveNovelHeadOccBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the id just tried, so the message names the first of the eight that
    // is missing; for example, a missing R.id.tabIcon is reported even if R.id.txtBadge is also
    // absent.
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

      // Only reached once every lookup has succeeded.
      return new FragmentLiveNovelHeadOccBinding(rootView, imIcon, mainInformationIcon, rankIcon,
          youthModeIcon, tabIconLayout, tabTitleLayout, badgeText, placeholderView);
    }
    // Resolves the failed id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
