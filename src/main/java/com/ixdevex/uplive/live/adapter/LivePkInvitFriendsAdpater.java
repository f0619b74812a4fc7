/*
 * Shows PK host entries as rows with avatar, name, level icon and VIP badge, each carrying an
 * invite button. Taps go to the OnInviteListener given to the adapter, which each holder receives
 * at creation together with the adapter itself. The holder reads the adapter's item count so that
 * the last row gets an extra bottom margin.
 */
package com.ixdevex.uplive.live.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.proto.pk.PkHostBasicInfoOuterClass;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.List;

import unnamed.BaseView;
import unnamed.ImageUrlUtils;
import unnamed.SafeClickListener;
import unnamed.VipCoverView;

public class LivePkInvitFriendsAdpater extends RecyclerAdapter<PkHostBasicInfoOuterClass.PkHostBasicInfo> {

    public OnInviteListener listener;

    public LivePkInvitFriendsAdpater(List<PkHostBasicInfoOuterClass.PkHostBasicInfo> data, BaseView manager, OnInviteListener lisetner) {
        super(data, manager);
        this.listener = lisetner;
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        return new InviteHolder(manager, LayoutInflater.from(manager.getContext()).inflate(R.layout.live_pk_invite_friends_item, parent, false), this, listener);
    }

    /**
     * Counts datas, falling back to 0 when CommonUtils.isListNotEmpty reports no items; setDatas
     * uses it to find the last row.
     */
    public int getCount() {
        if (CommonUtils.isListNotEmpty(datas)) {
            return datas.size();
        }
        return 0;
    }

    public static class InviteHolder extends RecyclerHolder<PkHostBasicInfoOuterClass.PkHostBasicInfo> {
        /**
         * Data last bound to this holder; the invite button forwards this object, not whatever was
         * present when the listener was built.
         */
        public PkHostBasicInfoOuterClass.PkHostBasicInfo info;

        public LivePkInvitFriendsAdpater parentAdapter;

        public ViewGroup containerView;

        public OnInviteListener inviteListener;

        public PPImageView avatarView;
        public TextView nameView;
        public PPImageView levelIconView;
        public View inviteButton;

        public VipCoverView badgeView;

        public InviteHolder(BaseView manager, View itemView, LivePkInvitFriendsAdpater adapter, OnInviteListener lisetner) {
            super(manager, itemView);
            avatarView = itemView.findViewById(R.id.sdAvatar);
            nameView = itemView.findViewById(R.id.tvUserName);
            levelIconView = itemView.findViewById(R.id.sdLevel);
            inviteButton = itemView.findViewById(R.id.btnInvite);
            containerView = itemView.findViewById(R.id.rlContainer);
            this.parentAdapter = adapter;
            this.inviteListener = lisetner;
            badgeView = new VipCoverView(itemView);

            inviteButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // Nothing is forwarded before the first bind or when no listener was supplied.
                    if (info != null && inviteListener != null) {
                        inviteListener.onInvite(info);
                    }
                }
            });
        }

        @Override
        public void setDatas(@NonNull PkHostBasicInfoOuterClass.PkHostBasicInfo datas, int position) {
            super.setDatas(datas, position);
            this.info = datas;
            if (datas != null) {
                if (!TextUtils.isEmpty(datas.getAvatar())) {
                    // Requests the 300x300 variant of the avatar; an empty avatar clears the
                    // image.
                    avatarView.setImageURI(ImageUrlUtils.appendSuffix(datas.getAvatar(), "_300_300"));
                } else {
                    avatarView.setImageURI("");
                }

                // The name passes through CommonUtils.ellipsizeToWidth with arguments 10 and true
                // before display.
                nameView.setText(CommonUtils.ellipsizeToWidth(datas.getUsername(), 10, true));
                // The level icon URL is parsed as a Uri directly, without the empty check the
                // avatar gets.
                levelIconView.setImageURI(Uri.parse(datas.getFightLevelPic()));

                badgeView.showGrade(datas.getVipLevel());
            }

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) containerView.getLayoutParams();
            // Only the last row gets a sixty-dp bottom margin; every other row is reset to 0,
            // which matters because recycled holders keep their old layout params. Example: with 5
            // items, position 4 gets the margin and positions 0 to 3 get 0.
            params.bottomMargin = position == (parentAdapter.getCount() - 1) ? manager.getDimenForPixSize(R.dimen.sixty_dp) : 0;
            containerView.setLayoutParams(params);
        }

    }

    /**
     * Receives the host whose invite button was tapped.
     */
    public interface OnInviteListener {
        void onInvite(PkHostBasicInfoOuterClass.PkHostBasicInfo host);
    }
}
