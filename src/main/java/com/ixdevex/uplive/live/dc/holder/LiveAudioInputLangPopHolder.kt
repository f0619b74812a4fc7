/*
 * Shows a popup that lists speech input languages, with one checkable row per supported language
 * except auto, and stores the choice through LiveConfigs.setSpeechLang. initPopViews builds the
 * rows first, then selects the device locale tag, so the check marks can be applied, and moves the
 * selected row to the top. show wires popup dismissal to dismissListener, repeats the move to the
 * top and scrolls back up. Clicking a row calls setSelectedLanguage, which updates the stored
 * language and the check mark of every row.
 */
package com.ixdevex.uplive.live.dc.holder

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.utils.CommonUtils
import unnamed.BasePopup
import unnamed.BaseView
import unnamed.DeviceInfo
import unnamed.LanguageUtils
import unnamed.LiveConfigs
import unnamed.Logger6

class LiveAudioInputLangPopHolder(manager: BaseView) : BasePopup(manager), View.OnClickListener {

    /**
     * The rows are kept in list order; the selected row is found by comparing language tags.
     */
    private val layoutList = ArrayList<LiveAudioInputLangPopHolder.LanguageItemLayout>()

    private var container: LinearLayout? = null
    private var scrollView: ScrollView? = null

    var dismissListener: PopupWindow.OnDismissListener? = null

    private val tag = "LiveAudioInputLangPopHolder"
    /**
     * This is the value before initPopViews, which replaces it with the device locale or the
     * fallback.
     */
    private var selectedLang: String = "en-US"
    /**
     * The device locale tag read in initPopViews; it is used only to seed the selection.
     */
    private var currentLang: String? = null

    /**
     * An empty or unsupported language falls back to AppConfig.defaultLanguage. That fallback
     * is not checked against the list, so it may leave every row unchecked.
     */
    private fun setSelectedLanguage(lang: String) {
        this.selectedLang = lang
        Logger6.debug(tag, "setSelectedLanguage lang=$lang")
        if (!TextUtils.isEmpty(selectedLang)) {
            // Matching is an exact string match, so a tag such as "en-GB" does not match an entry
            // "en".
            val foundLang =
                LanguageUtils.SUPPORTED_LANGUAGES.firstOrNull { it == selectedLang }
            if (foundLang == null) {
                this.selectedLang = AppConfig.defaultLanguage
            }
        } else {
            this.selectedLang = AppConfig.defaultLanguage
        }

        // The choice is saved on every call, including repeated clicks on the same row, before the
        // check marks are updated.
        LiveConfigs.setSpeechLang(selectedLang)

        layoutList.forEach { it.setChecked(TextUtils.equals(selectedLang, it.language)) }
    }

    override fun getContentResId(): Int {
        return R.layout.live_include_input_audio_lang
    }

    override fun initPopViews() {
        container = contentView?.findViewById(R.id.container)
        scrollView = contentView?.findViewById(R.id.scrollView)

        val inflater = LayoutInflater.from(manager.context)
        for (i in LanguageUtils.SUPPORTED_LANGUAGES.indices) {
            // auto gets no row but still counts as supported, so it can stay selected with no row
            // checked.
            if (LanguageUtils.SUPPORTED_LANGUAGES[i] == "auto") continue
            // contentView is used as the parent only for layout params; the row is not attached
            // and is added to container below.
            val view = inflater.inflate(R.layout.live_include_input_audio_lang_item, contentView as ViewGroup, false)
            // The cast requires the item layout's root to be a LanguageItemLayout; otherwise it
            // throws ClassCastException.
            val itemLayout = view as LanguageItemLayout
            val lang = LanguageUtils.SUPPORTED_LANGUAGES[i]
            val config = LanguageUtils.LOCALE_CONFIGS[lang]
            // A language with no LOCALE_CONFIGS entry gets no row, and its inflated view is
            // discarded.
            if (config != null) {
                itemLayout.init(lang, manager.getString(config.stringResId))
                itemLayout.setOnClickListener(this)
                layoutList.add(itemLayout)
                container?.addView(itemLayout)
            }
        }

        // toLanguageTag gives BCP 47 tags such as "en-US", the same form as the default
        // selectedLang.
        currentLang = DeviceInfo.getLocale().toLanguageTag()

        currentLang?.let {
            setSelectedLanguage(it)
        }

        contentView.setBackgroundResource(R.drawable.live_pro_pop_top_all_top_corner)

        // The selected row moves to index 0 of container; it is removed first because a view can
        // have only one parent.
        layoutList.forEach {
            if (TextUtils.equals(selectedLang, it.language)) {
                container?.removeView(it)
                container?.addView(it, 0)
            }
        }
    }

    override fun onClick(v: View?) {
        if (v is LanguageItemLayout) {
            val lang = v.language
            if (lang != null) {
                setSelectedLanguage(lang)
            }
        }
    }

    override fun show() {
        Logger6.debug(tag, "show()")
        super.show()

        // This is set again on every show, after super.show(), and replaces any earlier dismiss
        // listener on popupWindow.
        popupWindow?.setOnDismissListener {
            dismissListener?.onDismiss()
        }

        // Repeating the move brings a language clicked since the last show to the top.
        layoutList.forEach {
            if (TextUtils.equals(selectedLang, it.language)) {
                container?.removeView(it)
                container?.addView(it, 0)
            }
        }

        // Scrolls back to the top so the selected row, now first, is in view.
        scrollView?.scrollTo(0, 0)
    }

    override fun showOrHide(show: Boolean) {
        Logger6.debug(tag, "showOrHide=$show")
        super.showOrHide(show)
        // On top of the base behaviour, contentView itself is set to GONE on hide and VISIBLE on
        // show.
        contentView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * The height is 40% of the activity height, truncated; for example, 2000 px gives 800.
     */
    override fun getHeight() = (CommonUtils.getActivityHeight(manager.getContext()) * 0.4).toInt()

    class LanguageItemLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr:Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

        private var check: ImageView? = null
        var language: String? = null
        private var text: TextView? = null

        // init must run after inflation because it looks up the child views; every row starts
        // unchecked.
        fun init(language: String?, text: String?) {
            this.language = language
            check = findViewById(R.id.languageCheck)
            this.text = findViewById(R.id.languageText)
            this.text?.text = text

            setChecked(false)
        }

        // INVISIBLE keeps the space of the check mark, so the text does not shift when the state
        // changes.
        fun setChecked(checked: Boolean) {
            if (checked) {
                check?.visibility = View.VISIBLE
            } else {
                check?.visibility = View.INVISIBLE
            }
        }
    }

}
