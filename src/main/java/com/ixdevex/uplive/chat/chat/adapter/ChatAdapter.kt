/*
 * Drives a RecyclerView chat list. Each BaseChatModel is sorted into an integer view type by its
 * mType, msgFromType, mFormat, message payload and whether the current user sent it. That type
 * then picks a holder class and an incoming or outgoing layout. Control runs from getItemViewType,
 * which calls getServerMsgViewType for server messages, to onCreateViewHolder and getViewHolder,
 * and bindHolder hands shared fan-group state to holders before the base binding. Callers set
 * fansGroupInfo, fansInfoList and multiOpenMap from outside, and multiOpenMap reaches a
 * multi-voice holder only as the reference held when that holder is created.
 */
package com.ixdevex.uplive.chat.chat.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belderia.im.transport.protocol.AigImBody
import com.belderia.ppim.logic.message.model.BaseChatModel
import com.belderia.ppim.logic.message.model.wrapper.IMMessageWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoPicWrapper
import com.belderia.ppim.logic.message.model.wrapper.IMMsgGotoTextWrapper
import com.ixdevex.garuda.im.proto.IMConstant
import com.ixdevex.garuda.im.proto.IMMsgContent
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.chat.model.MessageListParam
import com.ixdevex.uplive.proto.fans.FansGroupInfo
import com.ixdevex.uplive.proto.fans.FansInfoOuterClass
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseView
import unnamed.UserInfoCache
import unnamed.UserSession

/**
 * The constructor's messageListParam parameter is not stored by the parameter itself. The init
 * block copies it into the mutable property of the same name.
 */
class ChatAdapter(datas: List<BaseChatModel>, manager: BaseView, messageListParam: MessageListParam?) : RecyclerAdapter<BaseChatModel>(datas, manager) {
    var messageListParam: MessageListParam? = null
    /**
     * When non-null, this turns on fan decoration in bindHolder for every ChatItemHolder. When
     * null, bindHolder clears both fan fields on those holders.
     */
    var fansGroupInfo: FansGroupInfo.GroupInfo? = null
    /**
     * Searched by uid against each item's sid in bindHolder. It is only consulted while
     * fansGroupInfo is non-null.
     */
    var fansInfoList: List<FansInfoOuterClass.FansInfo>? = null
    var mAnimView: View? = null
    /*消息id，是否开启*/
    var multiOpenMap: HashMap<String, Boolean>? = null

    /**
     * Property initializers and init blocks run in declaration order, so the null at the property
     * is set first and then replaced here by the constructor argument.
     */
    init {
        this.messageListParam = messageListParam
    }

    /**
     * Only ChatItemHolder instances get fan state here; every other holder goes straight to the
     * base binding. Holders are recycled, so a group-less list must null both fields explicitly,
     * which the else branch does.
     */
    override fun bindHolder(holder: RecyclerHolder<*>?, position: Int): Boolean {


        if (holder is ChatItemHolder) {
            if (fansGroupInfo != null) {
                // The data index comes through the base adapter's getPosition, not the raw adapter
                // position used by getItemViewType.
                val item = datas[getPosition(position)]
                (holder).fansGroupInfo = fansGroupInfo
                // With a group set but fansInfoList null, the holder's fansInfo is not assigned
                // here and keeps whatever value it had from its last binding.
                if (fansInfoList != null) {
                    // find returns the first fan whose uid equals the sender id, or null when
                    // there is none, so a sender without a fan record binds as null.
                    val fansInfo = fansInfoList!!.find {
                        it.uid == item.sid
                    }
                    (holder).fansInfo = fansInfo
                }
            }else{
                (holder).fansGroupInfo = null
                (holder).fansInfo = null
            }
        }

        // This runs after the fan fields are assigned, so any base binding that reaches the
        // holder's own bind code sees the current group and fan values.
        return super.bindHolder(holder, position)
    }

