/*
 * Shows a list of login channels as a button row plus a paged strip of smaller icons, and
 * dispatches the chosen channel to the hosting view as handler messages. The first few models
 * become full-width buttons, the rest are split into ViewPager pages, and entries that fit neither
 * can be picked from a list dialog. Every button, icon and arrow click goes through one onClick,
 * which first requires the introduction checkbox to be ticked. The dialog flag and the models have
 * to be in place before initViews runs, because that is when rows and pages are inflated.
 * Right-to-left layouts reverse the page order and the side the arrows start on.
 */
package com.ixdevex.uplive.init.login.dc

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.DialogInterface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ixdevex.ppthird.PP_SHARE_CHANNEL
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.RoundLinearLayout
import com.ixdevex.uplive.widget.bubbleview.Utils
import kotlin.math.min
import unnamed.BaseView
import unnamed.ChannelEvent
import unnamed.DebugConfig2
import unnamed.LanguageUtils
import unnamed.LoginFlow
import unnamed.Logger6
import unnamed.StringFormatter

/**
 * Keeps the channel models and the views they are bound to; each bound view carries its
 * ChannelEvent as a tag under R.id.login_type_select, so onClick can tell which channel was
 * picked.
 */
open class LoginSelectTypeHolder(manager: BaseView, private var models: List<ChannelEvent>?) : BaseHolder(manager), View.OnClickListener {

    private var layoutLoginTypeShow: LinearLayout? = null

    private var layoutOther: View? = null

    private var channelViewPager: ViewPager? = null

    private var ivMoreChannel: View? = null

    private var ivMoreChannelLeft: View? = null

    private var layoutLoginIntroduction: LinearLayout? = null

    private var checkLoginIntroduction: CheckBox? = null

    /**
     * Notified with onContinue only after a button or pager icon dispatched a channel; picks from
     * the overflow list dialog do not call it.
     */
    private var loginSelectListener: LoginLaunchHelper.ContinueCallback? = null

    /**
     * Read at inflate time to choose the *_dialog layouts and, for pager icons, dialog backgrounds
     * instead of images.
     */
    private var isDialog = false

    private var pagerAdapter: ChannelPagerAdapter? = null

    /**
     * Models shown per pager page; 3 by default and raised to 4 by initLoginShow in wide layout,
     * and used by both getCount and the page offsets in initOtherView.
     */
    private var itemCount = 3

    /**
     * Taken from the layout direction and used for pager order, while arrow rotation below follows
     * the language check instead.
     */
    private var isRTL = false

    constructor(manager: BaseView) : this(manager, null)

    fun setOnLoginSelectListener(loginSelectListener: LoginLaunchHelper.ContinueCallback?) {
        this.loginSelectListener = loginSelectListener
    }

    fun setIsDialog(isDialog: Boolean) {
        this.isDialog = isDialog
    }

    /**
     * Plays three steps in order: 50 ms to -10, then -10 to 10 for 100 ms played five times with
     * reversal (ending at 10), then 50 ms back to 0, about 600 ms in total.
     */
    private fun checkLayoutShake() {
        val view = layoutLoginIntroduction ?: return
        val animatorSet = AnimatorSet()
        val duration = 100L
        val animator1 = ObjectAnimator.ofFloat(view, "translationX", -10f).setDuration(duration/2)
        val animator2 = ObjectAnimator.ofFloat(view, "translationX", -10f, 10f)
        animator2.setDuration(duration)
        animator2.repeatMode = ObjectAnimator.REVERSE
        animator2.repeatCount = 4
        val animator3 = ObjectAnimator.ofFloat(view, "translationX", 0f).setDuration(duration/2)
        animatorSet.playSequentially(animator1, animator2, animator3)
        animatorSet.start()
    }

