/*
 * Shows a bottom sheet with a horizontal list of wallpapers and lets the user preview, use or buy
 * the selected one. showDialog stores the model list and passes it to the inner adapter; if the
 * views are not built yet, initViews applies the list instead. The adapter's setPaperModels
 * selects the model in use, sets the bottom button and applies that image as the room background.
 * curSelectIndex is shared by the dialog, the adapter and its ViewHolders: tapping an item moves
 * it and starts an image preview, and the bottom button uses or buys the item at that index.
 * Detaching from the window clears the selection and cancels the preview.
 */
package com.ixdevex.uplive.live.wallpaper

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.ImageLoader
import com.ixdevex.router.Router
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.databinding.DialogLiveWallPaperBinding
import com.ixdevex.uplive.live.databinding.ItemLiveWallPaperBinding
import com.ixdevex.uplive.live.model.LiveDiamondModel
import com.ixdevex.uplive.live.model.event.DiamondDialogEvent
import com.ixdevex.uplive.live.utils.LiveDiamondDialogJumpUtils
import com.ixdevex.uplive.live.utils.PPLiveMobConstant
import com.ixdevex.uplive.live.wallpaper.dao.LiveWallPaperDaoImpl
import com.ixdevex.uplive.live.wallpaper.model.LiveWallPaperModel
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import unnamed.BaseBottomDialog
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.LiveShowHolder
import unnamed.Logger6
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.TaskExecutor
import unnamed.TimeUtils2

/**
 * liveDC is kept so the adapter can apply the wallpaper in use as the room background; it is
 * assigned in the init block below.
 */
class WallPaperMainDialog(liveDC: BaseLiveDc, manager: BaseView) : BaseBottomDialog(manager) {

    private lateinit var binding: DialogLiveWallPaperBinding
    /**
     * -1 means nothing is selected; otherwise it is a position in paperModelList and in the
     * adapter's list, which are the same list.
     */
    private var curSelectIndex = -1
    private val liveDC: BaseLiveDc
    private var paperListAdapter: WallPaperListAdapter? = null
    private var paperModelList: List<LiveWallPaperModel>? = null
    val wallPaperDao: LiveWallPaperDaoImpl = LiveWallPaperDaoImpl(manager.context)

    private fun buyWallPaper(paperModel: LiveWallPaperModel) {
        val dialog = WallPaperBuyDialog(paperModel, manager)
        // The click handler gets both this dialog and the buy dialog, so it can act on either when
        // the purchase flow ends.
        dialog.showDialog(WallPaperBuyClickHandler(paperModel, this, dialog))
    }

    private fun changeWallPaper(paperModel: LiveWallPaperModel) {
        // The loading indicator is dismissed first in the callback, so it is cleared for every
        // response, including null.
        manager.showloading()
        wallPaperDao.changeWallPaper(paperModel.goodsId) { resultResponse ->
            manager.dismissLoading()
            if (resultResponse != null) {
                when (resultResponse.code) {
                    // A successful switch closes the whole sheet; any code other than success and
                    // expiry, or a null response, only shows the network error toast.
                    ResultResponse.Code.SC_SUCCESS -> dismiss()
                    ResultResponse.Code.SC_MALL_BACKGROUND_HAVE_EXPIRE -> {
                        // The model is changed in place (status 2, leftTime 0), so both the button
                        // and the expiry label are rebuilt from it; refreshLeftTime redraws only
                        // the left-time part of the selected row.
                        paperModel.status = 2
                        paperModel.leftTime = 0
                        updateBuyOrUseBtn(paperModel)
                        paperListAdapter?.refreshLeftTime(curSelectIndex)
                    }
                    else -> manager.showNetErrorToast()
                }
            } else {
                manager.showNetErrorToast()
            }
        }
    }

    private fun setBuyOrUseBtnTxt(text: String, isEnable: Boolean) {
        // binding is only assigned in initContentView, so the write is skipped while the dialog
        // has no content view.
        if (contentView != null) {
            binding.buyOrUseButton.text = text
            binding.buyOrUseButton.isEnabled = isEnable
        }
    }

    fun showRechargeDialog(rechargeAmount: Long = 0L) {
        try {
            // The event carries price 0 and the current uid; any exception while building or
            // showing the recharge dialog is logged and not rethrown.
            val e = DiamondDialogEvent(true, 0L, LiveConfigs.getCurrentUid())
            val dialog = LiveDiamondDialogJumpUtils.getDiamondDialog(LiveDiamondModel(e.price).apply { this.rechargeAmount = rechargeAmount }, 0, 0L, e)
            dialog.show(manager.context.supportFragmentManager, "")
        } catch (e: Exception) {
            Logger6.error(e)
        }
    }

