/*
 * Exposes a Template, several integer values and a readiness flag, and resolves custom data
 * against a TemplateContext, which may throw.
 */
package unnamed;

import freemarker.core.CallPlaceCustomDataInitializationException;
import freemarker.template.Template;

public interface TemplateAccessor {

   Template getTemplate();

   int getIndex();

   boolean isReady();

   int getMode();

   int getDepth();

   int getLevel();

   Object resolveCustomData(Object customData, TemplateContext targetEnv) throws CallPlaceCustomDataInitializationException;
}
