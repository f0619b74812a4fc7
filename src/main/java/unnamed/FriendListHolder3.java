/*
 * Drives a friend list screen. initViews finds the views and must run before bindList, which
 * attaches the shared UserInfo list and the adapter that every later callback reads and rewrites.
 * Loading goes through the manager: scrolling to the last row while not searching posts message
 * 51008 with the current page, and onDataLoaded replaces the list contents and advances page when
 * more exist. Selection is kept both in selectedUsers and in each user's followType (1 chosen, 0
 * not, -1 skipped). Search text switches the adapter between userInfos and searchResults, and
 * confirmShare sends the chosen uids in batches through shareToFriends before resetting the
 * selection.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper;
import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseHolder;
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter;
import com.ixdevex.uplive.chat.im.ChatMessageSender;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.ListErrorHolder;
import com.ixdevex.uplive.widget.VSwipRefreshLayout;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class FriendListHolder3 extends BaseHolder implements View.OnClickListener, FriendListHolder2 {
    /**
     * The list the adapter shows when no search is active; bindList sets it and onDataLoaded
     * refills it in place.
     */
    public List<UserInfo> userInfos;

    public RecyclerAdapter adapter;
    public boolean isShareMode;
    public boolean isSelectable;
    public boolean isLiveSharePop = false;
    public Presenter shareListener;
    public RecyclerView recyclerView;
    public EditText searchEditText;
    public TextView selectAllText;
    public TextView confirmButton;
    public View selectAllLayout;
    public WrapContentLinearLayoutManager layoutManager;
    /**
     * Last visible row index, refreshed on every scroll so the idle check can tell whether the
     * bottom was reached.
     */
    public int lastVisiblePosition;
    public long targetUid;
    public String shareTitle;
    public String shareContent;
    /**
     * Users chosen for sharing; only initSelectViews creates it, so it stays null unless the
     * holder is selectable.
     */
    public List<UserInfo> selectedUsers;
    public boolean selectAllVisible;
    /**
     * Set by setRefresh; while true the scroll listener skips load-more requests.
     */
    public boolean isRequesting;
    public String errorText;
    public View titleView;
    public VSwipRefreshLayout swipeRefreshLayout;
    /**
     * Next page to request, starting at 1; a value of -1 stops load-more requests.
     */
    public int page = 1;
    public ListErrorHolder errorHolder;
    public int mode = -1;
    public String tag = "FriendListHolder";
    public ImageView closeIcon;
    /**
     * Users matching the search text; the share-mode constructors create it up front, otherwise
     * searchFriends creates it on the first non-empty search.
     */
    public List<UserInfo> searchResults;
    public ImageView selectAllIcon;
    public boolean longClickable;

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Acts only once scrolling has settled, so there is one check per stop rather than one
            // per scroll frame.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // When the list is not in search mode
                if ((searchEditText == null || TextUtils.isEmpty(searchEditText.getText().toString()))
                        // Reached bottom
                        && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    Logger6.debug(tag, "onScrollStateChanged request more isRequesting = " + isRequesting + " ," +
                            "page = " + page);
                    // Skips while a load is running, so a second stop at the bottom does not
                    // request the same page twice.
                    if (isRequesting) return;
                    if (page == -1) return;
                    // Enabling the swipe layout lets setRefresh show its spinner for this page
                    // load.
                    swipeRefreshLayout.setEnabled(true);
                    getManager().sendMessage(getManager().obtainMessage(51008, page));
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * Not in share mode and the select-all title is shown; searchResults stays null until
     * searchFriends creates it.
     */
    public FriendListHolder3(@NonNull BaseView manager, boolean isSelectable) {
        super(manager);
        this.isSelectable = isSelectable;
        this.selectAllVisible = true;
    }

    public FriendListHolder3(@NonNull BaseView manager, boolean isSelectable, boolean isShareMode, boolean selectAllVisible, boolean isLiveSharePop) {
        super(manager);
        this.isShareMode = isShareMode;
        this.isSelectable = isSelectable;
        this.selectAllVisible = selectAllVisible;
        this.isLiveSharePop = isLiveSharePop;
        if (isShareMode) {
            searchResults = new ArrayList<UserInfo>();
        }
    }

    /**
     * A targetUid above 0 makes shareToFriends send a profile bubble built from shareTitle and
     * shareContent, unless the listener's use type is 1.
     */
    public FriendListHolder3(@NonNull BaseView manager, boolean isSelectable, boolean isShareMode, boolean selectAllVisible, long targetUid, String shareTitle, String shareContent) {
        super(manager);
        this.isShareMode = isShareMode;
        this.isSelectable = isSelectable;
        this.selectAllVisible = selectAllVisible;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.targetUid = targetUid;
        if (isShareMode) {
            searchResults = new ArrayList<UserInfo>();
        }
    }

    @Override
    public EditText getSearchView() {
        return searchEditText;
    }


    /**
     * After this, confirmShare sends nothing unless a listener is set again, but it still shows
     * the success toast and resets the selection.
     */
    public void release() {
        shareListener = null;
        targetUid = 0;
    }


    @Override
    public void resetPage() {
        // Restores the first page so the next load starts over.
        this.page = 1;
    }

    @NotNull
    public final List<UserInfo> getTargetList() {
        // Needs searchEditText from initViews. Any non-empty search text picks searchResults, so
        // select-all and the select icon act only on the filtered users.
        List<UserInfo> targetList = null;
        if (!TextUtils.isEmpty(searchEditText.getText().toString())) {
            targetList = searchResults;
            Logger6.debug(tag,"selectAll use search list searchResultList size = " + searchResults.size());
        } else {
            targetList = userInfos;
            Logger6.debug(tag,"selectAll use user Info all List userInfoList size = " + userInfos.size());
        }
        return targetList;
    }

    /**
     * Selects all selectable users of the current list, or clears the selection if all are already selected
     */
    public final void selectAll() {
        // Nothing to select when the full list is empty, even if a search is active.
        if (CommonUtils.isListEmpty(userInfos)) return;
        List<UserInfo> targetList = getTargetList();

        Logger6.debug(tag, "selectAll shareUserInfoList size = " + selectedUsers.size());
        int followType = 0;//un select all
        // Toggles by count: equal sizes mean every selectable user is already chosen. Example: 3
        // users with one at -1 give a count of 2; with 2 selected the call clears them, otherwise
        // it selects those 2.
        if (selectedUsers.size() == countFollowable(targetList)) {
            selectedUsers.clear();
            followType = 0;
            Logger6.debug(tag, "selectAll un select all ");
        } else {
            followType = 1;
            selectedUsers.clear();
            for (UserInfo userInfo : targetList) {
                if (userInfo.getFollowType() != -1) {
                    selectedUsers.add(userInfo);
                }
            }
            Logger6.debug(tag, "selectAll  select all shareUserInfoList size " + selectedUsers.size());
        }
        // The icon depends only on selectedUsers and the selectable count, so it can be updated
        // before the followType loop.
        updateSelectStatus(targetList);
        // Mirrors the new state into each row's followType so the adapter can draw it; rows at -1
        // keep that value.
        for (UserInfo userInfo : targetList) {
            if (userInfo.getFollowType() != -1) {
                userInfo.setFollowType(followType);
            }
        }
        adapter.notifyDataSetChanged();
        // Confirm is enabled only while something is selected.
        confirmButton.setEnabled(selectedUsers.size() != 0);
    }

    /**
     * Counts users whose followType is not -1; a null or empty list gives 0.
     */
    public final int countFollowable(List<UserInfo> targetList) {
        int result = 0;
        if (CommonUtils.isListNotEmpty(targetList)) {
            for (UserInfo info : targetList) {
                if (info.getFollowType() != -1) {
                    result++;
                }
            }
        }
        return result;
    }


    public final void initSelectViews(View view) {
        // Uses titleView, so initViews must have found it first.
        titleView.setVisibility(selectAllVisible ? View.VISIBLE : View.GONE);
        selectAllText = view.findViewById(R.id.txtSelectAll);
        confirmButton = view.findViewById(R.id.btnConfirm);
        selectedUsers = new ArrayList<>();
        confirmButton.setOnClickListener(this);
    }

    public final void searchFriends(String searchStr) {
        // Empty text restores the full list to the adapter and recomputes the select icon against
        // it.
        if (TextUtils.isEmpty(searchStr)) {
            adapter.datas = userInfos;
            adapter.notifyDataSetChanged();
            updateSelectStatus(userInfos);
            return;
        }
        if (searchResults == null){
            searchResults = new ArrayList<>();
        }
        // Rebuilt on each change, so results never pile up across keystrokes.
        searchResults.clear();
        Logger6.debug(tag, "searchFriends searchStr = " + searchStr);
        if (CommonUtils.isListNotEmpty(userInfos)) {
            for (UserInfo userInfo : userInfos) {
                if (userInfo.matchForSearch(searchStr)) {
                    searchResults.add(userInfo);
                    Logger6.debug(tag, "searchFriends userinfo = " + userInfo);
                }
            }
            // The adapter is switched only when the full list has users; with an empty full list
            // the previous data stays bound.
            adapter.datas = searchResults;
            adapter.notifyDataSetChanged();
        }
    }

    public RecyclerAdapter getAdapter() {
        return adapter;
    }

    public void onPause() {
    }

    @Override
    public void setShareListener(Presenter shareListener1) {
        this.shareListener = shareListener1;
    }

    @Override
    public void setMode(int type) {
        this.mode = type;
    }

    public void onResume() {

    }

    @Override
    public void setLongClickableFlag(boolean b) {
        this.longClickable = b;
    }


    @Override
    public void initViews(View currentView) {
        titleView = currentView.findViewById(com.unity3d.R.id.title);
        swipeRefreshLayout = currentView.findViewById(R.id.swipeRefreshLayout);
        searchEditText = currentView.findViewById(R.id.etSearch);
        swipeRefreshLayout.setColorSchemeColors(getManager().getColor(R.color.colorPrimary));
        // Pull-to-refresh starts disabled; a load-more request or an empty result turns it on.
        swipeRefreshLayout.setEnabled(false);
        recyclerView =  currentView.findViewById(R.id.recyclerCommon);

        layoutManager = new WrapContentLinearLayoutManager(getManager().getContext());
        // The scroll listener reads layoutManager, so the manager must be set before the listener
        // is attached.
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.addOnScrollListener(scrollListener);

        if (isSelectable) {
            initSelectViews(currentView);
        }

        // Shows the empty state, the network error or the list itself in the error layout, as
        // later calls choose.
        errorHolder = new ListErrorHolder(getManager(), currentView.findViewById(com.belderia.ppim.logic.R.id.layoutError));

        if (longClickable) {
            recyclerView.setLongClickable(true);
        }

        if (isShareMode) {
            closeIcon = currentView.findViewById(R.id.ivClose);
            selectAllIcon = currentView.findViewById(R.id.ivSelectAllStatus);
            selectAllLayout = currentView.findViewById(R.id.llSelectAll);
            selectAllLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAll();
                }
            });
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires afterTextChanged, which hides this icon and restores
                    // the full list through searchFriends.
                    searchEditText.setText("");
                }
            });
            searchEditText.setVisibility(View.VISIBLE);
            searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The close icon shows only while there is search text.
                    closeIcon.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.GONE : View.VISIBLE);
                    searchFriends(editable.toString());
                }
            });

        }

    }

    @Override
    public void onClick(View view) {
        // Only the confirm button is handled; other views fall through.
        switch (view.getId()) {
            case R.id.btnConfirm:
                confirmShare();
                break;
        }
    }

    public final void confirmShare() {
        // Sending needs a listener or a profile target. Without either, no uids go out, but the
        // toast, message 51011 and the reset below still run.
        if (shareListener != null || targetUid > 0) {

            List<Long> uidList = new ArrayList<>();

            for (UserInfo userInfo : selectedUsers) {
                // In the live-share popup, shared users are set to -1, so selectAll and the
                // selectable count skip them from then on.
                if (isLiveSharePop) {
                    userInfo.setFollowType(-1);
                }
                // The size check comes before the add, so each full batch holds 1001 uids and the
                // next user flushes it. Example: 2500 users give batches of 1001, 1001 and 498.
                if (uidList.size() > 1000) {
                    shareToFriends(uidList);
                    uidList.clear();
                }
                uidList.add(userInfo.getUid());
            }
            // Sends the remainder; shareToFriends ignores an empty list.
            shareToFriends(uidList);
            if (shareListener != null) {
                shareListener.onImShareSuccess();
            }
        }
        Logger6.debug(tag, "sendMessage isLiveSharePop = " + isLiveSharePop + " ,shareResponse = " + shareListener);
        getManager().showToastSys(R.string.send_friend_success);
        getManager().sendEmptyMessage(51011);

        selectAllText.setText(R.string.select_all);
        selectedUsers.clear();
        // Outside the live popup every row returns to 0. In the popup, shared rows keep -1 and
        // confirm is disabled because nothing remains selected.
        if (!isLiveSharePop) {
            for (UserInfo userInfo1 : userInfos) {
                userInfo1.setFollowType(0);
            }
        } else {
            confirmButton.setEnabled(false);
        }
        adapter.notifyDataSetChanged();
        // Recomputes the select icon against whichever list the search text picks.
        updateSelectStatus(getTargetList());
    }

    /**
     * A positive targetUid routes shareToFriends to the profile bubble unless the listener's use
     * type is 1.
     */
    public void setShareTarget(long targetUid, String shareTitle, String shareContent) {
        this.targetUid = targetUid;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
    }

    public final void shareToFriends(List<Long> uidList) {
        try {
            // An empty batch sends nothing.
            if (CommonUtils.isListNotEmpty(uidList)) {
                Logger6.debug(tag, "shareToFriends uids = " + uidList);
                // A listener with use type 1 takes priority, then a profile target, then the
                // listener's own callback.
                if (shareListener != null && shareListener.getUseType() == 1) {
                    ChatMessageSender.sendMultiRidMessage(getManager().getContext().getApplicationContext(),
                            IMMessageWrapper.Companion.buildMsgBubble(
                                    3,
                                    shareListener.getTitle(),
                                    shareListener.getContent(),
                                    shareListener.getShortUrl(),
                                    shareListener.getBizBody()
                            ),
                            IMMessageWrapper.Companion.BUBBLE_VALUE(),
                            uidList, 0);
                } else if (targetUid > 0) {
                    // The bubble body is JSON holding the target uid; for example, targetUid 42
                    // gives {"uid":42}.
                    ChatMessageSender.sendMultiRidMessage(getManager().getContext().getApplicationContext(),
                            IMMessageWrapper.Companion.buildMsgBubble(
                                    2,
                                    StringFormatter.format(getManager().getString(R.string.profile_share), shareTitle),
                                    ImageUrlUtils.appendSuffix(shareContent, ""),
                                    "{\"uid\":" + targetUid + "}"
                            ),
                            IMMessageWrapper.Companion.BUBBLE_VALUE(),
                            uidList, 0);
                } else if (shareListener != null) {
                    // The listener gets a copy because confirmShare clears uidList after each
                    // batch.
                    shareListener.onShareFriendSelected(new ArrayList<Long>(uidList), getManager());
                }
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so confirmShare goes on with later batches and
            // the success toast.
            e.printStackTrace();
            Logger6.debug(tag, "shareToFriends error " + e.getMessage());
        }
    }

    public final void updateSelectStatus(List<UserInfo> targetList) {
        // Nothing to do before a list exists.
        if (targetList == null) return;
        // The icon is found only in share mode, so other modes skip this.
        if (selectAllIcon != null) {
            int countForSelect = countFollowable(targetList);
            Logger6.debug(tag, "updateSelectText shareUserInfoList size = " + selectedUsers.size() +
                    ",targetList size = " + targetList.size());
            // The icon is checked only when every selectable user is chosen and there is at least
            // one; an empty list or one where every user is -1 shows unchecked.
            if (selectedUsers.size() == countForSelect && countForSelect != 0) {
                selectAllIcon.setImageResource(R.mipmap.ic_checked_purple_24dp);
            } else {
                selectAllIcon.setImageResource(R.mipmap.profile_icon_check);
            }
        }
    }


    @Override
    public void onFollowChanged(UserInfo userInfo) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        // Non-selectable holders have no selection list, so for them only the adapter refresh
        // happens.
        if (selectedUsers != null) {
            // followType 0 removes the user from the selection and 1 adds them; other values leave
            // it unchanged.
            if (selectedUsers.size() > 0 && userInfo.getFollowType() == 0) {
                selectedUsers.remove(userInfo);
            }
            if (userInfo.getFollowType() == 1) {
                selectedUsers.add(userInfo);
            }
            updateSelectStatus(getTargetList());
            if (selectedUsers.size() > 0) {
                confirmButton.setEnabled(true);
            } else {
                confirmButton.setEnabled(false);
            }
        }
    }

    @Override
    public void setRefresh(boolean refresh) {
        // Set at once, so the scroll listener sees the busy state before the posted spinner change
        // runs.
        isRequesting = refresh;
        // The spinner change runs later on the UI thread through the view's queue.
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refresh);
            }
        });
    }

    @Override
    public void showEmptyError() {
        // Clears the shared list so no rows remain behind the error layout.
        userInfos.clear();
        errorHolder.showEmptyError(errorText);
        adapter.notifyDataSetChanged();
    }

    public void showNetError() {
        userInfos.clear();
        errorHolder.showNetError();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDataLoaded(List<UserInfo> dataList, boolean hasMore) {
        // The spinner is turned off for the loaded result and turned on again below only for an
        // empty list.
        swipeRefreshLayout.setEnabled(false);
        // Replaces rather than appends, so each call leaves exactly the given users in the list.
        userInfos.clear();
        if (CommonUtils.isListNotEmpty(dataList)) {
            userInfos.addAll(dataList);
        }
        if (CommonUtils.isListEmpty(userInfos)) {
            // Long-clickable lists keep pull-to-refresh off even when empty.
            if (!longClickable) {
                swipeRefreshLayout.setEnabled(true);
            }
            showEmptyError();
            return;
        }
        // Advances only when the source reports more data; page 1 with hasMore becomes 2 for the
        // next scroll request.
        if (hasMore){
            page += 1;
        }
        errorHolder.showLayout();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void bindRefreshAction(int what) {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent only while the layout reports refreshing, and the holder is
                // marked busy before the manager gets message what.
                if (swipeRefreshLayout.isRefreshing()) {
                    setRefresh(true);
                    getManager().sendEmptyMessage(what);
                }
            }
        });
    }

    @Override
    public void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    @Override
    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void bindList(List<UserInfo> list, RecyclerAdapter adapter, View view) {
        // The list is held by reference, so later clears and additions change the caller's list
        // too.
        this.userInfos = list;
        this.adapter = adapter;
        recyclerView.setAdapter(adapter);
        // Starts on the empty state: this clears the list just passed in until onDataLoaded fills
        // it.
        showEmptyError();

        // Lists that are neither selectable nor long-clickable add top padding, from the twenty_dp
        // dimension, to the error layout.
        if (!isSelectable && !longClickable) {
            int padding = getManager().getDimenForPixSize(com.belderia.ppim.logic.R.dimen.twenty_dp);
            view.findViewById(com.belderia.ppim.logic.R.id.layoutError).setPadding(0, padding, 0, 0);
        }
        adapter.notifyDataSetChanged();

    }


    @Override
    public void setPresenter(Presenter presenter) {
        setShareListener(presenter);
    }

    @Override
    public void setLoading(boolean loading) {
        setRefresh(loading);
    }

    @Override
    public void setHint(String hint) {
        setErrorText(hint);
    }

    @Override
    public void resetInput() {
        searchEditText.setText("");
    }

    @Override
    public EditText getInputEditText() {
        return searchEditText;
    }

    /** The list's changed count (51004), as FriendListView2.setSize hands it on. */
    @Override
    public void setUnreadCount(int count) {
        setMode(count);
    }

    @Override
    public void setUsers(List<UserInfo> users, boolean refresh) {
        // The refresh flag is not used and hasMore is false, so page never advances here.
        onDataLoaded(users, false);
    }

    @Override
    public void removeUserAt(int index) {
        // The index refers to the full list; an out-of-range index makes List.remove throw.
        userInfos.remove(index);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void addUser(UserInfo info) {
        // Appends to the full list, not to searchResults.
        userInfos.add(info);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUserList(List<UserInfo> users, RecyclerAdapter adapter, View view) {
        bindList(users, adapter, view);
    }
}
