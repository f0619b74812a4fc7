/*
 * Sends each family-related network call as a protobuf request through HttpRequests.sendRequest
 * and turns the reply into app models. The request methods build their request, pick an endpoint
 * from APIConfigs, AppApiConfigs or FamilyApiConfigs, and usually pass a parser lambda. The lambda
 * checks some mix of result.code, result.hasData and the packed Any type before it unpacks, and it
 * logs any parse exception and turns it into null. Most error listeners post
 * listener.onResponse(null) through a main-looper handler, so callers get null for both transport
 * and parse failures. Some replies also write shared state: the UserConfigs family ids and invite
 * counts, the UserSession avatar-change time and the local group table. The companion holds the
 * proto-to-model copiers and a fixed sample model.
 */
package com.ixdevex.uplive.family.dao

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.chat.model.GroupInfo
import com.ixdevex.uplive.chat.model.UserInfo
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.family.api.FamilyApiConfigs
import com.ixdevex.uplive.family.model.FamilyAvatarModel
import com.ixdevex.uplive.family.model.FamilyCheckComplianceModel
import com.ixdevex.uplive.family.model.FamilyDetailModel
import com.ixdevex.uplive.family.model.FamilyHotRankModel
import com.ixdevex.uplive.family.model.FamilyInviteModel
import com.ixdevex.uplive.family.model.FamilyJoinModel
import com.ixdevex.uplive.family.model.FamilyLevelInfoModel
import com.ixdevex.uplive.family.model.FamilyListModel
import com.ixdevex.uplive.family.model.FamilyMemberContributeDetail
import com.ixdevex.uplive.family.model.FamilyMemberInfo
import com.ixdevex.uplive.family.model.FamilyMemberLevelInfo
import com.ixdevex.uplive.family.model.FamilyMemberModel
import com.ixdevex.uplive.family.model.FamilyMemberRankModel
import com.ixdevex.uplive.family.model.FamilyModel
import com.ixdevex.uplive.family.model.FamilyModifyModel
import com.ixdevex.uplive.family.model.FamilyRankModel
import com.ixdevex.uplive.family.model.FamilyTaskModel
import com.ixdevex.uplive.family.model.FamilyTransferModel
import com.ixdevex.uplive.family.model.IMGroupModel
import com.ixdevex.uplive.family.model.TopHostModel
import com.ixdevex.uplive.model.ResponseBaseModel
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.net.HttpRequests
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.net.ResponseCallbacks.ErrorListener
import com.ixdevex.uplive.net.ResponseCallbacks.SuccessListener
import com.ixdevex.uplive.proto.BaseUserInfoOuterClass
import com.ixdevex.uplive.proto.FeedFamilyList
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.family.FamilyApiApplyAccept
import com.ixdevex.uplive.proto.family.FamilyApiApplyList
import com.ixdevex.uplive.proto.family.FamilyApiContentCheck
import com.ixdevex.uplive.proto.family.FamilyApiContributeRank
import com.ixdevex.uplive.proto.family.FamilyApiContributeRankDetail
import com.ixdevex.uplive.proto.family.FamilyApiFollowAdd
import com.ixdevex.uplive.proto.family.FamilyApiFollowCancel
import com.ixdevex.uplive.proto.family.FamilyApiFollowShift
import com.ixdevex.uplive.proto.family.FamilyApiInfoPage
import com.ixdevex.uplive.proto.family.FamilyApiInfoSave
import com.ixdevex.uplive.proto.family.FamilyApiInfoSaveCheck
import com.ixdevex.uplive.proto.family.FamilyApiInvite
import com.ixdevex.uplive.proto.family.FamilyApiInviteCount
import com.ixdevex.uplive.proto.family.FamilyApiKickOut
import com.ixdevex.uplive.proto.family.FamilyApiList
import com.ixdevex.uplive.proto.family.FamilyApiMemberList
import com.ixdevex.uplive.proto.family.FamilyApiRank
import com.ixdevex.uplive.proto.family.FamilyApiRemove
import com.ixdevex.uplive.proto.family.FamilyApiSearch
import com.ixdevex.uplive.proto.family.FamilyApiTaskReport
import com.ixdevex.uplive.proto.family.FamilyApiUpdateAvatar
import com.ixdevex.uplive.proto.family.FamilyInfoOuterClass
import com.ixdevex.uplive.proto.family.FamilyLevelConfig
import com.ixdevex.uplive.proto.family.FamilyMemberInfoOuterClass
import com.ixdevex.uplive.proto.family.FamilyTaskInfoOuterClass
import com.ixdevex.uplive.proto.family.FamilyWeekPointReward
import com.ixdevex.uplive.proto.family.FamilyWeekPointRewardGet
import com.ixdevex.uplive.tempgd.GroupInfoDao
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.DaoSessionProvider
import unnamed.DebugConfig2
import unnamed.EncryptUtils
import unnamed.FamilyTaskReportedEvent
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.UserSession
import java.util.ArrayList

/**
 * Implements FamilyDao. mContext is used only as the first argument to HttpRequests.sendRequest,
 * and the handler below is the only other member state.
 */
class FamilyDaoImpl(val mContext: Context) : FamilyDao {

