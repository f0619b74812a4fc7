/*
 * Drives a screen for picking users, either to create a new group or, when a GroupInfo is passed
 * in, to invite them into that group. Candidate users arrive a page at a time through setData.
 * Existing members given to setGroupMember get follow type -1. Chosen users (follow type 1) have
 * their uids kept in selectUserInfoList, which refresh updates after each tap. The button handler
 * checks the name and the selection, then hands a built protobuf request to the manager as a
 * message: 118 to invite or 610001 to create. A single selection opens a one-to-one chat instead.
 * Scrolling to the end asks for the next page with message 103.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.base.BaseDC;
import com.ixdevex.uplive.base.UpToolBar;
import com.ixdevex.uplive.chat.group.create.GroupCreateAdapter;
import com.ixdevex.uplive.chat.model.GroupInfo;
import com.ixdevex.uplive.chat.model.GroupPermissionResponse;
import com.ixdevex.uplive.chat.model.UserInfo;
import com.ixdevex.uplive.chat.model.UserInfoResponse;
import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.model.db.TempDaoManager;
import com.ixdevex.uplive.net.ResponseCallbacks;
import com.ixdevex.uplive.proto.BatchUserinfoGet;
import com.ixdevex.uplive.proto.ImGroupApply;
import com.ixdevex.uplive.proto.ImGroupCreate;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 建群管理器
 */
public class GroupCreateController extends BaseDC {
    /**
     * Looked up only in create mode and stays null in invite mode, so the code tests editGroupName
     * == null to tell the two modes apart.
     */
    private EditText editGroupName;
    private TextView txtMemberCount;
    private Button btnCreateGroup;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerCommon;
    private EmptyStateView errorView;
    private UpToolBar toolBar;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page number sent with message 103. It starts at 1 and setData raises it after each non-empty
     * page; a value of -1 makes the scroll listener stop requesting.
     */
    private int page = 1;
    /**
     * Existing group members gathered by setGroupMember. setData matches rows against it with
     * contains, so UserInfo equality decides the match.
     */
    private List<UserInfo> groupInfoList;// 群成员列表
    /**
     * The adapter holds this same list, so setData clears and refills it in place instead of
     * replacing it.
     */
    public List<UserInfo> userInfoList;
    /**
     * Set by setRefresh; while it is true, reaching the list end sends no further page request.
     */
    private boolean isRequesting = false;
    private GroupCreateAdapter adapter;
    private View layoutGroupEdit;
    private View layoutGroupCreateDetail;
    private int lastVisibleItem;
    /**
     * Uids of the chosen users; the button enables, the count text and the create or invite
     * request are all based on this list.
     */
    public List<Long> selectUserInfoList;
    /**
     * Group permission settings, filled only in initEditText (create mode); its limit caps how
     * many users a new group may take.
     */
    private GroupPermissionResponse response;
    private GroupInfo groupInfo;

    /**
     * A null groupInfo selects create mode; a non-null one selects invite mode for that group.
     */
    public GroupCreateController(@NonNull BaseView parentView, @NonNull LayoutInflater inflater, ViewGroup parent, GroupInfo groupInfo) {
        super(parentView, inflater, parent);
        this.groupInfo = groupInfo;
        setView(R.layout.group_create, inflater, parent);
    }

