/*
 * Response payload with a nullable family list and a host search list that starts empty.
 */
package com.ixdevex.uplive.family.model

import com.ixdevex.uplive.model.ResponseBaseModel

// 家族列表数据
class FamilyListModel : ResponseBaseModel() {

    var data: MutableList<FamilyModel>? = null              //家族列表数据
    var searchData: MutableList<TopHostModel> = ArrayList()//搜索主播数据
}
