package unnamed;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

/**
 * Receives a {@link TemplateException} together with the {@link Environment}
 * it occurred in.
 */
public interface ErrorHandler {

    public static final ErrorHandler RETHROW_HANDLER
            = new sm4(true);

    public static final ErrorHandler PRINT_HANDLER
            = new sm4(false);

    /**
     * @param te the TemplateException that occurred
     * @param env the working {@link Environment}
     */
    void handleException(TemplateException te, Environment env);

}
