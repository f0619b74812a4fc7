package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.databinding.ActivitySearchLayoutBinding;
import com.ixdevex.uplive.main.livelist.CommonPagerAdapter;
import com.ixdevex.uplive.main.search.SearchUserAdapter;
import com.ixdevex.uplive.main.search.search2.SearchUserRoomAdapter;
import com.ixdevex.uplive.main.search.search2.model.RoomTopUserModel;
import com.ixdevex.uplive.main.search.search2.model.UserTopUserModel;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.db.SearchRoomModel;
import com.ixdevex.uplive.model.json.PermanentRoomModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.FollowUserSearchModel;
import com.ixdevex.uplive.model.user.SearchRecommendModel;
import com.ixdevex.uplive.model.user.SearchTopUserModel;
import com.ixdevex.uplive.model.user.UserSearchRoomModel;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The search page (R.layout.activity_search_layout): a search bar over two tabs, users and rooms.
 * While no keyword is searched, each tab shows its history row, the top users and the recommended
 * live cards; a search sends 10080 (users, paged with 102) and 10093 (rooms) to SearchController,
 * which hands the results back here.
 */
public class SearchListDC extends com.ixdevex.uplive.base.BaseView implements TextWatcher {

    public ActivitySearchLayoutBinding binding;
    public RecyclerView userList;
    public RecyclerView roomList;
    public SearchUserAdapter userAdapter;
    public SearchUserRoomAdapter roomAdapter;
    public List<FollowUserModel> users = new ArrayList<>();
    public List<PermanentRoomModel> rooms = new ArrayList<>();

    /** The saved keywords, shown by the history rows at the top of each tab. */
    public List<SearchHistoryModel> userKeywords = new ArrayList<>();
    public List<SearchRoomModel> roomKeywords = new ArrayList<>();
    public FollowUserSearchModel userHistory = new FollowUserSearchModel(userKeywords);
    public UserSearchRoomModel roomHistory = new UserSearchRoomModel(roomKeywords);

    /** Rows under the history while nothing is searched: top users, recommend title, live cards. */
    public List<FollowUserModel> userRecommends = new ArrayList<>();
    public List<PermanentRoomModel> roomRecommends = new ArrayList<>();
    public List<SearchTopUserModel> topUsers = new ArrayList<>();
    public List<LiveListModel> liveList = new ArrayList<>();

    /** The keyword shown as the hint, searched when the box is left empty. */
    public String recommendKeyword;
    /** The keyword whose results are shown; null while the tabs show history and recommendations. */
    public String keyword;
    /** The next user page to request. */
    public int pageNumber = 1;
    public boolean refreshing;

    public SearchListDC(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
        setView(R.layout.activity_search_layout, inflater, container);
    }

