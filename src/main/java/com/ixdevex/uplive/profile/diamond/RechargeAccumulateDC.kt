/*
 * Shows the cumulative recharge screen: a toolbar whose right icon opens a rules page, and a
 * four-column grid built from one shared list, datas, which the outer adapter renders by each
 * model's viewType. setRechargeConfig fills datas with a header (1000) and, for each task, a group
 * row (1001) followed by a fold row (1004) whose tag points back to its group. On error, or when
 * there are no tasks, it adds a header and an error row (1003), but only if the list is still
 * empty. Holders route their clicks to onClicked, which sends claims to the manager as message
 * 61000, or inserts and removes per-reward rows (1002) between a group and its fold row.
 * onReceiveResponse marks a claimed tier with status 2 and redraws its row.
 */
package com.ixdevex.uplive.profile.diamond

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belderia.image.core.view.PPImageView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseView
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.listeners.onBlockClick
import com.ixdevex.uplive.base.widget.recycler.RecyclerAdapter
import com.ixdevex.uplive.base.widget.recycler.RecyclerHolder
import com.ixdevex.uplive.base.widget.recycler.WrappedRecyclerHolder
import com.ixdevex.uplive.common.AppApiConfigs
import com.ixdevex.uplive.live.model.ReceiveResponseSuccess
import com.ixdevex.uplive.profile.model.RechargeAccumulateConfigModel
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.utils.i18n.PPI18nUtils
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import com.ixdevex.uplive.widget.WrapContentLinearLayoutManager
import unnamed.AppJumper
import unnamed.BaseManager
import unnamed.EmptyStateView
import unnamed.LintSuppress
import unnamed.ReferenceUtil
import unnamed.StringFormatter

/**
 * 累计充值
 */
class RechargeAccumulateDC(manager: BaseManager, inflater: LayoutInflater, group: ViewGroup?) : BaseView(manager, inflater, group) {

    /**
     * The list's RecyclerView; it is null until initViews runs, and every use of it is null-safe.
     */
    private var recycler: RecyclerView? = null
    /**
     * Rows shown by the outer adapter, which holds this same list, so every change here is
     * followed by a notify call. Each tier takes a group row (1001), then any expanded reward rows
     * (1002), then its fold row (1004).
     */
    private var datas = mutableListOf<RechargeAccumulateConfigModel>()
    /**
     * Total recharged diamonds, formatted with number separators by setRechargeConfig; group rows
     * use it as the progress numerator for tiers not yet reached.
     */
    private var total: String = ""
    private var bottom = 0

    init {
        setView(R.layout.common_list_norefresh_toolbar, inflater, group)
    }


