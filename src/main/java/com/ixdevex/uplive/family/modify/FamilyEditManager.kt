/*
 * Saves edits to a family or creates a new one. The family record comes from the host intent's
 * parcelable extra, and a FamilyEditDC built over it becomes the main data controller. A message
 * with what 100 starts the save. The request goes through FamilyDaoImpl, and its callback maps
 * each result code to a session update, a toast, a sensitive-content flag on a form field, or
 * closing the screen.
 */
package com.ixdevex.uplive.family.modify

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.dao.FamilyDaoImpl
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyOptEvent
import com.ixdevex.uplive.proto.ProfileUserCoreInfoOuterClass
import com.ixdevex.uplive.proto.ResultResponse.Code
import unnamed.DataController
import unnamed.BaseManager as HolderManager
import unnamed.ReferenceUtil
import unnamed.StringFormatter
import unnamed.UserSession

class FamilyEditManager(fragment: BaseFragment?, inflater: LayoutInflater, group: ViewGroup?) : HolderManager(fragment, inflater, group) {


    /**
     * Null when there is no context, intent or extra under "key"; the code below then works on a
     * fresh empty FamilyModel.
     */
    private val familyDetailModel: FamilyDetailModel? = this.context?.intent?.getParcelableExtra<FamilyDetailModel?>("key")
    private val familyModel: FamilyModel = this.familyDetailModel?.familyInfo ?: FamilyModel()

    /**
     * Name and brand are captured at construction, before any edits, so modifyFamily can tell
     * which of them changed; a null value counts as an empty string.
     */
    private val oldName: String = familyModel.name ?: ""
    private val oldBrand: String = familyModel.pai ?: ""
    private val dao: FamilyDaoImpl

    init {
        dao = FamilyDaoImpl(getContext())
        // mainDC has to be assigned here because getDC and shouldHanldeBackPress both read it.
        mainDC = FamilyEditDC(familyDetailModel, this, inflater, group)
    }

    override fun handleMessage(msg: Message) {
        // Only what 100 starts a save, the same value FamilyModifyDC's apply button sends after
        // its empty-field checks; every other message is ignored.
        if (msg.what == 100) modifyFamily()
    }

    private fun modifyFamily() {
        showloading()
        val name = familyModel.name ?: ""
        val brand = familyModel.pai ?: ""
        val note = familyModel.notice ?: ""
        // A familyId of 0 or less means creation, so name and brand are both always marked as
        // updates. For an existing family each is marked only when it differs from its snapshot: a
        // renamed family with an unchanged brand sends isUpdateName true and isUpdateBrand false.
        dao.requestCreateOrUpdateFamily(
                familyId = familyModel.familyId,
                name = name,
                notice = note,
                examineFlag = familyModel.needApply,
                brand = brand,
                isUpdateName = familyModel.familyId <= 0 || oldName != name,
                isUpdateBrand = familyModel.familyId <= 0 || oldBrand != brand,
                avatar = null
        ) {
            // Loading is dismissed before branching, so every outcome below, including a null
            // response, leaves the spinner closed.
            dismissLoading()
            when {
                it?.code == Code.SC_SUCCESS -> {
                    // Session family info is rebuilt from the local model rather than the
                    // response, so it holds the brand, id and country code that were just sent.
                    val info: ProfileUserCoreInfoOuterClass.UserFamilyInfo = ProfileUserCoreInfoOuterClass.UserFamilyInfo.newBuilder()
                            .setFamilyBrand(familyModel.pai ?: "")
                            .setFamilyId(familyModel.familyId)
                            .setFamilyCountryCode(familyModel.countryCode ?: "")
                            .build()
                    UserSession.familyInfo = info
                    UserConfigs.clearCompleteLiveTask()
                    // On creation (familyId 0 or less) nothing more happens here and the screen
                    // stays open.
                    if (familyModel.familyId > 0) {
                        showToastLong(R.string.family_modify_succ)
                        ReferenceUtil.release(FamilyOptEvent(FamilyOptEvent.Type.SUCCESS_MODIFY))
                        getContext().finish()
                    }
                }
                it?.code == Code.SC_SENSITIVE_CONTENT -> {
                    // sensitiveWords is searched by substring, so one value that contains several
                    // field names flags each of those fields.
                    val sensitiveWords = it.sensitiveWords ?: ""
                    if (sensitiveWords.contains("name")) {
                        (mainDC as? FamilyEditDC)?.setNameSensitive(true)
                    }
                    if (sensitiveWords.contains("brand")) {
                        (mainDC as? FamilyEditDC)?.setPaiSensitive(true)
                    }
                    if (sensitiveWords.contains("notice")) {
                        (mainDC as? FamilyEditDC)?.setNoteSensitive(true)
                    }

                }
                it?.code == Code.FAMILY_FOLLOW_HANDLE -> {
                    showToastLong(R.string.family_create_limit)
                    getContext().finish()
                }
                it?.code == Code.FAMILY_NAME_REPEAT -> {
                    showToastLong(R.string.family_name_repeat)
                }
                it?.code == Code.FAMILY_BRAND_REPEAT -> {
                    showToastLong(R.string.family_flag_repeat)
                }
                it?.code == Code.FAMILY_CONFIG_LIMIT -> {
                    val str = getString(R.string.family_create_level_limit)
                    // The limit returned by the server fills the placeholder in the level-limit
                    // message.
                    val limitValue = String.format(str, it.limit.toString())
                    showToastLong(limitValue)
                }
                it?.code == Code.FAMILY_UPDATE_DONE ->{
                    showToastLong(StringFormatter.format(getString(R.string.family_update_time_limit),it?.getUpdateEndDay(context)))
                }
                it?.code == Code.FAMILY_REGION_OFF -> {
                    showToastLong(R.string.family_closed)
                }
                else -> {
                    // Also reached when the response is null or carries any code not listed above.
                    showNetErrorToast()
                }
            }
        }
    }

    override fun getDC(): DataController {
        return this.mainDC
    }

    /**
     * Returns false unless the controller is a FamilyEditDC that reports it consumed the back
     * press.
     */
    fun shouldHanldeBackPress(): Boolean {
        if (mainDC != null && mainDC is FamilyEditDC) {
            return (mainDC as FamilyEditDC).shouldHandleBackPress()
        }
        return false
    }
}