    @Override
    public void initViews() {
        binding = ActivitySearchLayoutBinding.bind(view);
        userAdapter = new SearchUserAdapter(users, manager);
        roomAdapter = new SearchUserRoomAdapter(rooms, manager);
        userList = createList(userAdapter);
        roomList = createList(roomAdapter);
        userList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
        binding.viewPager.setAdapter(new CommonPagerAdapter(Arrays.<View>asList(userList, roomList)));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.getTabAt(0).setText(R.string.search_tab_user);
        binding.tabLayout.getTabAt(1).setText(R.string.search_tab_room);
        binding.editSearch.addTextChangedListener(this);
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        binding.search.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivCancel.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(recommendKeyword)) {
            binding.editSearch.setHint(recommendKeyword);
        }
        showDefaultRows();
    }

    public final RecyclerView createList(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(manager.getContext());
        GridLayoutManager layoutManager = new WrapContentGridLayoutManager(manager.getContext(), 2);
        // Live cards (view type 7) sit two to a row; every other row takes the full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == 7 ? 1 : 2;
            }
        });
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onClicked(View v) {
        if (v == binding.search) {
            search();
        } else if (v == binding.ivCancel) {
            binding.editSearch.setText("");
        } else if (v == binding.ivBack) {
            hideKeyboard();
            manager.getContext().finish();
        }
    }

    /** Searches the typed keyword, else the recommended one, for users and rooms at once. */
    public void search() {
        String text = binding.editSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            text = recommendKeyword;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        hideKeyboard();
        keyword = text;
        pageNumber = 1;
        users.clear();
        rooms.clear();
        notifyLists();
        saveHistory(text);
        sendMsgToManagerObj(10080, text);
        sendMsgToManagerObj(10093, text);
    }

    /** Moves the keyword to the front of both histories and has the controller store it (10087, 10092). */
    public final void saveHistory(String text) {
        for (Iterator<SearchHistoryModel> it = userKeywords.iterator(); it.hasNext(); ) {
            if (text.equals(it.next().getContent())) it.remove();
        }
        for (Iterator<SearchRoomModel> it = roomKeywords.iterator(); it.hasNext(); ) {
            if (text.equals(it.next().getContent())) it.remove();
        }
        long now = System.currentTimeMillis();
        userKeywords.add(0, new SearchHistoryModel(now, text));
        roomKeywords.add(0, new SearchRoomModel(now, text));
        sendMsgToManagerObj(10087, userKeywords.get(0));
        sendMsgToManagerObj(10092, roomKeywords.get(0));
    }

    /** Asks for the next user page while every page so far came back full. */
    public void loadMore() {
        if (refreshing || keyword == null || pageNumber <= 1
                || users.size() < (pageNumber - 1) * BaseUserListFragment.PAGE_SIZE) {
            return;
        }
        sendMsgToManagerArg(102, keyword, pageNumber);
    }

    /** Drops any results and shows each tab's history row and recommendations. */
    public final void showDefaultRows() {
        keyword = null;
        pageNumber = 1;
        users.clear();
        rooms.clear();
        if (!userKeywords.isEmpty()) users.add(userHistory);
        if (!roomKeywords.isEmpty()) rooms.add(roomHistory);
        users.addAll(userRecommends);
        rooms.addAll(roomRecommends);
        if (userAdapter != null) userAdapter.setRecommendMode(true);
        notifyLists();
    }

    public final void notifyLists() {
        if (userAdapter != null) userAdapter.notifyDataSetChanged();
        if (roomAdapter != null) roomAdapter.notifyDataSetChanged();
    }

    /** Another user signed in: the results, made for the last one, go. */
    public void onUserChanged() {
        if (binding != null) binding.editSearch.setText("");
        showDefaultRows();
    }

    public void setRefresh(boolean refresh) {
        refreshing = refresh;
    }

    public void setData(List<FollowUserModel> list) {
        setData(list, false);
    }

    /** Recommended users (isRecommend) join the default rows; results are one page of a search. */
    public void setData(List<FollowUserModel> list, boolean isRecommend) {
        if (isRecommend) {
            userRecommends.addAll(list);
            if (keyword == null) showDefaultRows();
            return;
        }
        // The box was emptied while the search ran: its results are no longer wanted.
        if (keyword == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            if (users.isEmpty()) showToastShort(R.string.search_empty);
            return;
        }
        pageNumber++;
        userAdapter.setRecommendMode(false);
        users.addAll(list);
        userAdapter.notifyDataSetChanged();
    }

    /** The user search failed (net) or found nobody. */
    public void showError(boolean net) {
        refreshing = false;
        if (net) {
            showToastShort(R.string.net_error_refresh);
        } else if (users.isEmpty()) {
            showToastShort(R.string.search_empty);
        }
    }

    public void setRoomInfoList(List<PermanentRoomModel> list) {
        if (keyword == null) {
            return;
        }
        rooms.clear();
        if (list != null) rooms.addAll(list);
        roomAdapter.notifyDataSetChanged();
    }

    /** The room search failed; the net case is told by the controller. */
    public void showRoomError(boolean net) {
        refreshing = false;
        if (!net && keyword != null && rooms.isEmpty()) {
            showToastShort(R.string.search_empty);
        }
    }

    public void setSearchHistory(List<SearchHistoryModel> list) {
        userKeywords.clear();
        userKeywords.addAll(list);
        if (keyword == null) showDefaultRows();
    }

    public void setSearchRoomHistory(List<SearchRoomModel> list) {
        roomKeywords.clear();
        roomKeywords.addAll(list);
        if (keyword == null) showDefaultRows();
    }

    public void onSearchHistoryCleared() {
        userKeywords.clear();
        users.remove(userHistory);
        if (userAdapter != null) userAdapter.notifyDataSetChanged();
    }

    public void onSearchRoomsCleared() {
        roomKeywords.clear();
        rooms.remove(roomHistory);
        if (roomAdapter != null) roomAdapter.notifyDataSetChanged();
    }

    /**
     * A history chip was tapped (10089, sent by both history rows with the chip's keyword): the
     * keyword goes into the box and is searched.
     */
    public void onSearchRoomDeleted(String content) {
        if (binding == null || TextUtils.isEmpty(content)) {
            return;
        }
        // Detached so that setting the text does not run afterTextChanged.
        binding.editSearch.removeTextChangedListener(this);
        binding.editSearch.setText(content);
        binding.editSearch.setSelection(content.length());
        binding.editSearch.addTextChangedListener(this);
        binding.ivCancel.setVisibility(View.VISIBLE);
        search();
    }

    /** The recommended user's code (overseas) or name becomes the hint and the empty box's keyword. */
    public void setRecommendedUser(RecommendedRandomList.RecommendedUser user) {
        recommendKeyword = RegionUtils2.isOverseas() ? user.getUpliveCode() : user.getUsername();
        if (binding != null) binding.editSearch.setHint(recommendKeyword);
    }

    /** Builds both tabs' recommendation rows: top users, then the title and the live cards. */
    public void setSearchRecommend(SearchRecommendModel model) {
        topUsers = model.getTopUsers();
        liveList = model.getInfoList();
        userRecommends.clear();
        roomRecommends.clear();
        if (!topUsers.isEmpty()) {
            UserTopUserModel userTop = new UserTopUserModel();
            userTop.setViewType(SearchUserAdapter.VIEW_TYPE_TOP_USER);
            userTop.setTopUserModels(topUsers);
            userRecommends.add(userTop);
            RoomTopUserModel roomTop = new RoomTopUserModel();
            roomTop.setViewType(SearchUserRoomAdapter.TYPE_TOP_USER);
            roomTop.setTopUserModels(topUsers);
            roomRecommends.add(roomTop);
        }
        if (!liveList.isEmpty()) {
            FollowUserModel userTitle = new FollowUserModel();
            userTitle.setViewType(SearchUserAdapter.VIEW_TYPE_TITLE);
            userRecommends.add(userTitle);
            PermanentRoomModel roomTitle = new PermanentRoomModel();
            roomTitle.setViewType(SearchUserRoomAdapter.TYPE_TITLE);
            roomRecommends.add(roomTitle);
        }
        for (int i = 0; i < liveList.size(); i++) {
            FollowUserModel userCard = new FollowUserModel();
            userCard.setRealPosition(i);
            userCard.setLiveListModel(liveList.get(i));
            userCard.setViewType(SearchUserAdapter.VIEW_TYPE_LIVE_LIST);
            userRecommends.add(userCard);
            PermanentRoomModel roomCard = new PermanentRoomModel();
            roomCard.setRealPosition(i);
            roomCard.setLiveListModel(liveList.get(i));
            roomCard.setViewType(SearchUserRoomAdapter.TYPE_LIVE_LIST);
            roomRecommends.add(roomCard);
        }
        if (keyword == null) showDefaultRows();
    }

    /**
     * A follow from a user row (10019/10022) succeeded: following turns type 0 into 1 and any other
     * into 3; unfollowing turns 1 back into 0.
     */
    public void updateFollowState(int position, boolean follow) {
        if (position < 0 || position >= users.size()) {
            return;
        }
        FollowUserModel userModel = users.get(position);
        int oldType = userModel.getFollowType();
        if (follow) {
            userModel.setFollowType(oldType == 0 ? 1 : 3);
        } else if (oldType == 1) {
            userModel.setFollowType(0);
        }
        userAdapter.notifyDataSetChanged();
    }

    /** A follow from the top users (30010) succeeded: both tabs' top-user rows show it. */
    public void updateFollowStateByUserId(long userId, boolean follow) {
        for (SearchTopUserModel user : topUsers) {
            if (user.getUid() == userId) {
                user.setFollow(follow);
            }
        }
        userAdapter.refreshTopUserItem(userId);
        roomAdapter.notifyDataSetChanged();
    }

    /** Opens a recommended live card's room, with the cards shown as the list to swipe through. */
    public void jumpWatch(LiveListModel liveListModel) {
        if (null == liveListModel || liveList.isEmpty()) {
            return;
        }
        if (null == LiveConfigs.liveListB) {
            LiveConfigs.liveListB = new ArrayList<>();
        } else {
            LiveConfigs.liveListB.clear();
        }
        LiveConfigs.liveListB.addAll(liveList);
        liveListModel.setPosition(liveList.indexOf(liveListModel));
        liveListModel.setAudioMode(false);
        liveListModel.setPageFromSource(30);
        LiveJumpHelper.startLiveWatch(manager.getContext(), liveListModel, 0, "e_explore_hot_click");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /** An emptied box brings back the history and recommendations in place of the results. */
    @Override
    public void afterTextChanged(Editable s) {
        boolean hasText = s != null && !TextUtils.isEmpty(s.toString());
        binding.ivCancel.setVisibility(hasText ? View.VISIBLE : View.GONE);
        if (!hasText && keyword != null) {
            showDefaultRows();
        }
    }
}
