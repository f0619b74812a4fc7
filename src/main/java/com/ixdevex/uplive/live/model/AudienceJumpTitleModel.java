/*
 * Title row for the audience list that adds a jump target class, an optional route string and a
 * top-margin flag to the title and subtitle kept by AudienceTitleModel.
 */
package com.ixdevex.uplive.live.model;

/**
 * Audience right recycler jump title model
 */
public class AudienceJumpTitleModel extends AudienceTitleModel {

    private Class jumpClass;
    private String jumpRoute;
    private boolean showMarginTop;

    /**
     * Leaves jumpRoute null and showMarginTop false.
     */
    public AudienceJumpTitleModel(String title, String subTitle, Class jumpClass) {
        super(title, subTitle);
        this.jumpClass = jumpClass;
    }

    /**
     * jumpRoute stays null.
     */
    public AudienceJumpTitleModel(String title, String subTitle, Class jumpClass, boolean showMarginTop) {
        super(title, subTitle);
        this.jumpClass = jumpClass;
        this.showMarginTop = showMarginTop;
    }

    public AudienceJumpTitleModel(String title, String subTitle, Class jumpClass, String jumpRoute, boolean showMarginTop) {
        super(title, subTitle);
        this.jumpClass = jumpClass;
        this.jumpRoute = jumpRoute;
        this.showMarginTop = showMarginTop;
    }

    public Class getJumpClass() {
        return jumpClass;
    }

    /**
     * No setter exists, so the route can only come from the five-argument constructor.
     */
    public String getJumpRoute() {
        return jumpRoute;
    }

    public boolean isShowMarginTop() {
        return showMarginTop;
    }

    public void setJumpClass(Class jumpClass) {
        this.jumpClass = jumpClass;
    }

    public void setShowMarginTop(boolean showMarginTop) {
        this.showMarginTop = showMarginTop;
    }
}
