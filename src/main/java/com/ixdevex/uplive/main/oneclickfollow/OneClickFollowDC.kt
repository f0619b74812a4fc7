/*
 * Drives a first-run screen that suggests users to follow in a three-column grid and follows the
 * ones the user keeps selected. fetchData asks the manager for data, and setData receives the
 * grouped result and stores every candidate by type. changeAnotherUserInfo then picks a random
 * batch on a worker thread and sends it back through the manager, and update puts that batch into
 * the adapter's list. Clicking confirm sends the selected ids to the manager, while skipping, or
 * having nothing selected, leaves the screen through jumpMainActivity.
 */
package com.ixdevex.uplive.main.oneclickfollow

import android.os.Bundle
import android.os.Message
import android.util.LongSparseArray
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseDC
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.main.home.MainActivity
import com.ixdevex.uplive.model.user.RecommendUserModel
import com.ixdevex.uplive.utils.CommonUtils
import com.ixdevex.uplive.widget.GridItemDecoration
import com.ixdevex.uplive.widget.WrapContentGridLayoutManager
import com.ixdevex.uplive.widget.bubbleview.Utils
import unnamed.AppJumper
import unnamed.BaseView
import unnamed.EmptyStateView
import unnamed.HostSuggestResult
import unnamed.Logger6 as Logger
import unnamed.PageManager
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.UserSession
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 * Function: 一键关注
 */

