/*
 * Shows one group's members in a paged list whose behaviour depends on isOwnerPick(), which picks
 * the adapter mode, drops the signed-in user from each page and decides whether a tap asks for an
 * owner change. Each load is built here but sent to the manager as message 100, and its answer
 * comes back through setUserInfos. isRequesting allows only one load at a time: requestUsers sets
 * it, and stopRefresh, which setUserInfos calls first, clears it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseView;
import com.ixdevex.uplive.chat.group.edit.GroupEditUserAdapter;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupQuitReponse;
import com.ixdevex.uplive.chat.model.GroupUsersReponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.proto.ImGroupOwnerchange;
import com.ixdevex.uplive.proto.ImGroupUsers;
import com.ixdevex.uplive.proto.ResultResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The group's member list. forWhat 2 (and the owner's quit, which hands the group on first) picks
 * the new owner: a tapped member is confirmed and sent as the owner change (106); any other
 * purpose shows the members with their roles, a tap opening the profile. Pull to refresh reloads
 * the first page (100); the list grows a page at a time at its end.
 */
public class GroupMemberDc extends BaseView {

    /**
     * The limit sent with every member request.
     */
    public static final int PAGE_SIZE = 20;

    public final int forWhat;
    public final GroupInfo groupInfo;
    /**
     * Set through setQuitMode; true turns on owner picking even when forWhat is not 2.
     */
    public boolean quitMode;

    public RecyclerView rvUsers;
    public SwipeRefreshLayout swipeRefreshLayout;
    public GroupEditUserAdapter adapter;
    /**
     * This same list is handed to the adapter, so it is final and only cleared or added to, each
     * change followed by notifyDataSetChanged.
     */
    public final List<UserInfo> userInfos = new ArrayList<>();
    /**
     * The offset echoed by the last non-empty answer; the scroll listener sends page + 1 as the
     * next offset.
     */
    public int page;
    public boolean isRequesting;

    public GroupMemberDc(@NonNull unnamed.BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container, int forWhat, GroupInfo groupInfo) {
        super(manager, inflater, container);
        this.forWhat = forWhat;
        this.groupInfo = groupInfo;
        setView(R.layout.group_member_list, inflater, container);
        initViews();
    }

    @Override
    public void initViews() {
        rvUsers = view.findViewById(R.id.rvUsers);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        adapter = new GroupEditUserAdapter(userInfos, manager, GroupEditUserAdapter.LIST_TYPE);
        adapter.setMode(isOwnerPick() ? GroupEditUserAdapter.MODE_CHECK : GroupEditUserAdapter.MODE_ROLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(manager.getContext());
        rvUsers.setLayoutManager(layoutManager);
        rvUsers.setAdapter(adapter);
        rvUsers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls that reach the last loaded row load more, so with 20 rows,
                // position 19 triggers it; repeated calls during one load are dropped by
                // isRequesting.
                if (dy > 0 && layoutManager.findLastVisibleItemPosition() >= userInfos.size() - 1) {
                    requestUsers(page + 1);
                }
            }
        });
        // Offset 0 makes setUserInfos clear the list before adding the new rows.
        swipeRefreshLayout.setOnRefreshListener(() -> requestUsers(0));
        requestUsers(0);
    }

    public void setQuitMode(boolean quitMode) {
        this.quitMode = quitMode;
        adapter.setMode(isOwnerPick() ? GroupEditUserAdapter.MODE_CHECK : GroupEditUserAdapter.MODE_ROLE);
    }

    private boolean isOwnerPick() {
        return forWhat == 2 || quitMode;
    }

    public void requestUsers(int offset) {
        // Without a group, or while a load is in flight, the call does nothing.
        if (groupInfo == null || isRequesting) {
            return;
        }
        isRequesting = true;
        manager.sendMessage(manager.obtainMessage(100, ImGroupUsers.Request.newBuilder()
                .setGid(groupInfo.getGidlongValue()).setOffset(offset).setLimit(PAGE_SIZE).build()));
    }

    /** A page of members: the first page replaces the list; the owner is not offered to himself. */
    public void setUserInfos(GroupUsersReponse response) {
        // Runs before the checks, so a failed or empty answer still frees the next load and stops
        // the spinner.
        stopRefresh();
        if (response == null || response.getCode() != ResultResponse.Code.SC_SUCCESS || response.getUserInfos() == null) {
            return;
        }
        // An answer without its request counts as the first page and replaces the list.
        int offset = response.getRequest() != null ? response.getRequest().getOffset() : 0;
        if (offset == 0) {
            userInfos.clear();
        }
        // An empty page leaves page as it is, so the next scroll asks for the same offset again.
        if (!response.getUserInfos().isEmpty()) {
            page = offset;
        }
        for (UserInfo info : response.getUserInfos()) {
            // Members with a null uid are kept; the Long uid is unboxed for the comparison.
            if (isOwnerPick() && info.getUid() != null && info.getUid() == UserSession.getUserId()) {
                continue;
            }
            // onItemClick treats 0 as not selected, so every loaded member starts unselected.
            info.setFollowType(0);
            userInfos.add(info);
        }
        adapter.notifyDataSetChanged();
    }

    public void stopRefresh() {
        isRequesting = false;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void showNetError() {
        manager.showToastShort(R.string.net_error);
    }

    /** A member was tapped (and selected): confirm handing the group to him. */
    public void onItemClick(final UserInfo user) {
        if (!isOwnerPick() || user == null || groupInfo == null) {
            return;
        }
        // A tap on a member who is not selected does nothing.
        if (user.getFollowType() == 0) {
            return;
        }
        manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.group_quit_btn_owener, R.string.group_quit_sure,
                com.belderia.ppim.logic.R.string.cancel, (dialog, which) ->
                        manager.sendMessage(manager.obtainMessage(106, ImGroupOwnerchange.Request.newBuilder()
                                .setGid(groupInfo.getGidlongValue()).setUid(user.getUid()).build())),
                (dialog, which) -> {
                    // Cancelling clears the selection and redraws the list.
                    user.setFollowType(0);
                    adapter.notifyDataSetChanged();
                });
    }

    /** The group was left: the screen closes. */
    public void onGroupQuitResult(GroupQuitReponse response) {
        // The answer is not read; any result closes the screen.
        manager.getContext().finish();
    }
}
