/*
 * Drives a popup where the user sets up a lucky bag: an open time, a join condition and a join
 * gift are picked on one shared wheel, and up to three jackpot gifts are picked, each with an
 * amount. initPopViews binds the views and wires the listeners. initConfigData then stores the
 * config bean, fills in the default picks and attaches the two gift adapters. A wheel pick is
 * tracked in selType and selPos, and dealSelSave commits it into openT, joinCon or joinGId and
 * into that field's remembered position. Both inner adapters share selDatas and totalU with the
 * holder, and the start button asks for confirmation of the total before luckyPagStart posts the
 * request through manager.
 */
package com.ixdevex.uplive.live.dc.holder.luckypag

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.manager.info.RoomInfoManager
import com.ixdevex.uplive.live.model.json.GameLuckyBagConfigBean
import com.ixdevex.uplive.live.model.json.GameLuckyBagStartBean
import com.ixdevex.uplive.live.widget.loopview.LoopView
import com.ixdevex.uplive.proto.game.GameGiftConfigInfo
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import unnamed.AppDeviceUtils
import unnamed.BasePopup
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.LiveConfigs
import unnamed.LintSuppress
import unnamed.Logger6 as Logger
import unnamed.StringFormatter
import unnamed.ToastCompat

/**
 * Its content comes from getContentResId and it runs at full height. It implements OnClickListener
 * only for the rule panel toggles handled in onClick.
 */
class LiveLuckyPagShowHolder(baseView: BaseView?) : BasePopup(baseView), View.OnClickListener {

    private var flPrepareRoot: View? = null
    private var tvRule: View? = null
    private var livePagLuckyRule: View? = null
    private var livePagLuckyRuleContent: View? = null
    private var flTime: View? = null
    private var flJoin: View? = null
    private var flGift: View? = null
    private var loopView: LoopView? = null
    private var flWheel: View? = null
    private var tvCancel: View? = null
    private var tvSave: View? = null
    private var ivRuleBack: View? = null
    private var tvTime: TextView? = null
    private var tvJoin: TextView? = null
    private var tvGift: TextView? = null
    private var recyler: RecyclerView? = null
    private var selRecyler: RecyclerView? = null
    private var tvPlaceholder: TextView? = null
    private var llSelGifts: View? = null
    private var tvTotal: TextView? = null
    private var tvWheelTitle: TextView? = null
    private var btnStart: View? = null
    private var tvRule1: TextView? = null
    private var tvRule2: TextView? = null
    private var tvRule3: TextView? = null
    private var tvRule4: TextView? = null
    private var tvRule5: TextView? = null

    /**
     * selPos is the wheel row last reported by the wheel listener or set by setLoopViewPos.
     * selType records which field the wheel is editing; it stays -1 until the wheel is first
     * opened, and setWheelData uses it to decide where to write.
     */
    private var selPos: Int = 0
    private var selType: Int = -1

    /**
     * Labels currently on the wheel, rebuilt each time showWheelView opens it. Their indices match
     * the bean list they came from, which is how selPos maps back to a config value.
     */
    private var selList = mutableListOf<String>()

    /**
     * Set by initConfigData; while it is null the wheel refuses to open.
     */
    private var bean: GameLuckyBagConfigBean? = null

    /**
     * These are the values sent in the start request. openT is an entry of openTimeConfigList,
     * joinCon is "1" or "2", joinGId is a giftId from joinGiftList, and totalU is the summed price
     * times amount of the selected jackpot gifts.
     */
    private var openT: Int = 0
    private var joinCon: String = JOIN_CONTION_NOT_STAR
    private var joinGId: Int = 0
    private var totalU: Int = 0

    /**
     * Remembered wheel rows for each field. Reopening the wheel starts at the last saved row, and
     * initConfigData indexes the bean lists with them to show defaults.
     */
    private var openTPos: Int = 0
    private var joinConPos: Int = 0
    private var joinGIdPos: Int = 0

