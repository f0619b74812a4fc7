/*
 * Queues anchor exposure records into the shared liveListEvent list, which is created on first use
 * and appended to by every save method. The list-model and follow-model overloads report each item
 * at most once by checking and then setting a flag on the model; the uid/key overload has no such
 * guard. Items whose grid or view type equals POTENTIAL_RANK produce a home_potential_show record
 * instead, and DISCOVER_PK items produce two anchor_exposure records with key1 forced to 7. A new
 * LiveListAnchorExposeEvent is passed to ReferenceUtil.release when the first record goes into an
 * empty list, and on every potential-rank record. Any exception is logged and swallowed.
 */
package com.ixdevex.uplive.statistics

import com.ixdevex.uplive.main.model.LiveListAnchorExposeEvent
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.user.FollowUserModel
import com.ixdevex.uplive.statistics.utils.StatisticsUtils
import kotlin.jvm.JvmStatic
import unnamed.AnchorExposeRecord
import unnamed.Logger6
import unnamed.ReferenceUtil
import unnamed.TimestampedFlag

/**
 * 主播曝光上报
 */
object AnchorExposeUtils {

    /**
     * Pending records shared by all save methods; it stays null until the first save creates an
     * ArrayList, and nothing in this object ever removes entries from it.
     */
    @JvmStatic
    var liveListEvent: MutableList<ClientStatisticsModel>? = null

    //主播潜力榜
    private var POTENTIAL_RANK = 58

    //发现页pk卡片
    private var DISCOVER_PK = 36

    //热点卡片
    private var HOT_GRID_TYPE = 15

