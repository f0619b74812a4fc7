/*
 * Binds waiting users to rows showing avatar, name, grade, sex and VIP frame, and turns row taps
 * into messages posted through the BaseView manager. Each holder keeps the UserInfoHolder last
 * bound to it in item, and its click listeners read that field, so actions follow whatever user
 * the row shows now. The delete and connect controls appear only while manage or host mode is on.
 * An optional WaitListDialog is dismissed when an avatar tap requests a profile.
 */
package com.ixdevex.uplive.live.adapter;

import android.content.DialogInterface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder;
import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.manager.info.RoomInfoManager;
import com.ixdevex.uplive.live.model.ProfileRequest;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.widget.VipGradeTagView;

import java.util.List;

import unnamed.BaseView;
import unnamed.GradeViewHolder;
import unnamed.ImageUrlUtils;
import unnamed.LiveConfigs;
import unnamed.LiveRoomUtils;
import unnamed.PremiumUtils;
import unnamed.SafeClickListener;
import unnamed.StatisticsManager;
import unnamed.UserInfoHolder;
import unnamed.VipCoverView;
import unnamed.WaitListDialog;

public class LiveMultiWaitAdapter extends RecyclerAdapter<UserInfoHolder> {

    /**
     * Either flag makes canManage true; change them through setHostMode or setManageMode so every
     * row is rebound.
     */
    public boolean hostMode;
    public boolean manageMode;

    public WaitListDialog dialog;

    public LiveMultiWaitAdapter(List<UserInfoHolder> data, BaseView manager) {
        super(data, manager);
    }

