package com.ixdevex.uplive.live.starchallenge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ixdevex.uplive.proto.activity.StarlightChallenge

/**
 * The starlight challenge list's last response, kept for the fragment that shows it: the manager
 * stores each reply (null when a request brought none) and the list observes it.
 */
class StarlightChallengeViewModel : ViewModel() {

    val starlightChallenge = MutableLiveData<StarlightChallenge.Response?>()

    fun setStarlightChallenge(response: StarlightChallenge.Response?) {
        starlightChallenge.postValue(response)
    }
}
