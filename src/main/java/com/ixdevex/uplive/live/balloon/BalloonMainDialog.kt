/*
 * Shows the balloon-popping main dialog, which holds a scrolling message strip, a pager of prize
 * pools with optional normal and advanced tabs, a looping animation, and a menu that leads to the
 * rules page and the record dialog. initViews wires the click listeners and then calls
 * updateOnModelChange. That method looks up the animation file on a background thread and posts
 * playback back to the UI thread, then refills the message queue and the prize pool adapter from
 * configModel. updateModel swaps configModel and runs the same refresh, so it needs initConentView
 * to have set binding first. Dismissing the dialog frees the animation, and detaching it clears
 * the queue and detaches the tab mediator.
 */
package com.ixdevex.uplive.live.balloon

import android.graphics.Rect
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.ImageLoader
import com.ixdevex.uplive.common.APIConfigs
import com.ixdevex.uplive.common.StorageUtils
import com.ixdevex.uplive.live.R
import com.ixdevex.uplive.live.balloon.model.BalloonConfigModel
import com.ixdevex.uplive.live.balloon.model.BalloonPrizePoolModel
import com.ixdevex.uplive.live.balloon.view.SimpleMarqueeView
import com.ixdevex.uplive.live.databinding.BalloonPoppingMainDialogBinding
import com.ixdevex.uplive.live.databinding.BalloonPoppingMenuPopBinding
import com.ixdevex.uplive.live.databinding.BalloonPoppingPrizePoolBinding
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.utils.download.CacheManager
import com.ixdevex.uplive.utils.download.Task
import com.ixdevex.uplive.widget.PopupWindowUtils
import com.ixdevex.uplive.widget.bubbleview.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.LinkedList
import unnamed.BaseDialog3
import unnamed.BaseLiveDc
import unnamed.BaseView
import unnamed.LiveConfigs
import unnamed.Logger6
import unnamed.PagComponent
import unnamed.SafeClickListener
import unnamed.StringFormatter
import unnamed.TaskExecutor

/**
 * configModel is kept in a mutable field so updateModel can replace it. liveDC supplies the author
 * uid, the author name and the web page opener. manager supplies the context, strings, colours and
 * dimensions.
 */