    @Override
    public void initViews() {
        toolBar = new UpToolBar(view, manager.getContext());
        toolBar.getToolbar().setVisibility(isVisible());
        // Title, name box visibility, empty text and button label all switch on whether groupInfo
        // was given.
        toolBar.setTitleTextRes(groupInfo != null ? R.string.group_invite : R.string.group_create_title);
        toolBar.getRightView().setVisibility(View.GONE);
        txtMemberCount = (TextView) view.findViewById(R.id.txtMemberCount);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        swipeRefreshLayout.setColorSchemeColors(getColor(R.color.colorPrimary));
        swipeRefreshLayout.setEnabled(false);
        recyclerCommon = (RecyclerView) view.findViewById(R.id.recyclerCommon);
        layoutGroupCreateDetail = view.findViewById(R.id.layoutGroupCreateDetail);
        layoutGroupEdit = view.findViewById(R.id.layoutGroupEdit);
        layoutGroupEdit.setVisibility(groupInfo == null ? View.VISIBLE : View.GONE);
        errorView = new EmptyStateView(view, manager).setEmptyText(groupInfo == null ? R.string.group_create_empty_friend : R.string.become_friend_way);
        // The empty state shows at first, until a non-empty setData calls showLayout.
        errorView.show();
        btnCreateGroup = (Button) view.findViewById(R.id.btnCreateGroup);
        btnCreateGroup.setText(groupInfo != null ? R.string.finish : R.string.create_group);
        // initEditText also loads the permission response, so response is set only in create mode,
        // the only mode that reads it.
        if (groupInfo == null) {
            editGroupName = (EditText) view.findViewById(R.id.editGroupName);
            initEditText();
        } else {
            StatisticsManager.reportEventByCountry(manager.getContext(), "im_group_invite_click");
        }
        // The lists are created here, after initEditText. That order works because the name text
        // is set before the watcher is added, so no watcher callback reads selectUserInfoList
        // before it exists.
        initRecyclerView();
        btnCreateGroup.setOnClickListener(this);
        setBackgroundDefault(btnCreateGroup);
    }

