/*
 * Mutable code-and-label pair whose setters return the same instance, so calls chain, as in new
 * TaggedLabel(1, a).setCode(2).setLabel(b).
 */
package unnamed;

public class TaggedLabel {
    public int code;
    public String label;

    public TaggedLabel(int n, String s) {
        code = n;
        label = s;
    }

    public int getCode() {
        return code;
    }

    public TaggedLabel setCode(int code) {
        this.code = code;
        return this;
    }

    public TaggedLabel setLabel(String l) {
        label = l;
        return this;
    }

    public String getLabel() {
        return label;
    }
}
