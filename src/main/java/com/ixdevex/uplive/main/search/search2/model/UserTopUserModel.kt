/*
 * A FollowUserModel that also carries a list of top users, empty by default.
 */
package com.ixdevex.uplive.main.search.search2.model

import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.model.user.SearchTopUserModel

class UserTopUserModel : FollowUserModel() {
    var topUserModels: List<SearchTopUserModel> = mutableListOf()
}
