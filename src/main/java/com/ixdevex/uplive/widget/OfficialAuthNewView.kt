/*
 * Shows an official-certification badge, an icon with optional text, for a numeric level. The
 * setOfficialAuthContent overloads set the text and its color, then hand the level to
 * setOfficialAuth. That method loads a VCertificationModel on a background thread, then switches
 * to the main thread to show the stored icon or a bundled default. The level is written into
 * ivOfficialAuth's tag before the load starts, and the main-thread callback discards its result if
 * the tag has changed since. Unknown levels hide the badge.
 */
package com.ixdevex.uplive.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.common.temp.R
import com.ixdevex.uplive.model.db.VCertificationModel
import com.ixdevex.uplive.tempgd.VCertificationModelDao
import com.ixdevex.uplive.utils.PixelUtils
import com.ixdevex.uplive.utils.SPUtils

import unnamed.DaoSessionProvider
import unnamed.AppContextProvider
import unnamed.GlobalInstanceHolder
import unnamed.Logger6
import unnamed.TaskExecutor

class OfficialAuthNewView : LinearLayout {

    private var mContext: Context? = null
    private var ivOfficialAuth: PPImageView? = null
    private var txtOfficialAuth: TextView? = null
    private var layoutOfficialAuth: View? = null
    /**
     * Created on the first background load that finds an app context, then reused.
     */
    private var cerDao: VCertificationModelDao? = null
    /**
     * Color resource ids indexed by level minus one, filled on the first setOfficialAuthContent
     * call.
     */
    private var colors: IntArray? = null

