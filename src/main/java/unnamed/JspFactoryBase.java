/*
 * Partial JspFactory base: creating and releasing a page context throw
 * UnsupportedOperationException. Engine info reports the subclass's getEngineName() as the
 * specification version.
 */
package unnamed;

import javax.servlet.Servlet;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.jsp.JspEngineInfo;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

public abstract class JspFactoryBase extends JspFactory {


    @Override
    public PageContext getPageContext(Servlet servlet, ServletRequest request, ServletResponse response, String errorPageUrl, boolean needsSession, int bufferSize, boolean autoFlush) {
        // Not currently supported
        throw new UnsupportedOperationException();
    }


    @Override
    public void releasePageContext(PageContext pageContext) {
        // Not currently supported
        throw new UnsupportedOperationException();
    }


    @Override
    public JspEngineInfo getEngineInfo() {
        // Each call returns a new anonymous JspEngineInfo whose getSpecificationVersion calls
        // getEngineName again on every use.
        return new JspEngineInfo() {

            @Override
            public String getSpecificationVersion() {
                return JspFactoryBase.this.getEngineName();
            }
        };
    }


    public abstract String getEngineName();
}
