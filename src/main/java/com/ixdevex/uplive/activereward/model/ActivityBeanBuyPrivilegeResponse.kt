package com.ixdevex.uplive.activereward.model

import com.ixdevex.uplive.proto.ActivityBeanLevelBuyPrivilege
import com.ixdevex.uplive.proto.ResultResponse

/**
 * The answer to buying a level's privilege pack: the level asked for, the server's result code
 * and, when it unpacked, the new balances.
 */
class ActivityBeanBuyPrivilegeResponse {
    var level: Int? = null
    var code: ResultResponse.Code? = null
    var response: ActivityBeanLevelBuyPrivilege.Response? = null
}
