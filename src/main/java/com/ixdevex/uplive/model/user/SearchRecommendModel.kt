/*
 * Search recommendations of live rooms and top users, with empty lists by default.
 */
package com.ixdevex.uplive.model.user

import com.ixdevex.uplive.model.db.LiveListModel

data class SearchRecommendModel(var infoList: List<LiveListModel> = ArrayList(), var topUsers: List<SearchTopUserModel> = ArrayList())
