/*
 * Mutable config entry that holds a string value plus two flags, dirty and valueSet.
 */
package unnamed;

public class ConfigValue extends ConfigItem {
    public String value;
    public boolean dirty;
    public boolean valueSet;

    public void setValue(String value) {
        this.value = value;
        this.valueSet = false;
    }

    /**
     * Fluent setter; valueSet becomes true exactly when the new value is non-null.
     */
    public ConfigValue withValue(String value) {
        this.value = value;
        this.valueSet = value != null;
        return this;
    }

    public String getValue() {
        return value;
    }

    public boolean isValueSet() {
        return valueSet;
    }

    public boolean isDirty() {
        return dirty;
    }

    /**
     * Sets dirty and returns this for chaining; nothing here clears the flag.
     */
    public ConfigValue markDirty() {
        this.dirty = true;
        return this;
    }
}
