/*
 * Fifteen independent boolean flags, one per beauty adjustment named in the fields. Each is false
 * on construction and changes only through its own setter. Nothing in the class reads one flag to
 * decide another, so callers set and test them one at a time.
 */
package com.ixdevex.uplive.live.model;

public class BeautifyConfigActionModel {
    /**
     * Fields keep the is prefix and the setters drop it, following the JavaBean boolean pattern.
     * For example, isUserChangeBeautifyValue is read by isUserChangeBeautifyValue() and written by
     * setUserChangeBeautifyValue(boolean).
     */
    private boolean isUserChangeBeautifyValue;
    private boolean isUserChangeWhitenValue;
    private boolean isUserChangeReddenValue;
    private boolean isUserChangeRoundEyeValue;
    private boolean isUserChangeEnlargeEyeValue;
    private boolean isUserChangeShrinkFaceValue;
    /**
     * The lower-case thinner in this name carries into its getter and setter, so code must use
     * isUserChangethinnerHeadValue and setUserChangethinnerHeadValue exactly as spelled.
     */
    private boolean isUserChangethinnerHeadValue;
    private boolean isUserChangeNarrowFaceValue;
    private boolean isUserChangeShrinkJawValue;
    private boolean isUserChangeClearValue;
    private boolean isUserChangeSmoothValue;
    private boolean isUserChangeWhiteTeethValue;
    private boolean isUserChangeSaturationValue;
    /**
     * Spelled Constract here and in both accessors; any caller must use that spelling.
     */
    private boolean isUserChangeConstractValue;
    /**
     * Last of the fifteen flags; a new adjustment needs a field, getter and setter in the same
     * pattern.
     */
    private boolean isUserChangeSharpenValue;

    /**
     * Explicit empty constructor; all flags start false by the Java default for boolean fields.
     */
    public BeautifyConfigActionModel() {
    }

    /**
     * Getters are sorted by name rather than by field order. Each returns its flag directly, with
     * no side effect.
     */
    public boolean isUserChangeBeautifyValue() {
        return this.isUserChangeBeautifyValue;
    }

    public boolean isUserChangeClearValue() {
        return this.isUserChangeClearValue;
    }

    public boolean isUserChangeConstractValue() {
        return this.isUserChangeConstractValue;
    }

    public boolean isUserChangeEnlargeEyeValue() {
        return this.isUserChangeEnlargeEyeValue;
    }

    public boolean isUserChangeNarrowFaceValue() {
        return this.isUserChangeNarrowFaceValue;
    }

    public boolean isUserChangeReddenValue() {
        return this.isUserChangeReddenValue;
    }

    public boolean isUserChangeRoundEyeValue() {
        return this.isUserChangeRoundEyeValue;
    }

    public boolean isUserChangeSaturationValue() {
        return this.isUserChangeSaturationValue;
    }

    public boolean isUserChangeSharpenValue() {
        return this.isUserChangeSharpenValue;
    }

    public boolean isUserChangeShrinkFaceValue() {
        return this.isUserChangeShrinkFaceValue;
    }

    public boolean isUserChangeShrinkJawValue() {
        return this.isUserChangeShrinkJawValue;
    }

    public boolean isUserChangeSmoothValue() {
        return this.isUserChangeSmoothValue;
    }

    public boolean isUserChangeWhiteTeethValue() {
        return this.isUserChangeWhiteTeethValue;
    }

    public boolean isUserChangeWhitenValue() {
        return this.isUserChangeWhitenValue;
    }

    public boolean isUserChangethinnerHeadValue() {
        return this.isUserChangethinnerHeadValue;
    }

    /**
     * Setters use the same name order. Each overwrites one flag and leaves the rest untouched, so
     * resetting all of them takes fifteen calls.
     */
    public void setUserChangeBeautifyValue(boolean isUserChangeBeautifyValue) {
        this.isUserChangeBeautifyValue = isUserChangeBeautifyValue;
    }

    public void setUserChangeClearValue(boolean isUserChangeClearValue) {
        this.isUserChangeClearValue = isUserChangeClearValue;
    }

    public void setUserChangeConstractValue(boolean isUserChangeConstractValue) {
        this.isUserChangeConstractValue = isUserChangeConstractValue;
    }

    public void setUserChangeEnlargeEyeValue(boolean isUserChangeEnlargeEyeValue) {
        this.isUserChangeEnlargeEyeValue = isUserChangeEnlargeEyeValue;
    }

    public void setUserChangeNarrowFaceValue(boolean isUserChangeNarrowFaceValue) {
        this.isUserChangeNarrowFaceValue = isUserChangeNarrowFaceValue;
    }

    public void setUserChangeReddenValue(boolean isUserChangeReddenValue) {
        this.isUserChangeReddenValue = isUserChangeReddenValue;
    }

    public void setUserChangeRoundEyeValue(boolean isUserChangeRoundEyeValue) {
        this.isUserChangeRoundEyeValue = isUserChangeRoundEyeValue;
    }

    public void setUserChangeSaturationValue(boolean isUserChangeSaturationValue) {
        this.isUserChangeSaturationValue = isUserChangeSaturationValue;
    }

    public void setUserChangeSharpenValue(boolean isUserChangeSharpenValue) {
        this.isUserChangeSharpenValue = isUserChangeSharpenValue;
    }

    public void setUserChangeShrinkFaceValue(boolean isUserChangeShrinkFaceValue) {
        this.isUserChangeShrinkFaceValue = isUserChangeShrinkFaceValue;
    }

    public void setUserChangeShrinkJawValue(boolean isUserChangeShrinkJawValue) {
        this.isUserChangeShrinkJawValue = isUserChangeShrinkJawValue;
    }

    public void setUserChangeSmoothValue(boolean isUserChangeSmoothValue) {
        this.isUserChangeSmoothValue = isUserChangeSmoothValue;
    }

    public void setUserChangeWhiteTeethValue(boolean isUserChangeWhiteTeethValue) {
        this.isUserChangeWhiteTeethValue = isUserChangeWhiteTeethValue;
    }

    public void setUserChangeWhitenValue(boolean isUserChangeWhitenValue) {
        this.isUserChangeWhitenValue = isUserChangeWhitenValue;
    }

    public void setUserChangethinnerHeadValue(boolean isUserChangethinnerHeadValue) {
        this.isUserChangethinnerHeadValue = isUserChangethinnerHeadValue;
    }
}
