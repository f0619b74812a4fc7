/*
 * Holds the state of one PK between two authors in a live room: the PK uuid, both sides' user info
 * and fight values, countdowns for the fight, punishment and revenge phases, and results per uid.
 * Updates come in through property setters, refreshData and cloneFromAntherPkstatus. UI code reads
 * derived answers such as getRate, isPking and getPkEndTime, plus the start and result texts built
 * from BaseView strings. Fight values only move upward except inside onPkStop, which also clears
 * the PK uuid. release goes further and resets punishment, revenge and opponent state.
 */
package com.ixdevex.uplive.live.model

import android.text.TextUtils
import androidx.collection.LongSparseArray
import com.ixdevex.pplive.stream.conference.SdkParams
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.json.LivePkResult
import com.ixdevex.uplive.live.model.json.PKRankModel
import com.ixdevex.uplive.live.model.json.PkUserInfo
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * 主播PK状态数据的整合
 */
class PkStatus {

    /**
     * The setter ignores any value lower than the current one unless fightReset is on, e.g. 120
     * then 80 stays 120, then 150 becomes 150; this also applies to values written by
     * cloneFromAntherPkstatus and updateFightExpByUserInfo.
     */
    var currentFight: Float = 0f
        set(value) = if (field > value && !fightReset) {
            //Do nothing
        } else {
            field = value
        }

    /**
     * Same upward-only rule as currentFight, applied to the opponent's value.
     */
    var enemyFight: Float = 0f
        set(value) = if (field > value && !fightReset) {
            //Do nothing
        } else {
            field = value
        }

    // Lets onPkStop bring both fights back to zero.
    private var fightReset = false

    var isHasPunish: Boolean = false
    var isPunishShowFlag: Boolean = false
    var uuid: String? = null
    var pkLeftTime: Long = 0
    var punishLeftTime: Long = 0
    var pkCurrentAuthorInfo: PkUserInfo? = null

    /**
     * Setting a non-null opponent also records its uid in pkWithUid; setting null leaves the
     * previous pkWithUid in place, so release clears it separately.
     */
    var pkWithUserinfo: PkUserInfo? = null
        set(value) {
            field = value
            if (value != null) {
                pkWithUid = value.uid
            }
        }
    var anotherVoiceFlag :Boolean = true
    var currentRankList: MutableList<PKRankModel> = ArrayList()
    var enemyRankList: MutableList<PKRankModel> = ArrayList()

    /**
     * PK对方uid: an explicitly set uid wins over the uid in pkWithUserinfo.
     **/
    var pkWithUid: Long = 0
        get() = if (field != 0L) field else pkWithUserinfo?.uid ?: 0

    private var pkCurrentUserName: String? = null
    private var pkWithUserName: String? = null
    private var isPkRealFinish: Boolean = false

    var pkResultLongSparseArray = LongSparseArray<LivePkResult>()

    var pkModel: Int = 0
    private var isAMatchPK: Boolean = false

    var punishOptionLeftTime: Long = 0L
    var uiDestroy = true

    /******************复仇用的字段********************/
    var isRevenge = false
    // 复仇 uid
    var revengeUid: Long = 0L
    var revengeShowFlag = false
    var inRevengePreparation = false
    var preparationProcess : Long = 0L
    var preparationTotal : Long = 0L

    // 下次PK是否是复仇
    var nextRevenge = false
    // 复仇星星倍率
    var revengeStarRatio: Int = 0
    var pkStatusLeftTime: Long = 0
    // 复仇准备剩余时间
    var revengePreparationLeftTime: Long = 0

    var sdkParams: SdkParams? = null
    // 发起邀请PK的uid
    var inviteStartUid: Long = 0
    var isRePush: Boolean = false

    // 惩罚结果
    var punishResult: Int = 0
    // 主题结果
    var themeResult: Int = 0
    //主题是否显示
    var isThemeShowFlag: Boolean = false

