/*
 * Supplies default conference teardown shared by the show and watch sides, with implementers
 * providing liveDC and manager. The boolean stop builds on the tag stop. For data centers that are
 * not a LiveShowHolder, it then sends a multi-live-out request. It also clears the conference
 * container on the UI thread and releases a UserStopConferenceEvent.
 */
package com.ixdevex.uplive.live.manager.conference.lianmai

import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.BaseLiveDc
import unnamed.LiveShowHolder
import unnamed.ConferenceController
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiOutRequest
import com.ixdevex.uplive.live.model.event.UserStopConferenceEvent
import com.ixdevex.uplive.live.stream.IStreamSdkManagerInterface
import com.ixdevex.uplive.proto.RoomNormalMultiliveout
import unnamed.Logger6
import unnamed.ReferenceUtil

/**
 *
 * describe：连麦的基础接口， 观众 和 主播 都用到 的那种
 */
interface LianMaiBaseInterface {
    var liveDC: BaseLiveDc
    var manager: BaseView

    fun stopConference(tag: String) {
        val conferenceController: ConferenceController? = liveDC.streamSdkManager
        conferenceController?.stopConference()

        // The conference map is kept when roomInfoModel is null or its awakenLiveType is a mount
        // type.
        if (liveDC.roomInfoModel != null && !liveDC.isMountType(liveDC.roomInfoModel!!.awakenLiveType)) {
            liveDC.getConferenceLiveManager().conferenceMap.clear()
        }
        //最后结束串流前退出讯息 房主走这里 发送退出串流
        if (RoomInfoManager.isAuthorInSelfRoom()) {
            stopStreaming()
        }
        Logger6.d("LianMaiBaseInterface", "stopConference tag = $tag")
    }

    fun stopConference(streamState: Boolean){
        val dc = liveDC
        Logger6.d("Stream", "stopConference")
        // This is a virtual call, so an implementer's override runs here, including its extra
        // cleanup.
        stopConference("liveshowdc boolean")
        // LiveShowHolder data centers send no out request.
        if (liveDC !is LiveShowHolder){
            val builder = RoomNormalMultiliveout.Request.newBuilder().setRoomId(dc.roomId)
                .setLiveType(1).setRid(LiveConfigs.getCurrentUid()).build()
            dc.sendHandlerMessage(7024, MultiOutRequest(builder, 0))
        }
        // View removal is posted to the UI thread because Android views may only be changed there.
        manager.context.runOnUiThread {
            dc.conferenceContainer.removeAllViews()
        }
        ReferenceUtil.release(UserStopConferenceEvent())
    }

    fun stopConferenceAndStreaming(){
        Logger6.d("Stream", "stopConferenceAndStreaming")
        stopConference(true)
        stopStreaming()
    }

    fun stopStreaming(){
        Logger6.d("Stream", "stopStreaming")
        liveDC.isWebViewShown = true
        val streamSdkManager: IStreamSdkManagerInterface? = liveDC.streamSdkManager
        if (streamSdkManager!=null && !streamSdkManager.isSteamObjectEmpty()) {
            streamSdkManager.stopStreaming()
        }
    }

}
