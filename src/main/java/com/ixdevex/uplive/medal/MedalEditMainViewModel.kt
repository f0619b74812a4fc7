package com.ixdevex.uplive.medal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.medal.data.model.MedalApiShowModel

/**
 * The medal edit screen's state: the medals the user shows and how many may be shown, as the last
 * request gave them (null when it brought nothing).
 */
class MedalEditMainViewModel : ViewModel() {

    val medalShowInfoModel = MutableLiveData<MedalApiShowModel?>()

    /** Set from the request's callback, on whatever thread it answers. */
    fun setMedalShowInfoModel(model: MedalApiShowModel?) {
        medalShowInfoModel.postValue(model)
    }
}
