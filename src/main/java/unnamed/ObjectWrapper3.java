/*
 * Converts any Java object to a TemplateModel2 through wrap, which may throw
 * TemplateModelException. Three deprecated shared wrappers are exposed as constants.
 */
package unnamed;

import freemarker.template.TemplateModelException;

public interface ObjectWrapper3 {
  @Deprecated
  ObjectWrapper3 DEFAULT_WRAPPER = Defaults.getDefaultInstance();

  @Deprecated
  ObjectWrapper3 BEANS_WRAPPER = BeansWrappers.INSTANCE;

  @Deprecated
  ObjectWrapper3 SIMPLE_WRAPPER = DenyingObjectWrapper.INSTANCE;

  TemplateModel2 wrap(Object obj) throws TemplateModelException;
}
