/*
 * Fills one queue row with the user's avatar, name, grade badge, VIP tag and avatar frame. It also
 * wires the request and delete buttons to listeners the adapter sets on every bind. The row's own
 * click and long-click handlers do nothing.
 */
package com.ixdevex.uplive.live.conference;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.utils.PixelUtils;
import com.ixdevex.uplive.widget.VipGradeTagView;

import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.PremiumUtils;
import unnamed.UserInfoHolder;
import unnamed.VipCoverView;

/**
 * viewHold of conferenceArrenge list
 * */
public class ConferenceArrangementViewHolder extends RecyclerView.ViewHolder
    implements View.OnClickListener, View.OnLongClickListener {

  public BaseView handler;
  public UserInfoHolder item;
  public GradeViewHolder levelView;
  public TextView nameView;
  public PPImageView photoView;
  public View requestView;
  public View deleteView;
  public VipGradeTagView vipTagView;
  public ConferenceArrangementAdapter.ItemClickListener clickListener;
  public ConferenceArrangementAdapter.ItemClickListener longClickListener;
  public VipCoverView avatarFrameView;

  public ConferenceArrangementViewHolder(View itemView, BaseView handler) {
    super(itemView);
    this.handler = handler;
    deleteView = itemView.findViewById(R.id.ivDelete);
    photoView = itemView.findViewById(R.id.ivPhoto);
    requestView = itemView.findViewById(R.id.request);
    nameView = itemView.findViewById(R.id.tvName);
    levelView = new GradeViewHolder(itemView);
    avatarFrameView = new VipCoverView(itemView);
    vipTagView = itemView.findViewById(R.id.vipGradeTagView);
  }

  @Override
  public void onClick(View v) {

  }

  /**
   * Registered on the whole row in bind; returning false leaves the long press unconsumed.
   */
  @Override
  public boolean onLongClick(View v) {
    return false;
  }

  public void setOnItemLongClickListener(ConferenceArrangementAdapter.ItemClickListener listener) {
    this.longClickListener = listener;
  }

  public void setOnItemClickListener(ConferenceArrangementAdapter.ItemClickListener listener) {
    this.clickListener = listener;
  }

  /**
   * Only ever hides the buttons; passing true leaves whatever visibility the layout or an earlier
   * bind set.
   */
  public void setActionsVisible(boolean visible) {
    if (!visible) {
      requestView.setVisibility(View.GONE);
      deleteView.setVisibility(View.GONE);
    }
  }

  public void bind(UserInfoHolder item) {
    this.item = item;

    photoView.setImageURI(item.userInfo.getUserIcon());
    nameView.setText(item.userInfo.getUserName());
    // Caps the name width at 100dp converted to pixels for the current screen density.
    nameView.setMaxWidth(PixelUtils.dip2px(itemView.getContext(), 100));
    // Grade 0 hides the grade badge; any other value shows it in small style.
    if (item.userInfo.getUserGrade() == 0) {
      levelView.setGradeVisibility(View.GONE);
    } else {
      levelView.setGradeVisibility(View.VISIBLE);
      levelView.applySmallStyle(item.userInfo.getUserGrade());
    }

    // A VIP value of zero or below hides the tag, but the avatar frame still receives the raw
    // value on the next line.
    if (item.userInfo.getVip() <= 0) {
      vipTagView.setVisibility(View.GONE);
    } else {
      vipTagView.setVisibility(View.VISIBLE);
      vipTagView.setGrade(item.userInfo.getVip());
    }
    avatarFrameView.showFrameInfo(item.userInfo.getVip(), PremiumUtils.parsePremiumInfo(item.userInfo.getPremiumInfo()), item.userInfo.getFixedAvartarFramInfo());

    itemView.setOnLongClickListener(ConferenceArrangementViewHolder.this);
    // The position is read when the tap happens, not when the row was bound, so moves since
    // binding are reflected. A detached row yields -1, which the request listener ignores.
    requestView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        clickListener.onClick(getAdapterPosition());
      }
    });
    deleteView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        longClickListener.onClick(getAdapterPosition());
      }
    });
  }
}
