/*
 * Extends the wrapper configuration with three flags and folds them into equality and hashing, so
 * two configurations are equal only when the base fields and all three flags match. The
 * constructor normalizes the incompatible-improvements version, sets modern when it reaches
 * MODERN_VERSION_INT, and turns enabled on; strict starts false.
 */
package unnamed;

import freemarker.template.Version;

public abstract class VersionedConfig extends BeansWrapperConfiguration {
    public boolean modern;
    public boolean enabled;
    public boolean strict;
    
    public VersionedConfig(final Version incompatibleImprovements) {
        super(WrapperVersions.normalizeVersion(incompatibleImprovements), true);
        // Derived once here from the version; setModern can later override it regardless of the
        // version.
        this.modern = (this.getIncompatibleImprovements().intValue() >= VersionConstants.MODERN_VERSION_INT);
        this.enabled = true;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (!super.equals(other)) {
            return false;
        }
        final VersionedConfig otherWrapperConf = (VersionedConfig)other;
        return this.modern == otherWrapperConf.getModern() && this.enabled == otherWrapperConf.enabled && this.strict == otherWrapperConf.strict;
    }
    
    @Override
    public int hashCode() {
        int hash = super.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, mixed in with
        // factor 31 in the same order equals compares the flags.
        hash = hash * 31 + (this.modern ? 1231 : 1237);
        hash = hash * 31 + (this.enabled ? 1231 : 1237);
        hash = hash * 31 + (this.strict ? 1231 : 1237);
        return hash;
    }
    
    public boolean getEnabled() {
        return this.enabled;
    }
    
    public boolean getStrict() {
        return this.strict;
    }
    
    public boolean getModern() {
        return this.modern;
    }
    
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
    
    public void setStrict(final boolean strict) {
        this.strict = strict;
    }
    
    public void setModern(final boolean modern) {
        this.modern = modern;
    }
}
