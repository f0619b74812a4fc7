/*
 * Builds a new ClassModel for each class passed to d, combining it with the value of the inherited
 * g().
 */
package unnamed;

import freemarker.template.TemplateModelException;

public class BeanModelFactory extends jg0 {
    public BeanModelFactory(Defaults defaults) {
        super(defaults);
    }

    @Override
    public TemplateModel2 d(Class cls) throws TemplateModelException {
        return new ClassModel(cls, g());
    }
}
