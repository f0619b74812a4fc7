/*
 * Runs the family create and edit form. The model comes from the host intent under "key", or is a
 * blank FamilyModel when creating, and is handed to FamilyCreateDC. handleMessage starts a server
 * call for each message it receives. FAMILY_COMPLIANCE_CHECK validates name, brand and notice,
 * then either shows an error tip or moves the form on with onNext. Message 100 uploads the avatar,
 * then creates or updates the family. On success it refreshes the session's family info, posts a
 * FamilyOptEvent and finishes the activity. A familyId of 0 or less marks creation.
 */
package com.ixdevex.uplive.family.create

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.family.widget.FamilyAvatarView
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.DataController
import unnamed.EventBusUtils
import unnamed.UserSession

class FamilyCreateManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : BaseView(fragment, inflater, group) {
    /**
     * Null when the screen opened without a model under "key". familyModel then falls back to a
     * new FamilyModel, which is the create case.
     */
    private val familyFromModel: FamilyModel? = context?.intent?.getParcelableExtra("key")
    private val familyModel: FamilyModel = familyFromModel ?: FamilyModel()
    /**
     *  家族创建/编辑 dao
     */
    private val dao: FamilyDaoImpl = FamilyDaoImpl(context)

    /**
     * Name and brand as they were at construction. The update request compares against them to
     * tell whether each one changed.
     */
    private var oldName = familyModel.name
    private var oldPai = familyModel.pai

    init {
        mainDC = FamilyCreateDC(familyModel, this, inflater, group)
    }

