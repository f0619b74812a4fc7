/*
 * Drives a fans-group join panel: a button that pays with diamonds, and a slide-in panel that pays
 * with cash through a chosen payment channel and plan. setData(response) keeps the first price
 * config whose buyType is 0, and the join button sends it to the manager as a FansGroupOrderInfo
 * message. The cash panel sits in a ViewStub that showCashConfig inflates on first use, and it
 * then sends message 520017 with the uid. setData(channels, uid) fills the channel and plan lists
 * behind the two grid adapters; those lists exist only after that inflation. The selected channel
 * and plan live in currentChannel and currentConfigs: the row holders read them to highlight
 * cells, and the cash button reads them to build its order.
 */
package com.ixdevex.uplive.main.fansgroup.sub

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.init.login.dc.LoginLaunchHelper
import com.ixdevex.uplive.model.mall.FansGroupOrderInfo
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.profile.model.FansGroupOrderModel
import com.ixdevex.uplive.profile.model.MallFansDiamondConfigResponse
import com.ixdevex.uplive.profile.model.MallFansSubConfigGroupModel
import com.ixdevex.uplive.profile.model.MallFansSubConfigModel
import com.ixdevex.uplive.proto.MallFansListDiamond.PriceConfig
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.needAuth
import com.ixdevex.uplive.widget.UpGridView
import unnamed.BaseGridAdapter
import unnamed.BaseView
import unnamed.DebugConfig2
import unnamed.ExceptionLogger
import unnamed.UserSession

/**
 * Listens for clicks on txtOpenCash, btnJoinFansGroup and layoutJoinCash. Each id is routed in
 * onClick.
 */
class FansGroupSubConfigHolder(manager: BaseView, parent: View) : BaseHolder(manager), View.OnClickListener {

    /**
     * Plans of the selected channel. initSubConfigs creates it and hands it to configListAdapter,
     * so the list stays null until the cash panel is inflated.
     */
    private var rechargeConfigModelList: MutableList<MallFansSubConfigModel>? = null
    private var rechargeTypeListAdapter: RechargeTypeListAdapter? = null
    private var lastChannel: String? = null

    /**
     * Selected payment channel. It is set by a grid tap or by setData, or defaulted to the first
     * row by RechargeTypeListAdapter.notifyDataSetChanged. WayHolder compares rows against it by
     * channel.
     */
    private var currentChannel: MallFansSubConfigGroupModel? = null
    private var channelModelList: MutableList<MallFansSubConfigGroupModel>? = null
    /**
     * Selected plan. FansConfigListHolder compares rows against it by subConfig.configIdEn, and
     * the cash order sends it as is, even when null.
     */
    private var currentConfigs: MallFansSubConfigModel? = null
    /**
     * Diamond price config sent by joinDiamond; it stays null until setData(response) finds one
     * with buyType 0.
     */
    private var currentDiamondConfigs: PriceConfig? = null
    private var configListAdapter: ConfigListAdapter? = null

    private var layoutJoinMoney: View? = null
    var isRenew: Boolean = false
    var parent: View
    private var txtJoinTextMoney: TextView? = null
    private var btnJoinFansGroup: View? = null
    private var hostName: String
    private var layoutPayType: UpGridView? = null
    private var layoutSubConfigs: UpGridView? = null
    private var layoutJoinCash: View? = null
    /**
     * Found either by initOpenCash or lazily by initCashViews, whichever runs first.
     */
    private var configViewStub: ViewStub? = null
    /**
     * Public and also overwritten by setData(channels, uid). Every order and message built here
     * carries it.
     */
    var uid = 0L
    private var layoutFansGroupConfig: View? = null
    private var txtOpenCash: View? = null
    private var layoutSubConfigsDetail: View? = null

    init {
        this.parent = parent
        hostName = ""
        this.initViews(parent)
    }

