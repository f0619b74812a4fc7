/*
 * Holds one shared, process-wide isCalling flag for call state, reached through instance.
 */
package com.ixdevex.uplive.utils.receiver

class PhoneCallUtils private constructor() {

    object SingletonHolder {
        val holder = PhoneCallUtils()
    }
    companion object {
        val instance: PhoneCallUtils = PhoneCallUtils.SingletonHolder.holder
    }

    var isCalling = false

}
