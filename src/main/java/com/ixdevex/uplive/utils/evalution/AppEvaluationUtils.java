/*
 * Decides whether and how to ask the user to rate the app. evaluation applies a profile-grade gate
 * before calling evaluationCommon, while evaluationNoLimit calls it directly. Both entry points
 * log any exception and pass it to CrashReport instead of throwing. evaluationCommon chooses the
 * Google Play route or the other-market route from DebugConfig's app and flavor checks.
 */
package com.ixdevex.uplive.utils.evalution;

import com.ixdevex.uplive.common.UserConfigs;
import com.ixdevex.uplive.utils.CrashReport;
import com.ixdevex.uplive.utils.evalution.market.EvaluationGooglePlayMarket;
import com.ixdevex.uplive.utils.evalution.market.EvaluationOtherMarket;

import unnamed.DebugConfig;
import unnamed.Logger6;
import unnamed.UserSession;

/**
 * 应用内评论
 */
public final class AppEvaluationUtils {

    /**
     * A grade of 50 or higher passes. For example, a grade of 49 returns false and 50 returns
     * true.
     */
    public final boolean isEnableEvaluation() {
        return UserSession.getProfileModel().getGrade() >= 50;
    }

    public final void evaluationCommon() {
        Logger6.info("Evaluation,isEnableEvaluation");
        if (DebugConfig.isUpLive() || DebugConfig.isHayaApp()) {
            Logger6.info("Evaluation,Uplive haya");
            if (DebugConfig.isGoogleFlavor()) {
                Logger6.info("Evaluation,Google Flavor");
                // With the Google flavor, the in-app prompt is used only if checkEvaluationToday
                // reports false. Otherwise the out-of-app route is taken.
                boolean hasBeenEvaluationToday = UserConfigs.checkEvaluationToday();
                if (!hasBeenEvaluationToday) {
                    Logger6.info("Evaluation,Google Flavor  inapp");
                    new EvaluationGooglePlayMarket().inAppEvaluation();
                } else {
                    Logger6.info("Evaluation,Google Flavor  outapp");
                    new EvaluationGooglePlayMarket().outAppEvaluation();
                }

            } else {
                Logger6.info("Evaluation,not Google Flavor  outapp");
                new EvaluationOtherMarket().outAppEvaluation();
            }
        } else if (DebugConfig.isUpartyApp()) {
            Logger6.info("Evaluation,uparty  outapp");
            new EvaluationOtherMarket().outAppEvaluation();
        }
    }

    public final void evaluation() {
        try {
            boolean enableEvaluation = isEnableEvaluation();
            if (enableEvaluation) {
                evaluationCommon();
            } else {
                Logger6.info("Evaluation,isEnableEvaluation=false");
            }
        } catch (Exception e) {
            Logger6.error(e.toString());
            CrashReport.INSTANCE.report(e);
        }
    }

    public final void evaluationNoLimit() {
        try {
            evaluationCommon();
        } catch (Exception e) {
            Logger6.error(e.toString());
            CrashReport.INSTANCE.report(e);
        }
    }
}
