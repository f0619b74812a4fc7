/*
 * Gives market-specific evaluation types a shared base whose inAppEvaluation does nothing, so a
 * subclass overrides it only when it needs in-app behaviour.
 */
package com.ixdevex.uplive.utils.evalution.market;

import com.ixdevex.uplive.utils.evalution.EvaluationType;

public abstract class EvaluationBaseMarket implements EvaluationType {
    @Override
    public void inAppEvaluation() {
    }
}
