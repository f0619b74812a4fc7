/*
 * A popup shows the two teams of a multi-anchor PK, lets the current anchor ask the server to
 * switch teams, and lets them start the PK. Team data comes from the first two entries of the
 * room's multi-PK anchor list, or from a change-team response. It is converted into PkDetailInfo
 * rows in mTeamLefts and mTeamRights, which are the lists given to the two adapters. After each
 * rebuild, notifyAllDataChanged refreshes both adapters, restyles the start button and sets which
 * change arrows show. show() rebuilds the teams before the popup appears.
 */
package com.ixdevex.uplive.live.multipk

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.MultiPkAnchorModel
import com.ixdevex.uplive.live.model.PkDetailInfo
import com.ixdevex.uplive.live.multipk.adapter.PkChangeTeamAdapter
import com.ixdevex.uplive.live.utils.MultiPkUtils
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.StringFormatter
import unnamed.LiveConfigs
import unnamed.BasePopup
import unnamed.Logger6
import unnamed.BaseView
import unnamed.LiveShowManager
import unnamed.BaseLiveManager

class LiveMultiPkChangeTeamHolder(manager: BaseView) : BasePopup(manager), View.OnClickListener {

    private var mStartPk: TextView? = null
    private var mIvChangeRight: ImageView? = null
    private var mIvChangeLeft: ImageView? = null
    private var mRvTeamLeft: RecyclerView? = null
    private var mRvTeamRight: RecyclerView? = null
    private var mIvMultiPkBack: ImageView? = null

    /**
     * Null when the manager is not a BaseLiveManager; the start and change-team requests are
     * reached only through it, so they are not sent in that case.
     */
    private var baseLiveManager: BaseLiveManager? = manager as? BaseLiveManager

    /**
     * Cleared and refilled in place and never reassigned, so it stays the same list object that
     * was handed to the left adapter.
     */
    private var mTeamLefts: MutableList<PkDetailInfo> = mutableListOf()

    private val pkChangeTeamAdapterLeft = PkChangeTeamAdapter(manager.context, mTeamLefts)

    private var mTeamRights: MutableList<PkDetailInfo> = mutableListOf()

    private val pkChangeTeamAdapterRight = PkChangeTeamAdapter(manager.context, mTeamRights)


    /**
     * The popup height is 370 dp passed through PixelUtils.dip2px with the manager's context;
     * setContentHeight writes the same value onto the content view.
     */
    override fun getHeight(): Int {
        return PixelUtils.dip2px(getManager().context, 370f)
    }