    /**
     * 主播曝光 主页列表
     */
    @JvmStatic
    fun saveEventForLiveList(convert: IStatisticsModelConvert<AnchorExposeRecord>,
                             source: Int) {
        // A null result from convertListModel ends the call with nothing recorded; isExposed on
        // the converted record is this overload's once-only guard.
        try {
            val model = convert.convertListModel() ?: return
            if (model.isExposed) {
                return
            }
            // Potential-rank cards record only the event id and time, with no anchor keys, and
            // call ReferenceUtil.release every time, whether or not records were already pending.
            if (model.gridType == POTENTIAL_RANK) {
                model.isExposed = true
                if (liveListEvent == null) {
                    liveListEvent = ArrayList()
                }
                val statisticsModel = ClientStatisticsModel()
                statisticsModel.eventid = "home_potential_show"
                statisticsModel.time = System.currentTimeMillis()
                liveListEvent?.add(statisticsModel)
                ReferenceUtil.release(LiveListAnchorExposeEvent())
                return
            }
            // A zero roomId returns before the item is marked, so the item stays eligible and can
            // be reported on a later call once roomId is nonzero.
            if (model.roomId == 0L) {
                return
            }

            //发现页pk卡片: key1 固定为 7，并额外上报对方主播
            model.isExposed = true
            val isDiscover = model.gridType == DISCOVER_PK
            if (liveListEvent == null) {
                liveListEvent = ArrayList()
            }
            val statisticsModel = ClientStatisticsModel()
            statisticsModel.eventid = "anchor_exposure"
            statisticsModel.et = 2
            // Example: source 3, gridType equal to DISCOVER_PK and roomId 1001 give key1 7 and
            // key2 1001; any other gridType gives key1 3 and the same key2.
            statisticsModel.key1 = if (isDiscover) 7 else source
            statisticsModel.key2 = model.roomId
            statisticsModel.key3 = 0
            statisticsModel.time = System.currentTimeMillis()
            // The list was just made non-null, so this is true only when no records are pending;
            // it runs before the add below, and reversing the order would mean it never fires.
            if (StatisticsUtils.isCollectionEmpty(liveListEvent)) {
                ReferenceUtil.release(LiveListAnchorExposeEvent())
            }
            liveListEvent?.add(statisticsModel)

            // The second record takes model.timestamp as key2 with key1 7, so a single discover
            // card adds two entries to the list.
            if (isDiscover) {
                val statisticsModel2 = ClientStatisticsModel()
                statisticsModel2.eventid = "anchor_exposure"
                statisticsModel2.et = 2
                statisticsModel2.key1 = 7
                statisticsModel2.key2 = model.timestamp
                statisticsModel2.key3 = 0
                statisticsModel2.time = System.currentTimeMillis()
                liveListEvent?.add(statisticsModel2)
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }

    }

    /**
     * 主播曝光 主页列表
     */
    @JvmStatic
    fun saveEventForLiveList(model: LiveListModel?,
                             source: Int) {
        // Same flow as the converter overload, but it reads viewType, uid and isHadReport from
        // LiveListModel, and a null model simply returns.
        try {
            if (model == null || model.isHadReport) {
                return
            }
            if (model.viewType == POTENTIAL_RANK) {
                model.isHadReport = true
                if (liveListEvent == null) {
                    liveListEvent = ArrayList()
                }
                val statisticsModel = ClientStatisticsModel()
                statisticsModel.eventid = "home_potential_show"
                statisticsModel.time = System.currentTimeMillis()
                liveListEvent?.add(statisticsModel)
                ReferenceUtil.release(LiveListAnchorExposeEvent())
                return
            }
            // A zero uid returns before isHadReport is set, so the item can still be reported
            // later.
            if (model.uid == 0L) {
                return
            }

            //发现页pk卡片: key1 固定为 7，并额外上报对方主播
            model.isHadReport = true
            val isDiscover = model.viewType == DISCOVER_PK
            if (liveListEvent == null) {
                liveListEvent = ArrayList()
            }
            val statisticsModel = ClientStatisticsModel()
            statisticsModel.eventid = "anchor_exposure"
            statisticsModel.key1 = if (isDiscover) 7 else source
            statisticsModel.key2 = model.uid
            statisticsModel.key3 = 0
            statisticsModel.time = System.currentTimeMillis()
            statisticsModel.et = 2
            if (StatisticsUtils.isCollectionEmpty(liveListEvent)) {
                ReferenceUtil.release(LiveListAnchorExposeEvent())
            }
            liveListEvent?.add(statisticsModel)

            if (isDiscover) {
                val statisticsModel2 = ClientStatisticsModel()
                statisticsModel2.eventid = "anchor_exposure"
                statisticsModel2.et = 2
                statisticsModel2.key1 = 7
                // key2 is null when pkInfo is absent; the record is still added in that case.
                statisticsModel2.key2 = model.pkInfo?.zUid
                statisticsModel2.key3 = 0
                statisticsModel2.time = System.currentTimeMillis()
                liveListEvent?.add(statisticsModel2)
            }
        } catch (e: Exception) {
            Logger6.log(e)
        }

    }

    /**
     * 主播曝光 主页列表 关注
     */
    @JvmStatic
    fun saveEventForLiveListFollow(model: FollowUserModel?,
                                   source: Int) {
        // Follow items skip both grid-type branches and the zero-id check, and they set key3 to 1
        // where the list overloads set 0.
        try {
            if (model == null || model.isHadReport) {
                return
            }
            model.isHadReport = true
            if (liveListEvent == null) {
                liveListEvent = ArrayList()
            }
            val statisticsModel = ClientStatisticsModel()
            statisticsModel.eventid = "anchor_exposure"
            statisticsModel.et = 2
            statisticsModel.key1 = source
            statisticsModel.key2 = model.uid
            statisticsModel.key3 = 1
            statisticsModel.time = System.currentTimeMillis()
            if (StatisticsUtils.isCollectionEmpty(liveListEvent)) {
                ReferenceUtil.release(LiveListAnchorExposeEvent())
            }
            liveListEvent?.add(statisticsModel)
        } catch (e: Exception) {
            Logger6.log(e)
        }

    }

    /**
     * 主播曝光 主页列表 关注
     */
    @JvmStatic
    fun saveEventForLiveListFollow(convert: IStatisticsModelConvert<TimestampedFlag>?,
                                   source: Int) {
        try {
            // In this overload isEnabled is the once-only flag and timestamp fills key2; a null
            // converter or a null converted model returns without recording.
            val model = convert?.convertListModel() ?: return
            if (model.isEnabled) {
                return
            }
            model.isEnabled = true
            if (liveListEvent == null) {
                liveListEvent = ArrayList()
            }
            val statisticsModel = ClientStatisticsModel()
            statisticsModel.eventid = "anchor_exposure"
            statisticsModel.et = 2
            statisticsModel.key1 = source
            statisticsModel.key2 = model.timestamp
            statisticsModel.key3 = 1
            statisticsModel.time = System.currentTimeMillis()
            if (StatisticsUtils.isCollectionEmpty(liveListEvent)) {
                ReferenceUtil.release(LiveListAnchorExposeEvent())
            }
            liveListEvent?.add(statisticsModel)
        } catch (e: Exception) {
            Logger6.log(e)
        }

    }

    fun setPotentialRank(value: Int) {
        POTENTIAL_RANK = value
    }

    fun setDiscoverPk(value: Int) {
        DISCOVER_PK = value
    }

    fun setHotGridType(value: Int) {
        HOT_GRID_TYPE = value
    }

    /**
     * Returns the current HOT_GRID_TYPE value, which is 15 unless setHotGridType has changed it.
     */
    @JvmStatic
    fun getHOT_GRID_TYPE(): Int {
        return HOT_GRID_TYPE
    }

    /**
     * Records one exposure every time it is called, with no once-only flag and no grid-type check,
     * so repeated calls add repeated entries; isDefault true gives key3 0 and false gives 1.
     */
    fun saveEventForLiveList(uid: Long,
                             key: Int,
                             isDefault: Boolean) {
        try {
            if (liveListEvent == null) {
                liveListEvent = ArrayList()
            }
            val statisticsModel = ClientStatisticsModel()
            statisticsModel.eventid = "anchor_exposure"
            statisticsModel.et = 2
            statisticsModel.key1 = key
            statisticsModel.key2 = uid
            statisticsModel.key3 = if (isDefault) 0 else 1
            statisticsModel.time = System.currentTimeMillis()
            if (StatisticsUtils.isCollectionEmpty(liveListEvent)) {
                ReferenceUtil.release(LiveListAnchorExposeEvent())
            }
            liveListEvent?.add(statisticsModel)
        } catch (e: Exception) {
            Logger6.log(e)
        }
    }

}