    /**
     * Cancel and the wheel backdrop only hide the wheel, so this is the only path that writes
     * selPos into the fields.
     */
    private fun dealSelSave() {
        //关闭界面
        flWheel?.visibility = View.GONE
        setWheelData()
    }

    /**
     * 请求开启福袋
     */
    @LintSuppress("InflateParams")
    private fun gameLuckyPagStart(){

        // Starts empty and is filled from selDatas inside luckyPagStart only after the user
        // confirms.
        val jackpotMap: MutableMap<Int, Int> = mutableMapOf()
        // With no jackpot gift chosen a toast is shown and no dialog opens.
        if (CommonUtils.isListEmpty(selDatas)){
            manager.showToastShort(R.string.haya_lucky_benefit_setting_add_no_760)
            return
        }

        val view = LayoutInflater.from(manager.context).inflate(R.layout.live_pag_lucky_start_dialog, null, false)
        // The dialog is 80% of the safe activity width, and only its confirm button sends the
        // request.
        val dialog = DialogUtils.createDialog(view, manager.context, (AppDeviceUtils.getSafeActivityWidth(manager.context) * 0.8).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()

        // totalU here is whatever the selection adapter last computed.
        view.findViewById<TextView>(R.id.tvMessage).text = StringFormatter.format( manager.getString(R.string.haya_lucky_benefit_setting_760_13), totalU.toString())
        view.findViewById<View>(R.id.btnCancel).setOnClickListener {
            dialog.dismiss()
        }
        view.findViewById<View>(R.id.btnConfirm).setOnClickListener {
            luckyPagStart(jackpotMap)
            dialog.dismiss()
        }

    }

    private fun initDate() {
        // Initial state: the wheel is hidden and the placeholder, formatted with the limit of 3
        // gifts, stands in for the empty selection list.
        flWheel?.visibility = View.GONE
        llSelGifts?.visibility = View.GONE
        tvPlaceholder?.visibility = View.VISIBLE
        tvPlaceholder?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_max_760), SEL_LIMIT_NUM)
    }

    private fun initListener() {

        // The rule panel toggles go through onClick; every other control uses onBlockClick
        // lambdas.
        livePagLuckyRuleContent?.setOnClickListener(this)
        ivRuleBack?.setOnClickListener(this)
        tvRule?.setOnClickListener(this)

        // Each opener passes its type constant; showWheelView builds the items from it and
        // setWheelData later commits by it.
        flTime?.onBlockClick {
            showWheelView(TYPE_SEL_TIME)
        }
        flJoin?.onBlockClick { showWheelView(TYPE_SEL_JOIN) }
        flGift?.onBlockClick { showWheelView(TYPE_SEL_GIFT_PRICE) }
        flWheel?.onBlockClick { flWheel?.visibility = View.GONE }
        tvSave?.onBlockClick { dealSelSave() }
        tvCancel?.onBlockClick { flWheel?.visibility = View.GONE }
        // Tapping the root backdrop dismisses the whole popup.
        flPrepareRoot?.onBlockClick { disMiss() }
        btnStart?.onBlockClick {
            gameLuckyPagStart()
            ClientStatisticsReporter.saveEvent("lucky_benefits_start")
        }

        // Without this listener selPos would never follow scrolling, and save would commit only
        // the row set by setLoopViewPos.
        initLoopView()

    }

    private fun initRule() {

        // Only the first rule text uses a constant (ADD_LIMIT_NUM_MAX, 100); the rest are filled
        // with fixed numbers.
        tvRule1?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_rules_760_2_5), ADD_LIMIT_NUM_MAX)
        tvRule2?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_rules_760_2_7), 10)
        tvRule3?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_rules_760_2_8), 1)

        tvRule4?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_rules_760_3_5), 30, 30)

        tvRule5?.text =
            StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_rules_760_3_7),
                1, 10, 10)

    }

    /**
     * Shows selDatas with minus and plus buttons per row. The items are built objects whose amount
     * cannot be set in place, so each change builds a copy with the new amount and writes it back
     * at its position.
     */
    inner class GiftSelListAdapter(val context: Context) : RecyclerView.Adapter<GiftSelListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.live_pag_lucky_pop_show_item_sel, parent, false))
        }

        override fun getItemCount(): Int {
            return selDatas.size
        }

        @LintSuppress("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val vm = selDatas[position]
            // num is a local copy captured by both click lambdas, so repeated taps on a bound row
            // keep counting from the latest value until the row is bound again.
            var num = vm.amount
            holder.ivGift.setAutoPlayUrl(vm.giftUrl)
            holder.num.text = num.toString()

            // Example: a row with amount 2 and price 10 becomes 1 and totalU drops by 10. Tapping
            // again takes num to 0, so the zero-amount copy is stored and then removed and the
            // list is refreshed. When the list empties, the placeholder comes back.
            holder.reduce.setOnClickListener {
                //vm.amount自身无法修改
                num--
                totalU -= vm.price
                val vmMain = vm.toBuilder().setAmount(num).build()
                selDatas[position] = vmMain
                if (num > 0){
                    holder.num.text = num.toString()
                } else {
                    selDatas.remove(vmMain)
                    notifyDataSetChanged()
                }
                if (CommonUtils.isListEmpty(selDatas)){
                    tvPlaceholder?.visibility = View.VISIBLE
                    llSelGifts?.visibility = View.GONE
                }
                // getTotalU recomputes from scratch, replacing the incremental totalU change made
                // above.
                tvTotal?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_760_7), getTotalU())
            }

            holder.add.setOnClickListener {
                // Each gift's amount stops at ADD_LIMIT_NUM_MAX (100), and a toast is shown.
                if (num >= ADD_LIMIT_NUM_MAX){
                    ToastCompat.makeToast(manager.context, manager.getString(R.string.haya_lucky_benefit_setting_add_max_760_2), 0).show()
                    return@setOnClickListener
                }
                //vm.amount自身无法修改
                ++num
                totalU += vm.price
                val vmMain = vm.toBuilder().setAmount(num).build()
                selDatas[position] = vmMain
                holder.num.text = num.toString()
                tvTotal?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_760_7), getTotalU())
            }
            // Every bind refreshes the total label, so adding a gift through notifyDataSetChanged
            // updates it as well.
            tvTotal?.text = StringFormatter.format(manager.getString(R.string.haya_lucky_benefit_setting_760_7), getTotalU())
        }

        /**
         * Sums price times amount over selDatas, stores the sum in totalU and returns it as text.
         * For example, gifts (price 10, amount 3) and (price 5, amount 1) give 35.
         */
        private fun getTotalU(): String {
            totalU = 0
            selDatas.forEach {
                totalU +=  it.price * it.amount
            }
            return totalU.toString()
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            val reduce: View = itemView.findViewById(R.id.iv_reduce)
            val add: View = itemView.findViewById(R.id.iv_add)
            val num: TextView = itemView.findViewById(R.id.tv_num)
            val ivGift: PPImageView = itemView.findViewById(R.id.iv_gift)
        }

    }

    /**
     * 发送请求
     */
    private fun luckyPagStart(jackpotMap: MutableMap<Int, Int>){
        // Maps each selected giftId to its amount. Ids are unique because GiftListAdapter checks
        // containsId before adding.
        selDatas.forEach {
            jackpotMap[it.giftId] = it.amount
        }
        // Posts message code 4200 carrying the current uid, room id, open time, join condition,
        // join gift id, the jackpot map and totalU as diamonds.
        manager.sendMessage(manager.obtainMessage(4200, GameLuckyBagStartBean().also {
            it.rid = LiveConfigs.getCurrentUid()
            it.openTime = openT
            it.joinCondition = joinCon
            it.joinGiftId = joinGId
            it.roomId = RoomInfoManager.getRoomId()
            it.jackpotMap = jackpotMap
            it.diamonds = totalU
        }))
    }

    /**
     * Reloads the items, moves the wheel to pos and sets selPos, so a save without any scrolling
     * commits the row that is shown.
     */
    private fun setLoopViewPos(pos: Int) {
        loopView?.setItems(selList)
        loopView?.setInitPosition(pos)
        selPos = pos
    }

    /**
     * Writes row selPos back to the field named by selType. For the join field the stored value is
     * the row plus one as text: row 0 gives "1" and row 1 gives "2", matching the companion
     * constants. Exceptions, such as a null bean list, are logged and swallowed.
     */
    private fun setWheelData() {
        if (CommonUtils.isListEmpty(selList)) {
            return
        }

        try {
            when (selType) {
                TYPE_SEL_TIME -> {
                    tvTime?.text = selList[selPos]
                    openT = bean?.openTimeConfigList!![selPos]
                    openTPos = selPos
                }
                TYPE_SEL_JOIN -> {
                    tvJoin?.text = selList[selPos]
                    joinConPos = selPos
                    joinCon = (joinConPos + 1).toString()
                }
                TYPE_SEL_GIFT_PRICE -> {
                    tvGift?.text = selList[selPos]
                    joinGId = bean?.joinGiftList!![selPos].giftId
                    joinGIdPos = selPos
                }
            }
        }catch (e: Exception){
            Logger.error(e)
        }
    }

    /**
     * Needs the bean, otherwise it shows a loading toast. It builds selList for the requested type
     * and only then records selType.
     */
    private fun showWheelView(showType: Int) {
        if (bean == null){
            manager.showToastShort(R.string.video_select_cover_loading)
            return
        }
        flWheel?.visibility = View.VISIBLE
        selList.clear()
        when (showType) {
            TYPE_SEL_TIME -> {
                tvWheelTitle?.text = manager.getString(R.string.haya_lucky_benefit_setting_760_8)
                bean?.openTimeConfigList?.forEach {
                    // Integer division into whole minutes: 600 becomes 10 and 90 becomes 1.
                    val minute = it / 60
                    selList.add(StringFormatter.formatQuantityStringWithNumber(R.plurals.live_pack_remain_minute_plural, minute))
                }
                loopView?.setItems(selList)
                setLoopViewPos(openTPos)
            }
            TYPE_SEL_JOIN -> {
                tvWheelTitle?.text = manager.getString(R.string.haya_lucky_benefit_setting_760_4)
                selList.add(manager.getString(R.string.haya_lucky_benefit_setting_760_5))
                selList.add(manager.getString(R.string.haya_lucky_benefit_setting_760_6))
                setLoopViewPos(joinConPos)
            }
            TYPE_SEL_GIFT_PRICE -> {
                tvWheelTitle?.text = manager.getString(R.string.haya_lucky_benefit_setting_760_10)
                bean?.joinGiftList?.forEach {
                    selList.add(it.giftName + " " +  it.price)
                }
                setLoopViewPos(joinGIdPos)
            }
        }
        selType = showType
    }

    /**
     * Resizes to the safe activity width at full height once a content view exists; failures are
     * logged and reported.
     */
    private fun updatePopWidth(popupWindow: PopupWindow?) {
        try {
            if (popupWindow?.contentView != null) {
                popupWindow.update(CommonUtils.getSafeActivityWidth(manager.context), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        } catch (e: Exception) {
            Logger.log(e.message)
            CrashReport.report(e)
        }
    }

    @LintSuppress("SetTextI18n")
    fun initConfigData(bean: GameLuckyBagConfigBean?) {
        // Shows defaults at the remembered positions, which are 0 after resetConfig. The time and
        // gift blocks are skipped for empty lists; the join label and joinCon are always set from
        // joinConPos.
        this.bean = bean
        try {
            if (CommonUtils.isListNotEmpty(bean?.openTimeConfigList)) {
                tvTime?.text = StringFormatter.formatQuantityStringWithNumber(R.plurals.live_pack_remain_minute_plural, bean!!.openTimeConfigList!![openTPos] / 60)
                openT = bean!!.openTimeConfigList!![openTPos]
            }

            if (CommonUtils.isListNotEmpty(bean?.joinGiftList)) {
                tvGift?.text = bean?.joinGiftList?.get(joinGIdPos)?.giftName +  ' ' + bean?.joinGiftList?.get(joinGIdPos)?.price
                joinGId = bean?.joinGiftList?.get(joinGIdPos)?.giftId ?: 0
            }

        } catch (e: Exception) {
            Logger.error(e)
        }

        try {
            tvJoin?.text = if (joinConPos == 0) manager.getString(R.string.haya_lucky_benefit_setting_760_5) else manager.getString(R.string.haya_lucky_benefit_setting_760_6)
            joinCon = if (joinConPos == 0) JOIN_CONTION_NOT_STAR else JOIN_CONTION_STAR

            recyler?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                // recyler gets an adapter only when jackpotGiftList is non-null.
                adapter = bean?.jackpotGiftList?.let { GiftListAdapter(manager.context, it) }
            }

            // A new selection adapter is created on each call, but it reads the same shared
            // selDatas.
            giftSelAdapter = GiftSelListAdapter(manager.context)
            selRecyler?.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = giftSelAdapter
            }
        } catch (e: Exception) {
            Logger.error(e)
        }

    }

    override fun initPop(): View {
        val view = super.initPop()
        // Installs a dismiss listener that does nothing.
        popupWindow.setOnDismissListener { }
        return view
    }

    override fun initPopViews() {
        super.initPopViews()
        // Views must be bound before initListener, initDate and initRule, which all use them.
        flPrepareRoot = contentView.findViewById(R.id.flPrepareRoot)
        tvRule = contentView.findViewById(R.id.tv_rule)
        livePagLuckyRule = contentView.findViewById(R.id.live_pag_lucky_rule)
        livePagLuckyRuleContent = contentView.findViewById(R.id.live_pag_lucky_rule_content)
        flTime = contentView.findViewById(R.id.fl_time)
        flJoin = contentView.findViewById(R.id.fl_join)
        flGift = contentView.findViewById(R.id.fl_gift)
        loopView = contentView.findViewById(R.id.loop_view)
        flWheel = contentView.findViewById(R.id.fl_wheel)
        tvCancel = contentView.findViewById(R.id.tv_cancel)
        tvSave = contentView.findViewById(R.id.tv_save)
        ivRuleBack = contentView.findViewById(R.id.iv_rule_back)
        tvTime = contentView.findViewById(R.id.tv_time)
        tvJoin = contentView.findViewById(R.id.tv_join)
        tvGift = contentView.findViewById(R.id.tv_gift)
        recyler = contentView.findViewById(R.id.recyler)
        selRecyler = contentView.findViewById(R.id.sel_recyler)
        tvPlaceholder = contentView.findViewById(R.id.tv_placeholder)
        llSelGifts = contentView.findViewById(R.id.ll_sel_gifts)
        tvTotal = contentView.findViewById(R.id.tv_total)
        tvWheelTitle = contentView.findViewById(R.id.tv_wheel_title)
        btnStart = contentView.findViewById(R.id.btn_start)

        tvRule1 = contentView.findViewById(R.id.tvRule1)
        tvRule2 = contentView.findViewById(R.id.tvRule2)
        tvRule3 = contentView.findViewById(R.id.tvRule3)
        tvRule4 = contentView.findViewById(R.id.tvRule4)
        tvRule5 = contentView.findViewById(R.id.tvRule5)

        initListener()
        initDate()
        initRule()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.live_pag_lucky_rule_content, R.id.iv_rule_back -> livePagLuckyRule?.visibility = View.GONE
            R.id.tv_rule -> livePagLuckyRule?.visibility = View.VISIBLE
        }
    }

    fun onLuckyPagBtnClick(){
        // Posts empty message code 4197 on manager, then shows the popup.
        manager.sendEmptyMessage(4197)
        show()
    }

    /**
     * Dismisses the popup as soon as the base class reports that showing has finished.
     */
    override fun onShowFinish() {
        super.onShowFinish()
        disMiss()
    }

    private fun initLoopView() {
        loopView?.setListener {
            selPos = it
        }
    }

    /**
     * Restores the join condition, join gift, total, remembered positions and selection. openT is
     * left as it is; initConfigData reads it again from position 0.
     */
    fun resetConfig() {
        joinCon = JOIN_CONTION_NOT_STAR
        joinGId = 0
        totalU = 0
        joinConPos = 0
        openTPos = 0
        joinGIdPos = 0
        selDatas.clear()
        tvPlaceholder?.visibility = View.VISIBLE
        llSelGifts?.visibility = View.GONE
    }

    override fun show() {
        super.show()
        // The width is applied only after the base show has created the window.
        updatePopWidth(popupWindow)
    }

    /**
     * Lists the configured jackpot gifts. Tapping one adds a copy with amount 1 to selDatas and
     * refreshes the selection list.
     */
    inner class GiftListAdapter(val context: Context, val data: List<GameGiftConfigInfo.GiftConfigInfo>) : RecyclerView.Adapter<GiftListAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(context).inflate(R.layout.live_pag_lucky_pop_show_item, parent, false))
        }

        override fun getItemCount(): Int {
            return data.size
        }

        @LintSuppress("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val vm = data[position]

            holder.name.text = vm.giftName
            holder.num.text = vm.price.toString()
            holder.ivGift.setAutoPlayUrl(vm.giftUrl)

            holder.itemView.onBlockClick {
                // With 3 gifts already selected, a further tap only shows a toast. A gift that is
                // already selected is ignored silently, even below the limit.
                if (selDatas.size < SEL_LIMIT_NUM) {
                    if (containsId(vm.giftId)){
                        return@onBlockClick
                    }
                    val vmMain = vm.toBuilder().setAmount(1).build()
                    selDatas.add(vmMain)
                    giftSelAdapter?.notifyDataSetChanged()
                    tvPlaceholder?.visibility = View.GONE
                    llSelGifts?.visibility = View.VISIBLE
                } else {
                    manager.showToastShort(R.string.haya_lucky_benefit_setting_add_max_760_1)
                }
            }
        }

        /**
         * Linear scan of selDatas by giftId.
         */
        private fun containsId(giftId: Int): Boolean {
            selDatas.forEach {
                if(it.giftId == giftId ){
                    return true
                }
            }
           return false
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
            val name: TextView = itemView.findViewById(R.id.tv_gift_name)
            val num: TextView = itemView.findViewById(R.id.tv_num)
            val ivGift: PPImageView = itemView.findViewById(R.id.iv_gift)
        }
    }

    /**
     * giftSelAdapter is replaced on each initConfigData. selDatas is shared by both adapters, the
     * start request and resetConfig.
     */
    private var giftSelAdapter: GiftSelListAdapter? = null
    private var selDatas = mutableListOf<GameGiftConfigInfo.GiftConfigInfo>()

    override fun getContentResId(): Int = R.layout.live_pag_lucky_pop_show


    /**
     * The popup fills the parent height; updatePopWidth sets the width after show.
     */
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT


    override fun initViews(view: View) {
        // Keeps the inflated view in the base class's view field.
        this.view = view
    }

    /**
     * The three wheel type values only need to differ from each other. The join condition strings
     * must stay "1" and "2" to match the row-plus-one rule in setWheelData.
     */
    companion object{
        const val TAG = "LiveLuckyPagShowHolder"
        const val TYPE_SEL_TIME: Int = 0x1010
        const val TYPE_SEL_JOIN: Int = 0x1011
        const val TYPE_SEL_GIFT_PRICE: Int = 0x1012

        const val SEL_LIMIT_NUM: Int = 3

        const val JOIN_CONTION_NOT_STAR: String = "1"
        const val JOIN_CONTION_STAR: String = "2"

        //最高添加游戏币
        const val ADD_LIMIT_NUM_MAX: Int = 100
    }

}
