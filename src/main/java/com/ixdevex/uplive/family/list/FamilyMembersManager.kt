/*
 * Drives the family member screen: handleMessage receives numbered messages, sends list, kick-out
 * and application requests to FamilyMembersEngine, and routes each result back into
 * FamilyMembersDC. Requests and results pair up by code: 0 with 1/2 for members, 6 with 7/8 for
 * applications, 3 with 4/5 for kick-out, and 9 or 10 with 11/12 for handling applications.
 * Kick-out and refusal go through a confirmation dialog first. Each request started by a user
 * action shows the loading indicator, and its result message dismisses it. The family id from the
 * launching intent is the key for every request.
 */
package com.ixdevex.uplive.family.list

import android.content.DialogInterface
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.DataController
import unnamed.EventBus
import unnamed.BaseManager as HolderManager
import unnamed.Logger6 as Logger4

class FamilyMembersManager(f: BaseFragment, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(f, inflater, group) {

    private val familyMembersDC: FamilyMembersDC
    private val familyMemberEngine = FamilyMembersEngine(this)
    /**
     * Falls back to a default-constructed FamilyModel when the intent carries no "family" extra,
     * so familyModel is never null.
     */
    private var familyModel: FamilyModel = context.intent.getParcelableExtra("family") ?: FamilyModel() // 家族，目前是重点内容是 familyId
    /**
     * Read once from the intent, defaulting to false, and handed to FamilyMembersDC in init.
     */
    private val isJumpApplyList = context.intent.getBooleanExtra("isJumpApplyList", false)

    init {
        // Built here rather than at the declaration because it needs familyModel and
        // isJumpApplyList, whose initializers run before this block; assigning mainDC is what lets
        // getDC return it.
        familyMembersDC = FamilyMembersDC(this, inflater, group, familyModel, isJumpApplyList)
        mainDC = familyMembersDC
    }

    override fun handleMessage(msg: Message) {
        // The catch below logs any exception instead of letting it leave the handler, including a
        // ClassCastException when msg.obj does not hold the type a case expects.
        try {
            when (msg.what) {
                // load the member list page
                0 -> {
                    // The refresh state stays true while a request runs and is cleared by the matching
                    // result message (1/2, 7/8).
                    familyMembersDC.setRefresh(true)
                    // msg.obj must be an Int here; it is passed through unchanged as the second
                    // argument of getFamilyMemberList.
                    familyMemberEngine.getFamilyMemberList(familyModel.familyId, msg.obj as Int)
                }
                // member list loaded
                1 -> {
                    familyMembersDC.setRefresh(false)
                    // arg1 travels with the list into setMemberList unchanged.
                    familyMembersDC.setMemberList(msg.obj as MutableList<FamilyMemberModel>, msg.arg1)
                }
                // member list failed
                2 -> {
                    familyMembersDC.setRefresh(false)
                    familyMembersDC.showNetError()
                }
                // confirm kicking a member out
                3 -> {
                    val familyMemberModel = msg.obj as FamilyMemberModel
                    val content = String.format(getString(R.string.family_kickout), familyMemberModel.username)
                    // Only the positive button has a listener: it shows loading and calls kickout,
                    // while the other button is given no listener.
                    showAlert(getString(R.string.hint), content, getString(R.string.ok), getString(R.string.cancel),
                            DialogInterface.OnClickListener { dialogInterface, i ->
                                showloading()
                                familyMemberEngine.kickout(familyModel.familyId, familyMemberModel.uid)
                            }, null)

                }
                // member kicked out
                4 -> {
                    // The event is posted before the row is removed; msg.obj must be the removed
                    // member's uid as a Long.
                    EventBus.post(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
                    dismissLoading()
                    familyMembersDC.removeMember(msg.obj as Long)
                }
                // kick out failed
                5 -> {
                    dismissLoading()
                    showNetErrorToast()
                }
                // load the apply list
                6 -> {
                    familyMembersDC.setRefresh(true)
                    familyMemberEngine.getFamilyApplyList(familyModel.familyId)
                }
                // apply list loaded
                7 -> {
                    familyMembersDC.setRefresh(false)
                    familyMembersDC.setApplyList(msg.obj as MutableList<FamilyMemberModel>)
                }
                // apply list failed
                8 -> {
                    familyMembersDC.setRefresh(false)
                    familyMembersDC.showNetError()
                }
                // agree to an application
                9 -> {
                    showloading()
                    val familyMemberModel = msg.obj as FamilyMemberModel
                    // Agree passes 1 as the first argument of applayDeal, while the refusal in
                    // case 10 passes 0 with the same remaining arguments.
                    familyMemberEngine.applayDeal(1, familyMemberModel.uid, familyModel.familyId, familyMemberModel.inviteId)
                }
                // confirm refusing an application
                10 -> {
                    val familyMemberModel = msg.obj as FamilyMemberModel
                    // Here the positive button is the refusal itself, labelled with
                    // R.string.refuse, and only it starts the request.
                    showAlert(getString(R.string.hint), getString(R.string.family_member_apply_refuse_hint), getString(R.string.refuse), getString(R.string.confernce_continue), DialogInterface.OnClickListener { dialogInterface, i ->
                        showloading()
                        familyMemberEngine.applayDeal(0, familyMemberModel.uid, familyModel.familyId, familyMemberModel.inviteId)
                    }, null)
                }
                // application handled
                11 -> {
                    dismissLoading()
                    val responseCode = (msg.obj as ResponseBaseModel).code
                    // Only SC_SUCCESS removes a row, using arg1 widened to Long as the member id;
                    // for example arg1 = 12345 removes member 12345L. The two known failure codes
                    // get their own toasts, and any other code falls back to the generic network
                    // error toast.
                    if (responseCode == ResultResponse.Code.SC_SUCCESS) {
                        familyMembersDC.removeMember(msg.arg1.toLong())
                        showToastLong(R.string.live_permission_other_success)
                    } else if (responseCode == ResultResponse.Code.FAMILY_APPLY_IM_END) {
                        showToastLong(R.string.family_apply_timeout)
                    } else if (responseCode == ResultResponse.Code.FAMILY_APPLY_LIMIT) {
                        showToastLong(R.string.uplive_family_result_880)
                    } else {
                        showNetErrorToast()
                    }
                }
                // handling the application failed
                12 -> {
                    dismissLoading()
                    showNetErrorToast()
                }
            }
        } catch (ex: Exception) {
            Logger4.logException(ex)
        }

    }

    /**
     * Returns the FamilyMembersDC assigned in init.
     */
    override fun getDC(): DataController {
        return mainDC
    }
}
