/*
 * Builds a RecyclerView of reward sections. Each entry of `models` is a view-type int that picks
 * one of four holders. The adapter keeps `beanLevelConfig` and the received and bought level
 * lists, and passes them to whichever holder is bound. None of the setters
 * (`setBeanLevelConfigData`, `updateReward`, `visitableStatus`) refreshes the rows, so callers
 * follow them with `notifyListChanged`, which rebinds every row and may then post message 7007.
 * The countdown bypasses full rebinding through a partial payload on position 0. Three helpers
 * scan the level list for a reached but unbought level and hand it to a callback or the manager.
 */
package com.ixdevex.uplive.activereward.adapter

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.R
import com.ixdevex.uplive.activereward.model.ActivityBeanConfigModel
import com.ixdevex.uplive.activereward.model.TaskLevelConfig
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.CrashReport
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.RemoteResourceUtils
import com.ixdevex.uplive.widget.VerticalSeekBar
import unnamed.AppDeviceUtils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.Logger6
import unnamed.TimeUtils2
import unnamed.UserSession

/**
 * `models` holds one view-type constant per row, and its order is the row order. An int outside
 * the four constants still gets an active-grade holder from the fallback in onCreateViewHolder.
 */
class ActivityBeanRewardAdapter(val mManager: BaseView, var models: List<Int>):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values are returned unchanged by getItemViewType, so the entries of `models` are meant
     * to be these constants.
     */
    companion object {
        val BEAN_REWARD_ACTIVE_GRADE = 0
        val BEAN_REWARD_PRIVILAGE = 1
        val BEAN_REWARD_GIFT = 2
        val BEAN_REWARD_BUTTOM = 3
    }

    /**
     * Stays null until setBeanLevelConfigData is called. While it is null, every holder's setDatas
     * is skipped during binding and rows keep their inflated defaults.
     */
    var beanLevelConfig : ActivityBeanConfigModel? = null
    /**
     * Assigned both on creation and on every full bind of an active-grade holder, so it points at
     * the most recently created or bound one.
     */
    var mGradeBeanHolder: BeanRewardActiveGradeHolder? = null
    /**
     * Holds a Long time value despite the name. It is the last value given to
     * setBeanLevelCountDownTime and is applied only when the COUNT_DOWN payload reaches the grade
     * holder.
     */
    private var countDownStr: Long = 0
    /**
     * Levels whose goods were received. showMaxLevelPrivilegelDialog compares its size with the
     * current level.
     */
    private var receiveGoodsList: List<Int>? = null
    /**
     * Levels already bought. While it is null, every dialog helper finds nothing, because their
     * checks run inside `let` on this list.
     */
    private var buyPrivilegeList: List<Int>? = null
    /**
     * Gate for showTaskLevelDialog. It is changed through visitableStatus.
     */
    var visitable = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload, super forwards to the two-argument onBindViewHolder for a full bind.
        // With a payload, only a COUNT_DOWN on the grade holder does anything, and every other
        // payload leaves the row untouched.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            if (holder is BeanRewardActiveGradeHolder) {
                if (payloads.size > 0) {
                    // RecyclerView may merge several pending payloads into one list, and only the
                    // first one is checked here.
                    if (payloads[0] == "COUNT_DOWN") {
                        holder.setTimeDownData(countDownStr)
                    }
                }
            }
        }
    }
    /**
     * Each type inflates its own layout with attachToRoot false, so RecyclerView attaches the view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        if (type == BEAN_REWARD_ACTIVE_GRADE) {
            mGradeBeanHolder = BeanRewardActiveGradeHolder(mManager, LayoutInflater.from(mManager.context)
                .inflate(R.layout.listitem_bean_reward_active_grade, parent, false))
            return mGradeBeanHolder as BeanRewardActiveGradeHolder
        } else if (type == BEAN_REWARD_PRIVILAGE) {
            return BeanRewardPrivilageHolder(mManager, LayoutInflater.from(mManager.context)
                .inflate(R.layout.listitem_bean_reward_privilage, parent, false))
        } else if (type == BEAN_REWARD_GIFT) {
            return BeanRewardGiftHolder(mManager, LayoutInflater.from(mManager.context)
                .inflate(R.layout.listitem_bean_reward_gift, parent, false))
        } else if (type == BEAN_REWARD_BUTTOM) {
            return BeanRewardButtomHolder(mManager, LayoutInflater.from(mManager.context)
                .inflate(R.layout.listitem_bean_reward_buttom, parent, false))
        }
        return BeanRewardActiveGradeHolder(mManager, LayoutInflater.from(mManager.context)
            .inflate(R.layout.listitem_bean_reward_active_grade, parent, false))
    }

    /**
     * Stores the value and rebinds only position 0 with the COUNT_DOWN payload. The countdown
     * updates only when the active-grade row sits at position 0; if another holder is there, the
     * payload is ignored.
     */
    fun setBeanLevelCountDownTime(timeStr: Long){
        this.countDownStr = timeStr
        notifyItemChanged(0, "COUNT_DOWN");
    }

    /**
     * The rebind is only scheduled, while the dialog check runs at once against the lists
     * currently stored.
     */
    fun notifyListChanged(){
        this.notifyDataSetChanged()
        showTaskLevelDialog()
    }

    // Asks the manager (message 7007) to show the dialog for the first level reached but not yet bought
    private fun showTaskLevelDialog(){
        // All four conditions must hold: two user-config switches, `visitable`, and a non-empty
        // `models`.
        if(UserConfigs.isShowRewardHelper() && visitable && CommonUtils.isListNotEmpty(models) && UserConfigs.shouldShowLevelGiftDialog()){
            var hasShow = false
            beanLevelConfig?.list?.forEach {
                // Matches only the entry whose level equals the user's level, unlike the other
                // helpers, which use <=. Example: userLevel 3 and bought [1,2] selects the level-3
                // entry. Bought [3] selects nothing.
                if(!hasShow && it.userLevel ==  it.level){
                    buyPrivilegeList?.let { buy->
                        if(!buy.contains(it.level)){
                            Logger6.debug("购买成功,showTaskLevelDialog=${buyPrivilegeList}")
                            mManager.sendMessage(mManager.obtainMessage(7007, it))
                            hasShow = true
                        }
                    }
                }
            }
        }
    }
    /**
     * Runs only when the number of received goods equals the current level, for example 3 entries
     * at level 3. It then invokes the callback once, with the first entry at or below the user's
     * level that is not in the bought list. Example: userLevel 4 and bought [1,3] gives the
     * level-2 entry.
     */
    fun showMaxLevelPrivilegelDialog(callBack:((TaskLevelConfig)-> Unit)? = null) {
        var hasShow = false
        if (receiveGoodsList?.size == beanLevelConfig?.level) {
            beanLevelConfig?.list?.forEach {
                Logger6.debug("showMaxLevelPrivilegelDialog,level=${it.level}")
                // The loop keeps going and logging after a match. `hasShow` stops any further
                // callback.
                if (it.level <= it.userLevel) {
                    buyPrivilegeList?.let { buy ->
                        if (!buy.contains(it.level) && !hasShow) {
                            Logger6.debug("购买成功,showMaxLevelPrivilegelDialog=${buyPrivilegeList}")
                            callBack?.invoke(it)
                            hasShow = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Same selection as showMaxLevelPrivilegelDialog but with no received-goods gate, and the
     * callback is required. With no unbought reached level, the callback is never called.
     */
    fun showOtherPrivilegelDialog(callback:((TaskLevelConfig)->Unit)) {
        var otherhasShow = false
        beanLevelConfig?.list?.forEach {
            Logger6.debug("showOtherPrivilegelDialog,level=${it.level}")
            buyPrivilegeList?.let { buy->
                if (!buy.contains(it.level) && it.level <= it.userLevel && !otherhasShow) {
                    Logger6.debug("购买成功,showOtherPrivilegelDialog=${buyPrivilegeList}")
                    callback.invoke(it)
                    otherhasShow = true
                }
            }
        }
    }

    /**
     * Stores both lists as they are, nulls included, without notifying. The rows show them only
     * after the next full bind.
     */
    fun updateReward(receiveGoodsList:List<Int>?, buyPrivilegeList:List<Int>?){
        this.receiveGoodsList = receiveGoodsList
        this.buyPrivilegeList = buyPrivilegeList
    }

    /**
     * Dispatches on the holder class, not on the view type. Gift holder order matters: setDatas
     * builds a fresh inner adapter first, and setDataGoods and setDataPrivilege do nothing while
     * that adapter is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BeanRewardActiveGradeHolder) {
            mGradeBeanHolder = holder
            beanLevelConfig?.let {
                holder.setDatas(it)
            }
        } else if (holder is BeanRewardPrivilageHolder) {
            beanLevelConfig?.let {
                holder.setDatas(it)
                // Runs after setDatas, so for an unbought level the remote animation replaces the
                // local image that setDatas just set on the same icon.
                holder.setDataGoods(it, buyPrivilegeList)
            }
        } else if (holder is BeanRewardGiftHolder) {
            beanLevelConfig?.let {
                holder.setDatas(it)
            }
            receiveGoodsList?.let {
                holder.setDataGoods(it)
            }
            buyPrivilegeList?.let {
                holder.setDataPrivilege(it)
            }
        } else if (holder is BeanRewardButtomHolder) {
            beanLevelConfig?.let {
                holder.setDatas(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return models.size
    }

    /**
     * Returns the model int directly, which onCreateViewHolder then compares with the companion
     * constants.
     */
    override fun getItemViewType(position: Int): Int {
        return models[position]
    }

    /**
     * Replaces the config without notifying, so callers follow with notifyListChanged to redraw.
     */
    fun setBeanLevelConfigData(beanLevel : ActivityBeanConfigModel){
        beanLevelConfig = beanLevel
    }

    fun visitableStatus(visitable: Boolean) {
        this.visitable = visitable
    }

    class BeanRewardActiveGradeHolder(var manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mGrade: ImageView? = itemView.findViewById(R.id.active_grade_grade)
        private val mDay: TextView? = itemView.findViewById(R.id.active_grade_day)
        private val mHour: TextView? = itemView.findViewById(R.id.active_grade_time_hour)
        private val mMinute: TextView? = itemView.findViewById(R.id.active_grade_time_minute)
        private val mSeconds: TextView? = itemView.findViewById(R.id.active_grade_time_seconds)

        /**
         * Levels 0 to 5 each map to a badge image. Any other level leaves the image from an
         * earlier bind on a recycled view.
         */
        fun setDatas(levelConfig: ActivityBeanConfigModel) {
            itemView.visibility = View.VISIBLE
            when (levelConfig.level) {
                0 -> {
                    mGrade?.setImageResource(R.mipmap.jl_lv_0)
                }
                1 -> {
                    mGrade?.setImageResource(R.mipmap.jl_lv_1)
                }
                2 -> {
                    mGrade?.setImageResource(R.mipmap.jl_lv_2)
                }
                3 -> {
                    mGrade?.setImageResource(R.mipmap.jl_lv_3)
                }
                4 -> {
                    mGrade?.setImageResource(R.mipmap.jl_lv_4)
                }
                5 -> {
                    mGrade?.setImageResource(R.mipmap.jl_lv_5)
                }
            }
        }

        /**
         * Splits the formatted time on its first and last colon. Example: "05:07:09" gives hour
         * "05", minute "07" and seconds "09". An empty result leaves the three fields unchanged,
         * and an empty day count shows "0".
         */
        fun setTimeDownData(countDownStr: Long) {
            val timeStr = TimeUtils2.formatTimeOfDay(countDownStr)
            if (!TextUtils.isEmpty(timeStr)) {
                mHour?.let { it.text = timeStr!!.substring(0, timeStr!!.indexOf(":")) }
                mMinute?.let { it.text = timeStr!!.substring(timeStr!!.indexOf(":") + 1, timeStr!!.lastIndexOf(":")) }
                mSeconds?.let { it.text = timeStr!!.substring(timeStr!!.lastIndexOf(":") + 1) }
            }
            val daystr = TimeUtils2.getDaysCount(countDownStr)
            if (!TextUtils.isEmpty(daystr)) {
                mDay?.let { it.text = daystr }
            } else {
                mDay?.let { it.text = "0" }
            }
        }
    }

    class BeanRewardGiftHolder(var manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mSeekbar: VerticalSeekBar? = itemView.findViewById(R.id.bean_reward_gift_seek)
        private val mGiftList: RecyclerView? = itemView.findViewById(R.id.bean_reward_gift_list)
        private val mUdCount: TextView? = itemView.findViewById(R.id.bean_reward_gift_ud_price)
        /**
         * Recreated on every setDatas and null until the first one. It also becomes null when the
         * config list is null.
         */
        private var mAdapter: ItemGiftAdapter? = null

        fun setDataGoods(receiveGoodsList: List<Int>) {
            if (mAdapter != null) {
                mAdapter?.setReceiveGoods(receiveGoodsList)
            }
        }
        fun setDataPrivilege(buyPrivilegeList: List<Int>) {
            if (mAdapter != null) {
                mAdapter?.seReceivePrivilege(buyPrivilegeList)
            }
        }

        fun setDatas(configModel: ActivityBeanConfigModel) {
            itemView.visibility = View.VISIBLE
            val context: BaseActivity = manager.context
            // The gift list sits inside the outer list, so it does not scroll by itself
            val linearLayoutManager: LinearLayoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            // Seekbar progress is the level number itself, not the experience.
            mSeekbar?.setProgress(configModel.level)
            var beanLevelConfig : TaskLevelConfig? = null
            var nextBeanLevelConfig : TaskLevelConfig? = null
            // At level 0 no entries are searched, so the seekbar counts are not updated.
            if(configModel.level != 0 && configModel.list != null && configModel.list!!.isNotEmpty()){
                configModel.list!!.forEach {
                    if(it.level == configModel.level)
                        beanLevelConfig = it
                    if(it.level == configModel.level+1)
                        nextBeanLevelConfig = it
                }
            }
            // Passes the span of the current level and the progress within it. Example: current
            // level exp 1000, next level exp 3000 and user exp 1800 give setUdCount(2000, 800). At
            // the top level there is no next entry, so the call is skipped.
            if(beanLevelConfig != null && nextBeanLevelConfig != null){
                mSeekbar?.setUdCount(nextBeanLevelConfig!!.exp-beanLevelConfig!!.exp, configModel.exp - beanLevelConfig!!.exp)
            }
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            // A new inner adapter replaces the old one on each bind. The received and bought lists
            // must be pushed again afterwards, which the outer bind does.
            mAdapter = configModel.list?.let { ItemGiftAdapter(manager, it) }
            mGiftList?.layoutManager = linearLayoutManager
            mGiftList?.adapter = mAdapter
            mUdCount?.text = configModel.exp.toString()
        }
    }

    class BeanRewardButtomHolder(var manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Non-null findViewById, so the bottom layout must contain both ids.
         */
        private val mBtn: TextView = itemView.findViewById(R.id.grade_not_enough_lift)
        private val mTaskCenter: TextView = itemView.findViewById(R.id.active_grade_task_center)

        /**
         * The rounded 40dp background is built once per holder, not on each bind.
         */
        init {
            val gradient = GradientDrawable()
            gradient.setColor(manager.getColor(R.color.colorPrimaryDark_20))
            gradient.cornerRadius = PixelUtils.dip2px(manager.context, 40f).toFloat()
            mTaskCenter.background = gradient
        }

        /**
         * `configModel` is not read. Binding only reattaches the two click handlers, and the
         * button posts message 7009.
         */
        fun setDatas(configModel: ActivityBeanConfigModel) {
            mTaskCenter.setOnClickListener { view ->
                AppJumper.openTaskCenter(manager.context)
            }
            mBtn.setOnClickListener { view ->
                manager.sendEmptyMessage(7009)
            }
        }
    }
    class BeanRewardPrivilageHolder(var manager: BaseView, itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val udPrice: TextView? = itemView.findViewById(R.id.privilege_ud_price)
        private val mLiftIcon: PPImageView? = itemView.findViewById(R.id.item_privilege_lift_icon)
        private val mLiftBtn: TextView? = itemView.findViewById(R.id.item_privilege_lift_btn)
        private val mDiscountBtn: TextView? = itemView.findViewById(R.id.item_privilege_discount_btn)
        private val mGiftIcon: PPImageView? = itemView.findViewById(R.id.item_privilege_gift_icon)
        private val mGiftName: TextView? = itemView.findViewById(R.id.item_privilege_gift_content)
        private val mGiftBtn: TextView? = itemView.findViewById(R.id.item_privilege_gift_btn)
        private val mDiscount : TextView? = itemView.findViewById(R.id.item_privilege_discount)
        private val mWeekUdPrice: TextView? = itemView.findViewById(R.id.privilege_ud_week_price)
        private val mCurrentUdPrice: TextView? = itemView.findViewById(R.id.privilege_ud_current_price)

        private val mLiftLayout: LinearLayout? = itemView.findViewById(R.id.item_privilege_lift_layout)
        private val mDiscountLayout: LinearLayout? = itemView.findViewById(R.id.item_privilege_discount_layout)
        private val mGiftLayout: LinearLayout? = itemView.findViewById(R.id.item_privilege_gift_layout)
        private val llPrivate:View? = itemView.findViewById(R.id.llPrivate)
        private val llDanmu:View? = itemView.findViewById(R.id.llDanmu)
        private val llUbean:View? = itemView.findViewById(R.id.llUbean)

        /**
         * Levels 1 to 5 get a remote shake animation. Any other level leaves the current icon.
         */
        private fun setGiftIcon(model: ActivityBeanConfigModel){
            when (model.level) {
                1 -> {
                    mLiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_1)
                }
                2 -> {
                    mLiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_2)
                }
                3 -> {
                    mLiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_3)
                }
                4 -> {
                    mLiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_4)
                }
                5 -> {
                    mLiftIcon?.setAutoPlayUrl(RemoteResourceUtils.BATTLE_PASS_SHAKE_ANI_5)
                }
            }

        }

        /**
         * A null or empty bought list always applies the animation. Otherwise it is applied only
         * when the current level is not in the list.
         */
        fun setDataGoods(configModel: ActivityBeanConfigModel, buyPrivilegeList: List<Int>?) {
            if(buyPrivilegeList != null && buyPrivilegeList.isNotEmpty()){
                Logger6.info("ActivityBeanRewardAdapter setDataGoods buyPrivilegeList $buyPrivilegeList")
                if(!buyPrivilegeList.contains(configModel.level)){
                    setGiftIcon(configModel)
                }
            }else{
                setGiftIcon(configModel)
            }
        }


        fun setDatas(configModel: ActivityBeanConfigModel) {
            // Any exception is logged and reported, and the steps after the failing line are
            // skipped for this bind.
            try {
                itemView.visibility = View.VISIBLE
                // This field and mCurrentUdPrice both show the same coin balance from the session,
                // formatted for the locale.
                udPrice?.let {
                    it.text = AppDeviceUtils.formatLocalizedNumber(UserSession.getLuckyCoins())
                }
                mWeekUdPrice?.let {
                    it.text = configModel.exp.toString()
                }
                mCurrentUdPrice?.let {
                    it.text = AppDeviceUtils.formatLocalizedNumber(UserSession.getLuckyCoins())
                }
                // Level 0 reuses the level-1 image.
                when (configModel.level) {
                    1 -> {
                        mLiftIcon?.setAutoPlayUrl(R.mipmap.h5_max_gift_one)
                    }
                    2 -> {
                        mLiftIcon?.setAutoPlayUrl(R.mipmap.h5_max_gift_two)
                    }
                    3 -> {
                        mLiftIcon?.setAutoPlayUrl(R.mipmap.h5_max_gift_three)
                    }
                    4 -> {
                        mLiftIcon?.setAutoPlayUrl(R.mipmap.h5_max_gift_four)
                    }
                    5 -> {
                        mLiftIcon?.setAutoPlayUrl(R.mipmap.h5_max_gift_five)
                    }
                    0 -> {
                        mLiftIcon?.setAutoPlayUrl(R.mipmap.h5_max_gift_one)
                    }
                }
                // Takes the entry matching the current level, or the level-1 entry at level 0. If
                // several match, the last one in the list wins.
                var taskConfig: TaskLevelConfig? = null
                if(configModel.list!=null && configModel.list?.size!! > 0){
                    configModel.list?.let { list ->
                        list.forEach {
                            if (configModel.level == 0 && it.level == 1) {
                                taskConfig = it
                            }
                            if (it.level == configModel.level) {
                                taskConfig = it
                            }
                        }
                    }
                }

                // Without a goods URL, the icon, name and discount keep whatever a recycled view
                // showed before.
                if (taskConfig!=null && !TextUtils.isEmpty(taskConfig!!.goodsUrl)) {
                    mGiftIcon?.setImageURI(taskConfig!!.goodsUrl)
                    mGiftName?.setText(taskConfig!!.goodsName)
                    // The stored discount is divided by 100 before display.
                    mDiscount?.setText((taskConfig!!.discount/100).toString())
                }
                // Button state and labels are reset on every bind because holders are recycled.
                mLiftBtn?.isClickable = true
                mLiftBtn?.text = manager.getString(R.string.buy)
                mGiftBtn?.isClickable = true
                mGiftBtn?.text = manager.getString(R.string.live_redpac_get)
                // Lift clicks send message 7007, gift clicks send message 7006 to the manager
                mLiftLayout?.setOnClickListener { view ->
                    manager.sendMessage(manager.obtainMessage(7007, taskConfig))
                }
                mLiftBtn?.setOnClickListener { view ->
                    manager.sendMessage(manager.obtainMessage(7007, taskConfig))
                }
                mGiftLayout?.setOnClickListener { view ->
                    manager.sendMessage(manager.obtainMessage(7006, taskConfig))
                }
                mGiftBtn?.setOnClickListener { view ->
                    manager.sendMessage(manager.obtainMessage(7006, taskConfig))
                }

                // The layout and the button open the same exchange URL.
                mDiscountLayout?.setOnClickListener {
                    AppJumper.openUrl(manager.context, APIConfigs.getBeansExchangeUrl())
                }
                mDiscountBtn?.setOnClickListener {
                    AppJumper.openUrl(manager.context, APIConfigs.getBeansExchangeUrl())
                }

            }catch (e:Exception){
                Logger6.error(e)
                CrashReport.report(e)
            }
        }

    }

}