    @Override
    public void onClicked(final View v) {
        super.onClicked(v);
        if (v.getId() == R.id.btnCreateGroup) {
            // Invite mode needs at least one selected uid, then sends message 118 with an
            // ImGroupApply request for the group's gid.
            if (editGroupName == null) {
                if (CommonUtils.isListEmpty(selectUserInfoList)) {
                    return;
                }
                /**邀请加群申请*/
                ImGroupApply.Request request = ImGroupApply.Request.newBuilder().setGid(groupInfo.getGid()).addAllInviteeUids(selectUserInfoList).build();
                this.manager.sendMessage(manager.obtainMessage(118, request));
            } else {
                String gname = editGroupName.getText().toString();
                // The trim check also rejects names made only of spaces.
                if (TextUtils.isEmpty(gname) || TextUtils.isEmpty(gname.trim())) {
                    this.manager.showToastSys(R.string.group_name_empty);
                    return;
                }
                // The length is taken on the untrimmed text, so "a" followed by two spaces has
                // length 3 and passes.
                if (gname.length() < 3) {
                    showToastShort(manager.getString(R.string.create_group_chart_name_count));
                    return;
                }
                if (selectUserInfoList.isEmpty()) {
                    this.manager.showToastSys(R.string.group_member_limit_lower);
                    return;
                }
                // With exactly one user chosen, no group is made and a private chat with that user
                // opens; the local database is tried first.
                if (selectUserInfoList.size() == 1) {//单聊
                    long uid = selectUserInfoList.get(0);
                    UserInfo userInfo = null;
                    try {
                        // Any exception from the local lookup is printed and leaves userInfo null,
                        // which sends control to the network path.
                        if (TempDaoManager.getInstance(this.manager.context).getDaoSession(UserSession.getUserId()) != null) {
                            userInfo = TempDaoManager.getInstance(this.manager.context).getDaoSession(UserSession.getUserId()).getUserInfoDao().load(uid);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (userInfo == null) {//网络获取
                        BatchUserinfoGet.Request.Builder builder = BatchUserinfoGet.Request.newBuilder();
                        builder.addUids(uid);
                        // On success the chat opens with the first returned user; an exception
                        // such as an empty result list is only logged. On error the manager gets
                        // message 10000.
                        new UserInfoRepository(this.manager.context).batchGetUserInfo(builder.build(), new ResponseCallbacks.SuccessListener<UserInfoResponse>() {
                            @Override
                            public void onResponse(UserInfoResponse response) {
                                try {
                                    AppJumper.openChatWithUserInfo(manager.context, response.getUserInfoList().get(0));
                                } catch (Exception e) {
                                    Logger6.logError(e);
                                }
                            }
                        }, new ResponseCallbacks.ErrorListener() {
                            @Override
                            public void onErrorResponse(Object msg) {
                                GroupCreateController.this.manager.sendEmptyMessage(10000);
                            }
                        });
                    } else {
                        AppJumper.openChatWithUserInfo(this.manager.context, userInfo);
                    }
                    // Returning here keeps a single selection from ever reaching group creation.
                    return;
                }
                // Example: with a limit of 500, choosing 501 users shows the upper-limit alert and
                // sends nothing.
                if (selectUserInfoList.size() > response.getLimit()) {
                    this.manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.group_member_limit_upper, 0, com.belderia.ppim.logic.R.string.know);
                    return;
                }
                /**鉴别是否含有敏感词*/
                String valiGname = gname.trim();
                // The filter runs on the trimmed name, and the result is compared with the
                // trimmed name. Leading or trailing spaces alone therefore do not raise the alert.
                String filter = SensitiveWordFilter.filter(valiGname);
                if (!filter.equals(valiGname)) {
                    this.manager.showAlert(com.belderia.ppim.logic.R.string.hint, R.string.group_name_sensitive, 0, com.belderia.ppim.logic.R.string.know);
                    // The box is overwritten with the filtered text and the method returns, so the
                    // user must press the button again to create the group.
                    editGroupName.setText(filter);
                    return;
                }
                String type = "";
                //群人数分类上报
                if (selectUserInfoList.size() >= 401) {
                    type = "401";
                } else if (selectUserInfoList.size() >= 301) {
                    type = "301";
                } else if (selectUserInfoList.size() >= 201) {
                    type = "201";
                } else if (selectUserInfoList.size() >= 101) {
                    type = "101";
                } else if (selectUserInfoList.size() >= 11) {
                    type = "11";
                } else {
                    type = "1";
                }
                StatisticsManager.recordEventWithParam("im_group_start_invite_no", type);
                // The request carries the untrimmed name, while the sensitive-word check above ran
                // on the trimmed copy.
                ImGroupCreate.Request request = ImGroupCreate.Request.newBuilder().setGname(gname).addAllInviteeUids(selectUserInfoList).build();
                this.manager.sendMessage(manager.obtainMessage(610001, request));
            }
        }
    }

	/**
	 * Builds all three lists fresh, and the adapter receives the userInfoList reference that
	 * setData later fills.
	 */
	private void initRecyclerView() {
        userInfoList = new ArrayList<>();
        groupInfoList = new ArrayList<>();
        selectUserInfoList = new ArrayList<>();
        linearLayoutManager = new WrapContentLinearLayoutManager(this.manager.getContext());
        recyclerCommon.setLayoutManager(linearLayoutManager);
        recyclerCommon.addOnScrollListener(scrollListener);
        adapter = getAdapter();
        recyclerCommon.setAdapter(adapter);
    }

    private void initEditText() {
        response = new GroupPermissionResponse();
        // The permission model comes from stored user config; its limit is what onClicked checks
        // against.
        response.setPermissionModel(UserConfigs.getGroupPermissionResponse());
        long currentTime = System.currentTimeMillis();
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        Date date = new Date(currentTime);
        // Default name is the session prefix, then today's date as eight yyyyMMdd digits, then the
        // stored create index; for example prefix "Ab" and index 3 give "Ab", eight digits, then
        // "3".
        editGroupName.setText(UserSession.getNamePrefix() + formatter.format(date) + UserConfigs.getCreateGroupIndex());
        // Puts the cursor after the default name so typing appends.
        editGroupName.setSelection(editGroupName.getText().length());
        editGroupName.addTextChangedListener(new TextWatcher() {

            public String lastText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Caps the name at 40 bytes in GBK, where an ASCII character takes 1 byte and
                    // a common Chinese character 2, so 20 Chinese characters or 40 ASCII ones fit.
                    // The loop drops trailing characters until the text fits.
                    if (s.toString().getBytes("GBK").length > 40) {
                        // The watcher is removed around setText so that the truncating setText
                        // does not call afterTextChanged again, then it is added back.
                        editGroupName.removeTextChangedListener(this);
                        lastText = s.toString();
                        while (lastText.getBytes("GBK").length > 40) {
                            lastText = lastText.substring(0, lastText.length() - 1);
                        }
                        editGroupName.setText(lastText);
                        editGroupName.setSelection(lastText.length());
                        editGroupName.addTextChangedListener(this);
                    }
                    // The button looks active only with at least one selected user and a non-blank
                    // name, the same rule refresh and setData apply.
                    if (selectUserInfoList.size() >= 1 && !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(s.toString().trim())) {
                        setBackground(btnCreateGroup);
                    } else {
                        setBackgroundDefault(btnCreateGroup);
                    }
                } catch (Exception e) {
                    Logger6.logError(e);
                }
            }
        });

    }

    //滑动页码处理
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Requests a page when scrolling stops with the last row visible. For example, with 20
            // rows and lastVisibleItem 19, 19 + 1 == 20 triggers it.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == adapter.getItemCount()) {
                if (isRequesting) {
                    return;
                }
                if (page == -1) {
                    return;
                }
                // Enables the swipe layout so its spinner can show during the load; setData
                // disables it again.
                swipeRefreshLayout.setEnabled(true);
                // The current page goes with the message; page itself advances only in setData.
                manager.sendMessage(manager.obtainMessage(103, page));
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Kept for the idle check above, since the idle state carries no position.
            lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
        }
    };

    /**
     * 刷新选择的对象数量变化
     *
     * @param userInfo
     */
    public void refresh(UserInfo userInfo) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Called after the adapter changes a user's follow type. Type 0 removes the uid and type 1
        // appends it; other values such as -1 leave the selection unchanged.
        if (selectUserInfoList.size() > 0 && userInfo.getFollowType() == 0) {
            selectUserInfoList.remove(userInfo.getUid());
        }
        if (userInfo.getFollowType() == 1) {
            selectUserInfoList.add(userInfo.getUid());
        }
        if (CommonUtils.isListEmpty(selectUserInfoList)) {
            txtMemberCount.setText("");
        } else {
            // The count is first formatted into a colored fragment, then placed into the HTML
            // string that Html.fromHtml parses.
            String b = StringFormatter.format(manager.getString(R.string.friend_request_title_color), selectUserInfoList.size());
            txtMemberCount.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.group_add_friend_count), b)));
        }
        // In invite mode any selection activates the button. When editGroupName is null and
        // nothing is selected, the size check in the next branch fails first, so editGroupName is
        // never dereferenced.
        if (editGroupName == null && selectUserInfoList.size() > 0) {
            setBackground(btnCreateGroup);
        } else if (selectUserInfoList.size() >= 1 && !TextUtils.isEmpty(editGroupName.getText().toString()) && !TextUtils.isEmpty(editGroupName.getText().toString().trim())) {
            setBackground(btnCreateGroup);
        } else {
            setBackgroundDefault(btnCreateGroup);
        }
    }

    /**
     * 显示数据
     *
     * @param userInfos
     */
    public void setData(List<UserInfo> userInfos) {
        // Pull-to-refresh is switched off again once a page has arrived.
        swipeRefreshLayout.setEnabled(false);
        // Each call replaces the shown rows with the new page rather than appending them.
        this.userInfoList.clear();
        if (CommonUtils.isListNotEmpty(userInfos)) {
            // The filter removes entries from the caller's own list through its iterator, so the
            // passed list is changed too.
            if (isFilterChinaUser()) {
                Iterator<UserInfo> it = userInfos.iterator();
                while (it.hasNext()) {
                    // 过滤掉大陆地区用户数据
                    if (RegionUtils2.isChinaCountry(it.next().getCountry())) {
                        it.remove();
                    }
                }
            }
            this.userInfoList.addAll(userInfos);
        }

        // With nothing left after filtering, the empty state shows and page does not advance.
        if (CommonUtils.isListEmpty(this.userInfoList)) {
            swipeRefreshLayout.setEnabled(true);
            showEmptyError();
            return;
        }
        // Marks rows that are already group members -1 and rows whose uids were selected earlier
        // 1, so choices survive a reload. These are the same objects now held by userInfoList.
        for (int i = 0; i < userInfos.size(); i++) {
            if (CommonUtils.isListNotEmpty(groupInfoList) && groupInfoList.contains(userInfos.get(i))) {
                userInfos.get(i).setFollowType(-1);
            } else if (CommonUtils.isListNotEmpty(selectUserInfoList) && selectUserInfoList.contains(userInfos.get(i).getUid())) {
                userInfos.get(i).setFollowType(1);
            }
        }
        // Advances only after a non-empty result, so a repeat request after an empty page asks for
        // the same page.
        page++;
        showLayout();
        adapter.notifyDataSetChanged();
        if (editGroupName == null && selectUserInfoList.size() > 0) {
            setBackground(btnCreateGroup);
        } else if (selectUserInfoList.size() >= 1 && !TextUtils.isEmpty(editGroupName.getText().toString()) && !TextUtils.isEmpty(editGroupName.getText().toString().trim())) {
            setBackground(btnCreateGroup);
        } else {
            setBackgroundDefault(btnCreateGroup);
        }
        // Rows that arrive already marked 1 join the selection if their uid is absent. The count
        // text and the button state are then worked out again from the updated list.
        for (UserInfo userInfo : userInfos) {
            if (userInfo.getFollowType() == 1 && !selectUserInfoList.contains(userInfo.getUid())) {
                selectUserInfoList.add(userInfo.getUid());
            }
        }
        if (CommonUtils.isListEmpty(selectUserInfoList)) {
            txtMemberCount.setText("");
        } else {
            String b = StringFormatter.format(manager.getString(R.string.friend_request_title_color), selectUserInfoList.size());
            txtMemberCount.setText(Html.fromHtml(StringFormatter.format(manager.getString(R.string.group_add_friend_count), b)));
        }
        if (editGroupName == null && selectUserInfoList.size() > 0) {
            setBackground(btnCreateGroup);
        } else if (selectUserInfoList.size() >= 1 && !TextUtils.isEmpty(editGroupName.getText().toString()) && !TextUtils.isEmpty(editGroupName.getText().toString().trim())) {
            setBackground(btnCreateGroup);
        } else {
            setBackgroundDefault(btnCreateGroup);
        }
    }

    /**
     * Members are stored for pages loaded later. Rows already shown are marked -1 and each one is
     * reported to the manager with message 51006; all other rows are reset to 0 unless they are
     * selected (1).
     */
    public void setGroupMember(List<UserInfo> groupMemberList) {
        if (CommonUtils.isListNotEmpty(groupMemberList)) {
            groupInfoList.addAll(groupMemberList);
            // If no rows are loaded yet, the members are only stored, and setData applies the -1
            // mark when rows arrive.
            if (CommonUtils.isListEmpty(this.userInfoList)) {
                return;
            }
            for (UserInfo userInfo : this.userInfoList) {
                if (groupMemberList.contains(userInfo)) {
                    userInfo.setFollowType(-1);
                    manager.sendMessage(manager.obtainMessage(51006, userInfo));
                } else {
                    if (userInfo.getFollowType() != 1) {
                        userInfo.setFollowType(0);
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The flag changes at once, while the spinner change is posted to the view's message queue to
     * run later.
     */
    public void setRefresh(final boolean refreshing) {
        isRequesting = refreshing;
        swipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(refreshing);
            }
        });
    }

    public void showEmptyError() {
        layoutGroupCreateDetail.setVisibility(View.GONE);
        errorView.show();
    }

    /**
     * 显示
     */
    public void showLayout() {
        errorView.hide();
        layoutGroupCreateDetail.setVisibility(View.VISIBLE);
    }

    /**
     * Each call builds a new adapter over userInfoList; initRecyclerView installs the one it
     * returns.
     */
    public GroupCreateAdapter getAdapter() {
        return new GroupCreateAdapter(userInfoList, manager);
    }

    /**
     * Region filtering applies only when the session is domestic and the device region is not
     * China.
     */
    public boolean isFilterChinaUser() {
        return UserSession.isDomestic() && !RegionUtils2.isChinaRegion();
    }

    public void setBackground(Button button) {
        button.setBackgroundResource(R.drawable.set_button_rounded);

    }

    public void setBackgroundDefault(Button button) {
        button.setBackgroundResource(R.drawable.set_button_rounded_default);

    }

    /**
     * The toolbar is always shown.
     */
    public int isVisible() {
        return View.VISIBLE;
    }

    /***
     * desc: 清空选择数据
     */
    private void deselect() {
        if (adapter != null) {
            adapter.reset();
        }
        selectUserInfoList.clear();
        txtMemberCount.setText("");
        if (editGroupName == null) {
            toolBar.getRightView().setText(R.string.finish);
        }
        setBackgroundDefault(btnCreateGroup);
    }

}