    @Override
    public RecyclerHolder getViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(manager.getContext()).inflate(R.layout.multi_wait_list_item, parent, false);
        return new WaitItemHolder(manager, view);
    }

    public class WaitItemHolder extends RecyclerHolder<UserInfoHolder> {
        public PPImageView avatarView;
        public ImageView sexView;
        public TextView nameView;
        public View connectView;
        public View deleteView;
        /**
         * Data last bound to this holder; it is null until setDatas runs, and every click handler
         * reads the user from it.
         */
        public UserInfoHolder item;
        public VipCoverView avatarFrameView;
        public GradeViewHolder gradeView;

        public VipGradeTagView vipGradeView;

        public WaitItemHolder(BaseView manager, View itemView) {
            super(manager, itemView);

            avatarView = itemView.findViewById(R.id.sdAvatar);
            sexView = itemView.findViewById(R.id.sdvSex);
            connectView = itemView.findViewById(R.id.tvConnect);

            deleteView = itemView.findViewById(R.id.ivDelete);
            nameView = itemView.findViewById(R.id.tvUserName);
            vipGradeView = itemView.findViewById(R.id.vipGrade);
            gradeView = new GradeViewHolder(itemView);
            avatarFrameView = new VipCoverView(itemView);

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked again at click time, in case the mode changed before the rows were
                    // rebound.
                    if (canManage()) {
                        // Posts message 7052 with the row's user id, read from item at click time
                        // rather than when the listener was created.
                        manager.sendMessage(manager.obtainMessage(7052, item.getUserId()));
                    }
                }
            });

            connectView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // The invite goes out only when the row has user info and managing is still
                    // allowed at the moment of the tap.
                    if (item.getUserInfo() != null && canManage()) {
                        StatisticsManager.recordEventWithParam("chatroom_host_queue_begin", LiveConfigs.getRegionCode());
                        // The request is built from the user's info, the constant 2 and the user's
                        // allowTruthAndDare flag; its seat index is set below.
                        ConferenceInviteRequest request = new ConferenceInviteRequest(item.getUserInfo(), 2, item.isAllowTruthAndDare());
                        // In a multi-live room with server seat control that is not permanent, a
                        // rank of 0 is rewritten to -1 before it becomes the request index; other
                        // ranks pass through unchanged. The change is stored on item, so later
                        // taps on this row also send -1.
                        if (RoomInfoManager.INSTANCE.isServerSeatControl() && RoomInfoManager.INSTANCE.isMultiLiveRoom() && !RoomInfoManager.INSTANCE.isPermanentLive()) {
                            if (item.rank == 0) {
                                item.rank = -1;
                            }
                        }
                        request.setIndex(item.rank);
                        manager.sendMessage(manager.obtainMessage(7001, request));
                    }
                }
            });

            avatarView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onClicked(View v) {
                    super.onClicked(v);
                    // Without user info nothing happens; otherwise message 4080 is posted with a
                    // ProfileRequest for the user's uid, and the dialog is dismissed if one was
                    // set.
                    if (item.getUserInfo() != null) {
                        manager.sendMessage(manager.obtainMessage(4080, new ProfileRequest(item.getUserInfo().getUId(), true, true)));
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            });

        }

        @Override
        public void setDatas(@NonNull UserInfoHolder datas, int position) {
            // The bound data is stored first so the listeners created in the constructor act on
            // this row's user.
            super.setDatas(datas, position);
            this.item = datas;
            // If the icon or name is empty, that view is cleared.
            if (item != null && item.getUserInfo() != null) {
                if (!TextUtils.isEmpty(this.item.getUserInfo().getUserIcon())) {
                    // Appends the _100_100 suffix to the icon URL before loading it.
                    avatarView.setImageURI(Uri.parse(ImageUrlUtils.appendSuffix(this.item.getUserInfo().getUserIcon(), "_100_100")));
                } else {
                    avatarView.setImageURI("");
                }
                if (!TextUtils.isEmpty(this.item.getUserInfo().getUserName())) {
                    nameView.setText(this.item.getUserInfo().getUserName());
                } else {
                    nameView.setText("");
                }
                gradeView.applySmallStyle(datas.getUserInfo().getUserGrade());
                // Sex value 2 selects the woman icon; every other value, including 0, shows the
                // man icon.
                sexView.setBackgroundResource(datas.getUserInfo().getUserSex() == 2 ? R.mipmap.live_sex_woman : R.mipmap.live_sex_man);

                // The VIP level comes from the user's labels; when that yields 0, the user info's
                // vip field is used instead. Example: labels give 0 and getVip returns 3, so 3
                // drives both the grade tag and the avatar frame.
                int vipGrade = LiveRoomUtils.findVipLevel(datas.getUserInfo().getUserLabelsList());
                if (vipGrade == 0) {
                    vipGrade = this.item.getUserInfo().getVip();
                }
                vipGradeView.setGrade(vipGrade);
                avatarFrameView.showFrameInfo(vipGrade, PremiumUtils.getPremiumLevel(datas.getUserInfo().getPremiumInfo()), datas.getUserInfo().getFixedAvartarFramInfo());
            }

            // Both controls follow canManage. setManageMode and setHostMode refresh every row.
            deleteView.setVisibility(canManage() ? View.VISIBLE : View.GONE);
            if (canManage()) {
                connectView.setVisibility(View.VISIBLE);
            } else {
                connectView.setVisibility(View.GONE);
            }
        }

        /**
         * Offers a one-item list dialog; choosing the item posts the same 7052 message with the
         * row's user id as the delete button does.
         */
        public void showDeleteDialog() {
            Integer[] actions = {R.string.chat_action_delete};
            manager.showListDialog(actions, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    manager.sendMessage(manager.obtainMessage(7052, item.getUserId()));
                }
            });
        }
    }

    public final boolean canManage() {
        return manageMode || hostMode;
    }

    public boolean isManageMode() {
        return manageMode;
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
        notifyDataSetChanged();
    }

    public void setHostMode(boolean hostMode) {
        this.hostMode = hostMode;
        notifyDataSetChanged();
    }

    public void setDialog(WaitListDialog dialog) {
        this.dialog = dialog;
    }
}
