/*
 * Exposes JSP page-context attributes as a FreeMarker scoped model. A lookup searches either one
 * fixed scope or all scopes, and the result is wrapped by the default object wrapper.
 */
package unnamed;

import freemarker.template.TemplateModelException;

import javax.servlet.jsp.PageContext;

public class PageContextModel implements ScopedModel {
    public final PageContext pageContext;
    /**
     * Either SCOPE_ALL (-1) or a value 1–4, which matches the PageContext constants from
     * PAGE_SCOPE to APPLICATION_SCOPE.
     */
    public final int scope;
    public static final int SCOPE_ALL = -1;
    public static final int SCOPE_PAGE = 1;
    public static final int SCOPE_REQUEST = 2;
    public static final int SCOPE_SESSION = 3;
    public static final int SCOPE_APPLICATION = 4;

    public PageContextModel(PageContext pageContext, int scope) {
        this.pageContext = pageContext;
        this.scope = scope;
    }

    @Override
    public TemplateModel2 get(String key) throws TemplateModelException {
        Object result;
        // With -1, findAttribute searches the page, request, session and application scopes in
        // that order and returns the first match.
        if (this.scope == -1) {
            result = this.pageContext.findAttribute(key);
        } else {
            // Any scope other than -1 is passed straight to PageContext, which rejects values
            // outside the JSP scopes.
            result = this.pageContext.getAttribute(key, this.scope);
        }

        return Defaults.getInstance().wrap(result);
    }

    @Override
    public boolean isEmpty() {
        // The model always reports itself as non-empty, whatever attributes exist.
        return false;
    }
}
