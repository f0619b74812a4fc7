/*
 * Holds the state of a multi-anchor PK session, where each entry of anchorList is a team whose
 * connectAnchorList holds its member anchors. The lookup methods flatten those members by uid.
 * copyTo merges set fields into another response, and release resets the state. The "our side"
 * team is found by matching the room author uid from RoomInfoManager. ourTeamIndex and ourTeamSize
 * are shared state written as side effects by the ourTeamIndex getter and by
 * updateAndSortAnchorList. updateAndSortAnchorList builds the display order and flags, and
 * toStreamInfoModelList turns every anchor with a stream into a StreamInfoModel.
 */
package com.ixdevex.uplive.live.model

import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.pplive.stream.conference.StreamInfoModel
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.model.ResponseBaseModel

class MultiPkResponse : ResponseBaseModel() {

    var uid: Long = 0
    var multiId: String? = null
    var multiVersion: Long = 0L
    var anchorList: MutableList<MultiPkAnchorModel>? = null
    /**
     * -1 means not yet resolved: the first read searches the teams for the author uid and caches
     * the index. Reading it also sets ourTeamSize as a side effect. If the author is in no team it
     * stays -1, so every later read searches again.
     */
    var ourTeamIndex = -1
        get() {
            if (field == -1) {
                field = getAnchorTeamIndex(RoomInfoManager.getAuthorUid())
            }
            return field
        }
    /**
     * Stays 0 until getAnchorTeamIndex or updateAndSortAnchorList fills it.
     */
    var ourTeamSize = 0
    var anchorModel: MultiPkAnchorModel? = null
    var sdkParams: SdkParams? = null
    var pkStatus: MultiPkStatus? = null            //当前PK状态
    var pkReStart: MultiPkReStart? = null
    var anchorAnotherModel: MultiPkAnchorModel? = null
    var recommendList: MutableList<MultiPkAnchorModel>? = null
    var startPkOwnerUid: Long = 0
    var type: Int = 0
    var userName: String? = null
    var restartFlag: Boolean = false

    /**
     * Merges only fields that carry a value: positive numbers, a non-empty multiId or anchorList,
     * and non-null objects. Anything else keeps newInfo's own value. anchorList goes into a fresh
     * list that holds the same anchor objects. ourTeamIndex, ourTeamSize, type, userName and the
     * other fields not listed are left alone.
     */
    fun copyTo(newInfo: MultiPkResponse) {
        if (uid > 0) {
            newInfo.uid = uid
        }
        if (!TextUtils.isEmpty(multiId)) {
            newInfo.multiId = multiId
        }
        if (multiVersion > 0) {
            newInfo.multiVersion = multiVersion
        }
        if (!anchorList.isNullOrEmpty()) {
            newInfo.anchorList = mutableListOf()
            newInfo.anchorList?.addAll(anchorList as Collection<MultiPkAnchorModel>)
        }
        anchorModel?.let {
            newInfo.anchorModel = anchorModel
        }
        sdkParams?.let {
            newInfo.sdkParams = sdkParams
        }
        pkStatus?.let {
            newInfo.pkStatus = pkStatus
        }
        pkReStart?.let {
            newInfo.pkReStart = pkReStart
        }
        if (startPkOwnerUid > 0) {
            newInfo.startPkOwnerUid = startPkOwnerUid
        }
    }

    /**
     * Only members in connectAnchorList are collected, not the team entry's own uid. Entries with
     * uid <= 0 are skipped, and duplicates are kept.
     */
    fun getAnchorIdList(): List<Long> {
        val idList = mutableListOf<Long>()
        anchorList?.forEach { anchor ->
            anchor.connectAnchorList?.forEach {
                if (it.uid > 0) {
                    idList.add(it.uid)
                }
            }
        }
        return idList
    }

