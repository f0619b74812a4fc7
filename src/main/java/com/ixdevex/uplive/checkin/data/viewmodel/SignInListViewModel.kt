package com.ixdevex.uplive.checkin.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.checkin.model.CheckinInfoResponse

/**
 * Holds the last check-in list response of SignInListFragment (null: the empty state), so that
 * it outlives the fragment's view. Responses may come on any thread.
 */
class SignInListViewModel : ViewModel() {
    val mutableLiveData = MutableLiveData<CheckinInfoResponse?>()

    fun setMutableLiveData(response: CheckinInfoResponse?) {
        mutableLiveData.postValue(response)
    }
}
