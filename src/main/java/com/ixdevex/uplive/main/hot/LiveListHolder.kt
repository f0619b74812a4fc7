/*
 * Binds one live-room entry of a list to its item view and records click statistics. The
 * constructor runs initView, which finds the optional views, may add a game icon, and decides once
 * whether a country view is needed. setDatas runs the parent binding and then setDataTemp, which
 * fills in the country, label, room-limit icon, social avatars or guardian. The first bind is
 * deferred with itemView.post, and boundModel lets a later bind cancel it.
 */
package com.ixdevex.uplive.main.hot

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.ixdevex.uplive.R
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.custom.LiveListHolderGameInterface
import com.ixdevex.uplive.live.model.LanguageLabelModel
import com.ixdevex.uplive.main.livelistnew.LiveListBaseHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.utils.ClassInterfaceLoader
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.LabelSelectEvent
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.StatisticsManager
import unnamed.UserSession

open class LiveListHolder:LiveListBaseHolder,View.OnClickListener {

    private var ivRoomLimit: View? = null

    var isMultiLive: Boolean = false//是否是多人直播

    var needCountry: Boolean = false
    var models:List<LiveListModel>?=null
    var isShowLiveName : Boolean = false
    private var logEventPosition:IntArray? = null
    var isFirstLoad:Boolean  = false
    private var liveListHolderGame: LiveListHolderGameInterface?=null

    var clientModel: ClientStatisticsModel? = null

    /**
     * Most recent model passed to setDatas. The deferred first bind compares against it so that a
     * newer bind wins over the posted one.
     */
    private var boundModel: LiveListModel? = null


    /**
     * isFirstLoad is set only after initView, so just the first setDatas call is deferred. An
     * empty liveType stops both events in logEvent.
     */
    constructor(manager: BaseView?, itemView: View?, liveType: String?, models: List<LiveListModel>?) : super(
        manager,
        itemView,
        liveType
    ) {
        this.models= models
        this.liveType = liveType ?: ""
        isShowLiveName = true
        initView(itemView)
        isFirstLoad = true
    }

    /**
     * Maps a list position to a 1-based bucket: one plus the index of the first threshold greater
     * than position, or the threshold count (6) at 300 and above. For example, 120 is first below
     * 150 at index 2, giving 3; 49 gives 1 and 50 gives 2.
     */
    private fun getLogEventPosition(position:Int):Int{
        var logEventPosition = 1
        try{
            if (this.logEventPosition==null){
                this.logEventPosition = intArrayOf(50,100,150,200,250,300)
            }
            if(position>=300){
                logEventPosition = when(this.logEventPosition) {
                    null ->{
                        1
                    }
                    else ->{
                        this.logEventPosition?.size!!
                    }
                }
            }else{
                val pos = this.logEventPosition
                if (pos!=null) {
                    pos.forEachIndexed { index, i ->
                        if(position<i){
                            logEventPosition = index+1
                            return logEventPosition
                        }
                    }
                }
            }
        }catch (e:Exception){

        }
        return logEventPosition

    }

    /**
     * For the hot explore type it first logs the section bucket. Then it logs liveType with the
     * user's gender, unless the label filter is a country label or liveType is empty; gender 2 is
     * sent as female and any other value as male.
     */
    private fun logEvent(model: LiveListModel?) {
        if(!TextUtils.isEmpty(liveType)) {
            if (liveType == "e_explore_hot_click") {
                StatisticsManager.recordEventWithParam(
                    "e_explore_hot_section_click",
                    getLogEventPosition((model?.position ?: 0)).toString() + ""
                )
            }
        }
        if (labelModel != null) {
            if (labelModel?.labelType == LanguageLabelModel.LabelType.COUNTRY) {
                return
            }
        }
        if(TextUtils.isEmpty(liveType)) return
        StatisticsManager.recordEventWithParam(
            liveType,
            if (UserSession.getUserGender() == 2) "female" else "male"
        )
    }

    /**
     * countryName is looked up only when it is empty and a location text or country view could
     * show it. The result is written back to the model, so later binds skip the lookup.
     */
    private fun setDataTemp(model: LiveListModel, position: Int) {
        if ((txtLocation != null || needCountry) && TextUtils.isEmpty(model?.countryName)) {
            model.countryName = getCountryName(model)
        }
        setLabel(model, position)
        if ((TextUtils.isEmpty(model?.vipLimit) && TextUtils.isEmpty(model?.countryLimit))) {
            ivRoomLimit?.visibility = View.GONE
        } else {
            ivRoomLimit?.visibility = View.VISIBLE
        }
        setDataOthers(model,position)
        // Rooms with multiNum above zero show social avatars and clear the guardian. Other rooms
        // do the reverse; null clears the unused view.
        if (model.multiNum > 0) {
            setSocialAvatar(model)
            setGuardian(null)
        } else {
            setSocialAvatar(null)
            setGuardian(model)
        }

    }

