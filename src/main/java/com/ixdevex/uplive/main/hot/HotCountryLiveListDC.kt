/*
 * Drives a live-room list screen whose behaviour depends on the label type of its labelModel
 * (COUNTRY, DISCOVER_NEW, DISCOVER_PK, SOCIAL_NEARBY, MULTIPLE_ONLINE) and on the debug flag from
 * DebugConfig2. initViews sets pageFrom, the tag string, the start buttons and roomPageInfo.
 * setData then fills listModels, and loadMore picks one of three paths: loading by index through
 * message 103, loading by page, or no loading. Before a room is opened, setCacheLiveListModels or
 * setNearCacheLiveListModels copies part of listModels into the shared LiveConfigs.liveListB. The
 * static LiveRoomSignUtils.labelModel is set on construction and cleared in onDestroy, and the
 * isEmpty flag set by setData and showPkEmptyView decides which items get cached.
 */
package com.ixdevex.uplive.main.hot

import com.ixdevex.uplive.utils.IJumpListener
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.live.model.LanguageLiveListModels
import com.ixdevex.uplive.main.focus.FocusLiveListDC
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.main.livelistnew.LiveListAdapterUtils
import com.ixdevex.uplive.main.livelistnew.LiveListBaseAdapter
import com.ixdevex.uplive.main.livelistnew.LiveListStyleUtils
import com.ixdevex.uplive.main.livelistnew.buildLiveList
import com.ixdevex.uplive.main.livelistnew.getLanguageLabelModel
import com.ixdevex.uplive.main.livelistnew.setLanguageLabelModel
import com.ixdevex.uplive.main.model.LiveListMainModel
import com.ixdevex.uplive.main.pk.PKLiveListManager
import com.ixdevex.uplive.main.roomsign.LiveRoomSignUtils
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.model.json.LiveListPkInfo
import com.ixdevex.uplive.model.json.RoomPageInfo
import com.ixdevex.uplive.proto.LabelDetailInfoOuterClass
import com.ixdevex.uplive.proto.RankingTop
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.durationheart.FunctionDuration
import com.ixdevex.uplive.utils.durationheart.FunctionType
import com.google.gson.Gson

import unnamed.JumpVideoEvent
import unnamed.LabelSelectEvent
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.LiveJumpHelper
import unnamed.LiveListResponse
import unnamed.Logger6
import unnamed.DebugConfig2
import unnamed.LiveRoomUtils
import unnamed.ReferenceUtil

/**
 * Extends FocusLiveListDC and overrides its hooks per label type; most methods branch on
 * labelModel, which may be null.
 */
class HotCountryLiveListDC(manager: BaseView, inflater: LayoutInflater, group: ViewGroup?, labelModel: LanguageLabelModel) : FocusLiveListDC(manager, inflater, group, labelModel) {
    /**
     * Set to true when a first-page response has no live entries or when the PK empty view is
     * shown. setCacheLiveListModels reads it to choose between caching the list itself and caching
     * the rolling models nested inside it.
     */
    private var isEmpty = false
    /**
     * Looked up and shown only for MULTIPLE_ONLINE labels while
     * LiveRoomUtils.multipleOnlineEnabled is on; otherwise it stays null.
     */
    private var txtMultiStart: TextView? = null
    /**
     * Its View tag holds a Boolean that updatePkButton writes: true selects a voice PK and false a
     * video PK, and jumpStartPk reads it.
     */
    private var txtPkStart: TextView? = null
    var rankModel: LiveListModel? = null
    /**
     * Starts as "hot_country" in initViews and can gain a "_multiple" or "_pk" suffix. It is
     * passed to startLive and compared in onPermissionResponse.
     */
    var tag: String? = null
        private set
    /**
     * -1 means unset; getPageFrom reports it as 1 and getPageSourceFrom as 2.
     */
    private var pageFrom = -1
    /**
     * Created only for COUNTRY and DISCOVER_NEW labels; updateRoomPageInfo serialises it onto a
     * model.
     */
    private var roomPageInfo: RoomPageInfo? = null

    init {
        // Static, shared slot: each new instance overwrites it and onDestroy sets it to null.
        LiveRoomSignUtils.labelModel = labelModel
    }

    /**
     * Items of view type 36 take a single grid span; every other view type uses the span the
     * parent class gives.
     */
    override fun getSpan(i: Int): Int {
        return if (i == 36) {
            1
        } else super.getSpan(i)
    }


