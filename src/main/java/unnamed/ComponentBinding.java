/*
 * Immutable Gson-mapped pair of a name and its ComponentValues, read from the JSON keys "name" and
 * "binding_values".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ComponentBinding {
    @SerializedName("binding_values")
    public final ComponentValues bindingValues;
    @SerializedName("name")
    public final String name;

    public ComponentBinding(final ComponentValues bindingValues, final String name) {
        this.bindingValues = bindingValues;
        this.name = name;
    }
}
