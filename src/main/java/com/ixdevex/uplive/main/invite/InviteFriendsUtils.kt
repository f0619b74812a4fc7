/*
 * Sends game-invite chat bubbles to a friend and keeps a local table of who invited whom to which
 * game, and when. sendInvite runs on a background thread: it sends through sendImInvite and
 * sendMessage, then inserts a share record. getLastSharedTime reads those records by sender,
 * receiver and game, and deleteOverTime prunes them. Pruning before reading limits what
 * getLastSharedTime can find.
 */
package com.ixdevex.uplive.main.invite

import android.content.Context
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.im.ChatMessageSender
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.gd.InviteFriendShareModelDao
import com.ixdevex.uplive.main.invite.model.InviteFriendsPlayGameModel
import com.ixdevex.uplive.model.db.InviteFriendShareModel
import com.ixdevex.uplive.utils.ByteStringUtils
import com.google.gson.JsonObject
import com.google.protobuf.GeneratedMessageV3
import unnamed.DaoManager3
import unnamed.DebugConfig
import unnamed.Logger6 as Logger
import unnamed.TaskExecutor
import unnamed.UserSession

object InviteFriendsUtils {
    fun deleteOverTime(){
        var dao = DaoManager3.getDefaultSession().inviteFriendShareModelDao
        // The cutoff is now minus 1000*60*60 ms, which is one hour. Every record with an earlier
        // time is deleted, so a share made 61 minutes ago is gone.
        val overTime=System.currentTimeMillis()-1000*60*60
        dao.queryBuilder().where(InviteFriendShareModelDao.Properties.Time.lt(overTime)).buildDelete().executeDeleteWithoutDetachingEntities()
    }

    /**
     * Returns the time of the first matching row in the order the query returns them, or 0 when
     * none match. A result of 0 therefore means no share is on record.
     */
    fun getLastSharedTime(sendId:Long,acceptUid:Long,game:Long):Long{
        var dao = DaoManager3.getDefaultSession().inviteFriendShareModelDao;
        var list=dao.queryBuilder().where(InviteFriendShareModelDao.Properties.Sid.eq(sendId),InviteFriendShareModelDao.Properties.Rid.eq(acceptUid),InviteFriendShareModelDao.Properties.GameId.eq(game)).list()
        if (list != null && list.size>0) {
            return list.get(0).time
        }
        return 0
    }

    /**
     * 发送游戏分享消息
     */
    fun sendImInvite(rid: Long, language:String,model: InviteFriendsPlayGameModel) {
        val data = JsonObject()
        data.addProperty("url",model.inviteGameUrl);
        data.addProperty("highlightContent",model.getHighlightContentListFromLanguage(AppConfig.defaultLanguage))
        val title = model.getTitleFromLanguage(AppConfig.defaultLanguage);
        val contentText =model.getContentFromLanguage(AppConfig.defaultLanguage);
        val gameImg = model.gameIcon;
        // The JSON is turned into a string here, before highlightContent is overwritten below.
        // This first bubble keeps the default-language text, while the second gets the receiver's
        // language.
        val content = data.toString();
        val newBubble =
            IMMessageWrapper.buildMsgBubble(3, title, contentText, gameImg, content)

        data.addProperty("highlightContent",model.getHighlightContentListFromLanguage(language))
        val title2 = model.getTitleFromLanguage(language);
        val contentText2 =model.getContentFromLanguage(language);
        val gameImg2 = model.gameIcon;
        val content2 = data.toString();
        val newBubble2 =
            IMMessageWrapper.buildMsgBubble(3, title2, contentText2, gameImg2, content2)

        // The receiver-language bubble is the message body, and the default-language bubble goes
        // along as the extra bubble, with message type 0.
        sendMessage(
            UPApplication.getContext(),
            newBubble2, IMMessageWrapper.BUBBLE_VALUE(),
            rid, 0, newBubble
        )

    }

    fun sendMessage(
        context: Context?, message: GeneratedMessageV3?, format: Int, chatWithUid: Long, msgType: Int,
        msgBubble: GeneratedMessageV3
    ): BaseChatModel? {
        val model = BaseChatModel.Builder(context)
            .setMessage(message)
            .setFormat(format)
            .setChatWithUid(chatWithUid)
            .setMsgType(msgType)
            .build()
        // The extra bubble's bytes are stored as a string on the model, with an empty string when
        // the conversion gives null. The bubble object is also kept on the model before sending
        // and saving.
        model.setStr1(ByteStringUtils.byteStringToString(msgBubble.toByteString()) ?: "")
        model.extBubble = msgBubble
        ChatMessageSender.sendAndSave(context, model)
        return model
    }

    fun sendInvite(rid: Long, language: String, model: InviteFriendsPlayGameModel){
        TaskExecutor.getInstance().executeOnBackgroundThread {

            // The invite is sent first, so the recorded time is taken after sendImInvite returns.
            sendImInvite(rid,language,model)
            // 记录分享数据
            var dao = DaoManager3.getDefaultSession().inviteFriendShareModelDao;
            var shareModel = InviteFriendShareModel()
            shareModel.gameId = model.gameId
            shareModel.sid = (UserSession.getUserId())
            shareModel.rid = (rid)
            shareModel.time = (System.currentTimeMillis())
            dao.insert(shareModel)

            if (DebugConfig.isDebug()) {
                dao.queryBuilder().list()!!.map {
                    Logger.d("InviteFriendsUtils", "分享记录 $it")
                }
            }
        }
    }


}
