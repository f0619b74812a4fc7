/*
 * Binds the fansgroup_my_header layout, giving a ConstraintLayout root and ten required
 * descendants each a typed field. It works both as a standalone binding through inflate and as the
 * nested header inside FansgroupMyHalfBinding, whose bind passes it the included view. When
 * several IDs are missing, the lookup order in bind decides which one is reported.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.widget.FansGroupHostMedal;

public final class FansgroupMyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView announcement;

  @NonNull
  public final ImageView editAnnouncement;

  @NonNull
  public final TextView fansGroupCount;

  @NonNull
  public final FansGroupHostMedal groupMedal;

  @NonNull
  public final PPImageView hostAvatar;

  @NonNull
  public final LinearLayout layoutTicket;

  @NonNull
  public final TextView monthPointGroup;

  @NonNull
  public final LinearLayout trueLoveFansGroup;

  @NonNull
  public final TextView txtPopularFans;

  @NonNull
  public final TextView txtPopularRank;

  /**
   * Assigns the views as given, with no checks of its own. Only bind ensures that every view
   * exists.
   */
  public FansgroupMyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView announcement, @NonNull ImageView editAnnouncement,
      @NonNull TextView fansGroupCount, @NonNull FansGroupHostMedal groupMedal,
      @NonNull PPImageView hostAvatar, @NonNull LinearLayout layoutTicket,
      @NonNull TextView monthPointGroup, @NonNull LinearLayout trueLoveFansGroup,
      @NonNull TextView txtPopularFans, @NonNull TextView txtPopularRank) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.editAnnouncement = editAnnouncement;
    this.fansGroupCount = fansGroupCount;
    this.groupMedal = groupMedal;
    this.hostAvatar = hostAvatar;
    this.layoutTicket = layoutTicket;
    this.monthPointGroup = monthPointGroup;
    this.trueLoveFansGroup = trueLoveFansGroup;
    this.txtPopularFans = txtPopularFans;
    this.txtPopularRank = txtPopularRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansgroupMyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansgroupMyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the ConstraintLayout root, not the parent, is handed to
    // bind. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fansgroup_my_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansgroupMyHeaderBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so the error path can name the ID that failed.
    int id;
    missingId: {
      id = R.id.announcement;
      // A view found under this ID but of another class throws ClassCastException instead of
      // taking the missing-ID path.
      TextView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.editAnnouncement;
      ImageView editAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (editAnnouncement == null) {
        break missingId;
      }

      id = R.id.fansGroupCount;
      TextView fansGroupCount = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupCount == null) {
        break missingId;
      }

      id = R.id.groupMedal;
      FansGroupHostMedal groupMedal = ViewBindings.findChildViewById(rootView, id);
      if (groupMedal == null) {
        break missingId;
      }

      id = R.id.hostAvatar;
      PPImageView hostAvatar = ViewBindings.findChildViewById(rootView, id);
      if (hostAvatar == null) {
        break missingId;
      }

      // Example: if layoutTicket is absent, five lookups have passed, id stays at
      // R.id.layoutTicket, and the four lookups after it are skipped.
      id = R.id.layoutTicket;
      LinearLayout layoutTicket = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicket == null) {
        break missingId;
      }

      id = R.id.monthPointGroup;
      TextView monthPointGroup = ViewBindings.findChildViewById(rootView, id);
      if (monthPointGroup == null) {
        break missingId;
      }

      id = R.id.trueLoveFansGroup;
      LinearLayout trueLoveFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (trueLoveFansGroup == null) {
        break missingId;
      }

      id = R.id.txtPopularFans;
      TextView txtPopularFans = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularFans == null) {
        break missingId;
      }

      id = R.id.txtPopularRank;
      TextView txtPopularRank = ViewBindings.findChildViewById(rootView, id);
      if (txtPopularRank == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws. When called from
      // FansgroupMyHalfBinding, this means the included header view itself must be one.
      return new FansgroupMyHeaderBinding((ConstraintLayout) rootView, announcement,
          editAnnouncement, fansGroupCount, groupMedal, hostAvatar, layoutTicket, monthPointGroup,
          trueLoveFansGroup, txtPopularFans, txtPopularRank);
    }
    // Converts the failing ID to its resource name for the message. A NullPointerException stands
    // for the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
