/*
 * Runs the family create-or-edit screen. The init block reads a FamilyModel from the host's
 * intent, falling back to an empty one, and remembers its original name and brand. It then hands
 * that same model instance to a FamilyModifyDC, which owns the UI. Message 100 uploads the avatar,
 * then sends a create-or-update request through FamilyDaoImpl and turns the result code into
 * toasts, session updates and closing the screen. FamilyUpdateEvent deliveries write edited fields
 * into the shared model and redraw the DC, so the request carries whatever the model holds when
 * message 100 arrives.
 */
package com.ixdevex.uplive.family.modify

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyModifyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.model.FamilyUpdateEvent
import com.ixdevex.uplive.family.widget.FamilyAvatarView
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse.Code
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.BaseView
import unnamed.DataController
import unnamed.ReferenceUtil
import unnamed.Subscribe
import unnamed.UserSession

class FamilyModifyManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseManager(fragment, inflater, group) {
    private val familyModel: FamilyModel

    /**
     * oldName and oldBrand are snapshots taken at construction; handleMessage compares the current
     * values against them to decide whether the name and brand count as changed.
     */
    private val oldName: String
    private val oldBrand: String

    private val dao: FamilyDaoImpl

    init {
        familyModel = context?.intent?.getParcelableExtra<FamilyModel>("key") ?: FamilyModel()
        oldName = familyModel.name ?: ""
        oldBrand = familyModel.pai ?: ""
        dao = FamilyDaoImpl(context)
        // The DC gets the same familyModel instance, not a copy, so field writes in onEvent are
        // what handleMessage later reads.
        mainDC = FamilyModifyDC(familyModel, this, inflater, group)
    }


    /**
     * Only message 100 is handled; any other what value is ignored.
     */
    override fun handleMessage(msg: Message) {
        when (msg.what) {
            // upload the avatar, then create or update the family
            100 -> {
                showloading()
                // name, brand and notice are read before the avatar upload starts, while familyId
                // and needApply are read inside the callback when it runs.
                val name = familyModel.name ?: ""
                val brand = familyModel.pai ?: ""
                val notice = familyModel.notice ?: ""
                FamilyAvatarView.avatarUpload(this, (mainDC as FamilyModifyDC).getFamilyAvatarUrl()) {
                    try {
                        // The two flags are true when creating (familyId ≤ 0) or when the value
                        // differs from the snapshot; for example, editing family 12 with name "A"
                        // unchanged and brand "X" changed to "Y" sends false, true. `it` is the
                        // value the avatar upload passes to its callback.
                        dao.requestCreateOrUpdateFamily(familyModel.familyId, name, notice,
                                familyModel.needApply, brand, familyModel.familyId <= 0 || oldName != name, familyModel.familyId <= 0 || oldBrand != brand, it) { resultModel: FamilyModifyModel? ->
                            dismissLoading()
                            when {
                                resultModel?.code == Code.SC_SUCCESS -> {
                                    UserSession.setNextChangeFamilyAvatarTime(0L)
                                    // Session family info is rebuilt from the model, with a null
                                    // brand or country code stored as an empty string.
                                    UserSession.familyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder().setFamilyBrand(familyModel.pai
                                            ?: "").setFamilyId(familyModel.familyId).setFamilyCountryCode(familyModel.countryCode
                                            ?: "").build()
                                    UserConfigs.clearCompleteLiveTask()
                                    // A positive familyId means an existing family was edited;
                                    // otherwise a new one was created, so the code posts a create
                                    // event and opens the user's family page before closing.
                                    if (familyModel.familyId > 0) {
                                        showToastLong(R.string.family_modify_succ)
                                        ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
                                        context.finish()
                                    } else {
                                        showToastLong(R.string.family_create_succ)
                                        ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_CREATE))
                                        AppJumper.openFamilyMine(context)
                                        context.finish()
                                    }
                                }
                                resultModel?.code == Code.SC_SENSITIVE_CONTENT -> {
                                    showToastLong(R.string.edit_sensitive)
                                }
                                resultModel?.code == Code.FAMILY_FOLLOW_HANDLE -> {
                                    showToastLong(R.string.family_create_limit)
                                    // Of the error codes, only this one closes the screen; the
                                    // others leave it open so the user can change the input and
                                    // retry.
                                    context.finish()
                                }
                                resultModel?.code == Code.FAMILY_NAME_REPEAT -> {
                                    showToastLong(R.string.family_name_repeat)
                                }
                                resultModel?.code == Code.FAMILY_BRAND_REPEAT -> {
                                    showToastLong(R.string.family_flag_repeat)
                                }
                                resultModel?.code == Code.FAMILY_CONFIG_LIMIT -> {
                                    // The server-supplied limit is converted to text and placed
                                    // into the format string.
                                    showToastLong(String.format(getString(R.string.family_create_level_limit), resultModel.limit.toString()))
                                }
                                resultModel?.code == Code.FAMILY_UPDATE_DONE -> {
                                    showToastLong(String.format(getString(R.string.family_update_time_limit), resultModel.getUpdateEndDay(context)))
                                }
                                resultModel?.code == Code.FAMILY_REGION_OFF -> {
                                    showToastLong(R.string.family_closed)
                                }
                                else -> {
                                    showNetErrorToast()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // This runs when the request call itself throws an exception.
                        showToastShort(R.string.net_error)
                    }
                }
            }
        }
    }

    /**
     * Runs on the main thread. A null event or null model is ignored; otherwise name, brand,
     * notice and avatar are copied in, while familyId is left untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FamilyUpdateEvent?) {
        val model = event?.model
        if (model != null) {
            familyModel.name = model.name
            familyModel.pai = model.pai
            familyModel.notice = model.notice
            familyModel.avatar = model.avatar
            (mainDC as FamilyModifyDC).updateUI()
        }
    }

    override fun getDC(): DataController {
        return mainDC
    }

    fun shouldHanldeBackPress(): Boolean {
        // Returns false when mainDC is not a FamilyModifyDC.
        return if (mainDC is FamilyModifyDC) {
            (mainDC as FamilyModifyDC).shouldHandleBackPress()
        } else {
            false
        }
    }

}