    override fun initViews() {
        view.findViewById<View>(R.id.layoutToolBar)?.visibility = View.VISIBLE

        UpToolBar(view, manager.context).apply {
            setTitleTextRes(R.string.haya_cumulative_recharge_1)
            setRightIconRes(R.mipmap.ic_introduction_rules)
            rightView?.onBlockClick {
                // The rules URL depends on the start time held by RechargeAccumulateManager, so it
                // is built when the icon is clicked rather than when the toolbar is set up.
                val url = AppApiConfigs.getRechargeAccumulateRuleUrl(RechargeAccumulateManager.rechargeAccumulateStartTime)
                AppJumper.openUrl(manager.context, url)

            }
        }

        recycler = view.findViewById(R.id.recyclerCommon)
        // With no item animator, the notifyItemChanged and range insert/remove calls in onClicked
        // apply without change or move animations.
        recycler?.itemAnimator = null
        val dp10 = manager.getDimenForPixSize(R.dimen.ten_dp)
        recycler?.setPadding(dp10, 0, dp10, 0)
        recycler?.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS

        recycler?.apply {
            // Four spans per row: reward cells take one span, so up to four sit side by side,
            // while header, group, fold and error rows fill a whole row.
            WrapContentGridLayoutManager(manager.context, 4).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // 奖励条目占一格，其他占满一行
                        return when (recycler?.adapter?.getItemViewType(position)) {
                            1002, 1005 -> 1
                            else -> 4
                        }

                    }
                }
            }.let { layoutManager = it }


        }

        // The adapter is given datas itself, so the edits made in onClicked and setRechargeConfig
        // are what it displays.
        recycler?.adapter = RechargeAccumulateAdapter(datas)

        bottom = manager.getDimenForPixSize(R.dimen.eight_dp)

    }

    @LintSuppress("NotifyDataSetChanged")
    override fun onClicked(v: View?) {
        super.onClicked(v)
        when (v?.id) {
            R.id.txtGetReward -> {
                val model = v.tag as? RechargeAccumulateConfigModel ?: return
                // Only status 1 (claimable) sends a claim to the manager; claimed (2) and other
                // statuses do nothing.
                if (model.status == 1) {
                    sendMsgToManager(61000, model)
                }
            }
            // ivExpand is on the fold row (1004) and is shown only while its tier is expanded, so
            // this branch collapses the tier: it flips isExpand and redraws the fold row.
            R.id.ivExpand -> {
                val model = v.tag as? RechargeAccumulateConfigModel ?: return
                model.isExpand = !model.isExpand
                val position = datas.indexOf(model)
                if (position < 0) return
                recycler?.adapter?.notifyItemChanged(position)

                // The fold row's tag is its group row, set in setRechargeConfig. Expanded reward
                // rows sit right after the group, so removing data.size entries from foldPosition
                // + 1 drops exactly them. Example: a group at 1 with 3 rewards in rows 2..4;
                // subList(2, 5) is removed and the fold row moves back from 5 to 2.
                val expandModel = model.tag as? RechargeAccumulateConfigModel ?: return

                val foldPosition = datas.indexOf(expandModel)
                if (foldPosition < 0) return
                datas.removeAll(datas.subList(foldPosition + 1, foldPosition + 1 + (expandModel.data?.size ?: 0)))
                recycler?.adapter?.notifyItemRangeRemoved(foldPosition + 1, expandModel.data?.size
                        ?: 0)

            }
            // ivFold is shown while the tier is collapsed, so this branch expands it: after
            // redrawing the fold row, it inserts one reward row per reward info just before that
            // row.
            R.id.ivFold -> {
                val model = v.tag as? RechargeAccumulateConfigModel ?: return
                model.isExpand = !model.isExpand
                val position = datas.indexOf(model)
                if (position < 0) return
                recycler?.adapter?.notifyItemChanged(position)

                // A MutableList already in childList is reused as is; otherwise a new list is
                // built, with each entry a 1002 row holding one reward info and the tier's status.
                val expandModels = if (model.childList is MutableList<*>) model.childList as MutableList<RechargeAccumulateConfigModel> else null
                        ?: mutableListOf<RechargeAccumulateConfigModel>().apply {
                            model.data?.forEach {
                                add(RechargeAccumulateConfigModel(1002).apply {
                                    this.status = model.status
                                    data = mutableListOf(it)
                                })
                            }
                        }

                // Inserting at the fold row's own index places the reward rows between the group
                // and fold rows. For example, with the fold row at 2 and 3 rewards, the rewards
                // fill 2..4 and the fold row moves to 5. The notifyItemChanged above used the old
                // index, which still held the fold row at that moment.
                datas.addAll(position, expandModels)
                recycler?.adapter?.notifyItemRangeInserted(position, expandModels.size)

            }
        }
    }

    /**
     * Handles a claim result. When error is true, it only shows a toast. With a model, a
     * receiveResponse whose code is SC_SUCCESS marks the tier claimed; any other code, or a null
     * response, shows a failure toast.
     */
    fun onReceiveResponse(model: RechargeAccumulateConfigModel? = null, error: Boolean? = false) {
        if (error == true) {
            showToastShort(R.string.live_pk_error)
            return
        }

        if (model == null) return
        if (model.receiveResponse?.code == ResultResponse.Code.SC_SUCCESS) {
            //领取成功
            showToastShort(R.string.reward_take_success)
            // Status 2 makes the group holder replace the claim button with the received flag, and
            // the stored response is cleared from the model.
            model.status = 2
            model.receiveResponse = null
            val position = datas.indexOf(model)
            // If the model is no longer in datas, for example after the list was rebuilt, the row
            // refresh and the release call are both skipped.
            if (position < 0) return
            recycler?.adapter?.notifyItemChanged(position)
            ReferenceUtil.release(ReceiveResponseSuccess())
        } else {
            //领取失败
            showToastShort(R.string.get_reward_failure)
        }
    }

    /**
     * 设置累充钻石的配置,包括当前累计充值多少
     */
    @LintSuppress("NotifyDataSetChanged")
    fun setRechargeConfig(response: RechargeAccumulateRechargeConfig.Response? = null, error: Boolean? = false) {

        // On a load error, existing rows are kept, and a header and error row are added only when
        // nothing has been shown yet. notifyDataSetChanged runs either way.
        if (error == true) {
            if (datas.size == 0) {
                datas.add(RechargeAccumulateConfigModel(1000))

                val model = RechargeAccumulateConfigModel(1003)
                model.title = getString(R.string.live_pk_error)

                datas.add(model)
            }
            recycler?.adapter?.notifyDataSetChanged()
            return
        }
        // A null response or missing total counts as 0 diamonds.
        total = PPI18nUtils.getI18nApi().numberSeparatorFormat(response?.totalDiamond ?: 0)

        // Any task list replaces the whole list, so a refresh does not append duplicates; every
        // row gets a newly created model.
        if ((response?.taskListCount ?: 0) > 0) {
            datas.clear()
            datas.add(RechargeAccumulateConfigModel(1000))

            response?.taskListList?.forEach {
                val model = RechargeAccumulateConfigModel(1001).apply {
                    level = it.level
                    conditionDiamond = it.conditionDiamond
                    status = it.status
                    data = it.rewardInfosList
                }
                datas.add(model)
                // The fold row copies the tier's fields and keeps the group model in its tag; the
                // collapse branch of onClicked uses that tag to find the group's position.
                val groupFold = RechargeAccumulateConfigModel(1004).apply {
                    level = it.level
                    conditionDiamond = it.conditionDiamond
                    status = it.status
                    data = it.rewardInfosList
                    tag = model
                }

                datas.add(groupFold)
            }

            recycler?.adapter?.notifyDataSetChanged()

        } else {
            // With no tasks, the empty message is added, and the adapter notified, only when the
            // list is still empty; rows already shown stay.
            if (datas.size == 0) {
                datas.add(RechargeAccumulateConfigModel(1000))

                val model = RechargeAccumulateConfigModel(1003)
                model.title = getString(R.string.live_gift_progress_error_content)

                datas.add(model)

                recycler?.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds holders by view type. Each fold row also uses this adapter for its horizontal
     * preview, passing that row's own list.
     */
    inner class RechargeAccumulateAdapter(datas: MutableList<RechargeAccumulateConfigModel>) : RecyclerAdapter<RechargeAccumulateConfigModel>(datas, manager) {

        private val inflater: LayoutInflater by lazy {
            LayoutInflater.from(manager.context)
        }

        @LintSuppress("InflateParams")
        override fun getViewHolder(group: ViewGroup?, viewType: Int): RecyclerHolder<*> {
            // Type 1005 and the else branch (1002 or any unknown type) both use
            // RechargeAccumulateItem, with the preview layout and the grid-cell layout
            // respectively.
            return when (viewType) {
                1000 -> {

                    RechargeAccumulateHeader(manager, inflater.inflate(R.layout.recharge_item_header, null))
                }
                1001 -> {
                    RechargeAccumulateGroup(manager, inflater.inflate(R.layout.recharge_item_group, null))
                }
                1004 -> {
                    RechargeAccumulateFold(manager, inflater.inflate(R.layout.recharge_item_flod, null))
                }
                1005 -> {
                    RechargeAccumulateItem(manager, inflater.inflate(R.layout.recharge_item_flod_item, null))
                }
                1003 -> {
                    RechargeAccumulateEmpty(manager, inflater.inflate(R.layout.common_error, null))
                }
                else -> {
                    RechargeAccumulateItem(manager, inflater.inflate(R.layout.recharge_item_accumulate, null))
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Falls back to 1002 when the entry or its viewType is null.
            return datas[position]?.viewType ?: 1002
        }

    }

    inner class RechargeAccumulateHeader(manager: unnamed.BaseView, view: View?) : WrappedRecyclerHolder(view) {
        init {
            // Gives the header background a left-to-right two-color gradient with corners rounded
            // by ten_dp.
            view?.findViewById<View>(R.id.ivBg)?.apply {
                GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        intArrayOf(Color.parseColor("#3514F3EB"),
                                Color.parseColor("#3528E08B")))
                        .apply {
                            cornerRadius = manager.getDimenForPixSize(R.dimen.ten_dp).toFloat()
                        }.let { this.background = it }
            }
        }
    }

    inner class RechargeAccumulateEmpty(manager: unnamed.BaseView?, itemView: View?) : RecyclerHolder<RechargeAccumulateConfigModel>(manager, itemView) {
        private val errorView by lazy {
            EmptyStateView(itemView, manager)
        }

        override fun setDatas(data: RechargeAccumulateConfigModel) {
            // A blank title keeps the EmptyStateView's own text; the state view is shown on every
            // bind.
            if (!TextUtils.isEmpty(data.title)) {
                errorView.setEmptyText(data.title)
            }

            errorView.show()

        }
    }

    /**
     *  type为组的header
     */
    inner class RechargeAccumulateGroup(manager: unnamed.BaseView?, view: View?) : RecyclerHolder<RechargeAccumulateConfigModel>(manager, view) {

        /**
         * txtGetReward's default tag holds the bound model, and its tag_filter_more_status key
         * holds the last status applied; setDatas compares both.
         */
        private var txtGetReward: TextView? = null
        private var txtTitle: TextView? = null
        private var ivReceiveFlag: View? = null

        init {
            initView(view)
        }

        override fun initView(view: View?) {

            txtGetReward = view?.findViewById(R.id.txtGetReward)
            ivReceiveFlag = view?.findViewById(R.id.ivReceiveFlag)
            txtTitle = view?.findViewById(R.id.txtTitle)

            // 用户click事件
            txtGetReward?.setOnClickListener(this@RechargeAccumulateDC)

        }


        override fun setDatas(data: RechargeAccumulateConfigModel, position: Int) {
            // 绑定的数据变化时才刷新标题
            if (txtGetReward?.tag != data) {
                // The title is the formatted condition followed by a grey progress suffix.
                // Example: with total "1,500", conditionDiamond 3000 and status 0, it gives
                // "(1,500/3,000)"; any status above 0 shows "(3,000/3,000)".
                val currentDiamond = PPI18nUtils.getI18nApi().numberSeparatorFormat((data.conditionDiamond
                        ?: 0).toLong())
                txtTitle?.text = StringFormatter.format(manager.getString(R.string.haya_cumulative_recharge_7), currentDiamond)
                // 是否达成了
                val numberStr = if ((data.status ?: 0) > 0) {
                    // 已达成
                    "($currentDiamond/$currentDiamond)"
                } else {
                    // 不可以领取
                    "($total/$currentDiamond)"
                }
                // The text was set just above, so the suffix is appended to a fresh title on each
                // rebuild instead of stacking up.
                txtTitle?.apply {
                    append(
                            SpannableStringBuilder(numberStr).apply {
                                setSpan(ForegroundColorSpan(manager.getColor(R.color.txt_black_9)), 0, numberStr.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                    )
                }

                txtGetReward?.tag = data
            }


            // Because the last status is cached in a tag, button styling is redone only when the
            // status changes, for example from 1 to 2 after onReceiveResponse.
            if (txtGetReward?.getTag(R.id.tag_filter_more_status) != data.status) {
                when (data.status) {
                    2 -> {
                        // 已经领取
                        ivReceiveFlag?.visibility = View.VISIBLE
                        txtGetReward?.visibility = View.GONE
                    }
                    1 -> {
                        // 可以领取
                        ivReceiveFlag?.visibility = View.GONE
                        txtGetReward?.visibility = View.VISIBLE
                        txtGetReward?.apply {
                            GradientDrawable().apply {
                                cornerRadius = manager.getDimenForPixSize(R.dimen.ten_dp).toFloat()
                                setColor(manager.getColor(R.color.colorPrimaryDark))
                            }.let {
                                background = it
                            }
                        }
                        txtGetReward?.setTextColor(manager.getColor(R.color.white))
                    }
                    else -> {
                        // Any other status, including null, shows the button with a grey
                        // background and dark text.
                        ivReceiveFlag?.visibility = View.GONE
                        txtGetReward?.visibility = View.VISIBLE
                        txtGetReward?.apply {
                            GradientDrawable().apply {
                                cornerRadius = manager.getDimenForPixSize(R.dimen.ten_dp).toFloat()
                                setColor(manager.getColor(R.color.common_gray))
                            }.let {
                                background = it
                            }
                        }
                        txtGetReward?.setTextColor(manager.getColor(R.color.txt_black2))
                    }
                }
                txtGetReward?.setTag(R.id.tag_filter_more_status, data.status)
            }


        }
    }

    /**
     * 收起的时候会显示itemView
     */
    inner class RechargeAccumulateFold(manager: unnamed.BaseView?, view: View?) : RecyclerHolder<RechargeAccumulateConfigModel>(manager, view) {

        private var recyclerPreview: RecyclerView? = null
        /**
         * One 1005 row per reward of the bound tier, shown in the horizontal preview while the
         * tier is collapsed.
         */
        private var previewList: MutableList<RechargeAccumulateConfigModel> = mutableListOf()
        private var ivFold: View? = null
        private var ivExpand: View? = null
        private var dividerTop: View? = null
        private var divider: View? = null

        init {
            initView(view)
        }

        override fun initView(view: View?) {
            recyclerPreview = view?.findViewById(R.id.recyclerPreview)
            ivFold = view?.findViewById(R.id.ivFold)
            ivExpand = view?.findViewById(R.id.ivExpand)
            dividerTop = view?.findViewById(R.id.dividerTop)
            divider = view?.findViewById(R.id.divider)

            // Both icons route to onClicked, which reads the fold model from their tag.
            ivFold?.setOnClickListener(this@RechargeAccumulateDC)
            ivExpand?.setOnClickListener(this@RechargeAccumulateDC)

            recyclerPreview?.layoutManager = WrapContentLinearLayoutManager(manager.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerPreview?.adapter = RechargeAccumulateAdapter(previewList)
        }

        @LintSuppress("NotifyDataSetChanged")
        override fun setDatas(data: RechargeAccumulateConfigModel, position: Int) {
            // The tags are set on every bind, so a click always acts on the tier currently bound
            // to this recycled holder.
            ivFold?.tag = data
            ivExpand?.tag = data
            // When expanded, the preview is hidden because the reward rows are in the main grid,
            // and only the collapse icon (ivExpand) is shown.
            if (data.isExpand) {
                dividerTop?.visibility = View.VISIBLE
                recyclerPreview?.visibility = View.GONE
                ivFold?.visibility = View.GONE
                ivExpand?.visibility = View.VISIBLE
            } else {
                dividerTop?.visibility = View.GONE
                ivExpand?.visibility = View.GONE
                recyclerPreview?.visibility = View.VISIBLE
                ivFold?.visibility = View.VISIBLE

                // The preview is rebuilt only when a different model is bound; rebinding the same
                // tier keeps the current list.
                if (recyclerPreview?.tag != data) {
                    previewList.clear()
                    data.data?.let {
                        for (info in it) {
                            val model = RechargeAccumulateConfigModel(1005).apply {
                                this.status = data.status
                                this.data = mutableListOf(info)
                            }
                            previewList.add(model)
                        }
                    }
                    recyclerPreview?.tag = data
                    recyclerPreview?.adapter?.notifyDataSetChanged()
                }
            }

            // The bottom divider shows only on the row at the last index of datas.
            if (position == datas.size - 1) {
                divider?.visibility = View.VISIBLE
            } else {
                divider?.visibility = View.GONE
            }
        }
    }

    /**
     * 展开的有点像item的数据
     */
    inner class RechargeAccumulateItem(manager: unnamed.BaseView?, view: View?) : RecyclerHolder<RechargeAccumulateConfigModel>(manager, view) {

        private var ivReward: PPImageView? = null
        private var txtReward: TextView? = null
        private var txtCount: TextView? = null

        init {
            initView(view)
        }

        override fun initView(view: View?) {
            ivReward = view?.findViewById(R.id.ivReward)
            txtReward = view?.findViewById(R.id.txtReward)
            txtCount = view?.findViewById(R.id.txtCount)
        }

        @LintSuppress("SetTextI18n")
        override fun setDatas(data: RechargeAccumulateConfigModel) {

            // Only the first reward info is shown; a null reward list leaves the holder's previous
            // content in place.
            val info = data.data?.get(0) ?: return

            // Types 1, 2 and 10 use fixed localized labels; any other type shows the reward's own
            // name.
            when (info.type) {
                1 -> txtReward?.text = manager.getString(R.string.share_pack_ucoin)
                2 -> txtReward?.text = manager.getString(R.string.exp)
                10 -> txtReward?.text = manager.getString(R.string.uplive_entertainment_silvercoin_870)
                else -> txtReward?.text = info.name
            }
            ivReward?.setImageURI(info.url)
            // Shows the amount with an "x" prefix, for example x5.
            txtCount?.text = "x${info.amount}"
        }


    }

}