    override fun getContentResId(): Int {
        return R.layout.multi_pk_change_team
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initPopViews() {
        super.initPopViews()
        // If contentView is null, every view stays null and each later ?. call on it does nothing.
        try {
            mIvMultiPkBack = contentView?.findViewById(R.id.iv_multi_pk_back)
            mRvTeamLeft = contentView?.findViewById(R.id.rv_team_left)
            mRvTeamRight = contentView?.findViewById(R.id.rv_team_right)
            mIvChangeLeft = contentView?.findViewById(R.id.iv_change_left)
            mIvChangeRight = contentView?.findViewById(R.id.iv_change_right)
            mStartPk = contentView?.findViewById(R.id.startPk)

            mIvMultiPkBack?.setOnClickListener(this)
            mIvChangeLeft?.setOnClickListener(this)
            mIvChangeRight?.setOnClickListener(this)
            mStartPk?.setOnClickListener(this)
            mRvTeamLeft?.adapter = pkChangeTeamAdapterLeft
            mRvTeamRight?.adapter = pkChangeTeamAdapterRight

            // The first refresh runs on whatever the lists hold now; show() fills them from room
            // state before the popup becomes visible.
            notifyAllDataChanged("init")
            hideChangeBtn()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setContentHeight(view: View?) {
        // The height is written into the view's existing layoutParams; when the view has none,
        // apply runs on null and null is assigned back.
        view?.layoutParams = view?.layoutParams.apply {
            this?.height = getHeight()
        }
    }

    override fun show() {
        // Teams are rebuilt before the finishing check, so the lists are refreshed even when the
        // popup then returns without showing.
        try {
            onMultiPkChanged()
            if (getManager().context == null || getManager().context.isFinishing) return
            super.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The left team is anchorList[0].connectAnchorList and the right team is
     * anchorList[1].connectAnchorList, and any later entries are ignored. For example, one entry
     * with three connected anchors gives 3 left and 0 right. A null or empty list leaves both
     * teams empty.
     */
    fun onMultiPkChanged() {
        mTeamLefts.clear()
        mTeamRights.clear()

        var anchorList = RoomInfoManager.multiPk.pkInfo.anchorList
        if (anchorList != null) {
            if (anchorList.size > 0) {
                anchorList[0].connectAnchorList?.forEach {
                    mTeamLefts.add(convert(it))
                }
            }
            if (anchorList.size > 1) {
                anchorList[1].connectAnchorList?.forEach {
                    mTeamRights.add(convert(it))
                }
            }
        }
        notifyAllDataChanged("onMultiPkChanged")
    }

    /**
     * A null name or avatar becomes an empty string, and every row is flagged as belonging to the
     * change-team page.
     */
    private fun convert(it: MultiPkAnchorModel): PkDetailInfo {
        return PkDetailInfo().apply {
            this.uid = it.uid
            this.username = it.userName ?: ""
            this.avatar = it.avatar ?: ""
            this.fight = it.fight
            this.isChangeTeamPage = true
        }
    }

    override fun onClick(view: View?) {
        try {
            when (view?.id) {
                R.id.iv_multi_pk_back -> {
                    disMiss()
                }

                // Both arrows send the same request with no side attached; the server response
                // decides the new teams.
                R.id.iv_change_left, R.id.iv_change_right -> {
                    changeTeamRequest()
                }

                R.id.startPk -> {
                    // Only an exact 2 versus 2 may start; for example, 2 versus 1 or 3 versus 2
                    // shows the toast and stops here.
                    if (mTeamLefts.size != 2 || mTeamRights.size != 2) {
                        getManager().showToastLong(R.string.uplive940_teampk_39)
                        return
                    }

                    val anchorInfo: MultiPkAnchorModel? = RoomInfoManager.multiPk.pkInfo.getAnchorInfo(LiveConfigs.getCurrentUid())
                    // Only an anchor with allowStartPk may start. For anyone else, the toast names
                    // who can: the anchor with startPkOwnerUid when it is positive, otherwise the
                    // first other anchor with allowStartPk. The name is empty if neither is found.
                    if (anchorInfo?.allowStartPk != true) {
                        val startPkOwnerUid = RoomInfoManager.multiPk.pkInfo.startPkOwnerUid
                        if (startPkOwnerUid <= 0) {
                            getManager().showToastLong(StringFormatter.format(getManager().getString(R.string.uplive950_teampk_3), RoomInfoManager.multiPk.pkInfo.getAnchorInfoList()?.firstOrNull {
                                it.allowStartPk && it.uid != LiveConfigs.getCurrentUid()
                            }?.userName ?: ""))
                        } else {
                            val pkOwnerName = RoomInfoManager.multiPk.pkInfo.getAnchorInfo(startPkOwnerUid)?.userName ?: ""

                            getManager().showToastLong(StringFormatter.format(getManager().getString(R.string.uplive950_teampk_3), pkOwnerName))
                        }
                        return
                    }

                    // The loading indicator is shown before the request, and the callback
                    // dismisses it first, whatever the outcome.
                    baseLiveManager?.showloading()
                    val liveEngine = baseLiveManager?.liveRequest

                    liveEngine?.startMultiPk { response ->
                        baseLiveManager?.dismissLoading()

                        if (response != null && response.isSuccess) {
                            //联排Pk成功 上报客户端数据
                            ClientStatisticsReporter.saveStatistics(
                                ClientStatisticsModel().buildEventId("multipk_start")
                                    .buildKey1(response.pkStatus?.multiPkUuid ?: "")
                                    .buildKey3(RoomInfoManager.multiPk.pkInfo.multiId ?: "0")
                            )

                            // A blank multiId or a version of 0 or less in the response is
                            // replaced by the stored value before updatePkInfoByPkStart.
                            // onMultiPkStart(false) runs only when that update returns true and
                            // the manager is a LiveShowManager.
                            response.pkStatus?.let {
                                //保证updatePkInfoByPkStart方法生效，存到缓存中
                                if (response.multiId.isNullOrEmpty()) {
                                    response.multiId = RoomInfoManager.multiPk.pkInfo.multiId
                                }
                                if (response.multiVersion <= 0L) {
                                    response.multiVersion = RoomInfoManager.multiPk.pkInfo.multiVersion
                                }
                                // return@let leaves only this block, so the success toast and the
                                // dismiss below still run.
                                val multiPkManager = getManager() as? LiveShowManager ?: return@let
                                val updatePkInfoByPkStart = RoomInfoManager.multiPk.updatePkInfoByPkStart(response)
                                if (updatePkInfoByPkStart) {
                                    //开始联排PK
                                    multiPkManager.liveDC.multiPkHolder.onMultiPkStart(false)
                                }
                            }

                            // The success text is formatted with an empty string as its argument.
                            getManager().showToastLong(StringFormatter.format(getManager()
                                .getString(R.string.uplive940_teampk_37), ""))
                            disMiss()
                        } else {
                            // The owner name is resolved by the same rule as the allowStartPk
                            // check above, for use in the error toast.
                            var ownerUser = ""
                            val startPkOwnerUid = RoomInfoManager.multiPk.pkInfo.startPkOwnerUid
                            if (startPkOwnerUid <= 0) {
                                ownerUser = RoomInfoManager.multiPk.pkInfo.getAnchorInfoList()?.firstOrNull {
                                    it.allowStartPk && it.uid != LiveConfigs.getCurrentUid()
                                }?.userName ?: ""
                            } else {
                                ownerUser = RoomInfoManager.multiPk.pkInfo.getAnchorInfo(startPkOwnerUid)?.userName ?: ""
                            }

                            // The toast appears only when the response carries a code, so a null
                            // response shows nothing.
                            response?.code?.let {
                                MultiPkUtils.showToastWithCode(getManager(), it, ownerUser, true)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun changeTeamRequest() {
        getManager().showloading()
        val liveEngine = baseLiveManager?.liveRequest
        liveEngine?.changeMultiPkTeam { response ->
            try {
                getManager().dismissLoading()
                Logger6.log("LiveMultiPkChangeTeamHolder changeTeamRequest response = ${response == null} , isSuccess = ${response!!.isSuccess}")
                if (response.isSuccess) {
                    val anchorList = response.anchorList
                    // A response whose version or multiId fails the room checks is treated as
                    // outdated and dropped, leaving the current lists untouched.
                    if (!RoomInfoManager.multiPk.checkVersion(response.multiVersion) || !RoomInfoManager.multiPk.checkMultiId(response.multiId)) {
                        Logger6.log("LiveMultiPkChangeTeamHolder changeTeamRequest response 结果已过时，忽略 new=${response.multiVersion} old=${RoomInfoManager.multiPk.pkInfo.multiVersion}")
                        return@changeMultiPkTeam
                    }
                    // The teams are rebuilt by the same index rule as onMultiPkChanged, but from
                    // the response list, whose entries may be null and are then skipped.
                    mTeamLefts.clear()
                    mTeamRights.clear()

                    if (anchorList != null && anchorList.size > 0) {
                        anchorList[0]?.connectAnchorList?.forEach {
                            mTeamLefts.add(PkDetailInfo().apply {
                                this.uid = it.uid
                                this.username = it.userName ?: ""
                                this.avatar = it.avatar ?: ""
                                this.fight = it.fight
                                this.isChangeTeamPage = true
                            })
                        }
                    }

                    if (anchorList != null && anchorList.size > 1) {
                        anchorList[1]?.connectAnchorList?.forEach {
                            mTeamRights.add(PkDetailInfo().apply {
                                this.uid = it.uid
                                this.username = it.userName ?: ""
                                this.avatar = it.avatar ?: ""
                                this.fight = it.fight
                                this.isChangeTeamPage = true
                            })
                        }
                    }

                    notifyAllDataChanged("changeTeamRequest")
                } else {
                    // A failed response shows a generic network-error toast, whatever its code.
                    getManager().showToastLong(R.string.net_error)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyAllDataChanged(tag: String? = "") {
        try {
            pkChangeTeamAdapterLeft.notifyDataSetChanged()
            pkChangeTeamAdapterRight.notifyDataSetChanged()
            Logger6.log("LiveMultiPkChangeTeamHolder tag = $tag , leftTeam = $mTeamLefts , rightTeam = $mTeamRights")

            setBtnStyle()
            hideChangeBtn()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The arrow over a side is hidden when the current uid is already in that team. For example, a
     * user on the left sees only the right arrow, and a user in neither team sees both.
     */
    private fun hideChangeBtn() {
        try {
            mIvChangeLeft?.apply {
                this.visibility = if (mTeamLefts.find { it.uid == LiveConfigs.getCurrentUid() } == null) View.VISIBLE else View.GONE
            }
            mIvChangeRight?.apply {
                this.visibility = if (mTeamRights.find { it.uid == LiveConfigs.getCurrentUid() } == null) View.VISIBLE else View.GONE
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The start button gets the active background only for a 2 versus 2 where the current anchor
     * has allowStartPk. Otherwise it is gray, and the anchor lookup is skipped when the teams are
     * not 2 versus 2.
     */
    fun setBtnStyle() {
        val isSet = mTeamLefts.size == 2 && mTeamRights.size == 2

        val anchorInfo: MultiPkAnchorModel? = if (isSet) RoomInfoManager.multiPk.pkInfo.getAnchorInfo(LiveConfigs.getCurrentUid()) else null
        val needChangeStyle = isSet && (anchorInfo?.allowStartPk == true)
        if (needChangeStyle) {
            mStartPk?.setBackgroundResource(R.drawable.btn_22dp_bg)
        } else {
            mStartPk?.setBackgroundResource(R.drawable.btn_gray2_corner_bg)
        }

    }
}