    /**
     * Only the first call with views present does the lookups and wiring, because later calls see
     * txtOpenCash set. The DebugConfig2 hide check runs again on every call.
     */
    fun initOpenCash(view: View?) {
        if (txtOpenCash == null) {
            txtOpenCash = view?.findViewById(R.id.txtOpenCash)
            configViewStub = view?.findViewById(R.id.layoutFansGroupConfig)
            txtOpenCash?.setOnClickListener(this)
        }
        if (DebugConfig2.isOpenCashHidden()) {
            txtOpenCash?.visibility = View.GONE;
        }
    }

    /**
     * Idempotent: inflation and wiring happen once, guarded by layoutFansGroupConfig being null.
     * The two init calls at the end create the lists and adapters that setData(channels, uid)
     * later fills.
     */
    private fun initCashViews() {
        if (configViewStub == null) {
            configViewStub = parent.findViewById(R.id.layoutFansGroupConfig)
        }
        if (layoutFansGroupConfig == null) {
            layoutFansGroupConfig = configViewStub?.inflate()
            layoutSubConfigsDetail = layoutFansGroupConfig?.findViewById(R.id.layoutSubConfigsDetail)
            layoutJoinCash = layoutFansGroupConfig?.findViewById(R.id.layoutJoinCash)

            if (DebugConfig2.isJoinCashBgHidden()) {
                layoutFansGroupConfig?.findViewById<View>(R.id.layoutJoinCashBg)?.visibility = View.GONE;
            }

            layoutSubConfigs = layoutFansGroupConfig?.findViewById<UpGridView>(R.id.layoutSubConfigsList)
            layoutPayType = layoutFansGroupConfig?.findViewById<UpGridView>(R.id.layoutPayType)
            val toolBar = UpToolBar(layoutFansGroupConfig, getManager().context)
            toolBar.setTitleTextRes(R.string.fansgroup_money)
            toolBar.setNavigationIconRes(R.drawable.title_back_white_toolbar)
            // The Boolean from dismissCashConfig is ignored here; it only matters to callers that
            // must know whether the panel was open.
            toolBar.setNavigationOnClickListener {
                dismissCashConfig();
            }

            layoutJoinCash?.setOnClickListener(this)

            initRechargeChannel()
            initSubConfigs()
        }


    }

    private fun initRechargeChannel() {
        channelModelList = arrayListOf()
        rechargeTypeListAdapter = RechargeTypeListAdapter(this@FansGroupSubConfigHolder.getManager(), channelModelList)
        layoutPayType?.adapter = rechargeTypeListAdapter
        // Tapping a channel makes it current and swaps its plans into rechargeConfigModelList.
        // Both grids are then redrawn so the highlights follow.
        layoutPayType?.setOnItemClickListener { adapterView, _, i, _ ->
            adapterView.adapter.getItem(i)?.let {
                if (it is MallFansSubConfigGroupModel) {
                    currentChannel = it
                    rechargeTypeListAdapter?.notifyDataSetChanged()
                    try {
                        // Cleared before refilling so the previous channel's plans don't remain.
                        // When the tapped channel has a null subConfig, the plan grid ends up
                        // empty.
                        rechargeConfigModelList?.clear()
                        currentChannel?.subConfig?.let {
                            rechargeConfigModelList?.addAll(it)
                        }
                        // An empty subConfig list leaves no config selected, so the previous
                        // channel's config is not kept.
                        currentConfigs = currentChannel?.subConfig?.firstOrNull()
                        configListAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        ExceptionLogger.log(e)
                    }

                }
            }
        }
    }

    private fun initSubConfigs() {
        rechargeConfigModelList = arrayListOf()
        configListAdapter = ConfigListAdapter(this@FansGroupSubConfigHolder.getManager(), rechargeConfigModelList)
        layoutSubConfigs?.adapter = configListAdapter
        // Tapping a plan only changes currentConfigs. Both adapters are refreshed, though only the
        // plan rows depend on it.
        layoutSubConfigs?.setOnItemClickListener { adapterView, _, i, _ ->
            adapterView.adapter.getItem(i)?.let {
                if (it is MallFansSubConfigModel) {
                    currentConfigs = it
                    rechargeTypeListAdapter?.notifyDataSetChanged()
                    configListAdapter?.notifyDataSetChanged()
                }

            }
        }
    }

