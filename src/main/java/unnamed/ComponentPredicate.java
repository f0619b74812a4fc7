/*
 * Predicate that matches a ComponentName against the one given at construction, using
 * ComponentName.equals.
 */
package unnamed;

import android.content.ComponentName;

import androidx.core.util.Predicate;

public final class ComponentPredicate implements Predicate<ComponentName> {

    public final ComponentName componentName;

    public ComponentPredicate(ComponentName componentName) {
        this.componentName = componentName;
    }

    @Override // androidx.core.util.Predicate
    public boolean test(ComponentName componentName2) {
        return this.componentName.equals(componentName2);
    }
}
