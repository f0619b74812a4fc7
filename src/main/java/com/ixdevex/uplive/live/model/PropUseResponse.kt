/*
 * Result of a prop use: the proto response plus an optional grid model.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.PackPropUse

import unnamed.Logger6

class PropUseResponse : ResponseBaseModel() {
    /**
     * 道具使用
     */
    lateinit var response: PackPropUse.Response

    var gridModel: PackProGridModel? = null

    override fun toString(): String {
        // Reading response before it is set throws, so the catch falls back to the base toString.
        return try {
            "gridModel $gridModel response $response"
        } catch (e: Exception) {
            e.printStackTrace()
            Logger6.log(e.message)
            super.toString()
        }
    }
}
