/*
 * A response carrying a list of FollowInfoModel entries and a page number.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.model.ResponseBaseModel

class FollowInfoResponse(var followInfoList: List<FollowInfoModel>? = null, var page: Int? = 0) : ResponseBaseModel() {

}
