/*
 * Forwards event-bus events about a family's detail screen to the FamilyDetailDC that init creates
 * and registers as the main data controller. Operation, avatar and model events arrive on the main
 * thread. The chat and badge handlers use POSTING delivery, so they run on whichever thread posted
 * the event. Hard casts sit inside try blocks that pass any failure to Logger6.b, while the other
 * handlers use safe casts and skip a non-matching controller.
 */
package com.ixdevex.uplive.family.detail

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup

import com.belderia.ppim.logic.message.model.event.ChatListEvent
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.chat.model.event.BadgeEvent
import com.ixdevex.uplive.family.model.FamilyAvatarChangeEvent
import com.ixdevex.uplive.family.model.FamilyAvatarCheckState
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyOptEvent

import org.greenrobot.eventbus.ThreadMode

import unnamed.BaseManager
import unnamed.DataController
import unnamed.DebugConfig2
import unnamed.Logger6
import unnamed.Subscribe

class FamilyDetailManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?)
    : BaseManager(f, inflater, group) {

    companion object {
        const val REQUEST_DONATE_INFO = 3001

    }

    init {
        mainDC = FamilyDetailDC(this, inflater, group)
        setMainDC(mainDC)
    }

    override fun getDC() : DataController = mainDC

    override fun handleMessage(msg: Message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyOptEvent?) {
        try {
            event?.apply {
                // Null events are skipped by ?.; REFRESH_MEMBER_COUNT passes familyId with extra,
                // BE_KICK_OUT passes familyId with extraStr, REFRESH_NEW_APPLY_STATUS passes only
                // extra, and any other type is ignored.
                when (type) {
                    FamilyOptEvent.Type.REFRESH_MEMBER_COUNT -> {
                        (mainDC as FamilyDetailDC).refreshMemberCount(familyId, extra)
                    }
                    FamilyOptEvent.Type.BE_KICK_OUT -> (mainDC as FamilyDetailDC).beKickOut(familyId, extraStr)
                    FamilyOptEvent.Type.REFRESH_NEW_APPLY_STATUS -> (mainDC as FamilyDetailDC).updateApplyStatus(extra)
                    else -> Unit
                }
            }
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRecieveChatMessage(event: ChatListEvent) {
        //chatList有变化时，更新badge
        val mdc = mainDC as? FamilyDetailDC
        mdc?.updateChat()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFamilyAvatarBg(event: FamilyAvatarChangeEvent) {
        // Refreshes the background first, then records the event url as the avatar under audit and
        // sets the status to CHECKING's ordinal. A null model skips both assignments, and a
        // failing cast is caught below.
        try {
            (mainDC as FamilyDetailDC).updateFamilyDetailsBg()
            (mainDC as FamilyDetailDC).model?.auditIngAvatar = event.url
            (mainDC as FamilyDetailDC).model?.avatarStatus = FamilyAvatarCheckState.CHECKING.ordinal
        } catch (e: Exception) {
            Logger6.b(e)
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onRecieveChatMessage(event: BadgeEvent) {
        //chatList有变化时，更新badge
        if (DebugConfig2.i())
            Logger6.c("消息列表==main,onEventUpdateMessageBadge   FeedMessageBadgeEvent")
        // Same badge refresh as the ChatListEvent handler; a controller that is not a
        // FamilyDetailDC makes it a no-op.
        val mdc = mainDC as? FamilyDetailDC
        mdc?.updateChat()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(model: FamilyDetailModel?){
        model?.let {
            (mainDC as? FamilyDetailDC)?.setData(it)
        }
    }

    fun setData(model: FamilyDetailModel){
        (mainDC as? FamilyDetailDC)?.setData(model)
    }
}
