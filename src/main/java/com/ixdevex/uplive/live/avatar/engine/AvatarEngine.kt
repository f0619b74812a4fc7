/*
 * Forwards avatar requests from the presentation layer to AvatarDao and reports each result back
 * through sendMsgToManager, tagged with a message code from the companion object. Most calls share
 * one response code for both outcomes, with the payload on success and null on failure. Profile
 * loading instead uses separate success and failed codes. Gender switching has a single callback
 * whose value is passed through unchanged. No state is kept between calls apart from the DAO.
 */
package com.ixdevex.uplive.live.avatar.engine

import com.ixdevex.uplive.live.avatar.dao.AvatarDao
import com.ixdevex.uplive.live.avatar.dao.AvatarDaoImpl
import com.ixdevex.uplive.live.avatar.model.AvatarPropsLabelModel
import com.ixdevex.uplive.live.avatar.model.UserAvatarModel
import unnamed.AvatarManager
import unnamed.BasePresenter
import unnamed.BaseManager as HolderManager
class AvatarEngine(manager: HolderManager) : BasePresenter(manager) {

    /**
     * One DAO per engine, built from the manager's context, serves every request below.
     */
    private var avatarDao: AvatarDao = AvatarDaoImpl(manager.context)


    fun saveAvatarCover(coverUrl: String) {
     // With no user avatar model held by AvatarManager, nothing is requested and no response
     // message is sent. Otherwise the model's avatarSex is saved along with the cover URL.
     AvatarManager.getInstance().userAvatarModel?.let {
         avatarDao.saveAvatarCover(coverUrl,it.avatarSex,{res->
             sendMsgToManager(SAVE_AVATAR_CONVER_RESPONSE,res)
         },{
             // Failure reuses the success code with a null payload, so handlers of
             // SAVE_AVATAR_CONVER_RESPONSE must null-check. The same pattern applies to the list,
             // label and save calls below.
             sendMsgToManager(SAVE_AVATAR_CONVER_RESPONSE,null)
         })
     }
    }

    fun getAvatarCoverList() {
          avatarDao.getAvatarCover({
              sendMsgToManager(GET_AVATAR_COVER_LIST_RESPONSE,it)
          },{
              sendMsgToManager(GET_AVATAR_COVER_LIST_RESPONSE,null)
          })
    }

    fun getAvatarProfileInfo(userId: Long) {
        avatarDao.getAvatarInfo(userId) {
            // A null result counts as failure and sends GET_AVATAR_PROFILE_FAILED with no payload.
            if (it != null) {
                sendMsgToManager(GET_AVATAR_PROFILE_SUCCESS, it)
            } else {
                sendMsgToManager(GET_AVATAR_PROFILE_FAILED)
            }
        }
    }

    fun getAvatarPropsLabelDetail(labelModel: AvatarPropsLabelModel) {
        avatarDao.getAvatarPropsLabelDetail(labelModel, {
            sendMsgToManager(GET_AVATAR_PROPS_LABEL_DETAIL_RESPONSE, it)
        }, {
            sendMsgToManager(GET_AVATAR_PROPS_LABEL_DETAIL_RESPONSE, null)
        })
    }

    fun getAvatarPropsLabelModel(labelId: Int) {
        avatarDao.getAvatarPropsLabelModel(labelId, {
            sendMsgToManager(GET_AVATAR_PROPS_LABELS_RESPONSE, it)
        }, {
            sendMsgToManager(GET_AVATAR_PROPS_LABELS_RESPONSE, null)
        })
    }

    fun saveAvatarInfo(avatarModel: UserAvatarModel) {
        avatarDao.saveAvatarInfo(avatarModel, {
            sendMsgToManager(SAVE_USER_AVATAR_INFO_RESPONSE, it)
        }, {
            sendMsgToManager(SAVE_USER_AVATAR_INFO_RESPONSE, null)
        })
    }

    fun switchAvatarGender(sex:Int) {
        // Only one callback is given, so whatever it yields, null included, goes out under the
        // same code.
        avatarDao.switchAvatarGender(sex) {
            sendMsgToManager(SWITCH_USER_AVATAR_GENDER_RESPONSE, it)
        }
    }


    companion object {

        /**
         * These codes identify messages to the manager. The *_REQUEST values are not sent by any
         * method in this class, and cover-list loading has only a response code.
         */
        const val GET_AVATAR_PROFILE_REQUEST = 100
        const val GET_AVATAR_PROFILE_SUCCESS = 101
        const val GET_AVATAR_PROFILE_FAILED = 102
        const val GET_AVATAR_PROPS_LABELS_REQUEST = 103
        const val GET_AVATAR_PROPS_LABELS_RESPONSE = 104
        const val GET_AVATAR_PROPS_LABEL_DETAIL_REQUEST = 105
        const val GET_AVATAR_PROPS_LABEL_DETAIL_RESPONSE = 106
        const val SAVE_USER_AVATAR_INFO_REQUEST = 107
        const val SAVE_USER_AVATAR_INFO_RESPONSE = 108
        const val SWITCH_USER_AVATAR_GENDER_REQUEST = 109
        const val SWITCH_USER_AVATAR_GENDER_RESPONSE = 110
        const val SAVE_AVATAR_CONVER_REQUEST = 111
        const val SAVE_AVATAR_CONVER_RESPONSE = 112
        const val GET_AVATAR_COVER_LIST_RESPONSE = 113

    }

}
