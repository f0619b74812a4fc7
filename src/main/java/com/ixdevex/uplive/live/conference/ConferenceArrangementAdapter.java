/*
 * Keeps the queue of users waiting to join a conference and shows each one as a RecyclerView row.
 * Each row's view holder forwards taps on its request and delete buttons to this adapter's two
 * listeners, passing the row's current adapter position. The listeners look that position up in
 * the list and post a message to the shared handler. The anchor flag decides whether the row
 * buttons stay visible, and it only takes effect when a row is bound.
 */
package com.ixdevex.uplive.live.conference;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.live.R;
import com.ixdevex.uplive.live.model.json.ConferenceInviteRequest;
import com.ixdevex.uplive.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseView;
import unnamed.LiveConfigs;
import unnamed.StatisticsManager;
import unnamed.UserInfoHolder;

/**
 * Conference arrangement adapter
 *
 */
public class ConferenceArrangementAdapter
        extends RecyclerView.Adapter<ConferenceArrangementViewHolder> {

    public List<UserInfoHolder> datas;

    public BaseView handler;

    /**
     * Set as each row's delete-button listener. It checks the position against the list size, then
     * posts message 7052 carrying the holder's userId. Any exception from the lookup or the send
     * is printed and swallowed.
     */
    public ItemClickListener longClickListener = new ItemClickListener() {
        @Override
        public void onClick(int position) {
            try {
                if (CommonUtils.isListNotEmpty(datas) && position < datas.size()) {
                    UserInfoHolder user = datas.get(position);
                    handler.sendMessage(handler.obtainMessage(7052,
                            user.userId));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Set as each row's request-button listener. Position -1 means the holder no longer has an
     * adapter position, so the tap is ignored. Otherwise it records a statistics event tagged with
     * the region code and posts message 7001 with an invite request built from the user's info.
     */
    public ItemClickListener clickListener = new ItemClickListener() {
        @Override
        public void onClick(int position) {
            if (position == -1) {
                return;
            }

            if (CommonUtils.isListNotEmpty(datas) && position < datas.size()) {
                StatisticsManager.recordEventWithParam("chatroom_host_queue_begin",
                        LiveConfigs.getRegionCode());
                UserInfoHolder user = datas.get(position);
                handler.sendMessage(handler.obtainMessage(7001,
                        new ConferenceInviteRequest(user.userInfo, 1,
                                false)));
            }
        }
    };

    /**
     * Read only in onBindViewHolder, and setAnchor does not notify the adapter, so rows that are
     * already bound keep their old button state until they are rebound.
     */
    public boolean anchor;

    public ConferenceArrangementAdapter(BaseView handler) {
        this.handler = handler;
        datas = new ArrayList<>();
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    /**
     * Users are matched by userInfo uId. For a match, only userId is copied onto the existing
     * holder and no change is notified, so the row is not redrawn. A new user is appended, so with
     * three rows present it is reported as inserted at position 3.
     */
    public void addOrUpdate(UserInfoHolder user) {
        for (UserInfoHolder holder : datas) {
            if (holder.userInfo.getUId() == user.userInfo.getUId()) {
                holder.userId = user.userId;
                return;
            }
        }

        datas.add(user);
        notifyItemInserted(datas.indexOf(user));
    }

    @Override
    public ConferenceArrangementViewHolder onCreateViewHolder(ViewGroup parent,
            int viewType) {
        return new ConferenceArrangementViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.conference_arrangement_item, parent, false), handler);
    }

    @Override
    public void onBindViewHolder(ConferenceArrangementViewHolder holder, int position) {
        holder.bind(datas.get(position));
        holder.setOnItemLongClickListener(longClickListener);
        holder.setOnItemClickListener(clickListener);
        holder.setActionsVisible(anchor);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The index is read before removal so notifyItemRemoved gets the old position. The break right
     * after the removal also stops the for-each from continuing over the changed list.
     */
    public void removeByUserId(long userId) {
        for (UserInfoHolder user : datas) {
            if (user.userInfo.getUId() == userId) {
                int position = datas.indexOf(user);
                datas.remove(user);
                notifyItemRemoved(position);
                break;
            }
        }
    }

    /**
     * Works like removeByUserId but matches the holder's own userId field instead of userInfo's
     * uId.
     */
    public void removeById(long id) {
        for (UserInfoHolder user : datas) {
            if (user.userId == id) {
                int position = datas.indexOf(user);
                datas.remove(user);
                notifyItemRemoved(position);
                break;
            }
        }
    }

    /**
     * Stores the caller's list itself, so later add and remove calls change that same list.
     */
    public void setData(List<UserInfoHolder> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<UserInfoHolder> getDatas() {
        return datas;
    }

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public interface ItemClickListener {
        void onClick(int position);
    }
}
