/*
 * Shows and edits the set of medals a user wears, laid out as a grid of at least three slots.
 * onCreate reads the user id, starts a load through MedalDataEngine, and the response is pushed
 * into MedalEditMainViewModel. The ViewModel's observer turns it into grid items, creating the
 * adapter on the first emission and swapping items after that. Picking or deleting a medal in a
 * slot sends the new id list to the server, and every reply, success or failure, triggers a fresh
 * load, so the grid always ends up showing what the server returned.
 */
package com.ixdevex.uplive.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.base.dialog.progress.ProgressDialogFragment
import com.ixdevex.uplive.databinding.ActivityMedalEditMainLayoutBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import com.ixdevex.uplive.medal.adapter.MedalEditItemAdapter
import com.ixdevex.uplive.medal.data.MedalDataEngine
import com.ixdevex.uplive.medal.data.event.MedalEditEvent
import com.ixdevex.uplive.medal.data.model.MedalApiShowModel
import com.ixdevex.uplive.medal.data.model.MedalShowInfoModel
import com.ixdevex.uplive.medal.dialog.MedalEditDialogFragment
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.ResultResponse
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass
import com.ixdevex.uplive.proto.activity.MedalApiShow
import com.ixdevex.widgets.itemselect.grid.adapter.BaseAdapter
import unnamed.EmptyStateView
import unnamed.MedalItemListener
import unnamed.MedalSelectListener
import unnamed.ReferenceUtil
import unnamed.TaskExecutor
import unnamed.ToastCompat

class MedalEditMainActivity : BaseUpActivity() {

    private lateinit var binding: ActivityMedalEditMainLayoutBinding
    /**
     * User whose medals are shown and edited; it is 0 when the intent has no KEY_UID extra, and
     * every load and dialog uses this value.
     */
    private var uid: Long = 0L

    private var dataEngine: MedalDataEngine? = null
    private var upToolbar: UpToolBar? = null
    private var medalEditMainViewModel: MedalEditMainViewModel? = null
    private var errorView: EmptyStateView? = null
    private var progressDialogFragment: ProgressDialogFragment? = null

    /**
     * Stays null until the first ViewModel emission, which lets the observer decide between
     * building the adapter and swapping its items.
     */
    internal var adapter: BaseAdapter<MedalShowInfoModel>? = null
    private var activityProvider: ViewModelProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalEditMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        uid = intent?.getLongExtra(KEY_UID, 0L) ?: 0L

        dataEngine = MedalDataEngine(this)
        medalEditMainViewModel = getActivityScopeViewModel(MedalEditMainViewModel::class.java)
        progressDialogFragment = ProgressDialogFragment.newInstance(resources.getString(R.string.wait_a_second))

        // Runs on each load result, including a null model, which still yields three empty slots.
        // Example: one medal from the server becomes the list [medal, empty showSort 2, empty
        // showSort 3]. With more than three medals, repeat gets a negative count and adds no
        // padding.
        medalEditMainViewModel?.medalShowInfoModel?.observe(this) { medalApiShowModel: MedalApiShowModel? ->
            val items = mutableListOf<MedalShowInfoModel>()
            var size = 0
            medalApiShowModel?.let {
                binding.textTitle.text = resources.getString(R.string.medal_number_expression, it.medalSize.toString())
                val list = it.medalShowInfo
                if (!list.isNullOrEmpty()) {
                    size = list.size
                    list.forEach { item ->
                        val m = MedalShowInfoModel().apply {
                            medalId = item.medalId
                            showSort = item.showSort
                            resources = item.resourcesList
                        }
                        items.add(m)
                    }
                }
            }
            // pad the list with empty slots up to three entries
            repeat(3 - size) {
                val m = MedalShowInfoModel().apply {
                    showSort = items.size + 1
                }
                items.add(m)
            }
            // initAdapter binds the grid only once, so later results must go through swapItems to
            // reach the existing adapter.
            if (adapter == null) {
                initAdapter(items)
            } else {
                adapter?.swapItems(items, true)
            }
            // Replaces the loading or error state even when the server returned nothing, so the
            // empty slots stay editable.
            errorView?.showContent()
        }

