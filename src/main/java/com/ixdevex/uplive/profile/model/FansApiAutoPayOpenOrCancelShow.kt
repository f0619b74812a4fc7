package com.ixdevex.uplive.profile.model

//open or cancel
class FansApiAutoPayOpenOrCancelShow(
    var groupStatus: Int,
    var from: String

)
