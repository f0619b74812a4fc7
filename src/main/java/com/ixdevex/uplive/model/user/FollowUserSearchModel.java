package com.ixdevex.uplive.model.user;

import com.ixdevex.uplive.model.db.SearchHistoryModel;

import java.util.List;

/**
 * The search page's history row: one list row (view type 5) that holds the saved keywords.
 */
public class FollowUserSearchModel extends FollowUserModel {

    private final List<SearchHistoryModel> searchHistoryList;

    public FollowUserSearchModel(List<SearchHistoryModel> searchHistoryList) {
        super();
        this.searchHistoryList = searchHistoryList;
        setViewType(5);
    }

    public List<SearchHistoryModel> getSearchHistoryList() {
        return searchHistoryList;
    }
}
