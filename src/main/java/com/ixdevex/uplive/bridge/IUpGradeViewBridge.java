/*
 * Supplies the int ids of the grade container, icon and text views.
 */
package com.ixdevex.uplive.bridge;

public interface IUpGradeViewBridge {

    int getGradeViewId();

    int getGradeIconViewId();

    int getGradeTxtViewId();
}