    /**
     * Cycles through three drawables by color modulo 3. Color 0 gives corner 1, 4 gives corner 2,
     * and 5 gives corner 3; -1 gives 0 after adding one and falls to corner 3.
     */
    open fun getLabelBgResId(color:Int):Int{
        return when((color% 3) + 1){
            1->{
                R.drawable.btn_label_round_corner_1
            }
            2->{
                R.drawable.btn_label_round_corner_2
            }
            else->{
                R.drawable.btn_label_round_corner_3
            }
        }
    }


    override fun initView(view: View?) {
        super.initView(view)
        initLiveImageView(view)
        ivRoomLimit = view?.findViewById(R.id.ivRoomLimit)
        initGuardian(view)
        initLabelView(view)
        initUpOfficialAuthView(view)
        initSocialAvatarView(view)

        if (DebugConfig2.isGameEnabled()) {
            // 安全地获取 layoutLiveItem 并确保其为 ViewGroup 类型
            val container = layoutLiveItem as? ViewGroup

            // 确保 container 不为空并且可以添加视图
            container?.let {
                liveListHolderGame  = ClassInterfaceLoader.getInterface(LiveListHolderGameInterface::class.java, false)
                liveListHolderGame?.let {
                    val gameIconView = it.getGameIconView(manager)
                    // 将 gameIconView 添加到容器
                    container.addView(gameIconView)
                }
            }

        }

        // needCountry becomes true only when liveType is neither the hot explore type nor the
        // avatar list type, countries are not hidden by region, and the label filter is not a
        // country label.
        if (liveType != "e_explore_hot_click" && !RegionUtils2.isCountryHidden()){
            if(!(labelModel != null && labelModel?.labelType == LanguageLabelModel.LabelType.COUNTRY)) {
                if (liveType != "avatar_live_list_type"){
                    needCountry = true
                }
            }
        }
    }

    /**
     * Country views are created lazily the first time a single-host room needs them.
     */
    open fun setDataOthers(model: LiveListModel, position: Int) {
        if (model.multiNum > 0) {
            initSocialAvatarHolder()
            setCountry(null)
        } else {
            if (needCountry) {
                if (layoutCountry == null) {
                    initCountry(itemView)
                }
                setCountry(model)
            }
        }
    }

    /**
     * Avatar rooms with a cover URL return early, so setUpOfficialAuth is skipped for them.
     * Otherwise the live cover is set for auto-play, falling back to the host avatar, and the
     * model is stored as the image tag.
     */
    override fun setLiveImage(model: LiveListModel) {
        //头像直播间特殊处理
        if (model.isAvatarLiveRoom) {
            if (!model.avatarCoverUrl.isNullOrEmpty()) {
                setImageURI(ivLiveImage, model.avatarCoverUrl, model.uid)
                ivLiveImage?.setTag(model)
                return
            }
        }

        if (!TextUtils.isEmpty(model.liveCoverUrl)) {
            ivLiveImage?.setAutoPlayUrl(model.liveCoverUrl)
            ivLiveImage?.setTag(R.id.ivLiveImage, null)
        } else {
            setImageURI(ivLiveImage, model.avatar, model.uid)
        }
        ivLiveImage?.setTag(model)
        setUpOfficialAuth(model)

    }

    /**
     * The follow explore type, or isShowLiveName off, shows the username. Otherwise the room title
     * is shown, with the username as fallback when the title is empty.
     */
    override fun setLiveName(model: LiveListModel) {
        if (!TextUtils.isEmpty(liveType) && liveType == "e_explore_follow_click")
        {    txtLiveUserName?.text = model.username
        }else{
            if(!isShowLiveName)
            {    txtLiveUserName?.text = model.username
            }else{
                txtLiveUserName?.text =  if(TextUtils.isEmpty(model.roomTitle)) model.username  else model.roomTitle
            }
        }
        txtLiveCount?.text = model.onlineTotalStr
    }

    /**
     * Looks up a mipmap resource by name in the app package. getIdentifier returns 0 for an
     * unknown name, and a thrown exception is logged and also yields 0.
     */
    private fun getLabelBgResId(value: String): Int {
        return try {
            return manager.getContext().resources.getIdentifier(
                value,
                "mipmap", manager.getContext().packageName
            )
        } catch (e: Exception) {
            Logger6.error(e)
            0
        }
    }

    /**
     * A view whose tag already equals the model is left as it is. On the first call the binding is
     * posted to the view's queue and dropped if another model is bound meanwhile; later calls bind
     * at once. Exceptions are logged, not rethrown.
     */
    override fun setDatas(model: LiveListModel, position: Int) {
        try {
            if (itemView.tag == model) {
                return
            }
            boundModel = model
            if(isFirstLoad) {
                itemView.post {
                    if (boundModel !== model) return@post
                    super.setDatas(model, position)
                    setDataTemp(model, position)
                }
                isFirstLoad = false
            }else {
                super.setDatas(model, position)
                setDataTemp(model, position)
            }
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    fun setSelectType(event: LabelSelectEvent?){
        labelSelect = event
    }

    open fun showCountryFlag(): Boolean{
        return !UserConfigs.isCountryFlagHidden()
    }

}
