/*
 * Pairs a profile request with its loaded ProfileModel and answers whether the result is usable
 * and whether an invite button fits that user.
 */
package com.ixdevex.uplive.live.model

import com.ixdevex.garuda.chatroom.proto.Constant
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.proto.ResultResponse

import unnamed.Logger6

class ProfileResponse(
        var profileRequest: ProfileRequest? = null,
        var profileModel: ProfileModel? = null
) {
    /***
     * 能否显示邀请按钮 ===> 主播，vva和机器人不能
     */
    fun canShowInvite() : Boolean {
        Logger6.log("ProfileResponse canShowInvite uid = ${profileModel?.uid} ,uType = ${profileRequest?.userInfo?.uType}")
        // A missing userInfo makes every comparison false, so the invite is allowed.
        return !(profileRequest?.userInfo?.uType == Constant.UserType.GUESS
                || profileRequest?.userInfo?.uType == Constant.UserType.ROBOT
                || profileRequest?.userInfo?.uType == Constant.UserType.ANCHOR)
    }

    fun isValid(): Boolean {
        // All three conditions must hold; a null request fails even when the model succeeded.
        return profileRequest != null && profileModel != null && profileModel?.code == ResultResponse.Code.SC_SUCCESS
    }
}
