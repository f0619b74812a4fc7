/*
 * Shows another user's medals in a three-column grid, with their avatar and a medal count in the
 * header. The caller passes a ProfileModel in the intent; its uid drives a network request whose
 * result goes into MedalOtherMainViewModel. A LiveData observer then builds or refreshes the
 * adapter and switches the EmptyStateView between content and empty. A failed request shows the
 * error state on the main thread. Tapping a medal opens a details dialog for it.
 */
package com.ixdevex.uplive.medal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdevex.router.annotation.Route
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpActivity
import com.ixdevex.uplive.base.UpToolBar
import com.ixdevex.uplive.databinding.ActivityMedalOtherMainLayoutBinding
import com.ixdevex.uplive.live.databinding.ToolbarBinding
import com.ixdevex.uplive.medal.adapter.FollowListAdapter
import com.ixdevex.uplive.medal.data.MedalDataEngine
import com.ixdevex.uplive.medal.dialog.MedalDetailsDialogFragment
import com.ixdevex.uplive.model.db.ProfileModel
import com.ixdevex.uplive.net.ResponseCallbacks
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo
import com.ixdevex.uplive.proto.activity.MedalApiUserFollowList.Response
import unnamed.EmptyStateView
import unnamed.ItemClickListener
import unnamed.TaskExecutor

@Route("router://scheme.ixdevex.module/user/medal/page/other_main")
class MedalOtherMainActivity : BaseUpActivity() {
    private lateinit var binding: ActivityMedalOtherMainLayoutBinding
    private var medalOtherMainViewModel: MedalOtherMainViewModel? = null
    private var activityProvider: ViewModelProvider? = null
    private var errorView: EmptyStateView? = null
    private var adapter: FollowListAdapter? = null
    private var dataEngine: MedalDataEngine? = null
    private var upToolbar: UpToolBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMedalOtherMainLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dataEngine = MedalDataEngine(this)
        // The ViewModel is created through getActivityScopeViewModel, so it is owned by this
        // activity's ViewModelStore. The observer is registered before any request is made.
        medalOtherMainViewModel = getActivityScopeViewModel(MedalOtherMainViewModel::class.java)
        medalOtherMainViewModel?.activityMedalInfoList?.observe(this) {
            // A null or empty list shows the empty state, but the title below is still updated, to
            // a count of 0.
            if (!it.isNullOrEmpty()) {
                // The adapter is created on the first non-empty list. Later lists are swapped into
                // the same adapter instead of replacing it.
                if (adapter == null) {
                    initAdapter(it)
                } else {
                    adapter?.swapItemsNotify(it)
                }
                errorView?.showContent()
            } else {
                errorView?.showEmpty()
            }

            // The count is formatted into the string resource, e.g. a list of 5 medals passes "5",
            // and a null list passes "0".
            binding.textTitle.text = resources.getString(R.string.medal_number_expression, "${it?.size ?: 0}")
        }

        // The extra is read as a plain Parcelable and then safe-cast. A missing extra or one of
        // another type yields null, so no avatar is shown and requestMedalList receives a null
        // uid.
        val profileModel = intent?.getParcelableExtra<Parcelable>(KEY_PROFILE_MODEL) as? ProfileModel
        // initViewLayout creates errorView, which the observer and the failure callback use. They
        // reach it through safe calls, so while it is null their state changes are skipped.
        initViewLayout(profileModel)
        requestMedalList(profileModel?.uidLong)
    }

    private fun initViewLayout(profileModel: ProfileModel?) {
        errorView = EmptyStateView(binding.rootLayout, this)
        errorView?.attachRecyclerView(binding.recyclerView)
        // The toolbar is a separate layout inside the page, so it is bound from the view found by
        // its id rather than through the page binding.
        val toolbarBinding: ToolbarBinding = ToolbarBinding.bind(binding.root.findViewById(R.id.toolbarView))
        upToolbar = UpToolBar(toolbarBinding.containerLayout, this)
        resources?.let {
            upToolbar?.setBarBackgroundColor(it.getColor(R.color.transparent))
        }
        upToolbar?.setTitleTextRes(R.string.profile_medal_title)

        profileModel?.avatar?.let {
            binding.ppImageView.setAutoPlayUrl(it)
        }
    }

    private fun initAdapter(items: List<ActivityMedalInfo>?) {
        if (adapter == null) {
            // SHOW_ITEM_TIME makes each cell show the medal's completion date instead of its name.
            adapter = FollowListAdapter(this, FollowListAdapter.SHOW_ITEM_TIME, items)

            adapter?.setOnItemClickListener(object : ItemClickListener {
                override fun onItemClick(view: View?, position: Int) {
                    // The adapter item at the tapped position is cast to a nullable
                    // ActivityMedalInfo, so a null item opens no dialog.
                    val activityMedalInfo = adapter?.getItem(position) as ActivityMedalInfo?
                    activityMedalInfo?.let {
                        MedalDetailsDialogFragment.newInstance(it)
                            .setMargin(42)
                            .show(supportFragmentManager)
                    }
                }
            })
            binding.recyclerView.layoutManager = GridLayoutManager(this, 3)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun requestMedalList(targetUid: Long?) {
        // The uid is passed on as is, including null when no profile was supplied.
        dataEngine?.getMedalApiUserFollowList(targetUid, object : ResponseCallbacks.SuccessListener<Response> {
            override fun onResponse(response: Response?) {
                // A null response passes a null list to the ViewModel.
                medalOtherMainViewModel?.setActivityMedalInfoList(response?.followsList)
            }
        }, {
            // The failure callback switches to the main thread before changing the error view.
            TaskExecutor.getInstance().runOnMainThread { errorView?.showError() }
        })
    }

    override fun getStatusBarColor(): Int {
        return resources.getColor(R.color.transparent)
    }

    /**
     * Creates the ViewModelProvider on first use and reuses it afterwards. Asking again for the
     * same class therefore returns the instance already stored for this activity.
     * NewInstanceFactory builds models through their no-argument constructor.
     */
    fun <T : ViewModel> getActivityScopeViewModel(modelClass: Class<T>): T? {
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        }
        return activityProvider?.get(modelClass)
    }

    companion object {
        const val KEY_PROFILE_MODEL = "KEY_PROFILE_MODEL"

        /**
         * Puts the profile into the intent under KEY_PROFILE_MODEL, which onCreate reads back.
         */
        fun startActivity(context: Context, profileModel: ProfileModel) {
            val intent = Intent(context, MedalOtherMainActivity::class.java)
            intent.putExtra(KEY_PROFILE_MODEL, profileModel)
            context.startActivity(intent)
        }
    }
}
