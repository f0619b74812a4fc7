/*
 * Groups hot-list country buttons under a continent name, with an isOther flag; every field
 * defaults to empty, false or null.
 */
package com.ixdevex.uplive.main.model

import com.ixdevex.uplive.proto.FeedHotList

class HotFilterContinentAndCountry(
    var continent: String = "",
    var isOther: Boolean = false,
    var buttons: List<FeedHotList.Button>? = null)
