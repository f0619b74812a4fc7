/*
 * Declares host-supplied facts about the current user and their audit and filtering settings, such
 * as id, token, country, grade and what they may publish or see.
 */
package com.ixdevex.uplive.utils.callback

import android.content.Context

interface UtilsUserConfigsCallback {
    fun isChinaAuditOpen(): Boolean;
    fun getUserId(): Long;
    fun getUserToken(): String;
    fun getUserAvatar(): String;
    fun getCountry(): String;
    /**
     * The only nullable getter here; callers must handle a missing mapped country.
     */
    fun getMappingCountry(): String?;
    fun getNoClearCacheName(): String;
    fun getGrade(): Int;
    fun isShowLocalWarning(): Boolean;
    fun isChinaLoginChannel(context: Context): Boolean;
    fun shouldFilterLiveRoomMsg(): Boolean
            /**
    * 是否过滤群聊信息
    */
    fun shouldFilterGroupMsg(): Boolean

    /**
     * Pairs with isSupportQQ; the setter takes whether QQ initialization succeeded.
     */
    fun setSupportQQ(isQQInitSuccess: Boolean);
    fun isSupportQQ(): Boolean;
    fun shouldFilterLivePkListAndIMChatMsg(): Boolean;
    fun getUserGender(): Int;
    fun canShowContribution(): Boolean;
    fun canPublishVideo(): Boolean;
    fun canShowUser(): Boolean;
    fun isLabelSaveAudit(): Boolean;
    fun isSignUP(): Boolean;
}
