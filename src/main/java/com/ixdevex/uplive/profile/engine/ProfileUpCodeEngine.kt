/*
 * Sends requests to change the user's code and to load the code-change config through the DAO, and
 * turns each callback into a message code for the manager. A set request builds a protobuf from
 * the three arguments. It reports success only on SC_SUCCESS, and reports error with the response,
 * which may be null. The config load writes the free-change and card statuses into UserConfigs
 * before announcing success.
 */
package com.ixdevex.uplive.profile.engine

import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.profile.dao.ProfileUpCodeDao
import com.ixdevex.uplive.profile.dao.ProfileUpCodeDaoImpl
import com.ixdevex.uplive.proto.ProfileSetUpcode
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseEngine
import unnamed.BaseView
import unnamed.ProfileUpCodeConfigData

class ProfileUpCodeEngine(manager: BaseView) : BaseEngine(manager) {
    //个人信息中心
    companion object {
        /**
         * Consecutive message codes 10001 to 10005, each one past the previous.
         */
        const val PROFILE_UPCODE_CONFIG_REQUEST = 10001
        const val PROFILE_UPCODE_CONFIG_SUCCESS = PROFILE_UPCODE_CONFIG_REQUEST + 1
        const val PROFILE_SET_UPCODE_REQUEST = PROFILE_UPCODE_CONFIG_SUCCESS + 1
        const val PROFILE_SET_UPCODE_SUCCESS = PROFILE_SET_UPCODE_REQUEST + 1
        const val PROFILE_SET_UPCODE_ERROR = PROFILE_SET_UPCODE_SUCCESS + 1
    }

    /**
     * Nullable, although it is set at construction; every call goes through ?., so a null DAO
     * skips the request with no message.
     */
    private var dao: ProfileUpCodeDao? = ProfileUpCodeDaoImpl(manager)

    fun getProfileSetUpCode(upliveCode:String, useCard:Int,transactionId:String) {
        val request =  ProfileSetUpcode.Request.newBuilder().setUpliveCode(upliveCode).setUseCard(useCard).setTransactionId(transactionId).build()
        dao?.getProfileSetUpCode(request, { it: ResponseBaseModel? ->
            if(it  != null && it!!.code == ResultResponse.Code.SC_SUCCESS){
                sendMsgToManager(PROFILE_SET_UPCODE_SUCCESS, it)
            } else {
                sendMsgToManager(PROFILE_SET_UPCODE_ERROR, it)
            }
        }, {
            // A transport failure sends the generic code 10000 with no payload.
            sendMsgToManager(10000)
        })

    }
    fun getProfileUpCodeConfig(){

      // The failure callback is empty, so a failed load posts nothing to the manager.
      dao?.getProfileUpCodeConfig({ it: ProfileUpCodeConfigData? ->
          if(it!=null){
              // Free changes left store status 0; none left store -1.
              if(it.freeModifyCount>0)
                  UserConfigs.setUpliveCodeStatus(0)
              else
                  UserConfigs.setUpliveCodeStatus(-1)
                // A negative card count leaves the stored card status unchanged.
                if(it.cardModifyCount>=0)
                    UserConfigs.setUpliveCodeCardStatus(it.cardModifyCount)
               // A null config sends no success message.
               sendMsgToManager(PROFILE_UPCODE_CONFIG_SUCCESS)
          }
      }, {
      })

    }

}
