/*
 * Wraps the recharge-accumulate network calls and reports each outcome to the owning manager as a
 * numbered message. A config fetch posts 101 with the response, or 10000 on failure. A claim posts
 * 61001 with the model, which now carries the response, or 61002 on failure. Both DAOs are built
 * lazily from the manager's context on first use.
 */
package com.ixdevex.uplive.profile.diamond

import com.ixdevex.uplive.profile.dao.RechargeAccumulateDao
import com.ixdevex.uplive.profile.dao.RechargeAccumulateDaoImpl
import com.ixdevex.uplive.profile.model.RechargeAccumulateConfigModel
import com.ixdevex.uplive.proto.ProfileGet
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeConfig
import com.ixdevex.uplive.proto.RechargeAccumulateRechargeReceive
import com.ixdevex.uplive.proto.ResultResponse
import unnamed.BaseEngine
import unnamed.PageManager
import unnamed.UserProfileRepository
import unnamed.UserSession

class RechargeAccumulateEngine(manager: PageManager?) : BaseEngine(manager) {

    private val rechargeDao: RechargeAccumulateDao by lazy { RechargeAccumulateDaoImpl(manager?.context) }
    private val profileDao: UserProfileRepository by lazy { UserProfileRepository(manager?.context) }

    fun getRechargeAccumulateConfig() {
        rechargeDao.getRechargeAccumulateConfig(RechargeAccumulateRechargeConfig.Request.newBuilder().build(),
                { response -> sendMsgToManager(101, response) },
                { sendMsgToManager(10000) }
        )
    }

    fun getRechargeAccumulateReceive(data: RechargeAccumulateConfigModel) {
        // The model's level picks the tier to claim. The response is stored on that same model, so
        // the manager gets the tier and its outcome in one object.
        rechargeDao.getRechargeAccumulateReceive(RechargeAccumulateRechargeReceive.Request.newBuilder().setLevel(data.level).build(),
                { response ->
                    data.receiveResponse = response
                    // The safe call makes a null response count as not successful, so no profile
                    // refresh happens.
                    if (ResultResponse.Code.SC_SUCCESS == response?.code) {
                        // This runs before the 61001 message is sent, but the refresh itself is
                        // asynchronous.
                        refreshProfile()
                    }
                    sendMsgToManager(61001, data) },
                { sendMsgToManager(61002) }
        )
    }

    private fun refreshProfile() {
        // Requests the current user's profile with both callbacks null, so no result comes back to
        // this engine.
        profileDao.getProfile(
                ProfileGet.Request.newBuilder().setVuid(UserSession.getUserId()).build(), null, null
        )
    }

    companion object {
        /**
         * This engine never sends 61000. The manager treats it as the request to start a claim.
         */
        const val REQUEST_ACCUMULATE_RECEIVE = 61000
        const val RESPONSE_ACCUMULATE_RECEIVE = 61001
        const val RESPONSE_ACCUMULATE_RECEIVE_NET = 61002
    }


}