        initViewLayout()
        requestMedalList()
    }


    @Suppress("UNCHECKED_CAST")
    private fun initAdapter(items: MutableList<MedalShowInfoModel>?) {
        if (adapter == null) {
            // With a null list no adapter is built and the listeners below are never attached.
            val medalEditItemAdapter = if (items == null) null else MedalEditItemAdapter(this, items)
            adapter = medalEditItemAdapter
            medalEditItemAdapter?.setOnMedalEditListener(object : MedalItemListener {
                override fun onUpdateMedalItem(position: Int) {
                    // Ids already on display, with empty slots (id 0) dropped, are passed to the
                    // picker dialog.
                    val ids = adapter?.getItems()?.map { it?.medalId ?: 0L }?.filter { it > 0 }
                    val medalEditDialogFragment = MedalEditDialogFragment.newInstance(uid)
                    medalEditDialogFragment.setMedalIds(ids)
                    medalEditDialogFragment.setOnMedalEditDialogListener(object : MedalSelectListener {
                        override fun onSelectedMedalItem(medalInfo: ActivityMedalInfoOuterClass.ActivityMedalInfo) {
                            medalEditDialogFragment.dismiss()
                            val info = MedalShowInfoModel().apply {
                                this.medalId = medalInfo.medalId
                                // showSort is 1-based while adapter positions are 0-based.
                                this.showSort = position + 1
                                this.resources = medalInfo.resourcesList
                            }

                            // The chosen id replaces the slot at position, and empty slots are
                            // then dropped before saving. Example: slots [5, 0, 0] and picking 9
                            // at position 1 sends [5, 9], so the server list is compacted rather
                            // than keeping gaps.
                            val list = (adapter as MedalEditItemAdapter?)?.updateItem(position, info)?.mapIndexed { index, item -> if (position == index) medalInfo.medalId else item?.medalId ?: 0L }?.filter { it > 0 }
                            if (list != null) {
                                setMedalApiSetShow(list)
                            }
                        }
                    })
                    medalEditDialogFragment.setShowBottom(true)
                    medalEditDialogFragment.setDimAmount(0.5f)
                    medalEditDialogFragment.show(supportFragmentManager)
                }

                override fun onDeleteMedalItem(position: Int) {
                    // Sets the deleted slot to 0 and filters out all zeros. Example: [5, 9, 7]
                    // with position 1 deleted sends [5, 7]. The grid is only updated by the reload
                    // that follows the save.
                    val list = (adapter?.getItems() as List<MedalShowInfoModel?>).mapIndexed { index, item -> if (position == index) 0L else item?.medalId ?: 0L }.filter { it > 0 }
                    setMedalApiSetShow(list)
                }
            })
            adapter?.let {
                binding.gridLayout.setViewAdapter(it)
            }
        }
    }

    private fun initViewLayout() {
        errorView = EmptyStateView(binding.rootLayout, this)
        // The loading state covers the grid until the observer or the error callback changes it.
        errorView?.showLoading(binding.contentLayoutView)

        // init toolbar
        upToolbar = UpToolBar(ToolbarBinding.bind(binding.root.findViewById(R.id.toolbarView)).containerLayout, this)
        resources?.let {
            upToolbar?.setBarBackgroundColor(it.getColor(R.color.transparent))
        }
        upToolbar?.setTitleTextRes(R.string.profile_wear_medal_title)
    }

    private fun requestMedalList() {
        // Any earlier error or content state is reset, since this is also called after each save
        // attempt.
        errorView?.showLoading(binding.contentLayoutView)
        dataEngine?.getMedalApiShow(uid, object : ResponseCallbacks.SuccessListener<MedalApiShow.Response> {
            override fun onResponse(obj: MedalApiShow.Response?) {
                if (obj != null) {
                    val medalApiShowModel = MedalApiShowModel().apply {
                        this.medalSize = obj.medalSize
                        this.medalShowInfo = obj.medalShowInfoList
                    }
                    medalEditMainViewModel?.setMedalShowInfoModel(medalApiShowModel)
                } else {
                    // A null response still emits, so the observer shows empty slots instead of
                    // leaving the loader up.
                    medalEditMainViewModel?.setMedalShowInfoModel(null)
                }
            }
        }) { _ ->
            TaskExecutor.getInstance().post {
                errorView?.showError()
            }
        }
    }

    internal fun setMedalApiSetShow(list: List<Long>?) {
        // A null list is sent as an empty list, which asks the server to show no medals.
        dataEngine?.setMedalApiSetShow(list.orEmpty(), object : ResponseCallbacks.SuccessListener<ResultResponse.Code> {
            override fun onResponse(obj: ResultResponse.Code) {
                TaskExecutor.getInstance().post {
                    // On success the list is reloaded from the server rather than patched locally,
                    // so the grid shows the order the server stored. On failure a toast is shown
                    // and the list is reloaded, dropping the unsaved local change.
                    if (ResultResponse.Code.SC_SUCCESS == obj) {
                        // MedalEditEvent is posted only for a successful save, so other listeners
                        // refresh just when the stored set changed.
                        ReferenceUtil.post(MedalEditEvent())
                        requestMedalList()
                    } else {
                        ToastCompat.makeToastRes(this@MedalEditMainActivity, R.string.pk_fail, Toast.LENGTH_SHORT).show()
                        requestMedalList()
                    }
                }
            }
        }) { _ ->
            TaskExecutor.getInstance().post {
                ToastCompat.makeToastRes(this@MedalEditMainActivity, R.string.pk_fail, Toast.LENGTH_SHORT).show()
                requestMedalList()
            }
        }
    }


    /**
     * The provider is created once and reused. Because it is scoped to this activity, every call
     * for the same class returns the same ViewModel instance, which outlives configuration
     * changes.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T? {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return activityProvider?.get(modelClass)
    }

    override fun getStatusBarColor(): Int = resources.getColor(R.color.transparent)

    companion object {

        const val KEY_UID = "KEY_UID"

        // Entry point for opening the editor, passing the target user id under KEY_UID.
        fun startActivity(context: Context, uid: Long?) {
            val intent = Intent(context, MedalEditMainActivity::class.java)
            intent.putExtra(KEY_UID, uid)
            context.startActivity(intent)
        }
    }
}
