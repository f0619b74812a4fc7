package com.ixdevex.uplive.chat.group.list;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.chat.im.ChatMessageManager;
import com.ixdevex.uplive.chat.model.ChatListModel;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.webview.model.ManorModel;
import com.ixdevex.uplive.webview.model.ManorModelKt;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseManager;
import unnamed.ChatProcessorFacade;
import unnamed.DebugConfig;
import unnamed.LiveConfigs;
import unnamed.Logger6;
import unnamed.Presenter;
import unnamed.ReferenceUtil;
import unnamed.TaskExecutor;
import unnamed.UserSession;

/**
 * The `GroupListController` class is responsible for managing the group list UI
 * and handling interactions such as item clicks, search functionality, and selection.
 */
public class GroupListController extends BaseView implements Comparator<GroupInfo>{

    public String tag = "GroupListDC"; // Logging tag
    public GroupListAdapter adapter; // Adapter for RecyclerView
    public View errorLayout; // Layout displayed when the list is empty
    public TextView emptyText; // Text describing the empty state
    /**
     * Holds the same GroupInfo objects shown in the list. Membership follows each item's
     * selectedStatus through onItemSelectChanged and toggleSelectAll.
     */
    public List<GroupInfo> selectedList = new ArrayList<>(); // List of selected groups
    public List<GroupInfo> searchResults = new ArrayList<>(); // List for search results
    /**
     * Replaced by reference in setData, so it becomes the caller's list. searchResults is reused
     * and cleared on each non-empty search.
     */
    public List<GroupInfo> userInfoList = new ArrayList<>(); // List of all groups

    // Header UI elements
    public ImageView selectAllIcon; // Icon for "Select All"
    public EditText searchEdit; // Search input field
    public View confirmLayout; // Confirmation button layout
    public TextView confirmButton; // Send button
    public ImageView clearIcon; // Icon to clear the search input
    public View selectAllLayout; // Layout for "Select All" functionality

    /**
     * Read in initViews when the adapter is created. setShareMode later pushes the value to the
     * adapter.
     */
    public boolean shareMode; // Flag: true if sharing mode is active
    public Presenter shareCallback;
    public boolean isLiveSharePop = false;
    public JsonObject extras;

    /**
     * Constructor to initialize the controller.
     * Sets the layout.
     *
     * @param manager  Base view manager
     * @param inflater Inflater for XML layouts
     * @param viewGroup The parent view group
     * @param extras    Extra data passed from the hosting activity/fragment
     */
    public GroupListController(@NonNull BaseManager manager, @NonNull LayoutInflater inflater, ViewGroup viewGroup, JsonObject extras) {
        super(manager, inflater, viewGroup);
        setView(R.layout.fragment_group_list, inflater, viewGroup);
        this.extras = extras;
    }

    /**
     * Sets the share callback for handling group share actions.
     *
     * @param shareCallback The callback for handling share actions.
     */
    public void setShareCallback(Presenter shareCallback) {
        // Triggers the receive-time reorder. Nothing happens while the list is empty, and setData
        // calls updateGroupDataWhenShare again once groups arrive.
        this.shareCallback = shareCallback;
        // Update group data when share callback is set
        updateGroupDataWhenShare();
    }

    /**
     * Enables or disables share mode.
     * When enabled, initializes the header UI; the item click listener is always set.
     *
     * @param shareMode If true, enables share mode
     */
    public void setShareMode(boolean shareMode) {
        this.shareMode = shareMode;
        // If share mode is enabled, bind the header views
        if (shareMode) {
            // Header views are only bound in share mode. Outside it, searchEdit, confirmButton and
            // selectAllIcon stay null. getCurrentList, onItemSelectChanged, toggleSelectAll and
            // sendMessage dereference them, so they assume share mode.
            bindHeaderViews();
        }
        // Affects only holders created after this call, as does the listener below.
        adapter.setMultiSelect(this.shareMode);
        adapter.setItemOnClickListener((position, data) -> {
            onItemSelectChanged(position, data);
        });
    }

