/*
 * Base for template nodes that need an output format. process refuses to run until setOutputFormat
 * has stored one, then passes the environment to the subclass's processFormatted.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;
import freemarker.template.utility.NullArgumentException;

import java.util.Objects;

public abstract class AbstractFormatNode extends TemplateNode {
	public OutputFormatSpec outputFormat;

	public void setOutputFormat(OutputFormatSpec of) {
		NullArgumentException.check(of);
		this.outputFormat = of;
	}

	@Override
	public TemplateModel2 process(Environment env) throws TemplateException {
		// Throws NullPointerException when setOutputFormat was never called, because the public
		// field may still be null.
		Objects.requireNonNull(this.outputFormat, "outputFormat was null");

		return processFormatted(env);
	}

	public abstract TemplateModel2 processFormatted(Environment env) throws TemplateException;
}
