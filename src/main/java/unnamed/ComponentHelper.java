/*
 * Static shortcuts over a Firebase ComponentContainer. Each one builds a Qualified.unqualified key
 * from a class, or takes a ready Qualified key, and fetches a component, its Provider, a Deferred
 * handle, or the set of all components registered for that type.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public final class ComponentHelper {

  public static Object getOptionalComponent(ComponentContainer container, Qualified qualified) {
    Provider<Object> provider = container.getProvider(qualified);
    // When the container returns no provider for the key, null is returned without calling get.
    return provider == null ? null : provider.get();
  }

  public static Object getComponent(ComponentContainer container, Class cls) {
    return container.get(com.google.firebase.components.Qualified.unqualified(cls));
  }

  public static Deferred getDeferredComponent(ComponentContainer c, Class cls) {
    return c.getDeferred(Qualified.unqualified(cls));
  }

  public static Provider getComponentProvider(ComponentContainer c, Class cls) {
    return c.getProvider(Qualified.unqualified(cls));
  }

  public static Set getSetFromProvider(ComponentContainer c, Qualified qualified) {
    // Resolves the set provider at once; getSetProvider returns the provider itself for callers
    // that resolve it later.
    return (Set) c.setOfProvider(qualified).get();
  }

  public static Set getSetOf(ComponentContainer c, Class cls) {
    return c.setOf(Qualified.unqualified(cls));
  }

  public static Provider getSetProvider(ComponentContainer c, Class cls) {
    return c.setOfProvider(Qualified.unqualified(cls));
  }
}