    /**
     * Initializes the group list (RecyclerView and adapter).
     */
    @Override
    public void initViews() {
        // A failure here is only logged, leaving adapter and errorLayout possibly null.
        try {
            RecyclerView groupRecycler = view.findViewById(R.id.recyclerView);
            groupRecycler.setLayoutManager(new LinearLayoutManager(manager.context));
            adapter = new GroupListAdapter(extras, shareMode);
            groupRecycler.setAdapter(adapter);
            errorLayout = view.findViewById(R.id.layoutError);
            emptyText = view.findViewById(R.id.txtDes);
        } catch (Exception e) {
            Logger6.logException(e);
        }

    }

    /**
     * Handles item selection changes. Updates selected group list and UI.
     *
     * @param position    The position of the item
     * @param groupInfo The selected group
     */
    private void onItemSelectChanged(int position, GroupInfo groupInfo) {
        // The non-null payload makes the adapter refresh just the check icon. The holder has
        // already flipped the status.
        adapter.notifyItemChanged(position, position);
        // A deselected item is removed and a selected one added. Each click flips the status once,
        // so an item is never added twice in a row.
        if (selectedList.size() > 0 && !groupInfo.isSelectedStatus()) {
            selectedList.remove(groupInfo);
        }
        // If the item is selected, add it to selectedList
        if (groupInfo.isSelectedStatus()) {
            selectedList.add(groupInfo);
        }
        // Update the UI to reflect selection changes
        updateSelectText(getCurrentList());
        // Enable or disable the confirm button based on selection
        if (selectedList.size() > 0) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    /**
     * Resets the item flags only. selectedList and the Select All icon are left as they are.
     */
    public void clearSelection() {
        if (adapter != null) {
            List<GroupInfo> groups = adapter.getDatas();
            if (CommonUtils.isListNotEmpty(groups)) {
                for (GroupInfo groupInfo : groups) {
                    groupInfo.setSelectedStatus(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Only acts when extras were given. In single-select mode, every selected group is deselected
     * except the clicked GROUP_CHAT gid, and every row gets a payload refresh. In multi-select
     * mode, only the clicked row is refreshed.
     */
    public void onEvent(ManorModel payload) {
        if (extras == null) {
            return;
        }
        if (!ManorModelKt.isMultiSelected(extras)) {
            // Iterates the list currently shown, which is the search results while a query is
            // active.
            int size = adapter.groupList.size();
            for (int i = 0; i < size; i++) {
                GroupInfo userInfo = adapter.groupList.get(i);
                if (userInfo.isSelectedStatus()) {
                    if (payload.getType() == ManorModel.ManorModelType.GROUP_CHAT) {
                        if (!Objects.equals(userInfo.gid, payload.getGroupInfo().getGid())) {
                            userInfo.setSelectedStatus(!userInfo.isSelectedStatus());
                        }
                    } else {
                        userInfo.setSelectedStatus(!userInfo.isSelectedStatus());
                    }
                }
                adapter.notifyItemChanged(i, i);
            }
        } else {
            adapter.notifyItemChanged(payload.getPosition(), payload.getPosition());
        }
    }

    /**
     * Binds header UI elements (Search, Select All, Confirm button).
     */
    public final void bindHeaderViews() {
        View title = view.findViewById(R.id.title);
        searchEdit = view.findViewById(R.id.etSearch);
        confirmLayout = view.findViewById(R.id.fl_confirm);
        confirmButton = view.findViewById(R.id.btnConfirm);
        selectAllIcon = view.findViewById(R.id.ivSelectAllStatus);
        selectAllLayout = view.findViewById(R.id.llSelectAll);
        clearIcon = view.findViewById(R.id.ivClose);
        // Set click listeners for select all and clear icon
        selectAllLayout.setOnClickListener(view1 -> onSelectAllClick(view1));
        clearIcon.setOnClickListener(view1 -> onClearSearchClick(view1));
        searchEdit.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        confirmLayout.setVisibility(View.VISIBLE);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // Show or hide the clear icon based on whether there is text in the search field
                clearIcon.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                // Filtering runs after every edit, including the clear done by onClearSearchClick.
                filterBySearch(s.toString());
            }
        });
        confirmLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendMessage();
            }
        });
    }