    /**
     * Arrow listeners are set before the empty check so the arrows still respond, but the checkbox
     * is only looked up when models exist; with no models it stays null and onClick lets every
     * click through.
     */
    override fun initViews(view: View) {
        layoutLoginTypeShow = view.findViewById(R.id.layoutLoginTypeShow)
        layoutOther = view.findViewById(R.id.layoutOther)
        channelViewPager = view.findViewById(R.id.channelViewPager)
        ivMoreChannel = layoutOther?.findViewById(R.id.ivRight)
        ivMoreChannelLeft = layoutOther?.findViewById(R.id.ivLeft)
        ivMoreChannel?.setOnClickListener(this)
        ivMoreChannelLeft?.setOnClickListener(this)

        if (models == null || models?.size == 0) {
            return
        }

        isRTL = CommonUtils.isRtlLayout(manager.context)
        // In a right-to-left language the right arrow is left unrotated and the left one flipped;
        // otherwise the reverse.
        if (LanguageUtils.isRtlLanguage()) {
            ivMoreChannel?.rotation = 0F
            ivMoreChannelLeft?.rotation = 180F
        } else {
            ivMoreChannel?.rotation = 180F
            ivMoreChannelLeft?.rotation = 0F
        }

        initLoginShow()
        layoutLoginIntroduction = view.findViewById(R.id.layoutLoginIntroduction)
        checkLoginIntroduction = view.findViewById(R.id.checkLoginIntroduction)
        checkLoginIntroduction?.visibility = View.VISIBLE
    }

