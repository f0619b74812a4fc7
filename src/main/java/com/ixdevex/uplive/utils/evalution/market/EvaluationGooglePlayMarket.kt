/*
 * Sends the user to rate the app on Google Play. inAppEvaluation first scans the installed
 * packages for the Play Store package. If it is found, it asks the in-app review library for
 * review info. When that request completes, the code moves on to outAppEvaluation whether it
 * succeeded or not. Without the store installed, it goes straight to outAppEvaluation.
 * outAppEvaluation opens the app's store page from the top activity of AppConfig.activityStack.
 * Every failure is logged and reported instead of being thrown to the caller.
 */
package com.ixdevex.uplive.utils.evalution.market

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import com.ixdevex.base.BaseActivity
import com.ixdevex.uplive.UPApplication
import com.ixdevex.uplive.common.AppConfig
import com.ixdevex.uplive.utils.CrashReport
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import unnamed.Logger6 as Logger

class EvaluationGooglePlayMarket : EvaluationBaseMarket() {
    /**
     * Returns true only if some installed package is named com.android.vending. A null context, a
     * null package list or any exception gives false.
     */
    private fun isInstallGooglePlay(context: Context?): Boolean {
        try {
            val packageManager = context?.packageManager
            // Flag 0 asks for basic package info only, which is enough to compare package names.
            val pinfo = packageManager?.getInstalledPackages(0)
            if (pinfo != null) {
                for (i in pinfo.indices) {
                    if ("com.android.vending" == pinfo[i].packageName) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error(e.toString())
        }
        return false
    }

    override fun inAppEvaluation() {
        super.inAppEvaluation()
        try {
            // Does nothing when the application context is null, so no store page opens in that
            // case.
            if (UPApplication.context != null) {
                val manager: ReviewManager
                val flow: Task<ReviewInfo>
                val sdkInt = Build.VERSION.SDK_INT
                if (isInstallGooglePlay(UPApplication.context)) {
                    Logger.debug("Evaluation,SDK_INT=$sdkInt,has install google play")
                    manager = ReviewManagerFactory.create(UPApplication.context!!)
                    flow = manager.requestReviewFlow()
                    // The listener runs later, after the review request finishes. Success, failure
                    // and an exception inside the handler all lead to outAppEvaluation, so the
                    // store page opens in every case.
                    flow.addOnCompleteListener { request ->
                        try {
                            if (request.isSuccessful) {
                                Logger.debug("Evaluation,inapp  evaluation success")
                                outAppEvaluation()
                            } else {
                                Logger.debug("Evaluation,inapp  evaluation failer")
                                outAppEvaluation()
                            }

                        } catch (e: Exception) {
                            Logger.error(e.toString())
                            CrashReport.report(e)
                            Logger.debug("Evaluation,inapp failer out app evaluation ")
                            outAppEvaluation()
                        }
                    }
                } else {
                    Logger.debug("Evaluation,out app evaluation ")
                    outAppEvaluation()
                }
            }
        } catch (e: Exception) {
            Logger.error(e.toString())
            CrashReport.report(e)
        }
    }


    override fun outAppEvaluation() {
        try {
            // The last element of the activity stack is taken as the foreground activity. An empty
            // stack gives index -1, and a non-BaseActivity fails the cast. Both throw and land in
            // the outer catch.
            val context = AppConfig.activityStack[AppConfig.activityStack.size - 1] as BaseActivity
            try {
                if (context.packageName != null) {
                    // Uses the market scheme with the app's own package id, so an installed store
                    // app handles the page. NEW_TASK lets the store start in its own task.
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=${context.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            } catch (e: Exception) {
                Logger.error(e.toString())
                CrashReport.report(e)
                // Runs only when the market launch threw, for example when no app handles the
                // market scheme. It falls back to the https store page, and if this launch also
                // throws, the outer catch handles it.
                context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: Exception) {
            Logger.error(e.toString())
            CrashReport.report(e)
        }
    }

}