    /**
     * Picks one of three button states: in use gives a disabled "using" label, usable gives "use",
     * and anything else gives "buy"; the last two are enabled.
     */
    private fun updateBuyOrUseBtn(paperModel: LiveWallPaperModel) {
        if (paperModel.isUsing()) {
            val text = manager.getString(R.string.using)
            setBuyOrUseBtnTxt(text, false)
            return
        }
        val text = if (paperModel.isCanUse()) {
            manager.getString(R.string.use)
        } else {
            manager.getString(R.string.buy)
        }
        setBuyOrUseBtnTxt(text, true)
    }

    override fun initContentView(): View {
        binding = DialogLiveWallPaperBinding.inflate(manager.getContext().layoutInflater)
        return binding.root
    }

    override fun initViews(view: View) {
        val recyclerView = binding.recyclerView
        val linearLayoutManager = LinearLayoutManager(manager.context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = linearLayoutManager
        val wallPaperListAdapter = WallPaperListAdapter()
        paperListAdapter = wallPaperListAdapter
        recyclerView.adapter = wallPaperListAdapter
        // Covers the case where showDialog ran before the views existed, when paperListAdapter was
        // still null.
        paperModelList?.let { wallPaperListAdapter.setPaperModels(it) }
        binding.buyOrUseButton.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(view: View?) {
                val list = paperModelList
                if (list != null) {
                    // Clicks with no selection, or with an index left over from a longer list, do
                    // nothing.
                    if (curSelectIndex == -1 || curSelectIndex >= list.size) {
                        return
                    }
                    val paperModel = list[curSelectIndex]
                    // Usable wallpapers are applied directly; all others go to the buy dialog.
                    // Each path records its own statistics event.
                    if (paperModel.isCanUse()) {
                        changeWallPaper(paperModel)
                        ClientStatisticsReporter.saveEvent(PPLiveMobConstant.wallpaper_use)
                    } else {
                        buyWallPaper(paperModel)
                        ClientStatisticsReporter.saveEvent(PPLiveMobConstant.wallpaper_buy)
                    }
                }
            }
        })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Resetting to -1 lets the next setPaperModels pick the selection again from whichever
        // model is in use.
        curSelectIndex = -1
        previewListener?.onCancelPreview()
    }

    fun showDialog(paperModels: List<LiveWallPaperModel>) {
        // Skips a second show while already visible and skips a finishing activity.
        if (!isShowing && !manager.context.isFinishing) {
            paperModelList = paperModels
            paperListAdapter?.setPaperModels(paperModels)
            ClientStatisticsReporter.saveEvent(PPLiveMobConstant.wallpaper_enter_click)
            show()
        }
    }

    init {
        this.liveDC = liveDC
    }

    override fun getDimAmount(): Float {
        return 0.0F
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_live_wall_paper
    }

    private var previewListener: OnPreviewListener? = null

    fun setOnPreviewListener(previewListener: OnPreviewListener) {
        this.previewListener = previewListener
    }

    interface OnPreviewListener {
        fun onCancelPreview()

        fun onStartPreview(str: String?)
    }

    /**
     * Rows are redrawn partly through two payload strings, refreshLeftTime and
     * refreshSelectStatus, which are set in the init block.
     */
    inner class WallPaperListAdapter : RecyclerView.Adapter<WallPaperListAdapter.ViewHolder>() {
        private val inflater: LayoutInflater
        private var paperModels: List<LiveWallPaperModel>? = null
        private val refreshLeftTime: String
        private val refreshSelectStatus: String
        override fun getItemCount(): Int {
            return paperModels?.size ?: 0
        }

        override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(ItemLiveWallPaperBinding.inflate(inflater, viewGroup, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, i: Int) {
            if (paperModels != null && i < paperModels!!.size) {
                holder.updateView(i, paperModels!![i])
            }
        }

        /**
         * Only the first payload is read and cast to String; the select token toggles the
         * checkmark and the left-time token rebinds the expiry label. An empty payload list falls
         * through to the full bind.
         */
        override fun onBindViewHolder(viewHolder: ViewHolder, i: Int, list: List<Any?>) {
            if (list.size > 0) {
                val str = list[0] as String
                if (str == refreshSelectStatus) {
                    viewHolder.refreshSelectStatus(i)
                } else if (str == refreshLeftTime && paperModels != null && i < paperModels!!.size) {
                    viewHolder.refreshLeftTime(paperModels!![i])
                }
            } else {
                super.onBindViewHolder(viewHolder, i, list)
            }
        }

        fun refreshLeftTime(i: Int) {
            notifyItemChanged(i, refreshLeftTime)
        }

        /**
         * The background is changed only when the URL is not blank and differs from the room's
         * current one, so an unchanged wallpaper does not trigger a reset.
         */
        private fun checkCurShowPaper(realPaperUrl: String) {
            // Only a live show room applies the used wallpaper as its background
            val baseLiveDc = liveDC
            if (baseLiveDc is LiveShowHolder) {
                val roomInfo = baseLiveDc.getRoomInfo()
                if (roomInfo != null) {
                    val multiLiveRoomBgUrl = roomInfo.multiLiveRoomBgUrl
                    if (realPaperUrl.isNotBlank() && multiLiveRoomBgUrl != realPaperUrl) {
                        liveDC.setMultiLiveRoomBg(realPaperUrl)
                    }
                    Logger6.debug("WallPaperDialog", "paperUrl---->$realPaperUrl----curShowPaperUrl---->$multiLiveRoomBgUrl")
                }
            }
        }

        fun setPaperModels(paperModels: List<LiveWallPaperModel>) {
            var i = 0
            val size = paperModels.size
            // The scan stops at the first model whose isUsing is true; for [A, B(using), C]
            // curSelectIndex becomes 1 and the room background is set to B's image.
            while (true) {
                if (i >= size) {
                    break
                }
                val paperModel = paperModels[i]
                if (paperModel.isUsing()) {
                    curSelectIndex = i
                    checkCurShowPaper(paperModel.getPaperImgUrl())
                    break
                }
                i++
            }
            if (curSelectIndex != -1) {
                val text = this@WallPaperMainDialog.manager.getString(R.string.using)
                this@WallPaperMainDialog.setBuyOrUseBtnTxt(text, false)
                // Position 0 is already visible, so only later positions are scrolled to.
                if (curSelectIndex > 0) {
                    binding.recyclerView.scrollToPosition(curSelectIndex)
                }
            } else if (paperModels.isNotEmpty()) {
                // With no model in use, the button follows the first model, for example "use" if
                // it is usable and "buy" otherwise.
                this@WallPaperMainDialog.updateBuyOrUseBtn(paperModels[0])
            }
            // The list is stored only after the button has been set, and notifyDataSetChanged then
            // rebinds every row with the new selection.
            this.paperModels = paperModels
            notifyDataSetChanged()
        }

        inner class ViewHolder(var binding: ItemLiveWallPaperBinding) : RecyclerView.ViewHolder(binding.root) {
            private fun previewWallPaper(str: String) {
                manager.showloading()
                // The image is loaded before the preview is reported. Both callbacks post to
                // TaskExecutor before touching the dialog, and each one clears the loading
                // indicator.
                ImageLoader.with(manager.context).url(str).loadFailed { _, _ ->
                    TaskExecutor.getInstance().post {
                        manager.dismissLoading()
                        manager.showToastLong(R.string.feed_image_load_error)
                    }
                }.load { _ ->
                    TaskExecutor.getInstance().post {
                        manager.dismissLoading()
                        previewListener?.onStartPreview(str)
                        ClientStatisticsReporter.saveEvent(PPLiveMobConstant.wallpaper_preview)
                    }
                }
            }

            fun getResIdByVipGrade(vipGrade: Int): Int {
                return try {
                    // Builds a mipmap name from the grade, so grade 3 looks up vip_limit_3_icon.
                    // getIdentifier returns 0 for an unknown name; the fallback icon is used only
                    // when an exception is thrown.
                    this@WallPaperMainDialog.getContext().resources.getIdentifier("vip_limit_${vipGrade}_icon", "mipmap", this@WallPaperMainDialog.getContext().packageName)
                } catch (e: Exception) {
                    R.mipmap.vip_limit_1_icon
                }
            }

            fun refreshLeftTime(paperModel: LiveWallPaperModel) {
                // The label is shown only for paid wallpapers that have not expired. leftTime is
                // multiplied by 1000 before formatting, so 3600 is passed as 3600000.
                if (paperModel.isHavePaid() && !paperModel.isExpired()) {
                    binding.expireTimeTv.visibility = View.VISIBLE
                    binding.expireTimeTv.text = TimeUtils2.getLeftTime2(manager.context, paperModel.leftTime * 1000)
                    return
                }
                binding.expireTimeTv.visibility = View.GONE
            }

            fun refreshSelectStatus(i: Int) {
                val imageView = binding.checkedIv
                imageView.visibility = if (curSelectIndex == i) View.VISIBLE else View.GONE
            }

            fun updateView(i: Int, paperModel: LiveWallPaperModel) {
                binding.paperNameTv.text = paperModel.name
                val wallUrl = paperModel.getPreviewImgUrl()
                binding.wallPaperSd.setAutoPlayUrl(wallUrl)
                try {
                    // A null vipGrade counts as 0 and hides the icon; grades above 10 share the
                    // grade-10 icon, so grade 12 shows vip_limit_10_icon.
                    if ((paperModel.vipGrade ?: 0) >= 1) {
                        binding.levelIcon.visibility = View.VISIBLE
                        if ((paperModel.vipGrade ?: 0) > 10) {
                            binding.levelIcon.setImageResource(getResIdByVipGrade(10))
                        } else {
                            binding.levelIcon.setImageResource(getResIdByVipGrade(paperModel.vipGrade ?: 0))
                        }
                    } else {
                        binding.levelIcon.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    binding.levelIcon.visibility = View.GONE
                    Logger6.warn(e.toString())
                }
                binding.wallPaperSd.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so it does not reload
                    // the preview.
                    if (i == curSelectIndex) {
                        return@setOnClickListener
                    }
                    // A null vipGrade also passes the != 0 test. Locked rows show an alert with
                    // the grade, whose positive button opens the VIP grade page, and the selection
                    // stays unchanged.
                    if (!paperModel.isUsing() && !paperModel.isCanUse() && (paperModel.vipGrade != 0)) {
                        val content = StringFormatter.format(manager.getString(R.string.vip_background_limit), paperModel.vipGrade)
                        val dialogManager = manager
                        dialogManager.showAlert("", content, dialogManager.getString(R.string.cancel), manager.getString(R.string.vip_detail), null) { _, _ ->
                            Router.create("router://scheme.ixdevex.module/user/vip/grade").open(manager.getContext())
                        }
                    } else {
                        // The old index is saved before it is overwritten, so both the new row and
                        // the old row redraw their checkmarks; -1 means there is no old row to
                        // redraw.
                        val beforeIndex = curSelectIndex
                        curSelectIndex = i
                        this@WallPaperListAdapter.notifyItemChanged(i, refreshSelectStatus)
                        if (beforeIndex != -1) {
                            this@WallPaperListAdapter.notifyItemChanged(beforeIndex, refreshSelectStatus)
                        }
                        updateBuyOrUseBtn(paperModel)
                        previewWallPaper(paperModel.getPaperImgUrl())
                    }
                }
                // Free wallpapers hide every price and expiry view and show only the "free" label,
                // so they skip refreshLeftTime.
                if (paperModel.isFree()) {
                    binding.discountTv.visibility = View.GONE
                    binding.expireTimeTv.visibility = View.GONE
                    binding.diamondIconIv.visibility = View.GONE
                    binding.originalPriceLl.visibility = View.GONE
                    binding.currentPriceTv.visibility = View.VISIBLE
                    binding.currentPriceTv.text = manager.getString(R.string.free)
                } else {
                    // This goods id shows no price at all
                    if (paperModel.goodsId == 9999999) {
                        binding.discountTv.visibility = View.GONE
                        binding.diamondIconIv.visibility = View.GONE
                        binding.currentPriceTv.visibility = View.GONE
                        binding.originalPriceLl.visibility = View.GONE
                    } else {
                        // 显示金额
                        binding.diamondIconIv.visibility = View.VISIBLE
                        binding.currentPriceTv.visibility = View.VISIBLE
                        binding.currentPriceTv.text = paperModel.getCurrentPrice()
                        //如果有折扣
                        if (paperModel.isHaveDiscount()) {
                            val discountStr = paperModel.getDiscountStr(manager)
                            if (discountStr.isBlank()) {
                                binding.discountTv.visibility = View.GONE
                            } else {
                                binding.discountTv.visibility = View.VISIBLE
                                binding.discountTv.text = discountStr
                            }
                            binding.originalPriceLl.visibility = View.VISIBLE
                            binding.originalPriceTv.text = paperModel.getOriginalPrice_2()
                            // This assignment replaces all of the paint's flags with the
                            // strike-through flag instead of adding it to them.
                            binding.originalPriceTv.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
                        } else {
                            binding.discountTv.visibility = View.GONE
                            binding.originalPriceLl.visibility = View.GONE
                        }
                    }
                    // Runs for every non-free row, including the goods id that shows no price.
                    refreshLeftTime(paperModel)
                }
                // The checkmark is always set again from the current curSelectIndex, because
                // recycled holders may still show another row's state.
                refreshSelectStatus(i)
            }
        }

        init {
            // Rows are inflated with the dialog's context; the two payload tokens are fixed
            // strings that are compared by value in the partial bind.
            inflater = LayoutInflater.from(this@WallPaperMainDialog.getContext())
            refreshLeftTime = "leftTime"
            refreshSelectStatus = "selectStatus"
        }
    }
}
