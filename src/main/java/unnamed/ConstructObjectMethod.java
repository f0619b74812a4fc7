package unnamed;

import freemarker.template.TemplateModelException;

import java.util.List;

public class ConstructObjectMethod implements TemplateExecutableModel {

	/**
	 * Creates a new object by calling a constructor with the given arguments. This must have at least one
	 * argument, which will be interpreted as a string that gives the fully-qualified name of the class
	 * that needs to be instantiated. The other arguments will be used as parameters for the constructor call.
	 */
	@Override
	public Object exec(List arguments) throws TemplateModelException {
		// The first argument is the class name, so an empty list has nothing to build.
		if (arguments.isEmpty()) {
			throw new TemplateModelException("This method must have at least one argument, the name of the class to instantiate.");
		}
		String className = arguments.get(0).toString();
		Class clazz;
		try  {
			clazz = ClassLoaderUtils.loadClass(className);
		} catch(Exception ex) {
			throw new TemplateModelException(ex.getMessage());
		}
		Defaults d = Defaults.getInstance();
		// Everything after the class name becomes the constructor arguments, in order. The new
		// object is returned wrapped.
		return d.wrap(d.newInstance(clazz, arguments.subList(1, arguments.size())));
	}
}
