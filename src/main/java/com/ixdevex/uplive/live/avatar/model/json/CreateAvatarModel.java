/*
 * Holds avatar-creation values as plain mutable objects: a list of x/y points, a gender string,
 * and five nested groups of integer codes for hair, glasses, mustache and skin. Each field is
 * private and is read or written only through its matching getter and setter. These store and
 * return values and references unchanged, with no checks or derived state. Any meaning or range of
 * the codes therefore comes from the code that fills or reads these objects.
 */
package com.ixdevex.uplive.live.avatar.model.json;

import java.util.List;

public class CreateAvatarModel {

    /**
     * Stays null, not an empty list, until set. The setter keeps the caller's own list instance,
     * so later changes to that list show through the getter.
     */
    private List<STMobile106Model> facePoints;
    /**
     * Any string, including null or empty, is accepted as is.
     */
    private String gender;
    /**
     * This and the other nested-object fields start as null, so callers must check for null before
     * calling methods on what the getters return.
     */
    private StBoyHairInfo stBoyHairInfo;
    private StFaceGlassesInfo stFaceGlassesInfo;
    private StFaceMustacheInfo stFaceMustacheInfo;
    private StGirlHairInfo stGirlHairInfo;
    private StSkinInfo stSkinInfo;

    /**
     * Returns the stored list reference itself, so a caller that modifies the returned list
     * changes this object's contents.
     */
    public List<STMobile106Model> getFacePoints() {
        return facePoints;
    }

    public String getGender() {
        return gender;
    }

    public StBoyHairInfo getStBoyHairInfo() {
        return stBoyHairInfo;
    }

    public StFaceGlassesInfo getStFaceGlassesInfo() {
        return stFaceGlassesInfo;
    }

    public StFaceMustacheInfo getStFaceMustacheInfo() {
        return stFaceMustacheInfo;
    }

    public StGirlHairInfo getStGirlHairInfo() {
        return stGirlHairInfo;
    }

    public StSkinInfo getStSkinInfo() {
        return stSkinInfo;
    }

    /**
     * Replaces the reference outright; passing null clears the points rather than leaving the old
     * list in place.
     */
    public void setFacePoints(List<STMobile106Model> facePoints) {
        this.facePoints = facePoints;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setStBoyHairInfo(StBoyHairInfo stBoyHairInfo) {
        this.stBoyHairInfo = stBoyHairInfo;
    }

    public void setStFaceGlassesInfo(StFaceGlassesInfo stFaceGlassesInfo) {
        this.stFaceGlassesInfo = stFaceGlassesInfo;
    }

    public void setStFaceMustacheInfo(StFaceMustacheInfo stFaceMustacheInfo) {
        this.stFaceMustacheInfo = stFaceMustacheInfo;
    }

    public void setStGirlHairInfo(StGirlHairInfo stGirlHairInfo) {
        this.stGirlHairInfo = stGirlHairInfo;
    }

    public void setStSkinInfo(StSkinInfo stSkinInfo) {
        this.stSkinInfo = stSkinInfo;
    }

    /**
     * A single point given by two floats. Both start at 0.0 until set, so an unset point cannot be
     * told apart from one at (0, 0).
     */
    public static final class STMobile106Model {

        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public void setX(float x) {
            this.x = x;
        }

        public void setY(float y) {
            this.y = y;
        }
    }

    /**
     * Holds one int code that defaults to 0 when never set. That makes an unset value look the
     * same as an explicit 0.
     */
    public static final class StSkinInfo {

        private int skinColorType;

        public int getSkinColorType() {
            return skinColorType;
        }

        public void setSkinColorType(int skinColorType) {
            this.skinColorType = skinColorType;
        }
    }

    /**
     * Holds one int code defaulting to 0, with no range enforced by the setter.
     */
    public static final class StBoyHairInfo {

        private int hairBoyTypeT;

        public int getHairBoyTypeT() {
            return hairBoyTypeT;
        }

        public void setHairBoyTypeT(int hairBoyTypeT) {
            this.hairBoyTypeT = hairBoyTypeT;
        }
    }

    /**
     * Holds four independent int codes, each defaulting to 0. Setting one leaves the other three
     * as they were.
     */
    public static final class StGirlHairInfo {

        private int hairGirlBuckleT;
        private int hairGirlFringeT;
        private int hairGirlLengthT;
        private int hairGirlShapeT;

        public int getHairGirlBuckleT() {
            return hairGirlBuckleT;
        }

        public int getHairGirlFringeT() {
            return hairGirlFringeT;
        }

        public int getHairGirlLengthT() {
            return hairGirlLengthT;
        }

        public int getHairGirlShapeT() {
            return hairGirlShapeT;
        }

        public void setHairGirlBuckleT(int hairGirlBuckleT) {
            this.hairGirlBuckleT = hairGirlBuckleT;
        }

        public void setHairGirlFringeT(int hairGirlFringeT) {
            this.hairGirlFringeT = hairGirlFringeT;
        }

        public void setHairGirlLengthT(int hairGirlLengthT) {
            this.hairGirlLengthT = hairGirlLengthT;
        }

        public void setHairGirlShapeT(int hairGirlShapeT) {
            this.hairGirlShapeT = hairGirlShapeT;
        }
    }

    /**
     * Holds four independent int codes, each 0 until set. The setters accept any int, including
     * negatives.
     */
    public static final class StFaceGlassesInfo {

        private int glassFrameT;
        private int glassShapeT;
        private int glassThicknessT;
        private int glassTypeT;

        public int getGlassFrameT() {
            return glassFrameT;
        }

        public int getGlassShapeT() {
            return glassShapeT;
        }

        public int getGlassThicknessT() {
            return glassThicknessT;
        }

        public int getGlassTypeT() {
            return glassTypeT;
        }

        public void setGlassFrameT(int glassFrameT) {
            this.glassFrameT = glassFrameT;
        }

        public void setGlassShapeT(int glassShapeT) {
            this.glassShapeT = glassShapeT;
        }

        public void setGlassThicknessT(int glassThicknessT) {
            this.glassThicknessT = glassThicknessT;
        }

        public void setGlassTypeT(int glassTypeT) {
            this.glassTypeT = glassTypeT;
        }
    }

    /**
     * Holds three independent int codes, each 0 until set. Nothing here ties one code's value to
     * another's.
     */
    public static final class StFaceMustacheInfo {

        private int mustacheBottomT;
        private int mustacheMiddleT;
        private int mustacheSideT;

        public int getMustacheBottomT() {
            return mustacheBottomT;
        }

        public int getMustacheMiddleT() {
            return mustacheMiddleT;
        }

        public int getMustacheSideT() {
            return mustacheSideT;
        }

        public void setMustacheBottomT(int mustacheBottomT) {
            this.mustacheBottomT = mustacheBottomT;
        }

        public void setMustacheMiddleT(int mustacheMiddleT) {
            this.mustacheMiddleT = mustacheMiddleT;
        }

        public void setMustacheSideT(int mustacheSideT) {
            this.mustacheSideT = mustacheSideT;
        }
    }
}