    /**
     * Bound to the main looper, so the error paths below deliver their null through
     * listener.onResponse on the main thread. The anonymous subclass overrides nothing, so it acts
     * as a plain Handler.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {}
    /**
     * Asks the server to screen a proposed name, brand and notice. There is no separate error
     * listener: a failed request reaches listener as null, while a parsed reply always yields a
     * model that carries result.code.
     */
    override fun familyCheckCompliance(name: String, brand: String, notice: String, listener: ResponseCallbacks.SuccessListener<FamilyCheckComplianceModel>){
        HttpRequests.sendRequest(mContext, FamilyApiContentCheck.Request.newBuilder().setName(name).setBrand(brand).setNotice(notice).build(),
                FamilyApiConfigs.getFamilyCheckComplianceUrl(), { result ->
            try {
                // The model is built before the payload check, so a reply without data still
                // reports its code. sensitiveWords is filled only when the Any holds a
                // ContentCheck response.
                val model = FamilyCheckComplianceModel()
                model.code = result.code
                if (result.hasData() && result.data.`is`(FamilyApiContentCheck.Response::class.java)){
                    model.sensitiveWords = result.data.unpack(FamilyApiContentCheck.Response::class.java).sensitiveWords
                }
                model
            } catch (e: Exception){
                // An unpack or field error is logged and turned into null. That is the same value
                // the error path sends, so listener cannot tell the two apart.
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            // Posting keeps the null delivery on the main looper, whatever thread runs the error
            // listener. The same pattern recurs in the methods below.
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Sends the new family avatar URL. The reply carries the audit state and the wait time before
     * the next change. Failures reach listener as null through the handler.
     */
    override fun familyAvatarSet(avatarUrl: String, listener: ResponseCallbacks.SuccessListener<FamilyAvatarModel>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, FamilyApiUpdateAvatar.Request.newBuilder().setAvatar(avatarUrl).build(),
                FamilyApiConfigs.getFamilyUpdateAvatarUrl(), {result ->
            val model = FamilyAvatarModel()
            try {
                model.code = result.code
                if (result.hasData() && result.data.`is`(FamilyApiUpdateAvatar.Response::class.java)){
                    val avatar = result.data.unpack(FamilyApiUpdateAvatar.Response::class.java)
                    model.auditIngAvatar = avatar.auditIngAvatar
                    model.avatarStatus = avatar.avatarStatus
                    model.updateEndTime = avatar.updateEndTime
                    // updateEndTime is treated as seconds. Multiplying by 1000L turns it into
                    // milliseconds in Long arithmetic before it is added to now; for example, 3600
                    // gives now + 3,600,000 ms. The stored time is updated only when the payload
                    // is present.
                    UserSession.setNextChangeFamilyAvatarTime(System.currentTimeMillis() + avatar.updateEndTime * 1000L)
                }
                model
            } catch (e : Exception){
                Logger6.logException(e)
                null
            }
            }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Answers a join application or invite: deal is sent as operType, together with the applicant
     * uid, the family and inviteId. Only result.code is returned, and the caller decides whether
     * that code means success.
     */
    override fun applayDeal(deal: Int, uid: Long, familyId: Long, inviteId: Long, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiApplyAccept.Request.newBuilder().setOperType(deal).setUid(uid).setFamilyId(familyId).setInviteId(inviteId).build(),
                APIConfigs.getFamilyApplyDealUrl(), { result ->
            if (result != null) {
                ResponseBaseModel().apply {
                    code = result.code
                }
            } else {
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Removes the family. Like applayDeal, it reduces the reply to a ResponseBaseModel that holds
     * only result.code.
     */
    override fun destroyFamily(familyId: Long, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiRemove.Request.newBuilder().setFamilyId(familyId).build(),
                APIConfigs.getFamilyDestoryUrl(), {result ->
            if (result != null){
                ResponseBaseModel().apply {
                    code = result.code
                }
            } else {
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Removes kickoutUid from the family. The reply is reduced to its code, and a null result or a
     * request error gives null.
     */
    override fun kickout(familyId: Long, kickoutUid: Long, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiKickOut.Request.newBuilder().setFamilyId(familyId).setKickUid(kickoutUid).build(),
                APIConfigs.getFamilyKickoutUrl(), { result ->
                    if (result != null) {
                        ResponseBaseModel().apply {
                            code = result.code
                        }
                    } else {
                        null
                    }
                }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Fetches one page of 20 contributors from the activate rank endpoint. requestContributeRank
     * and requestGodContributeRank use the same FamilyApiContributeRank request and the same
     * parsing and differ only in URL, so a change to one parser usually needs the other two.
     */
    override fun requestActivateContributeRank(type: Int, familyId: Long, pageNo: Int, cycle: Int, listener: SuccessListener<FamilyMemberRankModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiContributeRank.Request.newBuilder().setType(type).setFamilyId(familyId).setPageNo(pageNo).setPageSize(20).setCycle(cycle).build(),
                AppApiConfigs.familyContributeActivateRankUrl, { result ->
            try {
                // Any non-success code, missing data or other payload type gives null, so a model
                // produced here always has code SC_SUCCESS.
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiContributeRank.Response::class.java)) {
                    val contribute = result.data.unpack(FamilyApiContributeRank.Response::class.java)
                    FamilyMemberRankModel().apply {
                        this.code = result.code
                        secondsLeft = contribute.secondsLeft
                        this.timeZoneTip = contribute.timeZoneTip
                        myPoint = contribute.myPoint
                        myRank = contribute.myRank
                        myGiftPoint = contribute.myGiftPoint
                        myTaskPoint = contribute.myTaskPoint
                        totalPoint = contribute.totalPoint

                        // memberInfoList is assigned only when there is at least one member. On an
                        // empty page it keeps whatever FamilyMemberRankModel starts with.
                        if (contribute.memberInfosCount > 0) {
                            memberInfoList = ArrayList()
                            contribute.memberInfosList.forEach {
                                memberInfoList?.add(FamilyMemberModel().apply {
                                    // The four-argument info2model copies type and cycle onto each
                                    // member, so each row carries the rank type and cycle of the
                                    // query.
                                    info2model(it, this, type, cycle)
                                })
                            }
                        }
                    }
                } else {
                    null
                }

            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Same request, page size and parsing as requestActivateContributeRank, but sent to
     * APIConfigs.getFamilyContributeRankUrl.
     */
    override fun requestContributeRank(type: Int, familyId: Long, pageNo: Int, cycle: Int, listener: SuccessListener<FamilyMemberRankModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiContributeRank.Request.newBuilder().setType(type).setFamilyId(familyId).setPageNo(pageNo).setPageSize(20).setCycle(cycle).build(),
                APIConfigs.getFamilyContributeRankUrl(), { result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiContributeRank.Response::class.java)) {
                    val contribute = result.data.unpack(FamilyApiContributeRank.Response::class.java)
                    FamilyMemberRankModel().apply {
                        this.code = result.code
                        secondsLeft = contribute.secondsLeft
                        this.timeZoneTip = contribute.timeZoneTip
                        myPoint = contribute.myPoint
                        myRank = contribute.myRank
                        myGiftPoint = contribute.myGiftPoint
                        myTaskPoint = contribute.myTaskPoint
                        totalPoint = contribute.totalPoint

                        if (contribute.memberInfosCount > 0) {
                            memberInfoList = ArrayList()
                            contribute.memberInfosList.forEach {
                                memberInfoList?.add(FamilyMemberModel().apply {
                                    info2model(it, this, type, cycle)
                                })
                            }
                        }
                    }
                } else {
                    null
                }

            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Saves the family name, notice, brand and examine flag for familyId. The two Boolean update
     * flags are sent as 1 or 0; for example, isUpdateName true and isUpdateBrand false give 1 and
     * 0.
     */
    override fun requestCreateOrUpdateFamily(familyId: Long, name: String, notice: String, examineFlag: Boolean, brand: String, isUpdateName: Boolean, isUpdateBrand: Boolean, avatar: String? , listener: ResponseCallbacks.SuccessListener<FamilyModifyModel>) {
        val familySaveRequest = FamilyApiInfoSave.Request.newBuilder()
                .setFamilyId(familyId)
                .setName(name)
                .setNotice(notice).setExamineFlag(examineFlag)
                .setBrand(brand)
                .setIsUpdateName(if (isUpdateName) 1 else 0)
                .setIsUpdateBrand(if (isUpdateBrand) 1 else 0)
        // A null or empty avatar leaves the field unset in the request. Any non-empty string is
        // sent as it is.
        if (avatar != null && avatar.isNotEmpty()) {
            familySaveRequest.setAvatar(avatar)
        }

        HttpRequests.sendRequest(mContext, familySaveRequest.build(),
                APIConfigs.getFamilySaveUrl(), { result ->
            try {
                // The success code is not checked here: any reply yields a model with its code.
                // limit, updateEndTime and sensitiveWords are filled only when the Any holds a
                // save response.
                if (result.hasData() && result.data.`is`(FamilyApiInfoSave.Response::class.java)) {
                    val familyModify = result.data.unpack(FamilyApiInfoSave.Response::class.java)
                    FamilyModifyModel().apply {
                        this.code = result.code
                        this.limit = familyModify.limit
                        this.updateEndTime = familyModify.updateEndTime
                        this.sensitiveWords = familyModify.sensitiveWords
                    }
                } else {
                    FamilyModifyModel().apply {
                        this.code = result.code
                    }
                }
            } catch (e: Exception) {
                // Only the exception's message is logged, not the exception itself. The listener
                // still gets null.
                Logger6.logError("requestCreateOrUpdateFamilyError: ${e.message}")
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Leaves the given family through the follow-cancel request. The reply is reduced to its code.
     */
    override fun requestExitFamily(FamilyId: Long, listener: ResponseCallbacks.SuccessListener<ResponseBaseModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiFollowCancel.Request.newBuilder().setFamilyId(FamilyId).build(),
                APIConfigs.getFamilyCancelUrl(), { result ->
            if (result != null) {
                ResponseBaseModel().apply {
                    code = result.code
                }
            } else {
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Loads the pending applications of a family. A successful reply always yields a list, empty
     * when there are no entries, while any failure gives null, so callers can tell an empty list
     * from a failure.
     */
    override fun requestFamilyApplyList(familyId: Long, listener: ResponseCallbacks.SuccessListener<List<FamilyMemberModel>>) {
        HttpRequests.sendRequest(mContext, FamilyApiApplyList.Request.newBuilder().setFamilyId(familyId).build(),
                APIConfigs.getFamilyApplyUrl(), { result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiApplyList.Response::class.java)) {
                    val apply = result.data.unpack(FamilyApiApplyList.Response::class.java)
                    var memberList = ArrayList<FamilyMemberModel>()
                    if (apply.memberInfosCount > 0) {
                        apply.memberInfosList.forEach { item ->
                            memberList.add(FamilyMemberModel().apply {
                                // The two-argument info2model leaves rankType and cycle at the
                                // model's defaults.
                                info2model(item, this)
                            })
                        }
                    }
                    memberList
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Loads the family page, always with version 2; requestMyFamily calls it with familyId 0.
     * Besides building a FamilyDetailModel, a reply can rewrite the cached family ids in
     * UserConfigs and the local group row for the family chat.
     */
    override fun requestFamilyInfo(familyId: Long, listener: ResponseCallbacks.SuccessListener<FamilyDetailModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiInfoPage.Request.newBuilder().setFamilyId(familyId).setVersion(2).build(),
                APIConfigs.getFamilyInfoUrl(), { result ->
            try {
                // The code is not checked: any reply whose Any holds an InfoPage response is
                // parsed and its code copied, even when that code is not SC_SUCCESS. Without that
                // payload the result is null.
                if (result.hasData() && result.data.`is`(FamilyApiInfoPage.Response::class.java)) {
                    val detail = result.data.unpack(FamilyApiInfoPage.Response::class.java)
                    FamilyDetailModel().apply {
                        this.code = result.code
                        familyStatus = detail.familyStatus
                        taskEndTime = detail.taskEndTime
                        totalPointToday = detail.totalPointToday
                        secondsLeft = detail.secondsLeft
                        isNewApply = detail.isNewApply
                        memberNumberLimit = detail.memberNumberLimit
                        auditIngAvatar = detail.auditIngAvatar
                        avatarStatus = detail.avatarStatus
                        // Copies the proto's avatar list into a new ArrayList owned by the model.
                        avatars = ArrayList<String>().apply {
                            addAll(detail.avatarsList)
                        }
                        // parentInfo, familyInfo, familyRank and imGroupInfo are set only when the
                        // reply contains them. Otherwise the model keeps its own initial value.
                        if (detail.hasParentInfo()) {
                            val userInfo = UserInfo()
                            info2model(detail.parentInfo, userInfo)
                            parentInfo = userInfo
                        }
                        if (detail.hasFamilyInfo()) {
                            val family = FamilyModel()
                            info2model(detail.familyInfo, family)
                            familyInfo = family
                            // familyId 0 requests the current user's own family, so its ids are cached
                            if (familyId == 0L ) {
                                // All three cached values come from the family in the reply, so
                                // each later call with familyId 0 overwrites them.
                                UserConfigs.setFamilyId(detail.familyInfo.familyId)
                                UserConfigs.setFamilyParentId(detail.familyInfo.parentId)
                                UserConfigs.setFamilyCountryCode(detail.familyInfo.countryCode)
                            }
                        } else if (familyId == 0L) {
                            UserConfigs.setFamilyId(0)
                            UserConfigs.setFamilyParentId(0)
                            UserConfigs.setFamilyCountryCode(UserSession.getCountryCode())
                        }

                        if (detail.hasFamilyRank()) {
                            val rank = FamilyRankModel()
                            info2model(detail.familyRank, rank)
                            familyRank = rank
                        }

                        if (detail.hasImGroupInfo()) {
                            val groupModel = IMGroupModel()
                            info2model(detail.imGroupInfo, groupModel)
                            // A gid of 0 or below skips the database, but the model is still
                            // stored on imGroupInfo below.
                            if (groupModel.gid > 0){
                                // The group table is opened for the current user id, so the row is
                                // written into that user's session.
                                val groupInfoDao = DaoSessionProvider.getMyDaoSession(UPApplication.getContext(), UserSession.getUserId()).groupInfoDao
                                var groupInfo: GroupInfo? = groupInfoDao.queryBuilder().where(GroupInfoDao.Properties.Gid.`in`(groupModel.gid)).limit(1)?.unique()
                                // If no row matches the gid, a new GroupInfo is filled instead. An
                                // existing row is updated in place, and any columns not set below
                                // keep their values.
                                if (!(groupInfo?.gid == groupModel.gid)){
                                    groupInfo = com.ixdevex.uplive.chat.model.GroupInfo()
                                }
                                groupInfo?.run {
                                    // groupType is written as the string 2 for every group saved
                                    // from here.
                                    this.groupType = "2"
                                    this.gid = groupModel.gid
                                    this.avatars = groupModel.avatars
                                    this.guid = groupModel.guid
                                    this.limit = groupModel.limit
                                    this.name = groupModel.name
                                    this.total = groupModel.total
                                    // createTime is narrowed with toInt, so the value must fit in
                                    // an Int to be stored unchanged.
                                    createTime = groupModel.createTime.toInt()
                                    // insertOrReplaceInTx writes the row in a transaction and
                                    // replaces any row with the same key.
                                    groupInfoDao.insertOrReplaceInTx(groupInfo)
                                }
                            }
                            // imGroupInfo is set whether or not the gid allowed the database
                            // write.
                            imGroupInfo = groupModel
                        }

                        // taskList and contributes follow the same rule as the rank lists: each is
                        // assigned only when the reply has at least one entry.
                        if (detail.taskListCount > 0) {
                            taskList = ArrayList()
                            detail.taskListList.forEach { item ->
                                taskList.add(FamilyTaskModel().apply {
                                    info2model(item, this)
                                })
                            }
                        }

                        if (detail.contributesCount > 0) {
                            contributes = ArrayList()
                            detail.contributesList.forEach { item ->
                                contributes.add(FamilyMemberModel().apply {
                                    info2model(item, this)
                                })
                            }
                        }

                        if (detail.hasFamilyLevelInfo()) {
                            familyLevelInfo = FamilyLevelInfoModel.convert(detail.familyLevelInfo)
                        }

                        if (detail.hasFamilyMemberLevelInfo()) {
                            familyMemberLevelInfo = FamilyMemberLevelInfo.convert(detail.familyMemberLevelInfo)
                        }

                        // donateSwitch is copied directly. When it is absent, the proto default of
                        // false is used.
                        isDonateEnable = detail.donateSwitch

                        // This runs even when hasFamilyMemberLevelInfo is false. A protobuf getter
                        // then returns the default message, so FamilyMemberInfo holds default
                        // values rather than null.
                        familyMemberInfo = convertFamilyMemberInfo(detail.familyMemberLevelInfo)
                    }
                } else {
                    null
                }

            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Passes level, prestige, medal and upgradePrestige to FamilyMemberInfo's constructor in that
     * order. If the constructor's parameter order changes, this call must change with it.
     */
    fun convertFamilyMemberInfo(memberLevelInfo: FamilyApiInfoPage.FamilyMemberLevelInfo): FamilyMemberInfo {
        return FamilyMemberInfo(memberLevelInfo.level,
                memberLevelInfo.prestige,
                memberLevelInfo.medal,
                memberLevelInfo.upgradePrestige)

    }

    /**
     * Returns the raw proto response rather than an app model. It does so only when the code is
     * SC_SUCCESS and the Any holds that type, and gives null otherwise.
     */
    override fun requestFamilyApiInfoSaveCheck(request: FamilyApiInfoSaveCheck.Request, listener: ResponseCallbacks.SuccessListener<FamilyApiInfoSaveCheck.Response?>) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFamilyInfoSaveCheck(), { result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FamilyApiInfoSaveCheck.Response::class.java)) {
                    result.data.unpack(FamilyApiInfoSaveCheck.Response::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Passes the level configuration proto through when the code is success and data of the right
     * type is present. Anything else gives null.
     */
    override fun requestFamilyLevelConfig(request: FamilyLevelConfig.Request, listener: SuccessListener<FamilyLevelConfig.Response?>) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFamilyLevelConfig(), {result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyLevelConfig.Response::class.java)) {
                    result.data.unpack(FamilyLevelConfig.Response::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * This parser checks only the payload type, not result.code, so a non-success reply that still
     * carries a reward response is passed on.
     */
    override fun requestFamilyWeekPointReward(request: FamilyWeekPointReward.Request, listener: ResponseCallbacks.SuccessListener<FamilyWeekPointReward.Response?>) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFamilyWeekPointReward(), {result ->
            try {
                if (result.data.`is`(FamilyWeekPointReward.Response::class.java)) {
                    result.data.unpack(FamilyWeekPointReward.Response::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Claims the weekly reward. The response proto is returned only with SC_SUCCESS and a matching
     * payload type.
     */
    override fun requestFamilyWeekPointRewardGet(request: FamilyWeekPointRewardGet.Request, listener: ResponseCallbacks.SuccessListener<FamilyWeekPointRewardGet.Response?>) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFamilyWeekPointRewardGet(), {result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FamilyWeekPointRewardGet.Response::class.java)) {
                    result.data.unpack(FamilyWeekPointRewardGet.Response::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Uses familyId 0, which also makes requestFamilyInfo refresh or clear the cached family ids.
     */
    override fun requestMyFamily(listener: ResponseCallbacks.SuccessListener<FamilyDetailModel>) {
        requestFamilyInfo(0L, listener)
    }

    /**
     * Invites the listed uids. The returned model always holds the code. When the payload is
     * present, its counts are also written to UserConfigs.
     */
    override fun requestFamilyInviteFriend(inviteUids: List<Long>, listener: ResponseCallbacks.SuccessListener<FamilyInviteModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiInvite.Request.newBuilder().addAllInviteUids(inviteUids).build(), FamilyApiConfigs.getFamilyInviteUrl(), { result ->
            val model = FamilyInviteModel()
            try {
                // The debug line is written only when DebugConfig2 reports a debug build.
                if (DebugConfig2.isDebug())
                    Logger6.logDebug("FamilyInviteFriend", "code = ${result.code}")
                model.code = result.code
                if (result.hasData() && result.data.`is`(FamilyApiInvite.Response::class.java)) {
                    val newInfo = result.data.unpack(FamilyApiInvite.Response::class.java)
                    // Field names cross over here: inviteCount goes to inviteCountLimit, and
                    // inviteMaxCount is stored with setFamilyInvitedCount.
                    // requestFamilyInviteFriendCount uses the same pairing, so keep the two in
                    // step.
                    model.inviteCountLimit = newInfo.inviteCount
                    model.inviteMaxCount = newInfo.inviteMaxCount
                    UserConfigs.setFamilyInvitedCount(model.inviteMaxCount)
                    UserConfigs.setFamilyInvitedCountLimit(model.inviteCountLimit)
                }
                model
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Only refreshes the invite counters in UserConfigs. The success and error callbacks are
     * empty, so the returned response and any failure are dropped.
     */
    override fun requestFamilyInviteFriendCount() {
        HttpRequests.sendRequest(mContext, FamilyApiInviteCount.Request.newBuilder().build(), FamilyApiConfigs.getFamilyInviteCountUrl(), {result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS) {
                    // unpack runs without a payload type check. A missing or different payload
                    // throws, and the catch turns that into null with nothing cached.
                    val response = result.data.unpack(FamilyApiInviteCount.Response::class.java)
                    UserConfigs.setFamilyInvitedCount(response.inviteMaxCount)
                    UserConfigs.setFamilyInvitedCountLimit(response.inviteCount)
                    if (DebugConfig2.isDebug())
                        Logger6.logDebug("FamilyInviteFriend", "inviteMaxCount = ${response.inviteMaxCount} inviteCountLimit = ${response.inviteCount}")
                    response
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, {

        }, {

        })
    }


    /**
     * Fetches one page of 20 families. The model always carries the code. data is assigned only on
     * a successful reply, and it is then a list that may be empty.
     */
    override fun requestFamilyList(page: Int, listener: SuccessListener<FamilyListModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiList.Request.newBuilder().setPage(page).setPageSize(20).build(), APIConfigs.getFamilyListUrl(), {result ->
            try {
                val model = FamilyListModel()
                model.code = result.code
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiList.Response::class.java)) {
                    val response = result.data.unpack(FamilyApiList.Response::class.java)
                    val resultList = ArrayList<FamilyModel>()
                    if (response.familyInfoCount > 0) {
                        response.familyInfoList.forEach { info ->
                            resultList.add(FamilyModel().apply {
                                info2model(info, this)
                            })
                        }
                    }
                    model.data = resultList
                }
                model
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * This always asks for the first page of at most 50 lives. Parsing is left to
     * FamilyDaoImplRequestFamilyLiveList.
     */
    override fun requestFamilyLiveList(familyId: Long, listener: SuccessListener<List<LiveListModel>>) {
        // Request errors reach listener as a null list, posted to the main looper.
        HttpRequests.sendRequest(mContext, FeedFamilyList.Request.newBuilder().setFamilyId(familyId).setPage(0).setPageSize(50).build(),
                APIConfigs.getFamilyLiveListUrl(), FamilyDaoImplRequestFamilyLiveList(), listener,  ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Unlike most methods here, request errors go to the caller's errorListener rather than
     * arriving as null on listener. A parse problem or non-success code still gives listener null.
     */
    override fun requestFamilyMemberContributeDetail(request: FamilyApiContributeRankDetail.Request, listener: SuccessListener<FamilyMemberContributeDetail?>, errorListener: ResponseCallbacks.ErrorListener) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getMemberContributeDetail(), {result ->
            if (result != null) {
                try {
                    if (result.code == ResultResponse.Code.SC_SUCCESS && result.data.`is`(FamilyApiContributeRankDetail.Response::class.java)) {
                        val data = result.data.unpack(FamilyApiContributeRankDetail.Response::class.java)
                        Logger6.logDebug("requestFamilyMemberContributeDetail", "data===:$data")
                        // memberId comes from the request, not the reply, so the detail always
                        // names the member that was asked about.
                        FamilyMemberContributeDetail(request.memberId, data.taskPoint, data.giftPoint)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // Exceptions here are only logged at debug level, with their message.
                    Logger6.logDebug("requestFamilyMemberContributeDetail", "exception====${e.message}")
                    null
                }
            } else {
                null
            }
        }, listener, errorListener)
    }

    /**
     * Searches families by free text. Matches are stored on searchData as TopHostModel, not on
     * data as in requestFamilyList, so screens that show both read different fields.
     */
    override fun requestFamilySearch(content: String, listener: SuccessListener<FamilyListModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiSearch.Request.newBuilder().setContent(content).build(), APIConfigs.getFamilySearchUrl(), {result ->
            try {
                val model = FamilyListModel()
                model.code = result.code
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiSearch.Response::class.java)) {
                    val response = result.data.unpack(FamilyApiSearch.Response::class.java)
                    val resultList = ArrayList<TopHostModel>()
                    // An empty match list still yields an empty searchData list on a successful
                    // reply.
                    if (CommonUtils.isListNotEmpty(response.searchFamilyInfoList)) {
                        response.searchFamilyInfoList.forEach {item ->
                            resultList.add(TopHostModel().apply {
                                info2model(item, this)
                            })
                        }
                    }
                    model.searchData = resultList
                }
                model
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Only the code is checked. unpack throws when the payload is some other type, and the catch
     * returns null.
     */
    override fun requestFamilyTaskInfo(request: FamilyTaskInfoOuterClass.Request, listener: SuccessListener<FamilyTaskInfoOuterClass.Response?>) {
        HttpRequests.sendRequest(mContext, request, APIConfigs.getFamilyTaskInfo(), {result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS) {
                    result.data.unpack(FamilyTaskInfoOuterClass.Response::class.java)
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Same request and parsing as requestActivateContributeRank, but sent to
     * familyContributeGodRankUrl.
     */
    override fun requestGodContributeRank(type: Int, familyId: Long, pageNo: Int, cycle: Int, listener: SuccessListener<FamilyMemberRankModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiContributeRank.Request.newBuilder().setType(type).setFamilyId(familyId).setPageNo(pageNo).setPageSize(20).setCycle(cycle).build(),
                AppApiConfigs.familyContributeGodRankUrl, { result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiContributeRank.Response::class.java)) {
                    val contribute = result.data.unpack(FamilyApiContributeRank.Response::class.java)
                    FamilyMemberRankModel().apply {
                        this.code = result.code
                        secondsLeft = contribute.secondsLeft
                        this.timeZoneTip = contribute.timeZoneTip
                        myPoint = contribute.myPoint
                        myRank = contribute.myRank
                        myGiftPoint = contribute.myGiftPoint
                        myTaskPoint = contribute.myTaskPoint
                        totalPoint = contribute.totalPoint
                        if (contribute.memberInfosCount > 0) {
                            memberInfoList = ArrayList()
                            contribute.memberInfosList.forEach {
                                memberInfoList?.add(FamilyMemberModel().apply {
                                    info2model(it, this, type, cycle)
                                })
                            }
                        }
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Asks to join a family, with inviteId passed along. The model always carries the code, and
     * applyTime and applyLimit are filled only when the payload is present.
     */
    override fun requestJoinFamily(familyId: Long, inviteId: Long, listener: SuccessListener<FamilyJoinModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiFollowAdd.Request.newBuilder().setFamilyId(familyId).setInviteId(inviteId).build(),
                APIConfigs.getFamilyAddUrl(), { result ->
            try {
                val model = FamilyJoinModel()
                model.code = result.code
                if (result.hasData() && result.data.`is`(FamilyApiFollowAdd.Response::class.java)) {
                    val add = result.data.unpack(FamilyApiFollowAdd.Response::class.java)
                    model.applyTime = add.applyTime
                    model.applyLimit = add.applyLimit
                }
                model
            } catch (e: Exception) {
                Logger6.logError("requestJoinFamilyError: ${e.message}")
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Loads one page of 20 members. A successful reply always gives a list, possibly empty, and
     * any failure gives null.
     */
    override fun requestMemberList(familyId: Long, pageNo: Int, listener: SuccessListener<List<FamilyMemberModel>>) {
        HttpRequests.sendRequest(mContext, FamilyApiMemberList.Request.newBuilder().setFamilyId(familyId).setPageNo(pageNo).setPageSize(20).build(),
                APIConfigs.getFamilyMemberUrl(), { result ->
            try {
                if (result.code == ResultResponse.Code.SC_SUCCESS && result.hasData() && result.data.`is`(FamilyApiMemberList.Response::class.java)) {
                    val members = result.data.unpack(FamilyApiMemberList.Response::class.java)
                    val membersList = ArrayList<FamilyMemberModel>()
                    if (members.memberInfosCount > 0) {
                        members.memberInfosList.forEach { member ->
                            membersList.add(FamilyMemberModel().apply {
                                info2model(member, this)
                            })
                        }
                    }
                    membersList
                } else {
                    null
                }
            } catch (e: Exception) {
                Logger6.logException(e)
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Builds a page of 20 for the given country, type and cycle. Parsing is done by
     * FamilyDaoImplRequestRank1, and errors give listener null on the main looper.
     */
    override fun requestRank(countryCode: String, type: Int, pageNo: Int, cycle: Int, listener: SuccessListener<FamilyHotRankModel>) {
        val requestBuilder = FamilyApiRank.Request.newBuilder().setType(type).setPageNo(pageNo).setPageSize(20).setCountryCode(countryCode).setCycle(cycle).build()
        // The plain request is wrapped by EncryptUtils before sending. FamilyDaoImplRequestRank1 gets
        // the unwrapped request along with type and cycle.
        val request = EncryptUtils.buildDefaultRequest(requestBuilder)
        HttpRequests.sendRequest(mContext, request, AppApiConfigs.familyRankingUrl, FamilyDaoImplRequestRank1(requestBuilder, type, cycle), listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Reports progress on a family task. The task info always carries type and finish state.
     */
    override fun requestReportTask(taskModel: FamilyTaskModel, received: Boolean, inviteUids: List<Long>?, listener: SuccessListener<ResponseBaseModel>) {
        val relationshipInfoBuilder =  FamilyTaskInfoOuterClass.FamilyTaskInfo.newBuilder().setTypeValue(taskModel.type).setIsFinish(taskModel.isFinish)
        // For FAMILY_SEND_MSG_1, point and target stay unset, so they are sent as proto defaults.
        // Every other type sends the model's values.
        if (taskModel.type != taskModel.FAMILY_SEND_MSG_1) {
            relationshipInfoBuilder.setPoint(taskModel.point).setTarget(taskModel.target)
        }
        val taskInfo = relationshipInfoBuilder.build()
        HttpRequests.sendRequest(mContext, FamilyApiTaskReport.Request.newBuilder().setReceived(received).setTaskInfo(taskInfo).apply {
            // A null inviteUids adds nothing. A list, even an empty one, is added in full.
            inviteUids?.run {
                this@apply.addAllInviteUids(inviteUids)
            }
        }.build(), APIConfigs.getFamilyTaskReportUrl(), {result ->
            if (result != null) {
                // Runs for any non-null reply before the code is looked at, so
                // FamilyTaskReportedEvent is released even for non-success codes.
                ReferenceUtil.release(FamilyTaskReportedEvent())
                ResponseBaseModel().apply {
                    code = result.code
                }
            } else {
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * Hands the family over to uid. The model always carries the code, and limit and shiftTime are
     * added when the payload is present. Exceptions are logged by message and give null.
     */
    override fun transferFamily(uid: Long, familyId: Long, listener: SuccessListener<FamilyTransferModel>) {
        HttpRequests.sendRequest(mContext, FamilyApiFollowShift.Request.newBuilder().setFamilyId(familyId).setToUid(uid).setFamilyId(familyId).build(), APIConfigs.getFamilyTransferUrl(), { result ->
            try {
                val model = FamilyTransferModel()
                model.code = result.code
                if (result.hasData() && result.data.`is`(FamilyApiFollowShift.Response::class.java)) {
                    val shift = result.data.unpack(FamilyApiFollowShift.Response::class.java)
                    model.limit = shift.limit
                    model.shiftTime = shift.shiftTime
                }
                model
            } catch (e: Exception) {
                Logger6.logError("transferFamilyError: ${e.message}")
                null
            }
        }, listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * This overload picks the endpoint from pointType and parses with FamilyDaoImplRequestRank3.
     * The request is built and wrapped the same way as in the other requestRank.
     */
    override fun requestRank(countryCode: String, type: Int, pageNo: Int,  pointType: Int, cycle: Int, listener: SuccessListener<FamilyHotRankModel>) {
        // Only pointType 8 selects the god ranking URL. Every other value, for example 0 or 9,
        // goes to the activate ranking URL.
        val url = if (pointType == 8) AppApiConfigs.familyGodRankingUrl else AppApiConfigs.familyActivateRankingUrl
        val requestBuilder = FamilyApiRank.Request.newBuilder().setType(type).setPageNo(pageNo).setPageSize(20).setCountryCode(countryCode).setCycle(cycle).build()
        val request = EncryptUtils.buildDefaultRequest(requestBuilder)
        HttpRequests.sendRequest(mContext, request, url, FamilyDaoImplRequestRank3(requestBuilder, type, cycle), listener, ErrorListener {
            handler.post {
                listener.onResponse(null)
            }
        })
    }

    /**
     * The copiers live in the companion, so they can be called without a FamilyDaoImpl instance;
     * the parsers above call them as plain info2model.
     */
    companion object {
        /**
         * Builds a fixed FamilyDetailModel without any network call. It holds a sample family,
         * owner, rank, three contributors, four tasks and a group. Only the avatar and the group
         * guid come from the current UserSession.
         */
        fun buildTestData() : FamilyDetailModel {
            return FamilyDetailModel().apply {
                this.familyInfo = FamilyModel()
                this.familyInfo?.familyId = 111
                this.familyInfo?.name = "测试家族群"
                this.familyInfo?.pai = "牛牛"
                this.familyInfo?.point = 1024
                this.familyInfo?.notice = "这个家伙很懒"
                this.familyInfo?.avatar = UserSession.getUserAvatar()
                this.familyInfo?.parentId = 1
                this.familyInfo?.memberNumber = 188
                this.familyInfo?.needApply = true
                this.familyStatus = 0
                this.parentInfo = UserInfo()
                this.parentInfo?.userName = "大牛"
                // The owner's uid is taken from familyInfo.parentId, so both are 1.
                this.parentInfo?.uid = this.familyInfo?.parentId
                this.familyRank = FamilyRankModel()
                this.familyRank?.rankNo = 2048
                this.familyRank?.point = 4096L
                this.contributes = ArrayList()
                // Each contributor reuses the family avatar. All other member fields stay at their
                // defaults.
                FamilyMemberModel().apply {
                    avatar = familyInfo?.avatar
                    contributes.add(this)
                }
                FamilyMemberModel().apply {
                    avatar = familyInfo?.avatar
                    contributes.add(this)
                }
                FamilyMemberModel().apply {
                    avatar = familyInfo?.avatar
                    contributes.add(this)
                }
                this.taskList = ArrayList()
                FamilyTaskModel().apply {
                    this.type = CHECK_IN
                    isFinish = true
                    taskList.add(this)
                }
                FamilyTaskModel().apply {
                    this.type = WATCH_LIVE
                    isFinish = true
                    taskList.add(this)
                }
                // Only SEND_GIFT is marked both finished and received, and INVITE_FRIENDS is the
                // one unfinished task.
                FamilyTaskModel().apply {
                    this.type = SEND_GIFT
                    isFinish = true
                    isReceive = true
                    taskList.add(this)
                }
                FamilyTaskModel().apply {
                    this.type = INVITE_FRIENDS
                    isFinish = false
                    taskList.add(this)
                }
                this.imGroupInfo = IMGroupModel()
                this.imGroupInfo?.gid = 42025
                this.imGroupInfo?.guid = UserSession.getUserId()
                this.imGroupInfo?.avatars = ArrayList()
                this.imGroupInfo?.avatars?.add("http://cdn-a.example/p/u/avatar1.png")
                this.imGroupInfo?.avatars?.add("http://cdn-b.example/p/u/avatar2.jpg")
                this.imGroupInfo?.avatars?.add("http://cdn-a.example/p/u/avatar3.jpg")
                this.imGroupInfo?.avatars?.add("http://cdn-a.example/p/u/avatar4.jpg")
                this.imGroupInfo?.avatars?.add("http://cdn-a.example/p/u/avatar5.jpg")
                this.imGroupInfo?.createTime = 1581500378
            }
        }

        /**
         * Copies a FamilyInfo proto field by field. Two fields are renamed: brand goes into pai
         * and examineFlag into needApply.
         */
        fun info2model(info: FamilyInfoOuterClass.FamilyInfo, model: FamilyModel) {
            model.avatar = info.avatar
            model.familyId = info.familyId
            model.memberNumber = info.memberNumber
            model.name = info.name
            model.notice = info.notice
            model.parentId = info.parentId
            model.point = info.point
            model.pai = info.brand
            model.needApply = info.examineFlag
            model.updateEndTime = info.updateEndTime
            model.countryCode = info.countryCode
            model.level = info.level
            model.medal = info.medal
        }

        /**
         * avatars is replaced with a new list that copies the proto's avatars, so any earlier
         * entries on the model are dropped.
         */
        fun info2model(info: FamilyInfoOuterClass.IMGroupInfo, model: IMGroupModel) {
            model.total = info.total
            model.name = info.name
            model.limit = info.limit
            model.guid = info.guid
            model.gid = info.gid
            model.createTime = info.createTime
            model.avatars = ArrayList()
            model.avatars.addAll(info.avatarsList)
        }

        /**
         * Copies only the rank number and point.
         */
        fun info2model(info: FamilyInfoOuterClass.FamilyRank, model: FamilyRankModel) {
            model.rankNo = info.rankNo
            model.point = info.point
        }

        /**
         * Copies the same member fields as the overload below, but without rankType and cycle. A
         * new field added to one overload should also go into the other.
         */
        fun info2model(info: FamilyMemberInfoOuterClass.FamilyMemberInfo, model: FamilyMemberModel) {
            model.avatar = info.avatar
            model.gender = info.gender
            model.grade = info.grade
            model.officialAuth = info.officialAuth
            model.officialAuthContent = info.officialAuthContent
            model.point = info.point
            model.premiumInfo = info.premiumInfo
            model.qualityAuth = info.qualityAuth
            model.uid = info.uid
            model.username = info.username
            model.vipLevel = info.vipLevel
            model.roomId = info.roomId
            model.applyStatus = info.applyStatus
            model.timeStr = info.timeStr
            model.timeEnd = info.timeEnd
            model.inviteId = info.inviteId

        }

        /**
         * Same copy as the two-argument overload plus rankType and cycle. The three contribute
         * rank parsers use this one.
         */
        fun info2model(info: FamilyMemberInfoOuterClass.FamilyMemberInfo, model: FamilyMemberModel, rankType: Int, cycle: Int) {
            model.avatar = info.avatar
            model.gender = info.gender
            model.grade = info.grade
            model.officialAuth = info.officialAuth
            model.officialAuthContent = info.officialAuthContent
            model.point = info.point
            model.premiumInfo = info.premiumInfo
            model.qualityAuth = info.qualityAuth
            model.uid = info.uid
            model.username = info.username
            model.vipLevel = info.vipLevel
            model.roomId = info.roomId
            model.applyStatus = info.applyStatus
            model.timeStr = info.timeStr
            model.timeEnd = info.timeEnd
            model.inviteId = info.inviteId
            model.rankType = rankType
            model.cycle = cycle
        }

        /**
         * Copies the base user fields into UserInfo; username becomes userName.
         */
        fun info2model(info: BaseUserInfoOuterClass.BaseUserInfo, model: UserInfo) {
            model.avatar = info.avatar
            model.gender = info.gender
            model.grade = info.grade
            model.officialAuth = info.officialAuth
            model.uid = info.uid
            model.userName = info.username
        }

        /**
         * typeValue holds the raw enum number, so a task type unknown to this client keeps its
         * number.
         */
        fun info2model(info: FamilyTaskInfoOuterClass.FamilyTaskInfo, model: FamilyTaskModel) {
            model.type = info.typeValue
            model.target = info.target
            model.isFinish = info.isFinish
            model.isReceive = info.isReceive
            model.point = info.point
            model.completed = info.completed
            model.count = info.count
        }

        /**
         * Fills a rank row. point, taskPoint and giftPoint come from the pointNew, taskPointNew
         * and giftPointNew fields. rankType and cycle come from the query, and dataType is always
         * 0 for rows built here.
         */
        fun info2model(info: FamilyApiRank.TopHostInfo, model: TopHostModel, rankType: Int, cycle: Int) {
            model.avatar = info.avatar
            model.gender = info.gender
            model.grade = info.grade
            model.officialAuth = info.officialAuth
            model.premiumInfo = info.premiumInfo
            model.uid = info.uid
            model.username = info.username
            model.vipLevel = info.vipLevel
            model.rankNo = info.rankNo
            model.upLiveCode = info.upLiveCode
            model.familyName = info.familyName
            model.familyNotice = info.familyNotice
            model.familyId = info.familyId
            model.familyLevel = info.familyLevel
            model.brand = info.brand
            model.point = info.pointNew
            model.taskPoint = info.taskPointNew
            model.giftPoint = info.giftPointNew
            model.type = rankType
            model.cycle = cycle
            model.dataType = 0
        }

        /**
         * Fills a search row, with name and level renamed to familyName and familyLevel. type is
         * fixed at 4, and cycle is not set, unlike in the rank overload.
         */
        fun info2model(info: FamilyApiSearch.SearchFamilyInfo, model: TopHostModel) {
            model.avatar = info.avatar
            model.point = info.point
            model.rankNo = info.rankNo
            model.familyName = info.name
            model.familyId = info.familyId
            model.brand = info.brand
            model.taskPoint = info.taskPoint
            model.giftPoint = info.giftPoint
            model.familyLevel = info.level
            model.type = 4
        }
    }

}
