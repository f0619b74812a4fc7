/*
 * Shows a grid of the supported languages, lets the user pick up to ten, and hands the picked list
 * to its manager for saving. The grid, its adapter and the clear icon all read the shared
 * selectLang list, and initlangList holds the selection the screen opened with. The confirm button
 * and the back check both compare the two lists. Views are found in initViews before initLang
 * runs, and the manager calls updateLang or updateSelect after a save succeeds.
 */
package com.ixdevex.uplive.profile.selectlang

import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.upload.PPMobConstant
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BaseGridAdapter
import unnamed.BaseManager as HolderManager
import unnamed.LanguageUtils
import unnamed.Logger6
import unnamed.UserSession

class LanguageSelectDC(manager: HolderManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    private var langLabelAll: GridView? = null
    private var txtConfirm: TextView? = null
    private var txtSkip: TextView? = null
    private var adapter: LangGridAdapter? = null
    /**
     * Languages currently picked, in the order they were tapped; each grid cell reads this to
     * decide its highlight.
     */
    private var selectLang: MutableList<String>? = null
    /**
     * Selection the screen opened with (or the one after the last clear-save), used to tell
     * whether anything changed.
     */
    private var initlangList: MutableList<String>? = null

    /**
     * Grid data source; the adapter gets this reference when it is built, so it must be filled
     * first.
     */
    private var langList: MutableList<String>? = null
    private var toolbar: UpToolBar? = null
    private var ivRightClear: ImageView? = null
    /**
     * Tag for the statistics calls, switched to "main" when the screen is opened with isFromMain.
     */
    private var from = "setting"

    init {
        setView(R.layout.fragment_select_language, inflater, group)
    }

    /**
     * Must run after initViews has found langLabelAll and ivRightClear, otherwise the adapter and
     * icon updates are dropped by the null-safe calls.
     */
    private fun initLang() {
        langList = mutableListOf()
        langList?.addAll(LanguageUtils.SUPPORTED_LANGUAGES)

        // The "auto" entry is removed so it never shows as a grid cell.
        langList?.remove("auto")

        adapter = LangGridAdapter()
        langLabelAll?.adapter = adapter

        selectLang = mutableListOf()

        this.initlangList = mutableListOf()

        // The profile's list takes priority, and the locally saved string is read only when the
        // profile has none.
        try {//选中的
            val hotTopLanguages = UserSession.getProfileModel().hotTopLanguages


            if (CommonUtils.isListNotEmpty(hotTopLanguages)) {
                selectLang?.addAll(hotTopLanguages!!)
                this.initlangList?.addAll(hotTopLanguages!!)
                ivRightClear?.setImageResource(R.mipmap.set_icon_clear_s)
            } else {
                // fall back to the locally saved comma separated selection
                val saveStr = UserConfigs.getSelLangStr()
                if (TextUtils.isEmpty(saveStr)) {
                    ivRightClear?.setImageResource(R.mipmap.set_icon_clear)
                } else {
                    // Parses the format written by updateLang, e.g. "en,ar" gives [en, ar].
                    val arr = saveStr!!.split(",")
                    selectLang?.addAll(arr)
                    this.initlangList?.addAll(arr)
                    ivRightClear?.setImageResource(R.mipmap.set_icon_clear_s)
                }
            }

        } catch (e: Exception) {
            Logger6.logException(e)
        }

        // The selection equals the initial one here, so there is nothing to confirm yet.
        txtConfirm?.setEnabled(false)
        adapter?.notifyDataSetChanged()
    }


    override fun initViews() {
        toolbar = UpToolBar(view, manager.context)

        ivRightClear = view.findViewById(R.id.ivRightClear)
        ivRightClear?.setOnClickListener(this)

        toolbar?.setTitleTextRes(R.string.language_select_title)

        ivRightClear?.setImageResource(R.mipmap.set_icon_clear)
        toolbar?.rightView?.setOnClickListener(this)

        txtConfirm = view.findViewById(R.id.txtConfirm)
        txtSkip = view.findViewById<TextView>(R.id.txtSkip)

        langLabelAll = view.findViewById(R.id.langLabelAll)
        txtConfirm?.setOnClickListener(this)
        txtSkip?.setOnClickListener(this)

        initLang()

        // A missing context or intent counts as not from main.
        val isFromMain = manager.context?.intent?.getBooleanExtra("isFromMain", false) ?: false

        if (isFromMain) {
            from = "main"
        } else {
            // The skip button is offered only when coming from main.
            txtSkip?.setVisibility(View.GONE)
        }
        langLabelAll?.setOnItemClickListener { parent, view, position, id ->
            try {
                langList?.get(position)?.let {
                    if (selectLang?.contains(it) == true) {
                        selectLang?.remove(it)
                    } else {
                        // Adding is refused once ten languages are picked; removing is always
                        // allowed.
                        if (selectLang?.size ?: 0 >= 10) {
                            showToastShort(R.string.language_count_limit)
                            return@setOnItemClickListener
                        }
                        selectLang?.add(it)
                    }

                    // confirm is only enabled when the selection differs from the initial one
                    selectLang?.let {
                        if (txtConfirm != null) {
                            // Order does not matter: with initial [en, ar], tapping ar off gives
                            // [en] (sizes differ, enabled), and tapping it back gives [en, ar]
                            // (same size, all contained, disabled).
                            txtConfirm?.setEnabled(!(it.size == initlangList?.size && initlangList?.containsAll(it) ?: false))
                        }
                    }


                    if (CommonUtils.isListEmpty(selectLang)) {
                        ivRightClear?.setImageResource(R.mipmap.set_icon_clear)
                    } else {
                        ivRightClear?.setImageResource(R.mipmap.set_icon_clear_s)
                    }

                    adapter?.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                Logger6.logException(e)
            }
        }

        ClientStatisticsReporter.saveStatistics(PPMobConstant.language_select_show, from)
    }

    override fun onClicked(view: View?) {
        super.onClicked(view)
        when (view?.id) {
            R.id.txtConfirm -> {
                // ask the manager to save the selected languages
                sendMsgToManager(10014, selectLang)
                val language_select_confirm1 = PPMobConstant.language_select_confirm
                val selectSize = selectLang?.size ?: 0
                ClientStatisticsReporter.saveStatistics(language_select_confirm1, selectSize.toString(), from)
            }
            R.id.txtSkip -> {
                // Leaves without saving anything.
                manager.context.finish()
            }
            R.id.ivRightClear -> {
                selectLang?.clear()
                adapter?.notifyDataSetChanged()
                ivRightClear?.setImageResource(R.mipmap.set_icon_clear)

                // If the initial selection was empty, clearing leaves confirm disabled.
                selectLang?.let {
                    if (txtConfirm != null) {
                        txtConfirm?.setEnabled(!(it.size == initlangList?.size && initlangList?.containsAll(it) ?: false))
                    }
                }

                ClientStatisticsReporter.saveStatistics(PPMobConstant.language_select_clear, from)
            }
        }
    }

    /**
     * Writes the selection into the profile's list in place and saves it locally as a comma-joined
     * string, e.g. [en, ar] becomes "en,ar"; an empty selection saves "".
     */
    fun updateLang() {
        UserSession.getProfileModel()?.hotTopLanguages?.let { hotTopLanguages ->
            hotTopLanguages.clear()
            selectLang?.let { hotTopLanguages.addAll(it) }
        }
        if (CommonUtils.isListNotEmpty(selectLang)) {
            var result = ""
            result = selectLang?.get(0) ?: ""
            for (idx in 1 until (selectLang?.size ?: 1)) {
                result = "$result,${selectLang?.get(idx)}"
            }
            UserConfigs.setSelLangStr(result)
        } else {
            UserConfigs.setSelLangStr("")
        }
    }

    /**
     * After this, the baseline list is empty and confirm is disabled until the user taps again.
     */
    fun updateSelect() {
        updateLang()
        txtConfirm?.setEnabled(false)
        initlangList?.clear()
        ivRightClear?.setImageResource(R.mipmap.set_icon_clear)
    }

    /**
     * Returns true when back may proceed right away, which happens when the selection matches the
     * initial one as a set or when an exception occurs. Otherwise it shows a dialog whose cancel
     * closes the screen and whose save sends the selection like confirm, and it returns false.
     */
    fun canBackPressed(): Boolean {
        try {
            if (initlangList?.size == selectLang?.size) {
                // Reached only when both sizes are null or equal; a null selection counts as
                // unchanged.
                val selected = selectLang ?: return true
                if (initlangList?.containsAll(selected) == true) {
                    return true
                }
            }
            manager.showAlert(R.string.hint, R.string.language_select_tips, R.string.language_select_cancel, R.string.save,
                    DialogInterface.OnClickListener { dialogInterface, i ->
                        manager.context.finish()
                        ClientStatisticsReporter.saveStatistics(PPMobConstant.language_select_dialog_click, "cancel", from)
                    }, DialogInterface.OnClickListener { dialogInterface, i ->
                sendMsgToManager(10014, selectLang)
                ClientStatisticsReporter.saveStatistics(PPMobConstant.language_select_dialog_click, "save", from)
            })

            ClientStatisticsReporter.saveStatistics(PPMobConstant.language_select_dialog, from)

        } catch (e: Exception) {
            Logger6.logException(e)
            return true
        }
        return false
    }

    inner class LangGridAdapter : BaseGridAdapter<String>(manager, langList) {

        /**
         * Reuses the holder stored in a recycled view's tag, so inflation happens only for new
         * cells.
         */
        override fun getView(position: Int, convertview: View?, parent: ViewGroup): View? {
            val holder: LangGridHolder
            var view = convertview
            if (view == null) {
                holder = LangGridHolder()
                view = holder.initContentView(parent)
                view?.tag = holder
            } else
                holder = view.tag as LangGridHolder
            holder.setDatas(datas[position])
            return view
        }
    }

    inner class LangGridHolder : BaseHolder(manager) {
        private var txtCountryName: TextView? = null
        private var itemView: View? = null

        override fun initContentView(parent: ViewGroup): View? {
            val convertView = LayoutInflater.from(manager.context).inflate(R.layout.item_language_select, parent, false)
            initViews(convertView!!)
            itemView = convertView
            return convertView
        }

        /**
         * The highlight depends on selectLang, so notifyDataSetChanged is what repaints cells
         * after a tap or a clear.
         */
        fun setDatas(lang: String) {
            txtCountryName?.setText(getLangLabel(lang))
            txtCountryName?.setTag(lang)

            if (selectLang?.contains(lang) == true) {
                txtCountryName?.setTextColor(this@LanguageSelectDC.getColor(R.color.colorPrimaryDark))
                itemView?.setBackgroundResource(R.drawable.hot_filter_label_bg_s)
            } else {
                txtCountryName?.setTextColor(this@LanguageSelectDC.getColor(R.color.txt_black_3_white))
                itemView?.setBackgroundResource(R.drawable.hot_filter_label_bg)
            }
        }

        private fun getLangLabel(lang: String): String {
            return try {
                // A language with no config falls back to resource id 0, and any exception from
                // the lookup is logged and shown as an empty label.
                var langConfig = LanguageUtils.LOCALE_CONFIGS?.get(lang)
                var labelResId = langConfig?.stringResId ?: 0

                this@LanguageSelectDC.getString(labelResId)!!
            } catch (e: Exception) {
                Logger6.logException(e)
                ""
            }
        }

        override fun initViews(view: View) {
            txtCountryName = view.findViewById(R.id.txtGenderShow)
        }

        fun getCountryName(): String {
            // Returns the language code stored by setDatas, or "" before any data was bound.
            return if (txtCountryName?.tag != null) txtCountryName?.tag as String else ""
        }
    }


}
