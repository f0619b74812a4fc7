/*
 * Implements CrashReportInterface on Firebase Crashlytics: init enables collection, report records
 * a non-fatal exception, and setUserId tags reports with the uid suffix from UserConfigs. Each
 * method catches and logs any Exception, so a Crashlytics failure is not thrown to the caller.
 */
package com.ixdevex.uplive.utils

import com.ixdevex.uplive.common.UserConfigs
import com.google.firebase.crashlytics.FirebaseCrashlytics

import unnamed.Logger6

class CrashReportImpl : CrashReportInterface {

    override fun init(config: String) {
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun report(throwable: Throwable) {
        try {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }

    override fun setUserId() {
        try {
            FirebaseCrashlytics.getInstance().setUserId(UserConfigs.getUidSuffix())
        } catch (e: Exception) {
            Logger6.logException(e)
        }
    }
}