    /**
     * The backing field is never read; the getter reports true exactly while punishLeftTime is
     * positive.
     */
    var showPunishResult: Boolean = false
        get() {
            return punishLeftTime > 0
        }

    /**
     * Percent of revenge preparation done, truncated and floored at 1 once both counters are
     * positive: 3 of 400 gives 0.75 and returns 1, 250 of 400 gives 62; zero or negative inputs
     * give 0.
     */
    fun getRevengeProgress(): Int {
        return if (preparationProcess <= 0 || preparationTotal <= 0) {
            0
        } else {
            Math.max(1, (preparationProcess.toFloat() * 100/preparationTotal).toInt())
        }
    }

    /**
     * 复用userinfo的fight作为PK时候的倍率数据
     *
     */
    fun updateFightExpByUserInfo() {
        // Each side updates only if its info is present, and through the upward-only setters, so a
        // lower fight in the user info does not replace a higher running value.
        pkCurrentAuthorInfo?.let {
            currentFight = it.fight.toFloat()
        }
        pkWithUserinfo?.let {
            enemyFight = it.fight.toFloat()
        }
    }

    /**
     * Copies only the punishment option, theme and fight-time fields from a newer status; uuid,
     * users, fights and results stay as they are.
     */
    fun refreshData(status: PkStatus) {
        punishOptionLeftTime = status.punishOptionLeftTime
        isPunishShowFlag = status.isPunishShowFlag

        punishResult = status.punishResult
        themeResult = status.themeResult
        isThemeShowFlag = status.isThemeShowFlag
        pkLeftTime = status.pkLeftTime
    }

    /**
     * Calls onPkStop first so the uuid and fights are cleared, then resets punishment and revenge
     * state and the opponent; pkCurrentAuthorInfo, pkModel, inviteStartUid and the stored results
     * are kept.
     */
    fun release() {
        onPkStop()
        punishLeftTime = 0
        pkLeftTime = 0
        isHasPunish = false
        punishResult = 0
        punishOptionLeftTime = 0
        isPunishShowFlag = false
        isRevenge = false
        revengeUid = 0
        revengeShowFlag = false
        inRevengePreparation = false
        uiDestroy = true
        nextRevenge = false
        revengeStarRatio = 0
        pkStatusLeftTime = 0
        revengePreparationLeftTime = 0
        preparationProcess = 0
        preparationTotal = 0
        pkWithUserinfo = null
        // Needed after clearing pkWithUserinfo, since the null assignment does not touch the
        // stored uid and the getter returns a non-zero field first.
        pkWithUid = 0
    }

    fun onPkStop() {
        // Clearing uuid makes isPking return false.
        uuid = null
        // The flag must wrap only these two assignments: if it stayed on, later smaller fight
        // updates would overwrite higher values.
        fightReset = true
        currentFight = 0f
        enemyFight = 0f
        fightReset = false
        themeResult = 0
        isThemeShowFlag = false
        anotherVoiceFlag = true
    }

    fun onPkFinish() {
        release()
    }

    fun showRevengeProgressView(): Boolean {
        // True while a revenge PK is queued and the status countdown still runs, or while revenge
        // preparation is active.
        return ((nextRevenge && pkStatusLeftTime > 0) || this.inRevengePreparation)
    }

    fun canStartCountDown(): Boolean {
        // Exact opposite of isPkRealFinish: true while any of the three countdowns is still
        // positive.
        return pkLeftTime > 0 || punishLeftTime > 0 || pkStatusLeftTime > 0
    }

    fun isPking(): Boolean {
        return !TextUtils.isEmpty(this.uuid)
    }

    fun isPunishing(): Boolean {
        return isHasPunish && this.punishLeftTime > 0
    }

