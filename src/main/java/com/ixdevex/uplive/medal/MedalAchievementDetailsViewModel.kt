package com.ixdevex.uplive.medal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.medal.data.model.MedalTaskInfoModel

/**
 * The medal details screen's state: the medal's tasks and progress as the last request gave them
 * (null when it brought nothing, which shows the empty state).
 */
class MedalAchievementDetailsViewModel : ViewModel() {

    val medalTaskInfo = MutableLiveData<MedalTaskInfoModel?>()

    /** Set from the request's callback, on whatever thread it answers. */
    fun seMedalTaskInfo(model: MedalTaskInfoModel?) {
        medalTaskInfo.postValue(model)
    }
}
