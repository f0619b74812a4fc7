/*
 * Declares a callback with mode and flag constants, a mode query, a start hook returning an int,
 * and an error handler that may rethrow.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import java.io.IOException;

public interface SourceCallback {
  int MODE_DEFAULT = 0;
  int MODE_ALTERNATE = 1;

  int FLAG_NONE = 0b00;
  int FLAG_SET = 0b01;

  int getMode() throws TemplateModelException, IOException;

  void onError(Throwable cause) throws Throwable;

  int onStart() throws TemplateModelException, IOException;
}