    fun isInLastThirtySeconds(): Boolean {
        // Both checks use the inclusive range 1 to 30000, so a timer at 0 or below never counts;
        // the revenge timer is consulted only during preparation.
        return (this.inRevengePreparation && revengePreparationLeftTime in (1L..30000)) || pkLeftTime in (1L..30000)
    }

    fun getPkCurrentUserName(): String? {
        // Reads from pkCurrentAuthorInfo and returns "" when it is absent.
        return pkCurrentAuthorInfo?.username ?: ""
    }

    fun setPkCurrentUserName(pkCurrentUserName: String?) {
        this.pkCurrentUserName = pkCurrentUserName
    }

    /**
     * Results are keyed by author uid; getResultContent looks up the current author's entry.
     */
    fun getPkResult(uid: Long): LivePkResult? {
        return pkResultLongSparseArray.get(uid)
    }

    fun putPkResult(uid: Long, result: LivePkResult) {
        pkResultLongSparseArray.put(uid, result)
    }

    fun getPkWithUserName(): String? {
        return pkWithUserinfo?.username ?: ""
    }

    fun setPkWithUserName(pkWithUserName: String?) {
        this.pkWithUserName = pkWithUserName
    }

    fun isAMatchPK(): Boolean {
        // Decided solely by pkModel being 1.
        return pkModel == 1
    }

    fun setAMatchPK(AMatchPK: Boolean) {
        isAMatchPK = AMatchPK
    }

    var currentAuthorUid: Long = 0
        // Author info, when present, takes precedence over the uid set through the setter.
        get() = if (pkCurrentAuthorInfo != null) pkCurrentAuthorInfo?.uid ?: 0L else field

