/*
 * Mutable holder of three output options, an EncodingMode, a CaseMode and a RomanizationStyle,
 * read and written through plain accessors. The constructor calls resetDefaults, so new objects
 * start at WITH_U_AND_COLON, LOWERCASE_MODE and WITH_TONE_NUMBER, and a later call restores these
 * values.
 */
package unnamed;

public final class PlayerSettings {

    public EncodingMode quality;

    public CaseMode scale;

    public RomanizationStyle playback;


    public PlayerSettings() {

        // 重置默认值
        resetDefaults();
    }

    /**
     * 重置默认值(全部采用默认属性)
     */
    public void resetDefaults() {
        this.quality = EncodingMode.WITH_U_AND_COLON;
        this.scale = CaseMode.LOWERCASE_MODE;
        this.playback = RomanizationStyle.WITH_TONE_NUMBER;
    }


    /**
     * 获取 输出大小写模式
     */
    public CaseMode getScale() {
        return scale;
    }

    /**
     * 获取 音标样式
     */
    public RomanizationStyle getPlayback() {
        return playback;
    }

    /**
     * 获取 输出格式
     */
    public EncodingMode getQuality() {
        return quality;
    }

    /**
     * 设置 输出大小写模式
     */
    public void setScale(CaseMode caseMode) {

        // Stored as given with no null check, so a null here comes back from getScale.
        this.scale = caseMode;

    }

    /**
     * 设置  音标样式
     */
    public void setPlayback(RomanizationStyle style) {

        this.playback = style;

    }

    /**
     * 设置 输出格式
     */
    public void setQuality(EncodingMode outputFormat) {

        this.quality = outputFormat;

    }

}