    override fun handleMessage(msg: Message) {
        // Messages are ignored unless the main controller is a FamilyCreateDC. The model is read
        // from it when the message is handled, so the current form values are what gets sent.
        val dc = mainDC
        if (dc !is FamilyCreateDC) return
        val familyModel = dc.getFamilyModel()

        when (msg.what) {
            FAMILY_COMPLIANCE_CHECK -> {
                showloading()
                // Null fields are sent as empty strings. Every reply closes the loading state. A
                // repeated name, a repeated brand or sensitive content becomes an error tip on the
                // form. Success advances the form through onNext, and any other code shows a
                // network error toast.
                dao.familyCheckCompliance(
                        familyModel.name ?: "",
                        familyModel.pai ?: "",
                        familyModel.notice ?: ""
                ) {
                    dismissLoading()
                    val code = it.code
                    when (code) {
                        ResultResponse.Code.FAMILY_NAME_REPEAT -> {
                            dc.updateTipTextView(getString(R.string.family_name_repeat), FamilyEditType.EDIT_ERROR_TYPE.ordinal)
                        }
                        ResultResponse.Code.FAMILY_BRAND_REPEAT -> {
                            dc.updateTipTextView(getString(R.string.family_flag_repeat), FamilyEditType.EDIT_ERROR_TYPE.ordinal)
                        }
                        ResultResponse.Code.SC_SENSITIVE_CONTENT -> {
                            dc.updateTipTextView(getString(R.string.uplive_family_infor1_890), FamilyEditType.EDIT_ERROR_TYPE.ordinal)
                        }
                        ResultResponse.Code.SC_SUCCESS -> {
                            dc.onNext()
                        }
                        else -> {
                            showNetErrorToast()
                        }
                    }
                }
            }
            100 -> {
                showloading()
                val newName = familyModel.name ?: ""
                val newBrand = familyModel.pai ?: ""
                val newNotice = familyModel.notice ?: ""
                // Without a chosen avatar, the user's own session avatar is uploaded. The
                // create/update request starts only inside the upload callback, once an avatar id
                // is available.
                FamilyAvatarView.avatarUpload(
                    this,
                    familyModel.avatar ?: UserSession.getUserAvatar()
                ) { avatarId ->
                    try {
                        // The two booleans flag name and brand as changed. When creating (familyId
                        // <= 0), both are true. When editing family 7 from name A to A and brand B
                        // to C, the name flag is false and the brand flag is true.
                        dao.requestCreateOrUpdateFamily(
                            familyModel.familyId,
                            newName,
                            newNotice,
                            familyModel.needApply,
                            newBrand,
                            familyModel.familyId <= 0 || oldName != newName,
                            familyModel.familyId <= 0 || oldPai != newBrand,
                            avatarId
                        ) { model ->
                            dismissLoading()
                            // On success the next family avatar change time is set to 0. The
                            // session family info is rebuilt from the model, with a null brand or
                            // country code stored as an empty string. The completed live task is
                            // cleared before branching on edit versus create.
                            if (model?.code === ResultResponse.Code.SC_SUCCESS) {
                                UserSession.setNextChangeFamilyAvatarTime(0)
                                UserSession.familyInfo =
                                    ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder()
                                        .setFamilyBrand(familyModel.pai ?: "")
                                        .setFamilyId(familyModel.familyId)
                                        .setFamilyCountryCode(familyModel.countryCode?:"")
                                        .build()
                                UserConfigs.clearCompleteLiveTask()
                                // Editing stores the family id, posts SUCCESS_MODIFY and closes
                                // the activity. Creation posts SUCCESS_CREATE, which also makes
                                // FamilyCreateFragment finish its activity, then calls
                                // AppJumper.openFamilyRankAndMinePos with 1 before closing.
                                if (familyModel.familyId > 0) {
                                    UserConfigs.updateFamilyId(familyModel.familyId)
                                    showToastLong(R.string.family_modify_succ)
                                    EventBusUtils.post(
                                        FamilyOptEvent(
                                            FamilyOptEvent.Type.SUCCESS_MODIFY
                                        )
                                    )
                                    context.finish()
                                } else {
                                    showToastLong(R.string.family_create_succ)
                                    EventBusUtils.post(
                                        FamilyOptEvent(
                                            FamilyOptEvent.Type.SUCCESS_CREATE
                                        )
                                    )
                                    AppJumper.openFamilyRankAndMinePos(getContext(), 1)
                                    context.finish()
                                }

                            } else if (model?.code === ResultResponse.Code.SC_SENSITIVE_CONTENT) {
                                showToastLong(R.string.edit_sensitive)
                            } else if (model?.code === ResultResponse.Code.FAMILY_FOLLOW_HANDLE) {
                                showToastLong(R.string.family_create_limit)
                                // This is the only failure code here that also closes the screen.
                                // The other failures only show a toast and leave the form open.
                                context.finish()
                            } else if (model?.code === ResultResponse.Code.FAMILY_NAME_REPEAT) {
                                showToastLong(R.string.family_name_repeat)
                            } else if (model?.code === ResultResponse.Code.FAMILY_BRAND_REPEAT) {
                                showToastLong(R.string.family_flag_repeat)
                            } else if (model?.code === ResultResponse.Code.FAMILY_CONFIG_LIMIT) {
                                // model is non-null here because the code check above matched, and
                                // its limit fills the format string.
                                showToastLong(
                                    String.format(
                                        getString(R.string.family_create_level_limit),
                                        model.limit.toString()
                                    )
                                )
                            } else if (model?.code === ResultResponse.Code.FAMILY_UPDATE_DONE) {
                                //updateDone
                                showToastLong(
                                    String.format(
                                        getString(R.string.family_update_time_limit),
                                        model.getUpdateEndDay(context)
                                    )
                                )
                            } else if (model?.code ?: null === ResultResponse.Code.FAMILY_REGION_OFF) {
                                //FAMILY_REGION_OFF
                                showToastLong(R.string.family_closed)
                            } else {
                                showNetErrorToast()
                            }

                        }
                    } catch (e: Exception) {
                        // Any exception thrown while issuing the request shows a short network
                        // error toast.
                        showToastShort(R.string.net_error)
                    }


                }
            }
            else -> {
            }
        }
    }


    fun shouldHandleBackPress(): Boolean {
        // Returns false when the main controller is not a FamilyCreateDC. Otherwise the controller
        // decides.
        return if (mainDC is FamilyCreateDC) (mainDC as FamilyCreateDC).shouldHandleBackPress() else false
    }

    override fun getDC(): DataController {
        return mainDC
    }

    companion object {
        /**
         * Message code handled in handleMessage to run the name, brand and notice compliance
         * check.
         */
        const val FAMILY_COMPLIANCE_CHECK = 1000

    }


}