    /**
     * Splits the models into big buttons and pager pages. Example: wide layout without the extra
     * style and 7 models gives 1 button, itemCount 4, 6 overflow models, 2 pages, and the forward
     * arrow shows because 7 > 1 + 4.
     */
    private fun initLoginShow() {
        val size = models?.size ?: 0

        var count = min(2, size)

        if (DebugConfig2.isWideLayout()) {
            count = if (DebugConfig2.isExtraStyle()) {
                min(2, size)
            } else {
                1
            }
            itemCount = 4
        } else {
            // Traditional Chinese locales cap the button count at two.
            if (AppConfig.defaultLanguage == "zh-HK" || AppConfig.defaultLanguage == "zh-TW" ||  DebugConfig2.isTraditionalLocale()) {
                count = min(2, count)
            }
        }
        // 登录入口按钮
        for (i in 0 until count) {
            val loginType = getLoginType(models?.get(i))
            layoutLoginTypeShow?.addView(loginType, i)
        }
        // When every model already has a button, the overflow row stays in its layout default
        // state and no adapter is created.
        if ((models?.size ?: 0) <= count) {
            return
        }
        layoutOther?.visibility = View.VISIBLE
        // 更多登录入口
        initOtherLoginChannel(count)
        if (isRTL) {
            // Pages are built in reverse order for RTL, so the last page holds the first overflow
            // models and the strip starts there.
            channelViewPager?.currentItem = (pagerAdapter?.count ?: 0) - 1
            ivMoreChannel?.visibility = View.GONE
            // A second page exists only when overflow models exceed one page, i.e. size > count +
            // itemCount.
            if ((models?.size ?: 0) > (count + itemCount)) {
                ivMoreChannelLeft?.visibility = View.VISIBLE
            } else {
                ivMoreChannelLeft?.visibility = View.GONE
            }
        } else {
            ivMoreChannelLeft?.visibility = View.GONE
            if ((models?.size ?: 0) > (count + itemCount)) {
                ivMoreChannel?.visibility = View.VISIBLE
            } else {
                ivMoreChannel?.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates one full-width button for a channel, styles it, tags it with the event and routes
     * its clicks to onClick; a null event yields null.
     */
    private fun getLoginType(un: ChannelEvent?): View? {
        val un = un ?: return null
        val view = LayoutInflater.from(manager.context).inflate(if (isDialog) R.layout.include_login_item_1_dialog else R.layout.include_login_item_1, null)
        val layout = view.findViewById<RoundLinearLayout>(R.id.llLoginType)!!
        val txt = view.findViewById<TextView>(R.id.txtLoginType)!!
        val backImg: ImageView? = view.findViewById(R.id.ivLoginType)
        // Styling precedence: the global Google style wins, then the OTHER1 channel, then
        // highlighted channels, then Google Plus and Instagram, and every other channel gets its
        // own colour with white text.
        fun updateLineOnly() {
            if (DebugConfig2.isGoogleStyle()) {
                layout.setBackgroundResource(R.drawable.login_google_dialog_bg)
                txt.setTextColor(manager.getColor(R.color.txt_black_3_white))
            } else if (un.channel() == PP_SHARE_CHANNEL.OTHER1) {
                if (DebugConfig2.isExtraStyle() && DebugConfig2.isWideLayout()) {
                    layout.setBackgroundResource(R.drawable.login_google_dialog_bg)
                } else {
                    layout.setBackgroundColor(manager.getColor(un.colorRes()))
                }
                // In a dialog OTHER1 text is white, except for the "hw" key, which keeps the dark
                // text colour.
                if (isDialog && un.key() != "hw") {
                    txt.setTextColor(manager.getColor(R.color.white))
                } else {
                    txt.setTextColor(manager.getColor(R.color.txt_black_3_white))
                }
                txt.text = un.title
            } else {
                if (un.isHighlighted()) {
                    layout.setBackgroundResource(R.drawable.set_button_rounded_selector)
                    txt.setTextColor(manager.getColor(R.color.white))
                } else {
                    if (un.channel() == PP_SHARE_CHANNEL.GOOGLE_PLUS || un.channel() == PP_SHARE_CHANNEL.INS) {
                        layout.setBackgroundResource(R.drawable.login_google_dialog_bg)
                        txt.setTextColor(manager.getColor(R.color.txt_black_3_white))
                    } else {
                        layout.setBackgroundColor(manager.getColor(un.colorRes()))
                        txt.setTextColor(manager.getColor(R.color.white))
                    }
                }
            }
            backImg?.setImageResource(un.iconRes)
        }
        if (DebugConfig2.isWideLayout()) {
            // The cast requires the button layout to sit inside a FrameLayout; the 44 dp value
            // sets both side margins and the height.
            val params = layout.layoutParams as FrameLayout.LayoutParams
            val padding = Utils.dp2px(44)
            params.leftMargin = padding
            params.rightMargin = padding
            params.height = padding
            layout.layoutParams = params
            layout.setRectAdius(R.dimen.live_gift_icon_circle)
        } else {
            layout.setRectAdius(R.dimen.login_button_corner)
        }
        updateLineOnly()
        // OTHER1 keeps the plain title set in updateLineOnly; other channels get it inserted into
        // the login_channel string.
        if (un.channel() != PP_SHARE_CHANNEL.OTHER1) {
            txt.text = StringFormatter.format(manager.getString(R.string.login_channel), un.title)
        }
        layout.setOnClickListener(this)
        layout.setTag(R.id.login_type_select, un)
        return view
    }

    /**
     * Any click, arrows included, first needs the introduction checkbox ticked; otherwise a toast
     * and shake are shown and nothing else happens. A passing click records the consent in
     * UserConfigs.
     */
    override fun onClick(v: View) {
        if (checkLoginIntroduction != null && checkLoginIntroduction?.isChecked == false) {
            manager.showToastShort(R.string.login_check_shake_toast)
            checkLayoutShake()
            return
        } else {
            UserConfigs.setLoginChecked(true)
        }
        when (v.id) {
            // A login view with a ChannelEvent tag dispatches that channel; one without a tag
            // opens the overflow list instead.
            R.id.llLoginType, R.id.ivLoginType1, R.id.ivLoginType2, R.id.ivLoginType3 -> {
                val model = v.getTag(R.id.login_type_select)
                if (model != null && model is ChannelEvent) {
                    jumpByChannel(model)
                    loginSelectListener?.onContinue()
                } else {
                    showMoreDialog()
                }
            }
            R.id.ivRight -> {
                ivMoreChannelLeft?.visibility = View.VISIBLE
                // Example with 3 pages: from page 0 it moves to page 1; from page 1 nextItem is 2
                // and 3 > 3 fails, so it lands on page 2.
                val nextItem = (channelViewPager?.currentItem ?: 0) + 1
                // This counts the adapter's pages. When the next step would reach the last page,
                // it jumps there and hides the right arrow.
                if ((pagerAdapter?.count ?: 0) > nextItem + 1) {
                    channelViewPager?.currentItem = nextItem
                } else {
                    ivMoreChannel?.visibility = View.GONE
                    channelViewPager?.currentItem = pagerAdapter?.count?.minus(1) ?: 0
                }
            }
            R.id.ivLeft -> {
                ivMoreChannel?.visibility = View.VISIBLE
                // Example: from page 2 it moves to page 1; from page 1 previousItem is 0, which
                // fails the check, so it goes to page 0 and hides the left arrow.
                val previousItem = (channelViewPager?.currentItem ?: 0) - 1
                if (previousItem > 0) {
                    channelViewPager?.currentItem = previousItem
                } else {
                    ivMoreChannelLeft?.visibility = View.GONE
                    channelViewPager?.currentItem = 0
                }
            }
            else -> {
            }
        }
    }

    /**
     * Adds a listener that keeps the arrows in step with swipes, then attaches the adapter; the
     * adapter is created once, so countAll is fixed by the first call.
     */
    private fun initOtherLoginChannel(countAll: Int) {
        channelViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if (position > 0) {
                    ivMoreChannelLeft?.visibility = View.VISIBLE
                    if (position == (pagerAdapter?.count ?: 0) - 1) {
                        ivMoreChannel?.visibility = View.GONE
                    } else {
                        ivMoreChannel?.visibility = View.VISIBLE
                    }
                } else {
                    ivMoreChannelLeft?.visibility = View.GONE
                    // With a single page the forward arrow is left as it was.
                    if ((pagerAdapter?.count ?: 0) > 1) {
                        ivMoreChannel?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        if (pagerAdapter == null) {
            pagerAdapter = ChannelPagerAdapter(countAll)
        }
        channelViewPager?.setAdapter(pagerAdapter)
    }

    /**
     * Sends two messages in order to the hosting view; only the second carries the chosen channel.
     */
    private fun jumpByChannel(un: ChannelEvent) {
        manager.sendEmptyMessage(10115)
        manager.sendMessage(manager.obtainMessage(200019, un))
    }

    /**
     * Asks for consent in an alert; Cancel only closes it, while Agree closes it, ticks the
     * checkbox and replays the click on the given view.
     */
    private fun showDialog(view: View) {
        try {
            manager.showAlert("", StringFormatter.format(manager.getString(R.string.login_introduction_desc), manager.getString(R.string.app_name)), manager.getString(R.string.cancel), manager.getString(R.string.agree), DialogInterface.OnClickListener { di, _ ->
                run {
                    di.dismiss()
                }
            }, DialogInterface.OnClickListener { di, _ ->
                run {
                    di.dismiss()
                    checkLoginIntroduction?.isChecked = true
                    // With the box now ticked, the replayed click passes the consent check.
                    onClick(view)
                }
            })
        } catch (ex: Exception) {
            Logger6.log(ex)
        }
    }

    /**
     * Lists every model from position count onward in a plain dialog; skipped when the activity is
     * finishing.
     */
    private fun showMoreDialog() {
        if (manager.context.isFinishing) {
            return
        }
        var count = 5
        try {
            if (AppConfig.defaultLanguage == "zh-HK" || AppConfig.defaultLanguage == "zh-TW") {
                count = 4
            }
            // With fewer models than count the array size is negative, which throws, so only the
            // log call below runs and no dialog appears.
            val itemList: Array<String?> = Array((models?.size ?: 0) - count) { null }
            val thirdList = ArrayList<ChannelEvent>()
            for (i in count until (models?.size ?: 0)) {
                models?.let {
                    it[i]?.let { un ->
                        thirdList.add(un)
                    }
                }
                itemList[i - count] = models?.get(i)?.title
            }
            // 是否是从右向左显示
            var isRtl = false
            // The RTL dialog style is chosen only for the ar-EG and ur-IN language codes.
            if (!TextUtils.isEmpty(AppConfig.defaultLanguage) && (AppConfig.defaultLanguage == "ar-EG" || AppConfig.defaultLanguage == "ur-IN")) {
                isRtl = true
            }

            AlertDialog.Builder(manager.context, if (isRtl) R.style.alertDialog_RTL else R.style.alertDialog_Default)
                    .setItems(itemList) { _, which ->
                        if (thirdList.size > which) {
                            jumpByChannel(thirdList[which])
                        } else {
                            manager.sendEmptyMessage(200016)
                        }
                    }.create().show()
        } catch (ex: Exception) {
            Logger6.log(ex)
        }

    }

    /**
     * Builds overflow pages from the models past the first countAll, itemCount per page, each page
     * bound through initOtherView.
     */
    inner class ChannelPagerAdapter(var countAll: Int) : PagerAdapter() {

        override fun getCount(): Int {
            // Rounds the overflow size up to whole pages. Example: 9 models, countAll 2, itemCount
            // 3 gives 7, and 7 % 3 = 1, so 7 / 3 + 1 = 3 pages.
            var count = ((models?.size ?: 0) - countAll)
            // 余数不为零，需要再加一页
            if (count % itemCount > 0) {
                count = count / itemCount + 1
            } else {
                count /= itemCount
            }
            // Fewer models than countAll makes the difference negative; Kotlin % keeps the sign,
            // so the else branch runs, and max clamps the result to zero.
            return Math.max(count, 0)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes the ViewPager rebuild every page when the data set
            // changes.
            return POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            try {
                container.removeView(obj as View)
            } catch (ex: Exception) {
                Logger6.log(ex)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(manager.context).inflate(if (isDialog) R.layout.include_login_item_3_dialog else R.layout.include_login_item_3, null)
            if (isRTL) {
                // RTL mirrors the page: with 3 pages, position 0 shows chunk 2 and position 2
                // shows chunk 0.
                val index = count - position - 1
                initOtherView(view, index)
            } else {
                initOtherView(view, position)
            }
            container.addView(view)
            view.visibility = View.VISIBLE
            return view
        }

        private fun initOtherView(view: View, position: Int) {
            val size = models?.size ?: 0
            val ivLoginType1 = view.findViewById<ImageView?>(R.id.ivLoginType1)
            val ivLoginType2 = view.findViewById<ImageView?>(R.id.ivLoginType2)
            val ivLoginType3 = view.findViewById<ImageView?>(R.id.ivLoginType3)
            val ivLoginDivider = view.findViewById<View?>(R.id.ivLoginDivider0)

            // First model of this page. Example: countAll 2, itemCount 3, page 1 starts at 5, so
            // the three slots take models 5, 6 and 7.
            var index = countAll + position * itemCount

            if (size > index && ivLoginType1 != null) {
                if (isDialog) {
                    models?.get(index)?.dialogBgRes()?.let {
                        ivLoginType1.setBackgroundResource(it)
                    }
                } else {
                    models?.get(index)?.imageRes()?.let {
                        ivLoginType1.setImageResource(it)
                    }
                }
                ivLoginType1.setTag(R.id.login_type_select, models?.get(index))
                ivLoginType1.setOnClickListener(this@LoginSelectTypeHolder)
            }
            index++
            if (size > index && ivLoginType2 != null) {
                if (isDialog) {
                    models?.get(index)?.dialogBgRes()?.let {
                        ivLoginType2.setBackgroundResource(it)
                    }
                } else {
                    models?.get(index)?.imageRes()?.let {
                        ivLoginType2.setImageResource(it)
                    }
                }
                ivLoginType2.setTag(R.id.login_type_select, models?.get(index))
                ivLoginType2.setOnClickListener(this@LoginSelectTypeHolder)
            }
            index++
            if (size > index) {
                ivLoginType3?.let {
                    if (isDialog) {
                        models?.get(index)?.dialogBgRes()?.let { dialogBg ->
                            it.setBackgroundResource(dialogBg)
                        }
                    } else {
                        models?.get(index)?.imageRes()?.let { imageRes ->
                            it.setImageResource(imageRes)
                        }
                    }
                    it.setTag(R.id.login_type_select, models?.get(index))
                    it.setOnClickListener(this@LoginSelectTypeHolder)
                }
            } else if (ivLoginDivider != null) {
                ivLoginType3?.visibility = View.GONE
                ivLoginDivider.visibility = View.VISIBLE
            }
        }
    }


    /**
     * Builds a ChannelEvent through LoginFlow for the given channel, passing the current dialog
     * flag.
     */
    fun getLoginModelByChannel(channel: PP_SHARE_CHANNEL?): ChannelEvent {
        return LoginFlow.channelItemByChannel(manager.context, channel, isDialog)
    }

    /**
     * Wraps the object in a message from the hosting view and sends it there.
     */
    fun sendMessage(what: Int, obj: Any?) {
        manager.sendMessage(manager.obtainMessage(what, obj))
    }

}
