/*
 * Holds the live-start settings panel where the host picks a minimum VIP level and which countries
 * may see the stream. The constructor inflates and wires the panel and builds the full country
 * catalogue from resources. onPrepareResponse then fills the level options and the candidate
 * countries from the room info and calls loadOldConfig, which reads saved choices off the main
 * flow and applies them in setOldConfig. Country chips show either the candidate list or the
 * search results; taps during a search add or remove entries in the candidate list. Callers read
 * the result through vipLimit, getCountrySelectedStr and getSelectCountryList.
 */
package com.ixdevex.uplive.live.dc.holder.start

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.model.CountryModel
import com.ixdevex.uplive.live.model.RoomInfoModel
import com.ixdevex.uplive.utils.KeyboardUtils
import com.ixdevex.uplive.widget.AutoNewLineLayout
import com.google.protobuf.LazyStringArrayList
import com.google.protobuf.ProtocolStringList
import io.reactivex.Observable as ConfigObservable
import io.reactivex.ObservableEmitter as SafeEmitter
import io.reactivex.Observer as RxObserver
import io.reactivex.disposables.Disposable
import unnamed.BaseView
import unnamed.DialogUtils
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.RegionUtils2
import unnamed.RxSchedulers
import unnamed.SearchUtils
import unnamed.StringFormatter

class LiveStartSettingHolder(val parent: ViewGroup, val manager: BaseView, val llStart: View) {

    //所有国家
    private val allCountryModels = mutableListOf<StartCountryModel>()
    /**
     * Set by onPrepareResponse; setOldConfig reads its level list to find the saved level's
     * position, so it must be set before loadOldConfig runs.
     */
    private var infoModel: RoomInfoModel? = null
    /**
     * Inflated without a parent and attached in init with full-size RelativeLayout params.
     */
    private val view: View = LayoutInflater.from(manager.context!!).inflate(R.layout.live_start_setting, null)

    private var tvLimitVip: TextView
    private val llClear: View
    private var etCountry: EditText
    private var clVipLimit: View
    private var clCountry: View
    private var anlCountry: AutoNewLineLayout

    //显示的
    private var showCountryModels = mutableListOf<StartCountryModel>()
    /**
     * Rebuilt on every text change; it stays empty while the input is empty.
     */
    private var searchResultList = mutableListOf<StartCountryModel>()


    //当前显示
    private var currentShowCountryList: MutableList<StartCountryModel>

    /**
     * Labels parallel to vipLimitList, index for index, passed to the list dialog so a tapped
     * position maps to the same VipLimit.
     */
    var vipLimitStrs: Array<String?>? = null

    /**
     * Cleared and refilled on each onPrepareResponse, in the order of the room info's level list.
     */
    private var vipLimitList = mutableListOf<VipLimit>()

    //设置后得限制值
    var vipLimit = 0

    /**
     * Country codes read from the saved comma-separated string; only replaced when that string is
     * non-empty.
     */
    private var oldContryList = mutableListOf<String>()

    /**
     * Saved level value, not an index; setOldConfig looks up its position in the room info's level
     * list.
     */
    private var oldVipLimit = 0

    /**
     * Set once saved settings were found and applied, at the same point the "use old config" toast
     * is shown.
     */
    var hasUseOldConfig = false


