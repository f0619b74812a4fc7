/*
 * Holds the settings for an object wrapper tied to a FreeMarker Version. The version is checked
 * and normally normalized. Several flags and an int live directly in fields, and further settings
 * go through a VersionedSettings object b built from that version. The constructor derives d from
 * the version, and C can override it later. a clones the configuration, optionally giving the
 * clone its own copy of b. equals and hashCode cover every field, b included.
 */
package unnamed;

import freemarker.template.Version;

public abstract class BeansWrapperConfiguration implements Cloneable {

    /**
     * The version in effect after checking and optional normalizing; it is fixed once the object
     * is constructed.
     */
    public final Version a_4;

    public boolean c = false;
    public int e = 0;
    public ObjectWrapper3 f = null;

    public boolean g = false;

    public boolean h = false;
    public boolean d;

    public VersionedSettings b;

    /**
     * Always asks for normalizing by passing skipNormalizing as false.
     */
    public BeansWrapperConfiguration(Version incompatibleEnhancements) {
        this(incompatibleEnhancements, false);
    }

    /**
     * @param skipNormalizing
     *            If {@code true}, the given version is used as it is instead of being normalized.
     */
    public BeansWrapperConfiguration(Version incompatibleImprovements, boolean skipNormalizing) {
        // Validation runs on the raw argument, before any normalizing.
        VersionChecks.checkVersion(incompatibleImprovements);
        this.a_4 = skipNormalizing
                ? incompatibleImprovements : VersionNormalizer.normalize(incompatibleImprovements);

        // d is true only when the version in use has an int value below
        // VersionChecks.legacyVersionInt. Later, C can set d to any value.
        d = this.a_4.intValue()
                < VersionChecks.legacyVersionInt;
        // b is built from the final version, so its settings follow the normalized value unless
        // normalizing was skipped.
        b = new VersionedSettings(this.a_4);
    }

    /**
     * super.clone copies fields shallowly. Without deepCopy, the copy and this object share one
     * VersionedSettings, so setters that write through b (F, w, x, y, z) change both. deepCopy
     * gives the copy its own clone of b. The checked CloneNotSupportedException is rethrown as a
     * RuntimeException.
     */
    public Object a(boolean deepCopy) {
        try {
            BeansWrapperConfiguration copy = (BeansWrapperConfiguration) super.clone();
            if (deepCopy) {
                copy.b =
                        (VersionedSettings) b.clone();
            }
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException("Failed to clone BeansWrapperConfiguration", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        if (getClass() != obj.getClass()) return false;
        final BeansWrapperConfiguration other = (BeansWrapperConfiguration) obj;
        if (!a_4.equals(other.a_4)) return false;
        if (c != other.c) return false;
        if (d != other.d) return false;
        if (e != other.e) return false;
        // f counts as equal only when both objects hold the same reference; its own equals is not
        // consulted.
        if (f != other.f) return false;
        if (g != other.g) return false;
        if (h != other.h) return false;
        if (!b.equals(other.b)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + a_4.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = prime * result + (c ? 1231 : 1237);
        result = prime * result + (d ? 1231 : 1237);
        result = prime * result + e;
        result = prime * result + ((f == null) ? 0 : f.hashCode());
        result = prime * result + (g ? 1231 : 1237);
        result = prime * result + (h ? 1231 : 1237);
        result = prime * result + b.hashCode();
        return result;
    }

    public void A(ObjectWrapper3 f) {
        this.f = f;
    }

    public void C(boolean d) {
        this.d = d;
    }

    public void D(boolean c) {
        this.c = c;
    }

    public void E(boolean g) {
        this.g = g;
    }

    public void F(boolean z) {
        this.b.setExposeMethods(z);
    }

    public void G(boolean h) {
        this.h = h;
    }

    public VersionedSettings c() {
        return b;
    }

    public int e() {
        return e;
    }

    public boolean f() {
        return b.isExposeMethods();
    }

    public int g() {
        return b.getAccessLevel();
    }

    public Version h() {
        return a_4;
    }

    public TemplateModelSet j() {
        return b.getTemplateModels();
    }

    public SharedModelSet k() {
        return b.getSharedModels();
    }

    public ObjectWrapper3 l() {
        return f;
    }

    public boolean n() {
        return d;
    }

    public boolean o() { return b.isExposeStatics(); }

    public boolean p() {
        return h;
    }

    public boolean q() {
        return c;
    }

    public boolean t() { return g; }

    public void v(int e) {
        this.e = e;
    }

    public void w(boolean z) {
        this.b.setExposeStatics(z);
    }

    public void x(int i) {
        this.b.setAccessLevel(i);
    }

    public void y(TemplateModelSet templateModels) {
        this.b.setTemplateModels(templateModels);
    }

    public void z(SharedModelSet sharedModels) {
        this.b.setSharedModels(sharedModels);
    }

}