    /**
     * Returns the first member with this uid in team order. Team entries themselves are not
     * matched.
     */
    fun getAnchorInfo(uid: Long): MultiPkAnchorModel? {
        anchorList?.forEach { anchor ->
            anchor.connectAnchorList?.forEach {
                if (it.uid == uid) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * Keyed by uid, so a uid repeated across teams keeps the last member seen.
     */
    fun getAnchorInfoArray(): LongSparseArray<MultiPkAnchorModel> {
        val array = LongSparseArray<MultiPkAnchorModel>()
        anchorList?.forEach { anchor ->
            anchor.connectAnchorList?.forEach {
                if (it.uid > 0) {
                    array.put(it.uid, it)
                }
            }
        }
        return array
    }

    /**
     * Returns null only when anchorList is null or empty. Teams with no valid members yield an
     * empty list instead.
     */
    fun getAnchorInfoList(): MutableList<MultiPkAnchorModel>? {
        if (anchorList.isNullOrEmpty()) {
            return null
        }
        val array = mutableListOf<MultiPkAnchorModel>()
        anchorList?.forEach { anchor ->
            anchor.connectAnchorList?.forEach {
                if (it.uid > 0) {
                    array.add(it)
                }
            }
        }
        return array
    }

    /**
     * Unlike the other lookups, this also matches the team entry's own uid. A uid <= 0 never
     * matches.
     */
    fun hasAnchorUid(uid: Long): Boolean {
        anchorList?.forEach { anchor ->
            if (uid == anchor.uid && anchor.uid > 0) {
                return true
            }
            anchor.connectAnchorList?.forEach {
                if (uid == it.uid && it.uid > 0) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * multiVersion becomes -1, so copyTo will not pass it on. Setting ourTeamIndex to -1 makes its
     * getter search again. type, userName, restartFlag, recommendList and anchorAnotherModel are
     * kept.
     */
    fun release() {
        uid = 0
        multiId = null
        multiVersion = -1
        anchorList = null
        anchorModel = null
        sdkParams = null
        pkStatus = null
        pkReStart = null
        startPkOwnerUid = 0
        ourTeamSize = 0
        ourTeamIndex = -1
    }

    override fun toString(): String {
        return "${super.toString()}" +
                "uid=$uid,multiId=$multiId,multiVersion=$multiVersion,anchorList=${anchorList},ourTeamSize = $ourTeamSize,ourTeamIndex = $ourTeamIndex," +
                "anchorModel=$anchorModel,sdkParams=$sdkParams," +
                "pkStatus=${pkStatus},oneMoreGame=${pkReStart}"
    }

    /**
     * Returns the index of the first team containing uid and sets ourTeamSize to that team's whole
     * member count, including uid <= 0 entries. For example, members [5, 7, 0] give a size of 3.
     */
    private fun getAnchorTeamIndex(uid: Long): Int {
        if (uid > 0 && !anchorList.isNullOrEmpty()) {
            anchorList?.forEachIndexed { index, anchor ->
                anchor.connectAnchorList?.forEach { anchorInfo ->
                    if (anchorInfo.uid == uid) {
                        ourTeamSize = anchor.connectAnchorList?.size ?: 0
                        return index
                    }
                }
            }
        }
        return -1
    }

    /**
     * Reading this may trigger the lazy ourTeamIndex search; an out-of-range index gives null.
     */
    val ourTeamInfo: MultiPkAnchorModel?
        get() {
            if (anchorList.isNullOrEmpty()) {
                return null
            }
            if (ourTeamIndex >= 0 && ourTeamIndex < anchorList?.size ?: 0) {
                return anchorList?.get(ourTeamIndex)
            }
            return null
        }

    /**
     * 更新双方主播的静音和放大属性，并排序后返回
     */
    fun updateAndSortAnchorList(videoViewArray: LongSparseArray<View>?): MutableList<MultiPkAnchorModel>? {
        // Reset so the count reflects only this pass; it stays 0 if the author's team is not
        // found.
        ourTeamSize = 0
        if (anchorList.isNullOrEmpty()) {
            return null
        }
        val sortAnchorList = mutableListOf<MultiPkAnchorModel>()
        var ourAnchorList: MutableList<MultiPkAnchorModel>? = null
        var hisAnchorList: MutableList<MultiPkAnchorModel>? = null
        var ourUidInfo: MultiPkAnchorModel? = null
        val authorUid = RoomInfoManager.getAuthorUid()
        // For period 2 or 3, each team is sorted on its own so the author leads within its team.
        // Otherwise the combined list is sorted once at the end.
        val isSpecialPeriod = (pkStatus?.period == 2 || pkStatus?.period == 3)
        // The first team containing the author uid becomes ours. Every other team is written to
        // hisAnchorList, each overwriting the last. With teams A, B (ours) and C, hisAnchorList
        // ends as C.
        anchorList?.forEachIndexed { index, anchor ->
            if (ourUidInfo == null) {
                anchor.connectAnchorList?.firstOrNull { it.uid == authorUid }?.run {
                    ourAnchorList = anchor.connectAnchorList
                    ourUidInfo = this
                    ourTeamIndex = index
                } ?: run {
                    hisAnchorList = anchor.connectAnchorList
                }
            } else {
                hisAnchorList = anchor.connectAnchorList
            }
        }

        // Both flag lists come from the author's own member entry and are applied to members of
        // both sides.
        val muteList = ourUidInfo?.muteUids
        val enlargeList = ourUidInfo?.enlargeUids
        ourAnchorList?.let { list ->
            if (isSpecialPeriod && list.size > 1) {//特殊阶段需要对Owner置顶
                sortAnchorInfoList(authorUid, list)
            }
            list.forEach {
                if (it.uid > 0) {
                    it.isOurSideUser = true
                    it.isMuted = (muteList?.contains(it.uid) ?: false)
                    it.isEnlarged = (enlargeList?.contains(it.uid) ?: false)
                    // videoView is only replaced when the array has a view for this uid; otherwise
                    // the earlier one stays.
                    videoViewArray?.get(it.uid)?.run {
                        it.videoView = this
                    }
                    sortAnchorList.add(it)
                }
            }
            // Counts only members with uid > 0, unlike getAnchorTeamIndex.
            ourTeamSize = sortAnchorList.size     //“我”的队伍的成员数量
        }
        hisAnchorList?.let { list ->
            if (isSpecialPeriod && list.size > 1) {//特殊阶段需要对Owner置顶
                sortAnchorInfoList(authorUid, list)
            }
            list.forEach {
                if (it.uid > 0) {
                    it.isOurSideUser = false
                    it.isMuted = (muteList?.contains(it.uid) ?: false)
                    it.isEnlarged = (enlargeList?.contains(it.uid) ?: false)
                    videoViewArray?.get(it.uid)?.run {
                        it.videoView = this
                    }
                    sortAnchorList.add(it)
                }
            }
        }

        // The combined sort puts the author first and everyone else by ascending joinTime, mixing
        // both teams. For example, joinTimes 30 (author), 10 and 20 are ordered author, 10, 20.
        if (!isSpecialPeriod) {
            sortAnchorInfoList(authorUid, sortAnchorList)
        }
        return sortAnchorList
    }

    /**
     * The member whose uid equals the given uid goes first. The rest are ordered by joinTime, and
     * ties compare as greater.
     */
    private fun sortAnchorInfoList(uid: Long, list: MutableList<MultiPkAnchorModel>) {
        list.sortWith(Comparator { o1, o2 ->
            when {
                o1.uid == uid -> -1    //Owner置位
                o2.uid == uid -> 1    //Owner置位
                o1.joinTime - o2.joinTime < 0 -> -1
                else -> 1
            }
        })
    }


    /**
     * Returns null only when anchorList is null. For each team, the team entry's stream is added
     * first, then its members' streams. An anchor needs uid > 0 and a non-empty streamId.
     * videoState is always 1, and audioState is 1 only when isVoiceFlag is set.
     */
    fun toStreamInfoModelList(): MutableList<StreamInfoModel>? {
        if (anchorList == null) {
            return null
        }
        val streamInfoList = mutableListOf<StreamInfoModel>()
        anchorList?.forEach { anchor ->
            if (anchor.uid > 0 && !anchor.streamId.isNullOrEmpty()) {
                val streamInfoModel = StreamInfoModel()
                streamInfoModel.uid = anchor.uid
                streamInfoModel.streamId = anchor.streamId
                streamInfoModel.fastLiveUrl = anchor.fastLiveUrl
                streamInfoModel.httpFlvPlayUrl = anchor.httpFlvPlayUrl
                streamInfoModel.isFastLive = anchor.isFastLive
                streamInfoModel.videoState = 1
                streamInfoModel.audioState = if (anchor.isVoiceFlag) 1 else 0
                streamInfoList.add(streamInfoModel)
            }
            anchor.connectAnchorList?.forEach {
                if (it.uid > 0 && !it.streamId.isNullOrEmpty()) {
                    val streamInfoModel = StreamInfoModel()
                    streamInfoModel.uid = it.uid
                    streamInfoModel.streamId = it.streamId
                    streamInfoModel.fastLiveUrl = it.fastLiveUrl
                    streamInfoModel.httpFlvPlayUrl = it.httpFlvPlayUrl
                    streamInfoModel.isFastLive = it.isFastLive
                    streamInfoModel.videoState = 1
                    streamInfoModel.audioState = if (it.isVoiceFlag) 1 else 0
                    streamInfoList.add(streamInfoModel)
                }
            }
        }
        return streamInfoList
    }

}
