/*
 * Binds the views of the fragment_fansgroup_rank_popular layout to typed final fields so callers
 * need no repeated ID lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an already inflated view to bind. Both paths end in bind, which looks up every
 * required child by ID and passes them all to the constructor. A missing child stops binding with
 * a NullPointerException naming that ID, so an instance only exists when every field holds a view.
 * Fields are set once in the constructor, and the binding keeps no other state.
 */
package com.ixdevex.uplive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.live.widget.FansGroupMemberMetal;
import com.ixdevex.uplive.live.widget.MarqueeTextView;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;

/**
 * Fansgroup 排行界面
 */
public final class FragmentFansgroupRankPopularBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind sets it by casting the view it was given, so
   * a root that is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FansGroupMemberMetal fansGroupMedal;

  @NonNull
  public final ImageView joinFansGroupIcon;

  /**
   * Bound from ivPhoto. Field names differ from layout IDs, so the ID behind each field is the one
   * assigned just before its lookup in bind.
   */
  @NonNull
  public final PPImageView photoImage;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView joinFansGroupText;

  @NonNull
  public final LinearLayout descLayout;

  @NonNull
  public final ConstraintLayout fansGroupSelfLayout;

  @NonNull
  public final FrameLayout popularGuideLayout;

  /**
   * Same object as rootLayout: bind assigns both from the one root view, without any lookup.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VSwipRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView descNoText;

  @NonNull
  public final MarqueeTextView fansPopularDescText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView rankFansDescText;

  @NonNull
  public final TextView rankFansTimeText;

  @NonNull
  public final Toolbar upToolbar;

  /**
   * Stores each argument without checks. bind passes the views in this parameter order and gives
   * the root view twice, once as rootLayout and once as rootContainer, so adding a view means
   * changing both this list and that call.
   */
  public FragmentFansgroupRankPopularBinding(@NonNull RelativeLayout rootLayout,
      @NonNull View divider, @NonNull FansGroupMemberMetal fansGroupMedal,
      @NonNull ImageView joinFansGroupIcon, @NonNull PPImageView photoImage,
      @NonNull ImageView rankIcon, @NonNull ImageView rightIcon, @NonNull TextView joinFansGroupText,
      @NonNull LinearLayout descLayout, @NonNull ConstraintLayout fansGroupSelfLayout,
      @NonNull FrameLayout popularGuideLayout, @NonNull RelativeLayout rootContainer,
      @NonNull RecyclerView recyclerView, @NonNull VSwipRefreshLayout swipeRefreshLayout,
      @NonNull TextView toolbarTitle, @NonNull TextView rightText, @NonNull TextView descText,
      @NonNull TextView descNoText, @NonNull MarqueeTextView fansPopularDescText,
      @NonNull TextView nameText, @NonNull TextView noText, @NonNull TextView numberText,
      @NonNull TextView rankFansDescText, @NonNull TextView rankFansTimeText,
      @NonNull Toolbar upToolbar) {
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.fansGroupMedal = fansGroupMedal;
    this.joinFansGroupIcon = joinFansGroupIcon;
    this.photoImage = photoImage;
    this.rankIcon = rankIcon;
    this.rightIcon = rightIcon;
    this.joinFansGroupText = joinFansGroupText;
    this.descLayout = descLayout;
    this.fansGroupSelfLayout = fansGroupSelfLayout;
    this.popularGuideLayout = popularGuideLayout;
    this.rootContainer = rootContainer;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbarTitle = toolbarTitle;
    this.rightText = rightText;
    this.descText = descText;
    this.descNoText = descNoText;
    this.fansPopularDescText = fansPopularDescText;
    this.nameText = nameText;
    this.noText = noText;
    this.numberText = numberText;
    this.rankFansDescText = rankFansDescText;
    this.rankFansTimeText = rankFansTimeText;
    this.upToolbar = upToolbar;
  }

  /**
   * Satisfies ViewBinding by returning the layout's top view, the same object that rootContainer
   * holds.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout attributes get no parent to build params from
   * and the view is left unattached; the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentFansgroupRankPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansgroupRankPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root rather than parent, which bind needs because it casts
    // that root.
    View root = inflater.inflate(R.layout.fragment_fansgroup_rank_popular, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException; the
    // one-argument overload always passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. Lookups search only below rootView, so an ID
   * on rootView itself is not matched. If rootView is not a ViewGroup, every lookup finds nothing
   * and the error names divider.
   */
  @NonNull
  public static FragmentFansgroupRankPopularBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out and is reported.
    int id;
    // A break leaves the block with id still holding the ID that failed and skips the constructor;
    // the code after the block is reached only this way, since success returns from inside.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fansGroupMedal;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment; a view with this ID but another class throws ClassCastException rather than
      // yielding null.
      FansGroupMemberMetal fansGroupMedal = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupMedal == null) {
        break missingId;
      }

      id = R.id.ivJoinFansGroup;
      ImageView joinFansGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinFansGroupIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      PPImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ivRankIcon;
      ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankIcon == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.joinFansGroup;
      TextView joinFansGroupText = ViewBindings.findChildViewById(rootView, id);
      if (joinFansGroupText == null) {
        break missingId;
      }

      id = R.id.layoutDesc;
      LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.layoutFansGroupSelf;
      ConstraintLayout fansGroupSelfLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansGroupSelfLayout == null) {
        break missingId;
      }

      id = R.id.layoutPopularGuid;
      FrameLayout popularGuideLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularGuideLayout == null) {
        break missingId;
      }

      // Taken straight from rootView, so it cannot trigger the missing-ID path, and placing it
      // between lookups does not change their order.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.recyclerCommon;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      VSwipRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.txtDes;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.txtDescNo;
      TextView descNoText = ViewBindings.findChildViewById(rootView, id);
      if (descNoText == null) {
        break missingId;
      }

      id = R.id.txtFansPopularDesc;
      MarqueeTextView fansPopularDescText = ViewBindings.findChildViewById(rootView, id);
      if (fansPopularDescText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtNo;
      TextView noText = ViewBindings.findChildViewById(rootView, id);
      if (noText == null) {
        break missingId;
      }

      id = R.id.txtNumber;
      TextView numberText = ViewBindings.findChildViewById(rootView, id);
      if (numberText == null) {
        break missingId;
      }

      id = R.id.txtRankFansDesc;
      TextView rankFansDescText = ViewBindings.findChildViewById(rootView, id);
      if (rankFansDescText == null) {
        break missingId;
      }

      id = R.id.txtRankFansTime;
      TextView rankFansTimeText = ViewBindings.findChildViewById(rootView, id);
      if (rankFansTimeText == null) {
        break missingId;
      }

      id = R.id.upToolbar;
      Toolbar upToolbar = ViewBindings.findChildViewById(rootView, id);
      if (upToolbar == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; rootView is cast again for rootLayout, so both
      // root fields get the same object.
      return new FragmentFansgroupRankPopularBinding((RelativeLayout) rootView, divider,
          fansGroupMedal, joinFansGroupIcon, photoImage, rankIcon, rightIcon, joinFansGroupText,
          descLayout, fansGroupSelfLayout, popularGuideLayout, rootContainer, recyclerView,
          swipeRefreshLayout, toolbarTitle, rightText, descText, descNoText, fansPopularDescText,
          nameText, noText, numberText, rankFansDescText, rankFansTimeText, upToolbar);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry such as
    // com.ixdevex.uplive:id/txtName, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in lookup order is reported: if ivRankIcon and txtName were both
    // absent, the message would name ivRankIcon, because its break comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