    init {
        parent.addView(view, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
        tvLimitVip = view.findViewById(R.id.tvLimitVip)
        llClear = view.findViewById(R.id.llClear)
        etCountry = view.findViewById(R.id.etCountry)
        clVipLimit = view.findViewById(R.id.clVipLimit)
        clCountry = view.findViewById(R.id.clCountry)
        anlCountry = view.findViewById(R.id.anlCountry)


        view.findViewById<View>(R.id.llBack).apply {
            setOnClickListener {
                hide()
            }
        }

        tvLimitVip.setOnClickListener {
            showVipLimitPop()
        }

        // Must run before onPrepareResponse, because getCountry looks codes up in
        // allCountryModels.
        initAllCountryData()
        etCountry.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Every keystroke reruns the search and redraws the chips from searchResultList.
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                onInput(charSequence.toString())
            }
        })

        // The panel starts with the candidate list as the shown list.
        currentShowCountryList = showCountryModels
        // Clearing the text fires onInput with an empty string (empty results), then onSoftClose
        // switches back to the candidate list.
        llClear.setOnClickListener {
            etCountry.setText("")
            KeyboardUtils.hideSoftInput(manager.context)
            onSoftClose()
        }
    }

    /**
     * Selected search results go to the front of the candidate list; a country already there by
     * name is left where it is and its flag is not changed here.
     */
    private fun addCountry(model: StartCountryModel) {
        if (!countryHasAdded(model)) {
            model.selected = true
            showCountryModels.add(0, model)
        }
    }

    /**
     * Matches by name, not code; returns true if any candidate has the same name.
     */
    private fun countryHasAdded(model: StartCountryModel): Boolean {
        var hasAdded = false
        showCountryModels.forEach {
            if (it.name == model.name) {
                hasAdded = true
                return@forEach
            }
        }
        return hasAdded
    }

    /**
     * Linear search of the full catalogue; returns the shared catalogue instance, so setting
     * selected on it changes that same object wherever it is listed.
     */
    private fun getCountry(countryCode: String): StartCountryModel? {

        allCountryModels.forEach {
            if (it.code == countryCode) {
                return it
            }
        }
        return null
    }


    /**
     * Entries are "code_order" or "code_order:initial". An initial carries over to the following
     * entries until the next colon entry, e.g. "AA_1:B" then "CC_2" both get initial "B". Entries
     * before any initial get "A".
     */
    private fun initAllCountryData() {

        val mRes = manager!!.context.resources
        // A language containing "zh-" picks the Chinese list; any other or empty language picks
        // the English one.
        val los = if (!TextUtils.isEmpty(AppConfig.defaultLanguage)) {
            if (AppConfig.defaultLanguage.contains("zh-")) R.array.country_list_zh else R.array.country_list_en
        } else {
            R.array.country_list_en
        }

        val list = mRes.getStringArray(los)
        var pp = "A"
        for (ll in list.indices) {
            var s: String?
            var ssList1: Array<String?>
            if (list[ll].contains(":")) {
                pp = list[ll].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[1]
                s = list[ll].split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                ssList1 = s.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            } else {
                s = list[ll]
                ssList1 = s.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            }

            // The part after "_" must parse as an Int, or parseInt throws while building the
            // panel.
            val countryModel = StartCountryModel(false, RegionUtils2.getCountryName(ssList1[0]!!, manager.context), ssList1[0]!!, Integer.parseInt(ssList1[1]!!), RegionUtils2.isHotCountry(ssList1[0]!!))
            countryModel.setfPinyinInitial(pp)
            allCountryModels.add(countryModel)

        }

    }


    /**
     * Reads the saved level and country codes on the subscribe scheduler and applies them on the
     * observe scheduler, only in onComplete.
     */
    private fun loadOldConfig() {

        ConfigObservable.create<Int> {
            it: SafeEmitter<Int> ->
            oldVipLimit = LiveConfigs.getLiveStartGrade()
            val countryCodesStr = LiveConfigs.getLiveStartCountry()
            if (countryCodesStr.isNotEmpty()) {
                oldContryList.run {
                    clear()
                    addAll(countryCodesStr.split(","))
                }
            }
            // The emitted value only triggers completion; onNext ignores it.
            it.onNext(0)
            it.onComplete()
        }.subscribeOn(RxSchedulers.subscribeScheduler())
                .observeOn(RxSchedulers.observeScheduler())
                .subscribe(object : RxObserver<Int> {
                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onNext(t: Int) {

                    }

                    override fun onError(e: Throwable) {

                    }

                    override fun onComplete() {
                        setOldConfig()
                    }
                })
    }

    /**
     * Empty input clears the results rather than searching, so the chip area shows nothing.
     */
    private fun onInput(input: String) {
        searchResultList.clear()
        if (!TextUtils.isEmpty(input)) {
            val list = SearchUtils.filterByKeyword(input, allCountryModels) as List<StartCountryModel>
            searchResultList.addAll(list)
        }
        llClear.visibility = if (input.isEmpty()) View.GONE else View.VISIBLE
        Logger6.debug("livestartsetting", "search list ${searchResultList.size}")
        showCountryList(searchResultList)

    }

    /**
     * Out-of-range indexes are ignored, leaving the label and vipLimit as they were.
     */
    private fun setCurrentVipLimit(index: Int) {
        if (vipLimitList.isNotEmpty() && vipLimitList.size > index) {
            val model = vipLimitList.get(index)
            tvLimitVip.setText(model.getLimitString(manager.context))
            vipLimit = vipLimitList.get(index).level
        }

    }

    /**
     * For levels [0, 3, 5] and saved level 5, the loop stops at index 2 and vipLimit becomes 5; a
     * saved level not in the list falls back to index 0.
     */
    private fun setOldConfig() {
        //设置等级
        infoModel?.let {
            if (it.vipLimitList != null && !it.vipLimitList.isEmpty()) {
                //查找local
                var currentIndex: Int = 0
                run loop@ {
                    it.vipLimitList.forEachIndexed { index, value ->
                        if (value == oldVipLimit) {
                            currentIndex = index
                            return@loop
                        }
                    }
                }
                setCurrentVipLimit(currentIndex)
            }
        }

        // Saved codes are only applied when there are candidate countries; a saved code not among
        // them is appended from the catalogue if known, and unknown codes are dropped.
        if (oldContryList.isNotEmpty() && showCountryModels.isNotEmpty()) {

            oldContryList.forEach { code ->
                var hasInit = false
                showCountryModels.forEach {
                    if (it.code == code) {
                        it.selected = true
                        hasInit = true
                    }
                }
                if (!hasInit) {

                    val country = getCountry(code)
                    country?.let {
                        it.selected = true
                        showCountryModels.add(it)
                    }
                }
            }

        }


        showCountryList(showCountryModels)

        //打开过选择返回 显示use old config
        if (oldVipLimit > 0 || oldContryList.isNotEmpty()) {
            hasUseOldConfig = true
            manager.showToastSys(R.string.live_start_use_old_config)
        }

    }

    /**
     * Records which list is shown and rebuilds all chips from it; each chip's tag holds its model
     * for the tap handler.
     */
    private fun showCountryList(current: MutableList<StartCountryModel>) {
        currentShowCountryList = current


        anlCountry.removeAllViews()

        current.forEach {
            val view = LayoutInflater.from(manager.context).inflate(R.layout.live_start_country_item, null)
            view.tag = it
            val tvCountry = view.findViewById<TextView>(R.id.tvCountry)
            tvCountry.setText(it.name)
            tvCountry.setBackgroundResource(if (it.selected) R.drawable.live_start_country_bg_selected else R.drawable.live_start_country_bg_normal)
            anlCountry.addView(view)
            // A tap always flips the model's flag; the candidate list only changes when the shown
            // list equals searchResultList.
            view.setOnClickListener {
                val model = view.tag as StartCountryModel
                model.selected = !model.selected
                tvCountry.setBackgroundResource(if (model.selected) R.drawable.live_start_country_bg_selected else R.drawable.live_start_country_bg_normal)
                // 选中的先添加
                if (currentShowCountryList == searchResultList) {
                    if (model.selected) {
                        addCountry(model)
                    } else {
                        showCountryModels.remove(model)
                    }

                }
            }
        }

        Logger6.debug("livestartsetting", " showCountryList ${anlCountry.childCount}")

    }

    /**
     * Joins the codes of selected candidates with commas, e.g. "AA" and "BB" give "AA,BB"; no
     * selection gives an empty string.
     */
    fun getCountrySelectedStr(): String {

        val sb = StringBuilder()
        showCountryModels.forEach {
            if (it.selected) {
                sb.append(it.code).append(",")
            }
        }

        var rsp = sb.toString()

        // Drops the trailing comma left by the loop.
        if (rsp.length > 0) {
            rsp = rsp.substring(0, rsp.length - 1)
        }

        return rsp

    }

    /**
     * Same selection as getCountrySelectedStr, in candidate-list order, as a protobuf string list.
     */
    fun getSelectCountryList(): ProtocolStringList {

        val proto = LazyStringArrayList()
        showCountryModels.forEach {
            if (it.selected) {
                proto.add(it.code)
            }
        }
        return proto
    }

    /**
     * Hiding this panel makes the start view visible again.
     */
    fun hide() {
        view.visibility = View.GONE
        llStart.visibility = View.VISIBLE
    }

    fun show() {
        view.visibility = View.VISIBLE
    }


    fun isShowing(): Boolean {
        return view.visibility == View.VISIBLE
    }


    /**
     * A null level list leaves the level row's visibility and the old labels untouched; an empty
     * one hides the row.
     */
    fun onPrepareResponse(infoModel: RoomInfoModel) {
        this.infoModel = infoModel

        vipLimitList.clear()

        infoModel.vipLimitList?.let {
            it.let {
                if (it.size > 0) {
                    vipLimitStrs = arrayOfNulls<String>(it.size)
                    clVipLimit.visibility = View.VISIBLE
                    var tempIndex = 0
                    it.forEach {
                        // tempIndex follows the position of the item just added, so each label
                        // lands at its level's index.
                        vipLimitList.add(VipLimit(it)).apply {
                            vipLimitStrs!![tempIndex] = vipLimitList.get(tempIndex).getLimitString(manager.context!!)
                        }
                        tempIndex++
                    }
                } else {
                    clVipLimit.visibility = View.GONE
                }
            }
        }

        // Only a non-empty country list replaces the candidates; they keep catalogue order and
        // unknown codes are skipped.
        infoModel.countryLimitList?.let {
            if (it.size > 0) {
                clCountry.visibility = View.VISIBLE
                showCountryModels.clear()
                it.forEach {
                    val m = getCountry(it)
                    if (m != null) {
                        showCountryModels.add(m)
                    }
                }
            } else {
                clCountry.visibility = View.GONE
            }
        }

        loadOldConfig()

    }

    /**
     * With no search text, closing the keyboard shows the candidate list again.
     */
    fun onSoftClose() {
        if (TextUtils.isEmpty(etCountry.text)) {
            showCountryList(showCountryModels)
        }

    }

    /**
     * With no search text, opening the keyboard shows an empty results list until the host types.
     */
    fun onSoftOpen() {
        if (TextUtils.isEmpty(etCountry.text)) {
            searchResultList.clear()
            showCountryList(searchResultList)
        }
    }


    /**
     * The chosen position indexes both vipLimitStrs and vipLimitList, which onPrepareResponse
     * fills in step.
     */
    private fun showVipLimitPop() {
        DialogUtils(manager.context!!)
                .showListDialog(vipLimitStrs, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, position: Int) {
                        setCurrentVipLimit(position)
                        dialog?.dismiss()
                    }
                })

    }

    /**
     * The selected flag lives on the model, so it survives redraws and list switches.
     */
    class StartCountryModel(var selected: Boolean, name: String?, code: String?, sortOrder: Int, hot: Boolean) : CountryModel(name, code, sortOrder, hot) {
        /**
         * Case-insensitive substring match on either the pinyin initial or the name.
         */
        fun match(input: String): Boolean {
            if (getfPinyinInitial().lowercase().contains(input.lowercase()) || name.lowercase().contains(input.lowercase())) {
                return true
            }
            return false
        }
    }

    /**
     * Level 0 shows the "no limit" text; any other level is formatted into the level string.
     */
    class VipLimit(var level: Int) {
        fun getLimitString(context: Context): String {
            if (level == 0) {
                return context.getString(R.string.limit_vip_none)
            }
            return StringFormatter.format(context.getString(R.string.limit_vip_format), level)
        }
    }
}
