/*
 * Routes handler messages for the guardian feature: some codes start requests on the
 * GuardianEngine, and others hand their payloads to the GuardianDC or repost them on EventBus2.
 * authorUid and roomId are read on each request, so they must be set before codes 19001, 19004 or
 * 19009 arrive, since both start at 0. Both dc and guardianEngine are built with this manager as
 * their owner.
 */
package com.ixdevex.uplive.guardian.manager

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.guardian.dc.GuardianDC
import unnamed.BaseManager
import unnamed.DataController
import unnamed.EventBus2
import unnamed.GuardConfigResponse
import unnamed.GuardGradeListResponse
import unnamed.GuardSendResponse
import unnamed.GuardianEngine
import unnamed.MessageEvent

class GuardianManager(fragment: BaseFragment, inflater: LayoutInflater, container: ViewGroup?) : BaseManager(fragment, inflater, container) {
    var authorUid = 0L
    var roomId = 0L;
    var dc: GuardianDC = GuardianDC(this, inflater, container)
    var guardianEngine: GuardianEngine = GuardianEngine(this)
    override fun getDC(): DataController {
        return dc
    }


    /**
     * Codes with no branch are ignored. The casts on msg.obj for 19002 and 19006 throw if the
     * payload has another type, while 19005 checks the type and drops anything else.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            19001 -> {
                guardianEngine.getGuardConfig(authorUid)
            }
            19002 -> {
                dc.setData(msg.obj as GuardConfigResponse)
            }
            19003 -> {
                showToastSys(R.string.guard_config_failure)
            }
            19004 -> {
                showloading()
                // msg.obj must be an Int or the cast throws; renew is always 0 from this path, and
                // arg1 carries the chosen price.
                guardianEngine.buyGuardian(authorUid, roomId, msg.obj as Int, 0, msg.arg1.toLong())
            }
            19005 -> {
                val obj = msg.obj
                if (obj is GuardSendResponse) {
                    EventBus2.getInstance().post(MessageEvent(19005, obj))
                }
            }
            19006 -> {
                val hw = msg.obj as GuardGradeListResponse
                // When guardianOpeningHolder is null, the grade list is dropped without an error.
                dc.guardianOpeningHolder?.showGradeList(hw.gradeList)
            }
            19007->{
                dismissLoading()
            }
            19009->{
                guardianEngine.refreshGuardians(authorUid,roomId)
            }
            // Only arg1 is forwarded; obj is not read for this code.
            19010 -> {
                EventBus2.getInstance().post(MessageEvent(19010,msg.arg1))

            }
        }
    }
}
