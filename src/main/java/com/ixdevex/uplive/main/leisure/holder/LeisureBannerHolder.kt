/*
 * Drives a banner carousel for the leisure page. setBannerData fills and shows or hides the
 * carousel, keeps the list, and records which banner was clicked. onResume moves the carousel back
 * to that clicked banner by comparing toString values, then restarts auto play. onStop halts auto
 * play, so the owner must forward both lifecycle calls.
 */
package com.ixdevex.uplive.main.leisure.holder

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseHolder
import com.ixdevex.uplive.model.json.BannerModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.bannernew.BannerNewLayout

import unnamed.BaseView
import unnamed.Logger6

class LeisureBannerHolder(manager: BaseView,private val view : View ): BaseHolder(manager),
    BannerOnStateUpdateListener {

    private var bannerContainer: ConstraintLayout? = null
    private var bannerLayout: BannerNewLayout? = null

    /**
     * This holds the last list that updated without error, and it is the list onResume searches.
     */
    private var modelsCache: List<BannerModel>? = null
    /**
     * This holds the toString of the clicked BannerModel, not a reference to it.
     */
    private var lastClickBannerInfo: String? = null

    init {
        initViews(view)
    }

    override fun initViews(view: View) {
        bannerContainer = view.findViewById(R.id.clBannerContainer)
        bannerLayout = view.findViewById(R.id.bannerLayout)
    }

    override fun onResume() {
        try {
            // Restoring needs a layout, a recorded click and a non-empty cache. The first equal
            // entry wins, so a click on the third banner resumes at index 2. Any error is logged
            // and auto play still starts.
            if (bannerLayout != null && !TextUtils.isEmpty(lastClickBannerInfo) && CommonUtils.isListNotEmpty(
                    modelsCache
                )
            ) {
                modelsCache?.let {
                    for (i in it.indices) {
                        if (it[i].toString() == lastClickBannerInfo) {
                            bannerLayout?.setCurrentBanner(i)
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger6.log(e.toString())
        }
        startPlay()
    }

    fun setBannerData(bannerList : List<BannerModel>){
        bannerLayout?.apply {
            // Inside apply, width is the banner layout's own current width, which is 0 if it
            // hasn't been laid out yet.
            setImageWidth(width)
            this.setRTL(CommonUtils.isRtlLayout(manager.context))
            if(CommonUtils.isListNotEmpty(bannerList)){
                visibility = View.VISIBLE
                try {
                    update(bannerList)
                    // The cache is replaced only after update succeeds. A failing update keeps the
                    // earlier list for onResume.
                    modelsCache = bannerList
                }catch (e : Exception){
                    Logger6.logError(e)
                }
            }else{
                // An empty list hides the carousel but keeps the old cache and click record.
                visibility = View.GONE
            }
            // The click listener is installed even when the list is empty or hidden.
            setOnBannerClickListener { model, _, _ ->
                lastClickBannerInfo = model.toString()
                // 8194: item click message handled by the manager
                manager.sendMessage(
                    manager.obtainMessage(
                        8194, model
                    )
                )
            }
        }
    }


    private fun startPlay(){
        bannerLayout?.startAutoPlay()
    }
    private fun stopPlay(){
        bannerLayout?.stopAutoPlay()
    }

    fun getView(): View = view

    override fun onStop() {
        stopPlay()
    }
}
