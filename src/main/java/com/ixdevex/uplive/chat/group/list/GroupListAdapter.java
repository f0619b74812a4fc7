package com.ixdevex.uplive.chat.group.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The `GroupListAdapter` class is an adapter for displaying a list of
 * groups in a `RecyclerView`.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListViewHolder> {

    /**
     * Null until setData is called. The controller also assigns this field directly to switch
     * between its full list and its search results, so it points at those lists rather than
     * holding a copy.
     */
    public List<GroupInfo> groupList; // Stores the list of groups to be displayed.
    public GroupListViewHolder.OnItemClickListener itemClickListener; // Callback for group item clicks.
    public JsonObject extras; // Optional metadata passed on to each view holder.
    public boolean multiSelect; // Indicates whether multi-selection mode is enabled.

    /**
     * Constructor to initialize the adapter.
     *
     * @param extras Optional JSON data for additional customization.
     * @param multiSelect Whether the list supports multiple item selection.
     */
    public GroupListAdapter(JsonObject extras, boolean multiSelect) {
        // Both values are handed to each holder in onCreateViewHolder. A later setMultiSelect or
        // setItemOnClickListener call reaches only holders created after it.
        this.extras = extras;
        this.multiSelect = multiSelect;
    }

    /**
     * Inflates the layout for each group item in the RecyclerView.
     *
     * @param parent The parent view that will hold the item view.
     * @param viewType The type of view (if multiple types are used).
     * @return A new `GroupListViewHolder` instance.
     */
    @Override
    public GroupListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the group list item layout from XML.
        return new GroupListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.group_list_item, parent, false),
                extras, multiSelect, itemClickListener);
    }

    /**
     * Binds data to each group item in the list.
     *
     * @param holder The `GroupListViewHolder` to bind data to.
     * @param position The position of the item in the list.
     * @param payloads Optional payloads for partial updates.
     */
    @Override
    public void onBindViewHolder(@NonNull GroupListViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (holder instanceof GroupListViewHolder) {
            // The controller passes the position as a non-empty payload when only selection
            // changed. In that case just the check icon is refreshed, and the name, avatar and
            // click handler stay as last bound. An empty payload goes to super, which performs the
            // full two-argument bind.
            if (CommonUtils.isListNotEmpty(payloads)) {
                // If there are payloads, only update the check icon for multi-selection.
                holder.updateCheckIcon(groupList.get(position));
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }
    /**
     * Returns the total number of group items in the list.
     *
     * @return The size of the group list.
     */
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound before setData.
        return groupList == null ? 0 : groupList.size();
    }

    /**
     * Binds data to each group item being displayed.
     *
     * @param holder The `GroupListViewHolder` that holds the view.
     * @param position The position of the item in the list.
     */
    @Override
    public void onBindViewHolder(GroupListViewHolder holder, int position) {
        // Bind group information to the ViewHolder.
        holder.bind(groupList.get(position), position);
    }

    /**
     * Returns the current list of groups.
     *
     * @return The list of group information.
     */
    public List<GroupInfo> getDatas() {
        return groupList;
    }

    /**
     * Enables or disables multi-selection mode.
     *
     * @param multiSelect `true` to enable multi-selection; `false` otherwise.
     */
    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    /**
     * Sets the list of groups to display in the RecyclerView.
     *
     * @param groupInfoList The list of group information.
     */
    public void setData(List<GroupInfo> groupInfoList) {
        // Stores the reference without notifying. Callers must call notifyDataSetChanged
        // themselves.
        this.groupList = groupInfoList;
    }

    /**
     * Sets a click listener for items in the group list.
     *
     * @param clickListener The click listener to handle item clicks.
     */
    public void setItemOnClickListener(GroupListViewHolder.OnItemClickListener clickListener) {
        // Holders already created keep the listener they were built with.
        this.itemClickListener = clickListener;
    }
}
