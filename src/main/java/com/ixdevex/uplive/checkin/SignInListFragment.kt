/*
 * Shows a list of check-in rewards and lets the user check in from it. Loading goes through
 * SignInDataEngine, whose response is pushed into a fragment-scoped SignInListViewModel; the
 * LiveData observer builds or refreshes the RecyclerView adapter and switches EmptyStateView
 * between content, empty and error states. Tapping an item calls doSignIn, handles the result by
 * status code and then requests the list again. The order of calls matters: onCreate creates the
 * view model, onCreateView inflates the binding, and onActivityCreated creates the engine and
 * registers the observer before handing onLoad to isNotLazyLoad.
 */
package com.ixdevex.uplive.checkin

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixdevex.uplive.R
import com.ixdevex.uplive.base.BaseUpFragment
import com.ixdevex.uplive.base.helper.recyclerView.RecycleViewItemDecoration
import com.ixdevex.uplive.base.viewpager.lazy.LazyLoadCallback
import com.ixdevex.uplive.checkin.adapter.SignInListAdapter
import com.ixdevex.uplive.checkin.data.SignInDataEngine
import com.ixdevex.uplive.checkin.data.event.CheckinSuccessEvent
import com.ixdevex.uplive.checkin.data.viewmodel.SignInListViewModel
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse
import com.ixdevex.uplive.checkin.model.CheckinResultModel
import com.ixdevex.uplive.common.UserConfigs
import com.ixdevex.uplive.databinding.FragmentSigninListBinding
import com.ixdevex.uplive.settings.ui.BindMobileActivity
import com.ixdevex.uplive.statistics.ClientStatisticsModel
import com.ixdevex.uplive.statistics.ClientStatisticsReporter
import com.ixdevex.uplive.utils.PixelUtils
import unnamed.ActivityNavigator
import unnamed.DialogUtils
import unnamed.EmptyStateView
import unnamed.ErrorLogger
import unnamed.ReferenceUtil
import unnamed.StatisticsManager
import unnamed.TaskExecutor
import unnamed.ToastCompat

class SignInListFragment : BaseUpFragment(), LazyLoadCallback {