    constructor(context: Context) : super(context) {
        View.inflate(getContext(), R.layout.official_auth, this)
        mContext = getContext()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.official_auth, this)
        mContext = getContext()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.official_auth, this)
        mContext = getContext()
        init()
    }

    fun setOfficialAuth(v: Int) {
        setOfficialAuth(v.toLong(), 0, 0)
    }

    /**
     * Cached after the first non-empty read; an empty result is read again from preferences on the
     * next call.
     */
    private var countryCode: String = ""
    private fun getCountry(): String {
        if (TextUtils.isEmpty(countryCode)) {
            var userCallback = GlobalInstanceHolder.getInstance().getUserConfigsCallback()
            // The preference key is "countryCode" followed by the current user's id, so each user
            // has a separate value.
            countryCode = SPUtils.getSharedPreferences().getString("countryCode${userCallback.getUserId()}", "") ?: ""
        }
        return countryCode
    }

    private fun init() {
        ivOfficialAuth = findViewById(R.id.ivOfficialAuth)
        layoutOfficialAuth = findViewById(R.id.layoutOfficialAuth)
        txtOfficialAuth = findViewById(R.id.txtOfficialAuth)

        // If the inflated layout has no layoutOfficialAuth, show and hide calls act on this whole
        // view instead.
        if (layoutOfficialAuth == null) {
            layoutOfficialAuth = this@OfficialAuthNewView
        }
    }

    private fun isZH(): Boolean {
        val country = getCountry()
        // Substring test against the joined list, so "CN" matches, and so does any other text that
        // appears inside the list.
        return !TextUtils.isEmpty(country) && "TW,HK,CN,MO".contains(country)
    }

    /**
     * Returns true only for an unrecognized level, after hiding the layout, so the caller can
     * clear the tag; levels 2, 4 and 5 go through setAutoPlayUrl and the rest through
     * setImageResource.
     */
    private fun setLocalDefaultIcon(v: Long): Boolean {
        if (v == 1L) {
            ivOfficialAuth?.setImageResource(R.mipmap.v_flag)
        } else if (v == 2L) {
            ivOfficialAuth?.setAutoPlayUrl(if (isZH()) R.mipmap.authentication_administrator_zh else R.mipmap.authentication_administrator)//管理员
        } else if (v == 3L) {
            ivOfficialAuth?.setImageResource(if (isZH()) R.mipmap.authentication_agent_zh else R.mipmap.authentication_agent)//机构
        } else if (v == 4L) {
            ivOfficialAuth?.setAutoPlayUrl(R.mipmap.authentication_r)//R
        } else if (v == 5L) {
            ivOfficialAuth?.setAutoPlayUrl(R.mipmap.authentication_diamond_black)//黑钻
        } else if (v == 6L) {
            ivOfficialAuth?.setImageResource(R.mipmap.v_flag_1)
        } else if (v == 7L) {
            ivOfficialAuth?.setImageResource(R.mipmap.v_flag_2)
        } else if (v == 8L) {
            ivOfficialAuth?.setImageResource(R.mipmap.v_flag_3)
        } else if (v == 9L) {
            ivOfficialAuth?.setImageResource(R.mipmap.v_flag_4)
        } else if (v == 10L) {
            ivOfficialAuth?.setImageResource(R.mipmap.auth_offical10)
        } else if (v == V_OFFICAL_AGENT_RECHARGE.toLong()) {
            ivOfficialAuth?.setImageResource(R.mipmap.authentication_agency_recharge)
        } else {
            layoutOfficialAuth?.visibility = View.GONE
            return true
        }

        return false
    }

    /**
     * 机构--充值
     */
    val V_OFFICAL_AGENT_RECHARGE: Int = 30

    fun setOfficialAuthContent(text: String?, v: Int): Boolean {
        return setOfficialAuthContent(text, v, 0, 0)
    }

    /**
     * 机构认证 也显示 文字
     * @param text 要显示的文字内容
     * @param v v==0时，不展示文字控件；
     */
    fun setOfficialAuthContentOnly(text: String?, v: Int): Boolean {
        try {
            // Unlike the other overloads, this one hides the icon, uses one fixed text color, and
            // leaves the tag untouched.
            if (v == 0) {
                layoutOfficialAuth?.visibility = View.GONE
                return false
            }
            txtOfficialAuth?.text = text

            var ii = mContext?.resources?.getColor(R.color.official_auth_new)
            ii?.let { txtOfficialAuth?.setTextColor(it) }

            txtOfficialAuth?.visibility = View.VISIBLE
            layoutOfficialAuth?.visibility = View.VISIBLE
            ivOfficialAuth?.visibility = View.GONE
            return true
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return false
    }

    /**
     * with and height are dimension resource ids, not pixels. Level 0 clears the tag and hides the
     * badge. Calling twice with 3 lets the second call return at the tag check, showing the layout
     * without another database load.
     */
    fun setOfficialAuth(v: Long, with: Int, height: Int) {
        if (v == 0L) {
            ivOfficialAuth?.tag = null
            layoutOfficialAuth?.visibility = View.GONE
            return
        }

        if (ivOfficialAuth?.tag != null) {
            if (ivOfficialAuth?.tag is String && ivOfficialAuth?.tag.toString() == v.toString()) {
                layoutOfficialAuth?.visibility = View.VISIBLE
                return
            }
        }

        // Written before the async load, so a later call with another level overwrites it and the
        // stale callback exits at the tag check.
        ivOfficialAuth?.tag = "$v"

        TaskExecutor.getInstance().executeOnBackgroundThread({
            var c: VCertificationModel? = null
            try {
                // Without an app context the DAO stays null, c stays null, and the local default
                // icon is used.
                if (cerDao == null && AppContextProvider.getAppContext() != null) {
                    cerDao = DaoSessionProvider.getUpDaoSession(AppContextProvider.getAppContext()).vCertificationModelDao
                }
                // A load failure is only logged, so this also falls back to the local default.
                if (cerDao != null) c = cerDao?.load(v)
            } catch (e: Exception) {
                Logger6.logException(e)
            }

            TaskExecutor.getInstance().runOnMainThread {
                // Another level was requested while this load ran; drop this result so the newer
                // one wins.
                if (ivOfficialAuth?.tag != "$v") return@runOnMainThread
                // A stored icon takes priority over the bundled images for the same level.
                if (c != null && !TextUtils.isEmpty(c?.icon)) {
                    ivOfficialAuth?.setAutoPlayUrl(c?.icon)
                } else {
                    // Clearing the tag for an unknown level lets a later call with the same level
                    // load again instead of hitting the early return.
                    if (setLocalDefaultIcon(v)) {
                        ivOfficialAuth?.tag = null
                        return@runOnMainThread
                    }
                }
                layoutOfficialAuth?.visibility = View.VISIBLE
                // The size is applied only when both ids are non-zero; otherwise the layout's own
                // size stays.
                if (with != 0 && height != 0) {
                    ivOfficialAuth?.layoutParams = LinearLayout.LayoutParams(getDimen(with), getDimen(height))
                }
            }
        })
    }

    fun setOfficialAuthContent(text: String?, v: Int, with: Int, height: Int): Boolean {
        try {
            if (v == 0) {
                layoutOfficialAuth?.visibility = View.GONE
                return false
            }

            if (colors == null) {
                colors = IntArray(10)
                colors!![0] = R.color.live_list_v
                colors!![1] = R.color.official_auth_administrator
                colors!![2] = R.color.official_auth_agent
                colors!![3] = R.color.official_auth_r
                colors!![4] = R.color.official_auth_r
                colors!![5] = R.color.live_list_v
                colors!![6] = R.color.live_list_v
                colors!![7] = R.color.live_list_v
                colors!![8] = R.color.live_list_v
                colors!![9] = R.color.live_list_v
            }

            txtOfficialAuth?.text = text

            // Levels above 10 fall back to index 0, and others use index v-1, so v=3 takes
            // colors[2] and v=30 takes colors[0]. A negative v gives a negative index, which
            // throws and is caught below, returning false.
            if (v > colors!!.size) {
                var ii = mContext?.resources?.getColor(colors?.get(0) ?: R.color.live_list_v)
                ii?.let { txtOfficialAuth?.setTextColor(it) }
            } else {
                var ii = mContext?.resources?.getColor(colors?.get(v.minus(1)) ?: R.color.live_list_v)
                ii?.let { txtOfficialAuth?.setTextColor(it) }
            }

            txtOfficialAuth?.visibility = View.VISIBLE
            // The text is already visible here, while the icon appears only after the background
            // load completes.
            setOfficialAuth(v.toLong(), with, height)
            return true
        } catch (e: Exception) {
            Logger6.logException(e)
        }
        return false
    }

    fun setOfficialAuthContent(text: String?, v: Int, with: Int, height: Int, textSize: Int) {
        // The text size is set only when the badge was shown; textSize is a dimension resource id,
        // applied in pixels.
        if (setOfficialAuthContent(text, v, with, height)) {
            txtOfficialAuth?.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimen(textSize).toFloat())
        }
    }

    /**
     * Resolves a dimension resource id to whole pixels for the current context.
     */
    private fun getDimen(res: Int): Int {
        return PixelUtils.getDimensionPixelSize(mContext, res)
    }
}
