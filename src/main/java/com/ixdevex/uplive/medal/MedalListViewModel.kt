package com.ixdevex.uplive.medal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo

/**
 * One tab of the medal wall: the medals of its type as the last request gave them (null when it
 * brought nothing, which shows the empty state).
 */
class MedalListViewModel : ViewModel() {

    val medalInfoList = MutableLiveData<List<ActivityMedalInfo>?>()

    /** Set from the request's callback, on whatever thread it answers. */
    fun setMedalInfoList(list: List<ActivityMedalInfo>?) {
        medalInfoList.postValue(list)
    }
}