class OneClickFollowDC(manager: BaseView, inflater: LayoutInflater, container: ViewGroup) :
    BaseDC(manager, inflater, container), View.OnClickListener {
    private lateinit var btnConfirm: Button
    private lateinit var txtJump: TextView
    private lateinit var recyclerCommon: RecyclerView
    private lateinit var adapter: RecommendListAdapter
    /**
     * The same list instance is handed to the adapter, so update and refresh change it in place
     * rather than replacing it.
     */
    private lateinit var models: MutableList<RecommendUserModel>
    private lateinit var errorView: EmptyStateView

    //所有的待推荐用户
    private lateinit var allRecommendList: SparseArray<Map<Long, RecommendUserModel>>
    /**
     * Written by the worker in changeAnotherUserInfo and read on click in followSelected; maps
     * each shown uid to the type key of its group in allRecommendList.
     */
    @Volatile
    private lateinit var showUserInfo: LongSparseArray<Int>

    /**标记当前是否有人在直播**/
    private var isLiving = false

    init {
        setView(R.layout.activity_oneclick_follow, inflater, container)
    }

    /**
     * initRecyclerView must run before fetchData, because the data that comes back is stored into
     * the collections created there.
     */
    override fun initViews() {
        errorView = EmptyStateView(view, manager)
        recyclerCommon = view.findViewById(R.id.recyclerCommon)
        txtJump = view.findViewById(R.id.txtJump)
        btnConfirm = view.findViewById(R.id.btnConfirm)
        btnConfirm.setText(getString(R.string.live_attention_it))
        errorView.setEmptyImage(R.mipmap.error_empty).setEmptyText(R.string.search_empty)

        btnConfirm.setOnClickListener(this)
        txtJump.setOnClickListener(this)
        initRecyclerView()
        fetchData()
        UserConfigs.setFirstEnterMain(false, UserSession.getUserId())
    }


    private fun initRecyclerView() {
        allRecommendList = SparseArray()
        showUserInfo = LongSparseArray()
        models = ArrayList()
        val manager: GridLayoutManager = WrapContentGridLayoutManager(this.manager.context, 3)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Header types 1 to 3 fill the whole row and user cells of type 4 take one of the
            // three columns; any other type gets a span of 0.
            override fun getSpanSize(i: Int): Int {
                val type = adapter.getItemViewType(i)
                return when (type) {
                    1, 2, 3 -> 3//当为标题，占一行
                    4 -> 1
                    else -> 0
                }
            }
        }
        recyclerCommon.layoutManager = manager
        adapter = RecommendListAdapter(models, this.manager)
        recyclerCommon.adapter = adapter
        val decoration = GridItemDecoration(1)
        val marg = Utils.dp2px(15)
        decoration.setPadding(marg, marg, marg, marg)
        decoration.setColor(getColor(R.color.grade_line_gray))
        recyclerCommon.addItemDecoration(decoration)
    }

    /**
     * function: 跳转主activity
     */
    fun jumpMainActivity() {
        // Outside OneClickFollowActivity the screen is hosted by a fragment, so it only dismisses
        // an OneFlowClickDialog parent and returns.
        try {
            if (manager.context !is OneClickFollowActivity) {
                val copyManager: PageManager? = manager
                val parentFragment = copyManager?.fragment?.parentFragment
                if (parentFragment != null && parentFragment is OneFlowClickDialog) {
                    parentFragment?.dismissAllowingStateLoss()
                }
                return
            }
            // With "from" equal to 1 the activity just closes; otherwise it opens MainActivity,
            // passing the incoming "data" extra through.
            if (manager.context.intent.getIntExtra("from", 0) == 1) {
                manager.context.finish()
                return
            }
            var bundle = Bundle()
            bundle.putString("data", manager.context.intent.getStringExtra("data"))
            AppJumper.startActivityWithBundle(manager.context, MainActivity::class.java, bundle)
            manager.context.finish()
        } catch (e: Exception) {
            Logger.log(e)
        }
    }

    override fun onClicked(v: View) {
        when (v.id) {
            R.id.txtJump -> {
                jumpMainActivity()
            }
            R.id.btnConfirm -> {
                followSelected()
                StatisticsManager.onEvent("e_explore_newuser_determine")
            }
        }
    }

    /**
     * 刷新界面
     */
    fun refresh() {
        adapter.notifyDataSetChanged()
        // Confirm stays enabled only while at least one type-4 entry is still marked as followed.
        var flag = false
        models.run {
            forEach {
                if (it.viewType == 4 && it.isFollowed()) {
                    flag = true
                    return@forEach
                }
            }
        }
        btnConfirm.setEnabled(flag)
    }

    /**function:存储所有待推荐用户
     */
    fun setData(models: HostSuggestResult) {
        // Replaces all stored candidates. isLiving becomes true only when the group keyed 1 is
        // present and not empty, and it is never reset to false here.
        allRecommendList.clear()
        var size = models.getRecommendUsers().size()
        for (index in 0 until size) {
            if (models.getRecommendUsers().keyAt(index) == 1
                && models.getRecommendUsers().valueAt(index) != null
                && (models.getRecommendUsers().valueAt(index) as Map<Long, RecommendUserModel>).size > 0 //当有正在直播的用户
            ) {
                isLiving = true
            }
            allRecommendList.append(models.getRecommendUsers().keyAt(index), models.getRecommendUsers().valueAt(index))
        }
        //随机分配要显示的推荐用户
        changeAnotherUserInfo()
    }

    /**请求出现错误或空数据
     * @param showError 是否为网络错误
     */
    fun showError(showError: Boolean) {
        // With an empty list the full-page error or empty state is shown; if items are already on
        // screen, only a toast is shown.
        if (models.size == 0) {
            if (showError) {
                errorView.showNetError()
            } else {
                errorView.showEmpty()
            }
        } else {
            if (showError) {
                showToastShort(R.string.net_error)
            } else {
                showToastShort(R.string.load_more_no)
            }
        }
    }

    /**
     * 更新关注列表
     */
    fun update(recommendUserModels: List<RecommendUserModel>) {
        models.clear()
        if (CommonUtils.isListNotEmpty(recommendUserModels)) {
            models.addAll(recommendUserModels)
        } else {
            // An empty input shows the empty state, since models was just cleared.
            showError(false)
        }
        adapter.notifyDataSetChanged()
        // Enabled unconditionally, even when the list is empty.
        btnConfirm.setEnabled(true)
    }

    /**
     * function：请求数据
     */
    private fun fetchData() {
        manager.run {
            sendMessage(obtainMessage(10090))
        }
    }

    /**
     * 关注所有选择的
     */
    private fun followSelected() {
        // Nothing was shown, so there is nothing to follow and the screen is left at once.
        if (showUserInfo.size() == 0) {
            //没有需要的主播
            jumpMainActivity()
            return
        }
        var uids = ArrayList<Long>()
        for (index in 0 until showUserInfo.size()) {
            val uid = showUserInfo.keyAt(index)
            val typePos = showUserInfo[uid]
            // The stored type key finds the group that holds this uid, and only entries still
            // marked as followed are sent.
            val model: RecommendUserModel? = allRecommendList[typePos.toInt()].get(uid)
            if (model != null && model.isFollowed()) {
                uids.add(uid)
            }
        }
        if (uids.size == 0) {
            jumpMainActivity()
        } else {
            // The selected ids go to the manager as the message object.
            manager.sendMessage(Message.obtain(manager, 10095).apply {
                obj = uids
            })
        }
    }

    /**
     * function: 换一批，随机更换其中的推荐用户
     */
    fun changeAnotherUserInfo() {
        // Builds a new batch off the main thread and hands it to the manager as a message, so no
        // view is touched from the worker.
        TaskExecutor.getInstance().execute(manager?.getLifecycleOwner(), Runnable {
            try {
                // Filled locally and published only at the end, so a click during the build still
                // sees the previous selection.
                val showUserInfo = LongSparseArray<Int>()
                val result: MutableList<RecommendUserModel?> = ArrayList()
                // When there is no live user, a leading entry made from 1 and false is added.
                if (!isLiving) {
                    result.add(RecommendUserModel(1, false))
                }
                for (i in 0 until allRecommendList.size()) {
                    //随机取数
                    val typeKey = allRecommendList.keyAt(i)
                    // The group keyed 3 shows up to 6 users and every other group shows up to 3.
                    val needShowSize = if (typeKey == 3) 6 else 3
                    //取出该类型下可以匹配值
                    val map = HashMap<Long, RecommendUserModel>()
                    // A copy is made so removals never change the stored group.
                    map.putAll(allRecommendList.get(typeKey))
                    //去除已经出现的
                    if (showUserInfo.size() > 0) {
                        // A user already picked for an earlier group is skipped here, so each uid
                        // appears at most once in a batch.
                        for (j in 0 until showUserInfo.size()) {
                            val uid = showUserInfo.keyAt(j)
                            map.remove(uid)
                        }
                    }
                    //添加需要显示的标题
                    if (map.size > 0) {
                        // This is the last index to fill. For example, 10 candidates with a limit
                        // of 3 give 2, so indexes 0 to 2 pick three users; 2 candidates give 1, so
                        // both are shown.
                        var thisRealNeedShowSize = if (map.size > needShowSize) {
                            needShowSize - 1
                        } else {
                            map.size - 1
                        }
                        result.add(RecommendUserModel(typeKey))
                        var k = 0
                        // Each pass picks a random remaining uid. Removing it from the map
                        // prevents picking it again, and a uid that is already shown is retried
                        // through k-- and k++.
                        while (k <= thisRealNeedShowSize) {
                            val rand = Random()
                            val uids = map.keys.toTypedArray()
                            val uid = uids[rand.nextInt(uids.size)]
                            //如果检索不到，加入
                            if (showUserInfo.indexOfKey(uid) < 0) {
                                //加入选中表中，记录该用户所属的类型
                                showUserInfo.put(uid, typeKey)
                                //顺序添加并去除该map
                                val model = map[uid]
                                model?.setPosition(k)
                                // Every shown user starts out selected.
                                model?.setFollowed(true)
                                result.add(model)
                                map.remove(uid)
                            } else {
                                k--
                            }
                            k++
                        }
                    }
                }
                // The new selection is published before the batch is posted.
                this@OneClickFollowDC.showUserInfo = showUserInfo
                manager.sendMessage(manager.obtainMessage(10098, result))
            } catch (e: Exception) {
                Logger.log(e)
            }
        })

    }
}
