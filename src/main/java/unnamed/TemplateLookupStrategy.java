package unnamed;

import java.io.IOException;

/**
 * A strategy used to look up templates.
 */
public abstract class TemplateLookupStrategy {
  /**
   * One shared instance, since the default strategy holds no state.
   */
  public static final TemplateLookupStrategy DEFAULT = new DefaultStrategy();

  /**
   * Looks up a template through the given context.
   */
  public abstract TemplateLookupResult lookup(TemplateLookupContext filePathAbstract) throws IOException;

  public static class DefaultStrategy extends TemplateLookupStrategy {
    /**
     * Tries only the context's own template name and locale.
     */
    @Override public TemplateLookupResult lookup(TemplateLookupContext filePathAbstract) throws IOException {
      return filePathAbstract.lookupWith(filePathAbstract.getTemplateName(), filePathAbstract.getTemplateLocale());
    }

    @Override public String toString() {
      // Text reported by toString for DEFAULT.
      return "TemplateLookupStrategy.DEFAULT_2_3_0";
    }
  }
}
