/*
 * Binds one live room into a cell of the game grid, built on LiveListHolder. The cell size follows
 * the activity width at the time of each call, so initView and onConfigurationChanged both resize
 * layoutLiveItem from realWidth. setDatas fills the views from a LiveListModel and reloads the
 * cover only when the room or avatar changed. It also cycles the viewer-count badge through four
 * backgrounds and rewrites model.position from the nearest earlier entry whose viewType is 23.
 */
package com.ixdevex.uplive.main.game

import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.main.hot.LiveListHolder
import com.ixdevex.uplive.model.db.LiveListModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.AppDeviceUtils
import unnamed.BaseView
import unnamed.Logger6 as Logger
import unnamed.OfficialAuthView2

class GameLiveListHolder(
    baseView: BaseView?,
    itemView: View?,
    name: String?,
    models: List<LiveListModel>?,
) : LiveListHolder(baseView, itemView, name, models) {

    private var txtLiveName: TextView? = null


    override var realHeight = 0

    // A cell of GameLiveListDC's two columns with three five_dp gaps (the base class leaves it 0).
    override var realWidth: Int
        get() = (AppDeviceUtils.getSafeActivityWidth(manager.context) - PixelUtils.getDimensionPixelSize(manager.context, R.dimen.five_dp) * 3) / 2
        set(width) {}

    init {
        val width = realWidth
        val padding = baseView?.context?.resources?.getDimensionPixelSize(R.dimen.two_dp) ?: 0
        val height = baseView?.context?.resources?.getDimensionPixelSize(R.dimen.thirty_one_dp) ?: 0

        // Example: a 1080 px activity with five_dp at 15 px gives a width of (1080 - 45) / 2 =
        // 517. With padding 6 and height 93, (517 - 6) / 173.0 * 97 is about 286.5, which is
        // truncated to 286; adding 93 gives 379.
        val originalImageWidth = 173.0
        val originalImageHeight = 97.0

        realHeight =
            ((width - padding) / originalImageWidth * originalImageHeight).toInt() +
                    height
    }


    private fun getBackgroundResId(position: Int): Int {
        return try {
            val mod = 4
            // position % 4 + 1 selects one of four names, so position 6 gives game_heat03. The
            // fallback covers only thrown exceptions, since getIdentifier returns 0 for an unknown
            // name.
            val resId: Int = manager.getContext().resources.getIdentifier(
                "game_heat0" + ((position % mod) + 1),
                "mipmap",
                manager.getContext().packageName
            )
            resId
        } catch (e: Exception) {
            Logger.error(e)
            R.mipmap.game_heat01
        }
    }

    override fun initView(itemView: View?) {
        ivLiveImage = itemView?.findViewById(R.id.ivLiveImage)
        txtLiveUserName = itemView?.findViewById(R.id.txtLiveUserName)
        txtLiveName = itemView?.findViewById(R.id.txtLiveName)
        txtLabel = itemView?.findViewById(R.id.txtLabel)
        txtLiveCount = itemView?.findViewById(R.id.txtLiveCount)
        layoutLiveItem = itemView?.findViewById(R.id.layoutLiveItem)
        officialAuthView = OfficialAuthView2(itemView)

        this.itemView.setOnClickListener(this)
        txtLabel?.setOnClickListener(this)

        // Both sides become realWidth, which replaces the height computed in init. The cast
        // requires layoutLiveItem to exist with FrameLayout.LayoutParams.
        realHeight = realWidth
        heightReal = realHeight
        //更新外部view的实际宽高
        val msg = layoutLiveItem?.layoutParams as FrameLayout.LayoutParams
        msg.width = realHeight
        msg.height = heightReal
        layoutLiveItem?.layoutParams = msg
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // realWidth is recomputed here from the current activity width.
        realHeight = realWidth
        heightReal = realHeight
        //更新外部view的实际宽高
        val msg = layoutLiveItem?.layoutParams as FrameLayout.LayoutParams
        msg.width = realHeight
        msg.height = heightReal
        layoutLiveItem?.layoutParams = msg
    }

    override fun setDatas(model: LiveListModel, position: Int) {
        model.position = position
        itemView.tag = model

        // Rebinding a model with the same uid and bigAvatar skips the image request.
        if (ivLiveImage?.tag == null || ivLiveImage?.tag !is LiveListModel
            || model.uid != (ivLiveImage?.tag as LiveListModel).uid
            || model.bigAvatar != (ivLiveImage?.tag as LiveListModel).bigAvatar) {
            ivLiveImage?.setImageURI(model.bigAvatar)
            ivLiveImage?.tag = model

        }

        txtLiveCount?.text = CommonUtils.formatCountI18n(model.onlineTotal.toLong())
        txtLiveCount?.setBackgroundResource(getBackgroundResId(position))
        officialAuthView?.showOfficialAuth(
            model.officialAuth,
            R.dimen.official_width,
            R.dimen.official_width
        )

        txtLiveUserName?.text = model.username
        txtLiveName?.text = model.roomTitle
        //遍历找到上一个存在的position（如果不存粗设置为0)
        if (models != null && models!!.size > position) {
            // Counts down from position - 1, so position 0 runs no pass and keeps 0. For example,
            // position 4 with entry 2 at viewType 23 holding position 7 gives 7, and finding no
            // such entry gives 0.
            for (i in position - 1 downTo 0) {
                if (models!![i] != null && models!![i]?.viewType == 23) {
                    model.position = models!![i]?.position ?: 1
                    break
                } else if (i == 0) {
                    model.position = 0
                }
            }
        }

        if (TextUtils.isEmpty(model.gameName)) {
            txtLabel?.visibility = View.GONE
        } else {
            txtLabel?.visibility = View.VISIBLE
            txtLabel?.text = model.gameName
        }
    }


    /**
     * 不用显示国家旗帜
     */
    override fun showCountryFlag(): Boolean {
        return false
    }
}