    /**
     * Returns the list of groups the selection applies to.
     * If the search field is not empty, the search results are returned,
     * otherwise the full list of groups.
     *
     * @return List of group information.
     */
    @NotNull
    public final List<GroupInfo> getCurrentList() {
        // Selection scope follows the search box: non-empty text means searchResults. Requires
        // searchEdit to be bound.
        List<GroupInfo> targetList;
        // If the search edit text is not empty, use the search results
        if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
            targetList = searchResults;
            Logger6.d(tag, "selectAll use search list" +
                    " searchResultList size = " + searchResults.size());
        } else {
            // If the search edit text is empty, use the full list
            targetList = userInfoList;
            Logger6.d(tag, "selectAll use user Info all List " +
                    "userInfoList size = " + userInfoList.size());
        }
        return targetList;
    }

    /**
     * Called when "Clear Search" button is clicked.
     * Clears the search input field.
     *
     * @param view The clear button view
     */
    private void onClearSearchClick(View view) {
        searchEdit.setText("");
    }

    /**
     * Called when "Select All" button is clicked.
     *
     * @param view The select all button view
     */
    private void onSelectAllClick(View view) {
        toggleSelectAll();
    }

    /**
     * Checks if a group matches the search keyword.
     *
     * @param userInfo The group to check
     * @param searchStr The search keyword
     * @return True if the group name contains the keyword
     */
    public boolean matchesKeyword(GroupInfo userInfo, String searchStr) {
        // Case-sensitive substring match. A group with an empty or null name never matches.
        return !TextUtils.isEmpty(userInfo.getName()) && userInfo.getName().contains(searchStr);
    }

    /**
     * Filters the list of groups based on search keyword.
     *
     * @param searchStr The search query
     */
    public final void filterBySearch(String searchStr) {
        // If the search string is empty, display all groups
        if (TextUtils.isEmpty(searchStr)) {
            // An empty query restores the full list and resyncs the Select All icon.
            adapter.groupList = userInfoList;
            adapter.notifyDataSetChanged();
            updateSelectText(userInfoList);
            return;
        }
        // Otherwise collect the matching groups into searchResults
        searchResults.clear();
        Logger6.d(tag, "searchFriends searchStr = " + searchStr);
        if (CommonUtils.isListNotEmpty(userInfoList)) {
            for (GroupInfo userInfo : userInfoList) {
                if (matchesKeyword(userInfo, searchStr)) {
                    searchResults.add(userInfo);
                    Logger6.d(tag, "searchFriends userinfo = " + userInfo);
                }
            }
            // Update the adapter with the filtered list
            adapter.groupList = searchResults;
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Toggles "Select All" functionality.
     */
    public final void toggleSelectAll() {
        if (CommonUtils.isListEmpty(userInfoList)) {
            // If the userInfoList is empty, return immediately
            return;
        }
        // Retrieve the target list (search results or all groups)
        List<GroupInfo> targetList = getCurrentList();
        // Determine if we need to select or deselect all items
        int selectStatus;
        // "All selected" means every item of the target list is in selectedList. Then every item
        // in the target list is deselected. Otherwise the missing target items are added.
        if (selectedList.containsAll(targetList)) {
            // If all items are selected, deselect them
            selectedList.removeAll(targetList);
            selectStatus = 0;
            Logger6.d(tag, "selectAll un select all ");
        } else {
            // If not all items are selected, select them
            for (GroupInfo userInfo :targetList) {
                if (!selectedList.contains(userInfo)) {
                    selectedList.add(userInfo);
                }
            }
            selectStatus = 1;
            Logger6.d(tag, "selectAll  select all " +
                    "shareUserInfoList size " + selectedList.size());
        }
        // Update the Select All status icon
        updateSelectText(targetList);
        // Flags are applied after selectedList is settled, then all rows are redrawn.
        for (GroupInfo friend : targetList) {
            // Set the selected status based on the selectStatus flag
            friend.setSelectedStatus(selectStatus == 1);
        }
        adapter.notifyDataSetChanged();
        // Enable or disable the confirm button based on whether any items are selected
        confirmButton.setEnabled(selectedList.size() != 0);
    }


    public final void shareToFriends(List<Long> gids) {
        try {
            if (CommonUtils.isListNotEmpty(gids)) {
                Logger6.d(tag, "shareToFriends gids = " + gids);
                if (shareCallback != null) {
                    shareCallback.onShareGroupSelected(new ArrayList<>(gids), manager);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger6.d(tag, "shareToFriends error " + e.getMessage());
        }
    }

    public final void sendMessage() {
        if (shareCallback != null) {
            List<Long> shareGidList = new ArrayList<>();
            for (GroupInfo friend : selectedList) {
                // Checked before each add, so collection stops once 1001 ids are gathered.
                if (shareGidList.size() > 1000) {
                    break;
                }
                shareGidList.add(friend.getGid());
                // Sent groups are unmarked so the refresh below shows them unchecked.
                friend.setSelectedStatus(false);
            }
            shareToFriends(shareGidList);
            if (shareCallback != null) {
                shareCallback.onImShareSuccess();
            }
        }
        Logger6.d(tag, "sendMessage isLiveSharePop = " + isLiveSharePop + " ,shareResponse = " + shareCallback);
        // The toast and the reset below run whether or not a callback is set.
        manager.showToastSys(R.string.send_friend_success);
        selectedList.clear();
        confirmButton.setEnabled(false);
        adapter.notifyDataSetChanged();
        updateSelectText(getCurrentList());
        ReferenceUtil.release(new ChatProcessorFacade(51013));
    }
    /**
     * Updates the "Select All" icon based on the current selection status.
     *
     * @param targetList The list of groups to check against
     */
    public final void updateSelectText(List<GroupInfo> targetList) {
        // Returns without change for a null list, or outside share mode where selectAllIcon was
        // never bound.
        if (targetList == null) {
            return;
        }
        if (selectAllIcon == null) {
            return;
        }
        Logger6.d(tag, "updateSelectText shareUserInfoList size = " +
                selectedList.size() + ",targetList size = " + targetList.size());
        // Checked only when every item of a non-empty target list is selected. An empty list
        // always shows the unchecked icon.
        if (selectedList.containsAll(targetList) && targetList.size() != 0) {
            selectAllIcon.setImageResource(R.mipmap.ic_checked_purple_24dp);
        } else {
            selectAllIcon.setImageResource(R.mipmap.profile_icon_check);
        }
    }

    /**
     * Updates group data when sharing.
     * Copies receive times from the chat list, sorts the groups by latest receive time
     * and moves the current user's fans group to the top.
     */

    public final void updateGroupDataWhenShare() {
        // Requires groups and a callback. Both are checked again on the background thread because
        // either may change before it runs.
        if (CommonUtils.isListEmpty(userInfoList) || shareCallback == null) {
            Logger6.d(tag, "updateGroupDataWhenShare groupInfoList or shareResponse is null");
            return;
        }
        // Copying, sorting and moving happen off the main thread on a snapshot. The result is
        // written back and the adapter refreshed through manager.post.
        final List<GroupInfo> source = userInfoList;
        final List<GroupInfo> sortedList = new ArrayList<>(source);
        TaskExecutor.getInstance().executeOnBackgroundThread(new Runnable() {
            @Override
            public void run() {
                if (!CommonUtils.isListNotEmpty(sortedList) || shareCallback == null) {
                    return;
                }
                Logger6.d(tag, "updateGroupDataWhenShare share move fans group to first");
                // Copy receive times from the chat list
                List<ChatListModel> chatListModels = ChatMessageManager.getInstance(context).getSingleChatListModels();
                if (CommonUtils.isListNotEmpty(chatListModels)) {
                    Logger6.d(tag, "updateGroupDataWhenShare share chatListModels size " + chatListModels.size());
                    // Each chat entry updates the first group with the same gid. Groups with no
                    // chat entry keep their previous receiveTime.
                    for (ChatListModel model : chatListModels) {
                        for (GroupInfo groupInfo : sortedList) {
                            if (groupInfo.gid.longValue() == model.getGid()) {
                                groupInfo.setReceiveTime(model.getReceiveTime());
                                if (DebugConfig.isDebug()) {
                                    Logger6.d(tag, "updateGroupDataWhenShare update group receiveTime " + groupInfo.getName() + " time = " + groupInfo.getReceiveTime());
                                }
                                break;
                            }
                        }
                    }
                }
                // Sort by receive time in descending order
                Collections.sort(sortedList, new Comparator<GroupInfo>() {
                    @Override
                    public int compare(GroupInfo o1, GroupInfo o2) {
                        if (o1.receiveTime > o2.receiveTime) {
                            return -1;
                        } else if (o1.receiveTime < o2.receiveTime) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                if (DebugConfig.isDebug()) {
                    for (GroupInfo o1 : sortedList) {
                        if (DebugConfig.isDebug()) {
                            Logger6.d(tag, "updateGroupDataWhenShare update sort result item =  " + o1.getName() + " time = " + o1.getReceiveTime());
                        }
                    }
                }
                // Find the current user's fans group and move it to the top
                int index = -1;
                for (int i = 0; i < sortedList.size(); i++) {
                    GroupInfo groupInfo = sortedList.get(i);
                    // A group of type "1" owned by the current user is moved to index 0 after
                    // sorting. getGroupType() must be non-null here.
                    if (groupInfo.getGroupType().equals("1") && groupInfo.guid == UserSession.getUserId()) {
                        index = i;
                        Logger6.d(tag, "updateGroupDataWhenShare share move fans group to first find name  = " + groupInfo.getName());
                        break;
                    }
                }
                if (index >= 0) {
                    GroupInfo remove = sortedList.remove(index);
                    sortedList.add(0, remove);
                }
                manager.post(new Runnable() {
                    @Override
                    public void run() {
                        if (source == userInfoList && source.size() == sortedList.size()) {
                            source.clear();
                            source.addAll(sortedList);
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                });

            }
        });
    }

    /**
     * Handles destruction of the controller.
     */
    @Override
    public void onDestroy() {
        // userInfoList may be the list passed to setData, so clearing it empties the caller's list
        // too.
        super.onDestroy();
        if (selectedList != null) {
            selectedList.clear();
        }
        if (searchResults != null){
            searchResults.clear();
        }
        if (userInfoList != null) {
            userInfoList.clear();
        }
    }

    /**
     * Updates the data displayed in the group list when the groups change.
     *
     * @param groups The new list of groups to display.
     *               If the list is empty, an error layout is shown to indicate no data.
     */

    public void setData(List<GroupInfo> groups) {
        // Null or empty input clears the list and shows the error layout, with share-mode-specific
        // text.
        if (CommonUtils.isListEmpty(groups)) {
            userInfoList.clear();
            adapter.setData(userInfoList);
            adapter.notifyDataSetChanged();
            errorLayout.setVisibility(View.VISIBLE);
            if (shareMode) {
                emptyText.setText(R.string.uplive_no_share_grouplist_960);
            } else {
                emptyText.setText(R.string.empty);
            }
            return;
        }
        // Keeps only groups with status 0. Removes in place, so the caller's list must be
        // modifiable.
        Iterator<GroupInfo> iterator = groups.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getStatus() != 0) {
                iterator.remove();
            }
        }
        // Everything was filtered out. The error layout shows, but emptyText is not changed here.
        if (CommonUtils.isListEmpty(groups)) {
            userInfoList.clear();
            adapter.setData(userInfoList);
            adapter.notifyDataSetChanged();
            errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        // Sorted by gid first. In share mode the own type-"1" group is then moved to the front,
        // and updateGroupDataWhenShare may reorder by receive time.
        Collections.sort(groups, this);
        errorLayout.setVisibility(View.GONE);
        if (shareMode) {
            GroupInfo currentGroup = null;
            for (GroupInfo groupInfo: groups) {
                if (TextUtils.equals("1", groupInfo.getGroupType()) && groupInfo.getGuid() == LiveConfigs.getCurrentUid()) {
                    currentGroup = groupInfo;
                    break;
                }
            }
            if (currentGroup != null) {
                groups.remove(currentGroup);
                groups.add(0, currentGroup);
            }
        }
        // userInfoList and the adapter now share the caller's list.
        userInfoList = groups;
        adapter.setData(groups);
        adapter.notifyDataSetChanged();
        updateGroupDataWhenShare();
    }

    /**
     * Compares two `GroupInfo` objects based on their group IDs.
     *
     * @param o1 The first `GroupInfo` object
     * @param o2 The second `GroupInfo` object
     * @return A negative integer if o1 < o2, zero if o1 == o2, or a positive integer if o1 > o2
     */
    @Override
    public int compare(GroupInfo o1, GroupInfo o2) {
        // Ascending by gid. A null gid on o1 throws.
        return o1.getGid().compareTo(o2.getGid());
    }
}
