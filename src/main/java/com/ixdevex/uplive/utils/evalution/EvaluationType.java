/*
 * Declares the two rating entry points a market provides: an in-app prompt and an out-of-app
 * prompt.
 */
package com.ixdevex.uplive.utils.evalution;

/**
 * 评分接口
 */
public interface EvaluationType {

    public void outAppEvaluation();

    public void inAppEvaluation();
}