    /**
     * Returns true only when the panel existed and was visible, so a back handler can tell whether
     * it consumed the event. Before inflation, or when already hidden, it returns false.
     */
    fun dismissCashConfig(): Boolean {
        var result = false

        layoutFansGroupConfig?.let {
            if (it.visibility == View.VISIBLE) {
                // Slides the panel from its own position to one full width to the right over 200
                // ms; the view is marked GONE in the same step.
                val outAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
                outAnim.duration = 200
                it.startAnimation(outAnim)
                it.visibility = View.GONE
                result = true
            } else {
                result = false
            }

        }
        return result
    }

    /**
     * Called from init with the parent view, so the diamond join views are bound at construction.
     * The cash views are bound later.
     */
    override fun initViews(view: View) {
        txtJoinTextMoney = view.findViewById(R.id.txtJoinTextMoney)
        layoutJoinMoney = view.findViewById(R.id.layoutJoinMoney)
        btnJoinFansGroup = view.findViewById(R.id.btnJoinFansGroup)
        btnJoinFansGroup?.setOnClickListener(this)
    }

    fun joinDiamond() {
        currentDiamondConfigs?.let {
            // The empty string fills the second FansGroupOrderInfo argument. The id and buyType
            // come from the selected price config.
            val order = FansGroupOrderInfo(uid, "", it.id, it.buyType);
            // Nothing is sent while currentDiamondConfigs is null, so the button does nothing
            // until a response with a buyType 0 price has arrived.
            getManager().sendMessage(getManager().obtainMessage(520012, order))
        }
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.txtOpenCash -> {
                showCashConfig()
            }
            R.id.btnJoinFansGroup -> {
                // Both gates stop the join when LoginLaunchHelper.openGuestLogin or needAuth
                // returns true.
                if (LoginLaunchHelper.openGuestLogin(getManager().context)) {
                    return;
                }
                if (needAuth(getManager().context)) {
                    return
                }
                joinDiamond()
            }
            R.id.layoutJoinCash -> {
                // With no channel selected, the cash button does nothing. A null channel code is
                // sent as an empty string.
                currentChannel?.let {
                    if (!LoginLaunchHelper.openGuestLogin(getManager().context)) {
                        if (needAuth(getManager().context)) {
                            return
                        }

                        val model = FansGroupOrderModel()
                        model.channel = it.channel ?: ""
                        model.currentConfigs = currentConfigs
                        model.uid = uid
                        // Sent as message 10023 carrying channel, selected plan and uid.
                        getManager().sendMessage(getManager().obtainMessage(10023, model))
                    }

                }
            }
        }
    }

    fun setData(response: MallFansDiamondConfigResponse) {
        // Responses with no price configs leave the diamond row untouched and hidden state as it
        // was.
        if ((response.response?.priceConfigCount ?: 0) > 0) {
            layoutJoinMoney?.visibility = View.VISIBLE
            response.response?.priceConfigList?.apply {
                val priceConfigs = arrayListOf<PriceConfig>()
                // Only buyType 0 entries are kept, and the first wins; for buyTypes [1, 0, 0]
                // index 1 is chosen. With no match, the previous selection is kept.
                for (config in this) {
                    if (config.buyType == 0) {
                        priceConfigs.add(config)
                    }
                }
                if (priceConfigs.size > 0) {
                    currentDiamondConfigs = priceConfigs[0]
                }


            }

            // Shows the price's toString, or an empty string when no config has been selected yet.
            txtJoinTextMoney?.text = currentDiamondConfigs?.price?.toString() ?: ""

        }
    }


    /**
     * Inflates on first use, then slides the panel in from one width to the right over 200 ms. The
     * plan detail is hidden as INVISIBLE until setData(channels, uid) gets a non-empty channel
     * list.
     */
    fun showCashConfig() {
        initCashViews()

        val inAnim = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        inAnim.duration = 200

        layoutFansGroupConfig?.startAnimation(inAnim)
        layoutFansGroupConfig?.visibility = View.VISIBLE
        layoutSubConfigsDetail?.visibility = View.INVISIBLE
        // Message 520017 carries the uid.
        getManager().sendMessage(getManager().obtainMessage(520017, uid));

    }

    /**
     * Before showCashConfig has run, the lists are null, so the ?. calls store nothing and
     * currentChannel stays as it was. An empty or null input leaves currentChannel at its previous
     * value.
     */
    fun setData(channelModels: List<MallFansSubConfigGroupModel>?, uid: Long) {
        this.uid = uid
        channelModelList?.clear()
        if (CommonUtils.isListNotEmpty(channelModels)) {
            layoutSubConfigsDetail?.visibility = View.VISIBLE
            if (channelModels != null) {
                channelModelList?.addAll(channelModels)
            }
            // Defaults the selection to the first channel on every non-empty update, replacing any
            // earlier tap.
            currentChannel = channelModelList?.get(0)
        }
        if (!TextUtils.isEmpty(lastChannel)) {
            channelModelList?.forEach {
                if (lastChannel == it.channel) {
                    currentChannel = it
                }
            }
        }
        // Redraw the channel grid first; with currentChannel still null, the adapter override
        // picks the first row.
        rechargeTypeListAdapter?.notifyDataSetChanged()
        rechargeConfigModelList?.clear()
        try {
            // currentConfigs is replaced only when the channel has a subConfig list; otherwise the
            // previous plan stays selected.
            currentChannel?.let {
                var configList = it.subConfig
                configList?.apply {
                    rechargeConfigModelList?.addAll(this)
                    // An empty subConfig list leaves no config selected.
                    currentConfigs = firstOrNull()
                }
                // Reselect the config last chosen for this uid, if it is still offered
                val sp = UserConfigs.getSharedPrefs(UserConfigs.prefsFileName + UserSession.getUserId())
                // The key is built from the uid, for example uid 42 gives "42_last_config_id1", in
                // a prefs file named per logged-in user.
                val configId1 = sp.getString("${uid}_last_config_id1", "")
                configId1?.let { configId ->
                    if (configId.isNotEmpty()) {
                        configList?.apply {
                            // Matches on the config's own configIdEn. The first match wins, and no
                            // match keeps the first plan chosen above.
                            configloop@ for (config in this) {
                                if (configId == config.configIdEn) {
                                    currentConfigs = config
                                    break@configloop
                                }
                            }
                        }
                    }
                }

                configListAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            ExceptionLogger.log(e)
        }
    }


    fun getHostName(): String {
        return hostName
    }

    fun setHostName(name: String) {
        hostName = name
    }


    /**
     * Channel grid adapter. It reads and writes the outer holder's currentChannel.
     */
    inner class RechargeTypeListAdapter(manager: BaseView?, list: List<MallFansSubConfigGroupModel>?) : BaseGridAdapter<MallFansSubConfigGroupModel?>(manager, list) {


        /**
         * Ensures a channel is selected whenever rows exist: with datas [A, B] and no selection, A
         * becomes current before the rows redraw.
         */
        override fun notifyDataSetChanged() {
            if (CommonUtils.isListNotEmpty(datas) && currentChannel == null) {
                currentChannel = datas[0]
            }
            super.notifyDataSetChanged()
        }

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View? {
            val holder: WayHolder
            var convertView = view
            // Standard view recycling: a new row stores its WayHolder in the view tag, and reused
            // rows read it back. Each bind must therefore reset every piece of state.
            if (convertView == null) {
                holder = WayHolder()
                convertView = holder.initContentView(viewGroup)
                convertView?.tag = holder
            } else {
                holder = convertView.tag as WayHolder
            }
            holder.setData(datas[i])
            return convertView
        }
    }


    inner class WayHolder : BaseHolder(this@FansGroupSubConfigHolder.getManager()) {
        var tvWayName: TextView? = null
        override fun initContentView(parent: ViewGroup): View? {
            val view = LayoutInflater.from(getManager().context).inflate(R.layout.live_diamond_way_item_new, null)
            initViews(view)
            return view
        }

        override fun initViews(view: View) {
            tvWayName = view.findViewById(R.id.tvWayName)
        }

        /**
         * Both branches set the background, so recycled rows never keep another channel's
         * highlight.
         */
        fun setData(convert: MallFansSubConfigGroupModel?) {
            if (convert == null) return
            tvWayName?.let {
                it.text = convert.channelName
                if (currentChannel != null && currentChannel?.channel == convert.channel) {
                    it.setBackgroundResource(R.drawable.guardian_select_round_border)
                } else {
                    it.setBackgroundResource(R.drawable.diamond_live_default)
                }
            }
        }
    }

    inner class ConfigListAdapter(manager: BaseView?, list: List<MallFansSubConfigModel>?) : BaseGridAdapter<MallFansSubConfigModel>(manager, list) {

        /**
         * Same tag-based recycling as the channel grid, with FansConfigListHolder as the row
         * holder.
         */
        override fun getView(i: Int, view: View?, parent: ViewGroup): View? {
            val holder: FansConfigListHolder
            var view = view
            if (view == null) {
                holder = FansConfigListHolder()
                view = holder.initContentView(parent)
                view?.tag = holder
            } else {
                holder = view.tag as FansConfigListHolder
            }
            holder.setDatas(datas[i])
            return view
        }
    }

    inner class FansConfigListHolder : BaseHolder(this@FansGroupSubConfigHolder.getManager()) {

        private var txtDiamondCount: TextView? = null
        private var layoutDiamondPrice: View? = null
        private var txtDiamondTime: TextView? = null
        private var ivDiamond: View? = null
        private var txtDiscount: TextView? = null

        override fun initViews(view: View) {
            txtDiamondCount = view.findViewById(R.id.txtDiamondCount)
            layoutDiamondPrice = view.findViewById(R.id.layoutDiamondPrice)
            txtDiamondTime = view.findViewById(R.id.txtDiamondTime)
            ivDiamond = view.findViewById(R.id.ivDiamond)
            txtDiscount = view.findViewById(R.id.txtDiscount)

        }

        override fun initContentView(parent: ViewGroup): View? {
            val view = LayoutInflater.from(getManager().context).inflate(R.layout.fans_group_sub_config_list_item_new, null)
            initViews(view)
            return view
        }

        /**
         * Rows whose subConfig is null are left unbound, so a recycled view keeps its previous
         * content.
         */
        fun setDatas(data: MallFansSubConfigModel?) {
            if (data == null) return
            data.subConfig?.let { subConfig ->

                if (TextUtils.isEmpty(data.priceShowThird)) {

                    // The currency symbol keeps the default size and the amount is appended with
                    // an 18dp span. A symbol "$" and a money of 499 show "$4.99", with only "4.99"
                    // enlarged.
                    txtDiamondCount?.text = subConfig.currencySymbol
                    // money is divided by 100.0 and printed as a Double: 499 gives "4.99" and 500
                    // gives "5.0".
                    val diamond: String = "${(subConfig!!.money / 100.0)}"
                    val span = SpannableString(diamond)
                    span.setSpan(AbsoluteSizeSpan(PixelUtils.dip2px(getManager().context, 18.0f)), 0, diamond.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    txtDiamondCount?.append(span)
                } else {
                    // A non-empty priceShowThird replaces the whole computed price text.
                    txtDiamondCount?.text = data.priceShowThird
                }

                // Every bind sets one of the two backgrounds, so recycled rows lose stale
                // highlights. A row is selected when its subConfig.configIdEn equals that of
                // currentConfigs.
                var isSelect = false
                if (currentConfigs != null) {
                    subConfig?.let {
                        if (it.configIdEn == currentConfigs?.subConfig?.configIdEn) {
                            layoutDiamondPrice?.setBackgroundResource(R.drawable.guardian_select_round_border)
                            isSelect = true
                        }
                    }
                }
                if (!isSelect) {
                    layoutDiamondPrice?.setBackgroundResource(R.drawable.diamond_live_default)
                }
                // The duration label is the time unit after a slash, for example "/month" for a
                // unit of "month".
                txtDiamondTime?.text = "/" + subConfig.timeUnit
            }
        }
    }

}
