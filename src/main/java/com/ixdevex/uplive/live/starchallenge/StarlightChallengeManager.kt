/*
 * Sets up the challenge screen by creating its main controller, a data engine and a
 * fragment-scoped view model, then requests the current or history list at once, depending on the
 * model's task type. Responses are stored in the view model's starlightChallenge LiveData. An
 * observer pushes each value into StarlightChallengeDC. Network failures instead show an error on
 * the controller. Selection events read the latest stored value, so they have an effect only after
 * a non-null response has arrived.
 */
package com.ixdevex.uplive.live.starchallenge

import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ixdevex.base.BaseFragment
import com.ixdevex.uplive.live.starchallenge.data.StarlightDataEngine
import com.ixdevex.uplive.live.starchallenge.data.model.StarlightParamModel
import com.ixdevex.uplive.live.starchallenge.event.SelectItemEvent
import unnamed.BaseView
import unnamed.DataController
import unnamed.TaskExecutor

class StarlightChallengeManager(val f: BaseFragment, inflater: LayoutInflater, container: ViewGroup?, model: StarlightParamModel?)
    : BaseView(f, inflater, container) {

    private var challengeDC: StarlightChallengeDC? = null

    private var dataEngine: StarlightDataEngine? = null

    private var starlightChallengeViewModel: StarlightChallengeViewModel? = null

    private var fragmentProvider: ViewModelProvider? = null

    init {
        challengeDC = StarlightChallengeDC(this, inflater, container, model)
        setMainDC(challengeDC)

        dataEngine = StarlightDataEngine(context)
        starlightChallengeViewModel = getFragmentScopeViewModel(StarlightChallengeViewModel::class.java)
        // The observer is tied to f's view lifecycle, so it stops receiving updates once f's
        // view is destroyed.
        starlightChallengeViewModel?.starlightChallenge?.observe(f.viewLifecycleOwner, Observer {
            challengeDC?.setStarlightChallengeResponse(it)
        })

        // A null model falls back to taskType 0 and anchorUid 0, so it requests the current list
        // for uid 0.
        val taskType = model?.taskType ?: 0
        val anchorUid = model?.anchorUid ?: 0L

        requestStarlightList(taskType, anchorUid)
    }

    /**
     * Lazily creates one ViewModelProvider on f's store with NewInstanceFactory. The view model
     * therefore needs a public no-argument constructor. The same instance is returned to every
     * caller that asks f for that class.
     */
    private fun <T : ViewModel> getFragmentScopeViewModel(modelClass: Class<T>): T? {
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(f, ViewModelProvider.NewInstanceFactory())
        }
        return fragmentProvider?.get(modelClass)
    }

    /**
     * Returns the mainDC set from challengeDC in init.
     */
    override fun getDC(): DataController = mainDC

    override fun handleMessage(msg: Message) {
    }

    fun onRefreshStarValueEvent() {
        challengeDC?.onRefreshStarValueEvent()
    }

    /**
     * 选中条目
     */
    fun onSelectItemEvent(event: SelectItemEvent) {
        // Before any response, or after a null one, the stored value is null and the selection is
        // ignored.
        val starlightChallenge = starlightChallengeViewModel?.starlightChallenge?.value
        if (starlightChallenge != null) {
            challengeDC?.onSelectItemEvent(event, starlightChallenge)
        }
    }

    fun requestStarlightList(taskType: Int, anchorUid: Long) {
        // A value of 0 selects the current list. Any other value, such as the 1 set by the
        // fragment's history branch, selects the history list.
        if (taskType == 0) {
            dataEngine?.getQueryStarlightList(anchorUid, {
                if (it != null) {
                    // Both branches store the result as it is, so a null response clears the
                    // stored value and reaches the observer as null.
                    starlightChallengeViewModel?.setStarlightChallenge(it)
                } else {
                    starlightChallengeViewModel?.setStarlightChallenge(null)
                }
            }, {
                // The error callback hands showNetError to TaskExecutor instead of calling it
                // directly.
                TaskExecutor.instance().execute {
                    challengeDC?.showNetError()
                }
            })
        } else {
            dataEngine?.getQueryStarlightHistoryList(anchorUid, {
                if (it != null) {
                    starlightChallengeViewModel?.setStarlightChallenge(it)
                } else {
                    starlightChallengeViewModel?.setStarlightChallenge(null)
                }
            }, {
                TaskExecutor.instance().execute {
                    challengeDC?.showNetError()
                }
            })
        }
    }

}
