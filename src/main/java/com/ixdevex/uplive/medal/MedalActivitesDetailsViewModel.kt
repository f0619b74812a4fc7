package com.ixdevex.uplive.medal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.proto.activity.MedalTaskInfoOuterClass.MedalTaskInfo

/**
 * The activity medal details screen's state: the tasks of the medal type as the last request gave
 * them (null when it brought nothing, which shows the empty state).
 */
class MedalActivitesDetailsViewModel : ViewModel() {

    val medalTaskInfoList = MutableLiveData<List<MedalTaskInfo>?>()

    /** Set from the request's callback, on whatever thread it answers. */
    fun seMedalTaskInfoList(list: List<MedalTaskInfo>?) {
        medalTaskInfoList.postValue(list)
    }
}