    /**
     * Assigned in onCreateView. Every use goes through a safe call, so a callback that arrives
     * without a view does nothing.
     */
    private var binding: FragmentSigninListBinding? = null
    private var fragmentProvider: ViewModelProvider? = null
    private var errorView: EmptyStateView? = null
    private var dataEngine: SignInDataEngine? = null
    private var signInListViewModel: SignInListViewModel? = null
    /**
     * Stays null until a response with a non-null status arrives. It is read back through
     * getContinuousCheckInDays.
     */
    private var continuousDays: Int? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        errorView = EmptyStateView(view, context)
        errorView?.bindTo(binding?.recyclerView)
        // requestSignInList does nothing while dataEngine is null, so the engine has to be created
        // here before onLoad can run.
        dataEngine = context?.let { SignInDataEngine(it) }
        signInListViewModel?.mutableLiveData?.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            // A null response or one with no configs shows the empty state instead of the list.
            if (it != null && (it.configs?.size ?: 0) > 0) {
                // On the first response there is no adapter yet, so initAdapter runs once. Later
                // responses only swap data, which keeps the item decoration from being added
                // again.
                val adapter = binding?.recyclerView?.adapter as SignInListAdapter?
                if (adapter == null)
                    initAdapter(adapter, it)
                else {
                    adapter.swapListViewItem(it)
                }
                //初始化总连续签到天数
                setContinuousCheckInDays(it)
                errorView?.showContent()
                binding?.checkBox?.visibility = View.VISIBLE
                //首先从本地读取数据，检测是否首页打开的时候显示Dialog
                binding?.checkBox?.isChecked = UserConfigs.isMainDialogCheckSwitchOn()
                // The listener is attached after isChecked is set from the stored value, so
                // restoring the checkbox state does not call updateHomeCheck. The listener is
                // replaced on every emission.
                binding?.checkBox?.setOnCheckedChangeListener { _: CompoundButton, b: Boolean ->
                    context?.let { it1 -> updateHomeCheck(it1, b) }
                }

            } else errorView?.showEmpty()
        })
        isNotLazyLoad(::onLoad)

    }

    /**
     * Does nothing when an adapter is passed in. The item callback reports statistics and then
     * calls doSignIn.
     */
    private fun initAdapter(adapter: SignInListAdapter?, it: CheckinInfoResponse) {
        if (adapter == null) {
            binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
            var signInListAdapter = SignInListAdapter.createAdapter(context, it) {
                StatisticsManager.reportEventByCountry(context, "e_explore_checkin_click")
                ClientStatisticsReporter.saveStatistics(ClientStatisticsModel().buildEventId("check_in").buildKey1(4))
                dataEngine?.doSignIn({ checkinResultModel ->
                    if (checkinResultModel != null) {
                        // Stores the current time plus the interval endTime - startTime. For
                        // example, with startTime 1000 and endTime 5000 it stores now + 4000.
                        UserConfigs.setNextCheckinTime(System.currentTimeMillis() + checkinResultModel.endTime - checkinResultModel.startTime)
                        onCheckinResult(checkinResultModel)
                        // Requests the list again after every non-null result, whatever its
                        // status, so the list reflects the new state.
                        requestSignInList()
                    }
                }, {
                    TaskExecutor.instance().post {
                        context?.let { it1 -> ToastCompat.makeToastRes(it1, R.string.get_reward_failure, Toast.LENGTH_SHORT).show() }
                    }
                })
            }
            var diver = RecycleViewItemDecoration()
            context?.let { diver.setColorDrawable(ContextCompat.getColor(it, R.color.transparent)) }
            // Mode 0 with a transparent colour and a 16 dp stroke makes the decoration act as
            // spacing between items.
            diver.setDivideMode(0)
            diver.setStrokeWidth(PixelUtils.dip2px(context, 16f))
            binding?.recyclerView?.addItemDecoration(diver)
            binding?.recyclerView?.adapter = signInListAdapter
        }
    }

    /**
     * The CheckinSuccessEvent is released before the status is checked, so it goes out for every
     * status. A status value outside the listed ones does nothing further.
     */
    private fun onCheckinResult(checkinResultModel: CheckinResultModel) {
        try {
            ReferenceUtil.release(CheckinSuccessEvent(false, checkinResultModel))
            when (checkinResultModel.status) {
                // checked in successfully
                0 -> try {
                    StatisticsManager.recordEventWithParam("e_explore_checkin_times", "" + checkinResultModel.bonus)
                    val dialog = CheckinResultDialog.newInstance(checkinResultModel) { _: CompoundButton?, b: Boolean ->
                        updateHomeCheck(b)
                    }
                    val transaction = childFragmentManager.beginTransaction()
                    transaction.add(dialog, CheckinResultDialog::class.java.simpleName)
                    // commitAllowingStateLoss does not throw if the state is already saved, but
                    // the dialog may then be lost.
                    transaction.commitAllowingStateLoss()
                    return
                } catch (e: Exception) {
                    return
                }
                // already checked in
                1 ->
                    ToastCompat.makeToastRes(context, R.string.checkin_error_already, Toast.LENGTH_SHORT).show()
                // bag is full
                3 ->
                    ToastCompat.makeToastRes(context, R.string.checkin_error_pack_full, Toast.LENGTH_SHORT).show()
                // a bound mobile number is required
                2 -> {
                    StatisticsManager.reportEventByCountry(context, "e_explore_checkin_phone_show")
                    // The positive button reports a statistic and opens BindMobileActivity. Cancel
                    // has no listener.
                    DialogUtils(context).showAlert(R.string.hint, R.string.checkin_bind_mobile, R.string.bind, R.string.cancel, DialogInterface.OnClickListener { _, _ ->
                        StatisticsManager.reportEventByCountry(context, "e_explore_checkin_phone_bind")
                        ActivityNavigator.startActivity(context, BindMobileActivity::class.java)
                    }, null)
                }
                // failed
                -1 ->
                    ToastCompat.makeToastRes(context, R.string.pk_common_error_hint, Toast.LENGTH_SHORT).show()
                // requested too often
                4 ->
                    ToastCompat.makeToastRes(context, R.string.live_translate_frequently, Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        signInListViewModel = getFragmentScopeViewModel(SignInListViewModel::class.java)
    }

    fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        // The provider is created once and then reused. NewInstanceFactory can only build view
        // models that have a no-argument constructor.
        fragmentProvider = fragmentProvider ?: ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
        return fragmentProvider?.get(modelClass)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentSigninListBinding.inflate(inflater, container, false)
        // Non-null because the binding was assigned on the line above.
        return binding!!.root
    }

    override fun onLoad() {
        // A missing "enter_from" gives 0. Null arguments give null, which is passed on to
        // buildKey1.
        val enterFrom = arguments?.getInt("enter_from", 0)
        ClientStatisticsReporter.saveStatistics(ClientStatisticsModel().buildEventId("check_in_enter").buildKey1(enterFrom))
        requestSignInList()
    }

    fun showToastShort(context: Context, messageId: Int) {
        try {
            val toast = ToastCompat.makeToastRes(context, messageId, Toast.LENGTH_SHORT)
            toast.show()
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Saves the switch, then shows a hint only the first time each direction is chosen and marks
     * that hint as shown. Any exception is logged.
     */
    private fun updateHomeCheck(context: Context, b: Boolean) {
        try {
            UserConfigs.setMainDialogCheckSwitch(b)
            if (b) {
                if (!UserConfigs.isMainDialogOpenHint()) {
                    showToastShort(context, R.string.checkin_auto_show_open)
                    UserConfigs.markMainDialogOpenHint()
                }
            } else if (!UserConfigs.isMainDialogCloseHint()) {
                showToastShort(context, R.string.checkin_auto_show_close)
                UserConfigs.markMainDialogCloseHint()
            }
        } catch (e: Exception) {
            ErrorLogger.logError(e)
        }
    }

    /**
     * Does the same as the Context overload but uses the fragment's own context and has no
     * try/catch. The result dialog's checkbox calls this one.
     */
    private fun updateHomeCheck(b: Boolean) {
        UserConfigs.setMainDialogCheckSwitch(b)
        if (b) {
            if (!UserConfigs.isMainDialogOpenHint()) {
                ToastCompat.makeToastRes(context, R.string.checkin_auto_show_open, Toast.LENGTH_SHORT).show()
                UserConfigs.markMainDialogOpenHint()
            }
        } else if (!UserConfigs.isMainDialogCloseHint()) {
            ToastCompat.makeToastRes(context, R.string.checkin_auto_show_close, Toast.LENGTH_SHORT).show()
            UserConfigs.markMainDialogCloseHint()
        }
    }

    /**
     * A null success response is also posted, which makes the observer show the empty state. A
     * failure posts showError through TaskExecutor instead.
     */
    private fun requestSignInList() {
        dataEngine?.getSignInInfo({ response ->
            if (response != null) {
                signInListViewModel?.setMutableLiveData(response)
            } else {
                signInListViewModel?.setMutableLiveData(null)
            }
        }, {
            TaskExecutor.instance().post {
                errorView?.showError()
            }
        })
    }

    companion object {
        /**
         * Stores enterFrom under "enter_from", which onLoad reads back for statistics.
         */
        fun newInstance(enterFrom: Int): Fragment {
            var fragment = SignInListFragment()
            var bundle = Bundle()
            bundle.putInt("enter_from", enterFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only runs when status is non-null, so an earlier value is kept otherwise. It then asks
     * SignInMainActivity to update its top view, but only when that is the host.
     */
    private fun setContinuousCheckInDays(response: CheckinInfoResponse) {
        if (response.status != null) {
            continuousDays = response.status?.continuousDays
            if (activity is SignInMainActivity)
                (activity as SignInMainActivity).updateTopView()
        }
    }

    fun getContinuousCheckInDays(): Int?{
        return continuousDays
    }

}
