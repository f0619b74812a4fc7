package com.ixdevex.uplive.medal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.proto.activity.ActivityMedalInfoOuterClass.ActivityMedalInfo

/**
 * The medals that a user shows (the other user's medal wall and the edit dialog), as the last
 * request gave them (null when it brought nothing).
 */
class MedalOtherMainViewModel : ViewModel() {

    val activityMedalInfoList = MutableLiveData<List<ActivityMedalInfo>?>()

    /** Set from the request's callback, on whatever thread it answers. */
    fun setActivityMedalInfoList(list: List<ActivityMedalInfo?>?) {
        activityMedalInfoList.postValue(list?.filterNotNull())
    }
}
