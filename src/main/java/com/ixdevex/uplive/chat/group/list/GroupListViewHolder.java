package com.ixdevex.uplive.chat.group.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belderia.image.core.view.PPImageView;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.chat.ChatActivity;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarAdapter;
import com.ixdevex.uplive.chat.group.list.groupavatar.GroupAvatarLayoutManager;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.google.gson.JsonObject;

import unnamed.AppJumper;
import unnamed.ReferenceUtil;
import unnamed.StatisticsManager;

/**
 * The ViewHolder for displaying individual group items in the GroupListAdapter.
 * It manages the UI elements and click events for each group.
 */
public class GroupListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView nameText; // Group name display
    public GroupInfo groupInfo; // Stores the current group information
    public PPImageView avatarImage; // Group avatar image, shown when the group has its own avatar
    public ImageView checkIcon; // Check mark icon for selection
    public RecyclerView avatarRecycler; // Member avatars, shown when the group has no avatar of its own
    public JsonObject extras; // Additional extras data for the group
    /**
     * A copy taken when the holder is created. Changing the adapter's flag later does not update
     * it.
     */
    public boolean multiSelect = false; // Flag indicating if multi-select mode is enabled
    public OnItemClickListener clickListener; // Click listener for item clicks
    public GroupAvatarAdapter avatarAdapter; // Adapter for displaying multiple avatars in a grid

    /**
     * Constructor to initialize the ViewHolder with views and callbacks.
     *
     * @param itemView The root view of the item.
     * @param extras Additional group metadata.
     * @param multiSelect Indicates if multi-selection mode is enabled.
     * @param clickListener Callback for item click events.
     */
    public GroupListViewHolder(View itemView, JsonObject extras, boolean multiSelect, OnItemClickListener clickListener) {
        super(itemView);
        this.extras = extras;
        this.multiSelect = multiSelect;
        this.clickListener = clickListener;
        nameText = itemView.findViewById(R.id.name); // Group name TextView
        avatarImage = itemView.findViewById(R.id.sdvGroupAvatar); // Group avatar image
        checkIcon = itemView.findViewById(R.id.txtFocus); // Check icon for selection
        avatarRecycler = itemView.findViewById(R.id.iconRecycler); // Member avatar RecyclerView
        // Each holder gets its own inner layout manager and adapter once. Every bind reuses them.
        avatarRecycler.setLayoutManager(new GroupAvatarLayoutManager());
        avatarAdapter = new GroupAvatarAdapter();
        avatarRecycler.setAdapter(avatarAdapter);
    }

    /**
     * Binds data to the ViewHolder and configures its behavior based on selection mode.
     *
     * @param groupInfo The group information to display.
     * @param position The position of the item in the RecyclerView.
     */
    public void bind(GroupInfo groupInfo, int position) {
        this.groupInfo = groupInfo;

        // Set the group name
        nameText.setText(groupInfo.getName());

        // Click precedence: multi-select wins over extras. Extras without multi-select toggles
        // manor selection, and otherwise the row opens the chat. The listener is reassigned on
        // every bind because holders are recycled, and each lambda captures the position at bind
        // time.
        if (multiSelect) {
            // In multi-select mode, enable item selection
            itemView.setOnClickListener(view -> onSelectedItemClick(position, groupInfo, view));
        } else if (extras != null) {
            // Handle click events for manor items
            itemView.setOnClickListener(view -> onManorItemClick(position, view));
        } else {
            // Default click action to open the chat
            itemView.setOnClickListener(this);
        }

        // Load the group avatar
        if (!TextUtils.isEmpty(groupInfo.getGroupAvatar())) {
            // The group has its own avatar

            avatarImage.setVisibility(View.VISIBLE);
            // Both visibilities are set on every bind, since a recycled holder may still show the
            // other avatar mode.
            avatarRecycler.setVisibility(View.GONE);

            // Load the avatar image (e.g., from a URL)
            this.avatarImage.setImageURI(groupInfo.getGroupAvatar());
        } else {
            // No group avatar: show the member avatars

            avatarImage.setVisibility(View.GONE);
            avatarRecycler.setVisibility(View.VISIBLE);
            // Refreshed on each bind because the holder may last have shown another group's
            // members.
            avatarAdapter.setData(this.groupInfo.getAvatars());
            avatarAdapter.notifyDataSetChanged();
        }

        // Update the check icon based on selection mode
        if (extras != null || multiSelect) {
            // The icon is only ever made visible here. Its hidden state otherwise comes from the
            // layout.
            checkIcon.setVisibility(View.VISIBLE);
            updateCheckIcon(this.groupInfo);
        }
    }

    /**
     * Updates the check icon state based on the selection status.
     *
     * @param groupInfo The group information to check the selection status.
     */
    public void updateCheckIcon(GroupInfo groupInfo) {
        // Selection lives on the GroupInfo, not on the holder, so it survives recycling. This
        // method is also the adapter's payload-only path.
        if (groupInfo.isSelectedStatus()) {
            checkIcon.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            checkIcon.setImageResource(R.mipmap.profile_icon_check);
        }
    }

    /**
     * Handles click events on group items.
     *
     * @param view The view that was clicked.
     */
    @Override
    public void onClick(View view) {
        // Navigate to the ChatActivity for the selected group
        AppJumper.startActivityWithParcelable(itemView.getContext(), ChatActivity.class, "KEY_GROUP_INFO", groupInfo);

        // Record the click event
        StatisticsManager.onEvent("im_group_list_click");
    }

    /**
     * Handles clicks in manor mode, where items are selected or deselected.
     *
     * @param position The position of the item.
     * @param view The view that was clicked.
     */
    private void onManorItemClick(int position, View view) {
        // The status is flipped before the ManorModel is built. The controller's onEvent then
        // reads the new state and uses the gid to keep this group selected.
        groupInfo.setSelectedStatus(!groupInfo.isSelectedStatus());

        // Emit a manor model event
        ReferenceUtil.release(new ManorModel(groupInfo, ManorModel.ManorModelType.GROUP_CHAT, position));
    }

    /**
     * Handles clicks in multi-select mode, toggling the selection status.
     *
     * @param position The position of the item.
     * @param item The group item that was clicked.
     * @param view The view that was clicked.
     */
    private void onSelectedItemClick(int position, GroupInfo item, View view) {
        // Must run before the listener call, because the controller reads the flipped status. Here
        // groupInfo and item are the same object, since bind sets both.
        groupInfo.setSelectedStatus(!groupInfo.isSelectedStatus());
        if (clickListener != null) {
            clickListener.onItemClick(position, item);
        }
    }

    /**
     * Interface for handling item clicks in selection mode.
     */
    public interface OnItemClickListener {
        /**
         * Called after the item's selected status has already been flipped.
         */
        void onItemClick(int position, GroupInfo item);
    }
}
