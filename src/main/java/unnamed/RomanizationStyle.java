/*
 * Names a romanization output style; three shared instances cover tone numbers, no tones and tone
 * marks, each named after its constant.
 */
package unnamed;

public class RomanizationStyle {

    public static final RomanizationStyle WITH_TONE_NUMBER = new RomanizationStyle("WITH_TONE_NUMBER");
    public static final RomanizationStyle WITHOUT_TONE = new RomanizationStyle("WITHOUT_TONE");
    public static final RomanizationStyle WITH_TONE_MARK = new RomanizationStyle("WITH_TONE_MARK");

    /**
     * Public and settable, so any caller can change the name of a shared instance.
     */
    public String name;

    public RomanizationStyle(String name) {
        this.setName(name);
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
