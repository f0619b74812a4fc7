/*
 * Base for audience list items. It stores only an int type taken from the TYPE_ constants, which
 * subclasses pass up through the constructor.
 */
package com.ixdevex.uplive.live.model;

/**
 * Audience model
 */
public class AudienceModel {
    /**
     * Top user title
     */
    public static final int TYPE_TITLE = 0;
    /**
     * 座驾
     */
    public static final int TYPE_CAR = 1;
    /**
     * VIP user
     */
    public static final int TYPE_VIP = 2;
    /**
     * Control(admin\guest)
     */
    public static final int TYPE_CONTROL = 3;
    /**
     * Common user
     */
    public static final int TYPE_NORMAL = 4;

    /**
     * The non-user
     */
    public static final int TYPE_EMPTY = 5;
    /**
     * 房间News User title
     */
    public static final int TYPE_NEW_USER = 5;
    /**
     * Audience Right recycler jump title
     */
    public static final int TYPE_TITLE_JUMP = 6;

    /**
     * type：title/car/control/VIP/normal
     */
    private int type;


    /**
     * Leaves type 0, which equals TYPE_TITLE, so isTitleItem returns true for such an instance.
     */
    public AudienceModel() {
    }

    public AudienceModel(int type) {
        this.type = type;
    }

    /**
     * True for types 0 and 6; any other value returns false.
     */
    public boolean isTitleItem() {
        return getType() == TYPE_TITLE || getType() == TYPE_TITLE_JUMP;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "type " + type;
    }
}
