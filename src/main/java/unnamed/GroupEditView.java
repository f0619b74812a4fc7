/*
 * Builds the settings screen of a chat group. It shows a five-column member grid, the member
 * count, rename, owner-change, shut-up, a mute switch, quit and, for non-normal groups, an
 * announcement row. Group data arrives through setGroupInfo or onGroupInfoResponse and members
 * through setGroupUsers; refreshList rebuilds the adapter's list from both, so its placeholder
 * slots depend on groupInfo and owner status. User actions become protobuf requests or message
 * codes sent through the manager's handler, or activity launches. Row visibility is set in
 * setGroupInfo from owner status, isNormalGroup2 and isFansGroup.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.group.edit.GroupEditUserAdapter;
import com.ixdevex.uplive.chat.group.edit.changename.GroupChangeNameActivity;
import com.ixdevex.uplive.chat.group.shutup.GroupShutUpActivity;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupInfoUpdateEvent;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.main.fansgroup.announcement.FansGroupAnnouncementModifyActivity;
import com.ixdevex.uplive.proto.ImGroupDismiss;
import com.ixdevex.uplive.proto.ImGroupOnoff;
import com.ixdevex.uplive.proto.ImGroupQuit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class GroupEditView extends GroupInfoHolder {

    /**
     * Holds userInfos by reference, so refreshList refills that same list in place and then
     * notifies.
     */
    private GroupEditUserAdapter userAdapter;
    /**
     * Trimmed list the grid shows, possibly followed by placeholder entries with uid 0 or -1.
     */
    public List<UserInfo> userInfos;
    /**
     * Full member list from the last non-empty setGroupUsers response; null until then.
     */
    public List<UserInfo> allUserInfos;

    private RecyclerView rvUsers;
    public TextView tvNumber;
    public View llMore;

    public View llShutUp;
    public View rlChangeName;
    public View rlOwnerChange;
    private View rlMsgDisturb;
    private SwitchCompat scMsg;
    // Last mute state requested from the switch, or null when none is pending since setGroupInfo.
    private Boolean requestedMsgOn;

    private TextView btnQuit;

    public View rlFansGroupAnnouncement;
    public TextView fansgroupAnnouncementContent;
    public View arrowFansGroupAnnouncement;

    /**
     * Defaults to true and is only reassigned in setGroupInfo, from isNormalGroup2.
     */
    public boolean isNormalGroup = true;

    public GroupEditView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup parent) {
        super(manager, inflater, parent);
        setView(R.layout.group_edit, inflater, parent);
        initViews();
    }

    /**
     * Fills the visible members, then appends the placeholder slots (uid 0 and, for the owner, uid -1).
     */
    private void refreshList() {
        // Nothing changes until members have arrived, even if groupInfo has already changed.
        if (AppUtils.isListEmpty(allUserInfos)) {
            return;
        }
        userInfos.clear();
        int maxSize = getUsersMaxShowSize();
        boolean isLimit = isGroupLimit();

        // For a normal group with enough members the grid ends at 15 entries either way. A member
        // gets 14 plus uid 0, or 15 when limited; an owner gets 13 plus uid 0 and -1, or 14 plus
        // -1 when limited.
        if (isLimit) {
            ++maxSize;
        }
        if (allUserInfos.size() > maxSize) {
            userInfos.addAll(allUserInfos.subList(0, maxSize));
        } else {
            userInfos.addAll(allUserInfos);
        }

        // Placeholders are appended only for normal, non-fan groups with groupInfo set; adding at
        // size() puts them after the members.
        if (isNormalGroup && groupInfo != null && !groupInfo.isFansGroup()) {
            if (isLimit == false) {
                UserInfo addMembers = new UserInfo();
                addMembers.setUid(0L);
                userInfos.add(userInfos.size(), addMembers);
            }

            if (isGroupOwner()) {
                UserInfo removeMembers = new UserInfo();
                removeMembers.setUid(-1L);
                userInfos.add(userInfos.size(), removeMembers);
            }
        }

        // Required because the adapter's list was changed in place.
        userAdapter.notifyDataSetChanged();
    }

    @Override
    public void initViews() {
        UpToolBar upToolBar = new UpToolBar(view, manager.getContext());
        upToolBar.initNavigation();
        upToolBar.setTitleTextRes(R.string.group_edit_title_new);
        userInfos = new ArrayList<>();
        userAdapter = new GroupEditUserAdapter(userInfos, manager, GroupEditUserAdapter.GRID_TYPE);

        rvUsers = view.findViewById(R.id.rvUsers);
        tvNumber = view.findViewById(R.id.tvNumber);
        llMore = view.findViewById(R.id.llMore);
        llShutUp = view.findViewById(R.id.llShutUp);
        rlChangeName = view.findViewById(R.id.rlChangeName);
        rlOwnerChange = view.findViewById(R.id.rlOwnerChange);
        rlMsgDisturb = view.findViewById(R.id.rlMsgDisturb);
        btnQuit = view.findViewById(R.id.btnQuit);
        scMsg = view.findViewById(R.id.scMsg);
        rlFansGroupAnnouncement = view.findViewById(R.id.rlFansGroupAnnouncement);
        fansgroupAnnouncementContent = view.findViewById(R.id.fansgroupAnnouncementContent);
        arrowFansGroupAnnouncement = view.findViewById(R.id.arrowFansGroupAnnouncement);


        // Five columns, so 15 entries fill exactly three rows.
        GridLayoutManager manager = new GridLayoutManager(this.manager.getContext(), 5);
        rvUsers.setLayoutManager(manager);
        rvUsers.setAdapter(userAdapter);
        rvUsers.setHasFixedSize(true);
        rvUsers.setNestedScrollingEnabled(false);

        rlChangeName.setOnClickListener(this);
        rlOwnerChange.setOnClickListener(this);
        llMore.setOnClickListener(this);
        btnQuit.setOnClickListener(this);
        llShutUp.setOnClickListener(this);


        scMsg.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    if (groupInfo == null) {
                        return;
                    }
                    // Compares against the pending request if there is one, else the stored
                    // msgOnoff. Matching values return early, which keeps the setChecked in
                    // setGroupInfo from sending a request. Example: with msgOnoff 1 the user turns
                    // the switch off; false differs from true, so status 0 is sent and
                    // requestedMsgOn becomes false. Turning it back on before new info arrives
                    // then sends status 1.
                    boolean storedOn = requestedMsgOn != null ? requestedMsgOn : groupInfo.getMsgOnoff() == 1;
                    if (isChecked == storedOn) {
                        return;
                    }
                    requestedMsgOn = isChecked;

                    // Message 109 carries an ImGroupOnoff request with type 0 and status 1 or 0.
                    GroupEditView.this.manager.sendMessage(GroupEditView.this.manager.obtainMessage(109,
                            ImGroupOnoff.Request.newBuilder().setGid(groupInfo.getGid()).setType(0).setStatus(isChecked ? 1 : 0).build()));
                } catch (Exception e) {
                    Logger6.logException(e);
                }
            }
        });

        if (!isNormalGroup && btnQuit != null) {
            btnQuit.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClicked(View v) {
        // Each row opens a screen with the current groupInfo. The member list opens with mode 2
        // from the owner-change row and mode 0 from the more row.
        switch (v.getId()) {
            case R.id.rlChangeName:
                AppJumper.startActivityWithParcelable(manager.getContext(), GroupChangeNameActivity.class, "KEY_GROUP_INFO", groupInfo);
                break;
            case R.id.rlOwnerChange:
                AppJumper.openGroupMembers(manager.getContext(), groupInfo, 2);
                break;
            case R.id.llMore:
                StatisticsManager.onEvent("im_group_view_member");
                AppJumper.openGroupMembers(manager.getContext(), groupInfo, 0);
                break;
            case R.id.btnQuit:
                quitHint();
                break;
            case R.id.llShutUp:
                AppJumper.startActivityWithParcelable(manager.getContext(), GroupShutUpActivity.class, "KEY_GROUP_INFO", groupInfo);
                break;
        }
    }

    public void onGroupInfoResponse(GroupInfo groupInfo) {
        setGroupInfo(groupInfo);
        refreshList();
    }

    public void onGroupUpdate(GroupInfoUpdateEvent event) {
        // Events for another group, compared by numeric gid, are ignored. On a match the stored
        // info is replaced, even for operate type 103.
        if (event.getGroupInfo() == null || event.getGroupInfo().getGidlongValue() != groupInfo.getGidlongValue()) {
            return;
        }

        this.groupInfo = event.getGroupInfo();

        // For any other operate type, the empty message 100 and message 124 with the gid are sent
        // to the manager.
        if (event.getOperateType() != 103) {
            manager.sendEmptyMessage(100);
            manager.sendMessage(manager.obtainMessage(124, groupInfo.getGid()));
        }

    }

    public void quit() {
        // The owner dismisses the whole group with message 121. Any other member leaves with
        // message 114 and an ImGroupQuit of type 0.
        if (this.isGroupOwner()) {
            manager.sendMessage(manager.obtainMessage(121,
                    ImGroupDismiss.Request.newBuilder().setGid(groupInfo.getGid()).build()));
        } else {
            manager.sendMessage(manager.obtainMessage(114,
                    ImGroupQuit.Request.newBuilder().setGid(groupInfo.getGid()).setType(0).build()));
        }
    }

    public void quitHint() {
        // Only the positive button calls quit; the cancel button gets a null listener. The texts
        // differ for owner and member.
        if (this.isGroupOwner()) {// quit hint
            manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.group_delete_tips, R.string.group_quit_release, com.belderia.ppim.logic.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    quit();
                }
            }, null);
        } else {
            manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.group_quit_member_hint_new, R.string.group_quit_sure, com.belderia.ppim.logic.R.string.cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    quit();
                }
            }, null);
        }
    }

    @Override
    public void setGroupInfo(GroupInfo groupInfo) {
        this.groupInfo = groupInfo;
        // Cleared before setChecked, so the listener compares against the fresh msgOnoff and the
        // programmatic check sends nothing.
        requestedMsgOn = null;

        scMsg.setChecked(groupInfo.getMsgOnoff() == 1);
        updateMoreView();
        // Runs before isNormalGroup is refreshed below. The rename and owner-change rows it shows
        // for an owner are hidden again further down for non-normal groups.
        updateViewByOwener();
        try {
            // A throw here is logged and leaves isNormalGroup at its previous value.
            isNormalGroup = groupInfo.isNormalGroup2();
            btnQuit.setText(this.isGroupOwner() ? R.string.group_quit_btn_owener : R.string.group_quit_member);

        } catch (Exception e) {
            Logger6.logException(e);
        }

        if (!isNormalGroup) {
            if (btnQuit != null) {
                btnQuit.setVisibility(View.GONE);
            }
            rlOwnerChange.setVisibility(View.GONE);
            rlChangeName.setVisibility(View.GONE);
            if (rlFansGroupAnnouncement != null) {
                rlFansGroupAnnouncement.setVisibility(View.VISIBLE);

                try {
                    fansgroupAnnouncementContent.setText(groupInfo.announcement);
                } catch (Exception e) {
                    Logger6.logException(e);
                }

                if (!isGroupOwner()) {
                    arrowFansGroupAnnouncement.setVisibility(View.INVISIBLE);
                } else {
                    // Only the owner gets a click handler. The bundle takes the announcement and
                    // gid from the GroupInfo passed to this call, not from later setAnnouncement
                    // text.
                    rlFansGroupAnnouncement.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            if (fansgroupAnnouncementContent != null) {
                                bundle.putString("announcement", groupInfo.announcement);
                            }
                            bundle.putBoolean("isGroupAnnouncement", true);
                            bundle.putLong("gid", groupInfo.gid);
                            AppJumper.startActivityWithBundle(manager.context, FansGroupAnnouncementModifyActivity.class, bundle);
                        }
                    });
                }
            }
        }

        // Fan groups also hide the admin row. This check runs after the normal-group branch, so
        // both can apply.
        if (groupInfo.isFansGroup()) {
            if (btnQuit != null) {
                btnQuit.setVisibility(View.GONE);
            }
            rlOwnerChange.setVisibility(View.GONE);
            view.findViewById(R.id.llGroupAdmin).setVisibility(View.GONE);
        }
    }

    public void setGroupUsers(GroupUsersReponse response) {
        if (response != null) {
            // Null or empty responses keep the previous member list.
            if (AppUtils.isListNotEmpty(response.getUserInfos())) {
                this.allUserInfos = response.getUserInfos();
                refreshList();
            }
        }
    }


    public void updateMoreView() {
        try {
            // The more row shows only when the total exceeds the shown slots. For example, a total
            // of 14 shows it for an owner (limit 13) but not for a member (limit 14).
            if (groupInfo.getTotal() > getUsersMaxShowSize()) {
                llMore.setVisibility(View.VISIBLE);
            } else {
                llMore.setVisibility(View.GONE);
            }
            tvNumber.setText(StringFormatter.format(manager.getString(R.string.group_member), groupInfo.getTotal()));
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    public void updateViewByOwener() {
        if (this.isGroupOwner()) {
            rlOwnerChange.setVisibility(View.VISIBLE);
            rlChangeName.setVisibility(View.VISIBLE);
        } else {
            rlChangeName.setVisibility(View.GONE);
            rlOwnerChange.setVisibility(View.GONE);
        }
        if (AppUtils.isListNotEmpty(userInfos)) {
            // Goes through the iterator so entries can be removed during traversal; negative uids
            // are the owner-only placeholders.
            for(Iterator<UserInfo> itemInfoIterator = userInfos.iterator(); itemInfoIterator.hasNext();){
                UserInfo item = itemInfoIterator.next();
                if (item.getUid() < 0 && !isGroupOwner()) {
                    itemInfoIterator.remove();
                }
            }
        }
    }

    public int getUsersMaxShowSize() {
        // The owner's limit is one lower, leaving room for the uid -1 slot that refreshList adds
        // for owners.
        return this.isGroupOwner() ? 13 : 14;
    }

    public void setAnnouncement(String announcement){
        // Changes the text only; the click handler set in setGroupInfo keeps its own announcement
        // value.
        fansgroupAnnouncementContent.setText(announcement);
    }
}
