/*
 * Mutable pair of an int level and a String label, with plain getters and setters; the fields are
 * also public.
 */
package unnamed;

public class LevelLabel {
    public int level;
    public String label;

    public LevelLabel(int level, String label) {
        this.level = level;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