    /**
     * Marks the intent with EXPLORE_PK only when the manager is a PKLiveListManager and the label
     * is DISCOVER_PK; otherwise the intent is left unchanged. jumpStartPk's listener calls it.
     */
    private fun addIntentPageFrom(intent: Intent) {
        if (null != labelModel && null != labelModel!!.labelType) {
            if (manager is PKLiveListManager && labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
                FunctionDuration.setPageFrom(intent, FunctionType.EXPLORE_PK.typeValue)
            }
        }
    }

    /**
     * currentIndex of -1 means setData saw an empty first page, so nothing more is requested. With
     * 15 or more adapter items, it increments currentIndex and posts message 103 with the new
     * value (index 1 posts 2), then returns true. Below 15 the list counts as finished, and a
     * toast is shown unless the last item is already view type 19 or 17.
     */
    private fun loadMoreData(): Boolean {
        if (currentIndex == -1) return false
        if (adapter.itemCount >= 15) {
            val i = ++currentIndex
            manager.sendMessage(manager.obtainMessage(103, i))
            return true
        } else {
            try {
                // An empty listModels makes this index -1; the exception is caught below and
                // nothing is shown.
                val viewType = listModels[listModels.size - 1].viewType
                if (viewType == 19 || viewType == 17) return false
                showToastShort(R.string.load_more_no)
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
        return false
    }

    /**
     * Defaults read the current UserConfigs flags. initViews passes its own snapshot so that the
     * button is found and labelled with the same values.
     */
    fun updatePkButton(pkShow: Boolean = UserConfigs.isPkShow(), voicePkShow: Boolean = UserConfigs.isVoicePkShow()) {
        Logger6.d("PKLiveList", "pkShow $pkShow voicePkShow $voicePkShow")
        // Finds and shows the button lazily, only if one of the PK flags is on and it has not been
        // found yet.
        if (txtPkStart == null && (pkShow || voicePkShow)) {
            try {
                //总开关关闭不显示入口
                if (!UserConfigs.isAlwaysDisabled() || manager.getContext() !is MainActivity) {
                    txtPkStart = view.findViewById(R.id.txtPkStart)
                    txtPkStart?.visibility = View.VISIBLE
                    txtPkStart?.setOnClickListener(this)
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }
        // A hidden button is never relabelled, so a button that debug mode set to GONE keeps its
        // old text and tag.
        txtPkStart?.let {
            if (it.visibility == View.VISIBLE) {
                val s = LiveRoomUtils.getPkType()
                // UPPER_BOUND prefers voice when voicePkShow is on. LOWER_BOUND prefers video when
                // pkShow is on. Any other type chooses voice only when getPkType() returns 1 and
                // voicePkShow is on. Example: LOWER_BOUND with pkShow=false gives the voice text
                // and a tag of true.
                if (labelSelect?.type == LabelSelectEvent.UPPER_BOUND) {
                    if (!voicePkShow) {
                        it.text = getString(R.string.pk_start_video)
                        it.tag = false
                    } else {
                        it.text = getString(R.string.live_list_start_pk_voice)
                        it.tag = true
                    }
                } else if (labelSelect?.type == LabelSelectEvent.LOWER_BOUND) {
                    if (!pkShow) {
                        it.text = getString(R.string.pk_start_voice)
                        it.tag = true
                    } else {
                        it.text = getString(R.string.live_list_start_pk_video)
                        it.tag = false
                        // In PK debug mode, each branch that chooses video through pkShow or the
                        // default path also hides the button.
                        if (DebugConfig2.isPKDebug()) {
                            it.visibility = View.GONE
                        }
                    }
                } else {
                    if (s == 1 && voicePkShow) {
                        it.text = getString(R.string.live_list_start_pk_voice)
                        it.tag = true
                    } else {
                        it.text = getString(R.string.live_list_start_pk_video)
                        it.tag = false
                        if (DebugConfig2.isPKDebug()) {
                            it.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    override fun getAdapter(): LiveListBaseAdapter {
        // In debug mode, COUNTRY labels and null labels use the common adapter. labelSelect is
        // given a default LabelSelectEvent(0, "") first because the adapter is handed that
        // reference.
        return if (DebugConfig2.isDebug() && (labelModel == null || labelModel!!.labelType == LanguageLabelModel.LabelType.COUNTRY)) {
            if (labelSelect == null) {
                labelSelect = LabelSelectEvent(0, "")
            }
            val adapter = LiveListAdapterUtils.getCommonLiveListAdapter(listModels, manager)
            adapter.liveType = liveType
            adapter.labelSelect = labelSelect
            adapter
        } else {
            super.getAdapter()
        }
    }

    /**
     * Builds one standalone model of view type 44 that holds the ranking. It is stored in
     * rankModel only and is not added to listModels here.
     */
    fun initRankList(rankList: List<RankingTop.RankInfo>) {
        rankModel = buildLiveList()
        rankModel?.setViewType(44)
        rankModel?.setRankList(rankList)
    }

    override fun initViews() {
        recommendSpanCount()
        // Taken from labelModel before super.initViews() runs. DISCOVER_PK later overrides it with
        // 4, which getPageSourceFrom maps to 7.
        pageFrom = if (null != labelModel) {
            labelModel!!.pageFrom
        } else {
            -1
        }
        super.initViews()
        // Assigned after super.initViews(), so the suffixes added below always start from
        // "hot_country".
        tag = "hot_country"
        if (null == labelModel) return
        if (labelModel!!.labelType == LanguageLabelModel.LabelType.MULTIPLE_ONLINE) {
            if (LiveRoomUtils.multipleOnlineEnabled) {
                txtMultiStart = view.findViewById(R.id.txtMultiStart)
                txtMultiStart?.visibility = View.VISIBLE
                txtMultiStart?.setOnClickListener(this)
                // Gives "hot_country_multiple"; without the feature flag the tag stays
                // "hot_country".
                tag = (tag ?: "") + "_multiple"
            }
        } else if (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
            // PK discovery uses a fixed two-column grid. Its selection type comes from the
            // fragment's "type" argument, or 0 when that argument is missing.
            setSpanCount(2)
            pageFrom = 4
            labelSelect.type = manager.fragment.arguments?.getInt("type") ?: 0
            var pkShow = UserConfigs.isPkShow()
            var voicePkShow = UserConfigs.isVoicePkShow()
            if (pkShow || voicePkShow) {
                try {
                    //总开关关闭不显示入口
                    if (!UserConfigs.isAlwaysDisabled() || manager.getContext() !is MainActivity) {
                        txtPkStart = view.findViewById(R.id.txtPkStart)
                        txtPkStart?.visibility = View.VISIBLE
                        // Called after the button is made visible, because updatePkButton only
                        // labels a visible button.
                        updatePkButton(pkShow, voicePkShow)
                        txtPkStart?.setOnClickListener(this)
                    }
                } catch (e: Exception) {
                    Logger6.logException(e)
                }
            }
            // The "_pk" suffix is added even when no button was shown; onPermissionResponse relies
            // on the tag containing "pk".
            tag = (tag ?: "") + "_pk"
        }
        // COUNTRY pages record list type 1 and the label key as the country code (empty when the
        // key is null); DISCOVER_NEW records list type 3.
        if (labelModel?.labelType == LanguageLabelModel.LabelType.COUNTRY) {
            roomPageInfo = RoomPageInfo()
            roomPageInfo?.liveListType = 1
            roomPageInfo?.countryCode = labelModel?.key ?: ""
        } else if (labelModel?.labelType == LanguageLabelModel.LabelType.DISCOVER_NEW) {
            roomPageInfo = RoomPageInfo()
            roomPageInfo?.liveListType = 3
        }
    }

    /**
     * Reports true inside HotCountryActivity, when the recycler is missing, or when measuring
     * fails. Otherwise it reports whether any part of the recycler is on screen, using
     * getLocalVisibleRect.
     */
    override fun isVisible(): Boolean {
        if (manager.context is HotCountryActivity) return true
        if (null == recyclerFocusLive) return true
        try {
            val rect = Rect()
            val localVisibleRect = recyclerFocusLive!!.getLocalVisibleRect(rect)

            Logger6.d("ISVISIBLE", manager.fragment.javaClass.simpleName + " visible " + localVisibleRect)

            return localVisibleRect
        } catch (e: Exception) {
            Logger6.logException(e)
        }

        return true
    }

    override fun jumpStartPk() {
        val jumpListener = object : IJumpListener {
            override fun processExtra(intent: Intent) {
                addIntentPageFrom(intent)
            }
        }
        // A tag of true opens an automatic PK of type 1 with the voice flag set. Anything else,
        // including a null button, opens type 0.
        if (txtPkStart?.tag == true) {
            //语音PK
            LiveJumpHelper.openLiveShowAutoPk(manager.getContext(), 1, true, jumpListener)
        } else {
            LiveJumpHelper.openLiveShowAutoPk(manager.getContext(), 0, false, jumpListener)
        }
    }

    /**
     * Only from == 1 is handled here; other values defer to the parent jumpWatch.
     */
    fun jumpWatch(model: LiveListModel?, from: Int) {
        // Refills LiveConfigs.liveListB first, so that the indexOf below searches the current
        // list.
        setCacheLiveListModels()
        if (from == 1) {
            val index = if (null != LiveConfigs.liveListB) LiveConfigs.liveListB!!.indexOf(model) else -1

            // Builds a copy seen from the opponent's side. Uid, name, avatar and room come from
            // the z-prefixed PK fields, and each own/z pair in the PK info is swapped. Example:
            // pkInfo uid 5 and zUid 9 give a model uid of 9, with info.uid 9 and info.zUid 5.
            val tmpModel = buildLiveList()
            val pkInfo = model?.getPkInfo()
            tmpModel!!.setUid(pkInfo?.zUid ?: 0)
            tmpModel.setUsername(pkInfo?.zuserName)
            tmpModel.setAvatar(pkInfo?.zavatar)
            tmpModel.setRoomId(pkInfo?.zRoomId ?: 0)
            tmpModel.setAb(model?.ab)
            tmpModel.setPosition(index)
            tmpModel.setLandscape(model?.isLandscape ?: false)
            tmpModel.setVoiceFlag(LiveRoomUtils.isVoiceLive(model))
            val liveListPkInfo = LiveListPkInfo()
            liveListPkInfo.pkUuid = pkInfo?.pkUuid
            liveListPkInfo.uid = pkInfo?.zUid ?: 0
            liveListPkInfo.zUid = pkInfo?.uid ?: 0
            liveListPkInfo.roomId = pkInfo?.zRoomId ?: 0
            liveListPkInfo.zRoomId = pkInfo?.roomId ?: 0
            liveListPkInfo.status = pkInfo?.status ?: 0
            liveListPkInfo.pkStartTime = pkInfo?.pkStartTime ?: 0
            liveListPkInfo.pkEndTime = pkInfo?.pkEndTime ?: 0
            liveListPkInfo.fightExp = pkInfo?.zFightExp ?: 0
            liveListPkInfo.zFightExp = pkInfo?.fightExp ?: 0
            liveListPkInfo.userName = pkInfo?.zuserName
            liveListPkInfo.zuserName = pkInfo?.userName
            liveListPkInfo.avatar = pkInfo?.zavatar
            liveListPkInfo.zavatar = pkInfo?.avatar
            tmpModel.setPkInfo(liveListPkInfo)
            tmpModel.setPageFromSource(4)
            // The copy replaces the original entry at the same position, so the watch screen's
            // list shows the swapped room. If the model is not found, the list is left as it is.
            if (index > -1) {
                LiveConfigs.liveListB!!.removeAt(index)
                LiveConfigs.liveListB!!.add(index, tmpModel)
            }
            tmpModel.setAudioMode(false)
            val bundle = Bundle()
            bundle.putParcelable("roominfo", tmpModel)
            bundle.putString("livetype", liveType)

            LiveJumpHelper.startLiveWatchWithBundle(manager.getContext(), bundle)
        } else {
            super.jumpWatch(model)
        }
    }

    override fun loadMore(): Boolean {
        Logger6.d("HotCountryLiveList", "labelModel.labelType ${labelModel?.labelType} currentIndex ${currentIndex}")
        // DISCOVER_PK never loads more. DISCOVER_NEW, SOCIAL_NEARBY, and COUNTRY in debug mode use
        // loadMoreData. A null label uses loadMoreData only in debug mode. Any other non-null
        // label, or a null label outside debug mode, falls through to loadMoreByPage.
        when {
            labelModel != null -> {
                when {
                    labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_NEW -> {
                        return loadMoreData()
                    }
                    DebugConfig2.isDebug() && labelModel!!.labelType == LanguageLabelModel.LabelType.COUNTRY -> {
                        return loadMoreData()
                    }
                    labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK -> {
                        return false
                    }
                    labelModel!!.labelType == LanguageLabelModel.LabelType.SOCIAL_NEARBY -> {
                        return loadMoreData()
                    }
                }
            }
            DebugConfig2.isDebug() -> {
                return loadMoreData()
            }
        }
        return loadMoreByPage()
    }

    fun nearJumpWatch(model: LiveListModel) {
        // liveListB is rebuilt with only the view type 55 items, but the position is looked up in
        // liveListC. A model absent from liveListC gets -1, and the position is left unchanged
        // when liveListC is empty.
        setNearCacheLiveListModels()
        if (CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
            model.setPosition(LiveConfigs.liveListC!!.indexOf(model))
        }
        model.setAudioMode(false)
        LiveJumpHelper.startLiveWatch(manager.getContext(), model, 3, "e_explore_nearby_click")
    }

    override fun needShowToolBar(): Boolean {
        // The toolbar is hidden only for DISCOVER_PK labels whose from value is positive.
        return labelModel == null || labelModel!!.labelType != LanguageLabelModel.LabelType.DISCOVER_PK || labelModel!!.from <= 0
    }

    override fun onClicked(v: View) {
        super.onClicked(v)
        when (v.id) {
            R.id.txtPkStart -> {
                // Returns early when openGuestLogin returns true, so guests never reach startLive.
                if (LoginLaunchHelper.openGuestLogin(manager.getContext())) return
                startLive(true, tag)
            }
            R.id.txtMultiStart -> {
                if (LoginLaunchHelper.openGuestLogin(manager.getContext())) return
                startLive(false, tag)
            }
        }
    }

    override fun onConfigurationChanged() {
        // For PK, the span count is recalculated before the grid is updated, and a new adapter is
        // created and attached. Other labels keep the parent's handling.
        if (labelModel?.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
            recommendSpanCount()
            gridLayoutManager.setSpanCount(spanCount)
            adapter = getAdapter()
            recyclerFocusLive?.adapter = adapter
        } else {
            super.onConfigurationChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after the parent teardown; this also clears a value set by any newer instance.
        LiveRoomSignUtils.labelModel = null
    }

    fun onPermissionResponse(tag: String) {
        // Ignores responses meant for other instances, and never matches while this.tag is still
        // null. A tag containing "pk" opens the basic live-show screen; any other tag opens the
        // live show with flag 1.
        if (tag == this.tag) {
            if (tag.contains("pk")) {
                LiveJumpHelper.openLiveShowBasicActivity(manager.getContext())
            } else {
                LiveJumpHelper.openLiveShowWithFlag(manager.getContext(), 1, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setNearData()
    }

    override fun refreshLiveList(list: MutableList<LiveListModel>?) {
        try {
            // Returns early on null or empty input. Note that the caller's list is cleared after
            // its entries are removed from both lists.
            if (null == list || list.size == 0) return
            listModels?.removeAll(list)
            allListModels?.removeAll(list)
            list.clear()
            val size = listModels.size
            var flag = true
            // If no item of view type 15 remains, addEmptyView runs, which goes through
            // showEmptyError.
            for (i in 0 until size) {
                if (listModels[i].viewType == 15) {
                    flag = false
                    break
                }
            }
            if (flag) {
                addEmptyView()
            }
            adapter.notifyDataSetChanged()
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    /**
     * Fills the shared LiveConfigs.liveListB with the rooms the watch screen can move through. The
     * return value is the position in listModels of the first cached item; only the default branch
     * below returns a non-zero value.
     */
    override fun setCacheLiveListModels():Int {

        // The first branch covers DISCOVER_NEW, DISCOVER_PK, SOCIAL_NEARBY, and COUNTRY or null
        // labels in debug mode. Every other case takes the default branch.
        if (labelModel != null && (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_NEW
                        || labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK
                        || labelModel!!.labelType == LanguageLabelModel.LabelType.SOCIAL_NEARBY)
                || (DebugConfig2.isDebug() && (labelModel == null || labelModel!!.labelType == LanguageLabelModel.LabelType.COUNTRY))) {
            try {
                // Cleared before anything is added, so entries left by an earlier screen never mix
                // with this list.
                if (null == LiveConfigs.liveListB) LiveConfigs.liveListB = ArrayList() else LiveConfigs.liveListB!!.clear()
                if (!isEmpty) {
                    // For a non-empty PK list, caching starts at the first view type 36 item; if
                    // there is none, the index stays 0 and the whole list is cached.
                    if (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
                        var index = 0
                        val size = listModels.size
                        for (i in 0 until size) {
                            if (listModels[i].viewType == 36) {
                                index = i
                                break
                            }
                        }
                        LiveConfigs.liveListB!!.addAll(listModels.subList(index, listModels.size))
                        return 0
                    }
                    LiveConfigs.liveListB!!.addAll(listModels)
                } else {
                    // For an empty PK list, only the models nested in the first view type 35 item
                    // are cached. Nothing is cached if that item has no nested list.
                    if (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
                        val size = listModels.size
                        for (i in 0 until size) {
                            if (listModels[i].viewType == 35) {
                                val rollingLabelModel = getLanguageLabelModel(listModels[i])
                                if (rollingLabelModel == null || rollingLabelModel.liveListModels == null) return 0
                                LiveConfigs.liveListB!!.addAll(rollingLabelModel.liveListModels)
                                break
                            }
                        }
                        return 0
                    }
                    LiveConfigs.liveListB!!.addAll(listModels)
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }

        } else {
            try {
                if (null == LiveConfigs.liveListB) {
                    LiveConfigs.liveListB = ArrayList()
                } else {
                    LiveConfigs.liveListB!!.clear()
                }

                // When allListModels has entries, it is cached whole and the offset is 0.
                if (CommonUtils.isListNotEmpty(allListModels)) {
                    LiveConfigs.liveListB!!.addAll(allListModels)
                    return 0
                }

                // first live item of the list
                var subPos = -1
                val size = listModels.size
                for (i in 0 until size) {
                    // The subPos < 0 check keeps the first item of view type 15 or 40. Example:
                    // headers at 0 and 1 and a live item at 2 cache items from 2 onward and return
                    // 2.
                    if ((listModels[i].viewType == 15 || listModels[i].viewType == 40) && subPos < 0) {
                        subPos = i
                    }
                }
                val listSize = listModels.size
                if (subPos >= 0 && listSize > 0) {
                    LiveConfigs.liveListB!!.addAll(listModels.subList(subPos, listSize))

                    // The hot title entry is removed from the cached copy only, not from
                    // listModels.
                    if (null != getHotTitle()) {
                        LiveConfigs.liveListB!!.remove(getHotTitle())
                    }
                    return subPos
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
            return 0
        }
        return 0
    }

    override fun setData(response: LiveListResponse?, type: Int) {
        if (null == response) return

        // When the label is not one of DISCOVER_NEW, DISCOVER_PK or SOCIAL_NEARBY, the
        // one-argument setData handles the response. In debug mode, COUNTRY and null labels are
        // the exception and stay here.
        if (labelModel == null || labelModel!!.labelType != LanguageLabelModel.LabelType.DISCOVER_NEW && labelModel!!.labelType != LanguageLabelModel.LabelType.DISCOVER_PK
                && labelModel!!.labelType != LanguageLabelModel.LabelType.SOCIAL_NEARBY) {
            if (!DebugConfig2.isDebug()) {
                setData(response)
                return
            }
            if (labelModel != null && labelModel!!.labelType != LanguageLabelModel.LabelType.COUNTRY) {
                setData(response)
                return
            }
        }

        try {
            // isSetData is true while listModels is being changed and is reset once the adapter
            // has been notified.
            if (!canRefreshDatas()) return
            isSetData = true
            isEmpty = false
            if (CommonUtils.isListEmpty(response.filterLiveListModels)) {
                // type 1 is a first-page load. An empty first page sets currentIndex to -1 so that
                // loadMoreData stops, keeps any header items, and adds the empty view. An empty
                // later page only shows a toast.
                if (type == 1) {
                    isEmpty = true
                    listModels.clear()
                    currentIndex = -1
                    if (CommonUtils.isListNotEmpty(response.adapterItemModel)) {
                        addHeaderView(response)
                        listModels.addAll(response.adapterItemModel)
                    }
                    addEmptyView()
                } else {
                    showToastShort(R.string.load_more_no)
                }
                adapter.notifyDataSetChanged()
                isSetData = false
                // jumpVideo receives true when the response had no live entries and false
                // otherwise.
                jumpVideo(true)
                return
            }
            jumpVideo(false)
            if (type == 1) {

                // A non-empty first page resets paging to index 1 and rebuilds the list as header
                // items followed by the live entries.
                currentIndex = 1
                listModels.clear()
                if (CommonUtils.isListNotEmpty(response.adapterItemModel)) {
                    addHeaderView(response)
                    listModels.addAll(response.adapterItemModel)
                }
            }
            listModels.addAll(response.filterLiveListModels)
            adapter.notifyDataSetChanged()
            isSetData = false
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    override fun setItemPadding(withTopPadding: Boolean) {
        // Applies the divider size as left padding, and as top padding only when asked; right and
        // bottom padding are always 0.
        val padding = getDimensionPixelSize(dividerResId)
        setPadding(padding, if (withTopPadding) padding else 0, 0, 0)
    }

  /**
   * Caches only items of view type 55 into liveListB and always returns offset 0; nearJumpWatch
   * calls it before opening a room.
   */
  fun setNearCacheLiveListModels():Int {

        val list = ArrayList<LiveListModel>()
        for (model in listModels) {
            if (model.viewType == 55) {
                list.add(model)
            }
        }


        if (null == LiveConfigs.liveListB) LiveConfigs.liveListB = ArrayList() else LiveConfigs.liveListB!!.clear()
        LiveConfigs.liveListB!!.addAll(list)
        return 0
    }

    override fun setScrollTag() {
        if (labelModel != null) {
            if (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
                // The nested-scroll tag is set only for DISCOVER_PK; other labels leave the
                // recycler's tag unchanged.
                recyclerFocusLive?.setTag(R.id.tag_nest_scroll, true)
            }
        }
    }

    override fun showEmptyError() {
        // PK labels show the PK empty view. Otherwise, if a hot list exists and recommendations
        // are on, a view type 47 title is appended without notifying the adapter; callers such as
        // refreshLiveList and setData notify it afterwards.
        if (null != labelModel && labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK) {
            showPkEmptyView()
        } else if (CommonUtils.isListNotEmpty(getHotLiveList()) && UserConfigs.isRecommendSwitchOn()) {
            val hotTitle = buildLiveList()
            hotTitle!!.setViewType(47)
            listModels.add(hotTitle)
        } else {
            super.showEmptyError()
        }
    }

    /**
     * DISCOVER_NEW and PK labels replace an empty list with a single view type 19 item, or show a
     * toast when the last item is not already view type 19. Other labels check allPageListModels:
     * with entries they show a toast, and without entries they rebuild the list as header items
     * followed by a view type 19 item.
     */
    fun showEmptyErrorByPage() {
        try {
            if (null != labelModel && (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_NEW || labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK)) {
                if (CommonUtils.isListEmpty(listModels)) {
                    val model = buildLiveList()
                    model!!.setViewType(19)
                    listModels.clear()
                    listModels.add(model)
                    adapter.notifyList()
                } else {
                    if (listModels[listModels.size - 1].viewType != 19) {
                        showToastShort(R.string.load_more_no)
                    }
                }
                return
            }
            if (CommonUtils.isListNotEmpty(allPageListModels)) {
                if (allPageListModels!![allPageListModels!!.size - 1].viewType != 17) {
                    showToastShort(R.string.load_more_no)
                }
            } else {
                val model = buildLiveList()
                model.setViewType(19)
                listModels.clear()
                if (CommonUtils.isListNotEmpty(headerListModels))
                    listModels.addAll(headerListModels!!)
                listModels.add(model)
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    override fun showLiveListFilter(info: LabelDetailInfoOuterClass.LabelDetailInfo) {
        if (null != roomPageInfo) {
            roomPageInfo?.labelSelectLabel = info.label
            roomPageInfo?.labelSelectLabelType = info.typeValue
        }
        super.showLiveListFilter(info)
    }

    /**
     * Same structure as showEmptyErrorByPage, but it uses view type 17 and the net_error toast.
     */
    override fun showNetErrorByPage() {
        try {
            if (null != labelModel && (labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_NEW || labelModel!!.labelType == LanguageLabelModel.LabelType.DISCOVER_PK)) {
                if (CommonUtils.isListEmpty(listModels)) {
                    val model = buildLiveList()
                    model!!.setViewType(17)
                    listModels.clear()
                    listModels.add(model)
                    adapter.notifyList()
                } else {
                    if (listModels[listModels.size - 1].viewType != 17) {
                        showToastShort(R.string.net_error)
                    }
                }
                return
            }
            if (CommonUtils.isListNotEmpty(allPageListModels)) {
                if (allPageListModels!![allPageListModels!!.size - 1].viewType != 17) {
                    showToastShort(R.string.net_error)
                }
            } else {
                val model = buildLiveList()
                model.setViewType(17)
                listModels.clear()
                if (CommonUtils.isListNotEmpty(headerListModels))
                    listModels.addAll(headerListModels!!)
                listModels.add(model)
                adapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }

    }

    /**
     * Clears the list first; showPkEmptyView on its own appends to whatever items are already
     * there.
     */
    fun showPkEmpty() {
        listModels.clear()
        showPkEmptyView()
    }

    /**
     * Marks the list empty and adds a view type 42 item. When recommendations are on, it also
     * wraps the first rooms of liveListC in a view type 57 item, which is added only if it holds
     * at least one room.
     */
    fun showPkEmptyView() {
        isEmpty = true
        var pkEmpty = buildLiveList()
        pkEmpty.setViewType(42)
        var pkList = LiveListMainModel()
        pkList.setViewType(57)
        var rollingLabelModel = LanguageLiveListModels()
        try {
            rollingLabelModel.liveListModels = ArrayList()
            if (UserConfigs.isRecommendSwitchOn() && CommonUtils.isListNotEmpty(LiveConfigs.liveListC)) {
                // Takes at most four rooms: a liveListC of 7 gives 4, and a liveListC of 3 gives
                // all 3.
                var size = if (LiveConfigs.liveListC!!.size <= 4) LiveConfigs.liveListC!!.size else 4
                rollingLabelModel.liveListModels.addAll(LiveConfigs.liveListC!!.subList(0, size))
            }
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        pkList.setLanguageLabelModel(rollingLabelModel)
        listModels.add(pkEmpty)
        if (getLanguageLabelModel(pkList) != null) {
            val rollingLabelModel = getLanguageLabelModel(pkList)
            if (CommonUtils.isListNotEmpty(rollingLabelModel?.liveListModels)) {
                listModels.add(pkList)
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun updateRoomPageInfo(model: LiveListModel?) {
        // COUNTRY pages store page -1 and DISCOVER_NEW pages store the current index, both as JSON
        // on the model. Other labels leave the model unchanged.
        if (labelModel?.labelType == LanguageLabelModel.LabelType.COUNTRY) {
            roomPageInfo?.page = -1
            model?.setRoomPageInfo(Gson().toJson(roomPageInfo))
        } else if (labelModel?.labelType == LanguageLabelModel.LabelType.DISCOVER_NEW) {
            roomPageInfo?.page = currentIndex
            model?.setRoomPageInfo(Gson().toJson(roomPageInfo))
        }
    }

    private fun dismissLiveLabelPopOnClick(view: View) {
        dismissLiveLabelPop()
    }

    private fun restoreBackgroundAlpha() {
        backgroundAlpha(1F)
    }

    private fun setNearData() {
    }

    override fun addEmptyView() {
        // Sends every empty-list case through the label-specific handling in showEmptyError.
        showEmptyError()
    }

    override fun backTop() {
        super.backTop()
    }

    override fun getDividerResId(): Int {
        return LiveListStyleUtils.getLiveListDivider()
    }

    override fun getLiveType(): String {
        return "LIVE_LIST_COUNTRY"
    }

    override fun getPageFrom(): Int {
        // An unset pageFrom is reported as 1.
        return if (pageFrom == -1) 1 else pageFrom
    }

    override fun getPageSourceFrom(): Int {
        // Maps 16 to 16, 4 (set for DISCOVER_PK) to 22 when it is 32… correction: maps 16 to 16, 4
        // (set for DISCOVER_PK) to 7, 32 to 22, and every other value, including unset -1, to 2.
        if (pageFrom == 16) {
            return 16
        }
        if (pageFrom == 4) {
            return 7
        }
        if (pageFrom == 32) {
            return 22
        }
        return 2
    }

    override fun initLiveLabelPop() {
        super.initLiveLabelPop()
    }

    override fun needLocalFilter(): Boolean {
        // Local filtering is switched off only for DISCOVER_NEW and DISCOVER_PK; a null label
        // keeps it on.
        return labelModel == null || labelModel!!.labelType != LanguageLabelModel.LabelType.DISCOVER_NEW && labelModel!!.labelType != LanguageLabelModel.LabelType.DISCOVER_PK
    }

    override fun postJumpVideoEvent() {
         // Always uses the COUNTRY label type, whatever this instance's label is.
         ReferenceUtil.release(JumpVideoEvent(LanguageLabelModel.LabelType.COUNTRY))
    }

    fun refreshRank() {
        // Only redraws the existing items; it does not insert rankModel into listModels.
        adapter.notifyDataSetChanged()
    }

    override fun showLiveLabelPop(labelInfoList: MutableList<LabelDetailInfoOuterClass.LabelDetailInfo>) {
        super.showLiveLabelPop(labelInfoList)
    }

}