class BalloonMainDialog(
    configModel: BalloonConfigModel,
    private val liveDC: BaseLiveDc,
    manager: BaseView
) : BaseDialog3(manager) {

    /**
     * Assigned in initConentView; every other method reads it, so none of them may run before that
     * call.
     */
    private lateinit var binding: BalloonPoppingMainDialogBinding
    private var configModel: BalloonConfigModel = configModel

    /**
     * The current animation player; it is replaced each time a cached animation file is played,
     * and it is stopped and destroyed on dismiss.
     */
    private var pagComponent: PagComponent? = null
    private var view: View? = null
    private var menuPopup: PopupWindow? = null

    /**
     * Null until the first refresh and again after detach, so addMessage has no effect in those
     * windows.
     */
    private var messageQueue: LinkedList<String>? = null
    /**
     * Index i holds the title for pager page i; it is filled only when the high prize pool exists.
     */
    private val tabTitleList: ArrayList<String> = arrayListOf()
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Tabs collected by the mediator callback, kept so they can be restyled after every reattach.
     */
    private val tabs: MutableList<TabLayout.Tab> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.balloon_popping_main_dialog
    }

    override fun initConentView(): View {
        binding = BalloonPoppingMainDialogBinding.inflate(LayoutInflater.from(manager.context))
        return binding.root
    }

    override fun initViews(view: View) {
        this.view = view

        // Stops and frees the player on dismiss so the animation does not outlive the dialog.
        setOnDismissListener {
            pagComponent?.doStop()
            pagComponent?.destroy()
        }

        updateOnModelChange(binding.root)

        binding.moreIconLayout.setOnClickListener {
            showMenuPop()
        }

        binding.balloonRankLayout.setOnClickListener(object : SafeClickListener() {
            override fun onClicked(v: View?) {
                super.onClicked(v)
                // Opens the rank dialog for this room's author uid.
                BalloonRankDialog(manager, liveDC.authorUid).show()
            }

        })

        val bgPop = binding.bgPop
        manager?.apply {
            ImageLoader.with(this.context)
                .placeHolder(R.mipmap.live_balloon_dialog_main_bg)
                .placeholderImageScaleType(ImageView.ScaleType.FIT_XY)
                .url("res:///${R.mipmap.live_balloon_dialog_main_bg}")
                .cornersRadius(Utils.dp2px(20).toFloat())
                .target(bgPop)
        }
    }

    private fun showMenuPop() {
        try {
            val inflater = LayoutInflater.from(manager.context)
            val menuBinding = BalloonPoppingMenuPopBinding.inflate(inflater, null, false)

            // Each menu item closes the popup before opening its target.
            menuBinding.menuRuleTv.setOnClickListener {
                closeMenuPop()
                liveDC.showWebViewUrl(APIConfigs.getBalloonRuleUrl())
            }

            menuBinding.menuRecordTv.setOnClickListener {
                closeMenuPop()
                BalloonRecordDialog(manager)
                    .show()
            }

            // The popup is placed with absolute coordinates: x sits at the far edge minus the menu
            // width and padding. For example, with a width of 1080 px, a menu width of 300 px and
            // a padding of 36 px, x = 744 in LTR, while in RTL x is just the padding. y is the
            // vertical centre of the more icon.
            menuPopup = PopupWindowUtils.buildPop(menuBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val rect = Rect()
            binding.moreIconLayout.getGlobalVisibleRect(rect)

            val screenWidth = CommonUtils.getSafeActivityWidth(manager.context)
            val menuItemWidth = manager.getDimenForPixSize(R.dimen.one_hun_dp)
            val paddingStart = manager.getDimenForPixSize(R.dimen.twelve_dp)

            menuPopup?.showAtLocation(
                binding.moreIconLayout, Gravity.NO_GRAVITY,
                if (!CommonUtils.isRtlLayout(manager.context)) screenWidth - menuItemWidth - paddingStart else paddingStart,
                rect.centerY()
            )
        } catch (e: Exception) {
            // Any failure while building or showing the menu is logged instead of propagating.
            Logger6.logError(e)
        }
    }

    /**
     * Dismisses only a popup that is currently showing, and does nothing if no popup was ever
     * built.
     */
    private fun closeMenuPop() {
        menuPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        messageQueue?.clear()
        messageQueue = null
        // Detaching the mediator stops it from rebuilding tabs for a pager that is leaving the
        // window.
        tabLayoutMediator?.detach()
    }

    /* --------------- Manual Divide Line --------------- */

    /**
     * @description: 更新UI数据
     *
     * @methodName: updateOnModelChange
     * @param: [view]
     * @return: void
     */
    private fun updateOnModelChange(view: View) {
        try {

            // The cache lookup and download start run off the UI thread; only the view work is
            // posted back.
            TaskExecutor.getInstance().executeOnBackgroundThread {
                val pagAnimUrl = LiveConfigs.getBalloonHomeAnimUrl()
                Logger6.logDebug("BalloonMainDialog", "pagAnimUrl = $pagAnimUrl")

                // With no configured animation URL, the placeholder simply stays visible.
                if (pagAnimUrl.isNullOrBlank()) {
                    return@executeOnBackgroundThread
                }

                // Download resource if it is not cached yet, otherwise play the cached file
                if (!CacheManager.isUrlResourceLocalExist(
                        pagAnimUrl,
                        StorageUtils.PENGPENG_RESOURCE
                    )
                ) {
                    Logger6.logDebug("BalloonMainDialog", "anim file is not download.")

                    // This branch starts the download but does not play anything itself. Playback
                    // happens on a later refresh that finds the file already cached.
                    CacheManager.downloadUrlToCache(
                        Task()
                            .setUrl(pagAnimUrl)
                            .setPath(StorageUtils.PENGPENG_RESOURCE),
                        true
                    )
                } else {
                    val downloadedAnimFile = StorageUtils.getDownloadedFileFromUrl(
                        StorageUtils.PENGPENG_RESOURCE, CacheManager.url2FileName(
                            pagAnimUrl
                        )
                    )

                    Logger6.logDebug("BalloonMainDialog", "animFile = $downloadedAnimFile")
                    downloadedAnimFile?.let { animFile ->
                        TaskExecutor.getInstance().runOnUiThread {
                            // The dialog may have been dismissed, or its activity lost, by the
                            // time this runs, so playback starts only when both checks pass.
                            val isDialogShowing = isShowing
                            val isActivityAvailable = isAttachedActivityAvailable()
                            Logger6.logDebug("BalloonMainDialog", "ready to play animation. isDialogShowing = $isDialogShowing ,isActivityAvailable = $isActivityAvailable")

                            if (isDialogShowing && isActivityAvailable) {
                                // The old player and its views are removed first, so repeated
                                // refreshes never leave two players in the container.
                                pagComponent?.doStop()
                                pagComponent?.destroy()
                                binding.balloonPagAnimFl?.removeAllViews()
                                pagComponent = PagComponent(
                                    binding.balloonPagAnimFl,
                                    Uri.fromFile(animFile),
                                    Int.MAX_VALUE,
                                    0L
                                ).also {
                                    it.setStartListener {
                                        Logger6.logDebug("BalloonMainDialog", "anim is loaded.")
                                        // The static placeholder is hidden only once the animation
                                        // has actually started.
                                        binding.balloonAnimSd.visibility = View.GONE
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Init message list before use
            messageQueue = LinkedList<String>()
            messageQueue?.clear()

            val msgs = configModel.msgList
            // If the server sent no messages, a single default line formatted with the author's
            // name is shown.
            if (msgs.isNullOrEmpty()) {
                // default message
                messageQueue?.add(
                    StringFormatter.format(
                        manager.getString(R.string.broad_defalut),
                        liveDC.authorName
                    )
                )
            } else {
                // Init message adding
                messageQueue?.addAll(msgs)
            }
            val scrollTv: SimpleMarqueeView = binding.broadcastTv
            scrollTv.setMsgList(messageQueue!!)

            val viewPager = binding.prizePoolVp2
            // On later refreshes the existing adapter gets the new list and a full data set
            // change. Only the first call creates the adapter.
            if (viewPager.adapter is PrizePollPagerAdapter) {
                (viewPager.adapter as PrizePollPagerAdapter).prizePoolList = configModel.prizePoolList
                (binding.prizePoolVp2.adapter as PrizePollPagerAdapter).notifyDataSetChanged()
            } else {
                viewPager.adapter = PrizePollPagerAdapter(configModel.prizePoolList)
            }
            // Tabs appear only with a high prize pool; the two titles map to pager pages 0 and 1.
            // Otherwise INVISIBLE hides the tabs but keeps their space in the layout.
            if (configModel.isHaveHighPrizePool) {
                binding.balloonTabLayout.visibility = View.VISIBLE
                tabTitleList.clear()
                tabTitleList.add(manager.getString(R.string.balloon_normal))
                tabTitleList.add(manager.getString(R.string.balloon_advanced))
                // The mediator is created once and then reused. Detaching and reattaching it
                // rebuilds the tabs from the adapter and invokes the callback once for each page.
                if (tabLayoutMediator == null) {
                    tabLayoutMediator = TabLayoutMediator(
                        binding.balloonTabLayout,
                        binding.prizePoolVp2
                    ) { tab: TabLayout.Tab, position: Int ->
                        //初始化所有tab
                        if (!tabs.contains(tab)) {
                            tabs.add(tab)
                        }
                        updateSingleTab(tab, position)
                    }
                }
                tabLayoutMediator?.detach()
                tabLayoutMediator?.attach()
                // After the rebuild, only the tab whose position equals the pager's current item
                // is styled as selected.
                for (temp in tabs) {
                    onTabViewChanged(
                        temp.view,
                        binding.prizePoolVp2 != null && temp.position == binding.prizePoolVp2.currentItem
                    )
                }
                // Selection changes restyle the custom tab views through onTabViewChanged.
                binding.balloonTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        onTabViewChanged(tab?.customView, true)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        onTabViewChanged(tab?.customView, false)
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            } else {
                binding.balloonTabLayout.visibility = View.INVISIBLE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Public entry for fresh config data; it reruns the full refresh, including the animation
     * check, against the new model.
     */
    fun updateModel(configModel: BalloonConfigModel) {
        this.configModel = configModel
        updateOnModelChange(binding.root)
    }

    /**
     * A selected tab gets white text and a visible indicator, while an unselected one gets
     * white_50 text and an INVISIBLE indicator that keeps its space. A null view or a missing
     * child is skipped.
     */
    private fun onTabViewChanged(view: View?, isChecked: Boolean) {
        val tvTitle: TextView? = view?.findViewById(R.id.tvTitle)
        val indicatorView: View? = view?.findViewById(R.id.tabIndicatorView)
        if (isChecked) {
            tvTitle?.setTextColor(manager.getColor(R.color.white))
            indicatorView?.visibility = View.VISIBLE
        } else {
            tvTitle?.setTextColor(manager.getColor(R.color.white_50))
            indicatorView?.visibility = View.INVISIBLE
        }
    }

    /**
     * Inflates a fresh custom view on every call and takes its title from tabTitleList by
     * position. Because of that lookup, i must be smaller than the list size, which is two here.
     */
    private fun updateSingleTab(tab: TabLayout.Tab, i: Int) {
        tab.customView =
            LayoutInflater.from(context).inflate(R.layout.tab_ball_item_layout, null)
        val tvTitle: TextView? = tab.customView?.findViewById(R.id.tvTitle)
        tvTitle?.text = tabTitleList[i]
        if (binding.prizePoolVp2 != null && i == binding.prizePoolVp2.currentItem) {
            onTabViewChanged(tab.customView, true)
        } else {
            onTabViewChanged(tab.customView, false)
        }
    }

    /**
     * New messages go to the head of the queue, ahead of the configured ones.
     */
    fun addMessage(message: String) {
        messageQueue?.addFirst(message)
    }

    /* --------------- Manual Divide Line --------------- */

    inner class PrizePollPagerAdapter(var prizePoolList: List<BalloonPrizePoolModel>?) : RecyclerView.Adapter<PrizePollPagerAdapter.ViewHolder>() {

        /**
         * Created once per adapter and reused for every page it inflates.
         */
        private val inflater: LayoutInflater = LayoutInflater.from(manager.context)

        /**
         * Each page owns its own prize pool holder and poke button holder, and both are bound to
         * the same page binding.
         */
        inner class ViewHolder(var binding: BalloonPoppingPrizePoolBinding) : RecyclerView.ViewHolder(
            binding.root
        ) {
            private val prizePoolHolder: BalloonPrizePoolHolder = BalloonPrizePoolHolder(manager)
            private val pokeButtonsHolder: BalloonPokeButtonsHolder = BalloonPokeButtonsHolder(manager)

            init {
                prizePoolHolder.initViewsByBinding(binding)
                pokeButtonsHolder.initViewsByBinding(binding)
            }

            // Pushes one pool's prize list and model into the two holders whenever the page is
            // bound.
            fun updateView(prizePoolModel: BalloonPrizePoolModel) {
                prizePoolHolder.setPrizeList(prizePoolModel.prizeList)
                pokeButtonsHolder.setPrizePoolModel(prizePoolModel)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            prizePoolList?.let {
                // The position indexes prizePoolList directly; with a null list nothing is bound.
                holder.updateView(it[position])
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            inflater.inflate(R.layout.balloon_popping_prize_pool, parent, false)
            // Creates the page binding, inflated against the pager but not attached to it, because
            // the pager attaches it itself.
            val binding = BalloonPoppingPrizePoolBinding.inflate(inflater, parent, false)

            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            // A null list gives zero pages, so the pager and any tabs show nothing.
            return prizePoolList?.size ?: 0
        }

    }
}
