/*
 * Implements IUpGradeViewBridge by returning this module's R ids for the grade layout, its icon
 * view and its text view.
 */
package com.ixdevex.uplive.bridge;

import com.ixdevex.uplive.R;

public final class GradeViewBridgeImpl implements IUpGradeViewBridge {

    @Override
    public int getGradeIconViewId() {
        return R.id.ivGrade;
    }

    @Override
    public int getGradeTxtViewId() {
        return R.id.txtGrade;
    }

    @Override
    public int getGradeViewId() {
        return R.id.layoutGrade;
    }
}
