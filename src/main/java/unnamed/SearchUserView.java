/*
 * Drives a search screen whose two-column grid mixes a search-history entry, user results,
 * recommended users and live-room cards. Batches arrive through setData: recommended batches build
 * up in loadedUsers and put the adapter in recommend mode, which makes canLoadMore return false.
 * Normal result batches advance pageNumber and drop a leading history entry. Emptying the search
 * text rebuilds the list from searchHistoryModel and loadedUsers. jumpWatch copies liveList into
 * LiveConfigs.liveListB before opening the chosen room, and each saved keyword is posted to
 * manager as message 10087.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixdevex.uplive.R;
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils;
import com.ixdevex.uplive.main.search.SearchUserAdapter;
import com.ixdevex.uplive.model.db.LiveListModel;
import com.ixdevex.uplive.model.db.SearchHistoryModel;
import com.ixdevex.uplive.model.user.FollowUserModel;
import com.ixdevex.uplive.model.user.FollowUserSearchModel;
import com.ixdevex.uplive.proto.RecommendedRandomList;
import com.ixdevex.uplive.statistics.ClientStatisticsModel;
import com.ixdevex.uplive.statistics.ClientStatisticsReporter;
import com.ixdevex.uplive.utils.CommonUtils;
import com.ixdevex.uplive.widget.GridItemDecoration;
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SearchUserView extends BaseUserListFragment<FollowUserModel> {

    /**
     * History entry shown in dataList; null until setSearchHistory or saveSearchHistory creates
     * it, after which refreshSearchList and recommended setData calls put it back in the list.
     */
    public FollowUserSearchModel searchHistoryModel;
    /**
     * Recommended users from every setData(list, true) call, appended batch after batch;
     * refreshSearchList restores them when the search text is emptied.
     */
    public List<FollowUserModel> loadedUsers;
    /**
     * Last non-empty list given to showLiveList; jumpWatch takes room positions from it and copies
     * it to LiveConfigs.
     */
    public List<LiveListModel> liveList;

    public SearchUserView(@NonNull BaseView manager, @NonNull LayoutInflater inflater, ViewGroup container) {
        super(manager, inflater, container);
    }

    /**
     * The same pixel size serves as the decoration spacing and as its left padding in
     * initItemDecoration.
     */
    public int getDividerResId() {
        return LiveListStyleUtils.INSTANCE.getLiveListDivider();
    }

    @Override
    public void initSearch() {
        // Focus and keyboard are set up only when the edit text exists; losing focus later hides
        // the keyboard through onFocusChanged.
        super.initSearch();
        if (searchEditText != null) {
            searchEditText.requestFocus();
            searchEditText.setOnFocusChangeListener(this::onFocusChanged);
            showKeyboard(searchEditText);
        }
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("searchpage_show"));
    }

    @Override
    public void initRecyclerView() {
        adapter = new SearchUserAdapter(dataList, manager);
        GridLayoutManager gridLayoutManager = new WrapContentGridLayoutManager(manager.context, 2);
        layoutManager = gridLayoutManager;
        // Example: a type-6 header followed by five type-7 cards fills rows of 1, 2, 2 and 1
        // items, since the header spans both columns and the cards share rows.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 直播卡片占一列，其余占满两列
                return adapter.getItemViewType(position) == 7 ? 1 : 2;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        initItemDecoration();
    }

    public void initItemDecoration() {
        GridItemDecoration gridItemDecoration = new GridItemDecoration(getDimensionPixelSize(getDividerResId()));
        gridItemDecoration.setPadding(getDimensionPixelSize(getDividerResId()), 0, 0, 0);
        gridItemDecoration.setDefaultType(4, 5
                , 6, 7);
        // Each call adds one more decoration to recyclerView rather than replacing an earlier one.
        recyclerView.addItemDecoration(gridItemDecoration);
    }

    @Override
    public void onResume() {
        // Any exception the adapter throws while redrawing is logged, not passed on.
        super.onResume();
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }

    @Override
    public void clearData() {
        super.clearData();
        if(adapter != null) {
            ((SearchUserAdapter) adapter).setRecommendMode(false);
        }
    }

    /*
     * 关注状态变化时
     * */
    public void updateFollowState(int position, boolean follow) {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            // Only the upper bound is checked; a negative position throws from get and is logged
            // by the catch below.
            if (dataList.size() <= position) {
                return;
            }
            FollowUserModel userModel = dataList.get(position);
            int oldType = userModel.getFollowType();
            // Following turns type 0 into 1 and any other type into 3. Unfollowing turns 1 back
            // into 0 and 3 back into 2; other types stay as they are.
            if (follow) {
                if (oldType == 0) userModel.setFollowType(1);
                else {
                    userModel.setFollowType(3);
                }
            } else {
                if (oldType == 1) userModel.setFollowType(0);
                else if (oldType == 3) userModel.setFollowType(2);
            }
            adapter.notifyDataSetChanged();
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }


    /*
     * 展示直播列表
     * */
    public void showLiveList(List<LiveListModel> list) {
        // Only a non-empty list replaces liveList; otherwise the screen stays as it is.
        if (CommonUtils.isListNotEmpty(list)) {
            liveList = list;
            List<FollowUserModel> allList = toFollowUsers(list);
            FollowUserModel userModel = new FollowUserModel();
            // A type-6 header goes in front of the cards, and the whole batch goes in as
            // recommended, so load-more stops and the header and cards are appended to
            // loadedUsers. Example: three rooms give four items, the header at 0 and cards with
            // realPosition 0 to 2.
            userModel.setViewType(6);
            allList.add(0, userModel);
            setData(allList, true);
        }
    }

    /*
     * 保存搜索数据
     * */
    @Override
    public void saveSearchHistory(String keyword) {
        try {
            if(adapter != null){
                // Like the other update methods here, this first redraws the list in its own
                // guarded block, so a failing redraw does not stop the data change that follows.
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            SearchHistoryModel newModel = new SearchHistoryModel(System.currentTimeMillis(), keyword);
            // With no history loaded yet, an empty holder is created; it is not put into dataList
            // here.
            if (null == searchHistoryModel) {
                List<SearchHistoryModel> list = new ArrayList<>();
                searchHistoryModel = new FollowUserSearchModel(list);
            }
            // A keyword already in the history is moved to the front instead of listed twice.
            // Example: history [x, abc, y] and keyword abc give [abc, x, y].
            if (CommonUtils.isListNotEmpty(searchHistoryModel.getSearchHistoryList())) {
                for (int i = 0; i < searchHistoryModel.getSearchHistoryList().size(); i++) {
                    if (searchHistoryModel.getSearchHistoryList().get(i).getContent().equals(keyword)) {
                        searchHistoryModel.getSearchHistoryList().remove(i);
                        break;
                    }
                }
            }
            searchHistoryModel.getSearchHistoryList().add(0, newModel);
            // Hands the new entry to manager through its obtainMessage and sendMessage calls,
            // under what code 10087.
            manager.sendMessage(manager.obtainMessage(10087, newModel));
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }

    public void clearSearchHistory() {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            if (null != searchHistoryModel) {
                // The entry leaves the list and its items are emptied, but searchHistoryModel
                // itself is kept, so a later rebuild puts back an empty history entry.
                dataList.remove(searchHistoryModel);
                if (CommonUtils.isListNotEmpty(searchHistoryModel.getSearchHistoryList())) {
                    searchHistoryModel.getSearchHistoryList().clear();
                }
            }
            adapter.notifyDataSetChanged();
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }

    public void applyKeyword(String content) {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            clearData();
            // The listener is removed while the text is set, so afterTextChanged does not run for
            // this change; the tag keeps the new text and the cursor goes to its end.
            searchEditText.removeTextChangedListener(this);
            searchEditText.setText(content);
            searchEditText.addTextChangedListener(this);
            searchView.setTag(searchEditText.getText().toString());
            searchEditText.setSelection(content.length());
            clearButton.setVisibility(View.VISIBLE);
        }catch (Exception ex){
            Logger6.log(ex);
        }
        // Runs even if the steps above threw, since it sits outside the try.
        search();
    }

    @Override
    public void search() {
        super.search();
        ClientStatisticsReporter.INSTANCE.saveStatistics(new ClientStatisticsModel().buildEventId("search_button_click"));
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The button is disabled on every change; a null value stops here, and empty text shows
        // history and recommendations again instead of going to the base handler.
        searchButton.setEnabled(false);
        if (s == null) return;
        if (TextUtils.isEmpty(s.toString())) {
            refreshSearchList();
            return;
        }
        super.afterTextChanged(s);
    }

    public final void refreshSearchList() {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            // Rebuilds from scratch: the history entry first, then the loaded recommended users.
            // Example: history plus four users gives five rows in recommend mode, and with neither
            // the content view shows an empty list.
            dataList.clear();
            if (null != searchHistoryModel) {
                dataList.add(searchHistoryModel);
            }

            if (null != loadedUsers && loadedUsers.size() > 0) {
                dataList.addAll(loadedUsers);
                ((SearchUserAdapter) adapter).setRecommendMode(true);
            }
            liveConstantInterface.showContentView();
            adapter.notifyDataSetChanged();
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }

    /**
     * realPosition keeps each room's index in the given list; an empty list gives an empty result.
     */
    public final List<FollowUserModel> toFollowUsers(List<LiveListModel> list) {
        List<FollowUserModel> allList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            FollowUserModel userModel = new FollowUserModel();
            userModel.setRealPosition(i);
            userModel.setLiveListModel(list.get(i));
            userModel.setViewType(7);
            allList.add(userModel);
        }
        return allList;
    }

    @Override
    public void setData(List<FollowUserModel> list) {
        // A batch without a flag counts as search results.
        setData(list, false);
    }

    public void setData(List<FollowUserModel> list, boolean isRecommend) {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            searchButton.setEnabled(false);
            // The contains check keeps the history entry from being added twice across recommended
            // batches.
            if (isRecommend && null != searchHistoryModel && !dataList.contains(searchHistoryModel)) {
                dataList.add(searchHistoryModel);
            }

            if (list.size() == 0) {
                // An empty batch shows the empty view only when nothing, not even history, is
                // listed.
                if (dataList.size() == 0) {
                    liveConstantInterface.showEmptyView();
                }
                return;
            }

            // Search results push out the history entry, but only when it sits at index 0.
            if (!isRecommend && CommonUtils.isListNotEmpty(dataList)) {
                if (dataList.get(0) instanceof FollowUserSearchModel) {
                    dataList.remove(0);
                }
            }

            // Recommended batches are kept for refreshSearchList; each result batch counts one
            // page.
            if (isRecommend) {
                if (null == loadedUsers) loadedUsers = new ArrayList<>();
                loadedUsers.addAll(list);
            } else {
                pageNumber++;
            }
            ((SearchUserAdapter) adapter).setRecommendMode(isRecommend);
            dataList.addAll(list);
            adapter.notifyDataSetChanged();
        }catch (Exception ex){
            Logger6.log(ex);
            // The list is still redrawn after a failure so it shows whatever was added.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean canLoadMore() {
        try {
            // No load-more in recommend mode; if the check throws, the base rule decides.
            if (((SearchUserAdapter) adapter).isRecommendMode()) {
                return false;
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        return super.canLoadMore();
    }

    /*
     * 跳转直播间
     * */
    public void jumpWatch(LiveListModel liveListModel) {
        // Needs both a room and a non-empty liveList; LiveConfigs.liveListB is reused or created
        // and then filled with the current liveList.
        if (null != liveListModel && CommonUtils.isListNotEmpty(liveList)) {
            if (null == LiveConfigs.liveListB) {
                LiveConfigs.liveListB = new ArrayList<>();
            } else {
                LiveConfigs.liveListB.clear();
            }
            LiveConfigs.liveListB.addAll(liveList);
            // indexOf gives -1 when the room is not in liveList.
            liveListModel.setPosition(liveList.indexOf(liveListModel));
            liveListModel.setAudioMode(false);
            Bundle bundle = new Bundle();
            bundle.putParcelable("roominfo", liveListModel);
            bundle.putString("livetype", "e_explore_hot_click");
            liveListModel.setPageFromSource(30);
            // Page source 30 is set on the room before this call opens it with the context, 0 and
            // the e_explore_hot_click type.
            LiveJumpHelper.startLiveWatch(manager.getContext(), liveListModel, 0, "e_explore_hot_click");
        }
    }

    /*
     *
     * 搜索历史记录
     * */
    public void setSearchHistory(List<SearchHistoryModel> list) {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            // A new holder replaces the old reference each call; it goes to the front of the list
            // only when the adapter exists, otherwise a later rebuild adds it.
            searchHistoryModel = new FollowUserSearchModel(list);
            if (adapter != null) {
                dataList.add(0, searchHistoryModel);
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }

    /*
     * 推荐
     * */
    public void setRecommendedHint(RecommendedRandomList.RecommendedUser user) {
        try {
            if(adapter != null){
                adapter.notifyDataSetChanged();
            }
        }catch (Exception ex){
            Logger6.log(ex);
        }
        try {
            // isOverseas picks the source for both the hint and the tag: upliveCode when true,
            // username otherwise; the tag uses its own key, apart from the plain tag set in
            // applyKeyword.
            searchEditText.setHint(RegionUtils2.isOverseas() ? user.getUpliveCode() : user.getUsername());
            searchView.setTag(R.id.tag_search_recommend, RegionUtils2.isOverseas() ? user.getUpliveCode() : user.getUsername());
        }catch (Exception ex){
            Logger6.log(ex);
        }
    }

    private void onFocusChanged(View v, boolean hasFocus) {
        // Only loss of focus acts; gaining focus does nothing here.
        if (!hasFocus) {
            hideKeyboard();
        }
    }
}