    /**
     * The three mType checks come before msgFromType and override it. For example, mType 352 with
     * msgFromType 1 yields ITEM_TYPE_START_MULTI, not a time row. mType 393 with a userType other
     * than 2 falls through to the msgFromType dispatch.
     */
    override fun getItemViewType(position: Int): Int {
        val model = datas[position]
        if (model.mType == 353) {
            return ITEM_MULTI_NOT_OPEN_TIPS
        }
        if (model.mType == 352) {
            return ITEM_TYPE_START_MULTI
        }
        if (model.mType == 393 && model.userType == 2) {
            return ITEM_HAYA_GREEING_AUTHOR
        }
        // msgFromType 0 goes on to server-message classification, 1 and 2 map straight to the time
        // and system-hint rows, and any other value becomes ITEM_TYPE_DEFAULT (0).
        return when (model.msgFromType) {
            0 -> {
                getServerMsgViewType(model)
            }
            1 -> {
                ITEM_TYPE_TIME
            }
            2 -> {
                ITEM_TYPE_SYSTEM_HINT
            }
            else -> {
                ITEM_TYPE_DEFAULT
            }
        }
    }

    /**
     * Classifies a server-originated message in stages. First, group notices, friend-added
     * messages and mType 376 become system hints. Next, the payload's goto type acts as a gate.
     * Then the follow-notice and official-sender rules apply. Last, mFormat plus sender side picks
     * the row. Nearly every branch compares UserSession.getUserId() with sid to choose the right
     * (own) or left (other) variant.
     */
    fun getServerMsgViewType(chatModel: BaseChatModel): Int {
        //是否群通知
        if (chatModel.isGroupNotice) return ITEM_TYPE_SYSTEM_HINT
        //是否被别人加好友的消息
        if (chatModel.isBeFriendMessage) return ITEM_TYPE_SYSTEM_HINT

        if (chatModel.mType == 376) return ITEM_TYPE_SYSTEM_HINT

        // Only whether gotoType is null matters below; its actual value never selects a view type.
        var gotoType: IMConstant.GotoType? = null
        val message = chatModel.message
        // Each payload family accepts two message classes, one from each protocol package, and
        // reads the goto number through the matching wrapper helper.
        if (message is IMMsgContent.MsgGotoText || message is AigImBody.MsgGotoText) {
            // forNumber returns null for a number the generated enum does not define, which sends
            // the message to ITEM_TYPE_DEFAULT at the null check.
            gotoType = IMConstant.GotoType.forNumber(IMMsgGotoTextWrapper.getMsgGotoTextGotoType(message!!))
        } else if (message is IMMsgContent.MsgGotoPic || message is AigImBody.MsgGotoPic) {
            gotoType = IMConstant.GotoType.forNumber(IMMsgGotoPicWrapper.getMsgGotoPicGotoType(message!!))
        } else if (message is IMMsgContent.MsgBubble || message is AigImBody.MsgBubble) {
            gotoType = IMConstant.GotoType.forNumber(IMMessageWrapper.getMsgBubbleGotoType(message!!))
        } else {
            // Every other payload, including a null message, gets CUSTOM. So only the three
            // goto-carrying payload kinds can be turned away by the null check.
            gotoType = IMConstant.GotoType.CUSTOM
        }
        if (gotoType == null) {
            return ITEM_TYPE_DEFAULT
        } else {

            //是否是关注通知的类型
            if (chatModel.mType == 297) {
                // A follow notice (mType 297) is placed by sender alone, before the official-id
                // and format rules are looked at.
                return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_INTERACTION_FOLLOW_RIGHT else ITEM_TYPE_INTERACTION_FOLLOW_LEFT
            }

            //官方id
            if(UserInfoCache.isOfficialId(chatModel.sid)){
                // A message from an official id gets one holder type whatever its format or sender
                // side, so the mFormat table below never applies to it.
                return ITEM_OFFICIAL_TYPE
            }

            // Legacy and 1000-range format codes share a branch in pairs, such as 0/1001 or
            // 2/1003. Formats missing from this table, such as 5, 6 or 18, leave the when without
            // returning and end at ITEM_TYPE_DEFAULT.
            when (chatModel.mFormat) {
                //文字消息，匹配结果消息单独展示
                0, 1001 -> return if (chatModel.mType == 347) {
                    // mType 347 takes precedence over the text sender split, so a match result
                    // looks the same whoever sent it.
                    ITEM_HAYA_MATCH_RESULT
                } else if (UserSession.getUserId() == chatModel.sid) {
                    ITEM_TYPE_TEXT_RIGHT
                } else {
                    ITEM_TYPE_TEXT_LEFT
                }
                //文字链接
                1, 1002 -> return if ((CommonUtils.isRtlLayout(manager.context) && (
                                chatModel.sid == 10001L || chatModel.sid == 10004L

                                        || chatModel.sid == 10007L)) || UserSession.getUserId() == chatModel.sid) {
                    // A link goes right when the current user sent it, or when the layout is
                    // right-to-left and the sid is 10001, 10004 or 10007. For example, in an RTL
                    // layout a link from 10004 uses ChatLinkOutHolder, while in a left-to-right
                    // layout the same message uses ChatLinkHolder.
                    ITEM_TYPE_LINK_RIGHT
                } else {
                    ITEM_TYPE_LINK_LEFT
                }
                //气泡
                7, 1007 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_BUBBLE_RIGHT else ITEM_TYPE_BUBBLE_LEFT
                //礼物
                8 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_GIFT_RIGHT else ITEM_TYPE_GIFT_LEFT
                // Plain pictures (2/1003) and picture links (3/1004) are separate types with
                // separate holders.
                2, 1003 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_PIC_RIGHT else ITEM_TYPE_PIC_LEFT
                3, 1004 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_PIC_LINK_RIGHT else ITEM_TYPE_PIC_LINK_LEFT
                //表情
                19, 1008 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_EXPRESSION_RIGHT else ITEM_TYPE_EXPRESSION_LEFT

                // Format 9 and format 10 both split by sender into distinct video-reward types.
                9 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_GIFT_SYSTEM_VIDEO_RIGHT else ITEM_TYPE_GIFT_SYSTEM_VIDEO_LEFT

                // Format 21 has no 1000-range partner, so a 1000-range voice-call format would
                // reach ITEM_TYPE_DEFAULT.
                21 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_MF_VOICE_CALL_VALUE_RIGHT else ITEM_MF_VOICE_CALL_VALUE_LEFT

                10 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_GIFT_FRIEND_VIDEO_RIGHT else ITEM_TYPE_GIFT_FRIEND_VIDEO_LEFT

                11 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_TOPIC_VIDEO_RIGHT else ITEM_TYPE_TOPIC_VIDEO_LEFT

                12 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_TOPIC_LINK_RIGHT else ITEM_TYPE_TOPIC_LINK_LEFT

                // Formats 13 and 14 differ as system versus user reward types, each with its own
                // holder class.
                13 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_UG_GIFT_SYS_RIGHT else ITEM_TYPE_UG_GIFT_SYS_LEFT

                14 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_UG_GIFT_USER_RIGHT else ITEM_TYPE_UG_GIFT_USER_LEFT

                15 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_GTO_GIFT_USER_RIGHT else ITEM_TYPE_GTO_GIFT_USER_LEFT


                // Feed content has a single type and ignores the sender, so both sides use the
                // same holder and layout.
                17 -> return ITEM_TYPE_FEED_CONTENT_IN

                16 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_USER_INVITE_RIGHT else ITEM_TYPE_USER_INVITE_LEFT

                20 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_MULTI_VOICE_INVITE_RIGHT else ITEM_MULTI_VOICE_INVITE_LEFT

                // Audio is the only format that maps 4/1005, and its holders also receive this
                // adapter.
                4, 1005 -> return if (UserSession.getUserId() == chatModel.sid) ITEM_TYPE_AUDIO_RIGHT else ITEM_TYPE_AUDIO_LEFT
            }
        }
        // Reached by a null gotoType or an mFormat with no matching branch. It resolves to
        // ChatUnknownHolder in getViewHolder.
        return ITEM_TYPE_DEFAULT
    }

