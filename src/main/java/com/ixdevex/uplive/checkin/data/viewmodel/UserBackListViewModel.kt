package com.ixdevex.uplive.checkin.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.proto.activity.UserBackActivityAwardList

/**
 * Holds the last reward list of the returning-user screen (UserBackListFragment; null: the empty
 * state), so that it outlives the fragment's view. Responses may come on any thread.
 */
class UserBackListViewModel : ViewModel() {
    val mutableLiveData = MutableLiveData<UserBackActivityAwardList.Response?>()

    fun setMutableLiveData(response: UserBackActivityAwardList.Response?) {
        mutableLiveData.postValue(response)
    }
}
