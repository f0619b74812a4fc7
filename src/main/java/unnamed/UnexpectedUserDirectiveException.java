/*
 * FreeMarker type error raised when a value used as a user-defined directive, transform or macro
 * has another type. The constructors either take a ready message or description, or pass the
 * offending expression and model with SUPPORTED_CLASSES and optional tips, and the superclass
 * builds the message from them.
 */
package unnamed;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.UnexpectedTypeException;
import freemarker.core.j0;
import freemarker.core.v0;

public class UnexpectedUserDirectiveException extends UnexpectedTypeException {

    /**
     * Expected types handed to the superclass so its message can name what would have been
     * accepted.
     */
    public static final Class[] SUPPORTED_CLASSES = new Class[] {
            TemplateDirectiveModel.class,
            TemplateWriterFilter.class,
            v0.class
    };

    public UnexpectedUserDirectiveException(Environment env) {
        super(env, "Expecting user-defined directive, transform "
                + "or macro value here");
    }

    public UnexpectedUserDirectiveException(String message, Environment env) {
        super(env, message);
    }

    public UnexpectedUserDirectiveException(Environment env,
            DescriptionString description) {
        super(env, description);
    }

    /**
     * The three expression-based constructors differ only in their tips: none, a single string, or
     * an array.
     */
    public UnexpectedUserDirectiveException(j0 expr,
            TemplateModel2 model, Environment env)
    throws InvalidReferenceException {
        super(expr, model, "user-defined directive, transform or macro",
                SUPPORTED_CLASSES, env);
    }

    public UnexpectedUserDirectiveException(j0 expr,
            TemplateModel2 model, String tip, Environment env)
    throws InvalidReferenceException {
        super(expr, model, "user-defined directive, transform or macro",
                SUPPORTED_CLASSES, tip, env);
    }

    public UnexpectedUserDirectiveException(j0 expr,
            TemplateModel2 model, String[] tips, Environment env)
    throws InvalidReferenceException {
        super(expr, model, "user-defined directive, transform or macro",
                SUPPORTED_CLASSES, tips, env);
    }

}