    /**
     * Left types inflate chat_item_in and right types chat_item_out. Holders that take a boolean
     * get false for the left variant and true for the right, which keeps the side flag and layout
     * in step.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        val inflater = LayoutInflater.from(manager.context)
        when (viewType) {
            ITEM_TYPE_AUDIO_LEFT -> return ChatAudioLeftHolder(this, manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_AUDIO_RIGHT -> return ChatAudioRightHolder(this, manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_START_MULTI -> return ChatMultiVoiceTipsHolder(manager, inflater.inflate(R.layout.chat_item_multi_voice_tips, parent, false))
            // The holder keeps the multiOpenMap reference current at creation. Assigning a new map
            // to the adapter later does not reach holders already built.
            ITEM_MULTI_VOICE_INVITE_LEFT -> return ChatMultiLinkHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false).apply {
                pendingMsgIds = multiOpenMap
            }
            ITEM_MULTI_VOICE_INVITE_RIGHT -> return ChatMultiLinkHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true).apply {
                pendingMsgIds = multiOpenMap
            }
            ITEM_MULTI_NOT_OPEN_TIPS -> return ChatMultiNotOpenTipsHolder(manager, inflater.inflate(R.layout.chat_item_multi_voice_tips, parent, false))
            ITEM_TYPE_EXPRESSION_LEFT -> return ChatExpressionHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_EXPRESSION_RIGHT -> return ChatExpressionHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_PREMIUM_NOTICE -> return ChatPremiumNoticeHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_FEED_CONTENT_IN -> return ChatFeedInHolder(manager, inflater.inflate(R.layout.chat_feed_content, parent, false))
            ITEM_TYPE_INTERACTION_FOLLOW_LEFT -> return ChatFollowInHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_INTERACTION_FOLLOW_RIGHT -> return ChatFollowOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_USER_INVITE_LEFT -> return ChatUserInviteHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_USER_INVITE_RIGHT -> return ChatUserInviteHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_GTO_GIFT_USER_LEFT -> return ChatGTOGiftInHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_GTO_GIFT_USER_RIGHT -> return ChatGTOGiftOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_UG_GIFT_SYS_LEFT -> return ChatUGRewardSysBaseHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_UG_GIFT_SYS_RIGHT -> return ChatUGRewardSysBaseHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_UG_GIFT_USER_LEFT -> return ChatUGBaseHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_UG_GIFT_USER_RIGHT -> return ChatUGBaseHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_TOPIC_VIDEO_LEFT -> return ChatTopicVideoHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_TOPIC_VIDEO_RIGHT -> return ChatTopicVideoHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_TOPIC_LINK_LEFT -> return ChatTopicHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_TOPIC_LINK_RIGHT -> return ChatTopicHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_GIFT_FRIEND_VIDEO_LEFT -> return ChatVideoRewardUserLeftHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_GIFT_FRIEND_VIDEO_RIGHT -> return ChatVideoRewardUserRightHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_GIFT_SYSTEM_VIDEO_LEFT -> return ChatVideoRewardLeftHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_GIFT_SYSTEM_VIDEO_RIGHT -> return ChatVideoRewardRightHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_TEXT_LEFT -> return ChatTxtInHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_TEXT_RIGHT -> return ChatTxtOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_PIC_LINK_LEFT -> return ChatPicLinkHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_PIC_LINK_RIGHT -> return ChatPicLinkHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_LINK_LEFT -> return ChatLinkHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false), false)
            ITEM_TYPE_LINK_RIGHT -> return ChatLinkOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false), true)
            ITEM_TYPE_TIME -> return ChatTimeHolder(manager, inflater.inflate(R.layout.chat_item_time, parent, false))
            ITEM_TYPE_SYSTEM_HINT -> return ChatSystemHintHolder(manager, inflater.inflate(R.layout.chat_item_not_friend, parent, false))
            ITEM_TYPE_PIC_LEFT -> return ChatPicHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_PIC_RIGHT -> return ChatPicOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_GIFT_RIGHT -> return ChatGiftOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            ITEM_TYPE_GIFT_LEFT -> return ChatGiftInHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_BUBBLE_LEFT -> return ChatBubbleHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_TYPE_BUBBLE_RIGHT -> return ChatBubbleOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            // Type 0 gets ChatUnknownHolder on the incoming layout. That differs from the fallback
            // below, which uses ChatBaseHolder on chat_item_default.
            ITEM_TYPE_DEFAULT -> return ChatUnknownHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_MF_VOICE_CALL_VALUE_LEFT -> return ChatVoiceCallInHolder(manager, inflater.inflate(R.layout.chat_item_in, parent, false))
            ITEM_MF_VOICE_CALL_VALUE_RIGHT -> return ChatVoiceCallOutHolder(manager, inflater.inflate(R.layout.chat_item_out, parent, false))
            // The official layout is separate from chat_item_in, and the side flag is always false
            // because official messages have no right-hand variant.
            ITEM_OFFICIAL_TYPE -> return ChatOfficialHolder(manager, inflater.inflate(R.layout.chat_item_official_in, parent, false), false)
            ITEM_HAYA_GREEING_AUTHOR -> return ChatHayaGreetingHintHolder(manager, inflater.inflate(R.layout.chat_item_not_friend, parent, false))
            ITEM_HAYA_MATCH_RESULT -> return HayaMatchResultHolder(manager, inflater.inflate(R.layout.chat_haya_match_result, parent, false))
        }
        // Used only for a viewType that matches none of the listed constants.
        return ChatBaseHolder(manager, inflater.inflate(R.layout.chat_item_default, parent, false))
    }

    /**
     * Holder creation goes only through getViewHolder, so a new view type needs a branch there and
     * a matching return in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerHolder<*> {
        return getViewHolder(parent, viewType)
    }

    /**
     * The view-type ids must stay unique because RecyclerView pools recycled holders per type, and
     * a duplicate value would make the later when branch unreachable. Left/right pairs do not
     * share a parity: bubble is left 10 and right 9, while text is left 3 and right 4.
     */
    companion object {
        private const val ITEM_TYPE_BUBBLE_LEFT = 10
        private const val ITEM_TYPE_BUBBLE_RIGHT = 9

        private const val ITEM_TYPE_GIFT_LEFT = 11
        private const val ITEM_TYPE_GIFT_RIGHT = 12

        private const val ITEM_TYPE_PIC_LEFT = 13
        private const val ITEM_TYPE_PIC_RIGHT = 14

        private const val ITEM_TYPE_PIC_LINK_LEFT = 7
        private const val ITEM_TYPE_PIC_LINK_RIGHT = 8

        private const val ITEM_TYPE_LINK_LEFT = 5
        private const val ITEM_TYPE_LINK_RIGHT = 6

        private const val ITEM_TYPE_TEXT_LEFT = 3
        private const val ITEM_TYPE_TEXT_RIGHT = 4

        private const val ITEM_TYPE_DEFAULT = 0
        private const val ITEM_TYPE_TIME = 1
        private const val ITEM_TYPE_SYSTEM_HINT = 2

        private const val ITEM_TYPE_GIFT_SYSTEM_VIDEO_LEFT = 15
        private const val ITEM_TYPE_GIFT_SYSTEM_VIDEO_RIGHT = 16
        private const val ITEM_TYPE_GIFT_FRIEND_VIDEO_LEFT = 17
        private const val ITEM_TYPE_GIFT_FRIEND_VIDEO_RIGHT = 18


        private const val ITEM_TYPE_TOPIC_LINK_LEFT = 19
        private const val ITEM_TYPE_TOPIC_LINK_RIGHT = 20
        private const val ITEM_TYPE_TOPIC_VIDEO_LEFT = 21
        private const val ITEM_TYPE_TOPIC_VIDEO_RIGHT = 22

        private const val ITEM_TYPE_UG_GIFT_SYS_LEFT = 23
        private const val ITEM_TYPE_UG_GIFT_SYS_RIGHT = 24
        private const val ITEM_TYPE_UG_GIFT_USER_LEFT = 25
        private const val ITEM_TYPE_UG_GIFT_USER_RIGHT = 26

        private const val ITEM_TYPE_GTO_GIFT_USER_LEFT = 27
        private const val ITEM_TYPE_GTO_GIFT_USER_RIGHT = 28


        private const val ITEM_TYPE_USER_INVITE_LEFT = 29
        private const val ITEM_TYPE_USER_INVITE_RIGHT = 30

        private const val ITEM_TYPE_INTERACTION_FOLLOW_LEFT = 31
        private const val ITEM_TYPE_INTERACTION_FOLLOW_RIGHT = 32

        private const val ITEM_TYPE_FEED_CONTENT_IN = 33

        private const val ITEM_TYPE_PREMIUM_NOTICE = 34

        private const val ITEM_TYPE_EXPRESSION_LEFT = 35
        private const val ITEM_TYPE_EXPRESSION_RIGHT = 36

        private const val ITEM_TYPE_AUDIO_LEFT = 37
        private const val ITEM_TYPE_AUDIO_RIGHT = 38

        private const val ITEM_TYPE_START_MULTI = 39

        private const val ITEM_MULTI_VOICE_INVITE_LEFT = 40
        private const val ITEM_MULTI_VOICE_INVITE_RIGHT = 41

        private const val ITEM_MULTI_NOT_OPEN_TIPS = 42


        private const val ITEM_OFFICIAL_TYPE = 43

        private const val ITEM_MF_VOICE_CALL_VALUE_LEFT = 51
        private const val ITEM_MF_VOICE_CALL_VALUE_RIGHT = 52
        private const val ITEM_HAYA_GREEING_AUTHOR = 53

        /**
         * This value sits out of numeric order. 44 and 46 to 50 are unassigned, and a new constant
         * must avoid every value already listed.
         */
        private const val ITEM_HAYA_MATCH_RESULT = 45
    }
}