    /** 对方房间号 */
    var enemyRoomId: Long = 0
        get() {
            // A stored non-zero room id is returned as is; only 0 triggers parsing of the uuid.
            if (field == 0L) {
                try {
                    if (!TextUtils.isEmpty(uuid)) {
                        // The uuid is split on ':' with trailing empty parts dropped, and at least
                        // five parts are required.
                        val uuidParams = uuid?.split(":".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                        uuidParams?.let {
                            if (it.size > 4) {
                                val uidA = java.lang.Long.parseLong(it[0])
                                val uidB = java.lang.Long.parseLong(it[1])
                                val roomIdB = java.lang.Long.parseLong(it[4])
                                // With uuid "7:9:a:b:55" and currentAuthorUid 7 this yields 55;
                                // with any other current uid it yields the second part, 9. The
                                // result is cached in the field.
                                field = if (uidA == currentAuthorUid) roomIdB else uidB
                            }
                        }
                    }
                } catch (e: Exception) {
                    // On a parse failure the field stays 0, so the next read tries again.
                    Logger6.logException(e)
                }
            }
            return field
        }

    fun getAuthorName(uid: Long): String? {
        // Any uid other than the current author's gets the opponent's name, and a missing info
        // object gives "".
        return if (uid == currentAuthorUid) {
            if (pkCurrentAuthorInfo != null) pkCurrentAuthorInfo?.username else ""
        } else {
            if (pkWithUserinfo != null) pkWithUserinfo?.username else ""
        }
    }

    fun isThisPk(pkUuid: String): Boolean {
        return TextUtils.equals(pkUuid, uuid)
    }

    /**
     * PK对决时间、惩罚时间、复仇倒计时3个阶段都结束时才返回true
     **/
    fun isPkRealFinish(): Boolean {
        return pkLeftTime <= 0 && punishLeftTime <= 0 && pkStatusLeftTime <= 0
    }

    fun setPkRealFinish(pkRealFinish: Boolean) {
        isPkRealFinish = pkRealFinish
    }

    /**
     * 是否同一PK
     **/
    fun isSamePk(pkStatus: PkStatus): Boolean {
        // Compares opponent uids only, through the getter fallback, so two statuses with different
        // uuids but the same opponent count as the same PK.
        return pkStatus.pkWithUid == this.pkWithUid
    }

    fun getPkEndTime(): Long {
        // Checks the phases in the order fight, punishment, status countdown and returns
        // wall-clock millis for the first positive one; returns 0 when none remain.
        if (this.pkLeftTime > 0) {
            return System.currentTimeMillis() + pkLeftTime
        } else if (this.punishLeftTime > 0) {
            return System.currentTimeMillis() + punishLeftTime
        } else if (this.pkStatusLeftTime > 0) {
            return System.currentTimeMillis() + pkStatusLeftTime
        } else {
            return 0
        }
    }

    /**
     * 复制PK信息
     **/
    fun cloneFromAntherPkstatus(pkStatus: PkStatus) {
        // pkWithUserinfo goes through its setter and so also updates pkWithUid.
        pkCurrentAuthorInfo = pkStatus.pkCurrentAuthorInfo
        pkWithUserinfo = pkStatus.pkWithUserinfo
        isAMatchPK = pkStatus.isAMatchPK()
        isRevenge = pkStatus.isRevenge

        // Assigns the same LongSparseArray instance, so later putPkResult calls on either status
        // are seen by both.
        pkResultLongSparseArray = pkStatus.pkResultLongSparseArray

        uuid = pkStatus.uuid

        anotherVoiceFlag = pkStatus.anotherVoiceFlag

        // Fight copies pass through the upward-only setters, so a lower incoming fight leaves this
        // status's value unchanged.
        currentFight = pkStatus.currentFight
        isHasPunish = pkStatus.isHasPunish
        enemyFight = pkStatus.enemyFight
        isPunishShowFlag = pkStatus.isPunishShowFlag
        nextRevenge = pkStatus.nextRevenge
        pkStatusLeftTime = pkStatus.pkStatusLeftTime
        punishLeftTime = pkStatus.punishLeftTime
        pkLeftTime = pkStatus.pkLeftTime
        revengeStarRatio = pkStatus.revengeStarRatio
        pkModel = pkStatus.pkModel
    }

    /**
     * Returns formatted text, and "" when pkWithUserinfo is null. Match PKs choose the text by
     * whether the viewer is the current author and by revenge. Invite PKs check revenge first,
     * then whether the viewer started the invite, then whether the viewer is the current author,
     * and fall back to audience text.
     */
    fun getPkStartResId(manager: BaseView): String {

        if (isAMatchPK()) {
            if (pkWithUserinfo != null) {
                if (LiveConfigs.getCurrentUid() == currentAuthorUid) {
                    return if (isRevenge) {
                        StringFormatter.format(manager.getString(R.string.live_pk_start_show_match_revenge), pkWithUserinfo!!.username, revengeStarRatio.toString())
                    } else {
                        StringFormatter.format(manager.getString(R.string.live_pk_start_match_for_author), pkWithUserinfo!!.username)
                    }
                } else {
                    return if (isRevenge) {
                        StringFormatter.format(manager.getString(R.string.live_pk_start_watch_match_revenge), revengeStarRatio.toString())
                    } else {
                        StringFormatter.format(manager.getString(R.string.live_pk_start_for_audience), pkWithUserinfo!!.username)
                    }
                }
            }
        } else {
            if (pkWithUserinfo != null) {
                if (isRevenge) {

                    return if (LiveConfigs.getCurrentUid() == currentAuthorUid) {
                        manager.getString(R.string.live_pk_start_show_invite_revenge)
                    } else {
                        manager.getString(R.string.live_pk_start_watch_invite_revenge)
                    }
                } else {
                    // The inviter check comes before the author check, so an author who sent the
                    // invite gets the inviter text.
                    return if (LiveConfigs.getCurrentUid() == inviteStartUid) {
                        StringFormatter.format(manager.getString(R.string.live_pk_start_invite_for_author_invite), pkWithUserinfo!!.username)
                    } else {
                        if (LiveConfigs.getCurrentUid() == currentAuthorUid) {
                            StringFormatter.format(manager.getString(R.string.live_pk_start_invite_for_author_invited), pkWithUserinfo!!.username)
                        } else {
                            StringFormatter.format(manager.getString(R.string.live_pk_start_for_audience), pkWithUserinfo!!.username)
                        }
                    }
                }
            }
        }
        return ""
    }

    //PK结果文案
    fun getResultContent(manager: BaseView): String? {

        //主播和观众看到的结果文案不同
        var livePkResult: LivePkResult? = getPkResult(currentAuthorUid)

        // Returns null when no result is stored for currentAuthorUid. The viewer gets author text
        // when their uid equals the stored result's uid, and audience text otherwise.
        livePkResult?.let {
            if (LiveConfigs.getCurrentUid() == it.uid) {
                var reslutContent = when {
                    it.win() -> R.string.live_pk_finish_for_author_win
                    // A pkResultValue of 1 selects the failure text; anything that is neither a
                    // win nor 1 gets the draw text.
                    it.pkResultValue == 1 -> R.string.live_pk_finish_for_author_fail
                    else -> R.string.live_pk_finish_for_author_draw
                }
                if (reslutContent>0) {
                    return StringFormatter.format(manager.getString(reslutContent),getPkWithUserName())
                }
            } else {

                 return  when {
                    it.win() -> StringFormatter.format(manager.getString(R.string.live_pk_finish_for_audience_win),getPkCurrentUserName())
                    it.pkResultValue == 1 -> StringFormatter.format(manager.getString(R.string.live_pk_finish_for_audience_fail),getPkWithUserName())
                    else -> manager.getString(R.string.live_pk_finish_for_audience_draw)
                }
            }
        }
        return null
    }

    /**
     * 当前主播战力占双方战力的百分比
     **/
    fun getRate(): Int {
        if (currentFight > 0 || enemyFight > 0) {
            // Truncated share of the current side, e.g. 30 versus 70 gives 30 and 1 versus 2 gives
            // 33; returns 50 when neither fight is positive.
            return (currentFight / (currentFight + enemyFight) * 100).toInt()
        }
        return 50
    }

    /**
     * currentAuthorUid and pkWithUid are printed through their getters, so they show the fallbacks
     * taken from the user info objects.
     */
    override fun toString(): String {
        return "{pkUUid = $uuid" +
                " ,left time = $pkLeftTime" +
                " ,punlishTime = $punishLeftTime" +
                " ,currentUid = ${currentAuthorUid}" +
                " ,enemyUid = ${pkWithUid}" +
                " ,hasPunlish = $isHasPunish" +
                " ,isPunishShowFlag = $isPunishShowFlag" +
                " ,isThemeShowFlag = $isThemeShowFlag" +
                " ,themeResult = $themeResult" +
                " ,PunishCode = $punishResult" +
                " ,pkWithUid = ${pkWithUid}" +
                " ,currentFight = $currentFight" +
                " ,enemyFight = $enemyFight" +
                " ,nextRevenge = $nextRevenge" +
                " ,anotherVoiceFlag = $anotherVoiceFlag" +
                " ,getPunishOptionLeftTime = $punishOptionLeftTime" +

                "  ,author userinfo = $pkCurrentAuthorInfo" +
                " ,enmy pkWithUserinfo = $pkWithUserinfo" +

                "   ,isRevenge =  $isRevenge" +
                " ,revengeUid =  $revengeUid" +
                " , revengeShowFlag =  $revengeShowFlag" +
                " ,inRevengePreparation =  $inRevengePreparation" +
                " preparationProcess =  $preparationProcess" +
                " preparationTotal =  $preparationTotal" +
                " ,revengePreparationLeftTime =  $revengePreparationLeftTime" +
                "  ,uiDestroy =  $uiDestroy" +
                " , pkStatusLeftTime =  $pkStatusLeftTime" +
                " ,revengeStarRatio = $revengeStarRatio }"
    }

}
