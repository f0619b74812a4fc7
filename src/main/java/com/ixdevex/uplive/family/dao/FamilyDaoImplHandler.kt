/*
 * Handler bound to the given looper, adding no message handling of its own.
 */
package com.ixdevex.uplive.family.dao

import android.os.Handler
import android.os.Looper

class FamilyDaoImplHandler(looper: Looper) : Handler(looper) {
}
